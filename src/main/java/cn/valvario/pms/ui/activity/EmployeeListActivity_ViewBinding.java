/*
 * Binds EmployeeListActivity's three view fields and its back click to the layout by id, and
 * undoes that binding in unbind.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;
import cn.valvario.pms.widget.ZSideBar;

public class EmployeeListActivity_ViewBinding implements Unbinder {
  private EmployeeListActivity target;

  private View viewBack;

  public EmployeeListActivity_ViewBinding(final EmployeeListActivity target, View source) {
    this.target = target;

    View view;
    target.rvEmployees = Utils.findRequiredViewAsType(source, R.id.rv_employee_list_employees, "field 'rvEmployees'", RecyclerView.class);
    target.srlEmployees = Utils.findRequiredViewAsType(source, R.id.srl_employee_list_employees, "field 'srlEmployees'", SwipeRefreshLayout.class);
    target.zsbZsidebar = Utils.findRequiredViewAsType(source, R.id.zsb_employee_list_zsidebar, "field 'zsbZsidebar'", ZSideBar.class);
    // The back view is stored only so unbind can remove its debouncing click listener.
    view = Utils.findRequiredView(source, R.id.iv_employee_list_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  /**
   * Nulls the view fields and removes the back listener. A second call throws because target is
   * already null.
   */
  @Override
  public void unbind() {
    EmployeeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEmployees = null;
    target.srlEmployees = null;
    target.zsbZsidebar = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
