/*
 * Binds views from the activity's layout into its annotated fields and routes their clicks to its
 * methods, looking up each view in the given source view. Each click goes through ButterKnife's
 * DebouncingOnClickListener, which drops repeat clicks that arrive before the first one has been
 * handled. unbind() reverses this by clearing the fields and listeners, and it may run only once
 * per binding.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.kyleduo.switchbutton.SwitchButton;

public class RoomServiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); a null value marks the binding as cleared.
     */
    private RoomServiceDetailActivity target;
    /**
     * Views that got a listener are kept so that unbind() can remove exactly those listeners.
     */
    private View viewStartTime;
    private View viewEndTime;
    private View viewCoverPicture;
    private View viewBack;
    private View viewSure;

    public RoomServiceDetailActivity_ViewBinding(final RoomServiceDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // message names the field.
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_room_service_detail_root, "field 'flRoot'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_service_detail_title, "field 'tvTitle'", TextView.class);
        target.etServiceName = Utils.findRequiredViewAsType(source, R.id.et_room_service_detail_service_name, "field 'etServiceName'", EditText.class);
        target.etServicePrice = Utils.findRequiredViewAsType(source, R.id.et_room_service_detail_service_price, "field 'etServicePrice'", EditText.class);
        // Each date view is both a field and a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.tv_room_service_detail_start_time, "field 'tvStartTime' and method 'time'");
        target.tvStartTime = Utils.castView(view, R.id.tv_room_service_detail_start_time, "field 'tvStartTime'", TextView.class);
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both date views call the same time(View), which tells them apart by view id.
                target.time(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_room_service_detail_end_time, "field 'tvEndTime' and method 'time'");
        target.tvEndTime = Utils.castView(view, R.id.tv_room_service_detail_end_time, "field 'tvEndTime'", TextView.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.time(p0);
            }
        });
        target.llEnable = Utils.findRequiredViewAsType(source, R.id.ll_room_service_detail_enable, "field 'llEnable'", LinearLayout.class);
        target.sbEnable = Utils.findRequiredViewAsType(source, R.id.sb_room_service_detail_enable, "field 'sbEnable'", SwitchButton.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_room_service_detail_remark, "field 'etRemark'", EditText.class);
        // The cover picture has two click methods. The listener calls coverPicture first and
        // onViewClicked second.
        view = Utils.findRequiredView(source, R.id.iv_room_service_detail_cover_picture, "field 'ivCoverPicture', method 'coverPicture', and method 'onViewClicked'");
        target.ivCoverPicture = Utils.castView(view, R.id.iv_room_service_detail_cover_picture, "field 'ivCoverPicture'", ImageView.class);
        viewCoverPicture = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.coverPicture();
                target.onViewClicked();
            }
        });
        // Back and confirm have click methods but no fields, so only the view reference is kept
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_room_service_detail_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_room_service_detail_sure, "method 'sure'");
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
    }

    @Override
    public void unbind() {
        RoomServiceDetailActivity target = this.target;
        // A second unbind() fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is dropped before its fields are cleared, so the guard above trips on any
        // later call.
        this.target = null;

        target.flRoot = null;
        target.tvTitle = null;
        target.etServiceName = null;
        target.etServicePrice = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.llEnable = null;
        target.sbEnable = null;
        target.etRemark = null;
        target.ivCoverPicture = null;

        // Listeners are removed before the references are nulled, so the views no longer call into
        // the activity.
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewCoverPicture.setOnClickListener(null);
        viewCoverPicture = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
