/*
 * Looks up the name and phone text views of a member search row by id and stores them in the
 * holder, then clears them on unbind. A second unbind() throws, because the target is set to null
 * first.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class MemberSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MemberSearchAdapter.ViewHolder target;

    public MemberSearchAdapter$ViewHolder_ViewBinding(MemberSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // If either id is missing from the row view or is not a TextView, the lookup fails with an
        // error naming the field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_member_search_item_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_search_item_phone, "field 'tvPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberSearchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPhone = null;
    }
}
