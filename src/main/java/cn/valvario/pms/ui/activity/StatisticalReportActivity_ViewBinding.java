/*
 * Connects the statistical report layout to its activity. The constructor finds each required view
 * by id and stores it in the matching activity field. It then attaches debounced click listeners
 * that forward taps on the back icon to back and taps on the time row to time. Both clicked views
 * are also kept in private fields, because unbind needs them to detach the listeners after it has
 * nulled the activity's fields. unbind can run only once per binding.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public class StatisticalReportActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets this to null, and that is how a second unbind
     * call is detected.
     */
    private StatisticalReportActivity target;

    /**
     * Raw views that carry click listeners, kept only so unbind can remove those listeners.
     */
    private View viewBack;
    private View viewTime;

    public StatisticalReportActivity_ViewBinding(final StatisticalReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an error naming the quoted field if the id is missing from
        // the layout or the view has another type, so a layout mismatch fails here rather than as
        // a later null.
        target.srlStatisticalRefresh = Utils.findRequiredViewAsType(source, R.id.srl_statistical_refresh, "field 'srlStatisticalRefresh'", SwipeRefreshLayout.class);
        target.bcReceived = Utils.findRequiredViewAsType(source, R.id.bc_statistical_received, "field 'bcReceived'", BarChart.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_statistical_report_time, "field 'tvTime'", TextView.class);
        target.tvAllReceived = Utils.findRequiredViewAsType(source, R.id.tv_statistical_report_all_received, "field 'tvAllReceived'", TextView.class);
        target.lcCheckInRate = Utils.findRequiredViewAsType(source, R.id.lc_statistical_check_in_rate, "field 'lcCheckInRate'", LineChart.class);
        target.pcTable = Utils.findRequiredViewAsType(source, R.id.pc_statistical_allyear_table, "field 'pcTable'", PieChart.class);
        view = Utils.findRequiredView(source, R.id.iv_statistical_report_back, "method 'back'");
        viewBack = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a fast double tap calls back once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_statistical_report_time, "method 'time'");
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.time();
            }
        });
    }

    @Override
    public void unbind() {
        StatisticalReportActivity target = this.target;
        // A second call finds target already null and throws, so unbind is single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlStatisticalRefresh = null;
        target.bcReceived = null;
        target.tvTime = null;
        target.tvAllReceived = null;
        target.lcCheckInRate = null;
        target.pcTable = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
    }
}
