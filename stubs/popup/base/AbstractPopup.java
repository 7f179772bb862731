// Stand-in for the second popup base class the app carries under package popup.* (no library with this package
// exists): BasePopup under the onCreate* names its subclasses override.
package popup.base;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

public abstract class AbstractPopup extends BasePopup {

    public AbstractPopup(Context context) {
        super(context);
    }

    public abstract View onCreateContentView();

    public Animation onCreateShowAnimation() {
        return null;
    }

    public Animation onCreateDismissAnimation() {
        return null;
    }

    @Override
    public final View createContentView() {
        return onCreateContentView();
    }

    @Override
    public final Animation createShowAnimation() {
        return onCreateShowAnimation();
    }

    @Override
    public final Animation createDismissAnimation() {
        return onCreateDismissAnimation();
    }
}
