/*
 * Runs the cashier screen, where staff build a list of payment rows, each with a method, an
 * amount, a note and, for refunds, a source bill, and then settle the order. Intent extras seed
 * the order amounts. onResume asks the presenters for pay methods and the current check stand, and
 * their answers come back through the showCashierMethods, showBillTotals, showBills and
 * showPayment callbacks. adapter.items is the one shared list of rows: every total, method filter
 * and checkout reads it. selectedIndex is shared by the two pickers and the money dialog, so each
 * click handler sets it before opening any of them.
 */
package cn.valvario.pms.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.util.CashierSums;
import cn.valvario.pms.util.DisplayUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.NumberInputDialog;
import cn.valvario.pms.dialog.TextInputDialog;
import cn.valvario.pms.entity.bill.Bill;
import cn.valvario.pms.entity.cashier.CashierDesk;
import cn.valvario.pms.entity.cashier.CashierMethod;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.CashierPresenter;
import cn.valvario.pms.ui.presenter.PayMethodsPresenter;
import cn.valvario.pms.ui.adapter.CashierDeskAdapter;
import cn.valvario.pms.ui.view.CashierMethodView;
import cn.valvario.pms.ui.view.BillView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银台
 */
public class CashierDeskActivity extends BaseActivity implements CashierDeskAdapter.CashierDeskListener, CashierMethodView, BillView {
    @BindView(R.id.rv_cashier_desk_cashier_desks)
    RecyclerView rvCashierDesks;
    /**
     * Holds the payment rows; its items list is read directly by the totals, the method filter and
     * getCashierDesks, so rows must only change through it.
     */
    CashierDeskAdapter adapter;
    @BindView(R.id.tv_cashier_desk_order_this_amount)
    TextView tvOrderThisAmount;
    @BindView(R.id.tv_cashier_desk_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_cashier_desk_order_needpayed_amount)
    TextView tvOrderNeedPayedAmount;
    @BindView(R.id.tv_cashier_desk_order_payedamount)
    TextView tvOrderPayedamount;
    @BindView(R.id.tv_cashier_desk_order_cash_pledge)
    TextView tvOrderCashPledge;
    @BindView(R.id.ll_cashier_desk_order_should_payment)
    LinearLayout llOrderShouldPayment;
    @BindView(R.id.tv_cashier_desk_order_should_payment_name)
    TextView tvShouldPaymentName;
    @BindView(R.id.tv_cashier_desk_order_should_payment)
    TextView tvShouldPayment;
    @BindView(R.id.ll_cashier_desk_order_need_amount)
    LinearLayout llOrderNeedAmount;
    @BindView(R.id.tv_cashier_desk_order_need_amount_name)
    TextView tvOrderNeedAmountName;
    @BindView(R.id.tv_cashier_desk_order_need_amount)
    TextView tvOrderNeedAmount;
    @BindView(R.id.fl_cashier_desk_root)
    FrameLayout flRoot;
    @BindView(R.id.ll_cashier_desk_add_payment_type)
    LinearLayout llAddPaymentType;
    @BindView(R.id.ll_cashier_desk_bill_payment)
    LinearLayout llBillPayment;
    @BindView(R.id.v_cashier_desk_bill_payment)
    View vBillPayment;
    private CashierPresenter presenter;
    private PayMethodsPresenter payMethodsPresenter;
    /**
     * Recomputed by refreshTotals from the current rows; they seed the default money of a newly
     * added row and are stale until refreshTotals runs.
     */
    private double remainingAmount, needAmount;
    private double amount;
    private double cashPledge;
    private double needPayAmount;
    private double payedAmount;
    /**
     * Read once from the intent; when true, the adapter disables refunds and the bill payment row
     * is hidden.
     */
    private boolean isFirst;

    private OptionsPickerView methodPicker;

    /**
     * Methods still offered in the picker, i.e. allCashierMethods minus those already used by a
     * row; allCashierMethods is the full list from the last showCashierMethods call.
     */
    private List<CashierMethod> cashierMethods = new ArrayList<>();
    private List<CashierMethod> allCashierMethods = new ArrayList<>();

