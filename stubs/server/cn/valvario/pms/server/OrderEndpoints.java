// Stand-in for the app's back end, which can't be had here: new bookings and the prices, discounts and expenses of an order room (ReservationOrderApi's bookings, OrderApi's check-in, ChooseApi, DiscountApi), working on the Store.
package cn.valvario.pms.server;

final class OrderEndpoints {

    static void register(StubServer server) {
    }
}
