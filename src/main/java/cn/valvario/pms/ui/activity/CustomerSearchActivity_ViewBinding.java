/*
 * Connects CustomerSearchActivity to its layout by filling the root, search field and list fields
 * by id and attaching three listeners. A TextWatcher on the field forwards onTextChanged to
 * phoneChange. A touch listener on the list returns onScrollTouch's result, and a debounced click
 * on the cancel text calls back(). The views and the watcher are held in fields so unbind can
 * detach exactly these listeners and clear the activity's fields. unbind may run only once.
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

public class CustomerSearchActivity_ViewBinding implements Unbinder {

    private CustomerSearchActivity target;

    private View customersView;
    private TextWatcher phoneWatcher;
    private View cancelView;
    private View searchView;

    /**
     * Suppresses the lint warning for a touch listener that does not call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    public CustomerSearchActivity_ViewBinding(final CustomerSearchActivity target, View source) {

        this.target = target;

        View view;

        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_customer_search_root, "field 'clRoot'", ConstraintLayout.class);
        // The search field is looked up once and serves both the etSearch field and the watcher;
        // castView throws IllegalStateException if it is not an EditText.
        view = Utils.findRequiredView(source, R.id.et_customer_search_search, "field 'etSearch' and method 'phoneChange'");
        target.etSearch = Utils.castView(view, R.id.et_customer_search_search, "field 'etSearch'", EditText.class);
        searchView = view;
        // Only onTextChanged is forwarded, with its arguments in the order TextWatcher supplies
        // them: text, start, before, count.
        phoneWatcher = new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                target.phoneChange(s, start, before, count);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public final void afterTextChanged(Editable s) {}
        };
        ((TextView) view).addTextChangedListener(phoneWatcher);
        view = Utils.findRequiredView(source, R.id.rv_customer_search_customers, "field 'rvCustomers' and method 'onScrollTouch'");
        target.rvCustomers = Utils.castView(view, R.id.rv_customer_search_customers, "field 'rvCustomers'", RecyclerView.class);
        customersView = view;
        // The touch result goes back to the framework as returned; onScrollTouch returns false, so
        // the list keeps handling the event.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                return target.onScrollTouch();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_customer_search_cancel, "method 'back'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.back();
            }
        });

    }

    @Override
    public void unbind() {

        CustomerSearchActivity target = this.target;

        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.clRoot = null;
        target.etSearch = null;
        target.rvCustomers = null;

        ((TextView) searchView).removeTextChangedListener(phoneWatcher);
        // The watcher is removed from the field before it is dropped, so later edits no longer
        // reach the activity.
        phoneWatcher = null;
        searchView = null;
        customersView.setOnTouchListener(null);
        customersView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

    }

}
