/*
 * Looks up the icon and name views of a main-menu row by id and stores them in the holder, then
 * clears them on unbind. The target is cleared first, so a repeated unbind() throws.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class MenuMainAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MenuMainAdapter.ViewHolder target;

    public MenuMainAdapter$ViewHolder_ViewBinding(MenuMainAdapter.ViewHolder target, View source) {
        this.target = target;

        // The icon must be an ImageView and the name a TextView; a missing or mistyped view fails
        // here with an error naming the field.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_menu_main_item_image, "field 'ivImage'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_menu_main_item_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        MenuMainAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvName = null;
    }
}
