/*
 * Binds the enterprise choice layout to its activity. The constructor assigns the RecyclerView and
 * title fields, adds a debounced click listener for back, and attaches a TextWatcher whose
 * onTextChanged passes all four arguments on to enterpriseChange. unbind() clears those fields,
 * the listener and the watcher, and throws if called twice.
 */
package cn.valvario.pms.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class EnterpriseChooseActivity_ViewBinding implements Unbinder {

    private EnterpriseChooseActivity target;

    private View view2131231086;
    private View view2131230903;
    /**
     * The watcher is kept so unbind() can remove this exact instance, since
     * removeTextChangedListener only removes the same object that was added.
     */
    private TextWatcher view2131230903TextWatcher;

    public EnterpriseChooseActivity_ViewBinding(final EnterpriseChooseActivity target,
                                                View source) {
        this.target = target;

        View view;
        target.rvEnterprises = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_choose_enterprises, "field 'rvEnterprises'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_choose_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_enterprise_choose_back, "method 'back'");
        view2131231086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_enterprise_choose_search, "method 'enterpriseChange'");
        view2131230903 = view;
        // Only onTextChanged forwards, which matches the TEXT_CHANGED callback requested on the
        // activity; the before and after callbacks do nothing.
        view2131230903TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.enterpriseChange(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131230903TextWatcher);
    }

    @Override
    public void unbind() {
        // A local copy lets the activity's fields be cleared after this.target has been nulled.
        EnterpriseChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvEnterprises = null;
        target.tvTitle = null;

        // Each listener and watcher is detached before its view reference is dropped, so later
        // clicks or edits cannot call into the released activity.
        view2131231086.setOnClickListener(null);
        view2131231086 = null;
        ((TextView) view2131230903).removeTextChangedListener(view2131230903TextWatcher);
        view2131230903TextWatcher = null;
        view2131230903 = null;
    }
}
