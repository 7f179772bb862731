// Stand-in for the app's back end, which can't be had here: the cashier desk and its bills (CashierApi), working on the Store.
//
// Table owned here: "bills" (entity/bill/Bill + hotelId): id, billSn, operateType 0 收款 / 1 退款, refundSn, hotel_id,
// payMethodId, payMethod, order_id, orderSn, consumer, mobilePhone, total_fee, refund_fee, payStatus 0 待支付 / 1 已支付,
// refundStatus, remark, operator_id, operator, createdAt, updatedAt, notify_time, month ("yyyy-MM").
// A bill paid by QR code (pay methods 2, 3) opens a Store payment and stays unpaid until StubServer.markPaid;
// settle() then books it on its order. Writes "orders" (payedAmount, balance, states), for 余额抵扣 the
// member's "balance" in "members", and for 企业挂账 the enterprise's credit left ("hangBalance" in "enterprises").
package cn.valvario.pms.server;

import static cn.valvario.pms.server.OrderEndpoints.dateOf;
import static cn.valvario.pms.server.OrderEndpoints.fmt;
import static cn.valvario.pms.server.OrderEndpoints.parse;
import static cn.valvario.pms.server.OrderEndpoints.round;
import static cn.valvario.pms.server.OrderEndpoints.until;
import static cn.valvario.pms.server.StubServer.integer;
import static cn.valvario.pms.server.StubServer.num;
import static cn.valvario.pms.server.StubServer.fail;
import static cn.valvario.pms.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

final class CashierEndpoints {

    /** Pay methods by id: 2 and 3 are paid by QR code, 4 takes the member's balance, 5 is the enterprise's credit. */
    static final String[] PAY_METHODS = {"", "现金", "支付宝", "微信", "余额抵扣", "企业挂账", "银行卡"};

    /** Books the QR payments paid since the last look on their orders. */
    static synchronized void settle(Store store) {
        for (JsonObject b : store.table("bills").values()) {
            Store.Payment p = store.payment(str(b, "billSn"));
            if (integer(b, "payStatus") != 0 || p == null || !p.paid) continue;
            b.addProperty("payStatus", 1);
            b.addProperty("notify_time", fmt(new Date()));
            b.addProperty("trade_no", "T" + str(b, "billSn"));
            JsonObject o = store.table("orders").get(integer(b, "order_id"));
            if (o != null) {
                o.addProperty("payedAmount", round(num(o, "payedAmount") + num(b, "total_fee")));
                OrderEndpoints.recompute(store, o);
            }
        }
    }

    static JsonObject orderBySn(Store store, int hotelId, String orderSn) {
        for (JsonObject o : store.ofHotel("orders", hotelId)) if (orderSn != null && orderSn.equals(str(o, "orderSn"))) return o;
        throw fail("订单不存在");
    }

    static JsonObject bill(Store store, StubServer.Call c, int hotelId, JsonObject order, int operateType, int payMethodId) {
        Store.User user = c.user();
        JsonObject b = new JsonObject();
        Date now = new Date();
        b.addProperty("hotelId", hotelId);
        b.addProperty("hotel_id", hotelId);
        b.addProperty("operateType", operateType);
        b.addProperty("payMethodId", payMethodId);
        b.addProperty("payMethod", PAY_METHODS[payMethodId]);
        b.addProperty("order_id", integer(order, "id"));
        b.addProperty("orderSn", str(order, "orderSn"));
        b.addProperty("consumer", str(order, "contacter"));
        b.addProperty("mobilePhone", str(order, "mobilePhone"));
        b.addProperty("operator_id", user.id);
        b.addProperty("operator", user.nickname);
        b.addProperty("createdAt", fmt(now));
        b.addProperty("updatedAt", fmt(now));
        b.addProperty("month", new SimpleDateFormat("yyyy-MM").format(now));
        b.addProperty("payStatus", 1);
        return b;
    }

