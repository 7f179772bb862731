/*
 * Keeps the items behind a RecyclerView and hands binding to subclasses through bindItem, passing
 * the holder as type V. Each mutator changes the list and then sends a notify call so the view
 * refreshes. add reports one insertion at the end, while the other mutators report a whole-data
 * change. ViewHolder fills annotated fields through ButterKnife when it is built.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类adapter
 */

public abstract class BaseAdapter<T, V extends BaseAdapter.ViewHolder> extends RecyclerView.Adapter {
    public List<T> items = new ArrayList<>();
    public OnItemClickListener listener;

    Context context;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Positions outside 0..size-1 throw IndexOutOfBoundsException from the list.
     */
    public final T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void add(T item) {
        if (items != null) {
            items.add(item);
            // The new item is last, so its index is size-1; adding to a 3-item list reports an
            // insertion at 3.
            notifyItemInserted(items.size() - 1);
        }
    }

    public final void addAll(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * A null argument leaves both the list and the view unchanged; otherwise the contents are
     * replaced as a whole.
     */
    public final void setItems(List<T> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public final void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is unchecked, so subclasses must create holders of type V in
        // onCreateViewHolder.
        bindItem((V) holder, position);
    }

    public abstract void bindItem(V holder, int position);

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
