/*
 * Shows one enterprise's details and links to editing, payment and history screens for it. The id
 * and contract number come from the launching Intent. onResume calls the presenter's
 * loadEnterpriseDetail() on every resume, not only on first display. showEnterprise stores a
 * received record, fills every text and switch, and picks the layout by type: type 0 shows the
 * balance row and type 1 the credit balance row. The history actions use the stored record, so
 * they do nothing until a non-null record has arrived.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.enterprise.Enterprise;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.EnterpriseDetailPresenter;
import cn.valvario.pms.ui.view.EnterpriseView;

import com.kyleduo.switchbutton.SwitchButton;

public class EnterpriseDetailActivity extends BaseActivity implements EnterpriseView {
    @BindView(R.id.tv_enterprise_detail_recharge_history)
    TextView tvRechargeHistory;
    @BindView(R.id.tv_enterprise_detail_expense_history)
    TextView tvExpenseHistory;
    @BindView(R.id.sb_enterprise_detail_disabled)
    SwitchButton sbDisabled;
    @BindView(R.id.sb_enterprise_detail_breakfast)
    SwitchButton sbBreakfast;
    @BindView(R.id.tv_enterprise_detail_balance_amount)
    TextView tvBalanceAmount;
    @BindView(R.id.tv_enterprise_detail_hang_balance)
    TextView tvHangBalance;
    @BindView(R.id.tv_enterprise_detail_effective_end_time)
    TextView tvEffectiveEndTime;
    @BindView(R.id.tv_enterprise_detail_effective_start_time)
    TextView tvEffectiveStartTime;
    @BindView(R.id.tv_enterprise_detail_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_enterprise_detail_contact)
    TextView tvContact;
    @BindView(R.id.tv_enterprise_detail_phone)
    TextView tvPhone;
    @BindView(R.id.tv_enterprise_detail_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.tv_enterprise_detail_bank)
    TextView tvBank;
    @BindView(R.id.tv_enterprise_detail_bank_card_number)
    TextView tvBankCardNumber;
    @BindView(R.id.tv_enterprise_detail_telephone)
    TextView tvTelephone;
    @BindView(R.id.tv_enterprise_detail_faxno)
    TextView tvFaxno;
    @BindView(R.id.tv_enterprise_detail_email)
    TextView tvEmail;
    @BindView(R.id.tv_enterprise_detail_adress)
    TextView tvAdress;
    @BindView(R.id.ll_enterprise_detail_hang_balance)
    LinearLayout llHangBalance;
    @BindView(R.id.ll_enterprise_detail_balance_amount)
    LinearLayout llBalanceAmount;
    private EnterpriseDetailPresenter presenter;
    /**
     * Null until showEnterprise receives a non-null record; the history actions check it before
     * reading its type.
     */
    private Enterprise enterprise;

    @OnClick(R.id.iv_enterprise_detail_back)
    public void back() {
        finish();
    }

    @OnClick(2131231088)
    public void edit() {
        Intent intent = new Intent();
        intent.setClass(this, EnterpriseEditActivity.class);
        // Edit type 1 is sent along with the id and contract number this screen was opened with.
        intent.putExtra("ENTERPRISE_EDIT_TYPE", 1);
        intent.putExtra("ENTERPRISE_EDIT_ENTERPRISE_ID", getEnterpriseId());
        intent.putExtra("ENTERPRISE_EDIT_CONTRACTNO", getContractNo());
        startActivity(intent);
    }

    @OnClick(2131231317)
    public void recharge() {
        Intent intent = new Intent();
        intent.setClass(this, RechargeActivity.class);
        intent.putExtra("RECHARGE_ENTERPRISEID", getEnterpriseId());
        // Recharge and repayment open the same activity and differ only in RECHARGE_TYPE: 1 here
        // and 2 for repayment.
        intent.putExtra("RECHARGE_TYPE", 1);
        startActivity(intent);
    }

    @OnClick(2131231318)
    public void repayment() {
        Intent intent = new Intent();
        intent.setClass(this, RechargeActivity.class);
        intent.putExtra("RECHARGE_ENTERPRISEID", getEnterpriseId());
        intent.putExtra("RECHARGE_TYPE", 2);
        startActivity(intent);
    }

    @OnClick(R.id.tv_enterprise_detail_recharge_history)
    public void rechargeHistory() {
        if (enterprise != null) {
            Intent intent = new Intent();
            intent.setClass(this, EnterpriseRechargeHistoryActivity.class);
            intent.putExtra("ENTERPRISE_RECHARGE_HISTORY_ENTERPRISEID", getEnterpriseId());
            // Enterprise types 0 and 1 map to history types 1 and 2; any other type starts the
            // activity without a type extra.
            switch (enterprise.getType()) {
                case 0:
                    intent.putExtra("ENTERPRISE_RECHARGE_HISTORY_TYPE", 1);
                    break;
                case 1:
                    intent.putExtra("ENTERPRISE_RECHARGE_HISTORY_TYPE", 2);
                    break;
            }
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_enterprise_detail_expense_history)
    public void expenseHistory() {
        if (enterprise != null) {
            Intent intent = new Intent();
            intent.setClass(this, EnterpriseExpenseHistoryActivity.class);
            intent.putExtra("ENTERPRISE_EXPENSE_ENTERPRISEID", getEnterpriseId());
            // Expense history uses types 4 and 5 for enterprise types 0 and 1; other types send no
            // type extra.
            switch (enterprise.getType()) {
                case 0:
                    intent.putExtra("ENTERPRISE_EXPENSE_TYPE", 4);
                    break;
                case 1:
                    intent.putExtra("ENTERPRISE_EXPENSE_TYPE", 5);
                    break;
            }
            startActivity(intent);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_enterprise_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new EnterpriseDetailPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released here, matching its creation in onCreate.
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the record again each time the screen
        // returns to the front, such as after the edit or recharge screens finish.
        presenter.loadEnterpriseDetail();
    }

    @Override
    public final Integer getEnterpriseId() {
        // Returns -1 when the extra is missing; the Integer return type boxes it.
        return getIntent().getIntExtra("ENTERPRISE_DETAIL_ENTERPRISE_ID", -1);
    }

    @Override
    public final String getContractNo() {
        return getIntent().getStringExtra("ENTERPRISE_DETAIL_CONTRACTNO");
    }

    @Override
    public final void showEnterprise(Enterprise enterprise) {
        // A null record leaves the previously stored record and all views unchanged.
        if (enterprise == null) {
            return;
        }
        // Stored before the views are filled, so the history actions work even if a later line
        // below throws.
        this.enterprise = enterprise;
        // Any exception while formatting or filling is printed and swallowed, and the views after
        // the failing line keep their old content.
        try {
            tvEffectiveStartTime.setText(DateUtils.formatDate(enterprise.getsDate(), "yyyy-MM-dd"));
            tvEffectiveEndTime.setText(DateUtils.formatDate(enterprise.geteDate(), "yyyy-MM-dd"));
            tvEnterpriseName.setText(enterprise.getName());
            tvContact.setText(enterprise.getContact());
            tvPhone.setText(enterprise.getMobilePhone());
            tvPaymentAmount.setText(MoneyUtils.formatDecimal(enterprise.getHangAmount()));
            tvBank.setText(enterprise.getBank());
            tvBankCardNumber.setText(enterprise.getBankNo());
            tvTelephone.setText(enterprise.getTelePhone());
            tvFaxno.setText(enterprise.getFaxNo());
            tvEmail.setText(enterprise.getEmail());
            tvAdress.setText(enterprise.getAddress());
            // The NoEvent setters change the switches without firing their change listeners, so
            // showing data is not treated as a user toggle.
            sbBreakfast.setCheckedImmediatelyNoEvent(enterprise.isIsBreakfast());
            sbDisabled.setCheckedImmediatelyNoEvent(enterprise.isDisabled());
            tvBalanceAmount.setText(MoneyUtils.formatDecimal(enterprise.getBalance()));
            tvHangBalance.setText(MoneyUtils.formatDecimal(enterprise.getHangBalance()));

            // Type 0 shows the balance row and its history labels, type 1 shows the credit balance
            // row and its labels, and any other type keeps the visibility and labels the views
            // already had.
            switch (enterprise.getType()) {
                case 0:
                    llHangBalance.setVisibility(View.GONE);
                    llBalanceAmount.setVisibility(View.VISIBLE);
                    tvRechargeHistory.setText(R.string.recharge_history);
                    tvExpenseHistory.setText(R.string.enterprise_YEDK_history);
                    break;
                case 1:
                    llHangBalance.setVisibility(View.VISIBLE);
                    llBalanceAmount.setVisibility(View.GONE);
                    tvRechargeHistory.setText(R.string.credithang_history);
                    tvExpenseHistory.setText(R.string.enterprise_QYGZ_history);
                    break;
            }
            // The history buttons become visible only when every line above ran without an
            // exception.
            tvRechargeHistory.setVisibility(View.VISIBLE);
            tvExpenseHistory.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
