/*
 * Shows customer sources as swipeable RecyclerView rows, each with a name and a delete action
 * behind the swipe. onCreateViewHolder inflates the row, and onBindViewHolder fills the name from
 * the CustomerSource at that position. Binding also registers the row with the inherited
 * mItemManger so that opening one row closes the others. Taps are passed by position to
 * actionListener, which must be set before rows are bound for their clicks to be wired.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.choose.CustomerSource;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

public class CustomerSourceManagementAdapter extends BaseSwipeAdapter {

    /**
     * Receives delete and name taps; when it is null at bind time, rows still show but their taps
     * are not wired.
     */
    public CustomerSourceActionListener actionListener;

    public CustomerSourceManagementAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_customer_source_management_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        return R.id.sl_customer_source_management_item_swipe;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;

        // The listener is added only when the swipe layout has no tag under this id; once added,
        // it closes every other open row as soon as this row starts to open.
        if (vh.slSwipe.getTag(R.id.sl_customer_source_management_item_swipe) == null) {
            vh.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    mItemManger.closeAllExcept(layout);
                }
            });
        }

        // Lets the item manager track this row's open or closed state under its position.
        mItemManger.bind(vh.itemView, position);

        // A null type name is shown as empty text, so a recycled row does not keep the previous
        // item's name.
        vh.tvName.setText(((CustomerSource) getItem(position)).getTypeName() == null ? "" : ((CustomerSource) getItem(position)).getTypeName());

        if (actionListener != null) {
            vh.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All open rows are closed before the delete callback, so none is left open
                    // when the listener changes the data.
                    mItemManger.closeAllItems();
                    // Uses the position captured when the row was bound, not a position read again
                    // at click time.
                    actionListener.onDelete(position);
                }
            });
            vh.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.onNameClick(position);
                }
            });
        }

    }

    static class ViewHolder extends BaseSwipeAdapter.ViewHolder {
        @BindView(R.id.tv_customer_source_management_item_delete)
        TextView tvDelete;
        @BindView(R.id.tv_customer_source_management_item_name)
        TextView tvName;
        @BindView(R.id.sl_customer_source_management_item_swipe)
        SwipeLayout slSwipe;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface CustomerSourceActionListener {
        void onDelete(int position); //删除item

        void onNameClick(int position); // click TextView
    }
}
