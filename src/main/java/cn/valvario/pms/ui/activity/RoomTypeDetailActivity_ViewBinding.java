/*
 * Connects the activity's fields and click handlers to views in its layout, and releases them
 * again. The constructor looks up each view by id, fails when a required one is missing or has the
 * wrong type, and stores it on the target. For five clickable views, it also installs a debouncing
 * listener that calls the matching activity method. unbind() may run only once: it clears the
 * target's fields, then detaches and forgets the stored clickable views.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.kyleduo.switchbutton.SwitchButton;

public class RoomTypeDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null and uses that null to detect a second call.
     */
    private RoomTypeDetailActivity target;

    /**
     * These clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131232367;
    private View view2131231192;
    private View view2131232369;
    private View view2131232368;
    private View view2131231416;

    public RoomTypeDetailActivity_ViewBinding(final RoomTypeDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found or the view is not of the given
        // class; the quoted text names the field in that error.
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_room_type_detail_root, "field 'flRoot'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_type_detail_title, "field 'tvTitle'", TextView.class);
        target.etRoomTypeName = Utils.findRequiredViewAsType(source, R.id.et_room_type_detail_room_type_name, "field 'etRoomTypeName'", EditText.class);
        target.etRoomTypePrice = Utils.findRequiredViewAsType(source, R.id.et_room_type_detail_room_type_price, "field 'etRoomTypePrice'", EditText.class);
        target.etCashPledge=Utils.findRequiredViewAsType(source, R.id.et_room_type_detail_cash_pledge, "field 'etCashPledge'", EditText.class);
        target.etLiveNumber=Utils.findRequiredViewAsType(source, R.id.et_room_type_detail_live_number, "field 'etLiveNumber'", EditText.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_room_type_detail_price, "field 'llPrice'", LinearLayout.class);
        // tvBedType is both a field and a click target, so it is found once, cast to TextView, and
        // then given the bedType listener.
        view = Utils.findRequiredView(source, R.id.tv_room_type_detail_bed_type, "field 'tvBedType' and method 'bedType'");
        target.tvBedType = Utils.castView(view,R.id.tv_room_type_detail_bed_type,"field 'tvBedType'",TextView.class);
        view2131232367 = view;
        // DebouncingOnClickListener ignores clicks that follow too soon after one it has handled,
        // so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bedType();
            }
        });
        target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rv_room_type_detail_rooms, "field 'rvRooms'", RecyclerView.class);
        target.llRooms = Utils.findRequiredViewAsType(source, R.id.ll_room_type_detail_rooms, "field 'llRooms'", LinearLayout.class);
        target.sbHourlyRoom = Utils.findRequiredViewAsType(source, R.id.sb_room_type_detail_enable_hourly_room, "field 'sbHourlyRoom'", SwitchButton.class);
        target.etHourlyPrice = Utils.findRequiredViewAsType(source, R.id.et_room_type_detail_hourly_price, "field 'etHourlyPrice'", EditText.class);
        target.llHourlyPrice = Utils.findRequiredViewAsType(source, R.id.ll_room_type_detail_hourly_price, "field 'llHourlyPrice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_room_type_detail_back, "method 'back'");
        view2131231192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_room_type_detail_sure, "method 'sure'");
        view2131232369 = view;
        // Debouncing here keeps a double tap on the submit button from sending the same create or
        // update request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
        view = Utils.findRequiredView(source,R.id.tv_room_type_detail_bed_type_management,"method 'bedTypeManagement'");
        view2131232368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bedTypeManagement();
            }
        });
        // The add-room row has no field on the activity, so only its click listener is installed.
        view = Utils.findRequiredView(source, R.id.ll_room_type_detail_add_room, "method 'addRoom'");
        view2131231416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addRoom();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the assignments below still
        // reach the activity.
        RoomTypeDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing each view field keeps the activity from holding on to views after unbinding.
        target.flRoot = null;
        target.tvTitle = null;
        target.etRoomTypeName = null;
        target.etRoomTypePrice = null;
        target.etCashPledge=null;
        target.etLiveNumber=null;
        target.llPrice = null;
        target.tvBedType=null;
        target.rvRooms = null;
        target.llRooms = null;
        target.sbHourlyRoom = null;
        target.etHourlyPrice = null;
        target.llHourlyPrice = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the activity.
        view2131232367.setOnClickListener(null);
        view2131232367 = null;
        view2131231192.setOnClickListener(null);
        view2131231192 = null;
        view2131232369.setOnClickListener(null);
        view2131232369 = null;
        view2131232368.setOnClickListener(null);
        view2131232368 = null;
        view2131231416.setOnClickListener(null);
        view2131231416 = null;
    }
}
