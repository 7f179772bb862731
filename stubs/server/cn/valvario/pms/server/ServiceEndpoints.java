// Stand-in for the app's back end, which can't be had here: room services, images and invoices (RoomServiceApi, ImageApi, InvoiceApi), working on the Store.
package cn.valvario.pms.server;

final class ServiceEndpoints {

    static void register(StubServer server) {
    }
}
