/*
 * Binds the menu RecyclerView of OrderMenuPopupWindow from its layout and clears it on unbind,
 * throwing IllegalStateException if unbind runs twice.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderMenuPopupWindow_ViewBinding implements Unbinder {

    private OrderMenuPopupWindow target;

    public OrderMenuPopupWindow_ViewBinding(OrderMenuPopupWindow target, View source) {
        this.target = target;

        // Throws instead of returning null when the view is absent, because the popup constructor
        // calls methods on rvMenus at once.
        target.rvMenus = Utils.findRequiredViewAsType(source, R.id.rv_pop_order_menu_menus, "field 'rvMenus'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderMenuPopupWindow target = this.target;
        if (target != null) {
            this.target = null;

            target.rvMenus = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
