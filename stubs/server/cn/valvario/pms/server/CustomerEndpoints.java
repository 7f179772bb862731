// Stand-in for the app's back end, which can't be had here: customers, customer sources, members, ranks and recharges (CustomerApi, CustomerSourceApi, MemberApi, RechargeApi), working on the Store.
package cn.valvario.pms.server;

final class CustomerEndpoints {

    static void register(StubServer server) {
    }
}
