/*
 * Sends edits of existing orders to the server. It can send one room of a check-in child order,
 * one room of a reservation child order, or a whole reservation with all its rooms. Each method
 * reads the edited values from ChildOrderView and copies each room's arrival, stay length, guests,
 * services and prices into UpdateChildOrder objects. It then calls view.showLoading and posts
 * through a Retrofit API built from ApiRetrofitHolder, passing the token and hotel id from
 * UserSession. The call runs on Schedulers.io(), and the reply is handled on the main thread by a
 * ResponseSubscriber. That subscriber ends the loading state through view.onFinish and reports
 * success with view.onOrderUpdated.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderRoom;
import cn.valvario.pms.entity.order.OrderRoomCustomer;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.ChildOrderView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.api.ReservationOrderApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.order.ConsumerUpdate;
import cn.valvario.pms.web.request.order.ServiceUpdate;
import cn.valvario.pms.web.request.order.UpdateChildOrder;
import cn.valvario.pms.web.request.order.UpdateOrderRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.order.UpdateChildOrderResponse;
import cn.valvario.pms.web.response.order.UpdateOrderResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class OrderEditPresenter extends BasePresenter {
    /**
     * Used only for getString lookups of messages.
     */
    public Context context;
    /**
     * Supplies the order or child order being edited and the edited form values, and receives
     * messages, the loading state and the update result.
     */
    public ChildOrderView view;

    public OrderEditPresenter(Context context, ChildOrderView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 更新子订单
     */
    public final void updateChildOrder2() {
        // With no child order or no room, the method returns without a message and without a
        // request.
        if (view.getChildOrder() == null) {
            return;
        }

        if (view.getOrderRooms().size() <= 0) {
            return;
        }

        // Only the first room is sent; any further rooms in the view are not read.
        OrderRoom room = view.getOrderRooms().get(0);
        //校验下钟点房数据
        if (room.getCt_id() == 4) {
            // An hourly room (ct_id 4) with no price entries stops here with a message. This
            // happens before showLoading, so no loading state is left open.
            if (room.getRoomPrices() == null || room.getRoomPrices().isEmpty()) {
                view.showMessage(room.getRoomType() + " " + room.getRoomNumber() + " " + context.getString(R.string.the_hour_room_is_not_open_during_the_hour));
                return;
            }
        }

        UpdateChildOrder request = new UpdateChildOrder();
        // The child order is identified by its order_id here, whereas updateReservationChildOrder
        // sends the child order's id as book_id.
        request.setOrder_id(view.getChildOrder().getOrder_id());
        request.setRoom_id(room.getId());
        request.setCt_id(room.getCt_id());
        // ct_id 4 sends a full date-time and a count of hours. Every other type sends a date only
        // and a count of days, so the unused length field stays unset.
        if (request.getCt_id() == 4) {
            request.setPreArrivedTime(DateUtils.formatDate(room.getStartCalendar().getTime(), "yyyy-MM-dd HH:mm:ss"));
            request.setHours(room.getHours());
        } else {
            request.setPreArrivedTime(DateUtils.formatDate(room.getStartCalendar().getTime(), "yyyy-MM-dd"));
            request.setDays(room.getDays());
        }
        request.setRemark(view.getRemark());
        List<ConsumerUpdate> consumerUpdates = new ArrayList<>();
        ConsumerUpdate consumerUpdate;
        // Guests and services are copied as they are, with no name or ID-number checks like those
        // in CheckInPresenter.validateInput. Both lists must be non-null.
        for (OrderRoomCustomer consumer : room.getCustomers()) {
            consumerUpdate = new ConsumerUpdate();
            consumerUpdate.setIdTypeId(consumer.getId());
            consumerUpdate.setConsumerName(consumer.getCustomerName());
            consumerUpdate.setIdCard(consumer.getIdNumber());
            consumerUpdates.add(consumerUpdate);
        }
        request.setConsumers(consumerUpdates);
        List<ServiceUpdate> serviceUpdates = new ArrayList<>();
        ServiceUpdate serviceUpdate;
        for (OrderRoomService s : room.getServices()) {
            serviceUpdate = new ServiceUpdate();
            serviceUpdate.setS_id(s.getS_id());
            serviceUpdate.setActualNum(s.getActualNum());
            serviceUpdates.add(serviceUpdate);
        }
        request.setServices(serviceUpdates);
        request.setPrices(room.getRoomPrices());
        // showLoading is called only after every early return. Each loading state shown here is
        // therefore closed by onFinish in the subscriber on either the success or the error path.
        view.showLoading();
        OrderApi orderApi = ApiRetrofitHolder.getRetrofit().create(OrderApi.class);
        // This path posts through OrderApi, while both reservation methods use
        // ReservationOrderApi. The token and hotel id are read from UserSession at the moment of
        // the call.
        orderApi.updateChildOrder(UserSession.getToken(), UserSession.getHotelId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {

                               // onFinish runs first so the loading state ends whatever the
                               // outcome. Only a successful response triggers onOrderUpdated.
                               private void handleUpdateChildOrderResponse(UpdateChildOrderResponse response) {
                                   view.onFinish();
                                   // The base handling runs before the success test, so it sees
                                   // every response, including failed ones.
                                   super.onSuccess(response);
                                   if (response.isSuccess()) {
                                       view.onOrderUpdated();
                                   }
                               }

                               @Override
                               public void onSuccess(BaseResponse response) {
                                   // onSuccess and onNext both lead to the same handler, so
                                   // whichever one ResponseSubscriber delivers ends the loading
                                   // state. The cast expects the body to be an
                                   // UpdateChildOrderResponse.
                                   handleUpdateChildOrderResponse((UpdateChildOrderResponse) response);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // On error, onFinish runs before the base error handling,
                                   // matching the order on the success path.
                                   view.onFinish();
                                   super.onError(e);
                               }

                               @Override
                               public void onNext(Object response) {
                                   handleUpdateChildOrderResponse((UpdateChildOrderResponse) response);
                               }
                           }
                );
    }

    /**
     * 更新预订子订单
     */
    public final void updateReservationChildOrder() {
        // Follows the same steps as updateChildOrder2. It differs only in the id field it sends
        // and the API interface it calls.
        if (view.getChildOrder() == null) {
            return;
        }

        if (view.getOrderRooms().size() <= 0) {
            return;
        }

        OrderRoom room = view.getOrderRooms().get(0);
        //校验下钟点房数据
        if (room.getCt_id() == 4) {
            if (room.getRoomPrices() == null || room.getRoomPrices().isEmpty()) {
                view.showMessage(room.getRoomType() + " " + room.getRoomNumber() + " " + context.getString(R.string.the_hour_room_is_not_open_during_the_hour));
                return;
            }
        }

        UpdateChildOrder request = new UpdateChildOrder();
        // book_id takes the child order's getId() rather than its order_id.
        request.setBook_id(view.getChildOrder().getId());
        request.setRoom_id(room.getId());
        request.setCt_id(room.getCt_id());
        if (request.getCt_id() == 4) {
            request.setPreArrivedTime(DateUtils.formatDate(room.getStartCalendar().getTime(), "yyyy-MM-dd HH:mm:ss"));
            request.setHours(room.getHours());
        } else {
            request.setPreArrivedTime(DateUtils.formatDate(room.getStartCalendar().getTime(), "yyyy-MM-dd"));
            request.setDays(room.getDays());
        }
        request.setRemark(view.getRemark());
        List<ConsumerUpdate> consumerUpdates = new ArrayList<>();
        ConsumerUpdate consumerUpdate;
        for (OrderRoomCustomer consumer : room.getCustomers()) {
            consumerUpdate = new ConsumerUpdate();
            consumerUpdate.setIdTypeId(consumer.getId());
            consumerUpdate.setConsumerName(consumer.getCustomerName());
            consumerUpdate.setIdCard(consumer.getIdNumber());
            consumerUpdates.add(consumerUpdate);
        }
        request.setConsumers(consumerUpdates);
        List<ServiceUpdate> serviceUpdates = new ArrayList<>();
        ServiceUpdate serviceUpdate;
        for (OrderRoomService s : room.getServices()) {
            serviceUpdate = new ServiceUpdate();
            serviceUpdate.setS_id(s.getS_id());
            serviceUpdate.setActualNum(s.getActualNum());
            serviceUpdates.add(serviceUpdate);
        }
        request.setServices(serviceUpdates);
        request.setPrices(room.getRoomPrices());
        view.showLoading();
        // The reservation endpoint receives the same UpdateChildOrder shape as the check-in one.
        ReservationOrderApi orderApi = ApiRetrofitHolder.getRetrofit().create(ReservationOrderApi.class);
        orderApi.updateChildOrder(UserSession.getToken(), UserSession.getHotelId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                               // onFinish runs first so the loading state ends whatever the
                               // outcome. Only a successful response triggers onOrderUpdated.
                               private void handleUpdateChildOrderResponse(UpdateChildOrderResponse response) {
                                   view.onFinish();
                                   super.onSuccess(response);
                                   if (response.isSuccess()) {
                                       view.onOrderUpdated();
                                   }
                               }

                               @Override
                               public void onSuccess(BaseResponse response) {
                                   // Routed to the same handler as onNext, so both delivery paths
                                   // behave alike.
                                   handleUpdateChildOrderResponse((UpdateChildOrderResponse) response);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   view.onFinish();
                                   super.onError(e);
                               }

                               @Override
                               public void onNext(Object response) {
                                   handleUpdateChildOrderResponse((UpdateChildOrderResponse) response);
                               }
                           }
                );
    }


    /**
     * 更新预定单
     */
    public final void updateReservationOrder() {
        // With no order loaded, the method returns without a message.
        if (view.getOrder() == null) {
            return;
        }

        // Uses the same 11-digit prefix pattern as CheckInPresenter.validateInput. A phone that
        // fails stops here, before any source or room data is read.
        String phoneNumReg = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$";
        if (!Pattern.matches(phoneNumReg, view.getContactPhone())) {
            view.showMessage(context.getString(R.string.please_input_customer_phone));
            return;
        }
        // Only the member id (type 2) and enterprise id (type 3) are checked here. The contact
        // name and a -1 source type are not checked and are sent as they are.
        switch (view.getCustomerSourceType()) {
            case 2:
                if (view.getMemberId() == -1) {
                    view.showMessage(context.getString(R.string.this_user_is_not_a_member));
                    return;
                }
                break;
            case 3:
                if (view.getEnterpriseId() == -1) {
                    view.showMessage(context.getString(R.string.please_choose_enterprise));
                    return;
                }
                break;
            default:
                break;
        }

        // An empty room list is rejected before the request object is created.
        if (view.getOrderRooms().isEmpty()) {
            view.showMessage(context.getString(R.string.at_least_one_room_is_required));
            return;
        }

        UpdateOrderRequest request = new UpdateOrderRequest();
        // The whole order is keyed by the order's id sent as book_id, and each room below carries
        // its own book_id taken from its OrderRoom.
        request.setBook_id(view.getOrder().getId());
        request.setMobilePhone(view.getContactPhone());
        request.setTouristTypeId(view.getCustomerSourceType());
        // As at check-in, only types 2 and 3 add a linked id to the request.
        switch (view.getCustomerSourceType()) {
            case 2://会员客户
                request.setMemberId(view.getMemberId());
                break;
            case 3://企业客户
                request.setEnterPriseId(view.getEnterpriseId());
                break;
            default:
                break;
        }
        request.setContacter(view.getContactName());
        request.setRemark(view.getRemark());
        List<UpdateChildOrder> childOrders = new ArrayList<>();
        UpdateChildOrder childOrder;
        // Builds one UpdateChildOrder per room, in view order. The hourly price check sits inside
        // the loop, so a bad room found partway through returns with the list half built and
        // nothing sent.
        for (OrderRoom room : view.getOrderRooms()) {
            //校验下钟点房数据
            if (room.getCt_id() == 4) {
                if (room.getRoomPrices() == null || room.getRoomPrices().isEmpty()) {
                    view.showMessage(room.getRoomType() + " " + room.getRoomNumber() + " " + context.getString(R.string.the_hour_room_is_not_open_during_the_hour));
                    return;
                }
            }
            childOrder = new UpdateChildOrder();
            // Each room is matched to its existing booking through the book_id held on that
            // OrderRoom.
            childOrder.setBook_id(room.getBook_id());
            childOrder.setRoom_id(room.getId());
            childOrder.setCt_id(room.getCt_id());
            // Uses the same hourly rule as above: ct_id 4 sends a date-time and hours, and any
            // other type sends a date and days.
            if (childOrder.getCt_id() == 4) {
                childOrder.setPreArrivedTime(DateUtils.formatDate(room.getStartCalendar().getTime(), "yyyy-MM-dd HH:mm:ss"));
                childOrder.setHours(room.getHours());
            } else {
                childOrder.setPreArrivedTime(DateUtils.formatDate(room.getStartCalendar().getTime(), "yyyy-MM-dd"));
                childOrder.setDays(room.getDays());
            }
            List<ConsumerUpdate> consumerUpdates = new ArrayList<>();
            ConsumerUpdate consumerUpdate;
            for (OrderRoomCustomer consumer : room.getCustomers()) {
                consumerUpdate = new ConsumerUpdate();
                consumerUpdate.setIdTypeId(consumer.getId());
                consumerUpdate.setConsumerName(consumer.getCustomerName());
                consumerUpdate.setIdCard(consumer.getIdNumber());
                consumerUpdates.add(consumerUpdate);
            }
            childOrder.setConsumers(consumerUpdates);
            List<ServiceUpdate> serviceUpdates = new ArrayList<>();
            ServiceUpdate serviceUpdate;
            for (OrderRoomService s : room.getServices()) {
                serviceUpdate = new ServiceUpdate();
                serviceUpdate.setS_id(s.getS_id());
                serviceUpdate.setActualNum(s.getActualNum());
                serviceUpdates.add(serviceUpdate);
            }
            childOrder.setServices(serviceUpdates);
            childOrder.setPrices(room.getRoomPrices());
            childOrders.add(childOrder);
        }
        request.setRooms(childOrders);
        // Loading starts only after every room has passed the price check and been added.
        view.showLoading();
        ReservationOrderApi orderApi = ApiRetrofitHolder.getRetrofit().create(ReservationOrderApi.class);
        // ReservationOrderApi.updateOrder takes the full request, and its reply is cast to
        // UpdateOrderResponse rather than UpdateChildOrderResponse.
        orderApi.updateOrder(UserSession.getToken(), UserSession.getHotelId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {

                               // onFinish runs first so the loading state ends whatever the
                               // outcome. Only a successful response triggers onOrderUpdated.
                               private void handleUpdateOrderResponse(UpdateOrderResponse response) {
                                   view.onFinish();
                                   super.onSuccess(response);
                                   if (response.isSuccess()) {
                                       view.onOrderUpdated();
                                   }
                               }

                               @Override
                               public void onSuccess(BaseResponse response) {
                                   // onSuccess and onNext share this handler, so either delivery
                                   // path ends the loading state and, on success, calls
                                   // onOrderUpdated.
                                   handleUpdateOrderResponse((UpdateOrderResponse) response);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // On error, onFinish runs before the base error handling, so
                                   // the loading state ends on this path too.
                                   view.onFinish();
                                   super.onError(e);
                               }

                               @Override
                               public void onNext(Object response) {
                                   handleUpdateOrderResponse((UpdateOrderResponse) response);
                               }
                           }
                );
    }
}
