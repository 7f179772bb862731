/*
 * Attaches MainCreateNetPopupWindow to its layout. The constructor fills the popup's two heading
 * text views and two RecyclerViews, and wires the create and join views to createNet and joinNet.
 * Each lookup fails at once if its view is missing. unbind nulls those four fields, removes both
 * click listeners and releases the target, and calling it again throws.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class MainCreateNetPopupWindow_ViewBinding implements Unbinder {

    private MainCreateNetPopupWindow target;

    private View createNetView;
    private View joinNetView;

    public MainCreateNetPopupWindow_ViewBinding(MainCreateNetPopupWindow target, View source) {
        this.target = target;

        // The popup's constructor uses these fields right after binding, so each view must exist
        // in the layout with the stated type.
        target.tvCreateNetNets = Utils.findRequiredViewAsType(source, R.id.tv_pop_create_net_nets, "field 'tvCreateNetNets'", TextView.class);
        target.rvCreateNetNets = Utils.findRequiredViewAsType(source, R.id.rv_pop_create_net_nets, "field 'rvCreateNetNets'", RecyclerView.class);

        target.tvJoinNetNets = Utils.findRequiredViewAsType(source, R.id.tv_pop_join_net_nets, "field 'tvJoinNetNets'", TextView.class);
        target.rvJoinNetNets = Utils.findRequiredViewAsType(source, R.id.rv_pop_join_net_nets, "field 'rvJoinNetNets'", RecyclerView.class);

        createNetView = Utils.findRequiredView(source, R.id.tv_pop_create_net_create_net, "method 'createNet'");
        // Debounced, so a quick second tap is dropped and createNet does not run twice for one
        // gesture.
        createNetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.createNet();
            }
        });
        joinNetView = Utils.findRequiredView(source, R.id.tv_pop_create_net_join_net, "method 'joinNet'");
        joinNetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.joinNet();
            }
        });
    }

    @Override
    public void unbind() {
        MainCreateNetPopupWindow target = this.target;
        if (target != null) {
            this.target = null;

            target.tvCreateNetNets = null;
            target.rvCreateNetNets = null;
            target.tvJoinNetNets = null;
            target.rvJoinNetNets = null;

            // Listeners are removed before the view references are dropped, so the views no longer
            // call back into the popup.
            createNetView.setOnClickListener(null);
            createNetView = null;
            joinNetView.setOnClickListener(null);
            joinNetView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
