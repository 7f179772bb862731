/*
 * Feeds a contact list with sticky letter headers and an index lookup. Rows show a Contact's name,
 * office and net name, with null values shown as empty text. Each row's header id is the first
 * character of its index string, so contacts whose index starts with the same character share one
 * header, and the header view shows that character. getIndexItem exposes the same items as
 * Indexable through the IndexAdapter interface.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.base.Indexable;
import cn.valvario.pms.entity.contact.Contact;
import cn.valvario.pms.widget.IndexAdapter;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersAdapter;

public class ContactAdapter extends BaseAdapter implements IndexAdapter,
        StickyRecyclerHeadersAdapter {

    public ContactAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_contact_item, parent, false);
        // Every row uses this one layout whatever the view type; headers are inflated separately
        // in onCreateHeaderViewHolder.
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    /**
     * Items must be Contact instances or the casts throw.
     */
    private void bindHolder(ViewHolder holder, final int position) {
        holder.tvItemName.setText(((Contact) getItem(position)).getName() == null ? "" : ((Contact) getItem(position)).getName());
        holder.tvItemOffice.setText(((Contact) getItem(position)).getOffice() == null ? "" : ((Contact) getItem(position)).getOffice());
        holder.tvItemNetName.setText(((Contact) getItem(position)).getNetName() == null ? "" : ((Contact) getItem(position)).getNetName());
    }


    @Override
    public long getHeaderId(int position) {
        // The char widens to its code, so an index starting with "B" gives header id 66; the index
        // must be non-null and non-empty here.
        return ((Contact) getItem(position)).getIndex().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_contact_header_item, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * Shows the same first character that getHeaderId uses; TextUtils.isEmpty turns a null or
     * empty index into empty text.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HeaderViewHolder) holder).tvHeaderItemName.setText(TextUtils.isEmpty(((Contact) getItem(position)).getIndex()) ?
                "" : String.valueOf(((Contact) getItem(position)).getIndex().charAt(0)));
    }

    /**
     * Items must also be castable to Indexable for this cast to succeed.
     */
    @Override
    public Indexable getIndexItem(int position) {
        return (Indexable) getItem(position);
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.iv_contact_item_image)
        ImageView ivItemImage;
        @BindView(R.id.tv_contact_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_contact_item_office)
        TextView tvItemOffice;
        @BindView(R.id.tv_contact_item_net_name)
        TextView tvItemNetName;


        public ViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }

    /**
     * Header holder with one label; it reuses BaseAdapter.ViewHolder.
     */
    static class HeaderViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_contact_header_item_name)
        TextView tvHeaderItemName;


        public HeaderViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
