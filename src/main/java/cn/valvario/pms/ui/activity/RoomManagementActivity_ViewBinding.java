/*
 * Connects the activity's views and clicks as ButterKnife bindings. The constructor finds each
 * required view by id in the source view and assigns it to the target's fields. It hooks five
 * debounced click listeners to the edit, allSelect, back, roomAdd and allDelete handlers. unbind
 * clears those fields and detaches the listeners, and it can run only once.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomManagementActivity_ViewBinding implements Unbinder {
  private RoomManagementActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View viewEdit;

  private View viewAllSelect;

  private View viewBack;

  private View viewAdd;

  private View viewAllDelete;

  public RoomManagementActivity_ViewBinding(RoomManagementActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_management_title, "field 'tvTitle'", TextView.class);
    target.rvRooms = Utils.findRequiredViewAsType(source, R.id.rv_room_management_rooms, "field 'rvRooms'", RecyclerView.class);
    target.srlRooms = Utils.findRequiredViewAsType(source, R.id.srl_room_management_rooms, "field 'srlRooms'", SwipeRefreshLayout.class);
    // One lookup serves both the tvEdit field and the edit click, so the view is cast to a
    // TextView after it is found.
    view = Utils.findRequiredView(source, R.id.tv_room_management_edit, "field 'tvEdit' and method 'edit'");
    target.tvEdit = Utils.castView(view, R.id.tv_room_management_edit, "field 'tvEdit'", TextView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_room_management_all_select, "field 'ivAllSelect' and method 'allSelect'");
    target.ivAllSelect = Utils.castView(view, R.id.iv_room_management_all_select, "field 'ivAllSelect'", ImageView.class);
    viewAllSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allSelect();
      }
    });
    // The select bar is bound only as a field and has no click handler.
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_room_management_all_select, "field 'llSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_room_management_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_room_management_add, "method 'roomAdd'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.roomAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_management_all_delete, "method 'allDelete'");
    viewAllDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allDelete();
      }
    });
  }

  @Override
  public void unbind() {
    RoomManagementActivity target = this.target;
    // A second unbind finds target null and throws, because the target is cleared before the views
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvRooms = null;
    target.srlRooms = null;
    target.tvEdit = null;
    target.ivAllSelect = null;
    target.llSelect = null;

    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewAllSelect.setOnClickListener(null);
    viewAllSelect = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewAllDelete.setOnClickListener(null);
    viewAllDelete = null;
  }
}
