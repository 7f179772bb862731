/*
 * Points the app's Retrofit client at a local MockWebServer and checks both the requests it sends
 * and how it parses replies. Before each test, UserSession's API root is set to the server's URL
 * and ApiRetrofitHolder's cached instance is cleared, so the next getRetrofit builds against this
 * server. After each test the instance is cleared again before the server shuts down. The last
 * test only checks that UserSession, LoginPrefs and PermissionPrefs return what was stored.
 */
package cn.valvario.pms.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.valvario.pms.entity.room.RoomTable;
import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.prefs.PermissionPrefs;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.RoomApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.room.RoomStateTableResponse;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * JUnit makes a new test instance per test, so each test gets a fresh server on its own port.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
        UserSession.setApiRoot(server.url("/").toString());
        // Without clearing, a Retrofit instance built for an earlier server URL would still be
        // returned.
        ApiRetrofitHolder.clearInstance();
    }

    @After
    public void stop() throws Exception {
        // Cleared before shutdown so no later caller reuses a client bound to this closed port.
        ApiRetrofitHolder.clearInstance();
        server.shutdown();
    }

    @Test
    public void requestsCarryTheAppHeadersAndDatesAreRead() throws Exception {
        // The three entries carry the date as a date-only string, a numeric millisecond value, and
        // a date-time string. All three must parse into a Date.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"date\":\"2026-12-16\",\"totalCount\":8},{\"date\":1781654400000},{\"date\":\"2026-12-18 10:20:30\"}]}"));

        RoomStateTableResponse response = ApiRetrofitHolder.getRetrofit().create(RoomApi.class)
                .roomStateTable("tok", 7, "2026-12-16", "2026-12-18").blockingFirst();

        RecordedRequest request = server.takeRequest();
        // The date arguments become the startTime and endTime query parameters. The token and
        // hotel id travel as headers, not in the query.
        assertEquals("/v1.0/api/orders/roomStatics?startTime=2026-12-16&endTime=2026-12-18", request.getPath());
        assertEquals("tok", request.getHeader("x-morequick-token"));
        assertEquals("7", request.getHeader("hotelid"));
        assertEquals("application/json;charset=UTF-8", request.getHeader("Content-Type"));
        assertNotNull(request.getHeader("version"));
        String userAgent = request.getHeader("User-Agent");
        // The default OkHttp User-Agent must be replaced, and every character of the replacement
        // must lie in printable ASCII (0x20 to 0x7E).
        assertFalse(userAgent.startsWith("okhttp"));
        for (char c : userAgent.toCharArray()) {
            assertTrue(c > '\u001f' && c < '\u007f');
        }

        assertTrue(response.isSuccess());
        List<RoomTable> tables = response.getRoomTables();
        assertEquals(8, tables.get(0).getTotalCount());
        assertEquals("2026-12-16", DateUtils.formatDate(tables.get(0).getDate(), "yyyy-MM-dd"));
        // The numeric form is taken as epoch milliseconds unchanged.
        assertEquals(1781654400000L, tables.get(1).getDate().getTime());
        assertEquals("2026-12-18 10:20:30", DateUtils.formatDate(tables.get(2).getDate(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void aFailedAnswerKeepsItsCodeAndMessage() {
        // A body with a non-zero code and no data still parses; isSuccess turns false and the code
        // and message are kept.
        server.enqueue(new MockResponse().setBody("{\"code\":401,\"msg\":\"请重新登录\"}"));
        RoomStateTableResponse response = ApiRetrofitHolder.getRetrofit().create(RoomApi.class)
                .roomStateTable("bad", 7, "2026-12-16", "2026-12-18").blockingFirst();
        assertFalse(response.isSuccess());
        assertEquals(401, response.getCode());
        assertEquals("请重新登录", response.getMsg());
    }

    @Test
    public void prefsKeepWhatIsStored() {
        UserSession.setToken("t1");
        UserSession.setTempToken("t2");
        UserSession.setHotelId(5);
        UserSession.setHotelName("海景");
        assertEquals("t1", UserSession.getToken());
        assertEquals("t2", UserSession.getTempToken());
        assertEquals(5, UserSession.getHotelId());
        assertEquals("海景", UserSession.getHotelName());

        LoginPrefs.putString("phone", "13800000000");
        LoginPrefs.putBoolean("autoLogin", true);
        assertEquals("13800000000", LoginPrefs.getString("phone"));
        assertTrue(LoginPrefs.getBoolean("autoLogin"));
        // A missing LoginPrefs string reads as "", and a missing PermissionPrefs flag reads as
        // false.
        assertEquals("", LoginPrefs.getString("missing"));

        PermissionPrefs.putBoolean("ROOM", true);
        assertTrue(PermissionPrefs.getBoolean("ROOM"));
        assertFalse(PermissionPrefs.getBoolean("OTHER"));
    }
}
