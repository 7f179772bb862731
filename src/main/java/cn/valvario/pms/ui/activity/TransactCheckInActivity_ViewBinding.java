/*
 * Routes taps on the check-in screen's back icon through a debounced click listener to the
 * activity's back method, and detaches that listener in unbind. No activity fields are bound, so
 * unbind has nothing else to clear.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class TransactCheckInActivity_ViewBinding implements Unbinder {
    private TransactCheckInActivity target;

    private View viewBack;

    public TransactCheckInActivity_ViewBinding(final TransactCheckInActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_transact_check_in_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // No local copy of target is taken, since there are no activity fields to null. A second
        // unbind still throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
