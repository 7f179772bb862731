// Stand-in for the popup base class the app carries under package popup.* (a renamed copy of razerdp's BasePopup;
// no library with this package exists): a full-screen android.widget.PopupWindow over a background mask, with the
// subclass's content view placed at the popup gravity and animated in and out.
package popup.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopup {

    public interface OnDismissListener {
        void onDismiss();
    }

    private final Context context;
    private final FrameLayout root;
    private final PopupWindow window;
    private int gravity = Gravity.CENTER;
    private OnDismissListener onDismissListener;
    public View contentView;
    public View popupView;

    public BasePopup(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        contentView = popupView = createContentView();
        contentView.setClickable(true);
        root.addView(contentView);
        root.setOnClickListener(v -> dismiss(true));
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0x8f000000));
        window.setOnDismissListener(() -> {
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
    }

    public abstract View createContentView();

    public Animation createShowAnimation() {
        return null;
    }

    public Animation createDismissAnimation() {
        return createExitAnimation();
    }

    public Animation createExitAnimation() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    public View inflateView(int layoutRes) {
        return LayoutInflater.from(context).inflate(layoutRes, root, false);
    }

    public View inflateLayout(int layoutRes) {
        return inflateView(layoutRes);
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    private void measure() {
        if (contentView.getMeasuredHeight() == 0) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            contentView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }

    public int getWidth() {
        measure();
        return contentView.getMeasuredWidth();
    }

    public int getHeight() {
        measure();
        return contentView.getMeasuredHeight();
    }

    public int getPopupHeight() {
        int height = contentView.getLayoutParams().height;
        return height > 0 ? height : getHeight();
    }

    public void setPopupHeight(int height) {
        contentView.getLayoutParams().height = height;
        contentView.requestLayout();
    }

    public void setPopupGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setGravity(int gravity) {
        setPopupGravity(gravity);
    }

    public void setBackground(Drawable drawable) {
        window.setBackgroundDrawable(drawable);
    }

    public void setBackgroundColor(int color) {
        setBackground(new ColorDrawable(color));
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    private boolean isShowing() {
        return window.isShowing();
    }

    /** Shows the content at the popup gravity within the whole window. */
    public void showPopupWindow() {
        if (isShowing()) return;
        place(gravity);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        animateIn();
    }

    /** Shows the content next to the anchor: above it for a TOP gravity, else below it. */
    public void showPopupWindow(View anchor) {
        showBeside(anchor, (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP);
    }

    public void showAsDropDown(View anchor) {
        showBeside(anchor, false);
    }

    public void showAtGravity(int gravity) {
        setPopupGravity(gravity);
        showPopupWindow();
    }

    public void show() {
        showPopupWindow();
    }

    public void show(View anchor) {
        showPopupWindow(anchor);
    }

    /** Shows the popup, or lays its changed content out again while it is showing. */
    public void refresh() {
        contentView.requestLayout();
        showPopupWindow();
    }

    private void showBeside(View anchor, boolean above) {
        if (isShowing()) return;
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int below = at[1] + anchor.getHeight();
        place((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | (above ? Gravity.BOTTOM : Gravity.TOP));
        window.setHeight(above ? at[1] : anchor.getRootView().getHeight() - below);
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, above ? 0 : below);
        animateIn();
    }

    private void place(int contentGravity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.gravity = contentGravity;
        contentView.setLayoutParams(params);
    }

    private void animateIn() {
        Animation animation = createShowAnimation();
        if (animation != null) contentView.startAnimation(animation);
    }

    public void dismiss(boolean animate) {
        Animation animation = animate && isShowing() ? createDismissAnimation() : null;
        if (animation == null) {
            window.dismiss();
            return;
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                window.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }

    public Animation createScaleAnimation(float fromX, float toX, float fromY, float toY, float pivotX, float pivotY) {
        Animation animation = new ScaleAnimation(fromX, toX, fromY, toY, Animation.ABSOLUTE, pivotX, Animation.ABSOLUTE, pivotY);
        animation.setDuration(300);
        return animation;
    }
}
