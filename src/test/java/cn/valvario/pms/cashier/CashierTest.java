/*
 * Robolectric tests that drive the cashier screens against the stub server that TestBackend
 * starts. setUp signs a user in, creates a hotel and checks in one order through OrderApi. Each
 * test then either records payments straight through CashierApi and reads the management screen,
 * or works the desk's picker and number dialogs and then checks the server's store. checkIn, text
 * and click are public static for use elsewhere, and loaded, pick and wheel are package static.
 * Tests run the main looper by hand, through click, pick or TestBackend.waitFor, because the
 * answers arrive on other threads.
 */
package cn.valvario.pms.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.ApplyJoinHotelActivity;
import cn.valvario.pms.ui.activity.CashierBillDetailActivity;
import cn.valvario.pms.ui.activity.CashierDeskActivity;
import cn.valvario.pms.ui.activity.CashierManagementActivity;
import cn.valvario.pms.ui.activity.CollectQrCodeActivity;
import cn.valvario.pms.ui.activity.ScanActivity;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.web.api.AccountApi;
import cn.valvario.pms.web.api.CashierApi;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.request.cashier.ReceiveCashRequest;
import cn.valvario.pms.web.request.order.SubmitOrderRequest;
import cn.valvario.pms.web.socket.client.SocketClient;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The cashier jobs: bills of a month, the cashier desk, QR collection and the scanner. */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {

    /**
     * All three fields are fresh for each test.
     */
    private TestBackend backend;
    private Store.Hotel hotel;
    private Order order;

    /**
     * The order of these steps matters: createHotel needs the signed-in user, and checkIn needs
     * the hotel and the session token.
     */
    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("测试酒店");
        order = checkIn(backend, hotel, null);
    }

    @After
    public void tearDown() throws Exception {
        // Dismisses lingering dialogs, disconnects the socket and stops the server, so the next
        // test starts from nothing.
        backend.close();
    }

    /** A room type (price 200, deposit 100) and room 101 in the server's tables, checked in for one day through OrderApi (by the enterprise when given). */
    public static Order checkIn(TestBackend backend, Store.Hotel hotel, Integer enterpriseId) {
        // The room type and room go straight into the store's tables rather than through the app.
        // Each insert fills the "id" key of its JsonObject, which the following lines read back.
        Store store = backend.server.store();
        JsonObject type = new JsonObject();
        type.addProperty("hotelId", hotel.id);
        type.addProperty("name", "大床房");
        type.addProperty("wholeDayRoomPrice", 200);
        type.addProperty("deposit", 100);
        store.insert("roomTypes", "id", type);
        JsonObject room = new JsonObject();
        room.addProperty("hotelId", hotel.id);
        room.addProperty("roomTypeId", type.get("id").getAsInt());
        room.addProperty("roomNo", "101");
        store.insert("rooms", "id", room);
        SubmitOrderRequest.RoomsBean r = new SubmitOrderRequest.RoomsBean();
        r.setRoom_id(room.get("id").getAsInt());
        r.setCt_id(1);
        r.setDays(1);
        // Arrival is today, in yyyy-MM-dd form.
        r.setPreArrivedTime(DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
        SubmitOrderRequest request = new SubmitOrderRequest();
        request.setContacter("张三");
        request.setMobilePhone("13900000000");
        // Tourist type 3 is sent with the enterprise id when one is given; otherwise type 1 is
        // sent with a null enterprise id.
        request.setTouristTypeId(enterpriseId == null ? 1 : 3);
        request.setEnterPriseId(enterpriseId);
        request.setRooms(Collections.singletonList(r));
        OrderApi orders = TestBackend.api(OrderApi.class);
        // The id from the check-in answer is used to fetch the full order, whose serial number,
        // amount, deposit and payments the tests read.
        int id = TestBackend.ok(orders.checkIn(UserSession.getToken(), hotel.id, request).blockingFirst()).getData().getOrder_id();
        return TestBackend.ok(orders.getOrder(UserSession.getToken(), hotel.id, id).blockingFirst()).getData();
    }

    /**
     * Records one payment of fee by payMethodId for the setUp order directly through CashierApi,
     * failing the test if the answer is not a success.
     */
    private void receive(int payMethodId, double fee) {
        ReceiveCashRequest request = new ReceiveCashRequest();
        request.setOrderSn(order.getOrderSn());
        request.setPayMethodId(payMethodId);
        request.setTotalFee(fee);
        request.setCheckOutType(0);
        TestBackend.ok(TestBackend.api(CashierApi.class).receiveCash(UserSession.getToken(), hotel.id, null,
                Collections.singletonList(request)).blockingFirst());
    }

    /** The cashier desk as OrderDetailActivity.onCashier opens it for a checked-in order. */
    private Activity desk() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierDeskActivity.class);
        intent.putExtra("CASHIER_DESK_ORDER_SN", order.getOrderSn());
        intent.putExtra("CASHIER_DESK_AMOUNT", order.getAmount());
        intent.putExtra("CASHIER_DESK_CASH_PLEDGE", order.getDeposit());
        intent.putExtra("CASHIER_DESK_NEEDPAY_AMOUNT", order.getExpense());
        intent.putExtra("CASHIER_DESK_PAYEDAMOUNT", order.getPayedAmount());
        intent.putExtra("CASHIER_DESK_TYPE", 0);
        Activity activity = Robolectric.buildActivity(CashierDeskActivity.class, intent).setup().get();
        // The amount 200 comes from the room type that checkIn made. Waiting for it and for the
        // pay method list means both answers have arrived before a test clicks anything.
        TestBackend.waitFor(() -> text(activity, R.id.tv_cashier_desk_order_amount).equals("￥200.00")
                && loaded(activity, "allCashierMethods"));
        return activity;
    }

    /** Whether the screen's list of that name has come; the pay methods come in an answer of their own, apart from totals and bills. */
    static boolean loaded(Activity activity, String list) {
        // Reads a private list field of the activity by name; it turns non-empty once its answer
        // has filled it.
        return !ReflectionHelpers.<java.util.List<?>>getField(activity, list).isEmpty();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(View view) {
        view.performClick();
        // Idles the main looper, so work the click posted, such as dialogs and toasts, runs before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the wheels of the picker dialog now showing to these positions and confirms. */
    static void pick(int... positions) {
        // Assumes the dialog's content holds the NumberPickers as its children in wheel order.
        // Wheels beyond the given positions keep their values.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup content = (ViewGroup) shadowOf(dialog).getView();
        for (int i = 0; i < positions.length; i++) ((NumberPicker) content.getChildAt(i)).setValue(positions[i]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The name of the pay method picker entry at a position. */
    static String wheel(int position) {
        ViewGroup content = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // Reads the first wheel's displayed labels, so position 0 is the top entry of the picker
        // now showing.
        return ((NumberPicker) content.getChildAt(0)).getDisplayedValues()[position];
    }

    @Test
    public void billsOfTheMonthFilteredByPayMethodAndOperatorAndTheirDetail() {
        // Two bills, 100 by method 1 and 50 by method 6; the screen's month total adds them to
        // 150.
        receive(1, 100);
        receive(6, 50);
        Activity activity = Robolectric.buildActivity(CashierManagementActivity.class).setup().get();
        RecyclerView bills = activity.findViewById(R.id.rv_cashier_management_bills);
        TestBackend.waitFor(() -> bills.getAdapter().getItemCount() == 2 && loaded(activity, "collectionMethods"));
        assertEquals(MoneyUtils.formatCurrency(150.00), text(activity, R.id.tv_cashier_management_all_amount));

        // Picking entry 1, labelled 现金, leaves one bill of 100, the one taken with method 1.
        click(activity.findViewById(R.id.ll_cashier_management_collection_method));
        assertEquals("现金", wheel(1));
        pick(1);
        TestBackend.waitFor(() -> bills.getAdapter().getItemCount() == 1);
        assertEquals(MoneyUtils.formatCurrency(100.00), text(activity, R.id.tv_cashier_management_total_amount));

        // The operator list comes in its own answer, so the click is repeated until the picker
        // opens.
        TestBackend.waitFor(() -> {
            click(activity.findViewById(R.id.ll_cashier_management_operator));
            return ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        // Two wheels; positions 0 and 1 select the operator shown as 前台, the nickname that signIn
        // registered.
        pick(0, 1);
        assertEquals("前台", text(activity, R.id.tv_cashier_management_operator));
        TestBackend.waitFor(() -> bills.getAdapter().getItemCount() == 1);

        // Measuring and laying out the list by hand gives it children, so
        // findViewHolderForAdapterPosition(0) returns a holder to click.
        bills.measure(0, 0);
        bills.layout(0, 0, 1000, 2000);
        click(bills.findViewHolderForAdapterPosition(0).itemView);
        // The started detail screen is only recorded, so it is built here from the recorded
        // intent.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(CashierBillDetailActivity.class, detail).setup().get();
        assertEquals(MoneyUtils.formatCurrency(100.00), text(shown, R.id.tv_cashier_bill_detail_money));
        assertEquals("现金", text(shown, R.id.tv_cashier_bill_detail_paymethod_name));
        assertEquals(order.getOrderSn(), text(shown, R.id.tv_cashier_bill_detail_bill_no));
        assertEquals("前台", text(shown, R.id.tv_cashier_bill_detail_cashier));
    }

    @Test
    public void deskTakesCashForTheOrder() {
        Activity activity = desk();
        // amount 200 + deposit 100, nothing paid yet
        assertEquals("￥300.00", text(activity, R.id.tv_cashier_desk_order_should_payment));
        // On the desk's picker, entry 0 is 现金; the new row takes the whole 300 still due.
        click(activity.findViewById(R.id.ll_cashier_desk_add_payment_type));
        assertEquals("现金", wheel(0));
        pick(0);
        assertEquals("￥300.00", text(activity, R.id.tv_cashier_desk_order_this_amount));
        click(activity.findViewById(R.id.tv_cashier_desk_finish));
        // The desk finishes once the server has accepted the payment.
        TestBackend.waitFor(activity::isFinishing);
        // Checks the server side: the order shows 300 paid and the hotel has exactly one bill.
        JsonObject o = backend.server.store().table("orders").get(order.getOrderId());
        assertEquals(300.0, o.get("payedAmount").getAsDouble(), 0.001);
        assertEquals(1, backend.server.store().ofHotel("bills", hotel.id).size());
    }

    @Test
    public void deskRefusesEmptyOrZeroRowsAndShowsAFailedAnswer() {
        Activity activity = desk();
        // Finishing with no rows is refused with a toast, and no waiting is needed.
        click(activity.findViewById(R.id.tv_cashier_desk_finish));
        assertEquals("请添加收银方式", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.ll_cashier_desk_add_payment_type));
        pick(0);
        RecyclerView rows = activity.findViewById(R.id.rv_cashier_desk_cashier_desks);
        // A zero amount in the cash row is refused as well, and no bill reaches the server.
        amount(rows, "0");
        click(activity.findViewById(R.id.tv_cashier_desk_finish));
        assertEquals("现金收款金额必须大于0", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.server.store().ofHotel("bills", hotel.id).size());

        // the order is gone from the server meanwhile: it refuses and its message is shown
        backend.server.store().table("orders").get(order.getOrderId()).addProperty("orderSn", "gone");
        // With a valid amount the request is sent; waitFor is needed because the failed answer
        // arrives on another thread.
        amount(rows, "10");
        click(activity.findViewById(R.id.tv_cashier_desk_finish));
        TestBackend.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types an amount into the first row's number dialog. */
    private static void amount(RecyclerView rows, String value) {
        // Layout gives the list its row holders. The money field opens a number dialog, found as
        // the latest dialog shown.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cashier_desk_item_money));
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.met_dialog_number_input_content)).setText(value);
        click(input.findViewById(R.id.tv_dialog_number_input_sure));
    }

    @Test
    public void qrCodeCollectionClosesWhenThePaymentArrivesOverTheSocket() throws Exception {
        Activity activity = desk();
        click(activity.findViewById(R.id.ll_cashier_desk_add_payment_type));
        // The position of the 微信 entry is found by walking the picker's labels instead of being
        // fixed.
        int wechat = 0;
        while (!wheel(wechat).equals("微信")) wechat++;
        pick(wechat);
        // With this method the desk finishes and starts CollectQrCodeActivity instead of recording
        // the money itself.
        click(activity.findViewById(R.id.tv_cashier_desk_finish));
        TestBackend.waitFor(activity::isFinishing);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectQrCodeActivity.class.getName(), intent.getComponent().getClassName());

        // A temporary token is fetched and stored before connecting. Waiting for one authenticated
        // socket means the payment notice has a connection to arrive on.
        UserSession.setTempToken(TestBackend.ok(TestBackend.api(AccountApi.class).tempToken(UserSession.getToken()).blockingFirst()).getData().getToken());
        SocketClient.connect();
        TestBackend.waitFor(() -> backend.server.sockets().authenticatedCount() == 1);
        Activity qr = Robolectric.buildActivity(CollectQrCodeActivity.class, intent).setup().get();
        String billSn = intent.getStringExtra("COLLECT_QR_CODE_BILLSN");
        assertEquals(billSn, text(qr, R.id.tv_collect_qr_code_transaction_number));
        assertEquals(MoneyUtils.formatCurrency(300.00), text(qr, R.id.tv_collect_qr_code_transaction_limit));
        // The QR image is set later than setup; until payment the screen stays open.
        TestBackend.waitFor(() -> ((ImageView) qr.findViewById(R.id.iv_collect_qr_code_qr_code)).getDrawable() instanceof BitmapDrawable);
        assertTrue(!qr.isFinishing());

        // markPaid makes the server report this bill as paid, and the screen closes once it hears
        // of it.
        backend.server.markPaid(billSn);
        TestBackend.waitFor(qr::isFinishing);
        JsonObject o = backend.server.store().table("orders").get(order.getOrderId());
        // The check stand query for the order must answer with success, and the stored order shows
        // 300 paid.
        TestBackend.ok(TestBackend.api(CashierApi.class).checkStand(UserSession.getToken(), hotel.id, order.getOrderSn()).blockingFirst());
        assertEquals(300.0, o.get("payedAmount").getAsDouble(), 0.001);
    }

    @Test
    public void scannerHandsTheScannedCodeOn() {
        // onScanResult is called directly with a code. The scanner passes it to
        // ApplyJoinHotelActivity as the hotel number and closes itself.
        Activity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ((ZBarView) activity.findViewById(R.id.zbarview_scan)).onScanResult("12345");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ApplyJoinHotelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12345", next.getStringExtra("APPLY_JOIN_HOTEL_HOTEL_NUMBER"));
        assertTrue(activity.isFinishing());
    }
}
