/*
 * Connects PriceTagFullRoomDetailActivity to its layout. The constructor stores the root, title,
 * room type label and the price and deposit inputs in the activity's fields. It attaches debounced
 * click listeners that make the back and confirm controls call back() and sure(). unbind() nulls
 * the target before anything else, so a second call throws IllegalStateException. It then clears
 * all five fields and both listeners.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class PriceTagFullRoomDetailActivity_ViewBinding implements Unbinder {
    private PriceTagFullRoomDetailActivity target;

    private View backView;
    private View sureView;

    public PriceTagFullRoomDetailActivity_ViewBinding(final PriceTagFullRoomDetailActivity target, View source) {
        this.target = target;

        View view;
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_price_tag_full_room_detail_root, "field 'flRoot'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_tag_full_room_detail_title, "field 'tvTitle'", TextView.class);
        target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_price_tag_full_room_detail_room_type, "field 'tvRoomType'", TextView.class);
        // The price and deposit inputs must be EditText views, because the activity reads their
        // text when sure() runs.
        target.etTypePrice = Utils.findRequiredViewAsType(source, R.id.et_price_tag_full_room_detail_type_price, "field 'etTypePrice'", EditText.class);
        target.etCashPledge = Utils.findRequiredViewAsType(source, R.id.et_price_tag_full_room_detail_cash_pledge, "field 'etCashPledge'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_price_tag_full_room_detail_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price_tag_full_room_detail_sure, "method 'sure'");
        sureView = view;
        // Debouncing drops a second tap on the confirm control until the main thread has handled
        // the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.sure();
            }
        });
    }

    @Override
    public void unbind() {
        PriceTagFullRoomDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flRoot = null;
        target.tvTitle = null;
        target.tvRoomType = null;
        target.etTypePrice = null;
        target.etCashPledge = null;

        backView.setOnClickListener(null);
        backView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
