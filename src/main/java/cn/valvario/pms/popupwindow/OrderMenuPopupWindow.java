/*
 * Shows a popup menu of order actions (edit, split, cashier, cancel order, invoice and log) that
 * scales out from its top right corner. The adapter is public, so callers fill it with OrderMenu
 * items and can read the count through getMenuCount. The popup is the adapter's click listener and
 * turns a tapped position into the Listener call chosen by that item's type.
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
import cn.valvario.pms.entity.order.OrderMenu;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.OrderMenuAdapter;

import popup.base.BasePopup;

public class OrderMenuPopupWindow extends BasePopup implements BaseAdapter.OnItemClickListener {

    @BindView(R.id.rv_pop_order_menu_menus)
    RecyclerView rvMenus;

    public OrderMenuAdapter adapter;

    public OrderMenuPopupWindow.Listener listener;

    public OrderMenuPopupWindow(Context context) {
        super(context);
        ButterKnife.bind(this, this.contentView);

        rvMenus.setLayoutManager(new LinearLayoutManager(getContext()));
        final Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.divider));

        rvMenus.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).paint(paint).build());

        adapter = new OrderMenuAdapter(getContext());
        adapter.listener = this;
        rvMenus.setAdapter(adapter);
    }

    @Override
    public final View createContentView() {
        return inflateView(R.layout.pop_order_menu);
    }

    @Override
    public final void onItemClick(int position) {
        // Dismisses first, then takes the item at the tapped position from the adapter. With no
        // Listener set, a tap only closes the menu.
        dismiss(true);
        if (listener != null) {
            OrderMenu menu = adapter.getItem(position);
            // Each of the six types maps to one Listener method; for example, an item of type
            // SPLIT at position 1 calls onSplit.
            switch (menu.getType()) {
                case EDIT:
                    listener.onEdit();
                    break;
                case SPLIT:
                    listener.onSplit();
                    break;
                case CASHIER:
                    listener.onCashier();
                    break;
                case CANCEL_ORDER:
                    listener.onCancelOrder();
                    break;
                case INVOICE:
                    listener.onInvoice();
                    break;
                case LOG:
                    listener.onLog();
                    break;
            }
        }
    }

    public interface Listener {

        void onCancelOrder();

        void onCashier();

        void onInvoice();

        void onLog();

        void onEdit();

        void onSplit();
    }

    // Scales around a point at the right edge
    @Override
    public final Animation createShowAnimation() {
        // With a width of 360 the point is at x 360 and y 0, the top right corner, and dismissal
        // shrinks back into that same point.
        return createScaleAnimation(0F, 1F, 0F, 1F, getWidth(), 0F);
    }

    @Override
    public final Animation createDismissAnimation() {
        return createScaleAnimation(1F, 0F, 1F, 0F, getWidth(), 0F);
    }

    /**
     * Yields 0 when adapter is null, otherwise the adapter's current item count.
     */
    public final int getMenuCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
