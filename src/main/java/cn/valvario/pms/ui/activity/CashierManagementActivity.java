/*
 * Shows a paged, filterable list of cashier bills with receipt, refund and net totals. The filters
 * (date range from ChooseTimeActivity, operator, collection method, receipt or refund) live in
 * fields. CashierBillPresenter reads them through the CashierBillView getters at the end of the
 * class, so each filter change sets its field and calls reloadBills, which restarts at page 1. The
 * presenters fill the operator and collection method pickers through showEmployees and
 * showCashierMethods; the receipt and refund list is built locally. The presenters are created in
 * onCreate and disposed in onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.bill.CashierBill;
import cn.valvario.pms.entity.cashier.CashierMethod;
import cn.valvario.pms.entity.cashier.CashierOperatorType;
import cn.valvario.pms.entity.cashier.PayMethod;
import cn.valvario.pms.entity.choose.ChooseTime;
import cn.valvario.pms.entity.employee.Employee;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.CashierBillAdapter;
import cn.valvario.pms.ui.presenter.CashierBillPresenter;
import cn.valvario.pms.ui.presenter.EmployeeListPresenter;
import cn.valvario.pms.ui.presenter.PayMethodsPresenter;
import cn.valvario.pms.ui.view.CashierBillView;
import cn.valvario.pms.ui.view.CashierMethodView;
import cn.valvario.pms.ui.view.EmployeeListView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersDecoration;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.orhanobut.logger.Logger;

/**
 * 收银管理
 */
public class CashierManagementActivity extends BaseActivity implements CashierBillView, CashierMethodView, EmployeeListView, BaseAdapter.OnItemClickListener {

    /**
     * Root layout passed as the decor view for all three pickers, so they open inside this screen
     * and not as dialogs.
     */
    @BindView(R.id.rl_cashier_management_root)
    RelativeLayout rlRoot;
    @BindView(R.id.ctl_cashier_management_title)
    CollapsingToolbarLayout ctlTitle;
    @BindView(R.id.tv_cashier_management_time)
    TextView tvTime;
    @BindView(R.id.srl_cashier_management_bills)
    SmartRefreshLayout srlBills;
    @BindView(R.id.rv_cashier_management_bills)
    RecyclerView rvBills;
    @BindView(R.id.tv_cashier_management_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_cashier_management_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_cashier_management_all_amount)
    TextView tvAllAmount;
    @BindView(R.id.tv_cashier_management_operator)
    TextView tvOperator;
    @BindView(R.id.tv_cashier_management_collection_method)
    TextView tvCollectionMethod;
    @BindView(R.id.tv_cashier_management_pay_method)
    TextView tvPayMethod;
    /**
     * These arrows are handed to rotateArrow with true when their picker opens and with false when
     * it is dismissed.
     */
    @BindView(R.id.iv_cashier_management_operator)
    ImageView ivOperator;
    @BindView(R.id.iv_cashier_management_collection_method)
    ImageView ivCollectionMethod;
    @BindView(R.id.iv_cashier_management_pay_method)
    ImageView ivPayMethod;
    private PayMethodsPresenter payMethodsPresenter;
    private CashierBillPresenter billPresenter;
    private EmployeeListPresenter operatorPresenter;
    private CashierBillAdapter billAdapter;
    /**
     * Two-column picker: the first column lists operatorTypes and the second lists the
     * employeeGroups entry at the same index.
     */
    private OptionsPickerView operatorPicker;
    /**
     * Kept parallel to employeeGroups, so index i here owns employeeGroups.get(i); showEmployees
     * fills one entry in each.
     */
    private List<CashierOperatorType> operatorTypes = new ArrayList<>();
    private List<List<Employee>> employeeGroups = new ArrayList<>();
    private OptionsPickerView<CashierMethod> collectionMethodPicker;
    /**
     * Once loaded, index 0 is the "all collection methods" placeholder and the loaded methods
     * follow it.
     */
    private List<CashierMethod> collectionMethods = new ArrayList<>();
    private OptionsPickerView<PayMethod> payMethodPicker;
    /**
     * Fixed three entries built in onCreate: all, receipt and refund.
     */
    private List<PayMethod> payMethods = new ArrayList<>();
    private ObjectAnimator operatorArrowAnimator;
    private ObjectAnimator collectionMethodArrowAnimator;
    private ObjectAnimator payMethodArrowAnimator;
    /**
     * Sent to ChooseTimeActivity so it opens on the current range; it starts at ALL_TIME to match
     * the null start and end dates.
     */
    private ChooseTime.Type timeType = ChooseTime.Type.ALL_TIME;

