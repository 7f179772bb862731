/*
 * Shows a checkbox list of permissions. Each tick is written straight back to the Permission
 * item's select flag, so the chosen set is read from the items themselves and not from the views.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.permission.Permission;

/**
 * 权限选择列表：勾选的权限记在 Permission 的 select 上
 */
@Deprecated
public class PermissionSelectAdapter extends BaseAdapter<Permission, BaseAdapter.ViewHolder> {

    public PermissionSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_permission_select_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null permission name shows as empty text.
        viewHolder.tvName.setText(getItem(position).getName() == null ? "" : getItem(position).getName());
        // The old listener is removed before setChecked. Otherwise, setting a recycled row's box
        // would fire the listener from its previous binding and write this row's state into the
        // item it last showed.
        viewHolder.cbSelect.setOnCheckedChangeListener(null);
        viewHolder.cbSelect.setChecked(getItem(position).isSelect());
        viewHolder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Uses the position captured at bind time to find the item whose flag is updated.
                getItem(position).setSelect(b);
            }
        });
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_permission_select_item_name)
        TextView tvName;
        @BindView(R.id.cb_permission_select_item_select)
        CheckBox cbSelect;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
