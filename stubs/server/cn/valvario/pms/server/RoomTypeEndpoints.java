// Stand-in for the app's back end, which can't be had here: room types, bed types and rooms (RoomTypeApi, BedApi, RoomApi's rooms), working on the Store.
package cn.valvario.pms.server;

final class RoomTypeEndpoints {

    static void register(StubServer server) {
    }
}
