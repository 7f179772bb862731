/*
 * Binds MemberSearchActivity's views and events in the ButterKnife style. The constructor stores
 * the root layout, the search box and the member list in the activity's fields and attaches three
 * listeners. A text watcher forwards each change to phoneChange(), a touch listener on the list
 * forwards to onScrollTouch(), and a debounced click on the cancel text calls back(). Each view is
 * kept in a field so unbind() can detach exactly the listener added to it and then null
 * everything. unbind() works once and throws IllegalStateException after that.
 */
package cn.valvario.pms.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class MemberSearchActivity_ViewBinding implements Unbinder {
    private MemberSearchActivity target;

    private View cancelView;
    private View membersView;
    private View searchView;
    private TextWatcher searchTextWatcher;

    /**
     * Suppresses the lint warning raised for setting a touch listener on a view without a matching
     * performClick().
     */
    @SuppressLint("ClickableViewAccessibility")
    public MemberSearchActivity_ViewBinding(final MemberSearchActivity target, View source) {
        this.target = target;

        View view;
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_member_search_root, "field 'clRoot'", ConstraintLayout.class);
        // One lookup serves both the field and the text-change handler; castView then checks that
        // the view is an EditText.
        view = Utils.findRequiredView(source, R.id.et_member_search_search, "field 'etSearch' and method 'phoneChange'");
        target.etSearch = Utils.castView(view, R.id.et_member_search_search, "field 'etSearch'", EditText.class);
        searchView = view;
        // Only onTextChanged() is forwarded. The before and after callbacks stay empty.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.phoneChange(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        view = Utils.findRequiredView(source, R.id.rv_member_search_members, "field 'rvMembers' and method 'onScrollTouch'");
        target.rvMembers = Utils.castView(view, R.id.rv_member_search_members, "field 'rvMembers'", RecyclerView.class);
        membersView = view;
        // The listener returns onScrollTouch()'s result, so a false there lets the list handle the
        // event as usual.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onScrollTouch();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_member_search_cancel, "method 'back'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MemberSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clRoot = null;
        target.etSearch = null;
        target.rvMembers = null;

        ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchView = null;
        membersView.setOnTouchListener(null);
        membersView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
