/*
 * Butter Knife binding for EnterpriseManagementActivity. It fills the root and list fields and
 * forwards list touches to onScrollTouch. It also routes taps on the back, search and add views to
 * back, enterpriseSearch and add. unbind nulls the fields and removes all four listeners, and it
 * throws on a second call.
 */
package cn.valvario.pms.ui.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class EnterpriseManagementActivity_ViewBinding implements Unbinder {
    private EnterpriseManagementActivity target;

    private View viewEnterprises;
    private View viewBack;
    private View viewSearch;
    private View viewAdd;

    public EnterpriseManagementActivity_ViewBinding(final EnterpriseManagementActivity target, View source) {
        this.target = target;

        View view;
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_management_root, "field 'llRoot'", LinearLayout.class);
        // The enterprise list is both a field and a touch target, so one lookup serves both and
        // the description names both.
        view = Utils.findRequiredView(source, R.id.rv_enterprise_management_enterprises, "field 'rvEnterprises' and method 'onScrollTouch'");
        target.rvEnterprises = Utils.castView(view, R.id.rv_enterprise_management_enterprises, "field 'rvEnterprises'", RecyclerView.class);
        viewEnterprises = view;
        // The result of onScrollTouch is returned as-is. Since that method returns false, the
        // touch is not consumed and the RecyclerView still receives it for scrolling.
        view.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onScrollTouch();
            }
        });
        // The back, search and add views have no field on the activity; they are kept only so
        // unbind can clear their click listeners.
        view = Utils.findRequiredView(source, R.id.iv_enterprise_management_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_enterprise_management_search, "method 'enterpriseSearch'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterpriseSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_enterprise_management_add, "method 'add'");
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
        EnterpriseManagementActivity target = this.target;
        // this.target is cleared first, so a second unbind throws here instead of touching nulled
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.rvEnterprises = null;

        // The touch and click listeners capture target, so they are removed to keep the views from
        // holding the activity alive.
        viewEnterprises.setOnTouchListener(null);
        viewEnterprises = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
