/*
 * Connects the whole-day billing list screen's views and its back and add handlers to the
 * activity, then undoes that on unbind. The list and refresh layout go into the activity's fields.
 * The two icon views stay in this object so that their listeners can be removed later. unbind must
 * be called at most once; a second call throws.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class BillingFullRoomActivity_ViewBinding implements Unbinder {
    private BillingFullRoomActivity target;

    /**
     * These are held only so that unbind can clear the listeners on them.
     */
    private View backView;
    private View addView;

    public BillingFullRoomActivity_ViewBinding(final BillingFullRoomActivity target, View source) {
        this.target = target;

        View view;
        target.rvFullRooms = Utils.findRequiredViewAsType(source, R.id.rv_billing_full_room_full_rooms, "field 'rvFullRooms'", RecyclerView.class);
        target.srlFullRooms = Utils.findRequiredViewAsType(source, R.id.srl_billing_full_room_full_rooms, "field 'srlFullRooms'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_billing_full_room_back, "method 'back'");
        backView = view;
        // With the debouncing listener, a rapid second tap does not call back() or add() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_billing_full_room_add, "method 'add'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
    }

    @Override
    public void unbind() {
        BillingFullRoomActivity target = this.target;
        // If the target is already null the bindings were cleared before, so this throws instead
        // of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFullRooms = null;
        target.srlFullRooms = null;

        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
