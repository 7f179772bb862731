/*
 * Connects CustomerDetailActivity's view fields and tap handlers to views found under a given root
 * view, and undoes that on unbind. The constructor looks up each required view by id, stores it in
 * the activity's field, and gives each tappable view a listener that calls the matching activity
 * method. unbind may run only once: it clears the activity's fields and detaches every listener,
 * and a second call throws.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind. A null value marks the bindings as already released.
     */
    private CustomerDetailActivity target;

    /**
     * Each tappable view is kept only so that unbind can remove its listener.
     */
    private View viewApplyMember;
    private View viewRemark;
    private View viewCustomerRecord;
    private View viewCustomerName;
    private View viewIdcard;
    private View viewMail;
    private View viewAdress;
    private View viewGender;
    private View viewBirthday;
    private View viewBack;

    /**
     * Each lookup requires the view to exist under source with the expected type. If one is
     * missing, the failure happens here and names the quoted field or method, rather than
     * surfacing later as a null field.
     */
    public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
        this.target = target;

        View view;
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_customer_detail_root, "field 'rlRoot'", RelativeLayout.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_phone, "field 'tvCustomerPhone'", TextView.class);
        target.tvCustomerRemark = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_remark, "field 'tvCustomerRemark'", TextView.class);
        target.tvTotalConsumptionAmount = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_total_consumption_amount, "field 'tvTotalConsumptionAmount'", TextView.class);
        target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_operator, "field 'tvOperator'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_idcard, "field 'tvIdcard'", TextView.class);
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_mail, "field 'tvMail'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_gender, "field 'tvGender'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_birthday, "field 'tvBirthday'", TextView.class);
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_adress, "field 'tvAdress'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail_create_time, "field 'tvCreateTime'", TextView.class);
        // This view is both a field and a click target. It is found once as a plain View, cast for
        // the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_customer_detail_apply_member, "field 'tvApplyMember' and method 'applyMember'");
        target.tvApplyMember = Utils.castView(view, R.id.tv_customer_detail_apply_member, "field 'tvApplyMember'", TextView.class);
        viewApplyMember = view;
        // The debouncing listener ignores repeat taps in quick succession, so a fast double tap
        // does not run the activity method twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.applyMember();
            }
        });
        // The remaining targets have no field in the activity, so only the view is kept, for later
        // listener removal.
        view = Utils.findRequiredView(source, R.id.iv_customer_detail_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_remark, "method 'remark'");
        viewRemark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.remark();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_customer_record, "method 'customerRecord'");
        viewCustomerRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.customerRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_customer_name, "method 'customerName'");
        viewCustomerName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.customerName();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_idcard, "method 'idCard'");
        viewIdcard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.idCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_mail, "method 'mail'");
        viewMail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mail();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_adress, "method 'adress'");
        viewAdress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.adress();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_gender, "method 'gender'");
        viewGender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gender();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_detail_birthday, "method 'birthday'");
        viewBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.birthday();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken before this.target is cleared, so the activity's fields can still
        // be reset below.
        CustomerDetailActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlRoot = null;
        target.tvCustomerName = null;
        target.tvCustomerPhone = null;
        target.tvCustomerRemark = null;
        target.tvTotalConsumptionAmount = null;
        target.tvOperator = null;
        target.tvIdcard = null;
        target.tvMail = null;
        target.tvGender = null;
        target.tvBirthday = null;
        target.tvAdress = null;
        target.tvCreateTime = null;
        target.tvApplyMember = null;

        // Each listener is removed so the views stop holding listeners that refer back to the
        // activity, and the stored views are released after that.
        viewApplyMember.setOnClickListener(null);
        viewApplyMember = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRemark.setOnClickListener(null);
        viewRemark = null;
        viewCustomerRecord.setOnClickListener(null);
        viewCustomerRecord = null;
        viewCustomerName.setOnClickListener(null);
        viewCustomerName = null;
        viewIdcard.setOnClickListener(null);
        viewIdcard = null;
        viewMail.setOnClickListener(null);
        viewMail = null;
        viewAdress.setOnClickListener(null);
        viewAdress = null;
        viewGender.setOnClickListener(null);
        viewGender = null;
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
    }
}
