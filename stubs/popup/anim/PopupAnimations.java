// Stand-in for the popup animation helper the app carries under package popup.anim (no library with this package
// exists): a vertical slide.
package popup.anim;

import android.view.animation.Animation;

public class PopupAnimations {

    public static Animation verticalTranslate(int fromY, int toY) {
        return popup.util.PopupAnimations.translateVertical(fromY, toY);
    }
}
