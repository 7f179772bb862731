// Stand-in for the app's back end, which can't be had here: cashier and enterprises (CashierApi, EnterpriseApi, RechargeApi's enterprise records), working on the Store.
package cn.valvario.pms.server;

final class CashierEndpoints {

    static void register(StubServer server) {
    }
}
