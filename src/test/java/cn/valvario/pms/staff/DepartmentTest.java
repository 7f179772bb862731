/*
 * Tests department management: adding, renaming and deleting through input and confirm dialogs,
 * each checked in the list and in the backend store. It then checks that an empty name is not
 * sent, that a department still holding an employee is kept with the server's message shown, and
 * that a clerk may not add.
 */
package cn.valvario.pms.staff;

import static cn.valvario.pms.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.DepartmentManagementActivity;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DepartmentTest extends StaffTestBase {

    List<JsonObject> departments() {
        // Reads the store again on every call, so each assertion sees the current rows.
        return backend.server.store().ofHotel("departments", hotel.id);
    }

    @Test
    public void addRenameDelete() {
        DepartmentManagementActivity activity = start(DepartmentManagementActivity.class, new Intent());
        RecyclerView rv = activity.findViewById(R.id.rv_department_management_departments);
        click(activity.findViewById(R.id.iv_department_management_add));
        // Types the name into the dialog the add button opened.
        input("前厅部");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("前厅部", text(row(rv, 0), R.id.tv_department_management_item_name));

        // Tapping the name opens the rename dialog.
        click(row(rv, 0).findViewById(R.id.tv_department_management_item_name));
        input("客房部");
        waitFor(() -> text(row(rv, 0), R.id.tv_department_management_item_name).equals("客房部"));
        assertEquals("客房部", departments().get(0).get("name").getAsString());

        click(row(rv, 0).findViewById(R.id.tv_department_management_item_delete));
        confirm();
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(0, departments().size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyNameNotSentInUseRefusedAndPermissionNeeded() {
        JsonObject d = new JsonObject();
        d.addProperty("hotelId", hotel.id);
        d.addProperty("name", "前厅部");
        // Departments are keyed by department_id, the same field the employee record is pointed at
        // below.
        int id = backend.server.store().insert("departments", "department_id", d).get("department_id").getAsInt();
        Store.User clerk = join("13800000002", "李四");
        DepartmentManagementActivity activity = start(DepartmentManagementActivity.class, new Intent());
        RecyclerView rv = activity.findViewById(R.id.rv_department_management_departments);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        click(activity.findViewById(R.id.iv_department_management_add));
        // Submits an empty name; the delete step below still finds exactly the one seeded
        // department.
        inputEmpty();

        // a department with employees is kept, and the server's message is shown
        employee(clerk).addProperty("department_id", id);
        click(row(rv, 0).findViewById(R.id.tv_department_management_item_delete));
        confirm();
        waitToast("该部门下还有员工");
        assertEquals(1, departments().size());

        signInClerk();
        // The open activity is reused after switching to the clerk, so the permission is checked
        // at click time and its toast is shown at once.
        click(activity.findViewById(R.id.iv_department_management_add));
        assertEquals("您没有权限执行此操作", ShadowToast.getTextOfLatestToast());
    }
}