    /** receiveCash: collections (operateType 0) and refunds (1) of one order; checkOutType 1 or 2 then checks it out. */
    static Object receive(Store store, StubServer.Call c, boolean checkOut) {
        int hotelId = c.hotel().id;
        JsonArray rows = c.body(JsonArray.class);
        if (rows == null || rows.size() == 0) throw fail("请添加收银方式");
        JsonObject order = null;
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            int method = integer(r, "payMethodId");
            if (method < 1 || method >= PAY_METHODS.length) throw fail("支付方式错误");
            if (integer(r, "operateType") == 1) {
                JsonObject paid = billBySn(store, hotelId, str(r, "billSn"));
                if (num(r, "refund_fee") <= 0 || num(r, "refund_fee") > round(num(paid, "total_fee") - num(paid, "refund_fee"))) throw fail("退款金额错误");
                r.addProperty("orderSn", str(paid, "orderSn"));
            } else if (num(r, "total_fee") <= 0) {
                throw fail("收款金额必须大于0");
            }
            JsonObject o = orderBySn(store, hotelId, str(r, "orderSn"));
            if (order != null && order != o) throw fail("只能收同一订单的款");
            order = o;
        }
        String sign = c.header("paysign");
        if (sign != null && !sign.isEmpty() && !sign.equals(str(order, "paySign"))) throw fail("收银信息已变化，请刷新");
        JsonObject member = store.table("members").get(integer(order, "memberId"));
        JsonObject enterprise = store.table("enterprises").get(integer(order, "enterPriseId"));
        double fromBalance = 0, fromCredit = 0;
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            if (integer(r, "payMethodId") == 4) fromBalance += integer(r, "operateType") == 1 ? -num(r, "refund_fee") : num(r, "total_fee");
            if (integer(r, "payMethodId") == 5 && integer(order, "enterPriseId") == 0) throw fail("非协议客户不能挂账");
            if (integer(r, "payMethodId") == 5) fromCredit += integer(r, "operateType") == 1 ? -num(r, "refund_fee") : num(r, "total_fee");
        }
        if (fromBalance > 0 && (member == null || num(member, "balance") < fromBalance)) throw fail("会员余额不足");
        if (member != null && fromBalance != 0) member.addProperty("balance", round(num(member, "balance") - fromBalance));
        if (enterprise != null && fromCredit != 0) enterprise.addProperty("hangBalance", round(num(enterprise, "hangBalance") - fromCredit));
        JsonObject answer = null;
        double payed = num(order, "payedAmount");
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            int method = integer(r, "payMethodId");
            JsonObject b = bill(store, c, hotelId, order, integer(r, "operateType"), method);
            b.addProperty("remark", str(r, "remark"));
            if (integer(r, "operateType") == 1) {
                JsonObject paid = billBySn(store, hotelId, str(r, "billSn"));
                double fee = num(r, "refund_fee");
                paid.addProperty("refund_fee", round(num(paid, "refund_fee") + fee));
                paid.addProperty("refundStatus", 1);
                b.addProperty("billSn", "R" + store.nextId() + UUID.randomUUID().toString().substring(0, 8));
                b.addProperty("refundSn", str(paid, "billSn"));
                b.addProperty("refund_fee", fee);
                b.addProperty("refundStatus", 1);
                payed -= fee;
                if (method == 4) order.addProperty("balance", round(num(order, "balance") - fee));
                store.insert("bills", "id", b);
                OrderEndpoints.log(store, c, hotelId, 7, order, "退款 " + PAY_METHODS[method] + " " + fee);
            } else {
                double fee = num(r, "total_fee");
                b.addProperty("total_fee", fee);
                if (method == 2 || method == 3) {
                    Store.Payment p = store.openPayment(hotelId, PAY_METHODS[method], str(order, "orderSn"), fee);
                    b.addProperty("billSn", p.billSn);
                    b.addProperty("payStatus", 0);
                    b.addProperty("qrCode", p.qrCode);
                } else {
                    b.addProperty("billSn", "B" + store.nextId() + UUID.randomUUID().toString().substring(0, 8));
                    payed += fee;
                    if (method == 4) order.addProperty("balance", round(num(order, "balance") + fee));
                }
                store.insert("bills", "id", b);
                OrderEndpoints.log(store, c, hotelId, 6, order, "收款 " + PAY_METHODS[method] + " " + fee);
            }
            if (answer == null || b.has("qrCode")) {
                answer = new JsonObject();
                for (String k : new String[]{"billSn", "operateType", "payMethod", "payMethodId", "qrCode", "total_fee"}) if (b.has(k)) answer.add(k, b.get(k));
            }
        }
        order.addProperty("payedAmount", round(payed));
        order.addProperty("paySign", UUID.randomUUID().toString());
        OrderEndpoints.recompute(store, order);
        int type = integer(rows.get(0).getAsJsonObject(), "checkOutType");
        if (checkOut && (type == 1 || type == 2) && integer(order, "orderStatus") == 0) {
            OrderEndpoints.checkOut(store, c, order, new ArrayList<>(), true);
        }
        return answer;
    }

    static JsonObject billBySn(Store store, int hotelId, String billSn) {
        for (JsonObject b : store.ofHotel("bills", hotelId)) {
            if (billSn != null && billSn.equals(str(b, "billSn")) && integer(b, "operateType") == 0 && integer(b, "payStatus") == 1) return b;
        }
        throw fail("流水单号不存在");
    }

    static void register(StubServer server) {
        Store store = server.store();
        server.route("POST", "v1.0/api/bills/receiveCash", c -> receive(store, c, true));
        server.route("POST", "v1.0/api/bills/receivedCash/checkout", c -> receive(store, c, false));
        server.route("GET", "v1.0/api/bills/checkStand", c -> {
            int hotelId = c.hotel().id;
            settle(store);
            JsonObject o = orderBySn(store, hotelId, c.query("orderSn"));
            o.addProperty("paySign", UUID.randomUUID().toString());
            JsonObject d = new JsonObject();
            d.addProperty("amount", num(o, "amount"));
            d.addProperty("deposit", num(o, "deposit"));
            d.addProperty("expense", num(o, "expense"));
            d.addProperty("payedAmount", num(o, "payedAmount"));
            d.addProperty("paySign", str(o, "paySign"));
            JsonArray bills = new JsonArray();
            for (JsonObject b : store.ofHotel("bills", hotelId)) {
                if (integer(b, "order_id") == integer(o, "id") && integer(b, "payStatus") == 1) bills.add(b);
            }
            d.add("bills", bills);
            return d;
        });
        server.route("GET", "v1.0/api/bills/payMethods", c -> {
            String hotel = c.header("hotelid");
            JsonObject o = c.query("orderSn") == null || hotel == null ? null : orderBySn(store, Integer.parseInt(hotel), c.query("orderSn"));
            JsonArray list = new JsonArray();
            for (int i = 1; i < PAY_METHODS.length; i++) {
                if (o != null && (i == 4 && integer(o, "memberId") == 0 || i == 5 && integer(o, "enterPriseId") == 0)) continue;
                JsonObject m = new JsonObject();
                m.addProperty("id", i);
                m.addProperty("name", PAY_METHODS[i]);
                list.add(m);
            }
            return list;
        });
        server.route("GET", "v1.0/api/bills/getBillsByMonth", c -> {
            int hotelId = c.hotel().id;
            settle(store);
            Date from = parse(c.query("startTime")), to = until(c.query("endTime"));
            Integer method = c.queryInt("payMethodId"), type = c.queryInt("payType"), operator = c.queryInt("operator_id");
            List<JsonObject> all = new ArrayList<>();
            double total = 0, refund = 0;
            for (JsonObject b : store.ofHotel("bills", hotelId)) {
                Date at = dateOf(b, "createdAt");
                if (integer(b, "payStatus") != 1 || from != null && at.before(from) || to != null && at.after(to)) continue;
                if (method != null && integer(b, "payMethodId") != method || type != null && integer(b, "operateType") != type) continue;
                if (operator != null && integer(b, "operator_id") != operator) continue;
                if (integer(b, "operateType") == 1) refund += num(b, "refund_fee");
                else total += num(b, "total_fee");
                all.add(0, b);
            }
            Integer page = c.queryInt("page");
            int p = page == null || page < 1 ? 1 : page;
            JsonObject d = new JsonObject();
            d.addProperty("total_amount", round(total));
            d.addProperty("refund_amount", round(refund));
            d.add("bills", StubServer.GSON.toJsonTree(all.subList(Math.min(all.size(), (p - 1) * 20), Math.min(all.size(), p * 20))));
            return d;
        });
        server.route("GET", "v1.0/api/bills/getBillById", c -> {
            settle(store);
            Integer id = c.queryInt("bill_id");
            return OrderEndpoints.record(store, "bills", c.hotel().id, id == null ? 0 : id, "账单不存在");
        });
        server.route("GET", "v1.0/api/bills/enterprises/records", c -> {
            int hotelId = c.hotel().id;
            settle(store);
            Integer enterprise = c.queryInt("enterPriseId"), method = c.queryInt("payMethodId"), page = c.queryInt("page");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject b : store.ofHotel("bills", hotelId)) {
                JsonObject o = store.table("orders").get(integer(b, "order_id"));
                if (o == null || integer(b, "payStatus") != 1 || enterprise != null && integer(o, "enterPriseId") != enterprise) continue;
                if (method != null && integer(b, "payMethodId") != method) continue;
                all.add(0, b);
            }
            int p = page == null || page < 1 ? 1 : page;
            return all.subList(Math.min(all.size(), (p - 1) * 20), Math.min(all.size(), p * 20));
        });
    }
}
