package cn.valvario.pms.web.socket.client;

import cn.valvario.pms.model.EmptyEvent;
import cn.valvario.pms.model.EmptyNotice;
import cn.valvario.pms.model.EmptyRequest;
import cn.valvario.pms.model.EmptyResponse;
import cn.valvario.pms.model.IntWrapper;
import cn.valvario.pms.model.OrderPayResponse;
import cn.valvario.pms.model.PayResponse;
import cn.valvario.pms.model.SocketKick;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.util.GsonUtils;
import cn.valvario.pms.web.socket.request.AuthRequest;
import cn.valvario.pms.web.socket.response.KickResponse;
import cn.valvario.pms.web.socket.response.PaymentResponse;
import cn.valvario.pms.web.socket.response.ResponseEnvelope;

import com.d.a.f_2;

import okhttp3.ag;
import okhttp3.ah;

import org.greenrobot.eventbus.c_2;

/**
 * Each text frame is parsed twice: first for its type, then as the matching response class.
 */
public class SocketListener extends ah {


    @Override
    public final void a() {
        f_2.a("onOpen");
        c_2.a().d(new EmptyEvent());
        // The auth request is the first message sent, right after the open event is raised.
        SocketClient.send(GsonUtils.toJson(new AuthRequest()));
    }

    @Override
    public final void a(e.f_2 bytes) {
        f_2.a("onMessage byteString: " + bytes);
    }

    @Override
    public final void a(String text) {
        f_2.a("onMessage: " + text);
        try {
            // Text that parses to null ends handling with no event; parse errors fall to the catch
            // below.
            ResponseEnvelope response = GsonUtils.fromJson(text, ResponseEnvelope.class);
            if (response == null) {
                return;
            }
            // Type 2 is a payment result and type 3 a kick; other types are ignored.
            switch (response.type) {
                case 2:
                    PaymentResponse paymentResponse = GsonUtils.fromJson(text,
                            PaymentResponse.class);
                    f_2.a(paymentResponse.toString());
                    if (paymentResponse.data == null) {
                        return;
                    }
                    // Codes 1, 2 and 5 raise an event only when the hotel id matches the
                    // session's; codes 3 and 4 raise one for any hotel; other codes do nothing.
                    switch (paymentResponse.data.code) {
                        case 1:
                            if (paymentResponse.data.hotelId == UserSession.getHotelId())
                                c_2.a().d(new EmptyRequest());
                            break;

                        case 2:
                            if (paymentResponse.data.hotelId == UserSession.getHotelId())
                                c_2.a().d(new PayResponse(paymentResponse.data.payMethod, paymentResponse
                                        .data.msg));
                            break;

                        case 4:
                            c_2.a().d(new EmptyResponse());
                            break;

                        case 3:
                            // The hotel id is passed on unchecked, leaving the receiver to judge
                            // relevance.
                            c_2.a().d(new IntWrapper(paymentResponse.data.hotelId));
                            break;
                        case 5:
                            if (paymentResponse.data.hotelId == UserSession.getHotelId())
                                c_2.a().d(new OrderPayResponse(paymentResponse.data.payMethod,
                                        paymentResponse
                                                .data.msg, paymentResponse.data.orderSn));
                            break;
                        default:
                            break;
                    }
                    break;
                case 3:
                    KickResponse kickResponse = GsonUtils.fromJson(text, KickResponse.class);
                    // Kick types other than 1 are dropped without an event.
                    if (kickResponse.data == null || kickResponse.data.type != 1)
                        break;
                    c_2.a().d(new SocketKick(kickResponse.data ==
                            null ? null : kickResponse.data.msg));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any failure while handling a frame is printed and that frame is dropped.
            e.printStackTrace();
        }
    }

    @Override
    public final void a(Throwable t) {
        f_2.a("onFailure: " + t.getMessage());
        c_2.a().d(new EmptyNotice());
    }

    @Override
    public final void a(ag webSocket, int code, String reason) {
        f_2.a("onClosing: " + code + "/" + reason);
        webSocket.a();
    }

    @Override
    public final void b(ag webSocket, int code, String reason) {
        f_2.a("onClosed: " + code + "/" + reason);
        webSocket.a();
    }
}
