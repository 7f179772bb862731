// Stand-in for the app's back end, which can't be had here: the reports (ReportApi: bills/statics from "bills",
// orders/checkInRate from the orders and rooms) and the operation logs (LogApi: operatelogs, operatelogs/logtypes,
// read from "orderLogs"), working on the Store.
package cn.valvario.pms.server;

import static cn.valvario.pms.server.OrderEndpoints.dateOf;
import static cn.valvario.pms.server.OrderEndpoints.day;
import static cn.valvario.pms.server.OrderEndpoints.fmt;
import static cn.valvario.pms.server.OrderEndpoints.parse;
import static cn.valvario.pms.server.OrderEndpoints.round;
import static cn.valvario.pms.server.OrderEndpoints.until;
import static cn.valvario.pms.server.RoomStateEndpoints.DAY;
import static cn.valvario.pms.server.StubServer.integer;
import static cn.valvario.pms.server.StubServer.num;
import static cn.valvario.pms.server.StubServer.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class PersonalEndpoints {

    /** The days from startTime to endTime (inclusive), at most a year. */
    static List<Date> days(StubServer.Call c) {
        Date from = parse(c.query("startTime")), to = parse(c.query("endTime"));
        if (from == null || to == null) throw fail("请选择时间范围");
        from = parse(day(from));
        to = parse(day(to));
        if (to.before(from) || to.getTime() - from.getTime() > 366 * DAY) throw fail("时间范围错误");
        List<Date> list = new ArrayList<>();
        for (Date d = from; !d.after(to); d = parse(day(new Date(d.getTime() + DAY + DAY / 2)))) list.add(d);
        return list;
    }

    static void register(StubServer server) {
        Store store = server.store();
        server.route("GET", "v1.0/api/bills/statics", c -> {
            int hotelId = c.hotel().id;
            CashierEndpoints.settle(store);
            JsonArray bars = new JsonArray();
            double amount = 0;
            for (Date d : days(c)) {
                String key = day(d);
                double total = 0, refund = 0;
                for (JsonObject b : store.ofHotel("bills", hotelId)) {
                    if (integer(b, "payStatus") != 1 || !key.equals(day(dateOf(b, "createdAt")))) continue;
                    if (integer(b, "operateType") == 1) refund += num(b, "refund_fee");
                    else total += num(b, "total_fee");
                }
                JsonObject bar = new JsonObject();
                bar.addProperty("date", fmt(d));
                bar.addProperty("day", new SimpleDateFormat("MM-dd").format(d));
                bar.addProperty("total_amount", round(total));
                bar.addProperty("refund_amount", round(refund));
                bars.add(bar);
                amount += total - refund;
            }
            JsonObject data = new JsonObject();
            data.addProperty("amount", round(amount));
            data.add("bills", bars);
            return data;
        });
        server.route("GET", "v1.0/api/orders/checkInRate", c -> {
            int hotelId = c.hotel().id;
            List<JsonObject> rooms = RoomStateEndpoints.rooms(store, hotelId), out = new ArrayList<>();
            for (Date d : days(c)) {
                int[] n = RoomStateEndpoints.count(store, hotelId, rooms, d);
                JsonObject line = new JsonObject();
                line.addProperty("day", new SimpleDateFormat("MM-dd").format(d));
                line.addProperty("usedCount", n[1]);
                line.addProperty("emptyCount", n[0] - n[1] - n[2]);
                line.addProperty("rate", RoomStateEndpoints.rate(n[1], n[0]));
                out.add(line);
            }
            return out;
        });
        server.route("GET", "v1.0/api/operatelogs", c -> {
            int hotelId = c.hotel().id;
            Integer type = c.queryInt("logTypeId"), operator = c.queryInt("operator_id"), page = c.queryInt("page");
            Date from = parse(c.query("sDate")), to = until(c.query("eDate"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject log : store.ofHotel("orderLogs", hotelId)) {
                Date at = dateOf(log, "createdAt");
                if (type != null && integer(log, "type") != type || operator != null && integer(log, "operator_id") != operator) continue;
                if (from != null && at.before(from) || to != null && at.after(to)) continue;
                all.add(0, log);
            }
            int p = page == null || page < 1 ? 1 : page;
            return all.subList(Math.min(all.size(), (p - 1) * 20), Math.min(all.size(), p * 20));
        });
        server.route("GET", "v1.0/api/operatelogs/logtypes", c -> OrderEndpoints.numbered(OrderEndpoints.LOG_TYPES, "logTypeId"));
    }
}
