/*
 * Fills DownApkDialog's progress bar field from the given view, throwing if it is missing or of
 * another type. unbind nulls the field again and refuses to run a second time.
 */
package cn.valvario.pms.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.numberprogressbar.NumberProgressBar;

public class DownApkDialog_ViewBinding implements Unbinder {
    private DownApkDialog target;

    public DownApkDialog_ViewBinding(DownApkDialog target, View source) {
        this.target = target;

        target.npbDownApkDialogProgress = Utils.findRequiredViewAsType(source, R.id.npb_down_apk_dialog_progress, "field 'npbDownApkDialogProgress'", NumberProgressBar.class);
    }

    @Override
    public void unbind() {
        DownApkDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.npbDownApkDialogProgress = null;
    }
}
