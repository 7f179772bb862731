// Stand-in for the app's back end, which can't be had here: feedback, reports and operation logs (FeedBackApi, ReportApi, LogApi), working on the Store.
package cn.valvario.pms.server;

final class PersonalEndpoints {

    static void register(StubServer server) {
    }
}
