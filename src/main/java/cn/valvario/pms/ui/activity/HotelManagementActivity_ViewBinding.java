/*
 * Connects six views of the management screen to activity fields and routes clicks on the back
 * icon and the add row to back and addCrateNet. Both click views are stored so unbind can detach
 * their listeners. unbind also clears the fields and throws if it runs a second time.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

/**
 * View bindings for {@link HotelManagementActivity}.
 */
public class HotelManagementActivity_ViewBinding implements Unbinder {
  private HotelManagementActivity target;

  private View backView;
  /**
   * Holds the add row. It has a different id from ivAdd, which is bound separately as a field.
   */
  private View addView;

  public HotelManagementActivity_ViewBinding(HotelManagementActivity target, View source) {
    this.target = target;

    View view;
    target.tvCreates = Utils.findRequiredViewAsType(source, R.id.tv_hotel_management_creates, "field 'tvCreates'", TextView.class);
    target.rvCreates = Utils.findRequiredViewAsType(source, R.id.rv_hotel_management_creates, "field 'rvCreates'", RecyclerView.class);
    target.tvJoins = Utils.findRequiredViewAsType(source, R.id.tv_hotel_management_joins, "field 'tvJoins'", TextView.class);
    target.rvJoins = Utils.findRequiredViewAsType(source, R.id.rv_hotel_management_joins, "field 'rvJoins'", RecyclerView.class);
    // ivAdd has no click handler here, because the activity uses it as the popup's anchor.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_hotel_management_add, "field 'ivAdd'", ImageView.class);
    target.srlNets = Utils.findRequiredViewAsType(source, R.id.srl_hotel_management_nets, "field 'srlNets'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_hotel_management_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The click is bound to the add row, so a tap anywhere on the row opens the popup.
    view = Utils.findRequiredView(source, R.id.ll_hotel_management_add, "method 'addCrateNet'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCrateNet();
      }
    });
  }

  @Override
  public void unbind() {
    HotelManagementActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreates = null;
    target.rvCreates = null;
    target.tvJoins = null;
    target.rvJoins = null;
    target.ivAdd = null;
    target.srlNets = null;

    // Removing each listener releases the activity reference that the listener captured.
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
