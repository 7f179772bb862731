/*
 * Links the views of a single-day room-state row to the eleven view fields of
 * SingleDayRoomStateAdapter.ViewHolder, and later releases them. The constructor finds each view
 * by id and casts it to the field's type. unbind sets the same fields back to null, so the holder
 * no longer refers to the row's views. The target field records the bound holder: it is set once
 * in the constructor and cleared by the first unbind, so any later unbind throws.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class SingleDayRoomStateAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; null means the bindings are already released.
     */
    private SingleDayRoomStateAdapter.ViewHolder target;

    /**
     * Every lookup is required. findRequiredViewAsType throws if view does not contain the id or
     * if the view found is not of the given class, and the quoted field name is used in that error
     * message. Because of this, the row passed in must contain all eleven ids.
     */
    public SingleDayRoomStateAdapter$ViewHolder_ViewBinding(SingleDayRoomStateAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.llBackground = Utils.findRequiredViewAsType(view, R.id.ll_single_day_room_state_item_background, "field 'llBackground'", LinearLayout.class);
        viewHolder.tvRoomType = Utils.findRequiredViewAsType(view, R.id.tv_single_day_room_state_item_room_type, "field 'tvRoomType'", TextView.class);
        viewHolder.tvRoomNumber = Utils.findRequiredViewAsType(view, R.id.tv_single_day_room_state_item_room_number, "field 'tvRoomNumber'", TextView.class);
        viewHolder.ivSelect = Utils.findRequiredViewAsType(view, R.id.iv_single_day_room_state_item_select, "field 'ivSelect'", ImageView.class);
        viewHolder.tvCustomerName = Utils.findRequiredViewAsType(view, R.id.tv_single_day_room_state_item_customer_name, "field 'tvCustomerName'", TextView.class);
        viewHolder.tvEta = Utils.findRequiredViewAsType(view, R.id.tv_single_day_room_state_item_eta, "field 'tvEta'", TextView.class);
        viewHolder.tvDirty = Utils.findRequiredViewAsType(view, R.id.tv_single_day_room_state_item_dirty, "field 'tvDirty'", TextView.class);
        viewHolder.tvHourlyRoom = Utils.findRequiredViewAsType(view, R.id.tv_single_day_room_state_item_hourly_room, "field 'tvHourlyRoom'", TextView.class);
        viewHolder.ivUncleared = Utils.findRequiredViewAsType(view, R.id.iv_single_day_room_state_item_uncleared, "field 'ivUncleared'", ImageView.class);
        viewHolder.ivImage = Utils.findRequiredViewAsType(view, R.id.iv_single_day_room_state_item_image, "field 'ivImage'", ImageView.class);
        viewHolder.ivClick = Utils.findRequiredViewAsType(view, R.id.iv_single_day_room_state_item_click, "field 'ivClick'", ImageView.class);
    }

    @Override
    public void unbind() {
        SingleDayRoomStateAdapter.ViewHolder viewHolder = this.target;
        // target is cleared before the fields, so a repeated call takes the exception path and
        // does not clear the fields a second time.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.llBackground = null;
            viewHolder.tvRoomType = null;
            viewHolder.tvRoomNumber = null;
            viewHolder.ivSelect = null;
            viewHolder.tvCustomerName = null;
            viewHolder.tvEta = null;
            viewHolder.tvDirty = null;
            viewHolder.tvHourlyRoom = null;
            viewHolder.ivUncleared = null;
            viewHolder.ivImage = null;
            viewHolder.ivClick = null;
            return;
        }
        // Reached only when target is already null, that is, on a second call to unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
