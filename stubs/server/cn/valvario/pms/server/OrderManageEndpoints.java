// Stand-in for the app's back end, which can't be had here: the logs of one order (LogApi's operatelogs/orderlogs),
// read from the "orderLogs" table the order, room-state and cashier routes write (see OrderEndpoints.log).
package cn.valvario.pms.server;

import static cn.valvario.pms.server.StubServer.integer;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OrderManageEndpoints {

    static void register(StubServer server) {
        Store store = server.store();
        server.route("GET", "v1.0/api/operatelogs/orderlogs", c -> {
            int hotelId = c.hotel().id;
            Integer orderId = c.queryInt("orderId"), bookId = c.queryInt("bookId");
            if (orderId == null && bookId == null) throw StubServer.fail("请选择订单");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject log : store.ofHotel("orderLogs", hotelId)) {
                if (orderId != null && orderId != 0 && integer(log, "orderId") == orderId
                        || bookId != null && bookId != 0 && integer(log, "bookId") == bookId) list.add(0, log);
            }
            return list;
        });
    }
}
