/*
 * Connects MemberManagementActivity to its inflated layout. The constructor finds the title,
 * member list and sidebar views and stores them in the activity's fields. It then attaches
 * debounced click listeners that call back, search and add. It keeps the three clicked views so
 * that unbind can detach their listeners and clear every reference, including the activity's
 * fields. unbind may run only once.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;
import cn.valvario.pms.widget.ZSideBar;

public class MemberManagementActivity_ViewBinding implements Unbinder {
    private MemberManagementActivity target;

    private View viewBack;
    private View viewSearch;
    private View viewAdd;

    public MemberManagementActivity_ViewBinding(final MemberManagementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_management_title, "field 'tvTitle'", TextView.class);
        target.rvMembers = Utils.findRequiredViewAsType(source, R.id.rv_member_management_members, "field 'rvMembers'", RecyclerView.class);
        target.zsbZsidebar = Utils.findRequiredViewAsType(source, R.id.zsb_member_management_zsidebar, "field 'zsbZsidebar'", ZSideBar.class);
        view = Utils.findRequiredView(source, R.id.iv_member_management_back, "method 'back'");
        viewBack = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run the
        // target method twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member_management_top, "method 'search'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_member_management_add, "method 'add'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
    }

    @Override
    public void unbind() {
        MemberManagementActivity target = this.target;
        // A second unbind fails here, because the first call cleared target on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvMembers = null;
        target.zsbZsidebar = null;

        // Listeners are removed before the references are dropped so the views no longer hold the
        // anonymous listeners, which capture the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
