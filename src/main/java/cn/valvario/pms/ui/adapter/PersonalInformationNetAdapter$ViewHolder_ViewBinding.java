/*
 * Looks up the hotel name text in each row of the hotel list and clears it on unbind. A second
 * unbind throws.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class PersonalInformationNetAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PersonalInformationNetAdapter.ViewHolder target;

    public PersonalInformationNetAdapter$ViewHolder_ViewBinding(PersonalInformationNetAdapter.ViewHolder target, View source) {
        this.target = target;

        // This lookup is required: the row layout must hold a TextView under this id, or binding
        // throws.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_personal_information_net_item_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalInformationNetAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
