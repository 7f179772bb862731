/*
 * Shows a small popup with create and join actions that grows from, and shrinks back to, a point
 * along its top edge, and forwards each choice to an optional Listener. Both actions dismiss the
 * popup before calling the Listener.
 */
package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;

import popup.base.BasePopup;

public class ManagementCreateNetPopupWindow extends BasePopup {

    public ManagementCreateNetPopupWindow.Listener listener;

    public ManagementCreateNetPopupWindow(Context context) {
        super(context);
        // No fields are bound here; the call only wires the two click handlers through the binding
        // class.
        ButterKnife.bind(this, contentView);
    }

    @Override
    public final View createContentView() {
        return inflateView(R.layout.pop_management_create_net);
    }

    // Scales around a point four fifths across the width
    @Override
    public final Animation createShowAnimation() {
        // For a width of 500 the point lies at x 400, y 0.
        return createScaleAnimation(0F, 1F, 0F, 1F, getWidth() * 4 / 5, 0F);
    }

    @Override
    public final Animation createDismissAnimation() {
        return createScaleAnimation(1F, 0F, 1F, 0F, getWidth() * 4 / 5, 0F);
    }

    @OnClick(R.id.tv_pop_management_create_net_create)
    public void create() {
        dismiss(true);
        if (listener != null) {
            listener.onCreateNet();
        }
    }

    @OnClick(R.id.tv_pop_management_create_net_join)
    public void join() {
        dismiss(true);
        if (listener != null) {
            listener.onJoin();
        }
    }

    public interface Listener {

        void onJoin();

        void onCreateNet();
    }
}
