/*
 * Looks up five views of a message-type row by id and stores them in the holder: an icon, a name,
 * a time, a message preview and a badge anchor. unbind() nulls them all, and a second call throws
 * because the target is cleared first.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class MenuMessageTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MenuMessageTypeAdapter.ViewHolder target;

    public MenuMessageTypeAdapter$ViewHolder_ViewBinding(MenuMessageTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_menu_message_type_item_image, "field 'ivImage'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_menu_message_type_item_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_menu_message_type_item_time, "field 'tvTime'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_menu_message_type_item_message, "field 'tvMessage'", TextView.class);
        // The badge anchor is looked up as a plain View with no type check, since it only serves
        // as the view a badge is attached to. Its id must still exist, or the lookup fails with an
        // error naming the field.
        target.vBadge = Utils.findRequiredView(source, R.id.v_menu_message_type_item_badge, "field 'vBadge'");
    }

    @Override
    public void unbind() {
        MenuMessageTypeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvMessage = null;
        target.vBadge = null;
    }
}
