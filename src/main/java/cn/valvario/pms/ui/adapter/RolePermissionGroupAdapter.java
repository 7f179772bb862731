/*
 * Shows permission groups as rows whose controls depend on how many privileges a group holds. A
 * group with none shows just the name, a group with exactly one shows a switch for that single
 * privilege, and a group with more than one shows an arrow instead. Both bind entry points share
 * one private binder. The public listener receives switch toggles and whole-row clicks by
 * position.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.permission.Permission;
import cn.valvario.pms.entity.permission.PermissionGroup;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * @description 角色权限分组适配器：配置角色的子权限
 */
public class RolePermissionGroupAdapter extends BaseAdapter<PermissionGroup, BaseAdapter.ViewHolder> {

    public RolePermissionGroupAdapter(Context context) {
        super(context);
    }

    /**
     * Checked at bind time; rows bound while it is null get neither switch nor click callbacks.
     */
    public PermissionGroupListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindGroupItem((ViewHolder) holder, position);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, final int position) {
        bindGroupItem((ViewHolder) holder, position);
    }

    private void bindGroupItem(ViewHolder holder, final int position) {
        holder.tvName.setText(((PermissionGroup) getItem(position)).getName() == null ? "" : ((PermissionGroup) getItem(position)).getName());

        // A null or empty privilege list hides both controls, leaving only the name.
        if (((PermissionGroup) getItem(position)).getPrivileges() == null || ((PermissionGroup) getItem(position)).getPrivileges().size() <= 0) {
            holder.sbSelect.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.GONE);

        } else if (((PermissionGroup) getItem(position)).getPrivileges().size() > 1) {
            // Several privileges cannot share one switch, so the switch is hidden and the arrow is
            // shown; for such rows the row click is the only callback.
            holder.sbSelect.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.VISIBLE);

        } else {
            // Exactly one privilege: the switch stands for it and mirrors that privilege's
            // selected flag.
            holder.sbSelect.setVisibility(View.VISIBLE);
            holder.ivMore.setVisibility(View.GONE);

            // Both branches use the no-event setter, so restoring state on a recycled row does not
            // call onGroupChecked.
            if (((Permission) ((PermissionGroup) getItem(position)).getPrivileges().get(0)).isSelect()) {
                holder.sbSelect.setCheckedImmediatelyNoEvent(true);
            } else {
                holder.sbSelect.setCheckedImmediatelyNoEvent(false);
            }
        }

        if (listener != null) {

            // The position is captured when the row is bound, so the callback reports the position
            // this row had at its last bind.
            holder.sbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    listener.onGroupChecked(position, b);
                }
            });

            // The whole row reports clicks, including rows with no privileges or with a single
            // one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onGroupClick(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_role_permission_group_item, parent, false);
        return new ViewHolder(view);
    }

    public interface PermissionGroupListener {
        void onGroupChecked(int position, boolean select);

        void onGroupClick(int position);
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_role_permission_group_item_name)
        TextView tvName;
        @BindView(R.id.iv_role_permission_group_item_more)
        ImageView ivMore;
        @BindView(R.id.sb_role_permission_group_item_enable)
        SwitchButton sbSelect;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
