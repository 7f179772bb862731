// Stand-in for the app's back end, which can't be had here: room state (RoomApi's states and maintenance), working on the Store.
package cn.valvario.pms.server;

final class RoomStateEndpoints {

    static void register(StubServer server) {
    }
}
