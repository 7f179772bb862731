/*
 * Finds the tab strip and the pager in the source view, stores them in the activity's fields and
 * makes the back icon call target.back(). unbind() clears the fields and the listener. It works
 * only once, and a second call throws IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.google.android.material.tabs.TabLayout;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  private OrderManagementActivity target;

  private View backView;

  public OrderManagementActivity_ViewBinding(final OrderManagementActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the error raised when the id is absent or the view is not
    // of the requested type.
    target.tlTable = Utils.findRequiredViewAsType(source, R.id.tl_order_management_table, "field 'tlTable'", TabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_order_management_viewpager, "field 'vpViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_order_management_back, "method 'back'");
    backView = view;
    // The debouncing listener ignores a repeat tap delivered before the previous one was handled,
    // so finish() is not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    OrderManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, which marks the binding as cleared for any later unbind() call.
    this.target = null;

    target.tlTable = null;
    target.vpViewpager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
