/*
 * Butter Knife binding for ScanActivity. It finds the scanner view and the flash icon and wires
 * debouncing clicks to flashLight and back. unbind clears the two fields and removes both
 * listeners, and it throws if called a second time.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.valvario.pms.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View viewFlashLight;

  private View viewBack;

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview_scan, "field 'mZBarView'", ZBarView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_flash_light, "field 'ivFlashLight' and method 'flashLight'");
    target.ivFlashLight = Utils.castView(view, R.id.iv_scan_flash_light, "field 'ivFlashLight'", ImageView.class);
    viewFlashLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.flashLight();
      }
    });
    // The back icon has no activity field; it is held here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_scan_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZBarView = null;
    target.ivFlashLight = null;

    viewFlashLight.setOnClickListener(null);
    viewFlashLight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
