/*
 * Connects PaymentOfTemporaryActivity's back view to back() through a debounced listener, and
 * unbind detaches it once.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class PaymentOfTemporaryActivity_ViewBinding implements Unbinder {
  private PaymentOfTemporaryActivity target;

  private View backView;

  public PaymentOfTemporaryActivity_ViewBinding(final PaymentOfTemporaryActivity target,
      View source) {
    this.target = target;

    View view;
    // Binding fails with an exception naming back() if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_payment_of_temporary_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentOfTemporaryActivity target = this.target;
    // A second unbind throws, because the first clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    backView.setOnClickListener(null);
    backView = null;
  }
}
