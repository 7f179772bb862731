/*
 * Shows a list of hotels by name, one row per Hotel item. A tap on a row reports its position to
 * the base adapter's item listener. Both bind entry points cast the holder and go to bindHolder.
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
import cn.valvario.pms.entity.hotel.Hotel;

public class NetAdapter extends BaseAdapter<Hotel, BaseAdapter.ViewHolder> {

    public NetAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_net_item, parent, false);
        return new ViewHolder(view);
    }

    private void bindHolder(ViewHolder holder, final int position) {
        // A null hotel name shows as an empty row text, not the text "null".
        holder.tvName.setText(((Hotel)getItem(position)).getName() == null ? "": ((Hotel)getItem(position)).getName());
        // The row handler is attached only if a listener exists at bind time, so a listener set
        // later affects only rows bound after that.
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

        @BindView(R.id.tv_create_net_item_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
