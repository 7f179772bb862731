/*
 * Finds the date, hour, operator and content text views and the two timeline line frames of a log
 * row, and stores them on the OrderDetailLogAdapter holder. A missing id or a type mismatch throws
 * at lookup. unbind nulls the target before the six fields, so it can run only once, and a second
 * call throws IllegalStateException.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class OrderDetailLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailLogAdapter.ViewHolder target;

  public OrderDetailLogAdapter$ViewHolder_ViewBinding(OrderDetailLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each string names the field in the error raised when its view cannot be found or cast.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_log_item_date, "field 'tvDate'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_log_item_hour, "field 'tvHour'", TextView.class);
    target.flLineTop = Utils.findRequiredViewAsType(source, R.id.fl_order_detail_log_item_line_top, "field 'flLineTop'", FrameLayout.class);
    target.flLineBottom = Utils.findRequiredViewAsType(source, R.id.fl_order_detail_log_item_line_bottom, "field 'flLineBottom'", FrameLayout.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_log_item_operator, "field 'tvOperator'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_log_item_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailLogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvHour = null;
    target.flLineTop = null;
    target.flLineBottom = null;
    target.tvOperator = null;
    target.tvContent = null;
  }
}
