/*
 * Shows a list of room types as a popup whose show and exit animations are offset by the negated
 * popup height, and marks one entry as selected. The constructor sets up the RecyclerView with a
 * divider drawn by a stroke-width-1 paint, makes this popup the adapter's click listener, and
 * seeds the list with a single selected "all types" entry. Callers may replace the items later
 * through the public adapter. A tap marks the chosen item, reports it to listener, and closes the
 * popup.
 */
package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.PopRoomStateTypeAdapter;

import popup.anim.PopupAnimations;
import popup.base.BasePopup;

import java.util.ArrayList;
import java.util.List;

public class RoomStateTitlePopupWindow extends BasePopup implements BaseAdapter.OnItemClickListener {

    public PopRoomStateTypeAdapter adapter;

    @Override
    public final View createContentView() {

        return inflateLayout(R.layout.pop_room_state_title);
    }

    @Override
    public final Animation createShowAnimation() {

        // Negating the height puts the offset on the opposite side from RoomStateRoomPopupWindow.
        // For example, a 300 px popup shows from -300 to 0 and exits from 0 to -300.
        return PopupAnimations.verticalTranslate(-1 * getPopupHeight(), 0);
    }

    @Override
    public final Animation createExitAnimation() {

        return PopupAnimations.verticalTranslate(0, -1 * getPopupHeight());
    }

    @Override
    public final void onItemClick(final int position) {
        // Clears every flag before setting the tapped one, so exactly one item is selected after a
        // tap. notifyDataSetChanged then redraws all rows, since any of them may have changed.
        for (RoomType item : adapter.items) {
            item.setSelect(false);
        }
        adapter.getItem(position).setSelect(true);
        adapter.notifyDataSetChanged();
        // Reports the same item the adapter now shows as selected; the popup closes even when no
        // listener is set.
        if (listener != null) {
            listener.onRoomTypeSelected(adapter.getItem(position));
        }
        dismiss(true);
    }

    /* ↓↓↓↓ρ(・ω・、) ViewPart ↓↓↓↓ */

    @BindView(R.id.rv_pop_room_state_title_room_types)
    RecyclerView rvRoomTypes;

    /* ↓↓↓↓ρ(・ω・、) Constructor ↓↓↓↓ */

    public RoomStateTitlePopupWindow(final Context context) {
        super(context);
        ButterKnife.bind(this, popupView);
        // The RecyclerView needs a layout manager before it can show rows; getContext comes from
        // BasePopup.
        rvRoomTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.divider));
        rvRoomTypes.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).paint(paint).build());
        adapter = new PopRoomStateTypeAdapter(getContext());
        // Routes row taps back to onItemClick above.
        adapter.listener = this;
        rvRoomTypes.setAdapter(adapter);
        // Starts with only the "all" entry, created as selected, so the list is not empty on first
        // show. Position 0 refers to that entry until the items are replaced.
        List<RoomType> items = new ArrayList<>();
        final String all = getContext().getString(R.string.all_room_state_type);
        RoomType room = new RoomType(all, true);
        items.add(room);
        adapter.setItems(items);
    }

    /* ↓↓↓↓ρ(・ω・、) Listener ↓↓↓↓ */

    public interface RoomTypeSelectListener {

        void onRoomTypeSelected(RoomType roomType);
    }

    public RoomTypeSelectListener listener;


}
