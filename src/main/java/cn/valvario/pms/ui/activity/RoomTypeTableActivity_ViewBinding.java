/*
 * Butter Knife binding for RoomTypeTableActivity. The constructor looks up each required view in
 * source, stores it in the activity's fields and attaches debouncing click listeners that call the
 * back, previous-day, next-day and date-picker methods. unbind reverses both steps. The four
 * clickable views are also held here so unbind can remove their listeners, including the back and
 * next-day views, which have no activity field.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomTypeTableActivity_ViewBinding implements Unbinder {
  private RoomTypeTableActivity target;

  private View viewBack;

  private View viewBottomTime;

  private View viewBottomLeft;

  private View viewBottomRight;

  /**
   * Every findRequired call throws if its id is absent from source; the quoted description names
   * the field or method in that exception's message.
   */
  public RoomTypeTableActivity_ViewBinding(final RoomTypeTableActivity target, View source) {
    this.target = target;

    View view;
    target.srlRooms = Utils.findRequiredViewAsType(source, R.id.srl_room_type_table_rooms, "field 'srlRooms'", SwipeRefreshLayout.class);
    target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rv_room_type_table_rooms, "field 'rvRooms'", RecyclerView.class);
    target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_room_type_table_bottom_left, "field 'tvBottomLeft'", TextView.class);
    // One lookup serves both the llBottomLeft field and the bottomLeft click, so the view is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_room_type_table_bottom_left, "field 'llBottomLeft' and method 'bottomLeft'");
    target.llBottomLeft = Utils.castView(view, R.id.ll_room_type_table_bottom_left, "field 'llBottomLeft'", LinearLayout.class);
    viewBottomLeft = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so rapid repeat taps do not each step a day.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_type_table_bottom_time, "field 'tvBottomTime' and method 'bottomTime'");
    target.tvBottomTime = Utils.castView(view, R.id.tv_room_type_table_bottom_time, "field 'tvBottomTime'", TextView.class);
    viewBottomTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomTime();
      }
    });
    target.tvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_room_type_table_bottom_right, "field 'tvBottomRight'", TextView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_room_type_table_root, "field 'flRoot'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_type_table_title, "field 'tvTitle'", TextView.class);
    // The back button has no field in the activity; it is found only so the listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.iv_room_type_table_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_type_table_bottom_right, "method 'bottomRight'");
    viewBottomRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomRight();
      }
    });
  }

  @Override
  public void unbind() {
    RoomTypeTableActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRooms = null;
    target.rvRooms = null;
    target.tvBottomLeft = null;
    target.llBottomLeft = null;
    target.tvBottomTime = null;
    target.tvBottomRight = null;
    target.flRoot = null;
    target.tvTitle = null;

    // The listeners are removed so these views no longer hold the activity through the anonymous
    // listener classes.
    viewBottomLeft.setOnClickListener(null);
    viewBottomLeft = null;
    viewBottomTime.setOnClickListener(null);
    viewBottomTime = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBottomRight.setOnClickListener(null);
    viewBottomRight = null;
  }
}
