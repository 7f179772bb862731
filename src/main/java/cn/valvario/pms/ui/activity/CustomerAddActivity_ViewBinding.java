/*
 * Connects CustomerAddActivity's view fields and handlers to its layout and later detaches them.
 * The constructor looks up each required view by id, assigns the seven field views to the
 * activity, and registers listeners that forward to back, sure, gender, birthday and
 * onScrollTouch. It keeps the target and the five listener views so unbind can null the activity's
 * fields, remove the listeners and drop its own references. Unbind may run only once per binding.
 */
package cn.valvario.pms.ui.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CustomerAddActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private CustomerAddActivity target;

    private View backView;
    private View sureView;
    private View genderView;
    private View birthdayView;
    private View scrollView;

    @SuppressLint("ClickableViewAccessibility")
    public CustomerAddActivity_ViewBinding(CustomerAddActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type, so the layout and the field declarations must agree.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_customer_add_name, "field 'etName'", EditText.class);
        target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_customer_add_mobile_phone, "field 'etMobilePhone'", EditText.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_customer_add_gender, "field 'tvGender'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_customer_add_birthday, "field 'tvBirthday'", TextView.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_customer_add_id_card, "field 'etIdCard'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_customer_add_email, "field 'etEmail'", EditText.class);
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_customer_add_root, "field 'flRoot'", FrameLayout.class);

        // Click views are kept in fields only so that unbind can remove their listeners.
        backView = Utils.findRequiredView(source, R.id.iv_customer_add_back, "method 'back'");
        // The debouncing listener collapses rapid repeat taps instead of letting each one call the
        // handler.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });

        sureView = Utils.findRequiredView(source, R.id.iv_customer_add_sure, "method 'sure'");
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sure();
            }
        });

        genderView = Utils.findRequiredView(source, R.id.ll_customer_add_gender, "method 'gender'");
        genderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.gender();
            }
        });

        birthdayView = Utils.findRequiredView(source, R.id.ll_customer_add_birthday, "method 'birthday'");
        birthdayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.birthday();
            }
        });

        scrollView = Utils.findRequiredView(source, R.id.nsv_customer_add_scroll, "method 'onScrollTouch'");
        // A touch listener rather than a click listener: the handler's boolean is passed back
        // unchanged, and because onScrollTouch returns false the scroll view still gets the event.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return target.onScrollTouch();
            }
        });
    }

    @Override
    public void unbind() {
        CustomerAddActivity target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the activity's view fields drops its references to the layout's views once
        // unbound.
        target.etName = null;
        target.etMobilePhone = null;
        target.tvGender = null;
        target.tvBirthday = null;
        target.etIdCard = null;
        target.etEmail = null;
        target.flRoot = null;

        // Each listener is removed before its view is dropped, so no view keeps a listener that
        // reaches back to the activity.
        backView.setOnClickListener(null);
        backView = null;

        sureView.setOnClickListener(null);
        sureView = null;

        genderView.setOnClickListener(null);
        genderView = null;

        birthdayView.setOnClickListener(null);
        birthdayView = null;

        scrollView.setOnTouchListener(null);
        scrollView = null;
    }
}
