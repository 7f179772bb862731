/*
 * Connects a PhoneMessageDialog to its inflated layout. The number text view is looked up and
 * assigned to the dialog, and the phone and message rows get debounced click listeners that call
 * phone() and number() respectively. unbind() clears the field and both listeners, and throws if
 * it is called a second time.
 */
package cn.valvario.pms.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class PhoneMessageDialog_ViewBinding implements Unbinder {
    private PhoneMessageDialog target;

    /**
     * Held so that unbind() can remove the listeners.
     */
    private View phoneView;
    private View messageView;

    public PhoneMessageDialog_ViewBinding(final PhoneMessageDialog target, View source) {
        this.target = target;

        View view;
        target.tvDialogPhoneMessagePhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_dialog_phone_message_phone_number, "field 'tvDialogPhoneMessagePhoneNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_dialog_phone_message_phone, "method 'phone'");
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.phone();
            }
        });
        // The message row is bound to number(), which launches the SMS composer, while the phone
        // row above is bound to phone().
        view = Utils.findRequiredView(source, R.id.ll_dialog_phone_message_message, "method 'number'");
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.number();
            }
        });
    }

    @Override
    public void unbind() {
        PhoneMessageDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogPhoneMessagePhoneNumber = null;

        phoneView.setOnClickListener(null);
        phoneView =null;
        messageView.setOnClickListener(null);
        messageView =null;
    }
}
