/*
 * Connects EmployeeDetailActivity's fields and click handlers to the views in its layout, and
 * undoes it. The constructor finds each view by id, casts it to the field's type and assigns it on
 * the activity. For the seven clickable views it keeps the view and attaches a debouncing listener
 * that calls the matching activity method. unbind clears the fields and listeners, and it may run
 * only once.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EmployeeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. Its null state is how a second unbind is detected.
   */
  private EmployeeDetailActivity target;

  /**
   * Each stored view below is kept only so unbind can remove its click listener.
   */
  private View viewRole;

  private View viewDisabledUser;

  private View viewEnableUser;

  private View viewBack;

  private View viewPermissionSetting;

  private View viewDepartment;

  private View viewOffice;

  /**
   * Each findRequired lookup throws if the id is missing or has the wrong type, so a layout
   * without any of these views fails here, not later.
   */
  public EmployeeDetailActivity_ViewBinding(final EmployeeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_employee_detail_root, "field 'flRoot'", FrameLayout.class);
    target.civUserImage = Utils.findRequiredViewAsType(source, R.id.civ_employee_detail_user_image, "field 'civUserImage'", CircleImageView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_employee_detail_full_name, "field 'tvFullName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_employee_detail_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_employee_detail_email, "field 'tvEmail'", TextView.class);
    // One lookup serves as both the llRole field and the source of role() clicks. A disabled
    // llRole delivers no clicks.
    view = Utils.findRequiredView(source, R.id.ll_employee_detail_role, "field 'llRole' and method 'role'");
    target.llRole = Utils.castView(view, R.id.ll_employee_detail_role, "field 'llRole'", LinearLayout.class);
    viewRole = view;
    // The debouncing listener drops clicks that come too close after another, so a quick double
    // tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.role();
      }
    });
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_employee_detail_role, "field 'tvRole'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_employee_detail_department, "field 'tvDepartment'", TextView.class);
    target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_employee_detail_office, "field 'tvOffice'", TextView.class);
    // tvWorkAddress is bound but gets no listener.
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_employee_detail_work_address, "field 'tvWorkAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_employee_detail_enable_user, "field 'tvEnableUser' and method 'enableUser'");
    target.tvEnableUser = Utils.castView(view, R.id.tv_employee_detail_enable_user, "field 'tvEnableUser'", TextView.class);
    viewEnableUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enableUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_employee_detail_disabled_user, "field 'tvDisabledUser' and method 'disabledUser'");
    target.tvDisabledUser = Utils.castView(view, R.id.tv_employee_detail_disabled_user, "field 'tvDisabledUser'", TextView.class);
    viewDisabledUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.disabledUser();
      }
    });
    // The back, permission-setting, department and office rows are bound only for clicks and are
    // not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.iv_employee_detail_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_employee_detail_permission_setting, "method 'permissionSetting'");
    viewPermissionSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.permissionSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_employee_detail_department, "method 'department'");
    viewDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.department();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_employee_detail_office, "method 'office'");
    viewOffice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.office();
      }
    });
  }

  /**
   * Clears the activity's view fields and removes every listener this class set, so the views no
   * longer call into the activity.
   */
  @Override
  public void unbind() {
    EmployeeDetailActivity target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRoot = null;
    target.civUserImage = null;
    target.tvFullName = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.llRole = null;
    target.tvRole = null;
    target.tvDepartment = null;
    target.tvOffice = null;
    target.tvWorkAddress = null;
    target.tvEnableUser = null;
    target.tvDisabledUser = null;

    // Each stored view must be non-null here, which holds because the constructor assigned all
    // seven.
    viewRole.setOnClickListener(null);
    viewRole = null;
    viewEnableUser.setOnClickListener(null);
    viewEnableUser = null;
    viewDisabledUser.setOnClickListener(null);
    viewDisabledUser = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPermissionSetting.setOnClickListener(null);
    viewPermissionSetting = null;
    viewDepartment.setOnClickListener(null);
    viewDepartment = null;
    viewOffice.setOnClickListener(null);
    viewOffice = null;
  }
}
