/*
 * Shows one employee's details and sends edits of that employee to the server. onCreate builds the
 * three presenters, the office text dialog and two option pickers. onResume then loads the
 * employee, the departments and the roles, which come back through showEmployee, showDepartments
 * and showRoles. Those calls fill the shared roles and departments lists that the pickers index
 * into. Each picker choice or confirmed office text builds a request, sends it with the session
 * token on an io thread, and hands the result on the main thread to a subscriber built from
 * employeePresenter.
 */
package cn.valvario.pms.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.dialog.TextInputDialog;
import cn.valvario.pms.entity.choose.Department;
import cn.valvario.pms.entity.employee.Employee;
import cn.valvario.pms.entity.privileges.Role;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.DepartmentAssignSubscriber;
import cn.valvario.pms.ui.presenter.RoleAssignSubscriber;
import cn.valvario.pms.ui.presenter.DepartmentListPresenter;
import cn.valvario.pms.ui.presenter.EmployeeEditPresenter;
import cn.valvario.pms.ui.presenter.RoleListPresenter;
import cn.valvario.pms.ui.presenter.EmployeeUpdateSubscriber;
import cn.valvario.pms.ui.view.DepartmentListView;
import cn.valvario.pms.ui.view.EmployeeEditView;
import cn.valvario.pms.ui.view.RoleView;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.api.EmployeeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.employee.DepartmentAssignRequest;
import cn.valvario.pms.web.request.employee.EmployeeUpdateRequest;
import cn.valvario.pms.web.request.employee.RoleAssignRequest;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one employee from the "EMPLOYEE_DETAIL_EMPLOYEE" extra. It lets the user change role,
 * department and office text, and enable or disable the account. Role changes are gated by the
 * "IS_SUPER" extra. Every other write is gated by permission "100500" for the id returned by
 * getHotelId(). Every request is built from getUserHotelId() and getHotelId() via presenter.view.
 */
public class EmployeeDetailActivity extends BaseActivity implements DepartmentListView, EmployeeEditView, RoleView {


    /**
     * Both pickers use this as their decor view, so they are drawn inside this root layout.
     */
    @BindView(R.id.fl_employee_detail_root)
    FrameLayout flRoot;
    @BindView(R.id.civ_employee_detail_user_image)
    CircleImageView civUserImage;
    @BindView(R.id.tv_employee_detail_full_name)
    TextView tvFullName;
    @BindView(R.id.tv_employee_detail_phone)
    TextView tvPhone;
    @BindView(R.id.tv_employee_detail_email)
    TextView tvEmail;
    @BindView(R.id.ll_employee_detail_role)
    LinearLayout llRole;
    @BindView(R.id.tv_employee_detail_role)
    TextView tvRole;
    @BindView(R.id.tv_employee_detail_department)
    TextView tvDepartment;
    @BindView(R.id.tv_employee_detail_office)
    TextView tvOffice;
    @BindView(R.id.tv_employee_detail_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_employee_detail_enable_user)
    TextView tvEnableUser;
    @BindView(R.id.tv_employee_detail_disabled_user)
    TextView tvDisabledUser;

    /**
     * Each presenter is built with this activity as its view and is disposed in onDestroy.
     */
    private EmployeeEditPresenter employeePresenter;
    private RoleListPresenter roleListPresenter;
    private DepartmentListPresenter departmentPresenter;

    /**
     * Starts as the record from the intent and is replaced by each non-null showEmployee, so
     * getUserHotelId and the office prefill always read the latest loaded record.
     */
    private Employee employee;

    private OptionsPickerView<Role> rolePicker;
    private OptionsPickerView<Department> departmentPicker;
    /**
     * Filled only by showRoles. The role picker returns an index, and that index is looked up
     * here, so this list must hold the items in the same order as the list given to the picker.
     */
    private List<Role> roles = new ArrayList<>();
    /**
     * Filled only by showDepartments, in the same order as the department picker's items, for the
     * same index lookup as roles.
     */
    private List<Department> departments = new ArrayList<>();