    private int selectedIndex; // 当前操作的条目索引，-1 表示新增

    private OptionsPickerView billPicker;

    private List<Bill> bills = new ArrayList<>();

    /**
     * Stays null until showBillTotals delivers one; onCreate passes null explicitly.
     */
    private String paySign;

    /**
     * Linear scan over the rows; refreshCashierMethods uses it so one pay method can't appear in
     * two rows.
     */
    private boolean containsPayMethod(int payMethodId) {
        for (CashierDesk item : adapter.items) {
            if (payMethodId == item.getPayMethodId())
                return true;
        }
        return false;
    }

    /**
     * Rebuilds the offered methods from scratch after any change to the rows, then refreshes the
     * totals because row changes also change the sums. Methods 2 and 3 exclude each other: once a
     * row uses either, both are dropped from the offer. When nothing is left, the add button is
     * hidden, so addPaymentType can't open an empty picker. methodPicker must already be built,
     * since its options are replaced here.
     */
    private void refreshCashierMethods() {
        cashierMethods.clear();
        boolean isOnlinePayMethod = false;
        for (CashierDesk item : adapter.items) {
            if (item.getPayMethodId() == 2
                    || item.getPayMethodId() == 3) {
                isOnlinePayMethod = true;
                break;
            }
        }
        for (CashierMethod item : allCashierMethods) {
            // 已选择支付方式 2 或 3 时，两者都不再提供
            if (isOnlinePayMethod
                    && (item.getId() == 2
                    || item.getId() == 3))
                continue;
            if (!containsPayMethod(item.getId()))
                cashierMethods.add(item);
        }

        if (cashierMethods.size() > 0) {
            llAddPaymentType.setVisibility(View.VISIBLE);
        } else {
            llAddPaymentType.setVisibility(View.GONE);
        }
        methodPicker.setPicker(cashierMethods, null, null);
        refreshTotals();
    }

