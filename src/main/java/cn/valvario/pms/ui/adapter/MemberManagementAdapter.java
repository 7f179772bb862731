/*
 * Shows members in a RecyclerView grouped under sticky headers, and exposes each member as
 * Indexable for an index widget. Each row shows the member's name. getHeaderId gives rows the same
 * header when their index strings start with the same character, and onBindHeaderViewHolder writes
 * that character into the header view. Row clicks go to the listener inherited from BaseAdapter.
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
import cn.valvario.pms.entity.member.Member;
import cn.valvario.pms.widget.IndexAdapter;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersAdapter;

public class MemberManagementAdapter extends BaseAdapter implements IndexAdapter,
        StickyRecyclerHeadersAdapter {


    public MemberManagementAdapter(Context context) {
        super(context);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMember((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member_management_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindMember((ViewHolder) holder, position);
    }

    private void bindMember(final ViewHolder holder, final int position) {
        holder.tvItemName.setText(((Member) getItem(position)).getName() == null ? "" : ((Member) getItem(position)).getName());

        // The click handler is attached only if a listener exists when the row is bound, and it
        // reports the position captured at that moment.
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
    public long getHeaderId(int position) {

        // The first char, widened to long, is the header key: indexes "Alpha" and "Atlas" both
        // give 65 and share one header, while "Bravo" gives 66 and starts a new one.
        return ((Member) getItem(position)).getIndex().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member_management_header_item, parent, false);
        return new HeaderViewHolder(v);
    }

    /**
     * The header text is the first character of the member's index, or empty when the index is
     * null or empty.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HeaderViewHolder) holder).tvHeaderItemName.setText(TextUtils.isEmpty(((Member) getItem(position)).getIndex()) ? "" : ((Member) getItem(position)).getIndex().charAt(0) + "");
    }

    @Override
    public Indexable getIndexItem(int position) {
        // Each item is cast to Indexable, so the list must hold Indexable objects or this throws
        // ClassCastException.
        return (Indexable) getItem(position);
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_member_management_item_name)
        TextView tvItemName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class HeaderViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_member_management_header_item_name)
        TextView tvHeaderItemName;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
