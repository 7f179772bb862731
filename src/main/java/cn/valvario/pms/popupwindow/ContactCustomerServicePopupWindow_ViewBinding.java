/*
 * Connects ContactCustomerServicePopupWindow to its inflated layout. The constructor looks up the
 * number text view, stores it in the popup's field, and wires the line row and the cancel view to
 * the popup's onlineCustomerService and cancel methods. unbind undoes all of this by clearing the
 * field and both listeners, and it can succeed only once per binding.
 */
package cn.valvario.pms.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class ContactCustomerServicePopupWindow_ViewBinding implements Unbinder {

    private ContactCustomerServicePopupWindow target;

    private View onlineCustomerServiceLayout;
    private View cancelLayout;

    public ContactCustomerServicePopupWindow_ViewBinding(ContactCustomerServicePopupWindow target, View source) {
        this.target = target;

        // Fails with the given description if the view is missing or has another type, instead of
        // leaving the field null.
        target.tvOnlineCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_pop_contact_customer_service_online_customer_service, "field 'tvOnlineCustomerService'", TextView.class);

        onlineCustomerServiceLayout = Utils.findRequiredView(source, R.id.ll_pop_contact_customer_service_online_customer_service, "method 'onlineCustomerService'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap starts one call.
        onlineCustomerServiceLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onlineCustomerService();
            }
        });
        cancelLayout = Utils.findRequiredView(source, R.id.tv_pop_contact_customer_service_cancel, "method 'cancel'");
        cancelLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        ContactCustomerServicePopupWindow target = this.target;
        if (target != null) {
            this.target = null;

            target.tvOnlineCustomerService = null;

            onlineCustomerServiceLayout.setOnClickListener(null);
            onlineCustomerServiceLayout = null;
            cancelLayout.setOnClickListener(null);
            cancelLayout = null;
            return;
        }
        // Reached on a second unbind, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
