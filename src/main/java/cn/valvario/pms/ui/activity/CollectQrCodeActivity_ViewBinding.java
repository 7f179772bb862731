/*
 * Connects CollectQrCodeActivity's five view fields and its back button to views by resource ID,
 * and undoes that in unbind. The back tap goes through a debounced listener to back(). unbind
 * throws if the bindings were already cleared.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CollectQrCodeActivity_ViewBinding implements Unbinder {
  private CollectQrCodeActivity target;

  /**
   * Kept so unbind can remove the back listener after the activity's fields are cleared.
   */
  private View backView;

  public CollectQrCodeActivity_ViewBinding(CollectQrCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, naming the field in the
    // message.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_collect_qr_code_root, "field 'llRoot'", LinearLayout.class);
    target.tvScanToPayMe = Utils.findRequiredViewAsType(source, R.id.tv_collect_qr_code_scan_to_pay_me, "field 'tvScanToPayMe'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_collect_qr_code_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_collect_qr_code_transaction_number, "field 'tvTransactionNumber'", TextView.class);
    target.tvTransactionLimit = Utils.findRequiredViewAsType(source, R.id.tv_collect_qr_code_transaction_limit, "field 'tvTransactionLimit'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_collect_qr_code_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CollectQrCodeActivity target = this.target;
    // Only the first unbind succeeds; setting target to null makes later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvScanToPayMe = null;
    target.ivQrCode = null;
    target.tvTransactionNumber = null;
    target.tvTransactionLimit = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
