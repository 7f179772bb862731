/*
 * Lists hotels as rows showing each hotel's name, and reports clicks by row position to the
 * listener held by BaseAdapter. Both bind entry points, RecyclerView's onBindViewHolder and
 * BaseAdapter's bindItem, lead into bindData, so a holder is filled the same way whichever path
 * calls it. The holder must come from this adapter's onCreateViewHolder, since bindData casts to
 * its own ViewHolder.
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

public class NetManagementAdapter extends BaseAdapter<Hotel, BaseAdapter.ViewHolder> {

    public NetManagementAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_net_management_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindData((ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindData((ViewHolder) holder, position);
    }

    private void bindData(ViewHolder viewHolder, int position) {
        // A hotel with no name shows an empty string, so a recycled row never keeps the previous
        // hotel's text.
        viewHolder.tvName.setText(((Hotel) getItem(position)).getName() == null ? "" : ((Hotel) getItem(position)).getName());

        if (listener != null) {
            viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(position));
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_net_management_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
