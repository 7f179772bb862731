/*
 * Connects MemberRankManagementActivity to its layout. The constructor stores the rank list and
 * refresh layout in the activity's fields. It then attaches debounced click listeners to the back
 * and add views, which call back and add. unbind can run only once: it detaches both listeners and
 * clears every stored reference, including the activity's fields.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class MemberRankManagementActivity_ViewBinding implements Unbinder {
    private MemberRankManagementActivity target;

    private View viewBack;
    private View viewAdd;

    public MemberRankManagementActivity_ViewBinding(final MemberRankManagementActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the exception thrown when the view is missing
        // or has another type.
        target.rvRanks = Utils.findRequiredViewAsType(source, R.id.rv_member_rank_management_ranks, "field 'rvRanks'", RecyclerView.class);
        target.srlRanks = Utils.findRequiredViewAsType(source, R.id.srl_member_rank_management_ranks, "field 'srlRanks'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_member_rank_management_back, "method 'back'");
        viewBack = view;
        // Debouncing drops rapid repeat taps, so a double tap on add opens the detail screen only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_member_rank_management_add, "method 'add'");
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
        MemberRankManagementActivity target = this.target;
        // Clearing target on the next line makes any repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRanks = null;
        target.srlRanks = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
