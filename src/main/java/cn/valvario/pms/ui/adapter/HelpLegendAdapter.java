/*
 * Shows help-legend entries in a RecyclerView, each as an icon with a name beside it.
 * onCreateViewHolder inflates one row layout per holder. bindItem and onBindViewHolder both pass
 * to bindLegend, which reads the HelpLegend at the position and applies its name and optional
 * image resources to that row.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.HelpLegend;

public class HelpLegendAdapter extends BaseAdapter {

    public HelpLegendAdapter(Context context) {
        super(context);
    }

    /**
     * The method is final so subclasses cannot change this routing. A holder not created by
     * onCreateViewHolder below makes the cast throw ClassCastException.
     */
    @Override
    public final void bindItem(@NonNull BaseAdapter.ViewHolder viewHolder, int position) {
        bindLegend((HelpLegendAdapter.ViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_help_legend_item, parent, false);
        return new HelpLegendAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindLegend((HelpLegendAdapter.ViewHolder) viewHolder, position);
    }

    /**
     * A null item is skipped entirely, and a null name shows as empty text. Each of the three
     * image resources is applied only when its id is non-zero, so zero means not set and leaves
     * that part of the image view as it was.
     */
    private void bindLegend(@NonNull HelpLegendAdapter.ViewHolder viewHolder, int position) {
        HelpLegend helpLegend = (HelpLegend) getItem(position);
        if (helpLegend != null) {
            viewHolder.tvName.setText(helpLegend.getName() == null ? "" : helpLegend.getName());
            if (helpLegend.getBackground() != 0) {
                viewHolder.ivImage.setBackground(ContextCompat.getDrawable(context, helpLegend.getBackground()));
            }
            if (helpLegend.getDrawable() != 0) {
                viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, helpLegend.getDrawable()));
            }
            // getColorFilter holds a colour resource id, which is turned into a colour value
            // before it is applied as a tint over the drawable.
            if (helpLegend.getColorFilter() != 0) {
                viewHolder.ivImage.setColorFilter(ContextCompat.getColor(context, helpLegend.getColorFilter()));
            }
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.iv_help_legend_item_image)
        ImageView ivImage;
        @BindView(R.id.tv_help_legend_item_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
