// Stands in for timehop's sticky-headers-recyclerview (relocated into the app; 0.4.3 is built on android.support).
package cn.valvario.pms.widget.expand;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows are grouped: rows with the same header id share one header; a negative id means no header.
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
