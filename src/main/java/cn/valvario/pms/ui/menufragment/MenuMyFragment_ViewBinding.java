/*
 * Connects MenuMyFragment to its inflated layout. The constructor stores five views in the
 * fragment's fields and attaches listeners. Nine rows call their click methods through debounced
 * listeners, and the API-root label calls setRoot on a long press. Each view that has a listener
 * is also kept here so that unbind can detach it. unbind nulls the fields, removes every listener
 * and throws if called again.
 */
package cn.valvario.pms.ui.menufragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MenuMyFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind. This is what makes a second unbind throw.
     */
    private MenuMyFragment target;
    /**
     * These fields exist only so unbind can reach the views whose listeners it must remove.
     */
    private View viewUser;
    private View viewNetManagement;
    private View viewAccountSecurity;
    private View viewVersionIntrodution;
    private View viewRateUs;
    private View viewContactCustomerService;
    private View viewFeedback;
    private View viewAboutUs;
    private View viewRetreatSafely;
    private View viewHttpRoot;

    public MenuMyFragment_ViewBinding(final MenuMyFragment target, View source) {
        this.target = target;
        View view;
        target.civUserImage = Utils.findRequiredViewAsType(source, R.id.civ_menu_my_user_image, "field 'civUserImage'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_menu_my_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_menu_my_user_phone, "field 'tvUserPhone'", TextView.class);
        target.tvVersionIntrodution = Utils.findRequiredViewAsType(source, R.id.tv_menu_my_version_introdution, "field 'tvVersionIntrodution'", TextView.class);
        // This view is both a bound field and a long-press target, so it is looked up once and
        // then cast to TextView. The error text names both uses.
        view = Utils.findRequiredView(source, R.id.tv_menu_my_http_root, "field 'tvHttpRoot' and method 'setRoot'");
        target.tvHttpRoot = Utils.castView(view, R.id.tv_menu_my_http_root, "field 'tvHttpRoot'", TextView.class);
        viewHttpRoot = view;
        // The long-press listener is not debounced, and it returns setRoot's result to say whether
        // the press was consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.setRoot();
            }
        });
        // The listeners below follow one pattern: each row's debounced click calls the matching
        // fragment method, and repeat taps in quick succession are dropped.
        view = Utils.findRequiredView(source, R.id.ll_menu_my_user, "method 'user'");
        viewUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.user();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_my_net_management, "method 'netManagement'");
        viewNetManagement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.netManagement();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_my_account_security, "method 'accountSecurity'");
        viewAccountSecurity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accountSecurity();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_my_version_introdution, "method 'versionIntrodution'");
        viewVersionIntrodution = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.versionIntrodution();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_my_rate_us, "method 'rateUs'");
        viewRateUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rateUs();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_my_contact_customer_service, "method 'contactCustomerService'");
        viewContactCustomerService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactCustomerService();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_my_feedback, "method 'feedback'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.feedback();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_my_about_us, "method 'aboutUs'");
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutUs();
            }
        });
        // Logout is debounced too, which keeps a double tap from sending two logout requests.
        view = Utils.findRequiredView(source, R.id.tv_menu_my_retreat_safely, "method 'retreatSafely'");
        viewRetreatSafely = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retreatSafely();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled first. After that, every path
        // through a second call hits the exception.
        MenuMyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the view fields keeps the fragment from holding views of a destroyed layout.
        target.civUserImage = null;
        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvVersionIntrodution = null;
        target.tvHttpRoot = null;
        // This view was given a long-press listener, so it is cleared with setOnLongClickListener
        // rather than setOnClickListener.
        viewHttpRoot.setOnLongClickListener(null);
        viewHttpRoot = null;
        // Each click listener is removed before its reference is dropped. The removal needs the
        // reference that is dropped right after it.
        viewUser.setOnClickListener(null);
        viewUser = null;
        viewNetManagement.setOnClickListener(null);
        viewNetManagement = null;
        viewAccountSecurity.setOnClickListener(null);
        viewAccountSecurity = null;
        viewVersionIntrodution.setOnClickListener(null);
        viewVersionIntrodution = null;
        viewRateUs.setOnClickListener(null);
        viewRateUs = null;
        viewContactCustomerService.setOnClickListener(null);
        viewContactCustomerService = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewAboutUs.setOnClickListener(null);
        viewAboutUs = null;
        viewRetreatSafely.setOnClickListener(null);
        viewRetreatSafely = null;
    }
}
