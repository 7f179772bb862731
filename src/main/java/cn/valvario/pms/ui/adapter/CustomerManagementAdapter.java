/*
 * Shows customers as a list grouped under sticky headers keyed by the first character of each
 * Customer's index. The sticky-header widget asks getHeaderId for grouping and binds header views
 * from that same character. RecyclerView creates and binds name rows, and getIndexItem exposes
 * items to the index widget. Both onBindViewHolder and BaseAdapter's bindItem end in bindItemView,
 * so the row binding rules live in one place.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.base.Indexable;
import cn.valvario.pms.entity.customer.Customer;
import cn.valvario.pms.widget.IndexAdapter;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersAdapter;

public class CustomerManagementAdapter extends BaseAdapter
        implements IndexAdapter,
        StickyRecyclerHeadersAdapter {
    public CustomerManagementAdapter(Context context) {
        super(context);
    }

    /**
     * The char code is the group id, so an index starting with "C" groups under 67. Because
     * charAt(0) is called directly, every index must be non-empty.
     */
    @Override
    public long getHeaderId(int position) {
        return ((Customer) getItem(position)).getIndex().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_customer_management_header_item, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

        // A null or empty index gives a blank header. Any other index shows only its first
        // character, the same one getHeaderId groups by.
        if (TextUtils.isEmpty(((Customer) getItem(position)).getIndex()))
            headerViewHolder.tvHeaderItemName.setText("");
        else
            headerViewHolder.tvHeaderItemName.setText(String.valueOf(((Customer) getItem(position)).getIndex().charAt(0)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_customer_management_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolderGeneric, int position) {
        ViewHolder holder = (ViewHolder) viewHolderGeneric;
        bindItemView(holder, position);
    }

    @Override
    public Indexable getIndexItem(int position) {
        // Items must implement Indexable, or this cast throws.
        return (Indexable) getItem(position);
    }

    static class HeaderViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_customer_management_header_item_name)
        TextView tvHeaderItemName;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_customer_management_item_name)
        TextView tvItemName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindItemView(ViewHolder holder, final int position) {
        // The name falls back to empty text when it is null.
        holder.tvItemName.setText(((Customer) getItem(position)).getName() == null ? "" : ((Customer) getItem(position)).getName());
        // No listener at bind time means no click handler. Otherwise a row click reports the
        // position that was bound.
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
     * Final, and it casts to this adapter's ViewHolder, so only holders made by onCreateViewHolder
     * may be passed.
     */
    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }
}
