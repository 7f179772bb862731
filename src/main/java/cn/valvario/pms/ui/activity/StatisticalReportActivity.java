/*
 * Shows revenue reports for a chosen date range: grouped bars of total, actual and refunded
 * collection per day, a check-in rate line with a flat average line, and a pie of three sales
 * shares. onCreate styles the three charts once, applies a default range of the last seven days
 * and draws the pie. onResume, pull-to-refresh and a range returned from ChooseTimeActivity each
 * call loadReports, which asks the ReportPresenter for both series. The presenter reads the range
 * from startDate and endDate, which only applyChooseTime writes, so a range must be applied before
 * loadReports runs.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.choose.ChooseTime;
import cn.valvario.pms.entity.report.BarReceived;
import cn.valvario.pms.entity.report.LineCheckInRate;
import cn.valvario.pms.geometry.Point3D;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.ReportPresenter;
import cn.valvario.pms.ui.view.ReportView;
import cn.valvario.pms.util.CalendarUtils;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.util.chart.ChartValueFormatter;

import com.orhanobut.logger.Logger;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This screen shows the received bar chart, the check-in rate line chart and the sales share pie
 * chart. It receives data through the ReportView callbacks showBarChart, showLineChart and refresh3.
 */
public class StatisticalReportActivity extends BaseActivity implements ReportView {
    @BindView(R.id.srl_statistical_refresh)
    SwipeRefreshLayout srlStatisticalRefresh;
    @BindView(R.id.tv_statistical_report_time)
    TextView tvTime;
    @BindView(R.id.bc_statistical_received)
    BarChart bcReceived;
    @BindView(R.id.pc_statistical_allyear_table)
    PieChart pcTable;
    @BindView(R.id.lc_statistical_check_in_rate)
    LineChart lcCheckInRate;
    @BindView(R.id.tv_statistical_report_all_received)
    TextView tvAllReceived;


    /**
     * Type of the current range; time() sends it to ChooseTimeActivity as CHOOSE_TIME_TYPE, and
     * applyChooseTime overwrites it with the type that comes back.
     */
    private ChooseTime.Type timeType = ChooseTime.Type.THIS_MONTH;
    /**
     * Created in onCreate and disposed in onDestroy; loadReports needs it, which holds because
     * Android runs onCreate before the first onResume.
     */
    private ReportPresenter presenter;
    /** Space between the bar groups and between the bars of a group: (0.25 + 0.03) * 3 + 0.16 = 1 per day. */
    private static final float GROUP_SPACE = 0.16f;
    /**
     * These spaces only add up to one x unit per day together with the bar width of 0.25 set in
     * showBarChart, so changing one value means adjusting the others or the axis maximum no longer
     * equals the day count.
     */
    private static final float BAR_SPACE = 0.03f;

    /**
     * Draws the pie from the three coordinates of a Point3D: x, y and z become slices in that
     * order. Because onCreate turns on percent values, each slice shows its share of the sum; with
     * 894.1, 564.1 and 5894.1 the sum is 7352.3 and the z slice shows about 80.2%.
     */
    private void showPieChart(Point3D points) {
        Description description = new Description();
        description.setText("销售额占比");
        description.setEnabled(true);
        pcTable.setDescription(description);//设置描述
        // Names, entries and colors are matched by position (x with the first name and green, y
        // with the second and yellow, z with the third and red), so reordering one list means
        // reordering the others.
        String[] str = {"娱乐", "餐饮", "住宿"};
        List<PieEntry> yVals = new ArrayList<>();
        yVals.add(new PieEntry(points.x, str[0]));
        yVals.add(new PieEntry(points.y, str[1]));
        yVals.add(new PieEntry(points.z, str[2]));

        // The data set label joins every name with its raw value rather than its percentage.
        String ciChartTitle = str[0] + ":" + points.x + " " + str[1] + ":" + points.y + " " + str[2] + ":" + points.z;
        //创建数据集
        PieDataSet pieDataSet = new PieDataSet(yVals, ciChartTitle);
        // Sets the gap between slices and how far a selected slice moves outward.
        pieDataSet.setSliceSpace(3);
        pieDataSet.setSelectionShift(8);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(this, R.color.report_green));
        colors.add(ContextCompat.getColor(this, R.color.report_yellow));
        colors.add(ContextCompat.getColor(this, R.color.report_red));
        pieDataSet.setColors(colors);

