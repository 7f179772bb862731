/*
 * Loads the state of every room for one day and lets the user mark chosen rooms dirty or clean.
 * loadRoomStates reads the filters and the day from the view and calls the oneDay API on an io
 * thread. It turns each returned room into a SingleStateRoom with a numeric state and flags, then
 * hands the list to the view on the main thread. setRoomsDirty sends one batch request and, on
 * success, calls loadRoomStates again so the view shows the new state. Each call starts with
 * showLoading, and onFinish ends it on both results and errors.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.entity.room.Maintain;
import cn.valvario.pms.entity.room.RoomStateOrder;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.entity.room.SingleStateRoom;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.SingleStateView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.RoomApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.room.RoomStateDirtyRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.room.OneDayResponse;
import cn.valvario.pms.web.response.room.RoomStateDirtyResponse;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class SingleDayRoomStatePresenter extends BasePresenter {
    private Context context;
    /**
     * The view supplies the filter ids and the day, and it receives the loading calls, the room
     * list and any messages.
     */
    SingleStateView view;

    public SingleDayRoomStatePresenter(Context context, SingleStateView view) {
        this.context = context;
        this.view = view;
    }

    public final void loadRoomStates() {
        this.view.showLoading();
        // A new Calendar is filled from the view's calendar down to the second. The request and
        // the due-out check inside map then use this copy, even if the view's calendar changes
        // before the answer arrives.
        final Calendar instance = Calendar.getInstance();
        instance.set(
                this.view.getStateCalendar().get(Calendar.YEAR),
                this.view.getStateCalendar().get(Calendar.MONTH),
                this.view.getStateCalendar().get(Calendar.DAY_OF_MONTH),
                this.view.getStateCalendar().get(Calendar.HOUR_OF_DAY),
                this.view.getStateCalendar().get(Calendar.MINUTE),
                this.view.getStateCalendar().get(Calendar.SECOND));
        // Only the day part of the copy is sent, as "yyyy-MM-dd". The four filter ids come from
        // the view as they are.
        ApiRetrofitHolder.getRetrofit().create(RoomApi.class)
                .oneDay(
                        UserSession.getToken(),
                        UserSession.getHotelId(),
                        this.view.getRoomTypeId(),
                        this.view.getRoomStateId(),
                        this.view.getCustomerSourceId(),
                        this.view.getCheckInTypeId(),
                        DateUtils.formatDate(instance.getTime(), "yyyy-MM-dd")
                )
                .subscribeOn(Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object obj) throws Exception {
                        List arrayList2 = new ArrayList();
                        OneDayResponse oneDayResponse = (OneDayResponse) obj;
                        if (oneDayResponse != null && oneDayResponse.isSuccess() && oneDayResponse.getData() != null) {

                            SingleStateRoom singleStateRoom;
                            // There is one SingleStateRoom per DataBean, in the server's order.
                            // Every room is added even when none of the blocks below matches.
                            for (OneDayResponse.DataBean dataBean : oneDayResponse.getData()) {
                                singleStateRoom = new SingleStateRoom();
                                singleStateRoom.setId(dataBean.getId());
                                singleStateRoom.setRoomNo(dataBean.getRoomNo());
                                singleStateRoom.setDirty(dataBean.isDirty());
                                RoomType roomType = new RoomType();
                                roomType.setId(dataBean.getRoomTypeId());
                                roomType.setName(dataBean.getRoomType());
                                singleStateRoom.setRoomType(roomType);
                                // Only the first maintain entry is read. Types 1, 2 and 3 set
                                // states 10, 11 and 12. Any other type keeps the maintain on the
                                // room but leaves the state unchanged.
                                if (!(dataBean.getMaintains() == null || dataBean.getMaintains().size() <= 0)) {
                                    Maintain maintain = dataBean.getMaintains().get(0);
                                    singleStateRoom.setMaintain(maintain);
                                    switch (maintain.getType()) {
                                        case 1:
                                            singleStateRoom.setRoomState(10);
                                            break;
                                        case 2:
                                            singleStateRoom.setRoomState(11);
                                            break;
                                        case 3:
                                            singleStateRoom.setRoomState(12);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // These three blocks run in order, and each later match overwrites
                                // the state, order and eta of the earlier ones. A live order room
                                // therefore wins over a booking, and a booking wins over a
                                // maintain. Example: maintain type 2 plus a booking whose
                                // roomStatus is 0 gives state 11, then 3.
                                if (!(dataBean.getBookRooms() == null || dataBean.getBookRooms().size() <= 0)) {
                                    RoomStateOrder roomStateOrder = dataBean.getBookRooms().get(0);
                                    // Only a booking whose roomStatus is 0 counts; for any other
                                    // value the room keeps what the maintain block set.
                                    if (roomStateOrder.getRoomStatus() == 0) {
                                        singleStateRoom.setOrder(roomStateOrder);
                                        singleStateRoom.setRoomState(3);
                                        singleStateRoom.setEta(true);
                                    }
                                }
                                if (!(dataBean.getOrderRooms() == null || dataBean.getOrderRooms().size() <= 0)) {
                                    RoomStateOrder roomStateOrder = dataBean.getOrderRooms().get(0);
                                    // An order room with roomStatus 0 sets state 1 and clears eta,
                                    // which a booking may have set before.
                                    if (roomStateOrder.getRoomStatus() == 0) {
                                        singleStateRoom.setOrder(roomStateOrder);
                                        singleStateRoom.setRoomState(1);
                                        singleStateRoom.setEta(false);
                                        // A ct_id of 4 marks the room with setHourlyRoom(true).
                                        if (roomStateOrder.getCt_id() == 4) {
                                            singleStateRoom.setHourlyRoom(true);
                                        }
                                        // Without a parent, the uncleared and insufficient flags
                                        // are left unset. With one, a payStatus of 0 marks the
                                        // room uncleared, and balanceStatus is copied into
                                        // insufficient.
                                        if (roomStateOrder.getParent() != null) {
                                            if (roomStateOrder.getParent().getPayStatus() == 0) {
                                                singleStateRoom.setUncleared(true);
                                            }
                                            singleStateRoom.setInsufficient(roomStateOrder.getParent().isBalanceStatus());
                                        }
                                        if (roomStateOrder.getPreLeaveTime() != null) {
                                            // due out when the planned leave date is the shown day
                                            Calendar leaveCalendar = Calendar.getInstance();
                                            leaveCalendar.setTime(roomStateOrder.getPreLeaveTime());
                                            // The Calendar fields 1, 2 and 5 are YEAR, MONTH and
                                            // DAY_OF_MONTH, so the time of day is ignored.
                                            // Example: a leave time late on the shown day gives
                                            // due out, while the same time on the next day does
                                            // not.
                                            if (leaveCalendar.get(1) == instance.get(1) && leaveCalendar.get(2) == instance.get(2) && leaveCalendar.get(5) == instance.get(5)) {
                                                singleStateRoom.setDueOut(true);
                                            }
                                        }
                                    }
                                }
                                arrayList2.add(singleStateRoom);
                            }
                        }
                        // The list is raw because the map Function is declared without type
                        // arguments.
                        return arrayList2;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SingleStateRoom>>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {
                        // The subscription goes to the presenter's addDisposable, so disposing the
                        // presenter can end a load that is still running.
                        SingleDayRoomStatePresenter.this.addDisposable(subscription);
                    }

                    @Override
                    public void onNext(List<SingleStateRoom> list) {
                        // onFinish comes before showSingleStates, so the loading indicator ends
                        // before the list is drawn.
                        SingleDayRoomStatePresenter.this.view.onFinish();
                        SingleDayRoomStatePresenter.this.view.showSingleStates(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        SingleDayRoomStatePresenter.this.view.onFinish();
                        SingleDayRoomStatePresenter.this.view.showMessage(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Every room in the list gets the same dirty flag. A null or empty list only shows a message:
     * no loading and no request.
     */
    public final void setRoomsDirty(boolean dirty, List<SingleStateRoom> list) {
        if (list == null || list.size() <= 0) {
            this.view.showMessage("please select rooms.");
            return;
        }
        this.view.showLoading();
        List arrayList = new ArrayList();
        // Each chosen room becomes one entry with its id and the flag. Example: three rooms with
        // dirty true give three entries, all sent in one call.
        for (SingleStateRoom singleStateRoom : list) {
            RoomStateDirtyRequest roomStateDirtyRequest = new RoomStateDirtyRequest();
            roomStateDirtyRequest.setRoomId(singleStateRoom.getId());
            roomStateDirtyRequest.setIsDirty(dirty);
            arrayList.add(roomStateDirtyRequest);
        }
        ApiRetrofitHolder.getRetrofit().create(RoomApi.class)
                .roomStateDirty(UserSession.getToken(), UserSession.getHotelId(), arrayList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, this.view) {
                    @Override
                    public final void onNext(Object obj) {
                        getSuccessRes(obj);
                    }

                    @Override
                    public final void onSuccess(BaseResponse baseResponse) {
                        getSuccessRes(baseResponse);
                    }

                    private void getSuccessRes(Object obj) {
                        // The cast needs the answer to be a RoomStateDirtyResponse. The base
                        // onSuccess runs first, whatever the outcome.
                        RoomStateDirtyResponse roomStateDirtyResponse = (RoomStateDirtyResponse) obj;
                        super.onSuccess(roomStateDirtyResponse);
                        if (roomStateDirtyResponse.isSuccess()) {
                            // On success, onFinish is not called here. The loading shown by
                            // setRoomsDirty stays up through the reload, and loadRoomStates calls
                            // showLoading again and ends with onFinish.
                            SingleDayRoomStatePresenter.this.loadRoomStates();
                        } else {
                            // A failed answer ends the loading here, because no reload follows.
                            SingleDayRoomStatePresenter.this.view.onFinish();
                        }
                    }

                    @Override
                    public final void onError(Throwable th) {
                        SingleDayRoomStatePresenter.this.view.onFinish();
                        super.onError(th);
                    }
                });
    }
}
