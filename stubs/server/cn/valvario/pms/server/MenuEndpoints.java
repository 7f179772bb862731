// Stand-in for the app's back end, which can't be had here: the home menu's messages and the version check (MessageApi, VersionAPi), working on the Store.
package cn.valvario.pms.server;

final class MenuEndpoints {

    static void register(StubServer server) {
    }
}
