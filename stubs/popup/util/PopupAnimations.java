// Stand-in for the popup animation helpers the app carries under package popup.* (no library with this package
// exists): vertical slides for the popups' content.
package popup.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class PopupAnimations {

    public static Animation translateVertical(int fromY, int toY) {
        Animation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(300);
        return animation;
    }

    public static Animation createTranslateAnimation(int fromY, int toY) {
        return translateVertical(fromY, toY);
    }
}
