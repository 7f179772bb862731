/*
 * Lists departments as swipeable RecyclerView rows, each with a name and a delete action behind
 * the swipe. onCreateViewHolder inflates the row, and onBindViewHolder fills the name from the
 * Department at that position. Binding also registers the row with the inherited mItemManger, so
 * only one row stays open at a time. Delete and name taps go by position to actionListener, which
 * must be set before binding for the taps to be wired.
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
import cn.valvario.pms.entity.choose.Department;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

public class DepartmentManagementAdapter extends BaseSwipeAdapter {

    /**
     * Receives delete and name taps; when it is null at bind time, rows render without click
     * handlers.
     */
    public DepartmentActionListener actionListener;

    public DepartmentManagementAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_department_management_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        return R.id.sl_department_management_item_swipe;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;

        // The listener is added only when no tag is stored under this id; it closes every other
        // open row as soon as this one starts opening.
        if (vh.slSwipe.getTag(R.id.sl_department_management_item_swipe) == null) {
            vh.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    mItemManger.closeAllExcept(layout);
                }
            });
        }

        // Registers the row with the item manager under its position so that the manager tracks
        // whether it is open.
        mItemManger.bind(vh.itemView, position);

        // A null department name becomes empty text, so a recycled row never shows stale text.
        vh.tvName.setText(((Department) getItem(position)).getName() == null ? "" : ((Department) getItem(position)).getName());

        if (actionListener != null){
            vh.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every open row is closed before the delete callback, so none stays open
                    // while the listener removes data.
                    mItemManger.closeAllItems();
                    // Passes the position captured at bind time.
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
        @BindView(R.id.tv_department_management_item_delete)
        TextView tvDelete;
        @BindView(R.id.tv_department_management_item_name)
        TextView tvName;
        @BindView(R.id.sl_department_management_item_swipe)
        SwipeLayout slSwipe;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface DepartmentActionListener {
        void onDelete(int position); //删除item
        void onNameClick(int position);
    }
}
