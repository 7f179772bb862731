/*
 * Shows the installed app's version name and closes on the back icon.
 */
package cn.valvario.pms.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.BaseActivity;

/**
 * 关于我们: 应用名称和版本
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_about_us_version)
    TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // tvVersion is bound inside super.onCreate, so this must come after it; if the lookup
            // fails the layout's own text stays.
            tvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wired by the generated binding, with repeated rapid taps debounced.
     */
    @OnClick(R.id.iv_about_us_back)
    public void back() {
        finish();
    }
}
