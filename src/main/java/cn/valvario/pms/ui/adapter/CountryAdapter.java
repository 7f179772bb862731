/*
 * Shows countries as a list with sticky letter headers and index support. RecyclerView calls
 * onCreateViewHolder and onBindViewHolder for rows, and the sticky-header widget calls
 * getHeaderId, onCreateHeaderViewHolder and onBindHeaderViewHolder. Header grouping and the header
 * label both come from the first character of each CountryBean's index. Row binding runs through
 * bindItemView, whether it starts from RecyclerView or from BaseAdapter's bindItem.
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
import cn.valvario.pms.entity.address.CountryBean;
import cn.valvario.pms.entity.base.Indexable;
import cn.valvario.pms.widget.IndexAdapter;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersAdapter;

public class CountryAdapter extends BaseAdapter
        implements IndexAdapter,
        StickyRecyclerHeadersAdapter {
    public CountryAdapter(Context context) {
        super(context);
    }

    /**
     * Rows whose index starts with the same character share a header: an index starting with "B"
     * gives id 66 for each of them. charAt(0) runs with no empty check, so each index must be
     * non-empty here.
     */
    @Override
    public long getHeaderId(int position) {
        return ((CountryBean) getItem(position)).getIndex().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_country_header_item, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // TextUtils.isEmpty covers both null and empty, and either case shows a blank header
        // instead of reading charAt(0).
        if (TextUtils.isEmpty(((CountryBean) getItem(position)).getIndex()))
            headerViewHolder.tvHeaderItemName.setText("");
        else
            headerViewHolder.tvHeaderItemName.setText(String.valueOf(((CountryBean) getItem(position)).getIndex().charAt(0)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_country_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolderGeneric, int position) {
        ViewHolder holder = (ViewHolder) viewHolderGeneric;
        bindItemView(holder, position);
    }

    @Override
    public Indexable getIndexItem(int position) {
        // The cast needs every item in the list to implement Indexable.
        return (Indexable) getItem(position);
    }

    static class HeaderViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_country_header_item_name)
        TextView tvHeaderItemName;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_country_item_name)
        TextView tvItemName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindItemView(ViewHolder holder, final int position) {
        // A null name is shown as empty text.
        holder.tvItemName.setText(((CountryBean) getItem(position)).getName() == null ? "" : ((CountryBean) getItem(position)).getName());
        // The click listener is attached only if one was set before binding, and it reports the
        // position captured at bind time.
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
     * Final so subclasses cannot change the routing. The holder must be this adapter's ViewHolder,
     * or the cast throws.
     */
    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }
}
