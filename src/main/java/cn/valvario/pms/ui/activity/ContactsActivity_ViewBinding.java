/*
 * Connects ContactsActivity to its layout: three required views are found by id and stored in the
 * activity's fields, and the back icon is wired to back() through a debouncing click listener.
 * unbind reverses this once; a second call throws.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;
import cn.valvario.pms.widget.ZSideBar;

public class ContactsActivity_ViewBinding implements Unbinder {
    private ContactsActivity target;

    private View backView;

    public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field when the id is absent or the
        // view has another type.
        target.srlContacts = Utils.findRequiredViewAsType(source, R.id.srl_contacts_contacts, "field 'srlContacts'", SwipeRefreshLayout.class);
        target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts_contacts, "field 'rvContacts'", RecyclerView.class);
        target.zsbContactsZsidebar = Utils.findRequiredViewAsType(source, R.id.zsb_contacts_zsidebar, "field 'zsbContactsZsidebar'", ZSideBar.class);

        // Kept in a field only so unbind can later remove its listener.
        backView = Utils.findRequiredView(source, R.id.iv_contacts_back, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ContactsActivity target = this.target;
        // The cleared target doubles as the already-unbound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlContacts = null;
        target.rvContacts = null;
        target.zsbContactsZsidebar = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