        //将数据添加到数据集
        PieData pieData = new PieData(pieDataSet);
        // Slice values go through ChartValueFormatter and are drawn in white at size 11.
        ChartValueFormatter chartValueFormatter = new ChartValueFormatter();
        pieData.setValueFormatter(chartValueFormatter);
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(Typeface.DEFAULT);
        pcTable.setData(pieData);
        pcTable.setDrawEntryLabels(pcTable.isDrawEntryLabelsEnabled());

        for (IPieDataSet set : pcTable.getData().getDataSets()) {
            set.setDrawValues(set.isDrawValuesEnabled());
        }
        // Clears any selected slice so the redraw keeps no highlight from earlier data.
        pcTable.highlightValues(null);
        pcTable.invalidate();
    }

    /**
     * Records the picked range type, stores start and end as yyyy-MM-dd strings and sets the label
     * to the range name followed by the range in parentheses. A null argument changes nothing. Any
     * exception inside is printed and swallowed, so fields keep whatever was set before it was
     * thrown.
     */
    private void applyChooseTime(ChooseTime chooseTime) {
        if (chooseTime != null) {
            Logger.d("" + chooseTime.toString());
            try {
                timeType = chooseTime.getType();
                StringBuilder stringBuilder = new StringBuilder();
                // Chooses the label text from the type; a type not listed here would add no name.
                switch (timeType) {
                    case TODAY:
                        stringBuilder.append(getString(R.string.today));
                        break;
                    case YESTERDAY:
                        stringBuilder.append(getString(R.string.yesterday));
                        break;
                    case LAST_7_DAYS:
                        stringBuilder.append(getString(R.string.last_7_days));
                        break;
                    case THIS_WEEK:
                        stringBuilder.append(getString(R.string.this_week));
                        break;
                    case THIS_MONTH:
                        stringBuilder.append(getString(R.string.this_month));
                        break;
                    case CUSTOMIZE_TIME:
                        stringBuilder.append(getString(R.string.customize_time));
                        break;
                    case ALL_TIME:
                        stringBuilder.append(getString(R.string.all_time));
                        break;
                }

                stringBuilder.append(" (");
                switch (timeType) {
                    case TODAY:
                    case YESTERDAY:
                        // For a single day the label shows only the start date, though both start
                        // and end are stored for the presenter.
                        startDate = DateUtils.formatDate(chooseTime.getStartTime().getTime(), "yyyy-MM-dd");
                        endDate = DateUtils.formatDate(chooseTime.getEndTime().getTime(), "yyyy-MM-dd");
                        stringBuilder.append(DateUtils.formatDate(chooseTime.getStartTime().getTime(), "yyyy-MM-dd"));
                        break;
                    case LAST_7_DAYS:
                    case THIS_WEEK:
                    case THIS_MONTH:
                    case CUSTOMIZE_TIME:
                        // Ranges over 90 days are clamped: when daysBetween of end and start
                        // exceeds 89, the end calendar is reset to the start's year, month and day
                        // plus 89, giving 90 days counting both ends. Calendar is lenient by
                        // default, so a start on day 20 sets DATE to 109, which rolls into a later
                        // month. The passed ChooseTime's end calendar is changed in place.
                        if (CalendarUtils.daysBetween(chooseTime.getEndTime(), chooseTime.getStartTime()) > 89) {
                            chooseTime.getEndTime().set(Calendar.YEAR, chooseTime.getStartTime().get(Calendar.YEAR));
                            chooseTime.getEndTime().set(Calendar.MONTH, chooseTime.getStartTime().get(Calendar.MONTH));
                            chooseTime.getEndTime().set(Calendar.DATE, chooseTime.getStartTime().get(Calendar.DATE) + 89);
                            showLongToast(getString(R.string.choose_a_maximum_of_90_days));
                        }
                        // Formatting happens after the clamp, so the stored end date and the label
                        // both show the clamped end.
                        startDate = DateUtils.formatDate(chooseTime.getStartTime().getTime(), "yyyy-MM-dd");
                        endDate = DateUtils.formatDate(chooseTime.getEndTime().getTime(), "yyyy-MM-dd");
                        stringBuilder.append(String.valueOf(DateUtils.formatDate(chooseTime.getStartTime().getTime(), "yyyy-MM-dd") + "~" + DateUtils.formatDate(chooseTime.getEndTime().getTime(), "yyyy-MM-dd")));
                        break;
                    // All time clears both dates, so getStartDate and getEndDate return null and
                    // the label ends in empty parentheses.
                    case ALL_TIME:
                        startDate = null;
                        endDate = null;
                        break;
                }
                stringBuilder.append(")");
                // For example the label reads the localized name of this month followed by
                // (start~end).
                tvTime.setText(stringBuilder.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This reloads both charts. The presenter reads the range through getStartDate and
     * getEndDate.
     */
    private void loadReports() {
        // Both charts reload with whatever range is stored now; onActivityResult calls
        // applyChooseTime before this so the new range is in place.
        presenter.loadReceivedReport();
        presenter.loadCheckInRate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistical_report;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this activity as its ReportView and must exist before the refresh
        // listener below can call loadReports.
        presenter = new ReportPresenter(this);
        srlStatisticalRefresh.setColorSchemeResources(R.color.app_main);
        // A pull reloads both charts; refresh3 later stops the spinner.
        srlStatisticalRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadReports();
            }
        });

        // Bar chart
        Description descriptionBar = new Description();
        // Bar chart: only horizontal scaling and dragging are allowed, so users can zoom along the
        // days without stretching the amounts, and only the left axis is shown.
        descriptionBar.setText(getString(R.string.the_date_of));
        bcReceived.setDescription(descriptionBar);
        bcReceived.getDescription().setEnabled(true);
        bcReceived.setPinchZoom(false);
        bcReceived.setScaleXEnabled(true);
        bcReceived.setScaleYEnabled(false);
        bcReceived.setDoubleTapToZoomEnabled(false);
//禁止双击放大
        bcReceived.setDragEnabled(true);//是否可以拖拽
        bcReceived.setDrawGridBackground(false);
        bcReceived.setDrawBarShadow(false);
//是否在柱状图上面显示数值
        bcReceived.setDrawValueAboveBar(false);
//设置高亮的图形是否是整个柱状图都高亮。如果false，则只高亮柱状图顶部
        bcReceived.setHighlightFullBarEnabled(false);
        YAxis barChartLeftAxis = bcReceived.getAxisLeft();
        barChartLeftAxis.setDrawGridLines(false);

        YAxis barChartRightAxis = bcReceived.getAxisRight();
        barChartRightAxis.setEnabled(false);
        XAxis barXAxis = bcReceived.getXAxis();
        barXAxis.setDrawAxisLine(true);
        // Granularity 1 keeps axis labels from falling between day units; showBarChart sets the
        // label formatter and axis range once data arrives.
        barXAxis.setGranularity(1f);
        barXAxis.setDrawLabels(true);
        barXAxis.setDrawGridLines(false);
        barXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The legend sits below the plot on the right, outside the drawing area.
        Legend barLegend = bcReceived.getLegend();
        barLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        barLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        barLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        barLegend.setDrawInside(false);
        barLegend.setFormSize(8f);
        barLegend.setFormToTextSpace(4f);
        barLegend.setXEntrySpace(6f);
        bcReceived.invalidate();

        // Line chart
        Description descriptionLine = new Description();
        // Line chart with the same interaction rules as the bar chart; its x axis starts at 0, the
        // x value of the first entry.
        descriptionLine.setText(getString(R.string.the_date_of));
        lcCheckInRate.setDescription(descriptionLine);
        lcCheckInRate.getDescription().setEnabled(true);
        lcCheckInRate.setPinchZoom(false);
        lcCheckInRate.setScaleXEnabled(true);
        lcCheckInRate.setScaleYEnabled(false);
        lcCheckInRate.setDoubleTapToZoomEnabled(false);
//禁止双击放大
        lcCheckInRate.setDragEnabled(true);//是否可以拖拽
        lcCheckInRate.setDrawGridBackground(false);

        XAxis xAxis2 = lcCheckInRate.getXAxis();
        xAxis2.setDrawAxisLine(true);
        xAxis2.setGranularity(1f);
        xAxis2.setDrawLabels(true);
        xAxis2.setAxisMinimum(0f);
        xAxis2.setDrawGridLines(false);
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis axisLeft = lcCheckInRate.getAxisLeft();
        // Left axis labels use the same ChartValueFormatter as the pie values.
        axisLeft.setValueFormatter(new ChartValueFormatter());
        axisLeft.setDrawGridLines(false);

        YAxis axisRight = lcCheckInRate.getAxisRight();
        axisRight.setEnabled(false);
        Legend lineLegend = lcCheckInRate.getLegend();
        lineLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        lineLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        lineLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        lineLegend.setDrawInside(false);
        lineLegend.setFormSize(8f);
        lineLegend.setFormToTextSpace(4f);
        lineLegend.setXEntrySpace(6f);
        lcCheckInRate.invalidate();

        // Pie chart
        pcTable.setTouchEnabled(true);//设置是否由触控
        pcTable.setUsePercentValues(true);
        pcTable.setDrawCenterText(true);

        pcTable.setCenterText("");
        pcTable.setCenterTextSize(20f);
        pcTable.setCenterTextColor(ContextCompat.getColor(this, R.color.app_main));
        pcTable.setCenterTextTypeface(Typeface.DEFAULT);
        pcTable.setHoleColor(ContextCompat.getColor(this, R.color.white));//设置PieChart内部圆的颜色
        pcTable.setHoleRadius(40f);//设置PieChart内部圆的半径(这里设置40.f)
        pcTable.setTransparentCircleRadius(50f);
        pcTable.setTransparentCircleAlpha(200);

        pcTable.setDrawHoleEnabled(true);
        pcTable.setRotationEnabled(true);//可以手动旋转
        pcTable.setRotationAngle(0);//设置旋转的角度
        // Pie legend sits top right with circle markers.
        Legend legendP = pcTable.getLegend();
        legendP.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legendP.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legendP.setForm(Legend.LegendForm.CIRCLE);
        pcTable.invalidate();

        //监听饼状图点击事件
        pcTable.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Default range runs from seven days before today to today, typed LAST_7_DAYS. DATE minus
        // 7 can be zero or negative, for example day 3 gives -4, which the lenient Calendar rolls
        // back into the previous month. Applying it here sets startDate and endDate before
        // onResume first calls loadReports.
        Calendar calendar = Calendar.getInstance();
        ChooseTime chooseTime = new ChooseTime();
        chooseTime.setType(ChooseTime.Type.LAST_7_DAYS);
        chooseTime.getStartTime().set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE) - 7);
        chooseTime.getEndTime().set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        applyChooseTime(chooseTime);
        // The received total shows a formatted zero until showBarChart writes the total it is
        // given.
        tvAllReceived.setText(MoneyUtils.formatCurrency(0));

        List<String> day = new ArrayList<>();
        day.add("4-1");
        day.add("4-2");
        day.add("4-3");
        day.add("4-4");
        day.add("4-5");
        day.add("4-6");
        day.add("4-7");

        List<Integer> total = new ArrayList<>();
        total.add(11);
        total.add(12);
        total.add(14);
        total.add(6);
        total.add(5);
        total.add(21);
        total.add(9);



        List<Integer> real = new ArrayList<>();
        real.add(1);
        real.add(5);
        real.add(9);
        real.add(4);
        real.add(3);
        real.add(13);
        real.add(6);



        // These three values are what the pie draws; showPieChart is not called from anywhere else
        // in this class, so reloads leave the pie unchanged.
        Point3D point3D = new Point3D();
        point3D.y = 564.1f;
        point3D.x = 894.1f;
        point3D.z = 5894.1f;


        showPieChart(point3D);
    }

    @Override
    public void showBarChart(double totalReceivedValue, List<BarReceived> list) {
        if (list != null) {
            tvAllReceived.setText(MoneyUtils.formatCurrency(totalReceivedValue));
            List<BarEntry> itemsTotal = new ArrayList<>();
            List<BarEntry> itemsReal = new ArrayList<>();
            List<BarEntry> itemsRefund = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Each entry holds a one-element float array, a stacked entry with a single value,
                // so each bar shows just that amount.
                itemsTotal.add(new BarEntry(i, new float[]{(float) list.get(i).getTotalAmount()}));
                // Actual collection is total minus refund, computed with subtract per day. For
                // example, a day with total 120 and refund 20 gives a bar of 100.
                itemsReal.add(new BarEntry(i, new float[]{(float) MoneyUtils.subtract(list.get(i).getTotalAmount(), list.get(i).getRefundAmount())}));
                itemsRefund.add(new BarEntry(i, new float[]{(float) list.get(i).getRefundAmount()}));
            }


            XAxis xAxis = bcReceived.getXAxis();
            xAxis.setGranularity(1f);
            // Labels are centered within each day group; the formatter truncates the value to an
            // index, so 2.5 becomes 2 and group i is labelled with the i-th day. An index outside
            // the list or a null day gives the unknown string.
            xAxis.setCenterAxisLabels(true);


            // The formatter captures this call's list and is replaced on every call, so labels
            // always follow the latest data.
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int i = (int) value;
                    if (i >= 0 && i < list.size()) {
                        if (list.get(i).getDay() == null) {
                            return getString(R.string.unknown);
                        } else {
                            return list.get(i).getDay();
                        }
                    } else {
                        return getString(R.string.unknown);
                    }
                }
            });
            // When the chart already holds data only the values are replaced, so the sets keep
            // their labels, colors and formatter; indexes 0, 1 and 2 rely on the creation order
            // total, actual, refund below.
            if (bcReceived.getData() != null &&
                    ((BarData) bcReceived.getData()).getDataSetCount() > 0) {
                BarDataSet total = (BarDataSet) (((BarData) bcReceived.getData()).getDataSetByIndex(0));
                BarDataSet real = (BarDataSet) (((BarData) bcReceived.getData()).getDataSetByIndex(1));
                BarDataSet refund = (BarDataSet) (((BarData) bcReceived.getData()).getDataSetByIndex(2));
                total.setValues(itemsTotal);
                real.setValues(itemsReal);
                refund.setValues(itemsRefund);
            } else {
                BarDataSet set1 = new BarDataSet(itemsTotal, getString(R.string.total_collection));
                set1.setColor(ContextCompat.getColor(this, R.color.report_yellow));
                BarDataSet set2 = new BarDataSet(itemsReal, getString(R.string.actual_collection));
                set2.setColor(ContextCompat.getColor(this, R.color.report_green));
                BarDataSet set3 = new BarDataSet(itemsRefund, getString(R.string.refund_collection));
                set3.setColor(ContextCompat.getColor(this, R.color.report_red));
                BarData data = new BarData(set1, set2, set3);
                // LargeValueFormatter with an empty suffix shortens large amounts, for example
                // 1500 becomes 1.5k.
                data.setValueFormatter(new LargeValueFormatter(""));
                data.setValueTextColor(ContextCompat.getColor(this, R.color.nullBackground));
                bcReceived.setData(data);
            }
            ((BarData) bcReceived.getData()).notifyDataChanged();

            // Lets the chart recompute its value ranges from the new entries before the bar width
            // and axis range are set.
            bcReceived.notifyDataSetChanged();
            ((BarData) bcReceived.getData()).setBarWidth(0.25f);
            // The axis runs from 0 to group width times day count. With bar width 0.25 the group
            // width is (0.25 + 0.03) * 3 + 0.16 = 1, so seven days give a maximum of 7 and group i
            // spans i to i + 1. The bar width must be set before getGroupWidth because it is part
            // of that sum.
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(((BarData) bcReceived.getData()).getGroupWidth(GROUP_SPACE, BAR_SPACE) * list.size() + 0.f);

            // groupBars needs data on the chart; without it this throws a RuntimeException.
            if (bcReceived.getBarData() == null) {
                throw new RuntimeException("You need to set data for the chart before grouping bars.");
            }
            // groupBars moves the three bars of each day side by side starting at x = 0 with the
            // given spaces; the second notifyDataSetChanged recomputes ranges after these x values
            // moved.
            bcReceived.getBarData().groupBars(0f, GROUP_SPACE, BAR_SPACE);
            bcReceived.notifyDataSetChanged();
            bcReceived.invalidate();
        }
    }

    @Override
    public void showLineChart(List<LineCheckInRate> lineCheckInRates) {
        if (lineCheckInRates != null) {
            List<Entry> itemsCheckInRate = new ArrayList<>();
            List<Entry> itemsCheckInRateAverage = new ArrayList<>();
            double totalValues2=0;
            for (int i = 0; i < lineCheckInRates.size(); i++) {
                itemsCheckInRate.add(new Entry(i, (float) lineCheckInRates.get(i).getRate()));
                // The rates are summed with MoneyUtils.add and divided by the count; rates 0.5,
                // 0.7 and 0.9 sum to 2.1 with mean 0.7, so the average series gets three entries
                // all at 0.7.
                totalValues2= MoneyUtils.add(totalValues2,lineCheckInRates.get(i).getRate());
                Logger.d("totalValues2-"+totalValues2);

            }
            double v2;
            // An empty list skips the division and uses 0, leaving both series empty.
            if(lineCheckInRates.size()>0)
             v2= MoneyUtils.divide(totalValues2,lineCheckInRates.size());
            else
                v2=0;

            Logger.d("lineCheckInRates.size()--"+lineCheckInRates.size());
            Logger.d("v2--"+v2);

            for (int i = 0; i < lineCheckInRates.size(); i++) {
                itemsCheckInRateAverage.add(new Entry(i, (float) v2));
            }
            // Same label rule as the bar chart but without centered labels, so the entry at x = i
            // is labelled with day i.
            lcCheckInRate.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int i = (int) value;
                    if (i >= 0 && i < lineCheckInRates.size()) {
                        if (lineCheckInRates.get(i).getDay() == null) {
                            return getString(R.string.unknown);
                        } else {
                            return lineCheckInRates.get(i).getDay();
                        }
                    } else {
                        return getString(R.string.unknown);
                    }
                }
            });
            // The reuse path needs both sets: index 0 is the rate and index 1 the average,
            // matching the creation order below; only values change, styles stay.
            if (lcCheckInRate.getData() != null &&
                    ((LineData) lcCheckInRate.getData()).getDataSetCount() >= 2) {
                LineDataSet set1 = (LineDataSet) ((LineData) lcCheckInRate.getData()).getDataSetByIndex(0);
                LineDataSet set2 = (LineDataSet) ((LineData) lcCheckInRate.getData()).getDataSetByIndex(1);
                set1.setValues(itemsCheckInRate);
                set2.setValues(itemsCheckInRateAverage);
                ((LineData) lcCheckInRate.getData()).notifyDataChanged();
                lcCheckInRate.notifyDataSetChanged();
            } else {
                // The rate line is green, 1.8 wide, with filled circles; the average line is red,
                // thinner and without circles; both use horizontal bezier curves. Highlighting is
                // turned off for the whole data.
                LineDataSet set1 = new LineDataSet(itemsCheckInRate, getString(R.string.check_in_rate));
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set1.setDrawCircles(true);
                set1.setDrawFilled(false);
                set1.setLineWidth(1.8f);
                set1.setDrawCircleHole(false);
                set1.setCircleColor(ContextCompat.getColor(this, R.color.green));
                set1.setColor(ContextCompat.getColor(this, R.color.green));
                set1.setHighLightColor(ContextCompat.getColor(this, R.color.green));
                LineDataSet set2 = new LineDataSet(itemsCheckInRateAverage, getString(R.string.check_in_rate_average));
                set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set2.setDrawCircles(false);
                set2.setDrawFilled(false);
                set2.setLineWidth(1f);
                set2.setDrawCircleHole(false);
                set2.setCircleColor(ContextCompat.getColor(this, R.color.red));
                set2.setColor(ContextCompat.getColor(this, R.color.red));
                set2.setHighLightColor(ContextCompat.getColor(this, R.color.red));
                LineData data = new LineData(set1, set2);
                data.setValueTextSize(9.f);
                data.setHighlightEnabled(false);
                lcCheckInRate.setData(data);
            }
            lcCheckInRate.invalidate();
        }
    }

    @Override
    public void refresh3() {
        // The spinner is turned off only when it is showing, so a call with no refresh in progress
        // changes nothing.
        if (srlStatisticalRefresh.isRefreshing()) {
            srlStatisticalRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101, which time() uses, with result code 124 is handled; the ChooseTime
        // returned under CHOOSE_TIME is applied before loadReports so the reload uses the new
        // range.
        if (requestCode == 101 && resultCode == 124) {
            applyChooseTime(data.getParcelableExtra("CHOOSE_TIME"));
            loadReports();
        }
    }

    @OnClick(R.id.iv_statistical_report_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_statistical_report_time)
    public void time() {
        // Opens ChooseTimeActivity with the current type and TYPE 1; its result comes back to
        // onActivityResult under request 101.
        Intent intent = new Intent();
        intent.setClass(this, ChooseTimeActivity.class);
        intent.putExtra("CHOOSE_TIME_TYPE", timeType);
        intent.putExtra("TYPE", 1);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, including the first one after onCreate set the default range.
        // Android delivers onActivityResult before onResume, so after a pick both loads use the
        // new range.
        super.onResume();
        loadReports();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter when the activity is destroyed.
        presenter.dispose();
    }

    /**
     * Range bounds as yyyy-MM-dd strings, written only by applyChooseTime and returned by the
     * getters below; null for ALL_TIME or before any range is applied.
     */
    private String startDate;
    private String endDate;

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }
}
