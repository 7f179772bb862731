/*
 * Shows download progress in a centered dialog with no title, which the user cannot close with the
 * back key or by touching outside. onCreate inflates the layout, binds the progress bar through
 * ButterKnife and sets the window width to four fifths of the display width. setProgress passes
 * values to that bar.
 */
package cn.valvario.pms.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valvario.pms.R;

import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * 下载升级包时显示进度, 不能取消
 */
public class DownApkDialog extends Dialog {
    @BindView(R.id.npb_down_apk_dialog_progress)
    NumberProgressBar npbDownApkDialogProgress;

    public DownApkDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestFeature has to run before setContentView, or the window throws, so this comes
        // before the layout is inflated and set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_down_apk, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The display's width is read and the window's own attributes are changed and set back;
        // the height is left as the layout gives it.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Integer math: a display 1080 pixels wide gives 1080 * 4 / 5 = 864 pixels.
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 进度0到100, 视图未绑定时不处理
     */
    public final void setProgress(int progress) {
        if (npbDownApkDialogProgress != null) {
            npbDownApkDialogProgress.setProgress(progress);
        }
    }
}
