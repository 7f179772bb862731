/*
 * Builds a check-in request for a reservation from what ReservationCheckInView holds and sends it
 * through OrderApi.bookCheckIn. checkIn reads the order, customer source, remark and rooms from
 * the view and turns each selected room into an UpdateChildOrder with its guests, services and
 * prices. It stops with a message on the view if a ct_id 4 room has no prices or if no room is
 * selected. The request runs on the io scheduler and is observed on the Android main thread, where
 * an anonymous ResponseSubscriber calls onFinish and opens the order detail on success.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderRoom;
import cn.valvario.pms.entity.order.OrderRoomCustomer;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.ReservationCheckInView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.order.ConsumerUpdate;
import cn.valvario.pms.web.request.order.ServiceUpdate;
import cn.valvario.pms.web.request.order.UpdateChildOrder;
import cn.valvario.pms.web.request.order.UpdateOrderRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.order.BookCheckInResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ReservationCheckInPresenter extends BasePresenter {
    /**
     * The Context is used only to read string resources for the messages shown on the view.
     */
    private Context context;
    ReservationCheckInView view;

    public ReservationCheckInPresenter(Context context, ReservationCheckInView view)
    {
        this.context = context;
        this.view = view;
    }

    /**
     * Does nothing when the view has no order. Otherwise nothing is sent and showLoading is not
     * called until every selected room has passed its checks.
     */
    public final void checkIn() {
        if (this.view.getOrder() != null) {
            UpdateOrderRequest updateOrderRequest = new UpdateOrderRequest();
            updateOrderRequest.setBook_id(this.view.getOrder().getId());
            // The customer source type is sent as is, and it also decides which id is added below.
            updateOrderRequest.setTouristTypeId(this.view.getCustomerSourceType());
            // Source 2 adds the member id and 3 the enterprise id. Any other source sends
            // neither.
            switch (this.view.getCustomerSourceType()) {
                case 2:
                    updateOrderRequest.setMemberId(this.view.getMemberId());
                    break;
                case 3:
                    updateOrderRequest.setEnterPriseId(this.view.getEnterpriseId());
                    break;
                default:
                    break;
            }
            updateOrderRequest.setRemark(this.view.getRemark());
            // Only rooms whose isSelect() is true are included; unselected rooms are skipped
            // without any check.
            List<UpdateChildOrder> updateChildOrders = new ArrayList<>();
            for (OrderRoom room : this.view.getOrderRooms()) {
                if (room.isSelect()) {
                    UpdateChildOrder updateChildOrder = new UpdateChildOrder();
                    updateChildOrder.setBook_id(room.getBook_id());
                    updateChildOrder.setRoom_id(room.getId());
                    updateChildOrder.setCt_id(room.getCt_id());
                    // When ct_id is 4, the arrival time keeps hours, minutes and seconds and an
                    // hour count is sent; any other ct_id sends only the date and a day count. For
                    // a start of 14:30 on some day, the first form gives that date plus 14:30:00
                    // and the second gives only the date.
                    if (updateChildOrder.getCt_id() == 4) {
                        // A ct_id 4 room without prices returns from checkIn at once, so no later
                        // room is processed and nothing is sent. The message joins the room type,
                        // the room number and a string resource, separated by spaces.
                        if (room.getRoomPrices() == null || room.getRoomPrices().isEmpty()) {
                            this.view.showMessage(room.getRoomType() + " " + room.getRoomNumber() + " " + this.context.getString(R.string.the_hour_room_is_not_open_during_the_hour));
                            return;
                        }
                        updateChildOrder.setPreArrivedTime(DateUtils.formatDate(room.getStartCalendar().getTime(), "yyyy-MM-dd HH:mm:ss"));
                        updateChildOrder.setHours(room.getHours());
                    } else {
                        updateChildOrder.setPreArrivedTime(DateUtils.formatDate(room.getStartCalendar().getTime(), "yyyy-MM-dd"));
                        updateChildOrder.setDays(room.getDays());
                    }
                    // Guests and services are copied into request objects in list order. An empty
                    // list sends an empty list, while a null list from the room would throw
                    // NullPointerException in the for loop.
                    List<ConsumerUpdate> consumers = new ArrayList<>();
                    for (OrderRoomCustomer orderRoomCustomer : room.getCustomers()) {
                        ConsumerUpdate consumer = new ConsumerUpdate();
                        consumer.setIdTypeId(orderRoomCustomer.getId());
                        consumer.setConsumerName(orderRoomCustomer.getCustomerName());
                        consumer.setIdCard(orderRoomCustomer.getIdNumber());
                        consumers.add(consumer);
                    }
                    updateChildOrder.setConsumers(consumers);
                    List<ServiceUpdate> services = new ArrayList<>();
                    for (OrderRoomService orderRoomService : room.getServices()) {
                        ServiceUpdate service = new ServiceUpdate();
                        service.setS_id(orderRoomService.getS_id());
                        service.setActualNum(orderRoomService.getActualNum());
                        services.add(service);
                    }
                    updateChildOrder.setServices(services);
                    updateChildOrder.setPrices(room.getRoomPrices());
                    updateChildOrders.add(updateChildOrder);
                }
            }
            // The list is set on the request before the emptiness check, but an empty list returns
            // before any network call.
            updateOrderRequest.setRooms(updateChildOrders);
            if (updateChildOrders.isEmpty()) {
                this.view.showMessage(this.context.getString(R.string.at_least_one_room_is_required));
                return;
            }
            // showLoading comes after all validation, so none of the early returns above follows a
            // showLoading call.
            this.view.showLoading();
            // The token and hotel id are read from UserSession at call time. The request runs on
            // Schedulers.io() and results arrive on the Android main thread, where the view
            // callbacks run. The subscriber is anonymous, so it reaches the view through
            // ReservationCheckInPresenter.this.
            ApiRetrofitHolder.getRetrofit().create(OrderApi.class).bookCheckIn(UserSession.getToken(), UserSession.getHotelId(), updateOrderRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, this.view) {
                // Calls onFinish before the base success handling, so it runs for failed responses
                // as well.
                private void handleResponse(BookCheckInResponse bookCheckInResponse2) {
                    ReservationCheckInPresenter.this.view.onFinish();
                    super.onSuccess(bookCheckInResponse2);
                    // openOrderDetail runs only for a successful response that carries data. Other
                    // responses get only onFinish and the base onSuccess.
                    if (bookCheckInResponse2.isSuccess() && bookCheckInResponse2.getData() != null) {
                        ReservationCheckInPresenter.this.view.openOrderDetail(bookCheckInResponse2.getData().getOrder_id(), bookCheckInResponse2.getData().getOrderSn());
                    }
                }

                @Override
                public final void onSuccess(BaseResponse baseResponse) {
                    handleResponse((BookCheckInResponse) baseResponse);
                }

                @Override
                public final void onError(Throwable th) {
                    // onFinish also runs on a thrown error, so every way out of the request calls
                    // it before ResponseSubscriber's own handling.
                    ReservationCheckInPresenter.this.view.onFinish();
                    super.onError(th);
                }

                @Override
                public final void onNext(Object obj) {
                    // onNext and onSuccess both cast to BookCheckInResponse and share
                    // handleResponse, so either delivery path gives the same result.
                    handleResponse((BookCheckInResponse) obj);
                }
            });
        }
    }
}
