/*
 * Shows message categories, each with a latest-message preview, a relative time and an
 * unread-count badge. A tap on the row reports its position to the base adapter's item listener.
 * Each holder builds its badge once in its constructor, and bindHolder only updates the badge
 * number, text and time. Items are MenuMessageType, and both bind entry points go to bindHolder.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateDisplayUtils;
import cn.valvario.pms.entity.menu.MenuMessageType;

import android.view.Gravity;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MenuMessageTypeAdapter extends BaseAdapter {

    public MenuMessageTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_message_type_item, parent, false);
        return new ViewHolder(view);
    }

    private void bindHolder(ViewHolder holder, final int position) {
        // A null message becomes an empty string instead of the text "null".
        holder.tvMessage.setText(((MenuMessageType)getItem(position)).getMessage() == null ? "" : ((MenuMessageType)getItem(position)).getMessage());
        holder.tvTime.setText(DateDisplayUtils.formatRelativeDate(context, ((MenuMessageType)getItem(position)).getTime()));
        // The item's count is passed straight to the badge attached to this holder's vBadge.
        holder.badge.setBadgeNumber(((MenuMessageType)getItem(position)).getCount());
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.iv_menu_message_type_item_image)
        ImageView ivImage;
        @BindView(R.id.tv_menu_message_type_item_name)
        TextView tvName;
        @BindView(R.id.tv_menu_message_type_item_time)
        TextView tvTime;
        @BindView(R.id.tv_menu_message_type_item_message)
        TextView tvMessage;
        @BindView(R.id.v_menu_message_type_item_badge)
        View vBadge;

        /**
         * One badge per holder, created with the holder and reused across binds, so binding never
         * adds another badge view.
         */
        QBadgeView badge;

        public ViewHolder(View itemView) {
            super(itemView);

            // count badge attached to vBadge
            badge = new QBadgeView(itemView.getContext());
            badge.bindTarget(vBadge);
            badge.setShowShadow(false);
            badge.setExactMode(false);
            // The badge sits at the top-end corner of the anchor, which is the right in
            // left-to-right layouts.
            badge.setBadgeGravity(Gravity.END | Gravity.TOP);
            // The drag callback is set but has an empty body, so dragging the badge changes no
            // data here.
            badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener(){
                @Override
                public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                }
            });
        }
    }
}
