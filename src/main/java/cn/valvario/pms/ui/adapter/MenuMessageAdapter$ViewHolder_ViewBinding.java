/*
 * Looks up the content text, time text and circular read marker of a message row by id, stores
 * them in the holder, and nulls them on unbind. Clearing the target first makes a second unbind()
 * throw an IllegalStateException.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MenuMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MenuMessageAdapter.ViewHolder target;

    public MenuMessageAdapter$ViewHolder_ViewBinding(MenuMessageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_menu_message_item_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_menu_message_item_time, "field 'tvTime'", TextView.class);
        // The read marker must be a CircleImageView, not just any ImageView, or this lookup fails
        // with an error naming the field.
        target.civIsRead = Utils.findRequiredViewAsType(source, R.id.civ_menu_message_item_isread, "field 'civIsRead'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        MenuMessageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvTime = null;
        target.civIsRead = null;
    }
}
