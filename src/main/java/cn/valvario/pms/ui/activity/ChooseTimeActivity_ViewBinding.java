/*
 * Connects ChooseTimeActivity's annotated fields and click handlers to views by resource ID, and
 * undoes that again. The constructor looks up each required view, stores it in the activity's
 * field, and attaches debounced click listeners that call back, startTime and endTime. unbind
 * clears those fields and listeners and may run only once per binding.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ChooseTimeActivity_ViewBinding implements Unbinder {
  private ChooseTimeActivity target;

  /**
   * The clicked views are kept here so unbind can still detach their listeners after the
   * activity's fields are set to null.
   */
  private View backView;

  private View startTimeView;

  private View endTimeView;

  public ChooseTimeActivity_ViewBinding(ChooseTimeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and the quoted text names the
    // field in that error.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_choose_time_root, "field 'flRoot'", FrameLayout.class);
    target.rvTimes = Utils.findRequiredViewAsType(source, R.id.rv_choose_time_times, "field 'rvTimes'", RecyclerView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_time_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_time_end_time, "field 'tvEndTime'", TextView.class);
    target.llStartEndTime = Utils.findRequiredViewAsType(source, R.id.ll_choose_time_start_end_time, "field 'llStartEndTime'", LinearLayout.class);
    View view;
    // Debounced listeners ignore rapid repeat taps, so a double tap does not open the picker
    // twice.
    view = Utils.findRequiredView(source, R.id.iv_choose_time_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_time_start_time, "method 'startTime'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.startTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_time_end_time, "method 'endTime'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.endTime();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTimeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later call fail fast.
    this.target = null;

    target.flRoot = null;
    target.rvTimes = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llStartEndTime = null;

    backView.setOnClickListener(null);
    backView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
