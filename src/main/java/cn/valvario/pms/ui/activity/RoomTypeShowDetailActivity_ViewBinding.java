/*
 * ButterKnife view binding for RoomTypeShowDetailActivity: the constructor looks up each view from
 * the source root, assigns it to the activity's fields, and wires clicks to coverPicture, back and
 * sure and touches to onScrollTouch. unbind clears those fields and listeners, and may run only
 * once.
 */
package cn.valvario.pms.ui.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

public class RoomTypeShowDetailActivity_ViewBinding implements Unbinder {
  private RoomTypeShowDetailActivity target;

  /**
   * Views that have listeners are kept so unbind can detach them.
   */
  private View viewBack;

  private View viewScroll;

  private View viewCoverPicture;

  private View viewSure;

  @SuppressLint("ClickableViewAccessibility")
  public RoomTypeShowDetailActivity_ViewBinding(final RoomTypeShowDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_room_type_show_detail_root, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_type_show_detail_title, "field 'tvTitle'", TextView.class);
    target.etRoomPeopleNumber = Utils.findRequiredViewAsType(source, R.id.et_room_type_show_detail_room_people_number, "field 'etRoomPeopleNumber'", EditText.class);
    target.etRoomArea = Utils.findRequiredViewAsType(source, R.id.et_room_type_show_detail_room_area, "field 'etRoomArea'", EditText.class);
    target.etRoomIntroduce = Utils.findRequiredViewAsType(source, R.id.et_room_type_show_detail_room_introduce, "field 'etRoomIntroduce'", EditText.class);
    target.eRoomPolicy = Utils.findRequiredViewAsType(source, R.id.et_room_type_show_detail_room_policy, "field 'eRoomPolicy'", EditText.class);
    // The cover view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_room_type_show_detail_cover_picture, "field 'ivCoverPicture' and method 'coverPicture'");
    target.ivCoverPicture = Utils.castView(view, R.id.iv_room_type_show_detail_cover_picture, "field 'ivCoverPicture'", ImageView.class);
    viewCoverPicture = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so one tap opens
    // the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coverPicture();
      }
    });
    target.tvMorePictureNum = Utils.findRequiredViewAsType(source, R.id.tv_room_type_show_detail_more_picture_num, "field 'tvMorePictureNum'", TextView.class);
    target.rvMorePictures = Utils.findRequiredViewAsType(source, R.id.rv_room_type_show_detail_more_pictures, "field 'rvMorePictures'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_room_type_show_detail_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_type_show_detail_sure, "method 'sure'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.nsv_room_type_show_detail_scroll, "method 'onScrollTouch'");
    viewScroll = view;
    // Passes on onScrollTouch's result; since that is false, the scroll view still handles the
    // event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onScrollTouch();
      }
    });
  }

  @Override
  public void unbind() {
    RoomTypeShowDetailActivity target = this.target;
    // A second call to unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvTitle = null;
    target.etRoomPeopleNumber = null;
    target.etRoomArea = null;
    target.etRoomIntroduce = null;
    target.eRoomPolicy = null;
    target.ivCoverPicture = null;
    target.tvMorePictureNum = null;
    target.rvMorePictures = null;

    // Clearing the listeners removes the views' references to the activity.
    viewCoverPicture.setOnClickListener(null);
    viewCoverPicture = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewScroll.setOnTouchListener(null);
    viewScroll = null;
  }
}
