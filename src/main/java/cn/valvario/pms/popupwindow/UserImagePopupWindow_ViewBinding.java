/*
 * Routes taps on the camera, album and cancel views of a UserImagePopupWindow to its matching
 * methods through debounced listeners. The target has no bound fields, so unbind only detaches the
 * three listeners and clears this object's own references, and a second call throws.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class UserImagePopupWindow_ViewBinding implements Unbinder {
    private UserImagePopupWindow target;

    /**
     * Kept so unbind can remove the listeners set on these views.
     */
    private View cameraView;
    private View albumView;
    private View cancelView;

    public UserImagePopupWindow_ViewBinding(final UserImagePopupWindow target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the quoted text names the method in the error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_pop_user_image_camera, "method 'camera'");
        cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.camera();
            }
        });
        view = Utils.    findRequiredView(source, R.id.tv_pop_user_image_album, "method 'album'");
        albumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.album();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pop_user_image_cancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        // target serves as the bound flag: once unbind sets it to null, any later call throws
        // before touching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        cameraView.setOnClickListener(null);
        cameraView = null;
        albumView.setOnClickListener(null);
        albumView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
