/*
 * Connects the bed type screen's views and click handlers to the activity, and removes them again.
 * The constructor fills the refresh layout and list fields by id. It then keeps the back and add
 * views so that unbind can detach their click listeners. unbind may run only once: a second call
 * throws because the target is already null.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class BedTypeManagementActivity_ViewBinding implements Unbinder {
    private BedTypeManagementActivity target;

    /**
     * These are kept only so that unbind can remove the click listeners set on them.
     */
    private View backView;
    private View addView;

    public BedTypeManagementActivity_ViewBinding(final BedTypeManagementActivity target, View source) {
        this.target = target;

        View view;
        target.srlBedTypes = Utils.findRequiredViewAsType(source, R.id.srl_bed_type_management_bed_types, "field 'srlBedTypes'", SwipeRefreshLayout.class);
        target.rvBedTypes = Utils.findRequiredViewAsType(source, R.id.rv_bed_type_management_bed_types, "field 'rvBedTypes'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_bed_type_management_back, "method 'back'");
        backView = view;
        // Butter Knife's debouncing listener ignores a second click that comes right after the
        // first, so one quick double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bed_type_management_add, "method 'add'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
    }

    @Override
    public void unbind() {
        BedTypeManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means any later unbind fails the null check above.
        this.target = null;

        target.srlBedTypes = null;
        target.rvBedTypes = null;

        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
