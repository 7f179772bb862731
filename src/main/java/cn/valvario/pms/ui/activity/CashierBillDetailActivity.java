/*
 * Shows the details of one cashier bill, which the launching Intent passes as a Parcelable under
 * the key "CASHIER_BILL_DETAIL_BILL". The TextView fields are filled by
 * CashierBillDetailActivity_ViewBinding and must already be bound when super.onCreate returns,
 * because onCreate writes to them straight after that call. A null text from the bill is shown as
 * an empty string, and the creation time is formatted as a full date and time.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.bill.Bill;
import cn.valvario.pms.ui.BaseActivity;

public class CashierBillDetailActivity extends BaseActivity {

    @BindView(R.id.tv_cashier_bill_detail_money)
    TextView tvMoney;
    @BindView(R.id.tv_cashier_bill_detail_paymethod_name)
    TextView tvPaymethodName;
    @BindView(R.id.tv_cashier_bill_detail_customer_information)
    TextView tvCustomerInformation;
    @BindView(R.id.tv_cashier_bill_detail_bill_no)
    TextView tvBillNo;
    @BindView(R.id.tv_cashier_bill_detail_transaction_no)
    TextView tvTransactionNo;
    @BindView(R.id.tv_cashier_bill_detail_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_cashier_bill_detail_cashier)
    TextView tvCashier;

    /**
     * Stays null if the Intent lacks the extra; in that case no view text is set, and the layout's
     * defaults remain.
     */
    private Bill mBill;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cashier_bill_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBill = getIntent().getParcelableExtra("CASHIER_BILL_DETAIL_BILL");
        if (mBill != null) {
            // Operate type 0 shows the total fee and the order number. Any other value, for
            // example 1, shows the refund fee and the refund number instead.
            if (mBill.getOperateType() == 0) {
                tvMoney.setText(MoneyUtils.formatCurrency(mBill.getTotalFee()));
                tvBillNo.setText(mBill.getOrderSn() != null ? mBill.getOrderSn() : "");
            } else {
                tvMoney.setText(MoneyUtils.formatCurrency(mBill.getRefundFee()));
                tvBillNo.setText(mBill.getRefundSn() != null ? mBill.getRefundSn() : "");
            }
            tvPaymethodName.setText(mBill.getPayMethod() == null ? "" : mBill.getPayMethod());
            tvCustomerInformation.setText(mBill.getConsumer() == null ? "" : mBill.getConsumer());
            tvTransactionNo.setText(mBill.getBillSn() == null ? "" : mBill.getBillSn());
            tvCreateTime.setText(mBill.getCreatedAt() == null ? "" : DateUtils.formatDate(mBill.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));
            // The operator is passed to setText as it is, with no empty-string substitute, unlike
            // the fields above.
            tvCashier.setText(mBill.getOperator());
        }
    }

    @OnClick(R.id.ll_cashier_bill_detail_order_no)
    public void order() {
    }

    @OnClick(R.id.iv_cashier_bill_detail_back)
    public void back() {
        // Closes this screen and returns to the one that launched it.
        finish();
    }
}
