/*
 * Lists ID types as plain text rows that can be tapped. onCreateViewHolder inflates each row.
 * bindIdType, reached from both bindItem and onBindViewHolder, shows the IDType name and forwards
 * taps to the base adapter's listener as positions.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.choose.IDType;

public class IdTypeAdapter extends BaseAdapter {

    public IdTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(@NonNull BaseAdapter.ViewHolder viewHolder, int position) {
        bindIdType((IdTypeAdapter.ViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_id_type_item, parent, false);
        return new IdTypeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindIdType((IdTypeAdapter.ViewHolder) viewHolder, position);
    }

    private void bindIdType(@NonNull ViewHolder viewHolder, int position) {
        // The name is passed to setText as it is, with no null-to-empty substitution.
        viewHolder.tvName.setText(((IDType) getItem(position)).getName());
        if (listener != null) {
            // The index reported is the position captured at bind time. Rows bound while listener
            // is null get no click handler from here.
            viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(position));
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_id_type_item_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
