// Stand-in for the app's back end, which can't be had here: hotels (HotelApi, CountryApi, MessageApi's apply), working on the Store.
package cn.valvario.pms.server;

final class HotelEndpoints {

    static void register(StubServer server) {
    }
}
