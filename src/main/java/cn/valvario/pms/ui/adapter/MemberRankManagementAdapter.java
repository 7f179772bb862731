/*
 * Lists member ranks in rows built on SwipeLayout, managed by the mItemManger inherited from
 * BaseSwipeAdapter. Binding a row registers a listener that closes every other open row when one
 * starts opening. It then binds the row to the manager, shows the rank name and, when a listener
 * is set, routes content taps and delete taps to it. getSwipeLayoutResourceId tells the swipe base
 * class which view id in each row is the SwipeLayout.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.member.MemberRank;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

public class MemberRankManagementAdapter extends BaseSwipeAdapter {
    /**
     * This is checked at bind time, so set it before rows are bound or they get no click handlers.
     */
    public OnRankActionListener listener;

    public MemberRankManagementAdapter(Context context) {
        super(context);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;

        // register the swipe listener only once per layout
        if (vh.slSwipe.getTag(R.id.sl_member_rank_management_item_swipe) == null) {
            vh.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    // Closing all but the opening layout keeps at most one row open at a time.
                    mItemManger.closeAllExcept(layout);
                }
            });
        }
        // The position is passed so the manager can track each position's open or closed state as
        // views are recycled.
        mItemManger.bind(vh.itemView, position);

        vh.tvTypeName.setText(((MemberRank) getItem(position)).getName() == null ? "" : ((MemberRank) getItem(position)).getName());

        // Swiping is turned off for every row on each bind, so no row opens by drag here.
        vh.slSwipe.setSwipeEnabled(false);

        if (listener != null) {
            vh.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
            // The delete view calls onDeleteClick, which carries no position.
            vh.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteClick();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_member_rank_management_item, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public final int getSwipeLayoutResourceId(int position) {

        // Returns the same id for every position, matching the SwipeLayout field in ViewHolder.
        return R.id.sl_member_rank_management_item_swipe;

    }


    static class ViewHolder extends BaseSwipeAdapter.ViewHolder {
        @BindView(R.id.tv_member_rank_management_item_edit_type)
        TextView tvEditType;
        @BindView(R.id.tv_member_rank_management_item_show_information)
        TextView tvShowInformation;
        @BindView(R.id.tv_member_rank_management_item_delete)
        TextView tvDelete;
        @BindView(R.id.tv_member_rank_management_item_type_name)
        TextView tvTypeName;
        @BindView(R.id.ll_member_rank_management_item_content)
        LinearLayout llContent;
        @BindView(R.id.sl_member_rank_management_item_swipe)
        SwipeLayout slSwipe;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    public interface OnRankActionListener {

        void onItemClick(int position);

        void onDeleteClick();
    }
}
