/*
 * Lists the legend for a table view, where each HelpLegendTable row shows either a styled text
 * badge or an image next to a name. onCreateViewHolder inflates the rows, and bindItem and
 * onBindViewHolder both fill them through bindLegendTable. bindLegendTable first uses isText to
 * pick which of the two visual forms is visible. It then switches on the table type to choose the
 * badge background and label, or the image, and the caption string.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.HelpLegendTable;

public class HelpLegendTableAdapter extends BaseAdapter {

    public HelpLegendTableAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(@NonNull BaseAdapter.ViewHolder viewHolder, int position) {
        bindLegendTable((HelpLegendTableAdapter.ViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_help_legend_table_item, parent, false);
        return new HelpLegendTableAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindLegendTable((HelpLegendTableAdapter.ViewHolder) viewHolder, position);
    }

    /**
     * getItem is cast on each use, so the item at position must be a HelpLegendTable. The
     * visibility step runs for every item. The switch handles only types 24, 3, 22, 23 and 21, and
     * sets no text or image for any other type.
     */
    private void bindLegendTable(@NonNull HelpLegendTableAdapter.ViewHolder viewHolder, int position) {
        // Text entries hide the image and show the content container, and image entries do the
        // reverse, so exactly one of the two is visible in each row.
        if (((HelpLegendTable) getItem(position)).isText()) {
            viewHolder.ivImage.setVisibility(View.GONE);
            viewHolder.rlContent.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivImage.setVisibility(View.VISIBLE);
            viewHolder.rlContent.setVisibility(View.GONE);
        }

        // Table types: 24 hourly room, 3 ETA, 22 uncleared, 23 bao dong, 21 dirty room
        switch (((HelpLegendTable) getItem(position)).getTableType()) {
            // Type 24 can take either form. A text entry gets the hourly badge background and
            // label. An image entry gets its own drawable when the id is non-zero. The caption is
            // the same hourly string in both cases.
            case 24:
                if (((HelpLegendTable) getItem(position)).isText()) {
                    viewHolder.tvContent.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_hourly_background));
                    viewHolder.tvContent.setText(context.getString(R.string.hourly_room));
                } else {
                    if (((HelpLegendTable) getItem(position)).getDrawable() != 0) {
                        viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, ((HelpLegendTable) getItem(position)).getDrawable()));
                    }
                }
                viewHolder.tvName.setText(context.getString(R.string.hourly_room));
                break;

            // Type 3 styles the text badge without checking isText, so the badge is visible only
            // when the item is also a text entry.
            case 3:
                viewHolder.tvContent.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_eta_background));
                viewHolder.tvContent.setText(context.getString(R.string.eta));
                viewHolder.tvName.setText(context.getString(R.string.eta));
                break;

            // Types 22 and 23 set only the image and the caption. When isText is true the image is
            // hidden, and the content text is not set for these types.
            case 22:
                if (((HelpLegendTable) getItem(position)).getDrawable() != 0) {
                    viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, ((HelpLegendTable) getItem(position)).getDrawable()));
                }
                viewHolder.tvName.setText(context.getString(R.string.uncleared));
                break;

            case 23:
                if (((HelpLegendTable) getItem(position)).getDrawable() != 0) {
                    viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, ((HelpLegendTable) getItem(position)).getDrawable()));
                }
                viewHolder.tvName.setText(context.getString(R.string.bao_dong));
                break;

            // Type 21 follows the same pattern as type 24, using the dirty-room background and
            // label. The caption is set in both branches.
            case 21:
                if (((HelpLegendTable) getItem(position)).isText()) {
                    viewHolder.tvContent.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_dirty_background));
                    viewHolder.tvContent.setText(context.getString(R.string.dirty_room));
                    viewHolder.tvName.setText(context.getString(R.string.dirty_room));
                } else {
                    if (((HelpLegendTable) getItem(position)).getDrawable() != 0) {
                        viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, ((HelpLegendTable) getItem(position)).getDrawable()));
                    }
                    viewHolder.tvName.setText(context.getString(R.string.dirty_room));
                }
                break;
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.iv_help_legend_table_item_image)
        ImageView ivImage;
        @BindView(R.id.tv_help_legend_table_item_content)
        TextView tvContent;
        @BindView(R.id.rl_help_legend_table_item_content)
        RelativeLayout rlContent;
        @BindView(R.id.tv_help_legend_table_item_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
