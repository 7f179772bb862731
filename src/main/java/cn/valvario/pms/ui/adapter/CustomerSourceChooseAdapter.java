/*
 * Lists customer sources to choose from, one name per row. RecyclerView creates rows and binds
 * each through bindItemView, the same path BaseAdapter's bindItem uses. A tap reports the row
 * position to the inherited listener.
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

public class CustomerSourceChooseAdapter extends BaseAdapter {
    public CustomerSourceChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_customer_source_choose_item, parent, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_customer_source_choose_item_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindItemView(ViewHolder holder, final int position) {
        // The source's type name is the row text, and a null name shows as empty.
        holder.tvName.setText(((CustomerSource) getItem(position)).getTypeName() == null ? "" : ((CustomerSource) getItem(position)).getTypeName());

        // The click handler is added only if a listener is set at bind time.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Final; the holder must be this adapter's ViewHolder or the cast throws.
     */
    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }
}
