/*
 * Shows the check-in layout and closes the screen when the back icon is tapped. onCreate adds
 * nothing beyond the base class setup.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;

import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.BaseActivity;

/**
 * 办理入住 - Transact check-in
 */
@Deprecated
public class TransactCheckInActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_transact_check_in;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_transact_check_in_back)
    public void back() {
        // finish is the only action this screen performs.
        finish();
    }
}
