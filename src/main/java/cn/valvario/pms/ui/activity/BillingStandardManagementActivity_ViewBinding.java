/*
 * Connects the billing-standard screen's clickable views to methods of a
 * BillingStandardManagementActivity, and later disconnects them. The constructor finds five
 * required views in source and gives each a debounced click listener that calls back(),
 * billingSetting(v) or priceTag(v). The full-room and hourly-room setting rows share one handler,
 * and so do the two price-tag rows, so the handler must use the View it receives to tell them
 * apart. Each view is kept in a field so that unbind() can remove its listener, and unbind() can
 * succeed only once.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class BillingStandardManagementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs, then becomes null; unbind() uses that null to
   * tell that the bindings are already cleared.
   */
  private BillingStandardManagementActivity target;

  private View backView;

  private View fullRoomBillingSettingView;

  private View hourlyRoomBillingSettingView;

  private View priceTagFullRoomView;

  private View priceTagHourlyRoomView;

  public BillingStandardManagementActivity_ViewBinding(final BillingStandardManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // bound method in that error; DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.iv_billing_standard_management_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_billing_standard_management_full_room_billing_setting, "method 'billingSetting'");
    fullRoomBillingSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through, so billingSetting can tell whether the full-room or the
        // hourly-room row was tapped.
        target.billingSetting(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_billing_standard_management_hourly_room_billing_setting, "method 'billingSetting'");
    hourlyRoomBillingSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.billingSetting(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_billing_standard_management_price_tag_full_room, "method 'priceTag'");
    priceTagFullRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.priceTag(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_billing_standard_management_price_tag_hourly_room, "method 'priceTag'");
    priceTagHourlyRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.priceTag(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() call throws here instead of dereferencing the fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listener that captures target, so a view that
    // outlives the activity no longer holds a reference to it.
    backView.setOnClickListener(null);
    backView = null;
    fullRoomBillingSettingView.setOnClickListener(null);
    fullRoomBillingSettingView = null;
    hourlyRoomBillingSettingView.setOnClickListener(null);
    hourlyRoomBillingSettingView = null;
    priceTagFullRoomView.setOnClickListener(null);
    priceTagFullRoomView = null;
    priceTagHourlyRoomView.setOnClickListener(null);
    priceTagHourlyRoomView = null;
  }
}
