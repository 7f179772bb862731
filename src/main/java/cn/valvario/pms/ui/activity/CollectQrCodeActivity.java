/*
 * Shows a payment QR code for a transaction, styled for the payment method named in the intent.
 * onCreate reads the type, the code text, the bill number and the amount from the intent, picks a
 * background, icon and label, and asks the presenter to build the QR image with that icon. The
 * activity is passed to the presenter as its view, and its callbacks show the finished image or
 * close the screen. The presenter is disposed in onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.CashierSocketPresenter;
import cn.valvario.pms.ui.view.CollectQrCodeView;

public class CollectQrCodeActivity extends BaseActivity implements CollectQrCodeView {
    @BindView(R.id.ll_collect_qr_code_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_collect_qr_code_scan_to_pay_me)
    TextView tvScanToPayMe;
    @BindView(R.id.iv_collect_qr_code_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_collect_qr_code_transaction_number)
    TextView tvTransactionNumber;
    @BindView(R.id.tv_collect_qr_code_transaction_limit)
    TextView tvTransactionLimit;

    private CashierSocketPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_collect_qr_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CashierSocketPresenter(this, this);
        int type = getIntent().getIntExtra("COLLECT_QR_CODE_TYPE", 0);
        String qrCode = getIntent().getStringExtra("COLLECT_QR_CODE_QRCODE");
        String transactionNumber = getIntent().getStringExtra("COLLECT_QR_CODE_BILLSN");
        double money = getIntent().getDoubleExtra("COLLECT_QR_CODE_MONEY", 0.00);
        String payWay = "";
        // Alipay visuals are the defaults, so an unknown type keeps them, but with an empty method
        // label after a toast.
        int backgroundResId = R.drawable.background_alipay;
        int iconResResId = R.drawable.alipay;
        // Type 2 is Alipay and 3 is WeChat; any other value, including the missing-extra default
        // 0, goes to default.
        switch (type) {
            case 2:
                backgroundResId = R.drawable.background_alipay;
                iconResResId = R.drawable.alipay;
                payWay = getString(R.string.alipay);
                break;
            case 3:
                backgroundResId = R.drawable.background_wechat;
                iconResResId = R.drawable.wechat;
                payWay = getString(R.string.wechat);
                break;
            default:
                showShortToast(getString(R.string.unknown));
                break;
        }
        llRoot.setBackground(ContextCompat.getDrawable(this, backgroundResId));
        // A null or empty code is replaced by the unknown string resource, and the icon is decoded
        // from the drawable chosen above.
        presenter.generateQrCode(TextUtils.isEmpty(qrCode) ? getString(R.string.unknown) : qrCode, BitmapFactory.decodeResource(getResources(), iconResResId));
        tvScanToPayMe.setText(payWay + getString(R.string.scan_to_pay_me));
        // Only null is replaced here; an empty bill number shows as blank.
        tvTransactionNumber.setText(transactionNumber == null ? getString(R.string.unknown) : transactionNumber);
        // A missing amount reads as 0.00 before formatting.
        tvTransactionLimit.setText(MoneyUtils.formatCurrency(money));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter created in onCreate is disposed when the screen is destroyed.
        presenter.dispose();
    }

    @OnClick(R.id.iv_collect_qr_code_back)
    public void back() {
        finish();
    }

    @Override
    public final void onPayResult() {
        finish();
    }

    @Override
    public final void showImage(Bitmap bitmap) {
        // A null bitmap is ignored, leaving the image view as it was.
        if (bitmap != null) {
            ivQrCode.setImageBitmap(bitmap);
        }
    }
}
