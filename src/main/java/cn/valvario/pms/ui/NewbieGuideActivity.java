/*
 * Shows a one-time side swipe hint dialog for activities whose lists can be swiped, remembered per
 * subclass in LoginPrefs.
 */
package cn.valvario.pms.ui;

import androidx.appcompat.app.AlertDialog;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.LoginPrefs;

/**
 * 带新手引导的Activity: 列表可侧滑的页面第一次打开时提示一次
 */
public abstract class NewbieGuideActivity extends BaseActivity {

    /**
     * 侧滑引导, 每个页面只提示一次
     */
    public void showSideslipGuide() {
        // The simple class name gives each subclass its own flag.
        final String key = "newbie_guide_" + getClass().getSimpleName();
        if (LoginPrefs.getBoolean(key)) {
            return;
        }
        // Not cancelable, and the flag is saved only when the button is pressed.
        new AlertDialog.Builder(this)
                .setTitle(R.string.newbie_guide)
                .setMessage(R.string.sideslip_guide)
                .setPositiveButton(R.string.i_know, (dialog, which) -> LoginPrefs.putBoolean(key, true))
                .setCancelable(false)
                .show();
    }
}
