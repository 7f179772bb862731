/*
 * Connects the hotel information screen's views to fields on the activity and routes clicks to its
 * handler methods, then undoes this in unbind. The constructor looks up each view in the source
 * tree. Where the activity has a field for a view, the view is cast and assigned to it. Each of
 * the seven clickable views gets a ButterKnife DebouncingOnClickListener, and those views are kept
 * in private fields so unbind can detach their listeners. unbind clears the fields and listeners
 * and may run only once.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

/**
 * View bindings for {@link HotelInformationActivity}.
 */
public class HotelInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null means the binding has been cleared.
   */
  private HotelInformationActivity target;

  /**
   * Each clickable view is stored here because unbind must reach the same instance to remove its
   * listener. Back, menu, QR code, net name and address have no field on the activity, so these
   * are their only references.
   */
  private View dissolveView;
  private View leaveView;
  private View backView;
  private View toMenuView;
  private View qrCodeView;
  private View netNameView;
  private View addressView;

  public HotelInformationActivity_ViewBinding(HotelInformationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The quoted text only names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_information_title, "field 'tvTitle'", TextView.class);
    target.tvNetname = Utils.findRequiredViewAsType(source, R.id.tv_hotel_information_netname, "field 'tvNetname'", TextView.class);
    target.tvNetNumber = Utils.findRequiredViewAsType(source, R.id.tv_hotel_information_net_number, "field 'tvNetNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_information_address, "field 'tvAddress'", TextView.class);
    target.rvManagements = Utils.findRequiredViewAsType(source, R.id.rv_hotel_information_managements, "field 'rvManagements'", RecyclerView.class);
    // Reused for each clickable view in turn. Its current value is copied into a dedicated field
    // before the next lookup overwrites it.
    View view;
    // A view that is both a field and a click target is looked up once, then cast. The activity
    // field and the listener therefore refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_hotel_information_hotel_dissolve, "field 'tvHotelDissolve' and method 'hotelDissolve'");
    target.tvHotelDissolve = Utils.castView(view, R.id.tv_hotel_information_hotel_dissolve, "field 'tvHotelDissolve'", TextView.class);
    dissolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hotelDissolve();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_information_hotel_leave, "field 'tvHotelLeave' and method 'hotelLeave'");
    target.tvHotelLeave = Utils.castView(view, R.id.tv_hotel_information_hotel_leave, "field 'tvHotelLeave'", TextView.class);
    leaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hotelLeave();
      }
    });
    // These targets only have click handlers, so the view is stored without a cast and nothing on
    // the activity is assigned.
    view = Utils.findRequiredView(source, R.id.iv_hotel_information_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hotel_information_to_menu, "method 'toMenu'");
    toMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hotel_information_qr_code, "method 'qrCode'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hotel_information_netname, "method 'netName'");
    netNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.netName();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hotel_information_address, "method 'address'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
  }

  @Override
  public void unbind() {
    HotelInformationActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding views after unbinding.
    target.tvTitle = null;
    target.tvNetname = null;
    target.tvNetNumber = null;
    target.tvAddress = null;
    target.rvManagements = null;
    target.tvHotelDissolve = null;
    target.tvHotelLeave = null;

    // Each anonymous listener captures the activity, so it stays reachable through a view until
    // its listener is removed.
    dissolveView.setOnClickListener(null);
    dissolveView = null;
    leaveView.setOnClickListener(null);
    leaveView = null;
    backView.setOnClickListener(null);
    backView = null;
    toMenuView.setOnClickListener(null);
    toMenuView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    netNameView.setOnClickListener(null);
    netNameView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
