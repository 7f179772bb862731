/*
 * Screen that collects an amount and a note, asks for confirmation, and then posts a recharge or
 * repayment request for a member or an enterprise. The intent's RECHARGE_TYPE picks the case:
 * onCreate stores the matching id and relabels the screen for repayment, and recharge builds the
 * dialog. The dialog's Sure handler reads the form back through the presenter's view into a
 * RechargeCreateRequest. The call runs on an IO thread, RechargeSubscriber observes its result on
 * the main thread, and onRechargeSuccess closes the screen.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.RechargeCreatePresenter;
import cn.valvario.pms.ui.presenter.RechargeSubscriber;
import cn.valvario.pms.ui.view.PriceView;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.web.api.RechargeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.recharge.RechargeCreateRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RechargeActivity extends BaseActivity implements PriceView{

    @BindView(R.id.et_recharge_recharge_amount)
    EditText etRechargeAmount;
    @BindView(R.id.et_recharge_note)
    EditText etNote;
    @BindView(R.id.tv_recharge_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_recharge_title)
    TextView tvTitle;

    private RechargeCreatePresenter presenter;

    /**
     * For types 0 to 2, onCreate sets one of these two and the other stays null; both are copied
     * into the request. A missing id extra gives -1, not null.
     */
    private Integer memberId;
    private Integer enterpriseId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RechargeCreatePresenter(this, this);
        // A missing RECHARGE_TYPE counts as 0, a member recharge. Any value other than 0, 1 or 2
        // sets neither id and keeps the default labels.
        int type = getIntent().getIntExtra("RECHARGE_TYPE",0);
        switch (type) {
            case 0:
                memberId = getIntent().getIntExtra("RECHARGE_MEMBERID",-1);
                break;
            case 1:
                enterpriseId = getIntent().getIntExtra("RECHARGE_ENTERPRISEID",-1);
                break;
            // Type 2 uses the same enterprise id as type 1, but the title and button read
            // repayment.
            case 2:
                enterpriseId = getIntent().getIntExtra("RECHARGE_ENTERPRISEID",-1);
                tvTitle.setText(R.string.repayment);
                tvRecharge.setText(R.string.repayment);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.iv_recharge_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_recharge_recharge)
    public void recharge() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.notification);
        // The type is read again with the same default of 0 as onCreate, so the message wording
        // matches the labels set there.
        switch (getIntent().getIntExtra("RECHARGE_TYPE",0)) {
            case 0:
            case 1:
                // The amount shown comes from getRechargeAmount, so unparsable input appears as 0 here.
                // Sending is still blocked by the check under Sure.
                dialogBuilder.setMessage("确认充值" + getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(getRechargeAmount()) + "?");
                break;
            case 2:
                dialogBuilder.setMessage("确认还款" + getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(getRechargeAmount()) + "?");
                break;
        }
        // Values are read when Sure is pressed. An amount of 0 (empty, unparsable or typed) or a
        // negative one such as -5 stops here with a prompt, and nothing is sent.
        dialogBuilder.setPositiveButton(R.string.sure, (dialog, which) -> {
            if (presenter.view.getRechargeAmount() <= 0.0) {
                presenter.view.showMessage(presenter.context.getString(R.string.please_enter_recharge_amount));
                return;
            }
            RechargeCreateRequest request = new RechargeCreateRequest();
            request.setType(presenter.view.getRechargeType());
            request.setMemberId(presenter.view.getMemberId());
            request.setEnterPriseId(presenter.view.getEnterpriseId());
            request.setRechargeAmount(presenter.view.getRechargeAmount());
            request.setRemark(presenter.view.getRemark());
            // Token and hotel id come from UserSession, the call runs on the IO scheduler, and
            // RechargeSubscriber receives the result on the main thread.
            ApiRetrofitHolder.getRetrofit().create(RechargeApi.class)
                    .rechargeCreate(UserSession.getToken(), UserSession.getHotelId(), request)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RechargeSubscriber(presenter, presenter, presenter.view));
        });
        dialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });
        dialogBuilder.create().show();
    }

    @Override
    public final int getRechargeType() {
        // Unlike onCreate and recharge, a missing extra gives -1 here, and this is the value
        // copied into the request's type.
        return getIntent().getIntExtra("RECHARGE_TYPE", -1);
    }

    @Override
    public final Integer getMemberId() {
        return memberId;
    }

    @Override
    public final Integer getEnterpriseId() {
        return enterpriseId;
    }

    @Override
    public final double getRechargeAmount() {
        // The trimmed text is parsed as a double, so "12.50" gives 12.5. An empty field returns 0
        // without parsing, and text such as "abc" throws inside the try, is logged, and also
        // returns 0.
        String amount = etRechargeAmount.getText().toString().trim();
        try {
            if (!TextUtils.isEmpty(amount)) {
                return Double.valueOf(amount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public final String getRemark() {
        return etNote.getText().toString().trim();
    }

    @Override
    public final void onRechargeSuccess() {
        // PriceView success callback, which closes this screen.
        finish();
    }
}
