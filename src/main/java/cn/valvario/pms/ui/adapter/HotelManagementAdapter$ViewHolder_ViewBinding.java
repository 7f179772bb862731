/*
 * Connects a hotel-management row's name text and bottom view to a
 * HotelManagementAdapter.ViewHolder through Butter Knife. unbind later nulls both fields and the
 * holder reference, and throws if it is called a second time.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class HotelManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HotelManagementAdapter.ViewHolder target;

    @UiThread
    public HotelManagementAdapter$ViewHolder_ViewBinding(HotelManagementAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_management_item_name, "field 'tvName'", TextView.class);
        // The bottom view is looked up without a type check, because the holder keeps it as a
        // plain View.
        target.vBottom = Utils.findRequiredView(source, R.id.v_hotel_management_item_bottom, "field 'vBottom'");
    }

    @CallSuper
    @Override
    public void unbind() {
        HotelManagementAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.vBottom = null;
    }
}
