// Stands in for timehop's sticky-headers-recyclerview (relocated into the app; 0.4.3 is built on android.support).
package cn.valvario.pms.widget.expand;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes room above the first row of each group and draws the group's header there; the header of the topmost group
 * stays at the top of the list until the next group's header pushes it up.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    /**
     * Supplies header ids, header views and the item count; positions at or past getItemCount are
     * skipped below.
     */
    private final StickyRecyclerHeadersAdapter adapter;
    /**
     * Header views keyed by header id, made once per id and reused on every draw. They keep their
     * first binding until invalidateHeaders clears the map.
     */
    private final Map<Long, View> headers = new HashMap<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    /** Drops the cached header views, so they are made and bound again. */
    public void invalidateHeaders() {
        headers.clear();
    }

    private boolean hasNewHeader(int position) {
        long headerId = adapter.getHeaderId(position);
        // A row starts a group when its id is non-negative and differs from the row above. For
        // example, ids 5, 5, 7 give headers at positions 0 and 2 only.
        return headerId >= 0 && (position == 0 || headerId != adapter.getHeaderId(position - 1));
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        View header = headers.get(headerId);
        // Headers are not children of the RecyclerView, so they are measured and laid out by hand
        // here. The width fills the list minus its horizontal padding; the height follows the
        // layout params, or wraps the content when none are set.
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            ViewGroup.LayoutParams params = header.getLayoutParams();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(),
                    params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width),
                    ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(),
                            params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
            // Lays the header out at the origin; onDrawOver places it by translating the canvas
            // instead.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(headerId, header);
        }
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Reserves the header's height above each group's first row, so the drawn header does not
        // cover that row.
        if (position != RecyclerView.NO_POSITION && position < adapter.getItemCount() && hasNewHeader(position)) {
            outRect.top = getHeader(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The topmost visible child is drawn whenever it has a header id, even in mid-group,
            // which keeps its header stuck. Lower children are drawn only if they start a group.
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()
                    || adapter.getHeaderId(position) < 0 || (i > 0 && !hasNewHeader(position))) {
                continue;
            }
            View header = getHeader(parent, position);
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                // Holds the top header at the list's top padding once its row has scrolled above
                // it.
                top = Math.max(parent.getPaddingTop(), top);
                // Finds the next visible row that starts a group and caps top so this header ends
                // where that row's header begins. For example, with the next row's top at 80 and
                // both headers 40 tall, top becomes min(top, 0), so the old header slides up as
                // the new one arrives.
                for (int j = 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && nextPosition < adapter.getItemCount()
                            && hasNewHeader(nextPosition)) {
                        top = Math.min(top, next.getTop() - getHeader(parent, nextPosition).getHeight() - header.getHeight());
                        break;
                    }
                }
            }
            // The translation positions the cached header; save and restore keep the canvas
            // untouched for the next header.
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
