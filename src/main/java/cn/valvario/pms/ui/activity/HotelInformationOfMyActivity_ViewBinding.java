/*
 * Connects four text views to the activity's fields and routes back icon clicks to back(). unbind
 * clears the fields and the listener and may run only once.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

/**
 * View bindings for {@link HotelInformationOfMyActivity}.
 */
public class HotelInformationOfMyActivity_ViewBinding implements Unbinder {
  private HotelInformationOfMyActivity target;

  /**
   * The only clickable view, stored so unbind can remove its listener.
   */
  private View backView;

  public HotelInformationOfMyActivity_ViewBinding(HotelInformationOfMyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_hotel_information_of_my_department, "field 'tvDepartment'", TextView.class);
    target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_information_of_my_office, "field 'tvOffice'", TextView.class);
    // Only the field is bound here, because the activity attaches the work address click listener
    // itself.
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_information_of_my_work_address, "field 'tvWorkAddress'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_hotel_information_of_my_role, "field 'tvRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hotel_information_of_my_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    HotelInformationOfMyActivity target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartment = null;
    target.tvOffice = null;
    target.tvWorkAddress = null;
    target.tvRole = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
