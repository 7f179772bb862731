/*
 * Looks up the three text cells of a room-price row by id and stores them in the holder's fields,
 * then clears them on unbind. The constructor does all the lookups at once, and unbind() drops
 * both the target reference and the fields.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class MemberRankRoomPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MemberRankRoomPriceAdapter.ViewHolder target;

    /**
     * Each lookup fails with an error naming the field if the row view has no view with that id or
     * the view is not a TextView, so the layout must contain all three ids.
     */
    public MemberRankRoomPriceAdapter$ViewHolder_ViewBinding(MemberRankRoomPriceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_member_rank_room_price_item_room_type, "field 'tvRoomType'", TextView.class);
        target.tvCashPledge = Utils.findRequiredViewAsType(source, R.id.tv_member_rank_room_price_item_cash_pledge, "field 'tvCashPledge'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_member_rank_room_price_item_discount, "field 'tvDiscount'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberRankRoomPriceAdapter.ViewHolder target = this.target;
        // The target is cleared before the fields, so calling unbind() a second time finds it null
        // and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRoomType = null;
        target.tvCashPledge = null;
        target.tvDiscount = null;
    }
}
