/*
 * Starts a TestBackend, launches the activity the package manager names as the app's launcher, and
 * follows each screen it opens until one stays open. It then prints that screen's visible texts
 * and writes a PNG of it. launchAndSettle builds each activity and then, for a fixed number of
 * rounds, runs the services it started and idles the main looper, so network answers and timers
 * have landed before the next screen is looked at. printTexts walks the view tree depth first and
 * skips hidden branches.
 */
package cn.valvario.pms.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.valvario.pms.TestBackend;
import cn.valvario.pms.prefs.LoginPrefs;

/**
 * The start command (README, "Start"): starts the stand-in server, points the API root at it, launches the
 * manifest's launcher activity, follows it to the screen that shows, prints that screen and saves its picture
 * as target/start-screen.png. With -Dpms.signIn=true a user registered on the stand-in is signed in first.
 * Not a test: its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // try-with-resources closes the backend after the picture is written, or when any step
        // throws.
        try (TestBackend backend = TestBackend.start()) {
            // Boolean.getBoolean reads a JVM system property and is false when it is absent or is
            // anything but "true" (case ignored).
            if (Boolean.getBoolean("pms.signIn")) {
                backend.signIn();
                backend.createHotel("海景酒店");
                // A token alone still leads to the login screen; autoLogin is what makes the start
                // page go straight home.
                LoginPrefs.putBoolean("autoLogin", true);
            }
            // Resolves the MAIN/LAUNCHER entry of the manifest; its component class name is what
            // launchAndSettle loads.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = launchAndSettle(launch);
            Intent next;
            // getNextStartedActivity removes the intent it returns. The chain continues only while
            // the current screen both opened another and is finishing, so a screen that opens
            // something but stays open is taken as the one shown.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null && activity.isFinishing()) {
                activity = launchAndSettle(next);
            }
            System.out.println("Screen: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // The bitmap takes the decor view's laid-out size, and draw paints the whole tree into
            // it with real pixels under NATIVE graphics mode.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality value is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + png.getAbsolutePath());
        }
    }

    private static Activity launchAndSettle(Intent intent) throws Exception {
        // The intent must name an explicit component; asSubclass fails with ClassCastException if
        // the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // 30 rounds of 50 ms real sleep plus 100 ms of looper time give about 1.5 s of wall time
        // and 3 s of virtual main-thread time per screen.
        for (int i = 0; i < 30; i++) {   // let the screen's requests answer, its timers and started services run
            Intent service;
            // The queue is polled again until it is empty, so services started by services just
            // run are also created.
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                Class<? extends Service> s = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                // The same create-then-startCommand(0, 1) sequence that StaffTestBase uses for
                // PermissionService.
                Robolectric.buildService(s, service).create().startCommand(0, 1);
            }
            // The real sleep lets HTTP answers arrive on background threads before idleFor runs
            // the main-thread callbacks they posted.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    private static void printTexts(View view) {
        // Returning early hides a whole subtree under a non-visible parent; getGlobalVisibleRect
        // is false for views that are off screen or have no area.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, so input boxes still show what they ask for.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
