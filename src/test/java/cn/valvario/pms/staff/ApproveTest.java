/*
 * Checks the employee-approval screen against applications written straight into the backend
 * store. Agreeing adds the applicant to the hotel's users and refusing doesn't. An application
 * already handled elsewhere shows the server's message, and a clerk who opens the screen gets the
 * missing-permission message. The signed-in owner, the hotel and the start, row, text, click,
 * record, waitToast and signInClerk helpers come from StaffTestBase.
 */
package cn.valvario.pms.staff;

import static cn.valvario.pms.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.EmployeeApproveActivity;

import com.google.gson.JsonObject;

import org.junit.Test;

public class ApproveTest extends StaffTestBase {

    /** An application to join the hotel, as the server keeps it. */
    int apply(Store.User user) {
        JsonObject apply = new JsonObject();
        apply.addProperty("hotelId", hotel.id);
        // The hotel id is written under both key spellings, so the record matches whichever one is
        // read.
        apply.addProperty("hotel_id", hotel.id);
        apply.addProperty("user_id", user.id);
        apply.addProperty("nickname", user.nickname);
        apply.addProperty("status", 0);
        // Returns the id the store assigns under the key id.
        return backend.server.store().insert("applies", "id", apply).get("id").getAsInt();
    }

    @Test
    public void agreeJoinsTheHotelAndRefuseDoesNot() {
        Store.User wang = backend.server.store().addUser("13800000002", "secret2", "王五");
        Store.User zhao = backend.server.store().addUser("13800000003", "secret3", "赵六");
        int first = apply(wang);
        int second = apply(zhao);
        EmployeeApproveActivity activity = start(EmployeeApproveActivity.class, new Intent());
        RecyclerView rv = activity.findViewById(R.id.rv_employee_approve_employees);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Row 0 is the first application inserted.
        assertEquals("王五", text(row(rv, 0), R.id.tv_employee_approve_item_name));

        click(row(rv, 0).findViewById(R.id.tv_employee_approve_item_agreed));
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Agreeing sets isAggree to 1 on that application.
        assertEquals(1, record("applies", first).get("isAggree").getAsInt());
        assertTrue(hotel.userIds.contains(wang.id));

        // Once the agreed row has left the list, row 0 is the second application.
        click(row(rv, 0).findViewById(R.id.tv_employee_approve_item_refused));
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        // Refusing sets status to 1 and leaves the applicant out of the hotel.
        assertEquals(1, record("applies", second).get("status").getAsInt());
        assertFalse(hotel.userIds.contains(zhao.id));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void handledApplicationAndMissingPermissionShowTheirMessage() {
        int id = apply(backend.server.store().addUser("13800000002", "secret2", "王五"));
        EmployeeApproveActivity activity = start(EmployeeApproveActivity.class, new Intent());
        RecyclerView rv = activity.findViewById(R.id.rv_employee_approve_employees);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // another manager handled it meanwhile
        record("applies", id).addProperty("status", 1);
        click(row(rv, 0).findViewById(R.id.tv_employee_approve_item_agreed));
        waitToast("该申请已处理");

        // After switching to the clerk, opening the screen alone shows the refusal.
        signInClerk();
        start(EmployeeApproveActivity.class, new Intent());
        waitToast("没有权限");
    }
}
