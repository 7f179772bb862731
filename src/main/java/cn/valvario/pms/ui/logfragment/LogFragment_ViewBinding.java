/*
 * Binds LogFragment's annotated view fields and click handlers to views found under a given root,
 * and undoes that binding. The constructor looks up each required view by id and assigns it to the
 * fragment. It then attaches click listeners to the time and operator rows that call time() and
 * operator(), and keeps those two views so unbind can detach them. unbind nulls every reference
 * and throws if run twice.
 */
package cn.valvario.pms.ui.logfragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogFragment_ViewBinding implements Unbinder {
  private LogFragment target;

  private View timeView;

  private View operatorView;

  public LogFragment_ViewBinding(final LogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type, and the string names
    // the field in that error.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_log_root, "field 'flRoot'", FrameLayout.class);
    target.rvLogs = Utils.findRequiredViewAsType(source, R.id.rv_log_logs, "field 'rvLogs'", RecyclerView.class);
    target.srlLogs = Utils.findRequiredViewAsType(source, R.id.srl_log_logs, "field 'srlLogs'", SmartRefreshLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_log_time, "field 'tvTime'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_log_operator, "field 'tvOperator'", TextView.class);
    target.ivOperator = Utils.findRequiredViewAsType(source, R.id.iv_log_operator, "field 'ivOperator'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_log_time, "method 'time'");
    timeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open
    // ChooseTimeActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.time();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_log_operator, "method 'operator'");
    operatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.operator();
      }
    });
  }

  @Override
  public void unbind() {
    LogFragment target = this.target;
    // target is set to null just below, so a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRoot = null;
    target.rvLogs = null;
    target.srlLogs = null;
    target.tvTime = null;
    target.tvOperator = null;
    target.ivOperator = null;

    timeView.setOnClickListener(null);
    timeView = null;
    operatorView.setOnClickListener(null);
    operatorView = null;
  }
}
