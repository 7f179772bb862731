// Stand-in for the app's back end, which can't be had here: prices, billing plans, check-out times and hourly rooms (RoomPriceTagApi, CheckOutTimeApi, HourRoomApi), working on the Store.
package cn.valvario.pms.server;

final class PricingEndpoints {

    static void register(StubServer server) {
    }
}
