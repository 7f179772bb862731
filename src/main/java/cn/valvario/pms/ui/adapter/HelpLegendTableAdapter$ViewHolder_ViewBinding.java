/*
 * Binds the four views of a help-legend table row onto a HelpLegendTableAdapter.ViewHolder through
 * Butter Knife: the image, the content text, the RelativeLayout around that text, and the name
 * text. unbind clears them again. findRequiredViewAsType throws an exception naming the field when
 * an id is missing from the row or the view has the wrong type.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class HelpLegendTableAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HelpLegendTableAdapter.ViewHolder target;

    @UiThread
    public HelpLegendTableAdapter$ViewHolder_ViewBinding(HelpLegendTableAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_help_legend_table_item_image, "field 'ivImage'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_help_legend_table_item_content, "field 'tvContent'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_help_legend_table_item_content, "field 'rlContent'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_help_legend_table_item_name, "field 'tvName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HelpLegendTableAdapter.ViewHolder target = this.target;
        // This guard makes a repeated unbind fail. The holder reference is cleared before the
        // fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvContent = null;
        target.rlContent = null;
        target.tvName = null;
    }
}
