/*
 * Connects HotelChangeAddressActivity to its layout in ButterKnife style. The constructor looks up
 * three required views into the activity's fields and attaches debounced click listeners that call
 * back, address and save. It keeps those clickable views so that unbind can detach the listeners
 * and clear every field.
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

public class HotelChangeAddressActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    private HotelChangeAddressActivity target;
    private View backView;
    private View addressView;
    private View saveView;

    public HotelChangeAddressActivity_ViewBinding(final HotelChangeAddressActivity hotelChangeAddressActivity, View source) {
        target = hotelChangeAddressActivity;

        // Each lookup throws if the id is missing from source or the view has another type, so a
        // layout change fails here and not later inside the activity.
        hotelChangeAddressActivity.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_hotel_change_address_root, "field 'flRoot'", FrameLayout.class);
        hotelChangeAddressActivity.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_change_address_address, "field 'tvAddress'", TextView.class);
        hotelChangeAddressActivity.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_network_change_address_address_detail, "field 'etAddressDetail'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_hotel_change_address_back, "method 'back'");
        backView = view;
        // The debouncing listener drops a repeat click that arrives in quick succession, so a fast
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                hotelChangeAddressActivity.back();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_hotel_change_address_address, "method 'address'");
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                hotelChangeAddressActivity.address();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_hotel_change_address_save, "method 'save'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                hotelChangeAddressActivity.save();
            }
        });
    }

    @Override
    public void unbind() {
        HotelChangeAddressActivity hotelChangeAddressActivity = target;
        // A second unbind throws instead of silently succeeding, because the first call clears
        // target.
        if (hotelChangeAddressActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        hotelChangeAddressActivity.flRoot = null;
        hotelChangeAddressActivity.tvAddress = null;
        hotelChangeAddressActivity.etAddressDetail = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the activity.
        backView.setOnClickListener(null);
        backView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
