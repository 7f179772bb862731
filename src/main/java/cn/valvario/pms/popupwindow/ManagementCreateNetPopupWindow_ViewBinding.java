/*
 * Wires the join and create views of ManagementCreateNetPopupWindow to its join and create methods
 * with debounced click listeners, and removes those listeners on unbind. No fields of the popup
 * are set, only the two listeners.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ManagementCreateNetPopupWindow_ViewBinding implements Unbinder {

    private ManagementCreateNetPopupWindow target;

    private View joinView;
    private View createView;

    public ManagementCreateNetPopupWindow_ViewBinding(ManagementCreateNetPopupWindow target, View source) {
        this.target = target;

        // Fails at once if the layout lacks this view, naming the method the view was meant for.
        joinView = Utils.findRequiredView(source, R.id.tv_pop_management_create_net_join, "method 'join'");
        joinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.join();
            }
        });
        createView = Utils.findRequiredView(source, R.id.tv_pop_management_create_net_create, "method 'create'");
        createView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.create();
            }
        });
    }

    @Override
    public void unbind() {
        // target is set to null on the first call, so a second unbind reaches the exception below.
        if (target != null) {
            target = null;

            joinView.setOnClickListener(null);
            joinView = null;
            createView.setOnClickListener(null);
            createView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
