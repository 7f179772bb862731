/*
 * One test that puts OrderRoomCustomerAdapter with a single guest into a bare activity's list,
 * taps the guest's name, edits the name and ID number in the dialog that opens, and confirms. It
 * then checks that the dialog closed, that the guest object holds the new name, and that the row
 * shows the new ID number.
 */
package cn.valvario.pms.roomtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderRoomCustomer;
import cn.valvario.pms.ui.adapter.OrderRoomCustomerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** InputNameNumberDialog as a booking's guest row uses it: tap the name, edit name and ID number, confirm. */
@RunWith(RobolectricTestRunner.class)
public class GuestNameNumberDialogTest {

    @Test
    public void editsTheGuestsNameAndIdNumber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        // Fixed layout size gives the list room to lay out its row, so row(rv, 0) can find it.
        activity.setContentView(rv, new FrameLayout.LayoutParams(1080, 2000));
        rv.setLayoutManager(new LinearLayoutManager(activity));
        OrderRoomCustomerAdapter adapter = new OrderRoomCustomerAdapter(activity);
        OrderRoomCustomer guest = new OrderRoomCustomer();
        guest.setCustomerName("张三");
        adapter.add(guest);
        rv.setAdapter(adapter);

        RoomTypeTestBase.click(RoomTypeTestBase.row(rv, 0).findViewById(R.id.tv_submit_order_room_coustomer_item_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog opens filled with the guest's current name.
        assertEquals("张三", ((EditText) dialog.findViewById(R.id.tiet_dialog_name_number_name)).getText().toString());
        ((EditText) dialog.findViewById(R.id.tiet_dialog_name_number_name)).setText("李四");
        ((EditText) dialog.findViewById(R.id.tiet_dialog_name_number_id_number)).setText("110101199001011234");
        RoomTypeTestBase.click(dialog.findViewById(R.id.tv_dialog_name_number_sure));

        assertFalse(dialog.isShowing());
        // The new name is written into the guest object held by the adapter.
        assertEquals("李四", guest.getCustomerName());
        assertEquals("110101199001011234", ((TextView) RoomTypeTestBase.row(rv, 0)
                .findViewById(R.id.tv_submit_order_room_coustomer_item_id_number)).getText().toString());
    }
}