    /**
     * Start and end dates are held as yyyy-MM-dd strings, and both are null when ALL_TIME is
     * chosen.
     */
    private String startDate;//开始日期
    private String endDate;//结束日期
    /**
     * One-based page number: reloadBills resets it to 1 and load-more raises it by one before each
     * load.
     */
    private int pageNo = 1;//当前页数
    /**
     * The three ids stay null until the user picks from a picker; the presenter reads them as they
     * are.
     */
    private Integer operatorId;//操作员id
    private Integer collectionMethodId;//收款方式id
    private Integer payMethodId;//收支id

    @OnClick(R.id.iv_cashier_management_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_cashier_management_time)
    public void time() {
        Intent intent = new Intent();
        intent.setClass(CashierManagementActivity.this, ChooseTimeActivity.class);
        intent.putExtra("CHOOSE_TIME_TYPE", timeType);
        // Request code 23 is matched in onActivityResult together with result code 124.
        startActivityForResult(intent, 23);
    }

    @OnClick(R.id.ll_cashier_management_operator)
    public void operator() {
        // The picker opens only after showEmployees has filled at least one employee group.
        if (operatorPicker != null && employeeGroups.size() > 0) {
            operatorPicker.show();
            rotateArrow(operatorArrowAnimator, true, ivOperator);
        }
    }

    @OnClick(R.id.ll_cashier_management_collection_method)
    public void collectionMethod() {
        if (collectionMethodPicker != null && collectionMethods.size() > 0) {
            collectionMethodPicker.show();
            rotateArrow(collectionMethodArrowAnimator, true, ivCollectionMethod);
        }
    }

