/*
 * Builds a 15-day room state grid for one room type and lets the user mark rooms dirty.
 * loadCalendar reads the view's selected date and requests rooms from two days before it. On a
 * background thread it turns the response into date headers, one row header per room and a row of
 * 15 day cells per room. Each cell is tagged from maintenance records, book rooms and order rooms,
 * and gets a column width so one order can span adjacent days; the result reaches the view on the
 * main thread. markDirty sends the chosen rooms to the server and, on success, calls loadCalendar
 * again so the grid shows the new state.
 */
package cn.valvario.pms.ui.presenter;

import android.content.Context;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.CalendarStateRoom;
import cn.valvario.pms.entity.room.Maintain;
import cn.valvario.pms.entity.room.RoomStateOrder;
import cn.valvario.pms.entity.room.RoomStateRoom;
import cn.valvario.pms.entity.room.RoomStateRoomAndCalendarStateRoom;
import cn.valvario.pms.entity.room.RoomStateTitle;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.view.RoomStateView;
import cn.valvario.pms.util.DateDisplayUtils;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.web.api.RoomApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.room.RoomStateDirtyRequest;
import cn.valvario.pms.web.response.BaseResponse;
import cn.valvario.pms.web.response.room.CalendarResponse;
import cn.valvario.pms.web.response.room.RoomStateDirtyResponse;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the room state calendar and marks rooms dirty.
 */
public final class RoomStatePresenter extends BasePresenter {

    /**
     * Target for loading, messages and results; the map callback also reads the selected date from
     * it, so it must stay set until the request ends.
     */
    RoomStateView view;
    /**
     * Used only to look up the today label and the weekday names while building headers.
     */
    Context context;

