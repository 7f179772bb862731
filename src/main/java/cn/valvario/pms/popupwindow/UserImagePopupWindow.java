package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;

import g.a.c_2;
import g.e.d_2;

/**
 * Three-button chooser: album, camera and cancel. Each calls a(true) before any listener call.
 */
public class UserImagePopupWindow extends c_2 {

    public OnImageSourceListener listener;

    public UserImagePopupWindow(Context context) {
        super(context);
        ButterKnife.bind(this, f);
    }

    @Override
    public View a() {
        return c(R.layout.pop_user_image);
    }

    @OnClick(R.id.tv_pop_user_image_album)
    public void album() {
        a(true);
        if (listener != null)
            listener.onAlbum();
    }

    @Override
    public Animation b() {
        // b() and c() pass the same two arguments in swapped order.
        return d_2.a(g(), 0);
    }

    @Override
    public Animation c() {
        return d_2.a(0, g());
    }

    @OnClick(R.id.tv_pop_user_image_camera)
    public void camera() {
        // The camera button is reported through onLook.
        a(true);
        if (listener != null)
            listener.onLook();
    }

    @OnClick(R.id.tv_pop_user_image_cancel)
    public void cancel() {
        a(true);
    }

    public interface OnImageSourceListener {
        void onAlbum();

        void onLook();
    }
}
