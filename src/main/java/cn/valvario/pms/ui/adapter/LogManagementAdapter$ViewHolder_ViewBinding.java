/*
 * Binds a LogManagementAdapter.ViewHolder to the five text views of a log row. The constructor
 * finds each one by id in the source view and casts it to TextView, and unbind drops them so the
 * holder stops referencing the row.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class LogManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogManagementAdapter.ViewHolder target;

  public LogManagementAdapter$ViewHolder_ViewBinding(LogManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    // If an id is missing, findRequiredViewAsType throws and names the field in the quoted text,
    // so the layout and the holder must stay in step.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_log_management_item_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_log_management_item_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_log_management_item_content, "field 'tvContent'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_log_management_item_operator, "field 'tvOperator'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_log_management_item_order_no, "field 'tvOrderNo'", TextView.class);
  }

  @Override
  public void unbind() {
    LogManagementAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvOperator = null;
    target.tvOrderNo = null;
  }
}
