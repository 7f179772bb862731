/*
 * Turns web socket events into EventBus posts. On open it posts an event and sends the auth
 * message. Each text message is parsed twice: first as a ResponseEnvelope to read its type, then
 * as the matching response class. Type 2 carries payment results, dispatched by code and mostly
 * limited to the session's hotel, and type 3 carries kick notices. A failure posts a notice, and a
 * closing or closed socket is cancelled.
 */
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

import com.orhanobut.logger.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class SocketListener extends WebSocketListener {


    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Logger.d("onOpen");
        EventBus.getDefault().post(new EmptyEvent());
        // The auth request is the first message sent, right after the open event is raised, on the
        // socket that opened: SocketClient may not have published it yet.
        webSocket.send(GsonUtils.toJson(new AuthRequest()));
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames are only logged; every message this listener acts on arrives as JSON text.
        Logger.d("onMessage byteString: " + bytes);
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        Logger.d("onMessage: " + text);
        try {
            // The envelope parse reads only type. A null result ends handling, and any exception
            // from malformed JSON or a missing data field is caught below and printed.
            ResponseEnvelope response = GsonUtils.fromJson(text, ResponseEnvelope.class);
            if (response == null) {
                return;
            }
            switch (response.type) {
                case 2:
                    PaymentResponse paymentResponse = GsonUtils.fromJson(text,
                            PaymentResponse.class);
                    // Logged before the null check; toString shows data as null when it is absent.
                    Logger.d(paymentResponse.toString());
                    if (paymentResponse.data == null) {
                        return;
                    }
                    switch (paymentResponse.data.code) {
                        case 1:
                            // Codes 1, 2 and 5 are acted on only when hotel_id equals the
                            // session's hotel id; for example, hotel_id 7 with session hotel 9
                            // posts nothing.
                            if (paymentResponse.data.hotelId == UserSession.getHotelId())
                                EventBus.getDefault().post(new EmptyRequest());
                            break;

                        case 2:
                            if (paymentResponse.data.hotelId == UserSession.getHotelId())
                                EventBus.getDefault().post(new PayResponse(paymentResponse.data.payMethod, paymentResponse
                                        .data.msg));
                            break;

                        // Codes 4 and 3 are not filtered by hotel: 4 posts an EmptyResponse, and 3
                        // forwards the received hotel id itself wrapped in an IntWrapper.
                        case 4:
                            EventBus.getDefault().post(new EmptyResponse());
                            break;

                        case 3:
                            EventBus.getDefault().post(new IntWrapper(paymentResponse.data.hotelId));
                            break;
                        case 5:
                            if (paymentResponse.data.hotelId == UserSession.getHotelId())
                                EventBus.getDefault().post(new OrderPayResponse(paymentResponse.data.payMethod,
                                        paymentResponse
                                                .data.msg, paymentResponse.data.orderSn));
                            break;
                        // Any other payment code is ignored.
                        default:
                            break;
                    }
                    break;
                case 3:
                    KickResponse kickResponse = GsonUtils.fromJson(text, KickResponse.class);
                    // Only kick type 1 produces a SocketKick event; other types and a missing data
                    // object are ignored.
                    if (kickResponse.data == null || kickResponse.data.type != 1)
                        break;
                    EventBus.getDefault().post(new SocketKick(kickResponse.data ==
                            null ? null : kickResponse.data.msg));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Logger.d("onFailure: " + t.getMessage());
        // Posts an EmptyNotice so subscribers learn the socket failed; no reconnect is attempted
        // here.
        EventBus.getDefault().post(new EmptyNotice());
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        Logger.d("onClosing: " + code + "/" + reason);
        // The socket is cancelled when the server begins closing, rather than the close handshake
        // being completed.
        webSocket.cancel();
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        Logger.d("onClosed: " + code + "/" + reason);
        webSocket.cancel();
    }
}
