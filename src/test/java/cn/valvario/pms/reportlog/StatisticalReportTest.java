/*
 * Runs the statistical report screen against an in-process test backend and checks its money
 * figures, bar chart and check-in-rate line. Each test starts the backend, signs in and creates a
 * hotel. The first test also creates one room type and two rooms, books one room today, and
 * records a payment and a refund through the cashier API. Charts fill asynchronously, so every
 * reading is polled with TestBackend.waitFor. The first test then picks a new period by running
 * ChooseTimeActivity and feeding its result back. The last test points the session at an unknown
 * hotel and expects the server's error toast.
 */
package cn.valvario.pms.reportlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.ChooseTimeActivity;
import cn.valvario.pms.ui.activity.StatisticalReportActivity;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.web.api.CashierApi;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.request.cashier.ReceiveCashRequest;
import cn.valvario.pms.web.request.order.SubmitOrderRequest;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The statistical report as the home menu opens it (no extras): money received and the check-in rate. */
@RunWith(RobolectricTestRunner.class)
public class StatisticalReportTest {

    private TestBackend backend;
    private Store.Hotel hotel;
    /**
     * Two rooms, so one occupied room gives a check-in rate of 1 / 2 = 0.5.
     */
    private int[] rooms = new int[2];

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test, closed in tearDown, so store rows never leak between tests.
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("江南客栈");
        Store store = backend.server.store();
        JsonObject type = new JsonObject();
        type.addProperty("hotelId", hotel.id);
        type.addProperty("name", "大床房");
        type.addProperty("wholeDayRoomPrice", 200);
        // The insert returns the stored row with its generated "id", which each room then
        // references.
        int typeId = store.insert("roomTypes", "id", type).get("id").getAsInt();
        for (int i = 0; i < rooms.length; i++) {
            JsonObject room = new JsonObject();
            room.addProperty("hotelId", hotel.id);
            room.addProperty("roomTypeId", typeId);
            room.addProperty("roomNo", String.valueOf(101 + i));
            rooms[i] = store.insert("rooms", "id", room).get("id").getAsInt();
        }
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    /** A guest checked into one room today, paid 300 in cash, then 50 refunded. */
    private void checkInAndPay() {
        SubmitOrderRequest request = new SubmitOrderRequest();
        request.setContacter("张三");
        request.setMobilePhone("13900000000");
        request.setTouristTypeId(1);
        SubmitOrderRequest.RoomsBean room = new SubmitOrderRequest.RoomsBean();
        room.setRoom_id(rooms[0]);
        room.setCt_id(1);
        room.setDays(1);
        // Arrival is formatted as today's date, so the booking lands on the last, today's point of
        // the default period.
        room.setPreArrivedTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        request.setRooms(Collections.singletonList(room));
        TestBackend.ok(TestBackend.api(OrderApi.class).checkIn(UserSession.getToken(), hotel.id, request).blockingFirst());
        // The order number is read back from the store, and index 0 holds because this hotel has
        // exactly one order.
        String orderSn = backend.server.store().ofHotel("orders", hotel.id).get(0).get("orderSn").getAsString();
        ReceiveCashRequest pay = new ReceiveCashRequest();
        pay.setOrderSn(orderSn);
        pay.setPayMethodId(1);
        pay.setTotalFee(300.0);
        pay.setCheckOutType(0);
        // Pays 300 against the order; this creates the bill that the refund below names.
        TestBackend.ok(TestBackend.api(CashierApi.class).receiveCash(UserSession.getToken(), hotel.id, null, Collections.singletonList(pay)).blockingFirst());
        ReceiveCashRequest refund = new ReceiveCashRequest();
        refund.setOrderSn(orderSn);
        refund.setOperateType(1);
        refund.setPayMethodId(1);
        refund.setRefundFee(50.0);
        // The refund points at the first bill of the hotel, the one the 300 payment just created.
        refund.setBillSn(backend.server.store().ofHotel("bills", hotel.id).get(0).get("billSn").getAsString());
        refund.setCheckOutType(0);
        TestBackend.ok(TestBackend.api(CashierApi.class).receiveCash(UserSession.getToken(), hotel.id, null, Collections.singletonList(refund)).blockingFirst());
    }

