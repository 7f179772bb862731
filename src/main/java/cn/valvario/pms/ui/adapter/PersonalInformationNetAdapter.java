/*
 * Binds each hotel to one row that shows its name. Because the generic parameter is this adapter's
 * own holder type, bindItem receives it without a cast.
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

/**
 * Lists the user's hotels by name on the profile screen; clicks report the adapter position.
 */
public class PersonalInformationNetAdapter extends BaseAdapter<Hotel, PersonalInformationNetAdapter.ViewHolder> {

    public PersonalInformationNetAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_personal_information_net_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void bindItem(ViewHolder holder, int position) {
        // A null hotel name shows as empty text rather than "null".
        holder.tvName.setText(getItem(position).getName() == null ? "" : getItem(position).getName());
        // A click listener is set only if one is registered at bind time, and it reports the
        // position the row was bound at.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_personal_information_net_item_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
