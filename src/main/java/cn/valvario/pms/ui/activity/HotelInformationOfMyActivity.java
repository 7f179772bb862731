/*
 * Shows the user's role, department and position for one hotel by acting as the EmployeeView that
 * an EmployeeInfoPresenter fills through showEmployee. The presenter is created in onCreate, asked
 * to load on every onResume so returning to the screen refreshes the data, and disposed in
 * onDestroy. Tapping the work address opens the change screen titled with the work address string.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.employee.Employee;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.EmployeeInfoPresenter;
import cn.valvario.pms.ui.view.EmployeeView;

public class HotelInformationOfMyActivity extends BaseActivity implements EmployeeView {
    @BindView(R.id.tv_hotel_information_of_my_department)
    TextView tvDepartment;
    @BindView(R.id.tv_hotel_information_of_my_office)
    TextView tvOffice;
    @BindView(R.id.tv_hotel_information_of_my_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_hotel_information_of_my_role)
    TextView tvRole;

    private EmployeeInfoPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_hotel_information_of_my;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new EmployeeInfoPresenter(this);
        // The listener is set here in code rather than by the binding class, and it passes the
        // title through the extra the change screen reads.
        tvWorkAddress.setOnClickListener(v -> startActivity(new Intent(this, HotelInformationChangeActivity.class)
                .putExtra("HOTEL_INFORMATION_CHANGE_TITLE", getString(R.string.hotel_work_address))));
    }

    @Override
    public final int getHotelId() {
        // Returns -1 when the starting intent has no HOTEL_ID extra.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public final Integer getUserHotelId() {
        // Returns null on every call.
        return null;
    }

    @Override
    public final void showEmployee(Employee employee) {
        // A null employee leaves the values currently shown unchanged.
        if (employee == null) {
            return;
        }
        if (employee != null) {
            // Any missing value is written as an empty string, which clears what was shown before.
            tvRole.setText(employee.getRole() == null ? "" : employee.getRole());
            tvDepartment.setText(employee.getDepartment() == null ? "" : employee.getDepartment());
            // The employee's position is shown in the office text view.
            tvOffice.setText(employee.getPosition() == null ? "" : employee.getPosition());
        }
    }

    @OnClick(R.id.iv_hotel_information_of_my_back)
    public void back() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume after onCreate and again on every later return to the screen.
        presenter.loadEmployeeInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }
}
