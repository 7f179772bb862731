/*
 * Shows a list of permissions as rows, each with a name and an on/off switch. Both bind entry
 * points lead into one private method that fills a row from the item at that position. A switch
 * toggle is reported through the public listener with the row position and the new state, so the
 * listener must be set before rows are bound for toggles to be reported.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.permission.Permission;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * @description 角色权限适配器：配置功能权限列表
 */
public class RolePermissionAdapter extends BaseAdapter<Permission, BaseAdapter.ViewHolder> {

    public RolePermissionAdapter(Context context) {
        super(context);
    }

    /**
     * Read at bind time: rows bound while it is null get no switch callback.
     */
    public PermissionSelectListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindPermissionItem((ViewHolder) holder, position);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, final int position) {
        bindPermissionItem((ViewHolder) holder, position);
    }

    private void bindPermissionItem(ViewHolder holder, final int position) {
        // A missing name shows as empty text rather than leaving a recycled row's old text in
        // place.
        holder.tvName.setText(((Permission) getItem(position)).getName() == null ? "" : ((Permission) getItem(position)).getName());

        // Sets the switch from the item without animation and without firing a change event, so
        // restoring state on a recycled row does not report a toggle the user never made.
        holder.sbEnable.setCheckedImmediatelyNoEvent(((Permission) getItem(position)).isSelect());

        if (listener != null) {

            holder.sbEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    listener.onPermissionChecked(position, b);
                }
            });
        }
    }

    public interface PermissionSelectListener {
        void onPermissionChecked(int position, boolean select);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_role_permission_item, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_role_permission_item_name)
        TextView tvName;
        @BindView(R.id.sb_role_permission_item_enable)
        SwitchButton sbEnable;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