    private static List<BarEntry> bars(StatisticalReportActivity activity, int set) {
        BarData data = ((BarChart) activity.findViewById(R.id.bc_statistical_received)).getData();
        // An empty list while the chart has no data yet lets waitFor keep polling instead of
        // failing on a null.
        return data == null ? Collections.emptyList() : data.getDataSetByIndex(set).getValues();
    }

    private static List<Entry> line(StatisticalReportActivity activity) {
        LineData data = ((LineChart) activity.findViewById(R.id.lc_statistical_check_in_rate)).getData();
        return data == null ? Collections.emptyList() : data.getDataSetByIndex(0).getValues();
    }

    private static String text(StatisticalReportActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void drawsReceivedMoneyAndCheckInRateOverAChosenPeriod() {
        checkInAndPay();
        StatisticalReportActivity activity = Robolectric.buildActivity(StatisticalReportActivity.class).setup().get();
        // the last 7 days and today: 8 bars and points, today's last
        TestBackend.waitFor(() -> bars(activity, 0).size() == 8 && line(activity).size() == 8);
        // The total is 300 paid minus 50 refunded, 250, in the app's currency format.
        assertEquals(MoneyUtils.formatCurrency(250), text(activity, R.id.tv_statistical_report_all_received));
        // Index 7 is today. The first data set holds the 300 paid, the second the 250 net, the
        // third the 50 refunded.
        assertEquals(300f, bars(activity, 0).get(7).getY(), 0.001);
        assertEquals(250f, bars(activity, 1).get(7).getY(), 0.001);
        assertEquals(50f, bars(activity, 2).get(7).getY(), 0.001);
        // The day before today had no payments, so its bar is zero.
        assertEquals(0f, bars(activity, 0).get(6).getY(), 0.001);
        // One of the two rooms is checked in today: 1 / 2 = 0.5.
        assertEquals(0.5f, line(activity).get(7).getY(), 0.001);

        // choose "today"
        activity.findViewById(R.id.ll_statistical_report_time).performClick();
        // Runs the queued click handler so the chooser is started before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChooseTimeActivity.class.getName(), choose.getComponent().getClassName());
        ChooseTimeActivity chooser = Robolectric.buildActivity(ChooseTimeActivity.class, choose).setup().get();
        RecyclerView times = chooser.findViewById(R.id.rv_choose_time_times);
        // The list must be measured and laid out before findViewByPosition can return a row.
        times.measure(0, 0);
        times.layout(0, 0, 1080, 4000);
        // Row 0 is expected to be "today", as the title check after the result confirms.
        times.getLayoutManager().findViewByPosition(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not route results between activities, so the chooser's result is handed
        // to the report by hand.
        shadowOf(activity).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // The single-day period yields one bar and one point, holding the same 300 payment and 0.5
        // rate.
        TestBackend.waitFor(() -> bars(activity, 0).size() == 1 && line(activity).size() == 1);
        assertTrue(text(activity, R.id.tv_statistical_report_time).startsWith(activity.getString(R.string.today)));
        assertEquals(300f, bars(activity, 0).get(0).getY(), 0.001);
        assertEquals(0.5f, line(activity).get(0).getY(), 0.001);
    }

    @Test
    public void aFailedReportShowsItsMessage() {
        // No hotel with this id exists in the store, so the report request is refused.
        UserSession.setHotelId(hotel.id + 1000);
        StatisticalReportActivity activity = Robolectric.buildActivity(StatisticalReportActivity.class).setup().get();
        // Waits for the server's error text to appear as a toast.
        TestBackend.waitFor(() -> "酒店不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(bars(activity, 0).isEmpty());
        // On failure the charts stay empty and the total shows zero.
        assertEquals(MoneyUtils.formatCurrency(0), text(activity, R.id.tv_statistical_report_all_received));
    }
}
