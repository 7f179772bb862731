/*
 * Wires the hourly price tag detail form to its activity. Each required view is looked up in the
 * inflated layout, cast to its type and stored in the activity's fields. Four views get debounced
 * click listeners that call time, back or sure. The two time labels are both fields and click
 * targets, so each is found once and then cast. Both route to time(View), which tells them apart
 * by id. unbind clears every field and listener once; a second call throws IllegalStateException.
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

public class PriceTagHourlyRoomDetailActivity_ViewBinding implements Unbinder {
    private PriceTagHourlyRoomDetailActivity target;

    /**
     * The views that carry listeners are kept here so unbind can detach them; back and sure have
     * no field in the activity.
     */
    private View startOpenTimeView;
    private View endOpenTimeView;
    private View backView;
    private View sureView;

    public PriceTagHourlyRoomDetailActivity_ViewBinding(final PriceTagHourlyRoomDetailActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field or method in the error raised when the id is missing
        // from the layout or the view has the wrong type.
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_price_tag_hourly_room_detail_root, "field 'flRoot'", FrameLayout.class);
        target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_price_tag_hourly_room_detail_room_type, "field 'tvRoomType'", TextView.class);
        target.etTheStartPrice = Utils.findRequiredViewAsType(source, R.id.et_price_tag_hourly_room_detail_the_start_price, "field 'etTheStartPrice'", EditText.class);
        target.etTheUnitOfPrice = Utils.findRequiredViewAsType(source, R.id.et_price_tag_hourly_room_detail_the_unit_of_price, "field 'etTheUnitOfPrice'", EditText.class);
        target.etTheLargestTime = Utils.findRequiredViewAsType(source, R.id.et_price_tag_hourly_room_detail_the_largest_time, "field 'etTheLargestTime'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_price_tag_hourly_room_detail_start_open_time, "field 'tvStartOpenTime' and method 'time'");
        target.tvStartOpenTime = Utils.castView(view, R.id.tv_price_tag_hourly_room_detail_start_open_time, "field 'tvStartOpenTime'", TextView.class);
        startOpenTimeView = view;
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
        // opens the picker or sends the save request only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.time(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price_tag_hourly_room_detail_end_open_time, "field 'tvEndOpenTime' and method 'time'");
        target.tvEndOpenTime = Utils.castView(view, R.id.tv_price_tag_hourly_room_detail_end_open_time, "field 'tvEndOpenTime'", TextView.class);
        endOpenTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.time(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_price_tag_hourly_room_detail_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price_tag_hourly_room_detail_sure, "method 'sure'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.sure();
            }
        });
    }

    @Override
    public void unbind() {
        PriceTagHourlyRoomDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so the null check above stops a repeated unbind
        // before any field is touched.
        this.target = null;

        target.flRoot = null;
        target.tvRoomType = null;
        target.etTheStartPrice = null;
        target.etTheUnitOfPrice = null;
        target.etTheLargestTime = null;
        target.tvStartOpenTime = null;
        target.tvEndOpenTime = null;

        startOpenTimeView.setOnClickListener(null);
        startOpenTimeView = null;
        endOpenTimeView.setOnClickListener(null);
        endOpenTimeView = null;
        backView.setOnClickListener(null);
        backView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
