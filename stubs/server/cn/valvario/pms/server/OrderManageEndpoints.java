// Stand-in for the app's back end, which can't be had here: order management, child orders, check-in and check-out (OrderApi, ReservationOrderApi's queries, cancels and updates, LogApi's order logs), working on the Store.
package cn.valvario.pms.server;

final class OrderManageEndpoints {

    static void register(StubServer server) {
    }
}
