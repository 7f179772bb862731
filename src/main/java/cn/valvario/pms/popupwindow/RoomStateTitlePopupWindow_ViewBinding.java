/*
 * Looks up the room type RecyclerView in the popup's layout and stores it on the popup, failing if
 * the id is missing or the view is not a RecyclerView. unbind clears that field and can run only
 * once.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomStateTitlePopupWindow_ViewBinding implements Unbinder {
    private RoomStateTitlePopupWindow target;

    public RoomStateTitlePopupWindow_ViewBinding(RoomStateTitlePopupWindow target, View source) {
        this.target = target;

        target.rvRoomTypes = Utils.findRequiredViewAsType(source, R.id.rv_pop_room_state_title_room_types, "field 'rvRoomTypes'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomStateTitlePopupWindow target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRoomTypes = null;
    }
}
