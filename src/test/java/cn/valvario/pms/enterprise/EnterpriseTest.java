/*
 * Tests the enterprise screens under Robolectric against an in-process test backend, with a fresh
 * backend, a signed-in session and one hotel for each test. Data is seeded by writing rows into
 * the store or by calling the enterprise, cashier and recharge APIs. Each test then walks the
 * screens by building every next activity from the intent the previous one started. Results are
 * read back from the store's enterprises table or from the screens' fields and lists. Tapping and
 * reading text use the click and text helpers from CashierTest, and CashierTest.checkIn supplies
 * the order that is charged to an enterprise's credit.
 */
package cn.valvario.pms.enterprise;

import static cn.valvario.pms.cashier.CashierTest.click;
import static cn.valvario.pms.cashier.CashierTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.cashier.CashierTest;
import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.EnterpriseDetailActivity;
import cn.valvario.pms.ui.activity.EnterpriseEditActivity;
import cn.valvario.pms.ui.activity.EnterpriseExpenseHistoryActivity;
import cn.valvario.pms.ui.activity.EnterpriseManagementActivity;
import cn.valvario.pms.ui.activity.EnterpriseRechargeHistoryActivity;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.api.CashierApi;
import cn.valvario.pms.web.api.EnterpriseApi;
import cn.valvario.pms.web.api.RechargeApi;
import cn.valvario.pms.web.request.cashier.ReceiveCashRequest;
import cn.valvario.pms.web.request.enterprise.EnterpriseRequest;
import cn.valvario.pms.web.request.recharge.RechargeCreateRequest;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The enterprise jobs: list, add, edit, detail, and an enterprise's expense and recharge histories. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest {

    private TestBackend backend;
    private Store.Hotel hotel;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("测试酒店");
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    /**
     * The whole enterprises table keyed by id, not filtered by hotel; each test's fresh backend
     * holds only its own rows.
     */
    private Map<Integer, JsonObject> enterprises() {
        return backend.server.store().table("enterprises");
    }

    /**
     * Works for any TextView id, EditText fields included.
     */
    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A measure spec of 0 means UNSPECIFIED with size 0 on both axes. The fixed 1000 by 2000
        // layout that follows creates the row view holders that findViewHolderForAdapterPosition
        // needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The edit screen in add mode, as the list's add button opens it. */
    private Activity addScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseEditActivity.class);
        // Type 0 opens the screen empty. The second test shows type 1 together with
        // ENTERPRISE_EDIT_ENTERPRISE_ID loading an existing enterprise.
        intent.putExtra("ENTERPRISE_EDIT_TYPE", 0);
        return Robolectric.buildActivity(EnterpriseEditActivity.class, intent).setup().get();
    }

    @Test
    public void listAddEditWithRoomPricesAndDetail() {
        // One room type with deposit 100 gives the edit screen's price list exactly one row, and
        // that deposit must reappear in the saved price.
        JsonObject roomType = new JsonObject();
        roomType.addProperty("hotelId", hotel.id);
        roomType.addProperty("name", "大床房");
        roomType.addProperty("deposit", 100);
        backend.server.store().insert("roomTypes", "id", roomType);
        // The service is started here with a HOTEL_ID extra, and the list is opened only after
        // permission 101601 has loaded.
        Robolectric.buildService(PermissionService.class, new Intent().putExtra("HOTEL_ID", hotel.id)).create().startCommand(0, 0);
        TestBackend.waitFor(() -> PermissionService.hasPermission(hotel.id, "101601"));

        Activity list = Robolectric.buildActivity(EnterpriseManagementActivity.class).setup().get();
        click(list.findViewById(R.id.iv_enterprise_management_add));
        Intent add = shadowOf(list).getNextStartedActivity();
        Activity edit = Robolectric.buildActivity(EnterpriseEditActivity.class, add).setup().get();
        RecyclerView prices = edit.findViewById(R.id.rv_enterprise_edit_room_price);
        TestBackend.waitFor(() -> prices.getAdapter().getItemCount() == 1);
        type(edit, R.id.et_enterprise_edit_enterprise_name, "星光科技");
        type(edit, R.id.et_enterprise_edit_contact, "李四");
        type(edit, R.id.et_enterprise_edit_phone, "13700000000");
        type(edit, R.id.et_enterprise_edit_bank, "工商银行");
        type(edit, R.id.et_enterprise_edit_bank_card_number, "6222000011112222");
        // The discount control on the single room row opens the discount dialog, and the 0.8
        // confirmed there must end up as that row's saved discount.
        click(laidOut(edit, R.id.rv_enterprise_edit_room_price).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_enterprise_room_price_item_discount));
        Dialog discount = ShadowDialog.getLatestDialog();
        ((TextView) discount.findViewById(R.id.met_dialog_discount_input_content)).setText("0.8");
        click(discount.findViewById(R.id.tv_dialog_discount_input_sure));
        click(edit.findViewById(R.id.iv_enterprise_edit_sure));
        TestBackend.waitFor(edit::isFinishing);
        // The add screen created the only enterprise, so the table's first value is that
        // enterprise.
        JsonObject saved = enterprises().values().iterator().next();
        assertEquals("星光科技", saved.get("name").getAsString());
        JsonObject price = saved.getAsJsonArray("prices").get(0).getAsJsonObject();
        assertEquals(0.8, price.get("discount").getAsDouble(), 0.001);
        assertEquals(100, price.get("deposit").getAsDouble(), 0.001);

        Activity shownList = Robolectric.buildActivity(EnterpriseManagementActivity.class).setup().get();
        RecyclerView items = shownList.findViewById(R.id.rv_enterprise_management_enterprises);
        TestBackend.waitFor(() -> items.getAdapter().getItemCount() == 1);
        click(laidOut(shownList, R.id.rv_enterprise_management_enterprises).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.ll_enterprise_management_item_content));
        Activity detail = Robolectric.buildActivity(EnterpriseDetailActivity.class, shadowOf(shownList).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> text(detail, R.id.tv_enterprise_detail_enterprise_name).equals("星光科技"));
        assertFalse(detail.isFinishing());

        saved.remove("bank");   // kept without a bank, the field shows empty
        click(detail.findViewById(R.id.iv_enterprise_detail_edit));
        // The edit screen loads the enterprise afresh, so it sees the stored row with its bank
        // removed.
        Activity update = Robolectric.buildActivity(EnterpriseEditActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> text(update, R.id.et_enterprise_edit_contact).equals("李四"));
        assertEquals("", text(update, R.id.et_enterprise_edit_bank));
        // The bank is filled in again before saving; the next test shows that a missing bank is
        // refused in add mode.
        type(update, R.id.et_enterprise_edit_bank, "工商银行");
        type(update, R.id.et_enterprise_edit_contact, "王五");
        click(update.findViewById(R.id.iv_enterprise_edit_sure));
        TestBackend.waitFor(update::isFinishing);
        // saved was fetched before the update, so these checks pass only if the update writes into
        // that same store object. The 0.8 discount shows the update kept the room prices.
        assertEquals("王五", saved.get("contact").getAsString());
        assertEquals(0.8, saved.getAsJsonArray("prices").get(0).getAsJsonObject().get("discount").getAsDouble(), 0.001);
    }

    @Test
    public void addRefusesMissingFieldsAndEditShowsAFailedAnswer() {
        Activity edit = addScreen();
        click(edit.findViewById(R.id.iv_enterprise_edit_sure));
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_enterprise_edit_enterprise_name, "星光科技");
        type(edit, R.id.et_enterprise_edit_contact, "李四");
        type(edit, R.id.et_enterprise_edit_phone, "13700000000");
        click(edit.findViewById(R.id.iv_enterprise_edit_sure));
        assertEquals("请输入开户银行", ShadowToast.getTextOfLatestToast());
        assertTrue(enterprises().isEmpty());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseEditActivity.class);
        intent.putExtra("ENTERPRISE_EDIT_TYPE", 1);
        intent.putExtra("ENTERPRISE_EDIT_ENTERPRISE_ID", 999);
        Robolectric.buildActivity(EnterpriseEditActivity.class, intent).setup();
        // The failed answer arrives asynchronously, so the toast text is polled.
        TestBackend.waitFor(() -> "单位不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void expenseAndRechargeHistoriesOfACreditEnterprise() {
        // The enterprise starts with credit of 1000. The 300 charge must bring hangBalance to 1000
        // − 300 = 700, and the 300 repayment must bring it back to 700 + 300 = 1000.
        EnterpriseRequest request = new EnterpriseRequest();
        request.setName("星光科技");
        request.setType(1);
        request.setHangAmount(1000.0);
        TestBackend.ok(TestBackend.api(EnterpriseApi.class).enterpriseAdd(UserSession.getToken(), hotel.id, request).blockingFirst());
        int id = enterprises().keySet().iterator().next();
        // Creates a checked-in order tied to the enterprise id, so the cashier payment below has
        // an order to settle.
        Order order = CashierTest.checkIn(backend, hotel, id);
        ReceiveCashRequest hang = new ReceiveCashRequest();
        hang.setOrderSn(order.getOrderSn());
        hang.setPayMethodId(5);
        hang.setTotalFee(300.0);
        hang.setCheckOutType(0);
        TestBackend.ok(TestBackend.api(CashierApi.class).receiveCash(UserSession.getToken(), hotel.id, null, Collections.singletonList(hang)).blockingFirst());
        assertEquals(700, enterprises().get(id).get("hangBalance").getAsDouble(), 0.001);   // the charge used its credit
        RechargeCreateRequest repay = new RechargeCreateRequest();
        repay.setEnterPriseId(id);
        repay.setType(2);
        repay.setRechargeAmount(300);
        TestBackend.ok(TestBackend.api(RechargeApi.class).rechargeCreate(UserSession.getToken(), hotel.id, repay).blockingFirst());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseDetailActivity.class);
        intent.putExtra("ENTERPRISE_DETAIL_ENTERPRISE_ID", id);
        Activity detail = Robolectric.buildActivity(EnterpriseDetailActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> text(detail, R.id.tv_enterprise_detail_enterprise_name).equals("星光科技"));
        assertEquals("1000.00", text(detail, R.id.tv_enterprise_detail_hang_balance));   // repaid in full

        click(detail.findViewById(R.id.tv_enterprise_detail_expense_history));
        Activity expenses = Robolectric.buildActivity(EnterpriseExpenseHistoryActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView bills = expenses.findViewById(R.id.rv_enterprise_expense_history_bills);
        TestBackend.waitFor(() -> bills.getAdapter().getItemCount() == 1);
        // The single bill is the credit charge from above.
        assertEquals("企业挂账-收款-张三", ((TextView) laidOut(expenses, R.id.rv_enterprise_expense_history_bills).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_enterprise_expense_item_name)).getText().toString());

        click(detail.findViewById(R.id.tv_enterprise_detail_recharge_history));
        // The detail screen is tapped a second time, and getNextStartedActivity returns the newer
        // intent, the one for recharge history.
        Activity recharges = Robolectric.buildActivity(EnterpriseRechargeHistoryActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rows = recharges.findViewById(R.id.rv_enterprise_recharge_history_recharges);
        // One row, the 300 repayment.
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
    }
}
