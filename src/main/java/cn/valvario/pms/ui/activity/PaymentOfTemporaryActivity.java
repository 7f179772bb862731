/*
 * Shows the activity_payment_of_temporary layout with a back button that closes it; onCreate adds
 * nothing to the base class setup.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;

import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.BaseActivity;

public class PaymentOfTemporaryActivity extends BaseActivity {

    @OnClick(R.id.iv_payment_of_temporary_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_of_temporary;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
