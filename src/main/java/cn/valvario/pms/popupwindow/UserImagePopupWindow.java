/*
 * Offers a slide-in sheet with album, camera and cancel choices for picking an image source.
 * ButterKnife binds the three click handlers to views in the pop_user_image layout. Album and
 * camera call dismiss(true) and then the optional OnImageSourceListener; cancel only dismisses.
 */
package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;

import popup.base.BasePopup;
import popup.util.PopupAnimations;

/**
 * Three-button chooser: album, camera and cancel. Each calls dismiss(true) before any listener call.
 */
public class UserImagePopupWindow extends BasePopup {

    /**
     * May stay null, in which case album and camera just close the popup.
     */
    public OnImageSourceListener listener;

    public UserImagePopupWindow(Context context) {
        super(context);
        // Wires album, camera and cancel through UserImagePopupWindow_ViewBinding; no fields are
        // assigned.
        ButterKnife.bind(this, contentView);
    }

    @Override
    public View createContentView() {
        return inflateView(R.layout.pop_user_image);
    }

    @OnClick(R.id.tv_pop_user_image_album)
    public void album() {
        dismiss(true);
        if (listener != null)
            listener.onAlbum();
    }

    @Override
    public Animation createShowAnimation() {
        // createShowAnimation() and createDismissAnimation() pass the same two arguments in swapped order.
        return PopupAnimations.translateVertical(getHeight(), 0);
    }

    @Override
    public Animation createDismissAnimation() {
        return PopupAnimations.translateVertical(0, getHeight());
    }

    @OnClick(R.id.tv_pop_user_image_camera)
    public void camera() {
        dismiss(true);
        if (listener != null)
            listener.onCamera();
    }

    @OnClick(R.id.tv_pop_user_image_cancel)
    public void cancel() {
        dismiss(true);
    }

    /**
     * There is no cancel callback: cancel closes the popup without notifying the listener.
     */
    public interface OnImageSourceListener {
        void onAlbum();

        void onCamera();
    }
}
