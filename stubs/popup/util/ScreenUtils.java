// Stand-in for the screen helper the app carries under package popup.util (no library with this package exists).
package popup.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
