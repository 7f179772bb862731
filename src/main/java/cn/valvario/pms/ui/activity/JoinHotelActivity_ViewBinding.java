/*
 * Routes taps on three views of the join-hotel screen to back, byHotelNumber and scanQrCode; it
 * binds no fields. The constructor looks up each required view and attaches a debounced listener,
 * keeping the view so unbind can detach it. unbind clears target first, then removes the
 * listeners; a second call throws IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class JoinHotelActivity_ViewBinding implements Unbinder {
  private JoinHotelActivity target;

  private View viewBack;

  private View viewByHotelNumber;

  private View viewScanQrCode;

  public JoinHotelActivity_ViewBinding(final JoinHotelActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing under source, findRequiredView throws and includes the quoted
    // description in its message.
    view = Utils.findRequiredView(source, R.id.iv_join_hotel_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join_hotel_by_hotel_number, "method 'byHotelNumber'");
    viewByHotelNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.byHotelNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join_hotel_scan_qr_code, "method 'scanQrCode'");
    viewScanQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scanQrCode();
      }
    });
  }

  @Override
  public void unbind() {
    JoinHotelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the check above catch a repeated unbind.
    this.target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewByHotelNumber.setOnClickListener(null);
    viewByHotelNumber = null;
    viewScanQrCode.setOnClickListener(null);
    viewScanQrCode = null;
  }
}
