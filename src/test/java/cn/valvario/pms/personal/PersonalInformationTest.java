/*
 * Drives the profile screen and the name editor in Robolectric against a fresh backend for each
 * test, and checks both what the screens show and what the backend's user record holds afterwards.
 * Every test starts the backend, signs in, creates one hotel and stores the username under
 * LoginPrefs "user" before any activity is built; tearDown closes the backend. The name test
 * follows the screens in the order the app chains them: the profile is clicked, its started intent
 * is read, and the editor is built from that intent. The avatar test answers the picker intent
 * with a real PNG file, and the refusal test reaches the editor directly through its extras.
 */
package cn.valvario.pms.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.ui.activity.ChangeNameActivity;
import cn.valvario.pms.ui.activity.PersonalInformationActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The profile screen as "我的" opens it: shown, the name changed, the avatar replaced. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationTest {

    /**
     * Recreated in setUp and closed in tearDown, so no server rows or user fields carry over from
     * one test to the next.
     */
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        backend.createHotel("江南客栈");
        // Runs after signIn, so the stored value is the backend user's username, and it runs
        // before any activity in the tests is built.
        LoginPrefs.putString("user", backend.user.username);
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    /**
     * Drains the main looper after the click, so work the handler posted (started activities,
     * popups, toasts) has run before the test looks for it.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheUserAndChangesTheName() {
        ActivityController<PersonalInformationActivity> controller = Robolectric.buildActivity(PersonalInformationActivity.class).setup();
        PersonalInformationActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.tv_personal_information_full_name);
        RecyclerView hotels = activity.findViewById(R.id.rv_personal_information_nets);
        // The name and the hotel list load asynchronously, so the test waits for both; the item
        // count of 1 matches the single hotel created in setUp.
        TestBackend.waitFor(() -> "前台".contentEquals(name.getText()) && hotels.getAdapter().getItemCount() == 1);
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.tv_personal_information_phone)).getText().toString());

        click(activity, R.id.ll_personal_information_full_name);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeNameActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the very intent the profile started, so the editor's field is filled from
        // that intent's extras, as the next assertion checks.
        ChangeNameActivity change = Robolectric.buildActivity(ChangeNameActivity.class, intent).setup().get();
        EditText et = change.findViewById(R.id.et_change_name_name);
        assertEquals("前台", et.getText().toString());
        // The surrounding spaces check trimming: " 王经理 " has to reach the backend as "王经理".
        et.setText(" 王经理 ");
        click(change, R.id.iv_change_name_finish);
        TestBackend.waitFor(change::isFinishing);
        assertEquals("王经理", backend.user.nickname);
        // back on the profile, the new name shows
        controller.pause().resume();
        // Pausing and resuming the profile stands in for coming back from the editor; the wait
        // shows that the name is reloaded on resume and not only on creation.
        TestBackend.waitFor(() -> "王经理".contentEquals(name.getText()));
    }

    @Test
    public void replacesTheAvatarWithAPickedPicture() throws Exception {
        // Both storage permissions are granted before the activity exists, so the album option
        // does not run into a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        click(activity, R.id.ll_personal_information_user_image);
        // The avatar row opens a PopupWindow rather than an activity, so it is found through the
        // application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_pop_user_image_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real 40 by 40 PNG is written to the cache directory so the returned URI points at a
        // file that can be decoded.
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns RESULT_OK for the same pick intent with the file's URI as data, which is how
        // Robolectric delivers the picker's answer back to the activity.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestBackend.waitFor(() -> backend.user.avatarUrl != null);
        // Passing the URL as the assertion message makes a failed prefix check print the value
        // that was actually stored.
        assertTrue(backend.user.avatarUrl, backend.user.avatarUrl.startsWith(backend.server.url() + "static/images/"));
        // Reads the first row of the images table; the avatar is the only upload in this test, so
        // that row is its image and its folder must be "User".
        assertEquals("User", backend.server.store().table("images").values().iterator().next().get("folder").getAsString());
    }

    @Test
    public void changeNameRefusalsAndFailures() {
        // Built by hand with the two extras the editor reads, so no profile screen is needed for
        // this test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeNameActivity.class)
                .putExtra("CHANGE_NAME_NAME", "前台").putExtra("CHANGE_NAME_TYPE", 1);
        ChangeNameActivity change = Robolectric.buildActivity(ChangeNameActivity.class, intent).setup().get();
        EditText et = change.findViewById(R.id.et_change_name_name);
        // an empty name is refused before any request
        et.setText("   ");
        // A name made only of spaces is refused with a toast, and the test asserts that toast
        // right away, without waiting for any request.
        click(change, R.id.iv_change_name_finish);
        assertEquals(change.getString(R.string.name_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        // a failed answer shows its message and keeps the screen
        backend.server.store().dropToken(backend.user);
        et.setText("王经理");
        click(change, R.id.iv_change_name_finish);
        TestBackend.waitFor(() -> "请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // neither the refused name nor the failed one reached the user
        assertEquals("前台", backend.user.nickname);
        // After a failed save the editor has to stay open.
        assertFalse(change.isFinishing());
    }
}
