/*
 * Connects the change screen's layout to a RoomStateChangeActivity: required views are looked up
 * and stored in the activity's fields, and click listeners forward to sure, back and setTime, with
 * both date rows sharing setTime. Views carrying a listener are kept here so unbind, which may run
 * only once, can detach them.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomStateChangeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private RoomStateChangeActivity target;

  private View viewSure;

  private View viewBack;

  private View viewStartTime;

  private View viewEndTime;

  public RoomStateChangeActivity_ViewBinding(final RoomStateChangeActivity target, View source) {
    this.target = target;

    View view;
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_room_state_change_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_state_change_title, "field 'tvTitle'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_state_change_room_name, "field 'tvRoomName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_room_state_change_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_room_state_change_end_time, "field 'tvEndTime'", TextView.class);
    target.etCause = Utils.findRequiredViewAsType(source, R.id.et_room_state_change_cause, "field 'etCause'", EditText.class);
    target.etNoteInformation = Utils.findRequiredViewAsType(source, R.id.et_room_state_change_note_information, "field 'etNoteInformation'", EditText.class);
    // The submit button is both a field, which the activity hides in viewing mode, and a click
    // source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.btn_room_state_change_sure, "field 'btnSure' and method 'sure'");
    target.btnSure = Utils.castView(view, R.id.btn_room_state_change_sure, "field 'btnSure'", Button.class);
    viewSure = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables, so a double
    // tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_room_state_change_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Both date rows call setTime with the tapped view, and setTime tells start from end by that
    // view's id.
    view = Utils.findRequiredView(source, R.id.ll_room_state_change_start_time, "method 'setTime'");
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTime(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_state_change_end_time, "method 'setTime'");
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTime(v);
      }
    });
  }

  @Override
  public void unbind() {
    RoomStateChangeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.tvTitle = null;
    target.tvRoomName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etCause = null;
    target.etNoteInformation = null;
    target.btnSure = null;

    // Each listener captured the activity, so it is detached before the view reference is dropped.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
  }
}
