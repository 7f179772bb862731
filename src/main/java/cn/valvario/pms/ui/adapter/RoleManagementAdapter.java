package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.privileges.Role;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

/**
 * Swipeable list of roles. A swipe reveals permission and delete actions, and the role name is
 * also clickable.
 */
public class RoleManagementAdapter extends BaseSwipeAdapter {

    /**
     * Receives the three row actions. When it is null, no click handlers are attached.
     */
    public ItemActionListener listener;

    public RoleManagementAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_role_management_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        return R.id.sl_role_management_item_swipe;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (viewHolder.slSwipe.getTag(R.id.sl_role_management_item_swipe) == null) {
            viewHolder.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    mItemManger.closeAllExcept(layout);
                }
            });
        }

        // mItemManger gets the row and its position on every bind, before the text and handlers
        // are set.
        mItemManger.bind(viewHolder.itemView, position);
        // A null name is shown as an empty string.
        viewHolder.tvName.setText(((Role) getItem(position)).getName() == null ? "" : ((Role) getItem(position)).getName());

        if (listener != null) {
            viewHolder.tvPermission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All swiped rows are closed before the permission or delete callback runs.
                    mItemManger.closeAllItems();
                    listener.onPermissionClick(position);
                }
            });
            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onDeleteClick(position);
                }
            });
            // Name clicks do not close any open rows.
            viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onNameClick(position);
                }
            });
        }
    }

    /**
     * Every callback receives the position captured when the row was last bound.
     */
    public interface ItemActionListener {
        void onPermissionClick(int position);

        void onDeleteClick(int position);

        void onNameClick(int position);
    }

    static class ViewHolder extends BaseSwipeAdapter.ViewHolder {
        @BindView(R.id.tv_role_management_item_permission)
        TextView tvPermission;

        @BindView(R.id.tv_role_management_item_delete)
        TextView tvDelete;

        @BindView(R.id.tv_role_management_item_name)
        TextView tvName;

        @BindView(R.id.sl_role_management_item_swipe)
        SwipeLayout slSwipe;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