    @OnClick(R.id.ll_cashier_management_pay_method)
    public void payMethod() {
        // The list holds three entries from onCreate onward, so this check passes once onCreate
        // has run.
        if (payMethods != null && payMethods.size() > 0) {
            payMethodPicker.show();
            rotateArrow(payMethodArrowAnimator, true, ivPayMethod);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier_management;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, including a cancelled chooser, leaves the current
        // filters unchanged.
        if (requestCode == 23 && resultCode == 124) {
            ChooseTime chooseTime = data.getParcelableExtra("CHOOSE_TIME");
            if (chooseTime != null) {
                Logger.d("" + chooseTime.toString());
                try {
                    timeType = chooseTime.getType();
                    // TODAY and YESTERDAY show one MM-dd day, and the other ranges show start~end.
                    // Every dated case sends both ends to the presenter as yyyy-MM-dd.
                    switch (timeType) {
                        case TODAY:
                        case YESTERDAY:
                            tvTime.setText(DateUtils.formatDate(chooseTime.getStartTime().getTime(), "MM-dd"));
                            startDate = DateUtils.formatDate(chooseTime.getStartTime().getTime(), "yyyy-MM-dd");
                            endDate = DateUtils.formatDate(chooseTime.getEndTime().getTime(), "yyyy-MM-dd");
                            break;
                        case LAST_7_DAYS:
                        case THIS_WEEK:
                        case THIS_MONTH:
                        case CUSTOMIZE_TIME:
                            tvTime.setText(DateUtils.formatDate(chooseTime.getStartTime().getTime(), "MM-dd") + "~" + DateUtils.formatDate(chooseTime.getEndTime().getTime(), "MM-dd"));
                            startDate = DateUtils.formatDate(chooseTime.getStartTime().getTime(), "yyyy-MM-dd");
                            endDate = DateUtils.formatDate(chooseTime.getEndTime().getTime(), "yyyy-MM-dd");
                            break;
                        // All time shows the chooser's name and clears both dates to null.
                        case ALL_TIME:
                            tvTime.setText(chooseTime.getName());
                            startDate = null;
                            endDate = null;
                            break;
                    }
                    // The reload runs only after the new range is stored, because the presenter
                    // reads the dates through the getters. An exception thrown above skips the
                    // reload and is only printed.
                    reloadBills();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must be bound by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        billPresenter = new CashierBillPresenter(this);
        payMethodsPresenter = new PayMethodsPresenter(this);
        operatorPresenter = new EmployeeListPresenter(this);
        ctlTitle.setContentScrimColor(ContextCompat.getColor(CashierManagementActivity.this, R.color.windowBackground));
        //下拉刷新
        srlBills.setEnableRefresh(true);
        srlBills.setEnableLoadMore(true);
        srlBills.setEnableAutoLoadMore(true);
        // With this off, load-more does not fire while the list is too short to fill the screen.
        srlBills.setEnableLoadMoreWhenContentNotFull(false);
        srlBills.setRefreshHeader(new com.scwang.smartrefresh.header.MaterialHeader(CashierManagementActivity.this).setColorSchemeResources(R.color.app_main));
        srlBills.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.BallPulseFooter(CashierManagementActivity.this)
                .setSpinnerStyle(com.scwang.smartrefresh.layout.constant.SpinnerStyle.Scale)
                .setAnimatingColor(ContextCompat.getColor(CashierManagementActivity.this, R.color.app_main))
                .setNormalColor(ContextCompat.getColor(CashierManagementActivity.this, R.color.app_main)));
        // Pulling down to refresh starts over from page 1 with the current filters.
        srlBills.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadBills();
            }
        });

        // Load-more bumps pageNo first, because the presenter reads the page through
        // getPage().
        srlBills.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                billPresenter.loadBills();
            }
        });

        billAdapter = new CashierBillAdapter(this);
        billAdapter.listener = this;
        // The sticky header decoration caches its headers, so this observer clears that cache
        // whenever the adapter reports a full data change. Without it, stale headers would be
        // drawn.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(billAdapter);
        billAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        rvBills.setLayoutManager(new LinearLayoutManager(this));
        Paint mDividerPaint = new Paint();
        mDividerPaint.setStrokeWidth(1);
        mDividerPaint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        // The header decoration is added before the divider decoration.
        rvBills.addItemDecoration(headersDecor);
        rvBills.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(mDividerPaint).build());
        rvBills.setAdapter(billAdapter);


        //操作员
        operatorPicker = new OptionsPickerBuilder(CashierManagementActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Both indices are range-checked before any read. For example, options1 0 and
                // options2 0 select the "all employees" placeholder, whose getUserId becomes
                // operatorId.
                if (operatorTypes != null && options1 < operatorTypes.size() && options1 >= 0
                        && employeeGroups != null && options1 < employeeGroups.size() && options2 < employeeGroups.get(options1).size() && options2 >= 0) {
                    tvOperator.setText(employeeGroups.get(options1).get(options2).getPickerViewText());
                    operatorId = employeeGroups.get(options1).get(options2).getUserId();
                    reloadBills();
                }
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setTitleText("").setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDecorView(rlRoot)
                .build();
        operatorPicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                rotateArrow(operatorArrowAnimator, false, ivOperator);
            }
        });


        //收款方式
        collectionMethodPicker = new OptionsPickerBuilder(CashierManagementActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Index 0 is the placeholder built from a name alone, so choosing it stores that
                // object's getId as collectionMethodId.
                if (collectionMethods != null && options1 < collectionMethods.size() && options1 >= 0) {
                    tvCollectionMethod.setText(collectionMethods.get(options1).getPickerViewText());
                    collectionMethodId = collectionMethods.get(options1).getId();
                    reloadBills();
                }
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setTitleText("").setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDecorView(rlRoot)
                .build();
        collectionMethodPicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                rotateArrow(collectionMethodArrowAnimator, false, ivCollectionMethod);
            }
        });


        //收支
        payMethodPicker = new OptionsPickerBuilder(CashierManagementActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Choosing receipt stores 0 and choosing refund stores 1, as set in the list built
                // below.
                if (payMethods != null && options1 < payMethods.size() && options1 >= 0) {
                    tvPayMethod.setText(payMethods.get(options1).getPickerViewText());
                    payMethodId = payMethods.get(options1).getId();
                    reloadBills();
                }
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setTitleText("").setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDecorView(rlRoot)
                .build();
        payMethodPicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                rotateArrow(payMethodArrowAnimator, false, ivPayMethod);
            }
        });
        // The "all" entry is made with a name only, while receipt and refund carry ids 0 and 1,
        // which getPayType returns after a pick.
        payMethods.clear();
        payMethods.add(new PayMethod(getString(R.string.all)));
        payMethods.add(new PayMethod(0, getString(R.string.receipt)));
        payMethods.add(new PayMethod(1, getString(R.string.refund)));
        payMethodPicker.setPicker(payMethods, null, null);

        // Totals show zero until the first load reports its amounts.
        showAmounts(0, 0);
        // Loads collection methods with both arguments null; the result reaches the picker through
        // showCashierMethods.
        payMethodsPresenter.loadPayMethods(null, null);
        operatorPresenter.loadEmployeeList();
        // The first load uses page 1, no dates and no operator, collection method or pay type
        // filter.
        reloadBills();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter is disposed after super.onDestroy, once the screen is going away.
        billPresenter.dispose();
        payMethodsPresenter.dispose();
        operatorPresenter.dispose();
    }

    /**
     * 重新加载账单,刷新控件
     */
    private void reloadBills() {
        // The page is reset before loading, because the presenter reads it through getPage.
        pageNo = 1;
        billPresenter.loadBills();
    }

    /**
     * 开始日期
     */
    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public void showAmounts(double totalAmount, double refundAmount) {
        // The net figure is total minus refunds; for example, a total of 500 and refunds of 120
        // show 380.
        tvAllAmount.setText(MoneyUtils.formatCurrency(MoneyUtils.subtract(totalAmount, refundAmount)));
        tvTotalAmount.setText(MoneyUtils.formatCurrency(totalAmount));
        tvRefundAmount.setText(MoneyUtils.formatCurrency(refundAmount));
    }

    @Override
    public void refresh3() {
        // This is called after a refresh or a load-more, so it stops both indicators without
        // tracking which one ran.
        srlBills.finishRefresh();
        srlBills.finishLoadMore();
    }

    @Override
    public void showCashierBills(List<CashierBill> bills) {
        // Receives each loaded page of bills; whether pages add to the list or replace it depends
        // on the adapter's setItems.
        billAdapter.setItems(bills);
    }

    @Override
    public void showEmployees(List<Employee> employees) {
        // A null list is ignored and the previous picker contents stay in place.
        if (employees != null) {
            operatorTypes.clear();
            // A single operator type is used, so the picker's first column has one entry whose
            // group starts with the "all employees" placeholder, followed by the loaded employees.
            operatorTypes.add(new CashierOperatorType(getString(R.string.employee)));
            employeeGroups.clear();
            List<Employee> employeeList = new ArrayList<>();
            employeeList.add(new Employee(getString(R.string.all_employee)));
            employeeList.addAll(employees);
            employeeGroups.add(employeeList);
            operatorPicker.setPicker(operatorTypes, employeeGroups, null);
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(CashierManagementActivity.this, CashierBillDetailActivity.class);
        // The adapter item is cast to Parcelable for the extra, so the bill type must be
        // Parcelable or this cast throws.
        intent.putExtra("CASHIER_BILL_DETAIL_BILL", (Parcelable) billAdapter.getItem(position));
        startActivity(intent);
    }

    @Override
    public void showCashierMethods(List<CashierMethod> methods) {
        // A null list keeps the previous methods; otherwise the placeholder goes at index 0, ahead
        // of the loaded methods.
        if (methods != null) {
            collectionMethods.clear();
            collectionMethods.add(new CashierMethod(getString(R.string.all_collection_methods)));
            collectionMethods.addAll(methods);
            collectionMethodPicker.setPicker(collectionMethods, null, null);
        }
    }

    /**
     * 结束日期
     */
    @Override
    public String getEndDate() {
        return endDate;
    }

    /**
     * 收款方式id
     */
    @Override
    public Integer getCollectionMethodId() {
        return collectionMethodId;
    }

    /**
     * 收支id
     */
    @Override
    public Integer getPayType() {
        return payMethodId;
    }

    /**
     * 操作员id
     */
    @Override
    public Integer getOperatorId() {
        return operatorId;
    }

    /**
     * 当前页数
     */
    @Override
    public int getPage() {
        // Read by the presenter on each load; reloadBills and the load-more listener set it just
        // before loading.
        return pageNo;
    }

    @Override
    public int getHotelId() {
        // The hotel id comes from the stored user session and not from a field on this screen.
        return UserSession.getHotelId();
    }
}
