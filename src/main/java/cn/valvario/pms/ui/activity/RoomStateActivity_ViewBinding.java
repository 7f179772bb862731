/*
 * Connects the room state screen's layout to a RoomStateActivity: the constructor looks up each
 * required view under the given root, stores it in the activity's matching field, and wires click
 * listeners that forward taps to the activity's handler methods. Views that carry a listener are
 * also kept in this object's own fields, so unbind can later detach those listeners and null every
 * reference. The constructor must run before the activity touches its bound fields, and unbind may
 * be called only once; a second call throws.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;
import cn.valvario.pms.view.SyncHorizontalScrollView;
import cn.valvario.pms.view.SyncRoomStateScrollView;

import com.github.clans.fab.FloatingActionMenu;

/**
 * Holds the activity between binding and unbinding; a null target marks that unbind has already
 * run.
 */
public class RoomStateActivity_ViewBinding implements Unbinder {
  private RoomStateActivity target;

  /**
   * Each view field below keeps a view that received a click listener, so unbind can remove that
   * listener; views that were only assigned to the activity need no entry here.
   */
  private View viewBottomMore;

  private View viewReservation;

  private View viewCheckIn;

  private View viewSupplement;

  private View viewBack;

  private View viewRefresh;

  private View viewHelp;

  private View viewTitleLeft;

  private View viewRoomStateTypes;

  private View viewQuickReservation;

  public RoomStateActivity_ViewBinding(final RoomStateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is absent from
    // the layout or the view is not of the requested class, so a layout change shows up here
    // rather than as a later null.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_room_state_root, "field 'flRoot'", FrameLayout.class);
    target.tvRoomStateTitleLeftMonth = Utils.findRequiredViewAsType(source, R.id.tv_room_state_title_left_month, "field 'tvRoomStateTitleLeftMonth'", TextView.class);
    target.tvRoomStateTitleLeftDay = Utils.findRequiredViewAsType(source, R.id.tv_room_state_title_left_day, "field 'tvRoomStateTitleLeftDay'", TextView.class);
    target.shsvRoomStateTitleRight = Utils.findRequiredViewAsType(source, R.id.shsv_room_state_title_right, "field 'shsvRoomStateTitleRight'", SyncHorizontalScrollView.class);
    target.rvRoomStateTitleRight = Utils.findRequiredViewAsType(source, R.id.rv_room_state_title_right, "field 'rvRoomStateTitleRight'", RecyclerView.class);
    target.rvRoomStateContentLeft = Utils.findRequiredViewAsType(source, R.id.rv_room_state_content_left, "field 'rvRoomStateContentLeft'", RecyclerView.class);
    target.shsvRoomStateContentRight = Utils.findRequiredViewAsType(source, R.id.shsv_room_state_content_right, "field 'shsvRoomStateContentRight'", SyncRoomStateScrollView.class);
    target.rvRoomStateContentRight = Utils.findRequiredViewAsType(source, R.id.rv_room_state_content_right, "field 'rvRoomStateContentRight'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message, and the same view is cast for the field and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_room_state_bottom_more, "field 'tvRoomStateBottomMore' and method 'bottomMore'");
    target.tvRoomStateBottomMore = Utils.castView(view, R.id.tv_room_state_bottom_more, "field 'tvRoomStateBottomMore'", TextView.class);
    viewBottomMore = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step has run on the
    // main thread, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // bottomMore receives the tapped view, as chooseRoomStateTypes does further down, while
        // the other handlers take no argument.
        target.bottomMore(v);
      }
    });
    target.llRoomStateBottom = Utils.findRequiredViewAsType(source, R.id.ll_room_state_bottom, "field 'llRoomStateBottom'", LinearLayout.class);
    target.tvRoomStateTypes = Utils.findRequiredViewAsType(source, R.id.tv_room_state_room_state_types, "field 'tvRoomStateTypes'", TextView.class);
    target.ivRoomStateTypes = Utils.findRequiredViewAsType(source, R.id.iv_room_state_room_state_types, "field 'ivRoomStateTypes'", ImageView.class);
    target.famMenu = Utils.findRequiredViewAsType(source, R.id.fam_room_state_menu, "field 'famMenu'", FloatingActionMenu.class);
    view = Utils.findRequiredView(source, R.id.tv_room_state_reservation, "field 'tvReservation' and method 'reservation'");
    target.tvReservation = Utils.castView(view, R.id.tv_room_state_reservation, "field 'tvReservation'", TextView.class);
    viewReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reservation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_state_check_in, "field 'tvCheckIn' and method 'checkIn'");
    target.tvCheckIn = Utils.castView(view, R.id.tv_room_state_check_in, "field 'tvCheckIn'", TextView.class);
    viewCheckIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_state_supplement, "field 'tvSupplement' and method 'supplement'");
    target.tvSupplement = Utils.castView(view, R.id.tv_room_state_supplement, "field 'tvSupplement'", TextView.class);
    viewSupplement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.supplement();
      }
    });
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_room_state_submit, "field 'llSubmit'", LinearLayout.class);
    // vContent is kept as a plain View, so no cast is needed.
    target.vContent = Utils.findRequiredView(source, R.id.v_room_state_content, "field 'vContent'");
    // The remaining views are bound for their click handler only; the activity gets no field for
    // them, but each is still stored here for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_room_state_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_state_refresh, "method 'refresh'");
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_state_help, "method 'help'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.help();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_state_title_left, "method 'titleLeft'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_state_room_state_types, "method 'chooseRoomStateTypes'");
    viewRoomStateTypes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseRoomStateTypes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_room_state_menu_quick_reservation, "method 'quickReservation'");
    viewQuickReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quickReservation();
      }
    });
  }

  @Override
  public void unbind() {
    RoomStateActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the clearing below while this binding
    // already reports itself cleared.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.flRoot = null;
    target.tvRoomStateTitleLeftMonth = null;
    target.tvRoomStateTitleLeftDay = null;
    target.shsvRoomStateTitleRight = null;
    target.rvRoomStateTitleRight = null;
    target.rvRoomStateContentLeft = null;
    target.shsvRoomStateContentRight = null;
    target.rvRoomStateContentRight = null;
    target.tvRoomStateBottomMore = null;
    target.llRoomStateBottom = null;
    target.tvRoomStateTypes = null;
    target.ivRoomStateTypes = null;
    target.famMenu = null;
    target.tvReservation = null;
    target.tvCheckIn = null;
    target.tvSupplement = null;
    target.llSubmit = null;
    target.vContent = null;

    // Each listener captured the activity when it was created, so removing it from the view cuts
    // the view's path back to the activity; the view reference is then dropped as well.
    viewBottomMore.setOnClickListener(null);
    viewBottomMore = null;
    viewReservation.setOnClickListener(null);
    viewReservation = null;
    viewCheckIn.setOnClickListener(null);
    viewCheckIn = null;
    viewSupplement.setOnClickListener(null);
    viewSupplement = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewRoomStateTypes.setOnClickListener(null);
    viewRoomStateTypes = null;
    viewQuickReservation.setOnClickListener(null);
    viewQuickReservation = null;
  }
}
