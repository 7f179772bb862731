/*
 * Tests role management and role permissions. It covers creating, renaming and deleting roles, and
 * deleting the chosen role while the list reloads under the confirmation. It switches permissions
 * on and off by group and one at a time, adds permissions from the selection list, and keeps a
 * role with an empty name or one an employee still holds. Roles are seeded into the store with a
 * privilegeIds array that held reads back, so every permission change is checked by its count in
 * the store.
 */
package cn.valvario.pms.staff;

import static cn.valvario.pms.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.activity.PermissionSelectActivity;
import cn.valvario.pms.ui.activity.RoleManagementActivity;
import cn.valvario.pms.ui.activity.RolePermissionActivity;
import cn.valvario.pms.ui.activity.RolePermissionGroupActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RoleTest extends StaffTestBase {

    List<JsonObject> roles() {
        return backend.server.store().ofHotel("roles", hotel.id);
    }

    @Test
    public void createRenameDelete() {
        RoleManagementActivity activity = start(RoleManagementActivity.class, new Intent());
        RecyclerView rv = activity.findViewById(R.id.rv_role_management_roles);
        click(activity.findViewById(R.id.iv_role_management_add));
        input("前台");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("前台", text(row(rv, 0), R.id.tv_role_management_item_name));

        click(row(rv, 0).findViewById(R.id.tv_role_management_item_name));
        input("收银");
        waitFor(() -> text(row(rv, 0), R.id.tv_role_management_item_name).equals("收银"));
        assertEquals("收银", roles().get(0).get("name").getAsString());

        click(row(rv, 0).findViewById(R.id.tv_role_management_item_delete));
        confirm();
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(0, roles().size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deleteRemovesTheRoleChosenThoughTheListReloadsUnderTheDialog() {
        // The three roles are listed in insertion order.
        int first = role("前台");
        role("收银");
        role("客房");
        RoleManagementActivity activity = start(RoleManagementActivity.class, new Intent());
        RecyclerView rv = activity.findViewById(R.id.rv_role_management_roles);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // Opens the confirmation for the role in row 1 before the list changes.
        click(row(rv, 1).findViewById(R.id.tv_role_management_item_delete));   // 收银
        backend.server.store().table("roles").remove(first);   // removed elsewhere meanwhile
        // Calls onResume directly to make the screen reload; afterwards 收银 sits at row 0 and 客房 at
        // row 1, so a delete that looked its role up by position would remove 客房.
        activity.onResume();
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        confirm();
        waitFor(() -> roles().size() == 1);
        // Only 客房 is left, which shows that the role the dialog was opened for is the one deleted.
        assertEquals("客房", roles().get(0).get("name").getAsString());
    }

    List<Integer> held(int role) {
        List<Integer> ids = new ArrayList<>();
        // A stored role without a privilegeIds array makes getAsJsonArray return null, and forEach
        // then throws.
        record("roles", role).getAsJsonArray("privilegeIds").forEach(e -> ids.add(e.getAsInt()));
        return ids;
    }

    int role(String name, int... privileges) {
        JsonObject r = new JsonObject();
        r.addProperty("hotelId", hotel.id);
        r.addProperty("name", name);
        r.add("privilegeIds", new JsonArray());
        // Appends each given id in order, so held returns them in that order.
        for (int id : privileges) r.getAsJsonArray("privilegeIds").add(id);
        return backend.server.store().insert("roles", "role_id", r).get("role_id").getAsInt();
    }

    @Test
    public void permissionsByGroupAssignedAndRemoved() {
        int role = role("前台");
        RoleManagementActivity roles = start(RoleManagementActivity.class, new Intent());
        RecyclerView rv = roles.findViewById(R.id.rv_role_management_roles);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0).findViewById(R.id.tv_role_management_item_permission));
        RolePermissionGroupActivity groups = Robolectric.buildActivity(RolePermissionGroupActivity.class, shadowOf(roles).getNextStartedActivity()).setup().get();
        RecyclerView gv = groups.findViewById(R.id.rv_role_permission_group_permissions);
        // Five groups are listed.
        waitFor(() -> gv.getAdapter().getItemCount() == 5);

        // a group of one permission (报表) is switched on and off as a whole
        SwitchButton report = row(gv, 2).findViewById(R.id.sb_role_permission_group_item_enable);
        // setChecked fires the switch's listener without a click; this group holds one permission,
        // so one id is stored.
        report.setChecked(true);
        waitFor(() -> held(role).size() == 1);
        // a group of several (前台) opens its permissions, each switched on its own
        click(row(gv, 0));
        RolePermissionActivity permissions = Robolectric.buildActivity(RolePermissionActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        RecyclerView pv = permissions.findViewById(R.id.rv_role_permission_permissions);
        assertEquals("房态查看", text(row(pv, 1), R.id.tv_role_permission_item_name));
        ((SwitchButton) row(pv, 1).findViewById(R.id.sb_role_permission_item_enable)).setChecked(true);
        // Adding 房态查看 brings the count to 2, alongside the report group's permission.
        waitFor(() -> held(role).size() == 2);
        ((SwitchButton) row(pv, 1).findViewById(R.id.sb_role_permission_item_enable)).setChecked(false);
        waitFor(() -> held(role).size() == 1);
        report.setChecked(false);
        waitFor(() -> held(role).isEmpty());
        assertFalse(groups.isFinishing() || permissions.isFinishing());
    }

    @Test
    public void permissionsSelectedFromTheListAreAdded() {
        int role = role("前台", 1, 2);
        // Started straight on the group screen, with the role id as the only extra.
        RolePermissionGroupActivity groups = start(RolePermissionGroupActivity.class, new Intent().putExtra("ROLE_PERMISSION_GROUP_ROLE_ID", role));
        RecyclerView gv = groups.findViewById(R.id.rv_role_permission_group_permissions);
        waitFor(() -> gv.getAdapter().getItemCount() == 5);
        click(groups.findViewById(R.id.iv_role_permission_group_add));
        Intent select = shadowOf(groups).getNextStartedActivity();
        PermissionSelectActivity activity = Robolectric.buildActivity(PermissionSelectActivity.class, select).setup().get();
        RecyclerView sv = activity.findViewById(R.id.rv_permission_select_permissions);
        // the held permissions 1 and 2 are left out of the list
        waitFor(() -> sv.getAdapter().getItemCount() == 21);
        assertEquals("预订", text(row(sv, 1), R.id.tv_permission_select_item_name));
        click(row(sv, 1).findViewById(R.id.cb_permission_select_item_select));
        click(activity.findViewById(R.id.iv_permission_select_sure));
        // Robolectric does not pass a result back by itself, so the selection screen's result code
        // and intent are handed to the group screen by hand.
        shadowOf(groups).receiveResult(select, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        waitFor(() -> held(role).size() == 3);
        // The id added is 4, appended after the held 1 and 2.
        assertEquals(4, (int) held(role).get(2));
    }

    @Test
    public void emptyNameNotSentAndRoleInUseKept() {
        int role = role("前台");
        // Gives an employee this role so that deleting it is refused.
        employee(join("13800000002", "李四")).addProperty("role_id", role);
        RoleManagementActivity activity = start(RoleManagementActivity.class, new Intent());
        RecyclerView rv = activity.findViewById(R.id.rv_role_management_roles);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0).findViewById(R.id.tv_role_management_item_name));
        // Submits an empty rename; the stored name staying 前台 shows nothing was sent.
        inputEmpty();
        assertEquals("前台", roles().get(0).get("name").getAsString());

        click(row(rv, 0).findViewById(R.id.tv_role_management_item_delete));
        confirm();
        waitToast("该角色下还有员工");
        assertEquals(1, roles().size());
    }
}
