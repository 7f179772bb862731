/*
 * Binds the three views and the back and share click handlers of HotelQrCodeActivity from an
 * inflated layout, and releases them again on unbind.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class HotelQrCodeActivity_ViewBinding implements Unbinder {
    private HotelQrCodeActivity target;

    private View viewBack;
    private View viewShare;

    public HotelQrCodeActivity_ViewBinding(final HotelQrCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout and these fields must stay in step.
        target.tvNetName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_qr_code_net_name, "field 'tvNetName'", TextView.class);
        target.tvNetNumber = Utils.findRequiredViewAsType(source, R.id.tv_hotel_qr_code_net_number, "field 'tvNetNumber'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_hotel_qr_code_qr_code, "field 'ivQrCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_hotel_qr_code_back, "method 'back'");
        viewBack = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hotel_qr_code_share, "method 'share'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
    }

    @Override
    public void unbind() {
        HotelQrCodeActivity target = this.target;
        // A second unbind throws instead of passing silently; nulling target first marks this
        // binding as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNetName = null;
        target.tvNetNumber = null;
        target.ivQrCode = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it alive.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
