/*
 * Connects MenuMessageFragment to its inflated layout. The constructor looks up the list and the
 * refresh layout by id and stores them in the fragment's fields, then makes the contact icon call
 * contact() on tap. unbind undoes each step, and a second call throws because target is cleared
 * first.
 */
package cn.valvario.pms.ui.menufragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class MenuMessageFragment_ViewBinding implements Unbinder {
    private MenuMessageFragment target;
    /**
     * Kept only so unbind can detach the click listener it was given.
     */
    private View viewContact;

    public MenuMessageFragment_ViewBinding(final MenuMessageFragment target, View source) {
        this.target = target;
        View view;
        // Fails with an exception naming the field if the id is missing from the layout or the
        // view has another type.
        target.rvMessageTypes = Utils.findRequiredViewAsType(source, R.id.rv_menu_message_message_types, "field 'rvMessageTypes'", RecyclerView.class);
        target.srlMessageTypes = Utils.findRequiredViewAsType(source, R.id.srl_menu_message_message_types, "field 'srlMessageTypes'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_menu_message_contact, "method 'contact'");
        viewContact = view;
        // The debouncing listener suppresses rapid repeat taps, so a double tap does not open two
        // contacts screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contact();
            }
        });
    }

    @Override
    public void unbind() {
        MenuMessageFragment target = this.target;
        // Clearing target before the fields are cleared makes a repeated unbind fail fast instead
        // of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvMessageTypes = null;
        target.srlMessageTypes = null;
        viewContact.setOnClickListener(null);
        viewContact = null;
    }
}
