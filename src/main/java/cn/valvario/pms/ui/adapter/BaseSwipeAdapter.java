/*
 * Works like BaseAdapter, but on top of the daimajia RecyclerSwipeAdapter, whose item manager
 * tracks which swipe rows are open. Subclasses supply view creation, binding and the id of each
 * row's SwipeLayout.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类adapter
 */

public abstract class BaseSwipeAdapter<T, V extends BaseSwipeAdapter.ViewHolder> extends RecyclerSwipeAdapter<V> {
    public ArrayList<T> items = new ArrayList<>();
    Context context;

    public BaseSwipeAdapter(Context context) {
        this.context = context;
    }

    public final T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void add(T item) {
        // add drops a null item, but setItems copies whatever the given list holds, nulls
        // included.
        if (items != null && item != null) {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
    }

    public final void setItems(List<T> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the subclass's @BindView fields through its generated
            // ViewBinding class, so they are ready before the subclass constructor body runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
