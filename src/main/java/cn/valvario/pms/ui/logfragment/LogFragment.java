/*
 * Shows a paged, pull-to-refresh list of log entries for one log type, filtered by a time range
 * and an operator. The fragment is the view for two presenters built in onCreate. Its getters
 * supply the page number, the date range, the operator id, the hotel id and the log type. Its
 * callbacks take loaded logs (showLogs), end the spinners (refresh3) and fill the operator picker
 * (showEmployees). initView wires the list, the refresh layout and the picker, and lazyLoad starts
 * the first loads. Every filter change goes through reloadLogs, and tapping a row opens the linked
 * order or reservation.
 */
package cn.valvario.pms.ui.logfragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.DisplayUtils;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.cashier.CashierOperatorType;
import cn.valvario.pms.entity.choose.ChooseTime;
import cn.valvario.pms.entity.employee.Employee;
import cn.valvario.pms.entity.log.Log;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.ui.LazyLoadFragment;
import cn.valvario.pms.ui.presenter.LogListPresenter;
import cn.valvario.pms.ui.presenter.EmployeeListPresenter;
import cn.valvario.pms.ui.activity.ChooseTimeActivity;
import cn.valvario.pms.ui.activity.OrderDetailActivity;
import cn.valvario.pms.ui.adapter.LogManagementAdapter;
import cn.valvario.pms.ui.view.EmployeeListView;
import cn.valvario.pms.ui.view.LogListView;
import cn.valvario.pms.prefs.UserSession;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LogFragment extends LazyLoadFragment implements LogManagementAdapter.OnItemClickListener, EmployeeListView, LogListView {
    /**
     * 日志数据
     */
    @BindView(R.id.rv_log_logs)
    RecyclerView rvLogs;
    /**
     * 刷新
     */
    @BindView(R.id.srl_log_logs)
    SmartRefreshLayout srlLogs;
    /**
     * 根布局
     */
    @BindView(R.id.fl_log_root)
    FrameLayout flRoot;
    /**
     * 操作时间
     */
    @BindView(R.id.tv_log_time)
    TextView tvTime;
    /**
     * 操作人
     */
    @BindView(R.id.tv_log_operator)
    TextView tvOperator;

    /**
     * 操作人箭头
     */
    @BindView(R.id.iv_log_operator)
    ImageView ivOperator;

    /**
     * 日志适配器
     */
    private LogManagementAdapter adapter;

    /**
     * 分页
     */
    private int page = 1;

    /**
     * 开始时间
     */
    private String startDate;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 操作时间
     */
    private ChooseTime.Type timeType = ChooseTime.Type.ALL_TIME;

    /**
     * 操作的下拉列表数据
     */
    private List<CashierOperatorType> operatorOptions = new ArrayList<>();
    /**
     * 操作人分组
     */
    private List<List<Employee>> operatorGroups = new ArrayList<>();
    /**
     * 操作人选择器
     */
    private OptionsPickerView operatorPicker;

    /**
     * 操作人的箭头的动画
     */
    private ObjectAnimator operatorArrowAnimator;

    /**
     * 操作人的ID
     */
    private Integer userId;
    /**
     * 日志
     */
    private LogListPresenter logPresenter;

    /**
     * 员工列表
     */
    private EmployeeListPresenter employeePresenter;

    /**
     * 设置fragment
     */
    public static Fragment newInstance(int position) {
        // The position is what getLogTypeId later returns as this fragment's log type id.
        Bundle args = new Bundle();
        // Stored under the same key that getLogTypeId reads.
        args.putInt("", position);
        Fragment fragment = new LogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 刷新列表
     */
    private void reloadLogs() {
        // Paging resets to 1 before loading, so a pull-to-refresh and each time or operator change
        // start from the first page instead of continuing the count left by load-more.
        page = 1;
        logPresenter.loadLogs();
    }

    /**
     * 延迟加载
     */
    @Override
    public final void lazyLoad() {
        // Loads the first log page and the employee list together; the operator row stays inert
        // until showEmployees fills operatorGroups, because operator() checks its size.
        reloadLogs();
        employeePresenter.loadEmployeeList();
    }

    /**
     * 日志的跳转
     */
    @Override
    public final void onItemClick(int position) {
        // An order id takes precedence over a booking id, and a zero id means not linked. Both
        // cases use the same ORDER_DETAIL_ORDER_ID extra and differ only in the OrderType extra.
        // An entry with both ids zero opens nothing.
        Intent intent = new Intent();
        intent.setClass(getActivity(), OrderDetailActivity.class);
        if (0 != adapter.getItem(position).getOrderId()) {
            intent.putExtra("ORDER_DETAIL_ORDER_ID", adapter.getItem(position).getOrderId());
            intent.putExtra(OrderType.class.getName(), OrderType.ORDER);
        } else if (0 != adapter.getItem(position).getBookId()) {
            intent.putExtra("ORDER_DETAIL_ORDER_ID", adapter.getItem(position).getBookId());
            intent.putExtra(OrderType.class.getName(), OrderType.RESERVATION_ORDER);
        } else {
            return;
        }
        startActivity(intent);
    }

    /**
     * 展示日志数据
     */
    @Override
    public final void showLogs(List<Log> logs) {
        adapter.setItems(logs);
    }

    /**
     * 获取Fragment下标
     */
    @Override
    public final int getLogTypeId() {
        // Returns -1 when there are no arguments or the key is absent, as for a fragment created
        // without newInstance.
        return getArguments() == null ? -1 : getArguments().getInt("", -1);
    }

    /**
     * 获取视图
     */
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_log;
    }

    /**
     * 展示员工列表
     */
    @Override
    public final void showEmployees(List<Employee> employees) {
        // A null list is ignored and the previous options stay. Otherwise the picker gets one
        // first-level entry (employee) whose second level is an "all employees" placeholder
        // followed by every employee. Index 0 of the second column is therefore the placeholder;
        // for example, 3 employees give 4 rows.
        if (null != employees) {
            operatorOptions.clear();
            operatorOptions.add(new CashierOperatorType(getString(R.string.employee)));
            operatorGroups.clear();
            List<Employee> employeeCount = new ArrayList<>();
            employeeCount.add(new Employee(getString(R.string.all_employee)));
            employeeCount.addAll(employees);
            operatorGroups.add(employeeCount);
            // No third-level list is passed, so only the first two columns carry data.
            operatorPicker.setPicker(operatorOptions, operatorGroups, null);
        }
    }

    /**
     * 结束刷新
     */
    @Override
    public final void refresh3() {
        // Both the header and the footer are finished, since this one callback follows either a
        // refresh or a load-more and does not know which one started it.
        srlLogs.finishRefresh();
        srlLogs.finishLoadMore();
    }

    /**
     * 当前页码
     */
    @Override
    public final int getPageNumber() {
        return page;
    }

    /**
     * 开始时间
     */
    @Override
    public final String getStartTime() {
        return startDate;
    }

    /**
     * 结束时间
     */
    @Override
    public final String getEndTime() {
        return endDate;
    }

    /**
     * 操作人的ID
     */
    @Override
    public final Integer getOperatorId() {
        return userId;
    }

    /**
     * 初始化视图
     */
    @Override
    public final void initView() {
        super.initView();
        srlLogs.setEnableRefresh(true);
        srlLogs.setEnableLoadMore(true);
        srlLogs.setEnableAutoLoadMore(true);
        // Auto load-more fires as the list nears its end, but not when the content is shorter than
        // the screen, so a short first page does not at once request page 2.
        srlLogs.setEnableLoadMoreWhenContentNotFull(false);
        srlLogs.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeResources(R.color.app_main));
        srlLogs.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale)
                .setAnimatingColor(ContextCompat.getColor(getActivity(), R.color.app_main))
                .setNormalColor(ContextCompat.getColor(getActivity(), R.color.app_main)));
        srlLogs.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                reloadLogs();
            }
        });
        srlLogs.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before loading because the presenter reads it through
                // getPageNumber.
                page++;
                logPresenter.loadLogs();
            }
        });

        rvLogs.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The stroke width, 16dp converted to pixels, sets the gap between rows, which is drawn in
        // the window background colour.
        Paint paint = new Paint();
        paint.setStrokeWidth(DisplayUtils.dpToPx(getActivity(), 16.0F));
        paint.setColor(ContextCompat.getColor(getActivity(), R.color.windowBackground));
        rvLogs.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .paint(paint)
                .build());
        adapter = new LogManagementAdapter(getActivity());
        // Row taps reach onItemClick through this listener.
        adapter.logClickListener = this;
        rvLogs.setAdapter(adapter);

        // The picker is attached to flRoot as its decor view, so it shows inside this fragment's
        // root layout. It has no title or labels, its columns do not wrap, it opens on the first
        // option and an outside tap dismisses it.
        operatorPicker = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public final void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A selection is used only if both indices fall inside the current operatorOptions
                // and operatorGroups lists; anything else is ignored.
                if (operatorOptions != null && options1 < operatorOptions.size() && options1 >= 0
                        && operatorGroups != null && options1 < operatorGroups.size() && option2 < operatorGroups.get(options1).size() && option2 >= 0) {
                    // The chosen row's picker text labels the operator filter, and its user id
                    // becomes what getOperatorId returns before the list restarts from page 1.
                    tvOperator.setText(operatorGroups.get(options1).get(option2).getPickerViewText());
                    userId = operatorGroups.get(options1).get(option2).getUserId();
                    reloadLogs();
                }
            }
        })
                .setSubmitText(getString(R.string.sure))
                .setCancelText(getString(R.string.cancel))
                .setTitleText("")
                .setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.app_main))
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDecorView(flRoot)
                .build();

        operatorPicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public final void onDismiss(Object o) {
                // Runs on every dismissal, whether by confirm, cancel or outside tap, and pairs
                // with the rotateArrow call passing true in operator().
                rotateArrow(operatorArrowAnimator, false, ivOperator);
            }
        });
    }

    /**
     * 获取当前门店的Id
     */
    @Override
    public final int getHotelId() {
        return UserSession.getHotelId();
    }

    /**
     * 选择时间回掉
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that carry no data Intent are ignored, whatever their codes.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // 选择时间
        if (requestCode == 234 && resultCode == 124) {
            ChooseTime time = ((ChooseTime) data.getParcelableExtra("CHOOSE_TIME"));
            if (time != null) {
                Logger.d("" + time.toString());
                try {
                    // timeType is stored before formatting, so time() passes this type back to the
                    // chooser even if formatting below throws.
                    timeType = time.getType();
                    switch (timeType) {
                        case TODAY:
                        case YESTERDAY:
                            // Single-day types show one MM-dd label, while the start and end dates
                            // sent with the request use the full yyyy-MM-dd form of the chosen
                            // start and end times.
                            tvTime.setText(DateUtils.formatDate(time.getStartTime().getTime(), "MM-dd"));
                            startDate = DateUtils.formatDate(time.getStartTime().getTime(), "yyyy-MM-dd");
                            endDate = DateUtils.formatDate(time.getEndTime().getTime(), "yyyy-MM-dd");
                            break;
                        case LAST_7_DAYS:
                        case THIS_WEEK:
                        case THIS_MONTH:
                        case CUSTOMIZE_TIME:
                            // Range types show both ends as start~end in MM-dd form.
                            tvTime.setText(DateUtils.formatDate(time.getStartTime().getTime(), "MM-dd") + "~" + DateUtils.formatDate(time.getEndTime().getTime(), "MM-dd"));
                            startDate = DateUtils.formatDate(time.getStartTime().getTime(), "yyyy-MM-dd");
                            endDate = DateUtils.formatDate(time.getEndTime().getTime(), "yyyy-MM-dd");
                            break;
                        case ALL_TIME:
                            tvTime.setText(time.getName());
                            // Clearing both dates makes getStartTime and getEndTime return null,
                            // so no time bound is supplied for ALL_TIME.
                            startDate = null;
                            endDate = null;
                            break;
                        default:
                            break;
                    }
                    // Reached only when no exception was thrown. An exception while reading or
                    // formatting the times is printed and skips this reload.
                    reloadLogs();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 点击时间
     */
    @OnClick(R.id.ll_log_time)
    public void time() {
        Intent chooseTime = new Intent();
        chooseTime.setClass(getActivity(), ChooseTimeActivity.class);
        // The current timeType goes to the chooser as CHOOSE_TIME_TYPE, and its answer returns
        // through onActivityResult under request code 234.
        chooseTime.putExtra("CHOOSE_TIME_TYPE", timeType);
        startActivityForResult(chooseTime, 234);
    }

    /**
     * 点击操作人
     */
    @OnClick(R.id.ll_log_operator)
    public void operator() {
        // The picker opens only after initView has built it and showEmployees has filled at least
        // one group.
        if (operatorPicker != null && operatorGroups.size() > 0) {
            operatorPicker.show();
            rotateArrow(operatorArrowAnimator, true, ivOperator);
        }
    }

    /**
     * 初始化logPresenter 以及员工列表的 Presenter
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters are built from this fragment as their view, before any lifecycle
        // callback that calls them.
        logPresenter = new LogListPresenter(this);
        employeePresenter = new EmployeeListPresenter(this);
    }

    /**
     * 清空LogPresenter 以及员工列表Presenter
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenters are disposed after super.onDestroy, and are the same ones created in
        // onCreate.
        logPresenter.dispose();
        employeePresenter.dispose();
    }
}