    public RoomStatePresenter(Context context, RoomStateView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Loads the room state calendar.
     */
    public final void loadCalendar() {
        // With no selected date nothing is requested and showLoading is not called, so the view
        // gets no onFinish either.
        if (view.getSelectedDate() == null) return;
        view.showLoading();

        // dayCursor copies the selected date's fields (not its milliseconds) so the header loop
        // can step through days without touching the view's Calendar; it is final because the map
        // callback mutates it.
        final Calendar dayCursor = Calendar.getInstance();
        dayCursor.set(view.getSelectedDate().get(Calendar.YEAR), view.getSelectedDate().get(Calendar.MONTH), view.getSelectedDate().get(Calendar.DAY_OF_MONTH),
                view.getSelectedDate().get(Calendar.HOUR_OF_DAY), view.getSelectedDate().get(Calendar.MINUTE), view.getSelectedDate().get(Calendar.SECOND));

        // A second copy builds the request range, leaving dayCursor untouched until the map runs.
        Calendar calendar = Calendar.getInstance();
        calendar.set(view.getSelectedDate().get(Calendar.YEAR), view.getSelectedDate().get(Calendar.MONTH), view.getSelectedDate().get(Calendar.DAY_OF_MONTH),
                view.getSelectedDate().get(Calendar.HOUR_OF_DAY), view.getSelectedDate().get(Calendar.MINUTE), view.getSelectedDate().get(Calendar.SECOND));

        // Calendar is lenient, so a day below 1 rolls into the previous month: with the 1st
        // selected, day -1 becomes the second-to-last day of the prior month. With the 10th
        // selected, start is the 8th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 2);
        String start = DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");
        // End is start plus 15 days, so with the 10th selected the request runs from the 8th to
        // the 23rd, while the headers and cells below cover the 8th to the 22nd.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 15);
        String end = DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");

        // Token and hotel come from the session and the room type from the view; the map below
        // runs off the main thread and its output is observed on the main thread.
        ApiRetrofitHolder.getRetrofit().create(RoomApi.class).calendar(UserSession.getToken(), UserSession.getHotelId(),
                view.getRoomTypeId(), start, end)
                .subscribeOn(Schedulers.io())
                .map(new Function<CalendarResponse, RoomStateRoomAndCalendarStateRoom>() {

                    @Override
                    public RoomStateRoomAndCalendarStateRoom apply(CalendarResponse response) throws Exception {
                        List<RoomStateTitle> roomStateTitles = new ArrayList<>();
                        // Moves the cursor to three days before the selected date so the first +1
                        // in the loop lands on the request's start day: with the 10th selected it
                        // goes to the 7th, and the 15 columns become the 8th to the 22nd.
                        dayCursor.set(Calendar.DAY_OF_MONTH, dayCursor.get(Calendar.DAY_OF_MONTH) - 2 - 1);
                        try {
                            RoomStateTitle roomStateTitle;
                            // Fifteen columns, one per day, matching the 15 cells built for each
                            // room further down.
                            for (int i = 0; i < 15; i++) {
                                roomStateTitle = new RoomStateTitle();
                                dayCursor.set(Calendar.DAY_OF_MONTH, dayCursor.get(Calendar.DAY_OF_MONTH) + 1);

                                // Year, month and day are compared, so only the current date is
                                // labelled as today.
                                if (DateUtils.formatDate(dayCursor.getTime(), "yyyy-MM-dd").equals(DateUtils.formatDate(new Date(), "yyyy-MM-dd"))) {
                                    roomStateTitle.setDay(context.getString(R.string.today));
                                    // Colours are stored as resource ids, not as resolved colour
                                    // values.
                                    roomStateTitle.setTextColor(R.color.app_main);
                                } else {
                                    roomStateTitle.setDay(DateUtils.formatDate(dayCursor.getTime(), "MM-dd"));
                                    roomStateTitle.setTextColor(R.color.black);
                                }
                                // The label is MM-dd or the today text; the full yyyy-MM-dd date
                                // is stored separately for each column.
                                roomStateTitle.setYearMonthDay(DateUtils.formatDate(dayCursor.getTime(), "yyyy-MM-dd"));
                                roomStateTitle.setWeek(DateDisplayUtils.getWeekdayName(context, dayCursor.get(Calendar.DAY_OF_WEEK)));
                                // Every header gets the same fixed remaining text; nothing here
                                // counts free rooms.
                                roomStateTitle.setNumberRemaining("剩0");
                                roomStateTitles.add(roomStateTitle);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        List<RoomStateRoom> roomStateRooms = new ArrayList<>();
                        List<List<CalendarStateRoom>> calendarStateRoomArrays = new ArrayList<>();
                        // A null or unsuccessful response, or null data, yields empty room and
                        // cell lists while the headers are still returned, so onNext shows an
                        // empty grid rather than an error.
                        if (response != null && response.isSuccess()) {
                            if (response.getData() != null) {
                                RoomStateRoom roomStateRoom;
                                CalendarStateRoom calendarStateRoom;
                                List<CalendarStateRoom> calendarStateRoomList;
                                // Each data entry gives one row header and one row of 15 cells;
                                // the two lists stay aligned by index.
                                for (CalendarResponse.DataBean dataBean : response.getData()) {
                                    // Separate RoomType objects are made for the row header and
                                    // for every cell, so changing one does not affect the others.
                                    RoomType roomType1 = new RoomType();
                                    roomType1.setId(dataBean.getRoomTypeId());
                                    roomType1.setName(dataBean.getRoomType());

                                    roomStateRoom = new RoomStateRoom();
                                    roomStateRoom.setId(dataBean.getId());
                                    roomStateRoom.setRoomNo(dataBean.getRoomNo());
                                    roomStateRoom.setDirty(dataBean.isDirty());
                                    roomStateRoom.setRoomType(roomType1);
                                    roomStateRooms.add(roomStateRoom);

                                    calendarStateRoomList = new ArrayList<>();
                                    for (int i = 0; i < 15; i++) {
                                        Calendar calendar = Calendar.getInstance();
                                        // Each cell is pinned to noon of its day, the selected day
                                        // minus 2 plus i (lenient, so it may roll across months).
                                        // Noon lies inside any whole-day range built below from
                                        // 00:00:00.000 to 23:59:59.999, so each range check is
                                        // effectively per day.
                                        calendar.set(view.getSelectedDate().get(Calendar.YEAR), view.getSelectedDate().get(Calendar.MONTH), view.getSelectedDate().get(Calendar.DAY_OF_MONTH) - 2 + i, 12, 0, 0);
                                        calendar.set(Calendar.MILLISECOND, 0);

                                        RoomType roomType2 = new RoomType();
                                        roomType2.setId(dataBean.getRoomTypeId());
                                        roomType2.setName(dataBean.getRoomType());

                                        calendarStateRoom = new CalendarStateRoom();
                                        calendarStateRoom.setId(dataBean.getId());
                                        calendarStateRoom.setRoomNo(dataBean.getRoomNo());
                                        calendarStateRoom.setCalendar(calendar);
                                        calendarStateRoom.setRoomType(roomType2);

                                        // The first maintenance record whose day range holds this
                                        // cell's noon sets the maintain and a state of 10, 11 or
                                        // 12 for types 1, 2 and 3; later records are not checked.
                                        if (dataBean.getMaintains() != null) {
                                            maintainLoop:
                                            for (Maintain maintain : dataBean.getMaintains()) {
                                                // Records missing either date are ignored.
                                                if (maintain.getStartDate() == null || maintain.getEndDate() == null)
                                                    continue;
                                                Calendar startDay = Calendar.getInstance();
                                                Calendar endDay = Calendar.getInstance();
                                                startDay.setTime(maintain.getStartDate());
                                                // Start is cut to midnight and end raised to the
                                                // last millisecond of its day, so both end days
                                                // count: a record from the 5th to the 6th covers the
                                                // 5th and 6th cells.
                                                startDay.set(Calendar.HOUR_OF_DAY, 0);
                                                startDay.set(Calendar.MINUTE, 0);
                                                startDay.set(Calendar.SECOND, 0);
                                                startDay.set(Calendar.MILLISECOND, 0);
                                                endDay.setTime(maintain.getEndDate());
                                                endDay.set(Calendar.HOUR_OF_DAY, 23);
                                                endDay.set(Calendar.MINUTE, 59);
                                                endDay.set(Calendar.SECOND, 59);
                                                endDay.set(Calendar.MILLISECOND, 999);
                                                if (startDay.getTimeInMillis() <= calendarStateRoom.getCalendar().getTimeInMillis()
                                                        && calendarStateRoom.getCalendar().getTimeInMillis() <= endDay.getTimeInMillis()) {
                                                    calendarStateRoom.setMaintain(maintain);
                                                    int roomState = 0;
                                                    switch (maintain.getType()) {
                                                        case 1:
                                                            roomState = 10;
                                                            break;
                                                        case 2:
                                                            roomState = 11;
                                                            break;
                                                        case 3:
                                                            roomState = 12;
                                                            break;
                                                        default:
                                                            // An unknown type leaves the loop at once: the
                                                            // maintain is already set on the cell but its state
                                                            // keeps the value it had before.
                                                            break maintainLoop;
                                                    }
                                                    calendarStateRoom.setRoomState(roomState);
                                                    break;
                                                }
                                            }
                                        }

                                        // Book rooms are checked after maintenance, and each match
                                        // overwrites the cell's order and sets state 3, so the
                                        // last matching book room wins and state 3 replaces any
                                        // maintenance state.
                                        if (dataBean.getBookRooms() != null) {
                                            for (RoomStateOrder order : dataBean.getBookRooms()) {
                                                // Book rooms missing an arrival or leave time are
                                                // ignored.
                                                if (order.getPreArrivedTime() == null || order.getPreLeaveTime() == null)
                                                    continue;
                                                Calendar startDay = Calendar.getInstance();
                                                Calendar endDay = Calendar.getInstance();

                                                startDay.setTime(order.getPreArrivedTime());
                                                startDay.set(Calendar.HOUR_OF_DAY, 0);
                                                startDay.set(Calendar.MINUTE, 0);
                                                startDay.set(Calendar.SECOND, 0);
                                                startDay.set(Calendar.MILLISECOND, 0);

                                                endDay.setTime(order.getPreLeaveTime());

                                                // a stay over several days does not occupy its leave day
                                                Calendar arrivedDay = Calendar.getInstance();
                                                arrivedDay.setTime(order.getPreArrivedTime());
                                                Calendar leaveDay = Calendar.getInstance();
                                                leaveDay.setTime(order.getPreLeaveTime());
                                                // Example: arrival on the 10th and leave on the 12th
                                                // covers the 10th and 11th cells; arrival and leave
                                                // both on the 10th still covers the 10th.
                                                if (arrivedDay.get(Calendar.YEAR) == leaveDay.get(Calendar.YEAR)
                                                        && arrivedDay.get(Calendar.MONTH) == leaveDay.get(Calendar.MONTH)
                                                        && arrivedDay.get(Calendar.DAY_OF_MONTH) == leaveDay.get(Calendar.DAY_OF_MONTH)){

                                                } else {
                                                    endDay.set(Calendar.DAY_OF_MONTH, endDay.get(Calendar.DAY_OF_MONTH) - 1);
                                                }

                                                endDay.set(Calendar.HOUR_OF_DAY, 23);
                                                endDay.set(Calendar.MINUTE, 59);
                                                endDay.set(Calendar.SECOND, 59);
                                                endDay.set(Calendar.MILLISECOND, 999);

                                                // A match needs the order's room id to equal this
                                                // room's id, the cell's noon inside the range, and a
                                                // room status of 0.
                                                if (order != null && order.getRoomId() == calendarStateRoom.getId() && startDay.getTimeInMillis() <= calendarStateRoom.getCalendar().getTimeInMillis()
                                                        && calendarStateRoom.getCalendar().getTimeInMillis() <= endDay.getTimeInMillis() && order.getRoomStatus() == 0) {
                                                    calendarStateRoom.setOrder(order);
                                                    calendarStateRoom.setRoomState(3);
                                                }
                                            }
                                        }
                                        // Order rooms run last, so a match here replaces any book
                                        // room or maintenance state with state 1 and this order.
                                        if (dataBean.getOrderRooms() != null) {
                                            for (RoomStateOrder order : dataBean.getOrderRooms()) {
                                                if (order.getPreArrivedTime() == null || order.getPreLeaveTime() == null)
                                                    continue;
                                                Calendar startDay = Calendar.getInstance();
                                                Calendar endDay = Calendar.getInstance();

                                                startDay.setTime(order.getPreArrivedTime());
                                                startDay.set(Calendar.HOUR_OF_DAY, 0);
                                                startDay.set(Calendar.MINUTE, 0);
                                                startDay.set(Calendar.SECOND, 0);
                                                startDay.set(Calendar.MILLISECOND, 0);

                                                endDay.setTime(order.getPreLeaveTime());

                                                Calendar arrivedDay = Calendar.getInstance();
                                                arrivedDay.setTime(order.getPreArrivedTime());
                                                Calendar leaveDay = Calendar.getInstance();
                                                leaveDay.setTime(order.getPreLeaveTime());
                                                // Same rule as for book rooms: a stay across several
                                                // days drops its leave day, a same-day stay keeps
                                                // it.
                                                if (arrivedDay.get(Calendar.YEAR) == leaveDay.get(Calendar.YEAR)
                                                        && arrivedDay.get(Calendar.MONTH) == leaveDay.get(Calendar.MONTH)
                                                        && arrivedDay.get(Calendar.DAY_OF_MONTH) == leaveDay.get(Calendar.DAY_OF_MONTH)) {
                                                } else {
                                                    endDay.set(Calendar.DAY_OF_MONTH, endDay.get(Calendar.DAY_OF_MONTH) - 1);
                                                }

                                                endDay.set(Calendar.HOUR_OF_DAY, 23);
                                                endDay.set(Calendar.MINUTE, 59);
                                                endDay.set(Calendar.SECOND, 59);
                                                endDay.set(Calendar.MILLISECOND, 999);

                                                if (order != null && order.getRoomId() == calendarStateRoom.getId() && startDay.getTimeInMillis() <= calendarStateRoom.getCalendar().getTimeInMillis()
                                                        && calendarStateRoom.getCalendar().getTimeInMillis() <= endDay.getTimeInMillis() && order.getRoomStatus() == 0) {
                                                    calendarStateRoom.setOrder(order);
                                                    calendarStateRoom.setRoomState(1);

                                                    // A ct_id of 4 marks the cell as hourly.
                                                    if (order.getCt_id() == 4) {
                                                        calendarStateRoom.setHourlyDay(true);
                                                    }

                                                    // Parent data is optional; a pay status of 0 sets
                                                    // the uncleared flag (it is never cleared here), and
                                                    // the parent's balance status is copied as the
                                                    // insufficient flag.
                                                    if (order.getParent() != null) {
                                                        if (order.getParent().getPayStatus() == 0) {
                                                            calendarStateRoom.setUncleared(true);
                                                        }
                                                        calendarStateRoom.setInsufficient(order.getParent().isBalanceStatus());
                                                    }
                                                }
                                            }
                                        }
                                        calendarStateRoomList.add(calendarStateRoom);
                                    }
                                    calendarStateRoomArrays.add(calendarStateRoomList);
                                }

                                //colspan
                                for (List<CalendarStateRoom> itemList : calendarStateRoomArrays) {
                                    if (itemList == null) continue;
                                    CalendarStateRoom lastCalendarStateCell = null, lastCalendarOrderCell = null;
                                    for (CalendarStateRoom cell : itemList) {
                                        // Cells with no order are skipped without resetting the
                                        // anchors, so matching cells on both sides of an empty day
                                        // still join.
                                        if (cell.getOrder() == null) continue;
                                        // Entries whose order_id is 0 are grouped by their own id.
                                        if (cell.getOrder().getOrder_id() == 0) {
                                            if (lastCalendarStateCell == null || lastCalendarStateCell.getOrder().getId() != cell.getOrder().getId()) {
                                                lastCalendarStateCell = cell;
                                            } else {
                                                lastCalendarStateCell.setCloumnWidth(lastCalendarStateCell.getCloumnWidth() + 1);
                                                cell.setCloumnWidth(0);
                                            }
                                        }
                                        // Entries whose id is 0 are grouped by order_id instead.
                                        if (cell.getOrder().getId() == 0) {
                                            if (lastCalendarOrderCell == null || lastCalendarOrderCell.getOrder().getId() != 0 || lastCalendarOrderCell.getOrder().getOrder_id() != cell.getOrder().getOrder_id()) {
                                                lastCalendarOrderCell = cell;
                                            } else {
                                                lastCalendarOrderCell.setCloumnWidth(lastCalendarOrderCell.getCloumnWidth() + 1);
                                                cell.setCloumnWidth(0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Headers, row headers and cell rows go to the view together; row i of the
                        // cells belongs to room i.
                        return new RoomStateRoomAndCalendarStateRoom(roomStateTitles, roomStateRooms, calendarStateRoomArrays);
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomStateRoomAndCalendarStateRoom>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets BasePresenter.dispose cancel the
                        // request.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RoomStateRoomAndCalendarStateRoom t) {
                        // Progress ends before the grid is shown.
                        view.onFinish();
                        view.showRoomState(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only end the progress; no message is shown here.
                        view.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Marks the given rooms dirty and reloads the calendar.
     */
    public final void markDirty(List<RoomStateDirtyRequest> list) {
        // The list must not be null; an empty one shows a prompt and sends nothing.
        if (list.isEmpty()) {
            view.showMessage("please select rooms.");
            return;
        }

        view.showLoading();
        // The response is handled on the main thread by a ResponseSubscriber that is given this
        // presenter and the view.
        ApiRetrofitHolder.getRetrofit().create(RoomApi.class).roomStateDirty(UserSession.getToken(),
                UserSession.getHotelId(), list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // onSuccess and onNext both route here, and the cast requires a
                        // RoomStateDirtyResponse.
                        handleDirtyResponse((RoomStateDirtyResponse) baseResponse);
                    }

                    private void handleDirtyResponse(RoomStateDirtyResponse baseResponse) {
                        // super here is ResponseSubscriber's onSuccess, run before the result is
                        // checked.
                        super.onSuccess(baseResponse);
                        if (baseResponse.isSuccess()) {
                            // On success the grid reloads; loadCalendar shows loading again and
                            // its own callbacks end the progress.
                            loadCalendar();
                        } else {
                            // A failed result ends the progress here, since no reload follows.
                            RoomStatePresenter.this.view.onFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Progress ends before the base error handling runs.
                        RoomStatePresenter.this.view.onFinish();
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleDirtyResponse((RoomStateDirtyResponse) o);
                    }
                });
    }

}