    /**
     * A single dialog reused for every office edit, so text set by one open stays until it is
     * overwritten.
     */
    private TextInputDialog officeDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_employee_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listeners below show loading and read both ids through employeePresenter.view
        // instead of through this activity.
        employeePresenter = new EmployeeEditPresenter(this);
        roleListPresenter = new RoleListPresenter(this);
        departmentPresenter = new DepartmentListPresenter(this);
        officeDialog = new TextInputDialog(this);
        officeDialog.setTitleText(getString(R.string.please_enter_the_office));
        // A null or empty confirmed text sends nothing. Otherwise the request carries only the
        // user hotel id and the new position.
        officeDialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String text) {
                if (!TextUtils.isEmpty(text)) {
                    if (!TextUtils.isEmpty(text)) {
                        employeePresenter.view.showLoading();
                        EmployeeUpdateRequest request = new EmployeeUpdateRequest();
                        request.setUserHotelId(employeePresenter.view.getUserHotelId());
                        request.setPosition(text);
                        // subscribeOn moves the network call to an io thread, and observeOn
                        // delivers the result on the main thread, where the subscriber can touch
                        // views.
                        ApiRetrofitHolder.getRetrofit().create(EmployeeApi.class)
                                .employeeUpdate(UserSession.getToken(), employeePresenter.view.getHotelId(), request)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new EmployeeUpdateSubscriber(employeePresenter, employeePresenter, employeePresenter.view));
                    }
                }
            }
        };
        // options1 is the index picked in the one-column role list. The bounds check drops an
        // index that no longer fits roles, for example after the list shrank. The builder turns
        // off labels and cyclic scrolling, starts at the first item, closes on an outside touch
        // and draws inside flRoot rather than as a dialog, so flRoot must already be bound when
        // this runs.
        rolePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (roles != null && options1 < roles.size() && options1 >= 0) {
                    int roleId = roles.get(options1).getRoleId();
                    employeePresenter.view.showLoading();
                    RoleAssignRequest request = new RoleAssignRequest();
                    request.setUserHotelId(employeePresenter.view.getUserHotelId());
                    request.setRoleId(roleId);
                    ApiRetrofitHolder.getRetrofit().create(EmployeeApi.class)
                            .roleAssign(UserSession.getToken(), employeePresenter.view.getHotelId(), request)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RoleAssignSubscriber(employeePresenter, employeePresenter, employeePresenter.view));
                }
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setTitleText(getString(R.string.please_choose_role)).setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main)).setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDecorView(flRoot)
                .build();
        // Mirrors the role picker. It maps the chosen index into departments and sends a
        // department assignment for the same user hotel id.
        departmentPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (departments != null && options1 < departments.size() && options1 >= 0) {
                    int departmentId = departments.get(options1).getDepartmentId();
                    employeePresenter.view.showLoading();
                    DepartmentAssignRequest request = new DepartmentAssignRequest();
                    request.setUserHotelId(employeePresenter.view.getUserHotelId());
                    request.setDepartmentId(departmentId);
                    ApiRetrofitHolder.getRetrofit().create(EmployeeApi.class)
                            .departmentAssign(UserSession.getToken(), employeePresenter.view.getHotelId(), request)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DepartmentAssignSubscriber(employeePresenter, employeePresenter, employeePresenter.view));
                }
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setTitleText(getString(R.string.please_choose_department)).setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main)).setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDecorView(flRoot)
                .build();
        // Put by EmployeeListActivity.onItemClick. If absent, employee stays null and getUserHotelId()
        // returns -1.
        employee = getIntent().getParcelableExtra("EMPLOYEE_DETAIL_EMPLOYEE");
        // With no employee, nothing is shown or loaded here, but onResume still starts all three
        // loads.
        if (employee != null) {
            showEmployee(employee);
            // For an employee whose role id is 1, the disabled role row takes no clicks, so role()
            // never opens the picker. This is checked only once, against the intent's record.
            if (employee.getRoleId() == 1) {
                llRole.setEnabled(false);
            }
            // The avatar is center-cropped, with the user image shown both while it loads and on
            // error. The disk cache is neither read nor written for this request.
            Glide.with(EmployeeDetailActivity.this)
                    .load(employee.getAvatarUrl())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.user_image)
                            .error(R.drawable.user_image)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(civUserImage);
        }
    }

    /**
     * Disposing the presenters after super.onDestroy ends their work tied to this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        employeePresenter.dispose();
        roleListPresenter.dispose();
        departmentPresenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate, so all three are refreshed when
        // returning from another screen. The employee reload depends on getUserHotelId(), which needs the
        // employee set in onCreate.
        employeePresenter.loadEmployeeInfo();
        departmentPresenter.loadDepartments();
        roleListPresenter.loadRoles();
    }

    @OnClick(R.id.iv_employee_detail_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_employee_detail_permission_setting)
    public void permissionSetting() {
    }

    /**
     * Needs the IS_SUPER extra to be true, and the roles to be loaded. If either check fails, the
     * click does nothing and shows no message, unlike the other edits.
     */
    @OnClick(R.id.ll_employee_detail_role)
    public void role() {
        if (getIntent().getBooleanExtra("IS_SUPER", false)) {
            if (rolePicker != null && roles.size() > 0) {
                rolePicker.show();
            }
        }
    }

    @OnClick(R.id.ll_employee_detail_department)
    public void department() {
        // Needs the permission check for this hotel id. The picker opens only once departments
        // have loaded; before that the click is silently ignored.
        if (PermissionService.hasPermission(getHotelId(), "100500")) {
            if (departmentPicker != null && departments.size() > 0) {
                departmentPicker.show();
            }
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }

    }

    /**
     * If the current position is known, it is put into the dialog first. Otherwise the dialog
     * keeps whatever text it last held.
     */
    @OnClick(R.id.ll_employee_detail_office)
    public void office() {
        if (PermissionService.hasPermission(getHotelId(), "100500")) {
            if (employee != null && !TextUtils.isEmpty(employee.getPosition())) {
                officeDialog.setContentText(employee.getPosition());
            }
            officeDialog.show();
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    /**
     * Passes 0 straight away with no confirmation. The matching disable action passes 1, and
     * showEmployee shows the disable button when getDisabled() is 0.
     */
    @OnClick(R.id.tv_employee_detail_enable_user)
    public void enableUser() {
        if (PermissionService.hasPermission(getHotelId(), "100500")) {
            employeePresenter.forbidEmployee(0);
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @OnClick(R.id.tv_employee_detail_disabled_user)
    public void disabledUser() {
        // Sends 1 to forbidEmployee only after the user taps the positive button. The negative
        // button just closes the dialog.
        if (PermissionService.hasPermission(getHotelId(), "100500")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(EmployeeDetailActivity.this);
            builder.setTitle(R.string.notification)
                    .setMessage(R.string.are_you_sure_to_disable_this_user)
                    .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            employeePresenter.forbidEmployee(1);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            builder.create().show();

        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    /**
     * A null list is ignored and the previous roles stay. Otherwise the contents are copied into
     * roles, and the picker gets the same items in the same order, so picker indexes match the
     * list.
     */
    @Override
    public final void showRoles(List<Role> roles) {
        if (roles != null) {
            this.roles.clear();
            this.roles.addAll(roles);
            rolePicker.setPicker(roles, null, null);
        }
    }

    /**
     * Null text fields show as empty strings. The enable and disable buttons are switched only
     * when the permission check passes; without it they keep their current visibility. For
     * example, with permission and getDisabled() equal to 0, only the disable button shows. A role
     * id of 1 then hides both buttons, whatever the permission.
     */
    @Override
    public final void showEmployee(Employee employee) {
        if (employee != null) {
            this.employee = employee;
            tvFullName.setText(employee.getRemarkName() == null ? "" : employee.getRemarkName());
            tvPhone.setText(employee.getMobilePhone() == null ? "" : employee.getMobilePhone());
            tvEmail.setText(employee.getEmail() == null ? "" : employee.getEmail());
            tvRole.setText(employee.getRole() == null ? "" : employee.getRole());
            tvDepartment.setText(employee.getDepartment() == null ? "" : employee.getDepartment());
            tvOffice.setText(employee.getPosition() == null ? "" : employee.getPosition());
            if (PermissionService.hasPermission(getHotelId(), "100500")) {
                if (this.employee.getDisabled() == 0) {
                    tvEnableUser.setVisibility(View.GONE);
                    tvDisabledUser.setVisibility(View.VISIBLE);
                } else {
                    tvEnableUser.setVisibility(View.VISIBLE);
                    tvDisabledUser.setVisibility(View.GONE);
                }
            }
            if (this.employee.getRoleId() == 1) {
                tvEnableUser.setVisibility(View.GONE);
                tvDisabledUser.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Works like showRoles: a null list is ignored, otherwise the list is copied so department
     * picker indexes match it.
     */
    @Override
    public final void showDepartments(List<Department> departments) {
        if (departments != null) {
            this.departments.clear();
            this.departments.addAll(departments);
            departmentPicker.setPicker(departments, null, null);
        }
    }

    /**
     * Returns -1 while no employee is set. That value then goes into every request this screen
     * builds.
     */
    @Override
    public final Integer getUserHotelId() {
        return employee == null ? -1 : employee.getUserHotelId();
    }

    /**
     * Reloads from the server, so the screen shows the stored record, not the local edit.
     */
    @Override
    public final void onEmployeeSaved() {
        employeePresenter.loadEmployeeInfo();
    }

    @Override
    public final void refresh3() {

    }

    /**
     * Returns -1 when the HOTEL_ID extra is absent. The value is used both for permission checks
     * and as the hotel argument of each request.
     */
    @Override
    public final int getHotelId() {
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }
}
