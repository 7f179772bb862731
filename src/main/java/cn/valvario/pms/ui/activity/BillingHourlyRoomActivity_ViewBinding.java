/*
 * Wires the hourly-room list screen to its layout. The constructor looks up the list and its
 * swipe-refresh container into the activity's fields, and attaches click handlers that call back()
 * and add(); unbind() later reverses all of that. The two clicked views are kept in fields only so
 * that unbind() can detach their listeners.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class BillingHourlyRoomActivity_ViewBinding implements Unbinder {
  private BillingHourlyRoomActivity target;

  private View backView;

  private View addView;

  /**
   * Each lookup fails with IllegalStateException, naming the quoted field or method, when the id
   * is absent from source or the view has the wrong type.
   */
  public BillingHourlyRoomActivity_ViewBinding(final BillingHourlyRoomActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvHourlyRooms = Utils.findRequiredViewAsType(source, R.id.rv_billing_hourly_room_hourly_rooms, "field 'rvHourlyRooms'", RecyclerView.class);
    target.srlHourlyRooms = Utils.findRequiredViewAsType(source, R.id.srl_billing_hourly_room_hourly_rooms, "field 'srlHourlyRooms'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_billing_hourly_room_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_billing_hourly_room_add, "method 'add'");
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
    BillingHourlyRoomActivity target = this.target;
    // A second unbind() call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHourlyRooms = null;
    target.srlHourlyRooms = null;

    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
