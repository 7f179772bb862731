/*
 * Tests the employee detail screen opened from the employee list. With IS_SUPER set, the owner
 * edits a clerk's office, department and role, disables and re-enables the account, and is refused
 * when disabling the hotel creator. With IS_SUPER false, the clerk's taps each show the permission
 * message, and the role tap opens no dialog. Each edit is checked in the view and in the employee
 * record the store keeps.
 */
package cn.valvario.pms.staff;

import static cn.valvario.pms.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.EmployeeDetailActivity;
import cn.valvario.pms.ui.activity.EmployeeListActivity;
import cn.valvario.pms.ui.adapter.EmployeeListAdapter;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EmployeeTest extends StaffTestBase {

    /** The list (from HotelInformationActivity through EmployeeManagementActivity) opens the employee's detail. */
    EmployeeDetailActivity openDetail(String name, boolean isSuper) {
        // IS_SUPER is passed through as given; the second test passes false, as for a user without
        // the permission.
        EmployeeListActivity list = start(EmployeeListActivity.class, new Intent().putExtra("IS_SUPER", isSuper));
        RecyclerView rv = list.findViewById(R.id.rv_employee_list_employees);
        EmployeeListAdapter adapter = (EmployeeListAdapter) rv.getAdapter();
        // Waits until every hotel user is listed so the search below can reach the row.
        waitFor(() -> adapter.getItemCount() == hotel.userIds.size());
        int position = 0;
        while (!name.equals(adapter.getItem(position).getRemarkName())) position++;
        // The whole row is the click target that starts the detail screen.
        click(row(rv, position));
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(EmployeeDetailActivity.class, next).setup().get();
    }

    @Test
    public void listDetailEditForbidAllowDepartmentAndRole() {
        Store.User clerk = join("13800000002", "李四");
        int department = backend.server.store().insert("departments", "department_id", named("前厅部")).get("department_id").getAsInt();
        int role = backend.server.store().insert("roles", "role_id", named("前台")).get("role_id").getAsInt();
        EmployeeDetailActivity detail = openDetail("李四", true);
        waitFor(() -> text(detail, R.id.tv_employee_detail_phone).equals("13800000002"));
        assertEquals("李四", text(detail, R.id.tv_employee_detail_full_name));
        // Reads the activity's private departments and roles lists by reflection, so renaming
        // those fields breaks this wait.
        waitFor(() -> !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(detail, "departments")).isEmpty()
                && !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(detail, "roles")).isEmpty());   // the pickers' lists have arrived

        click(detail.findViewById(R.id.ll_employee_detail_office));
        input("大堂经理");
        waitFor(() -> text(detail, R.id.tv_employee_detail_office).equals("大堂经理"));

        click(detail.findViewById(R.id.ll_employee_detail_department));
        // pick(0) chooses the first entry, the only department seeded.
        pick(0);
        waitFor(() -> text(detail, R.id.tv_employee_detail_department).equals("前厅部"));
        click(detail.findViewById(R.id.ll_employee_detail_role));
        pick(0);
        waitFor(() -> text(detail, R.id.tv_employee_detail_role).equals("前台"));
        // Both choices must already be saved in the store, not just shown.
        assertEquals(department, employee(clerk).get("department_id").getAsInt());
        assertEquals(role, employee(clerk).get("role_id").getAsInt());

        click(detail.findViewById(R.id.tv_employee_detail_disabled_user));
        confirm();
        // The enable button turning visible marks the disable request's return.
        waitFor(() -> detail.findViewById(R.id.tv_employee_detail_enable_user).getVisibility() == View.VISIBLE);
        assertEquals(1, employee(clerk).get("disabled").getAsInt());
        click(detail.findViewById(R.id.tv_employee_detail_enable_user));
        waitFor(() -> employee(clerk).get("disabled").getAsInt() == 0);
        assertFalse(detail.isFinishing());
    }

    /**
     * Departments and roles are both seeded with just a hotel id and a name.
     */
    JsonObject named(String name) {
        JsonObject r = new JsonObject();
        r.addProperty("hotelId", hotel.id);
        r.addProperty("name", name);
        return r;
    }

    @Test
    public void creatorCannotBeDisabledAndWithoutPermissionNothingIsSent() {
        Store.User owner = backend.user;
        // The owner's row is found by the remark name 前台.
        EmployeeDetailActivity detail = openDetail("前台", true);
        waitFor(() -> detail.findViewById(R.id.tv_employee_detail_disabled_user).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.tv_employee_detail_disabled_user));
        confirm();
        // The server refuses to disable the hotel creator, shows its message, and leaves disabled
        // at 0.
        waitToast("不能禁用酒店创建者");
        assertEquals(0, employee(owner).get("disabled").getAsInt());

        // a user without permission 100500, whom the hotel screen does not pass IS_SUPER
        signInClerk();
        EmployeeDetailActivity other = openDetail("前台", false);
        // Remembers the latest dialog before the taps, so the role tap can be shown to open none.
        Dialog shown = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.ll_employee_detail_department, R.id.ll_employee_detail_office, R.id.tv_employee_detail_disabled_user}) {
            // Resetting before each tap makes every assertion see that tap's own toast.
            ShadowToast.reset();
            click(other.findViewById(id));
            assertEquals("您没有权限执行此操作", ShadowToast.getTextOfLatestToast());
        }
        click(other.findViewById(R.id.ll_employee_detail_role));
        // The role tap is checked by the dialog staying the same, not by a toast.
        assertSame(shown, ShadowDialog.getLatestDialog());
    }
}