    /**
     * Recomputes the totals from the rows and colours each summary line green for money owed by
     * the guest and red for a refund. Example: amount 300, payedAmount 100, rows summing 150 gives
     * remainingAmount 50. Should-pay ignores the rows: 300 - 100 + pledge 50 = 250, shown green.
     * If payedAmount were 400, it would be -50, shown red as a refund of 50. needAmount =
     * needPayAmount - payedAmount - rows, so 500 - 200 - 100 = 200 still to collect.
     */
    private void refreshTotals() {
        double totalMoney = CashierSums.computeTotal(adapter.items);
        tvOrderThisAmount.setText(String.valueOf(
                getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(totalMoney)));
        remainingAmount = MoneyUtils.subtract(MoneyUtils.subtract(amount, payedAmount), totalMoney);

        double shouldPayment = MoneyUtils.add(MoneyUtils.subtract(amount, payedAmount), cashPledge);
        if (shouldPayment >= 0.0) {
            tvShouldPaymentName.setText(R.string.should_payment);
            tvShouldPaymentName.setTextColor(ContextCompat.getColor(this, R.color.green));
            tvShouldPayment.setTextColor(ContextCompat.getColor(this, R.color.green));
        } else {
            tvShouldPaymentName.setText(R.string.should_refund);
            tvShouldPaymentName.setTextColor(ContextCompat.getColor(this, R.color.red));
            tvShouldPayment.setTextColor(ContextCompat.getColor(this, R.color.red));
        }
        tvShouldPayment.setText(String.valueOf(
                getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(Math.abs(shouldPayment))));

        needAmount = MoneyUtils.subtract(MoneyUtils.subtract(needPayAmount, payedAmount), totalMoney);
        if (needAmount >= 0) {
            tvOrderNeedAmountName.setText(R.string.still_need_payment);
            tvOrderNeedAmountName.setTextColor(ContextCompat.getColor(this, R.color.green));
            tvOrderNeedAmount.setTextColor(ContextCompat.getColor(this, R.color.green));
        } else {
            tvOrderNeedAmountName.setText(R.string.still_need_refund);
            tvOrderNeedAmountName.setTextColor(ContextCompat.getColor(this, R.color.red));
            tvOrderNeedAmount.setTextColor(ContextCompat.getColor(this, R.color.red));
        }
        tvOrderNeedAmount.setText(String.valueOf(
                getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(Math.abs(needAmount))));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cashier_desk;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new CashierPresenter(this, this);
        payMethodsPresenter = new PayMethodsPresenter(this);

        isFirst = getIntent().getBooleanExtra("CASHIER_DESK_IS_FRIST", false);

        // Handles both adding and editing a row: any selectedIndex outside the current rows means
        // add, which is why addPaymentType sets it to -1.
        methodPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public final void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against a stale index when the method list was rebuilt while the picker
                // was open.
                if (cashierMethods != null && options1 < cashierMethods.size() && options1 >= 0) {
                    if (selectedIndex < 0 || selectedIndex >= adapter.getItemCount()) {
                        // 增加
                        CashierDesk cashierDesk = new CashierDesk();
                        if (adapter.getItemCount() != 0) {
                            // A new row copies the first row's collect/refund flag, so all rows
                            // stay in the same mode.
                            cashierDesk.setReturn(adapter.items.get(0).isReturn());
                        }
                        cashierDesk.setPayMethodId(cashierMethods.get(options1).getId());
                        cashierDesk.setPayMethodName(cashierMethods.get(options1).getName());
                        if (!cashierDesk.isReturn()) {
                            switch (getIntent().getIntExtra("CASHIER_DESK_TYPE", 0)) {
                                case 0:
                                case 1:
                                    // 收款
                                    double balance = MoneyUtils.add(remainingAmount, cashPledge);
                                    cashierDesk.setMoney(balance <= 0 ? 0 : MoneyUtils.add(remainingAmount, cashPledge));
                                    break;
                                case 2:
                                case 3:
                                    cashierDesk.setMoney(needAmount <= 0 ? 0 : needAmount);
                                    break;
                            }
                        } else {
                            // 退款
                            cashierDesk.setMoney(0);
                        }
                        adapter.add(cashierDesk);
                    } else {
                        // 修改
                        CashierDesk item = adapter.getItem(selectedIndex);
                        item.setPayMethodId(cashierMethods.get(options1).getId());
                        item.setPayMethodName(cashierMethods.get(options1).getName());
                        item.setBillSn(null);
                        item.setCanRefundMoney(0);
                        if (item.isReturn()) {
                            item.setMoney(0);
                        }
                        adapter.notifyItemChanged(selectedIndex);
                    }
                    // Refreshes the method list even on edit, so the old method is offered again
                    // and the new one is withdrawn.
                    refreshCashierMethods();
                }
            }
        }).setSubmitText(getString(R.string.sure))
                .setCancelText(getString(R.string.cancel))
                .setTitleText("")
                .setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0).setOutSideCancelable(true).isDialog(false).setDecorView(flRoot).build();

        // Only edits an existing row: it binds the chosen bill to the row at selectedIndex and
        // stores how much of that bill can still be refunded.
        billPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public final void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (bills != null && options1 < bills.size() && options1 >= 0
                        && selectedIndex >= 0 && selectedIndex < adapter.getItemCount()) {
                    // 修改
                    CashierDesk item = adapter.getItem(selectedIndex);
                    item.setBillSn(bills.get(options1).getBillSn());
                    double totalFee = bills.get(options1).getTotalFee();
                    double refundFee = bills.get(options1).getRefundFee();
                    // Example: a bill of 200 with 50 already refunded leaves 150, which later caps
                    // the amount typed in onMoneyClick.
                    double canRefundMoney = MoneyUtils.subtract(totalFee, refundFee);
                    // The amount resets to 0 so that a sum entered for a different bill can't
                    // exceed the new cap.
                    item.setMoney(0);
                    item.setCanRefundMoney(canRefundMoney);
                    adapter.notifyItemChanged(selectedIndex);
                    refreshTotals();
                }
            }
        }).setSubmitText(getString(R.string.sure))
                .setCancelText(getString(R.string.cancel))
                .setTitleText(getString(R.string.please_select_the_refund_bill_number))
                .setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0).setOutSideCancelable(true).isDialog(false).setDecorView(flRoot).build();

        rvCashierDesks.setNestedScrollingEnabled(false);
        rvCashierDesks.setLayoutManager(new LinearLayoutManager(this));
        Paint mPaint = new Paint();
        mPaint.setStrokeWidth(DisplayUtils.dp2px(this, 6.0F));
        mPaint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        rvCashierDesks.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(mPaint).build());
        // The adapter must exist before showBillTotals below, because refreshTotals reads
        // adapter.items.
        adapter = new CashierDeskAdapter(this);
        adapter.returnDisabled = isFirst;
        adapter.listener = this;
        rvCashierDesks.setAdapter(adapter);

        // Seed values only; a later showBillTotals call replaces all four.
        amount = getIntent().getDoubleExtra("CASHIER_DESK_AMOUNT", 0);
        cashPledge = getIntent().getDoubleExtra("CASHIER_DESK_CASH_PLEDGE", 0);
        needPayAmount = getIntent().getDoubleExtra("CASHIER_DESK_NEEDPAY_AMOUNT", 0);
        payedAmount = getIntent().getDoubleExtra("CASHIER_DESK_PAYEDAMOUNT", 0);

        showBillTotals(amount, cashPledge, needPayAmount, payedAmount, null);


        if (isFirst) {
            vBillPayment.setVisibility(View.GONE);
            llBillPayment.setVisibility(View.GONE);
        }
        // Types 0 and 1 show the should-pay line; types 2 and 3 show the still-need line. Any
        // other value leaves the layout defaults.
        switch (getIntent().getIntExtra("CASHIER_DESK_TYPE", 0)) {
            case 0:
                llOrderShouldPayment.setVisibility(View.VISIBLE);
                llOrderNeedAmount.setVisibility(View.GONE);
                break;
            case 1:
                llOrderShouldPayment.setVisibility(View.VISIBLE);
                llOrderNeedAmount.setVisibility(View.GONE);
                break;
            case 2:
                llOrderShouldPayment.setVisibility(View.GONE);
                llOrderNeedAmount.setVisibility(View.VISIBLE);
                break;
            case 3:
                llOrderShouldPayment.setVisibility(View.GONE);
                llOrderNeedAmount.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both presenters with the screen so their pending work doesn't call back into a
        // destroyed activity.
        presenter.dispose();
        payMethodsPresenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the pay methods and the check
        // stand for the order.
        payMethodsPresenter.loadPayMethods(Integer.valueOf(UserSession.getHotelId()), getOrderSn());
        presenter.checkStand(getOrderSn());
    }

    @OnClick(R.id.tv_cashier_desk_finish)
    public void finishPay() {
        // Types 0 to 2 submit directly with code 0. Type 3 (check out) first shows a confirmation
        // dialog comparing the amount due with the amount collected.
        switch (getIntent().getIntExtra("CASHIER_DESK_TYPE", 0)) {
            case 0:
            case 1:
            case 2:
                presenter.checkOut(0);
                break;
            case 3:
                // 退房
                String needPayAmount = MoneyUtils.formatDecimal(
                        MoneyUtils.subtract(this.needPayAmount, payedAmount));
                double totalMoney = CashierSums.computeTotal(adapter.items);
                // The text before the highlighted total is 8 characters, then the due amount, then
                // 8 more, so the span starts at due.length()+16. Example: a due string of length 6
                // and a total string "￥100.00" of length 7 give a span from 22 to 29.
                String totalMoneyStr = "\uffe5" + MoneyUtils.formatDecimal(totalMoney);
                double contrastAmount = MoneyUtils.subtract(
                        MoneyUtils.subtract(this.needPayAmount, payedAmount), totalMoney);
                SpannableStringBuilder builder = new SpannableStringBuilder(
                        "退房应收金额:\uffe5" + needPayAmount + ","
                                + "实际收银金额:" + totalMoneyStr + "。是否退房？");
                // A negative difference means more was collected than is due and is shown green; a
                // shortfall is shown red.
                if (contrastAmount != 0) {
                    // 收银总金额与应收金额不相同时，高亮显示
                    ForegroundColorSpan colorSpan = contrastAmount < 0 ?
                            new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green)) :
                            new ForegroundColorSpan(ContextCompat.getColor(this, R.color.report_red));
                    builder.setSpan(colorSpan, needPayAmount.length() + 8 + 8,
                            needPayAmount.length() + 8 + 8 + totalMoneyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle(R.string.notification);
                dialogBuilder.setMessage(builder);
                DialogInterface.OnClickListener listener;
                int textId;
                // A mismatch turns the confirm button into the mandatory check-out. With no rows
                // it calls checkOutByMandatory; otherwise it submits with code 2. A match submits
                // with code 1.
                if (contrastAmount != 0) {
                    textId = R.string.check_out_mandatory;
                    listener = new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            if (adapter.items.size() == 0) {
                                presenter.checkOutByMandatory();
                                return;
                            }
                            presenter.checkOut(2);
                        }
                    };
                } else {
                    textId = R.string.sure;
                    listener = new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            presenter.checkOut(1);
                        }
                    };
                }
                dialogBuilder.setPositiveButton(textId, listener);
                dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {

                    }
                });
                dialogBuilder.create().show();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.iv_cashier_desk_back)
    public void back() {
        finish();
    }

    @Override
    public final void onCollectClick() {
        for (CashierDesk item : adapter.items) {
            item.setReturn(false);
            item.setBillSn(null);
            item.setCanRefundMoney(0);
        }
        adapter.notifyDataSetChanged();
        refreshTotals();
    }

    @Override
    public final void onReturnClick() {
        for (CashierDesk cashierDesk : adapter.items) {
            cashierDesk.setReturn(true);
            cashierDesk.setBillSn(null);
            cashierDesk.setMoney(0);
            cashierDesk.setCanRefundMoney(0);
        }
        adapter.notifyDataSetChanged();
        refreshTotals();
    }

    @Override
    public final void onDeleted() {
        // A deleted row frees its pay method, so the offered methods and the totals are rebuilt.
        refreshCashierMethods();
    }

    @OnClick(R.id.ll_cashier_desk_add_payment_type)
    public void addPaymentType() {
        // -1 tells the method picker's listener to append a new row instead of editing one.
        selectedIndex = -1;
        if (methodPicker != null && cashierMethods.size() > 0) {
            methodPicker.show();
        }
    }

    @Override
    public final void onNameClick(int position) {
        // Reuses the method picker in edit mode for the clicked row.
        selectedIndex = position;
        if (methodPicker != null && cashierMethods.size() > 0) {
            methodPicker.show();
        }
    }

    @Override
    public final void onNoteClick(final int position) {
        // Pre-fills the dialog with the existing note; confirming overwrites the note with
        // whatever was typed, including empty text.
        if (adapter.getItem(position) != null) {
            TextInputDialog inputDialog = new TextInputDialog(this);
            inputDialog.setTitleText(getString(R.string.add_note));
            if (!TextUtils.isEmpty(adapter.getItem(position).getNote())) {
                inputDialog.setContentText(adapter.getItem(position).getNote());
            }
            inputDialog.listener = new TextInputDialog.TextInputListener() {
                @Override
                public final void onConfirmed(String content) {
                    adapter.getItem(position).setNote(content);
                    adapter.notifyItemChanged(position);
                }
            };
            inputDialog.show();
        }
    }

    @Override
    public final void onMoneyClick(final int position) {
        // Set here although the dialog works on the captured position; other pickers read
        // selectedIndex later.
        selectedIndex = position;
        final CashierDesk item = adapter.getItem(position);
        if (item != null) {
            NumberInputDialog inputDialog = new NumberInputDialog(this);
            inputDialog.setTitleText(getString(R.string.please_input_amount));
            inputDialog.listener = new NumberInputDialog.NumberInputListener() {
                @Override
                public final void onConfirmed(String input) {
                    try {
                        // Empty input changes nothing. Non-numeric input makes Double.valueOf
                        // throw, which is caught and logged, so the row keeps its old amount.
                        if (!TextUtils.isEmpty(input)) {
                            double money = Double.valueOf(input);
                            // A refund can't exceed its bill's refundable sum. Example: cap 150
                            // and input 200 store 150. A refund row with no bill chosen has a cap
                            // of 0.
                            if (item.isReturn() && money > item.getCanRefundMoney()) {
                                money = item.getCanRefundMoney();
                            }
                            item.setMoney(money);
                            adapter.notifyItemChanged(position);
                            refreshTotals();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onCancelled() {

                }
            };
            inputDialog.show();
        }
    }

    @Override
    public final void onBillSnClick(final int position) {
        // Remembers the row so that the bill picker, opened later by showBills, edits it.
        selectedIndex = position;
        presenter.getBills(adapter.getItem(position).getPayMethodId());
    }

    @Override
    public final void showBills(List<Bill> bills) {
        // Replaces the previous bill list rather than appending to it. An empty result shows a
        // toast instead of the picker, since there is nothing to refund yet.
        this.bills.clear();
        this.bills.addAll(bills);
        billPicker.setPicker(this.bills, null, null);
        if (this.bills != null && this.bills.size() > 0) {
            billPicker.show();
        } else {
            showShortToast(getString(R.string.you_can_not_get_a_refund_until_you_pay));
        }
    }

    @Override
    public final List<CashierDesk> getCashierDesks() {
        // Hands the live row list, not a copy, to the presenter for submission.
        return adapter.items;
    }

    @Override
    public final String getOrderSn() {
        return getIntent().getStringExtra("CASHIER_DESK_ORDER_SN");
    }

    @Override
    public final String getPaySign() {
        return paySign;
    }

    @Override
    public final int getOrderId() {
        // -1 when the intent carries no order id.
        return getIntent().getIntExtra("CASHIER_DESK_ORDER_ID", -1);
    }

    @Override
    public final void showCashierMethods(List<CashierMethod> cashierMethods) {
        // A null list is ignored, so the previously loaded methods stay in place.
        if (cashierMethods != null) {
            allCashierMethods.clear();
            allCashierMethods.addAll(cashierMethods);
            refreshCashierMethods();
        }
    }

    @Override
    public final void showBillTotals(double amount, double cashPledge, double needPayAmount,
                               double payedAmount, String paySign) {
        // Stores the order figures that refreshTotals depends on, shows them, and then recomputes
        // the derived totals.
        this.amount = amount;
        this.cashPledge = cashPledge;
        this.needPayAmount = needPayAmount;
        this.payedAmount = payedAmount;
        this.paySign = paySign;
        tvOrderAmount.setText(String.valueOf(
                getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(amount)));
        tvOrderCashPledge.setText(String.valueOf(
                getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(cashPledge)));
        tvOrderNeedPayedAmount.setText(String.valueOf(
                getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(needPayAmount)));
        tvOrderPayedamount.setText(String.valueOf(
                getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(payedAmount)));
        refreshTotals();
    }

    @Override
    public final void showPayment(int payMethodId, String qrCode, String billSn, double money) {
        Intent intent = new Intent();
        intent.setClass(this, CollectQrCodeActivity.class);
        intent.putExtra("COLLECT_QR_CODE_TYPE", payMethodId);
        intent.putExtra("COLLECT_QR_CODE_QRCODE", qrCode);
        intent.putExtra("COLLECT_QR_CODE_BILLSN", billSn);
        intent.putExtra("COLLECT_QR_CODE_MONEY", money);
        switch (payMethodId) {
            case 2:
            case 3:
                // 这两种支付方式需要展示收款二维码
                startActivity(intent);
                break;
        }
        finish();
    }

}
