/*
 * Asks the server for room prices, either by day or by hour, and reports them to a RoomPriceView
 * through showRoomPrices. Each load method first checks its inputs and turns the check-in Calendar
 * into text. It then calls RoomApi with the session token and the session hotel id, and gets the
 * result back on the main thread. Any outcome that reaches a subscriber ends in one showRoomPrices
 * call: a failed response, missing data or a network error all give an empty price list and a zero
 * deposit. The caller's first two values are passed back unchanged with that call.
 */
package cn.valvario.pms.ui.presenter;

import cn.valvario.pms.entity.order.OrderRoomPrice;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RoomPriceView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.RoomApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.room.BillingDayRoomResponse;
import cn.valvario.pms.web.response.room.BillingHourlyRoomResponse;

import java.util.ArrayList;
import java.util.Calendar;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class BillingPresenter extends BasePresenter {
    RoomPriceView view;

    public BillingPresenter(RoomPriceView view) {
        this.view = view;
    }

    /**
     * If roomId or customerSourceType is -1, or checkin_date is null, the method returns with no request
     * and no view callback.
     */
    public final void loadBillingDay(final int position, final String uuid, int roomId, int customerSourceType, String mobilePhone, int enterpriseId, Calendar checkin_date, int day_count) {
        if (roomId == -1) {
            return;
        }
        if (customerSourceType == -1) {
            return;
        }
        if (checkin_date == null) {
            return;
        }
        // Only one of phone and enterprise is filled. The other goes to billingDayRoom as null,
        // which is why enterprise is a boxed Integer rather than an int.
        String phone;
        Integer enterprise;
        // Customer source 3 (an enterprise) sends the enterprise id instead of the phone
        if (customerSourceType == 3) {
            // For source 3, an enterpriseId of -1 also stops silently. Other sources send no
            // enterprise and ignore enterpriseId.
            if (enterpriseId == -1) {
                return;
            }
            phone = null;
            enterprise = enterpriseId;
        } else {
            phone = mobilePhone;
            enterprise = null;
        }
        // The time of day on checkin_date is dropped, so any hour on the same day produces the
        // same request.
        String checkin_date_str = DateUtils.formatDate(checkin_date.getTime(), "yyyy-MM-dd");
        ApiRetrofitHolder.getRetrofit().create(RoomApi.class)
                .billingDayRoom(UserSession.getToken(), UserSession.getHotelId(), roomId, customerSourceType, phone, enterprise, checkin_date_str, day_count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BillingDayRoomResponse>(this, view) {
                    @Override
                    public void onSuccess(BillingDayRoomResponse billingDayRoomResponse) {
                        super.onSuccess(billingDayRoomResponse);
                        if (billingDayRoomResponse.isSuccess()) {
                            if (billingDayRoomResponse.getData() != null) {
                                // With data, the prices and deposit are passed straight from the
                                // response. The third argument is 100 on all three paths of this
                                // subscriber.
                                BillingPresenter.this.view.showRoomPrices(position, uuid, 100, billingDayRoomResponse.getData().getPrices(), billingDayRoomResponse.getData().getDeposit());
                            } else {
                                // A successful response without data is reported the same way as a
                                // failed one: an empty list and a deposit of 0.
                                BillingPresenter.this.view.showRoomPrices(position, uuid, 100, new ArrayList<OrderRoomPrice>(), 0d);
                            }
                        } else {
                            BillingPresenter.this.view.showRoomPrices(position, uuid, 100, new ArrayList<OrderRoomPrice>(), 0d);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError runs first. The view still gets an empty result for this
                        // position and uuid, so an error and a failed response look the same to
                        // it.
                        BillingPresenter.this.view.showRoomPrices(position, uuid, 100, new ArrayList<OrderRoomPrice>(), 0d);
                    }

                    @Override
                    public void onNext(BillingDayRoomResponse billingDayRoomResponse) {
                        // Emissions go through onSuccess, so the branches above decide what the
                        // view receives.
                        onSuccess(billingDayRoomResponse);
                    }
                });
    }

    /**
     * Unlike loadBillingDay, this method takes no customer source, phone or enterprise, and it
     * checks only checkin_time and roomId. hoursCount is passed on without any check, even when it
     * is zero or negative.
     */
    public final void loadBillingHourly(final int roomTypeId, final String roomTypeName, int roomId, Calendar checkin_time, int hoursCount) {
        if (checkin_time == null) {
            return;
        }
        if (roomId == -1) {
            return;
        }
        // The full date and time to the second is sent, unlike the date-only string in the day
        // request.
        String checkin_time_str=DateUtils.formatDate(checkin_time.getTime(), "yyyy-MM-dd HH:mm:ss");
        ApiRetrofitHolder.getRetrofit().create(RoomApi.class)
                .billingHourlyRoom(UserSession.getToken(), UserSession.getHotelId(), roomId, checkin_time_str, hoursCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BillingHourlyRoomResponse>(this, view) {
                    @Override
                    public void onSuccess(BillingHourlyRoomResponse billingHourlyRoomResponse) {
                        super.onSuccess(billingHourlyRoomResponse);
                        if (billingHourlyRoomResponse.isSuccess()) {
                            if (billingHourlyRoomResponse.getData() != null) {
                                // The hourly response carries a single room price. It is wrapped
                                // in a one-element list, with both price and roomPrice set to that
                                // value, so the view receives the same list shape as for the day
                                // request.
                                ArrayList<OrderRoomPrice> prices = new ArrayList<>();
                                OrderRoomPrice price = new OrderRoomPrice();
                                price.setPrice(billingHourlyRoomResponse.getData().getRoomPrice());
                                price.setRoomPrice(billingHourlyRoomResponse.getData().getRoomPrice());
                                prices.add(price);
                                // Here roomTypeId and roomTypeName fill the two slots that the day
                                // request fills with position and uuid. The third argument is 24
                                // when data is present and 1 on every empty path below.
                                BillingPresenter.this.view.showRoomPrices(roomTypeId, roomTypeName, 24, prices, billingHourlyRoomResponse.getData().getDeposit());
                            } else {
                                BillingPresenter.this.view.showRoomPrices(roomTypeId, roomTypeName, 1, new ArrayList<OrderRoomPrice>(), 0d);
                            }
                        } else {
                            BillingPresenter.this.view.showRoomPrices(roomTypeId, roomTypeName, 1, new ArrayList<OrderRoomPrice>(), 0d);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As with the day request, an error still produces an empty result, here
                        // with 1 as the third argument.
                        BillingPresenter.this.view.showRoomPrices(roomTypeId, roomTypeName, 1, new ArrayList<OrderRoomPrice>(), 0d);
                    }

                    @Override
                    public void onNext(BillingHourlyRoomResponse billingHourlyRoomResponse) {
                        onSuccess(billingHourlyRoomResponse);
                    }
                });
    }
}
