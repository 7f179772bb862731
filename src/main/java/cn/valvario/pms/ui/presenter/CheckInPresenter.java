/*
 * Backs a check-in screen. It reads the contact, the customer source and the room entries from
 * CheckInView, checks them, and turns them into a SubmitOrderRequest. validateInput walks the same
 * view getters that buildSubmitRequest copies. It stops at the first problem, shows a message on
 * the view and returns false. loadCheckInDays builds the list of stay-length choices off the main
 * thread and hands it back through view.showCheckInDays. The presenter keeps no state beyond the
 * Context used for string resources and the view it reads from and reports to.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.choose.CheckInDay;
import cn.valvario.pms.entity.order.OrderRoom;
import cn.valvario.pms.entity.order.OrderRoomCustomer;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.ui.view.CheckInView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.request.order.SubmitOrderRequest;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

public final class CheckInPresenter extends BasePresenter {
    /**
     * Used only for getString lookups of labels and messages.
     */
    public Context context;
    /**
     * Every method reads the form values from this view on each call rather than keeping copies,
     * and sends all messages and results back through it.
     */
    public CheckInView view;

    public CheckInPresenter(Context context, CheckInView checkInView) {
        this.context = context;
        this.view = checkInView;
    }

    /**
     * 构建提交数据体
     */
    public final SubmitOrderRequest buildSubmitRequest() {
        //房间信息
        List<SubmitOrderRequest.RoomsBean> rooms = new ArrayList<>();
        SubmitOrderRequest.RoomsBean roomsBean;
        // Builds one RoomsBean per OrderRoom, in the order the view returns them. getCustomers()
        // and getServices() are iterated directly, so each room must return non-null lists here.
        // This method checks none of the values it copies.
        for (OrderRoom room : view.getOrderRooms()) {
            roomsBean = new SubmitOrderRequest.RoomsBean();
            roomsBean.setRoom_id(room.getId());
            roomsBean.setCt_id(room.getCt_id());
            // ct_id 4 is the hourly case: the arrival keeps hours, minutes and seconds, and the
            // length goes in hours. Every other ct_id, including -1, sends a date-only arrival
            // with the time of day dropped and a day count instead.
            if (roomsBean.getCt_id() == 4) {
                roomsBean.setPreArrivedTime(DateUtils.formatDate(room.getStartCalendar().getTime(), "yyyy-MM-dd HH:mm:ss"));
                roomsBean.setHours(room.getHours());
            } else {
                roomsBean.setPreArrivedTime(DateUtils.formatDate(room.getStartCalendar().getTime(), "yyyy-MM-dd"));
                roomsBean.setDays(room.getDays());
            }
            //客人信息
            List<SubmitOrderRequest.RoomsBean.ConsumersBean> consumers = new ArrayList<>();
            SubmitOrderRequest.RoomsBean.ConsumersBean consumersBean;
            // Each guest becomes one ConsumersBean, in list order. An empty list gives the room an
            // empty consumers list rather than none.
            for (OrderRoomCustomer consumer : room.getCustomers()) {
                consumersBean = new SubmitOrderRequest.RoomsBean.ConsumersBean();
                consumersBean.setIdTypeId(consumer.getId());
                consumersBean.setConsumerName(consumer.getCustomerName());
                consumersBean.setIdCard(consumer.getIdNumber());
                consumers.add(consumersBean);
            }
            roomsBean.setConsumers(consumers);
            //服务
            List<SubmitOrderRequest.RoomsBean.ServicesBean> services = new ArrayList<>();
            SubmitOrderRequest.RoomsBean.ServicesBean servicesBean;
            // Each service sends only its s_id and actualNum.
            for (OrderRoomService s : room.getServices()) {
                servicesBean = new SubmitOrderRequest.RoomsBean.ServicesBean();
                servicesBean.setS_id(s.getS_id());
                servicesBean.setActualNum(s.getActualNum());
                services.add(servicesBean);
            }
            roomsBean.setServices(services);
            //时间段价格
            roomsBean.setPrices(room.getRoomPrices());
            rooms.add(roomsBean);
        }

        SubmitOrderRequest request = new SubmitOrderRequest();
        request.setTouristTypeId(view.getCustomerSourceType());
        // Only source types 2 and 3 carry an extra id. For any other type, neither memberId nor
        // enterPriseId is set on the request.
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
        request.setMobilePhone(view.getContactPhone());
        request.setRemark(view.getRemark());
        request.setRooms(rooms);
        return request;
    }


    /**
     * 获取入住天数，或者钟点数量
     */
    public final void loadCheckInDays(final boolean isHour, final int maxDay) {
        // Builds the choices on Schedulers.io() and delivers them to the view on the main thread.
        // maxDay 3 gives entries with time 1, 2 and 3. A maxDay of 0 or less gives an empty list.
        Observable.create(new ObservableOnSubscribe<List<CheckInDay>>() {

                        @Override
                        public void subscribe(ObservableEmitter<List<CheckInDay>> e) throws Exception {
                            List<CheckInDay> checkInDays = new ArrayList<>();
                            CheckInDay checkInDay;
                            for (int i = 0; i < maxDay; i++) {
                                checkInDay = new CheckInDay();
                                // The label is the check_in string, then the 1-based count, then
                                // the hours or night string. For maxDay 2 and isHour false this
                                // gives check_in+"1"+night and check_in+"2"+night.
                                checkInDay.setName(context.getString(R.string.check_in) + (i + 1) + (isHour ? context.getString(R.string.hours) : context.getString(R.string.night)));
                                // time holds the same 1-based count shown in the label, so the
                                // chosen entry's time is the number of hours or nights.
                                checkInDay.setTime(i + 1);
                                checkInDays.add(checkInDay);
                            }
                            // The whole list goes out in a single onNext.
                            e.onNext(checkInDays);
                        }
                    }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CheckInDay>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to addDisposable from BasePresenter.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<CheckInDay> roomItems) {
                        view.showCheckInDays(roomItems);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 校验数据
     *
     * @param checkRoomStatus 为 true 时校验开始时间不早于今天，否则校验入住时间不晚于今天
     */
    public final boolean validateInput(boolean checkRoomStatus) {
        // The checks run in a fixed order and the first failure wins: contact name, phone, source
        // type, member or enterprise id, and then each room in turn.
        if (TextUtils.isEmpty(view.getContactName())) {
            view.showMessage(context.getString(R.string.please_input_customer_name));
            return false;
        }
        // The phone must be exactly 11 digits whose first three match one of the listed prefixes.
        // For example, 13812345678 passes (138 followed by eight digits), while 12012345678 fails
        // because 12 is not a listed start.
        String phoneNumReg = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$";
        if (!Pattern.matches(phoneNumReg, view.getContactPhone())) {
            view.showMessage(context.getString(R.string.please_input_customer_phone));
            return false;
        }
        // A source type of -1 counts as not chosen.
        if (view.getCustomerSourceType() == -1) {
            view.showMessage(context.getString(R.string.please_choose_touristtype));
            return false;
        }

        // Types 2 and 3 also need their linked id, with -1 again counting as not chosen. Other
        // types need nothing more.
        switch (view.getCustomerSourceType()) {
            case 2:
                if (view.getMemberId() == -1) {
                    view.showMessage(context.getString(R.string.this_user_is_not_a_member));
                    return false;
                }
                break;
            case 3:
                if (view.getEnterpriseId() == -1) {
                    view.showMessage(context.getString(R.string.please_choose_enterprise));
                    return false;
                }
                break;
            default:
                break;
        }

        Calendar today = Calendar.getInstance();
        // The bound is the start of today (00:00:00.000) when checkRoomStatus is true, and the
        // last millisecond of today (23:59:59.999) otherwise. Both cases therefore compare whole
        // days. With true, a start at 23:00 yesterday fails; with false, a start at 00:00 tomorrow
        // fails. Any time today passes in both cases.
        if (checkRoomStatus) {
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
        } else {
            today.set(Calendar.HOUR_OF_DAY, 23);
            today.set(Calendar.MINUTE, 59);
            today.set(Calendar.SECOND, 59);
            today.set(Calendar.MILLISECOND, 999);
        }
        // An empty room list fails with at_least_one_room_is_required, but only after all the
        // contact checks have passed.
        if (!view.getOrderRooms().isEmpty()) {
            List<OrderRoom> orderRooms = view.getOrderRooms();
            for (OrderRoom room : orderRooms) {
                // A room id of -1 means no room was picked. This is checked before the date, so
                // the message does not need the room's type and number.
                if (room.getId() == -1) {
                    view.showMessage(context.getString(R.string.please_choose_room));
                    return false;
                }
                if (checkRoomStatus) {
                    if (room.getStartCalendar().compareTo(today) < 0) {
                        view.showMessage(room.getRoomType() + " " + room.getRoomNumber() + " " + context.getString(R.string.the_scheduled_starting_time_cannot_be_less_than_today));
                        return false;
                    }
                } else {
                    if (room.getStartCalendar().compareTo(today) > 0) {
                        view.showMessage(room.getRoomType() + " " + room.getRoomNumber() + " " + context.getString(R.string.check_in_time_must_be_longer_than_today));
                        return false;
                    }
                }

                //校验下数据
                List<OrderRoomCustomer> customers = room.getCustomers();
                // A room needs at least one guest. A null list and an empty list fail alike.
                if (customers == null || customers.size() <= 0) {
                    view.showMessage(room.getRoomType() + " " + room.getRoomNumber() + " " + context.getString(R.string.no_less_than_oneguest));
                    return false;
                } else {
                    for (OrderRoomCustomer customer : customers) {
                        // Every guest needs both a name and an ID number. A null entry in the list
                        // fails the same way.
                        if (customer == null || TextUtils.isEmpty(customer.getCustomerName())
                                || TextUtils.isEmpty(customer.getIdNumber())) {
                            view.showMessage(room.getRoomType() + " " + room.getRoomNumber() + " " + context.getString(R.string.check_in_and_id_number_can_not_be_empty));
                            return false;
                        }
                    }
                }
                // The check-in type is checked only after the guests, so a room with no guests
                // reports that problem first.
                if (room.getCt_id() == -1) {
                    view.showMessage(room.getRoomType() + " " + room.getRoomNumber() + " " + context.getString(R.string.please_choose_check_in_type));
                    return false;
                }
                //校验下钟点房数据
                if (room.getCt_id() == 4) {
                    // An hourly room needs at least one price entry. A null or empty price list is
                    // rejected with the hour-room message.
                    if (room.getRoomPrices() == null || room.getRoomPrices().isEmpty()) {
                        view.showMessage(room.getRoomType() + " " + room.getRoomNumber() + " " + context.getString(R.string.the_hour_room_is_not_open_during_the_hour));
                        return false;
                    }
                }
            }
        } else {
            view.showMessage(context.getString(R.string.at_least_one_room_is_required));
            return false;
        }
        // Reached only when every room passed every check.
        return true;
    }
}
