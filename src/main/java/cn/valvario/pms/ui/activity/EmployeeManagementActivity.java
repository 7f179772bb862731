/*
 * Hub screen for employee tasks: each tap on a row opens another activity and forwards the hotel
 * id from the launching Intent, with further extras for some rows, so the next screen works on the
 * same hotel. Nothing is stored in fields, and every value is read again from getIntent() on each
 * click.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.view.Indexed;

/**
 * 员工管理
 */

public class EmployeeManagementActivity extends BaseActivity implements Indexed {
    @OnClick(R.id.iv_employee_management_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_employee_management_employee_list)
    public void employeeList() {
        Intent intent = new Intent();
        intent.setClass(this, EmployeeListActivity.class);
        // getHotelId() yields -1 when the launcher passed no HOTEL_ID, and that -1 is forwarded
        // unchanged.
        intent.putExtra("HOTEL_ID", getHotelId());
        // IS_SUPER defaults to false, so a launcher that omits the flag still makes the list
        // screen receive an explicit false.
        intent.putExtra("IS_SUPER", getIntent().getBooleanExtra("IS_SUPER", false));
        startActivity(intent);
    }

    @OnClick(R.id.ll_employee_management_approve_employees)
    public void approveEmployees() {
        Intent intent = new Intent();
        intent.setClass(this, EmployeeApproveActivity.class);
        intent.putExtra("HOTEL_ID", getHotelId());
        startActivity(intent);
    }

    @OnClick(R.id.ll_employee_management_designated_administrator)
    public void designatedAdministrator() {
    }

    @OnClick(R.id.ll_employee_management_designated_salesperson)
    public void designatedSalesperson() {
    }

    @OnClick(R.id.ll_employee_management_designated_housekeeper)
    public void designatedHousekeeper() {
    }

    @OnClick(R.id.ll_employee_management_invite_colleagues)
    public void inviteColleagues() {
        Intent intent = new Intent();
        intent.setClass(this, InviteColleaguesActivity.class);
        intent.putExtra("HOTEL_ID", getHotelId());
        // A missing HOTEL_NO or HOTEL_NAME extra is read as null and passed on as a null extra.
        intent.putExtra("HOTEL_NO", getIntent().getStringExtra("HOTEL_NO"));
        intent.putExtra("HOTEL_NAME", getIntent().getStringExtra("HOTEL_NAME"));
        startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_employee_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getHotelId() {
        // Falls back to -1 when no HOTEL_ID extra is present, so callers get -1 rather than an
        // error and must treat it as no hotel.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }
}
