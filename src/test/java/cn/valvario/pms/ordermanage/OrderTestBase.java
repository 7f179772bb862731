/*
 * Gives each order test a fresh backend: it starts TestBackend, signs in, creates a hotel with one
 * room type and three rooms, and grants the three permission codes. Tests then create orders
 * through checkIn or book, which send the same SubmitOrderRequest shape to the order or
 * reservation API. They read stored rows with record and drive views through row and click. click
 * drains the main looper so that any posted UI work has run before the next assertion. Teardown
 * clears the cached grants before closing the backend.
 */
package cn.valvario.pms.ordermanage;

import static cn.valvario.pms.TestBackend.api;
import static cn.valvario.pms.TestBackend.ok;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.TestBackend;
import cn.valvario.pms.entity.permission.Permission;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.api.ReservationOrderApi;
import cn.valvario.pms.web.request.order.SubmitOrderRequest;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Signed in to a hotel with one room type (rooms 101, 102, 103) and the order permissions. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class OrderTestBase {

    TestBackend backend;
    /**
     * Store ids of rooms 101, 102 and 103, in that order.
     */
    int[] rooms = new int[3];

    @Before
    public void setUpBackend() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        int hotelId = backend.createHotel("测试酒店").id;
        JsonObject type = new JsonObject();
        type.addProperty("hotelId", hotelId);
        type.addProperty("name", "大床房");
        type.addProperty("wholeDayRoomPrice", 200);
        type.addProperty("hourRoomPrice", 60);
        type.addProperty("deposit", 100);
        // insert returns the stored object, which carries the id the store assigned.
        int typeId = backend.server.store().insert("roomTypes", "id", type).get("id").getAsInt();
        for (int i = 0; i < rooms.length; i++) {
            JsonObject room = new JsonObject();
            room.addProperty("hotelId", hotelId);
            room.addProperty("roomTypeId", typeId);
            room.addProperty("roomNo", String.valueOf(101 + i));
            rooms[i] = backend.server.store().insert("rooms", "id", room).get("id").getAsInt();
        }
        // By default all three codes are granted; tests that need a refusal call grant again with
        // fewer.
        grant("100201", "100401", "100100");
    }

    @After
    public void tearDownBackend() throws Exception {
        // Calling grant with no codes caches all three codes as unselected, clearing the grants
        // before the backend closes.
        grant();
        backend.close();
    }

    /** The permissions the hotel's role gives the user (as PermissionService keeps them once loaded). */
    static void grant(String... codes) {
        // Builds a Permission for each of the three known codes, with select true only for codes
        // passed in; any other code passed in is ignored. Each call replaces the cached list for
        // the session's hotel.
        List<Permission> list = new ArrayList<>();
        for (String code : new String[]{"100201", "100401", "100100"}) {
            // The Permission is parsed from a small JSON object built by string concatenation;
            // contains yields the literal true or false for the select field.
            list.add(new Gson().fromJson("{\"code\":\"" + code + "\",\"select\":" + Arrays.asList(codes).contains(code) + "}", Permission.class));
        }
        Robolectric.setupService(PermissionService.class).cacheHotelPermissions(UserSession.getHotelId(), list);
    }

    static SubmitOrderRequest request(String contacter, int... roomIds) {
        SubmitOrderRequest r = new SubmitOrderRequest();
        r.setContacter(contacter);
        r.setMobilePhone("13900000000");
        // Each room gets a one-day stay that starts on the current date; the guest's phone and the
        // tourist type are the same fixed values for every order.
        r.setTouristTypeId(1);
        List<SubmitOrderRequest.RoomsBean> list = new ArrayList<>();
        for (int id : roomIds) {
            SubmitOrderRequest.RoomsBean b = new SubmitOrderRequest.RoomsBean();
            b.setRoom_id(id);
            b.setCt_id(1);
            b.setDays(1);
            b.setPreArrivedTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            list.add(b);
        }
        r.setRooms(list);
        return r;
    }

    /** Checks the guest into the rooms through OrderApi; returns the order's id. */
    int checkIn(String contacter, int... roomIds) {
        // blockingFirst waits for the API's first emission, so the order exists in the store when
        // this returns.
        return ok(api(OrderApi.class).checkIn(UserSession.getToken(), UserSession.getHotelId(), request(contacter, roomIds)).blockingFirst()).getData().getId();
    }

    /** Books the rooms through ReservationOrderApi; returns the reservation's id. */
    int book(String contacter, int... roomIds) {
        return ok(api(ReservationOrderApi.class).book(UserSession.getToken(), UserSession.getHotelId(), request(contacter, roomIds)).blockingFirst()).getData().getId();
    }

    JsonObject record(String table, int id) {
        // Returns the store's live object for the id, so reads see later server changes and
        // writes, such as an addProperty call, change the stored record itself.
        return backend.server.store().table(table).get(id);
    }

    /** Lays the list out and gives the row at the position. */
    static View row(RecyclerView list, int position) {
        // RecyclerView binds rows only after a measure and layout pass; without it the view holder
        // lookup returns null. The fixed 480 by 1600 bounds limit this to rows that fit, and a row
        // outside them gives a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(View v) {
        v.performClick();
        // Runs the main-thread work the click posted, such as dialogs, popups and started
        // activities, so the caller can inspect its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
