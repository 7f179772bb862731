/*
 * Connects the icon and name views of one help-legend row to a HelpLegendAdapter.ViewHolder
 * through Butter Knife, and disconnects them again. The constructor finds both views in the row's
 * root and stores them on the holder. unbind nulls those fields and drops the holder reference, so
 * it can succeed only once per binding.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class HelpLegendAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HelpLegendAdapter.ViewHolder target;

    @UiThread
    public HelpLegendAdapter$ViewHolder_ViewBinding(HelpLegendAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_help_legend_item_image, "field 'ivImage'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_help_legend_item_name, "field 'tvName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HelpLegendAdapter.ViewHolder target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvName = null;
    }
}
