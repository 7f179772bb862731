/*
 * Shows the room states of one chosen day as a grid, lets staff select rooms to book, check in or
 * change state, and opens actions for an occupied or otherwise non-free room. The presenters load
 * data through the getters this class implements (date, filters, hotel, order id) and report back
 * through showSingleStates, showRoomTypes, showOrder and onMaintainCancelled. Taps on free rooms
 * toggle their selection, and refreshBottom then swaps between the bottom action bar and the
 * floating menu. Taps on other rooms record clickedIndex and open the bottom popup, whose
 * callbacks read the room at that index. Every child screen is opened with request code 10, so
 * onActivityResult can reload the grid when one of them returns.
 */
package cn.valvario.pms.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.dialog.SingleRoomStateDialog;
import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.entity.order.OrderRoom;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.entity.room.RoomStateChange;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.entity.room.SingleDayRoomSelect;
import cn.valvario.pms.entity.room.SingleStateRoom;
import cn.valvario.pms.popupwindow.RoomStateBottomPopupWindow;
import cn.valvario.pms.popupwindow.RoomStatePopupWindow;
import cn.valvario.pms.popupwindow.SingleDayRoomSelectPopupWindow;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.SingleDayRoomStateAdapter;
import cn.valvario.pms.ui.presenter.MaintainCancelPresenter;
import cn.valvario.pms.ui.presenter.OrderDetailPresenter;
import cn.valvario.pms.ui.presenter.SingleDayRoomStatePresenter;
import cn.valvario.pms.ui.presenter.RoomTypeListPresenter;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.ui.view.BackView;
import cn.valvario.pms.ui.view.OrderView;
import cn.valvario.pms.ui.view.RoomTypeView;
import cn.valvario.pms.ui.view.SingleStateView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.DisplayUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 单日房态
 */

public class SingleDayRoomStateActivity extends BaseActivity implements RoomStateBottomPopupWindow.BottomClickListener,
        SingleDayRoomSelectPopupWindow.OnSelectListener,
        RoomStatePopupWindow.RoomStateListener,
        BaseAdapter.OnItemClickListener, BackView, OrderView, RoomTypeView, SingleStateView {

    /**
     * The bound views are used right after super.onCreate in onCreate, so they must be bound by
     * the time that method body runs.
     */
    @BindView(R.id.iv_single_day_state_top_select)
    ImageView ivSelect;
    @BindView(R.id.tv_single_day_room_state_check_in)
    TextView tvCheckIn;
    @BindView(R.id.tv_single_day_room_state_bottom_more)
    TextView tvMore;
    @BindView(R.id.tv_single_day_state_top_calender)
    TextView tvTopCalender;
    @BindView(R.id.fam_single_day_state_menu)
    FloatingActionMenu famMenu;
    @BindView(R.id.rl_single_day_state_root)
    RelativeLayout rlRoot;
    @BindView(R.id.ll_single_day_room_state_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rv_single_day_state_states)
    RecyclerView rvStates;
    @BindView(R.id.ll_single_day_room_state_submit)
    LinearLayout llSubmit;

    private RoomStatePopupWindow morePopup;
    private SingleDayRoomSelectPopupWindow selectPopup;
    private RoomStateBottomPopupWindow bottomPopup;
    private SingleDayRoomStateAdapter adapter;
    private SingleRoomStateDialog helpDialog;
    /**
     * Both permission flags are read once in onCreate and then decide which parts of the bottom
     * bar and the floating menu refreshBottom may show.
     */
    private boolean canChangeState;
    private boolean canTransact;
    /**
     * Only year, month and day are ever set on this calendar. The time of day stays as it was when
     * the activity was created. The presenter reads it through getStateCalendar, and submitOrder
     * and startRoomStateChange take their dates from it.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Upper bound for the check-in button: any picked day later than this calendar hides it.
     */
    private Calendar todayEnd = Calendar.getInstance();
    private TimePickerView timePicker;
    /**
     * Set only in onItemClick for rooms whose state is not 0. Every reader checks it against the
     * current item count, because a reload can shrink the list while the popup is open.
     */
    private int clickedIndex;
    private ObjectAnimator arrowAnimator;
    private SingleDayRoomStatePresenter roomStatePresenter;
    private RoomTypeListPresenter roomTypePresenter;
    private MaintainCancelPresenter maintainPresenter;
    private OrderDetailPresenter orderDetailPresenter;
    /**
     * Stored before orderDetailPresenter.reloadOrder so that getOrderId can supply the order to
     * load and showOrder can pass the room id on afterwards.
     */
    private int roomId;
    private int orderId;
    /**
     * Filter values from the select popup. They start as null, are set together in onSelect and
     * are read back by the presenter through the getters below.
     */
    private Integer customerSourceId;
    private Integer roomStateId;
    private Integer roomTypeId;
    private Integer checkInTypeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_day_room_state;
    }

    /**
     * Reloads the grid for the current date and filters, the same as the refresh button.
     */
    @Override
    public void refresh3() {
        roomStatePresenter.loadRoomStates();
    }

    @Override
    public Integer getCustomerSourceId() {
        return customerSourceId;
    }

    @Override
    public Integer getRoomStateId() {
        return roomStateId;
    }

    @Override
    public Integer getRoomTypeId() {
        return roomTypeId;
    }

    @Override
    public Integer getCheckInTypeId() {
        return checkInTypeId;
    }

    @Override
    public Calendar getStateCalendar() {
        return selectedDate;
    }

    @Override
    public int getHotelId() {
        return UserSession.getHotelId();
    }

    @Override
    public int getOrderId() {
        return orderId;
    }

    /**
     * The new list can drop or change selected rooms, so the bottom bar and the dirty/clean
     * options are recomputed from the fresh items.
     */
    @Override
    public void showSingleStates(List<SingleStateRoom> data) {
        adapter.setItems(data);
        refreshBottom();
    }

    @Override
    public void onMaintainCancelled() {
        roomStatePresenter.loadRoomStates();
    }

    /**
     * Reloads only when a screen started with request code 10 returns one of the four listed
     * result codes. Any other result leaves the grid as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == 20
                    || resultCode == 25
                    || resultCode == 243
                    || resultCode == 479) {

                roomStatePresenter.loadRoomStates();
            }
        }
    }

    /**
     * The presenters are created before anything that can trigger a load. The adapter is attached
     * before the first loadRoomStates, because showSingleStates writes into it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomStatePresenter = new SingleDayRoomStatePresenter(this, this);
        roomTypePresenter = new RoomTypeListPresenter(this);
        maintainPresenter = new MaintainCancelPresenter(this);
        orderDetailPresenter = new OrderDetailPresenter(this);
        orderDetailPresenter.refreshing = true;

        helpDialog = new SingleRoomStateDialog(this);
        famMenu.setClosedOnTouchOutside(true);

        bottomPopup = new RoomStateBottomPopupWindow(this);
        bottomPopup.listener = this;
        // On dismissal the window alpha is restored and the highlight that onItemClick set on the
        // tapped room is removed, but only if that index still exists in the adapter.
        bottomPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bottomPopup.setWindowAlpha(1f);

                if (clickedIndex >= 0 && clickedIndex < adapter.getItemCount()) {
                    ((SingleStateRoom) adapter.getItem(clickedIndex)).setClick(false);
                    adapter.notifyItemChanged(clickedIndex);
                }
            }
        });

        morePopup = new RoomStatePopupWindow(this);
        morePopup.listener = this;
        morePopup.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        selectPopup = new SingleDayRoomSelectPopupWindow(this);
        selectPopup.setBackgroundColor(ContextCompat.getColor(this, R.color.nullBackground));
        selectPopup.setGravity(Gravity.BOTTOM);
        // Turns the filter arrow back when the filter popup closes; select turns it the other way
        // when the popup opens.
        selectPopup.setOnDismissListener(new popup.base.BasePopup.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateArrow(arrowAnimator, false, ivSelect);
            }
        });
        selectPopup.listener = this;

        // 将一天的结束时刻设为23:59:59:999 用来判断入住按钮的显示
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);

        // The picker range runs from today to the same month and day ten years later. selectedDate
        // starts as today's date.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 10, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        selectedDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        try {
            // 显示选择日期
            tvTopCalender.setText(DateUtils.formatDate(startDate.getTime(), "MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String year = getString(R.string.year);
        final String month = getString(R.string.month);
        final String day = getString(R.string.date);
        final String hour = getString(R.string.hours);
        final String min = getString(R.string.mins);
        final String second = getString(R.string.seconds);
        final String cancel = getString(R.string.cancel);
        final String sure = getString(R.string.sure);

        // Copies only the date part of the pick into selectedDate, updates the header and reloads.
        // Check-in stays visible only for days up to today: picking tomorrow makes c later than
        // todayEnd, so compareTo is positive and the button is hidden. Picking today keeps c at or
        // before 23:59:59.999, so the button is shown.
        timePicker = new TimePickerBuilder(SingleDayRoomStateActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                selectedDate.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                try {
                    // 显示选择日期
                    tvTopCalender.setText(DateUtils.formatDate(c.getTime(), "MM-dd"));
                    roomStatePresenter.loadRoomStates();
                    if (c.compareTo(todayEnd) > 0)
                        tvCheckIn.setVisibility(View.GONE);
                    else tvCheckIn.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(cancel).setSubmitText(sure).setTitleText("")
                .setContentTextSize(18).setOutSideCancelable(true)
                .setTitleColor(ContextCompat.getColor(this, R.color.app_main))
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setRangDate(startDate, endDate)
                .setLabel(year, month, day, hour, min, second)
                .isCenterLabel(false).isDialog(false)
                .setDecorView(rlRoot)
                .build();

        // The number of grid columns is worked out from the screen width in pixels.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        rvStates.setLayoutManager(new GridLayoutManager(this, DisplayUtils.getSpanCount(this, size.x, 103, 4)));
        adapter = new SingleDayRoomStateAdapter(this);
        adapter.listener = this;
        rvStates.setAdapter(adapter);

        roomStatePresenter.loadRoomStates();

        // The first code hides the state-change menu; the second hides both the submit bar and the
        // floating menu. refreshBottom later keeps these parts hidden by checking the same flags.
        canChangeState = PermissionService.hasPermission(UserSession.getHotelId(), "100301");
        canTransact = PermissionService.hasPermission(UserSession.getHotelId(), "100401");

        if (!canChangeState) {
            tvMore.setVisibility(View.GONE);
        }
        if (!canTransact) {
            llSubmit.setVisibility(View.GONE);
            famMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the adapter's subscriptions and each presenter's work so no callback reaches this
     * activity after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.disposables.dispose();
        roomStatePresenter.dispose();
        roomTypePresenter.dispose();
        maintainPresenter.dispose();
        orderDetailPresenter.dispose();
    }

    /**
     * Room types are reloaded on every resume, so the filter popup picks up changes made on other
     * screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        roomTypePresenter.loadRoomTypes();
    }

    @OnClick(R.id.iv_single_day_state_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_single_day_state_help)
    public void help() {
        // The dialog is created in onCreate, so this branch only matters if the field has been
        // cleared in the meantime.
        if (helpDialog == null) {
            helpDialog = new SingleRoomStateDialog(this);
        }
        helpDialog.show();
    }

    @OnClick(R.id.tv_single_day_room_state_bottom_more)
    public void more(View anchor) {
        if (morePopup != null) {
            morePopup.show(anchor);
        }
    }

    @OnClick(R.id.tv_single_day_state_refresh)
    public void refresh() {
        roomStatePresenter.loadRoomStates();
    }

    @OnClick(R.id.tv_single_day_room_state_reservation)
    public void reservation() {
        // Reservation passes type 1 and check-in passes type 2. quickResevation uses 0 and
        // showOrder uses 5 for the same extra.
        submitOrder(1);
    }

    @OnClick(R.id.tv_single_day_room_state_check_in)
    public void checkIn() {
        submitOrder(2);
    }

    /**
     * Does nothing when no free room is selected. Each room gets a start time of 12:00:00.000 on
     * the selected day; for example, a selected day D becomes D 12:00:00.000, whatever time it is
     * now.
     */
    private void submitOrder(int type) {
        List<SingleStateRoom> rooms = getSelectedRooms();
        if (rooms.size() > 0) {
            ArrayList<OrderRoom> datas = new ArrayList<>();
            for (SingleStateRoom room : rooms) {
                OrderRoom data = new OrderRoom();
                data.setId(room.getId());
                data.setRoomType(room.getRoomType().getName());
                data.setRoomNumber(room.getRoomNo());
                Calendar c = Calendar.getInstance();
                // The six-argument set below does not touch milliseconds, so they are cleared here
                // to leave the start time on an exact second.
                c.set(Calendar.MILLISECOND, 0);
                c.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE), 12, 0, 0);
                data.setStartCalendar(c);
                datas.add(data);
            }
            Intent intent = new Intent();
            intent.setClass(this, SubmitOrderActivity.class);
            intent.putExtra("SUBMIT_ORDER_TYPE", type);
            intent.putParcelableArrayListExtra("SUBMIT_ORDER_ROOM", datas);
            startActivityForResult(intent, 10);
        }
    }

    @OnClick(R.id.ll_single_day_state_top_calender)
    public void calenderSelect() {
        if (timePicker != null) {
            timePicker.show();
        }
    }

    @OnClick(R.id.ll_single_day_state_top_select)
    public void select(View anchor) {
        if (selectPopup != null) {
            // The arrow turns before the popup opens; the popup's dismiss listener turns it back.
            rotateArrow(arrowAnimator, true, ivSelect);
            selectPopup.show(anchor);
        }
    }

    @OnClick(2131230959)
    public void quickResevation() {
        // Closes the menu without animation and opens the order form with type 0 and no room list,
        // which is why the selection is not read.
        famMenu.close(false);
        Intent intent = new Intent();
        intent.setClass(this, SubmitOrderActivity.class);
        intent.putExtra("SUBMIT_ORDER_TYPE", 0);
        startActivityForResult(intent, 10);
    }

    @Override
    public void onDirty() {
        // Applies the dirty flag to all selected free rooms at once. onClean clears it the same
        // way.
        roomStatePresenter.setRoomsDirty(true, getSelectedRooms());
    }

    @Override
    public void onClean() {
        roomStatePresenter.setRoomsDirty(false, getSelectedRooms());
    }

    @Override
    public void onKeep() {
        // The state code sent as ROOM_STATE: onMaintain passes 10, onKeep 11 and onDisable 12.
        startRoomStateChange(11);
    }

    @Override
    public void onMaintain() {
        startRoomStateChange(10);
    }

    @Override
    public void onDisable() {
        startRoomStateChange(12);
    }

    @Override
    public void onLookCheckInClick() {
        // Needs its own permission code. The room must still exist and have an order. The parent
        // order id is sent, and a room in state 1 opens as an ORDER while any other state opens as
        // a RESERVATION_ORDER.
        if (PermissionService.hasPermission(UserSession.getHotelId(),
                "100400")) {

            if (clickedIndex >= 0 && clickedIndex < adapter.getItemCount()) {
                SingleStateRoom room = (SingleStateRoom) adapter.getItem(clickedIndex);
                if (room.getOrder() != null) {
                    Intent intent = new Intent();
                    intent.setClass(this, OrderDetailActivity.class);
                    intent.putExtra("ORDER_DETAIL_ORDER_ID", room.getOrder().getParent_id());
                    intent.putExtra(OrderType.class.getName(), room.getRoomState() == 1 ? OrderType.ORDER : OrderType.RESERVATION_ORDER);
                    startActivityForResult(intent, 10);
                }
            }
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    public void onLookCheckOutClick() {
    }

    @Override
    public void onLookReservationClick() {
        // Reservations use the same detail screen and permission as check-ins; only the OrderType
        // extra differs.
        onLookCheckInClick();
    }

    /**
     * Has no permission check and starts without a result, so returning from the history screen
     * never reloads the grid. It sends the room's current state and, when present, its maintenance
     * record.
     */
    @Override
    public void onLookRecordClick() {
        if (clickedIndex >= 0 && clickedIndex < adapter.items.size()) {
            SingleStateRoom room = (SingleStateRoom) adapter.getItem(clickedIndex);
            ArrayList<RoomStateChange> datas = new ArrayList<>();
            RoomStateChange data = new RoomStateChange();
            data.setRoomType(room.getRoomType().getName());
            data.setRoomNumber(room.getRoomNo());
            datas.add(data);
            Intent intent = new Intent();
            intent.setClass(this, RoomStateChangeActivity.class);
            intent.putParcelableArrayListExtra("ROOM_STATE_ROOMS", datas);
            intent.putExtra("ROOM_STATE", room.getRoomState());
            if (room.getMaintain() != null)
                intent.putExtra("ROOM_STATE_CHANGE_MAINTAIN", room.getMaintain());
            startActivity(intent);
        }
    }

    @Override
    public void onTransactCheckInClick() {
        // Does not open a screen directly. It stores the parent order id and room id, then asks
        // the presenter to reload the order. showOrder opens the form when the order arrives.
        if (PermissionService.hasPermission(UserSession.getHotelId(),
                "100401")) {

            if (clickedIndex >= 0 && clickedIndex < adapter.getItemCount()) {
                SingleStateRoom room = (SingleStateRoom) adapter.getItem(clickedIndex);
                if (room.getOrder() != null) {
                    orderId = room.getOrder().getParent_id();
                    roomId = room.getOrder().getRoomId();
                    orderDetailPresenter.reloadOrder();
                }
            }
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @Override
    public void onTransactCheckOutClick() {
        if (PermissionService.hasPermission(UserSession.getHotelId(),
                "100401")) {

            if (clickedIndex >= 0 && clickedIndex < adapter.getItemCount()) {
                SingleStateRoom room = (SingleStateRoom) adapter.getItem(clickedIndex);
                if (room.getOrder() != null) {
                    Intent intent = new Intent();
                    intent.setClass(this, TransactCheckOutActivity.class);
                    // Check-out needs both the parent order id and the child order id of this
                    // room.
                    intent.putExtra("TRANSACT_CHECK_OUT_ORDER_ID", room.getOrder().getParent_id());
                    intent.putExtra("TRANSACT_CHECK_OUT_CHILD_ORDER_ID", room.getOrder().getOrder_id());
                    startActivityForResult(intent, 10);
                }
            }
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @Override
    public void onCancelToDirtyCleanClick() {
        // Flips the dirty flag of only the tapped room: a dirty room is set clean and a clean one
        // dirty.
        if (PermissionService.hasPermission(UserSession.getHotelId(),
                "100301")) {

            if (clickedIndex >= 0 && clickedIndex < adapter.items.size()) {
                SingleStateRoom room = (SingleStateRoom) adapter.getItem(clickedIndex);
                List<SingleStateRoom> rooms = new ArrayList<>();
                rooms.add(room);
                roomStatePresenter.setRoomsDirty(!room.isDirty(), rooms);
            }
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @Override
    public void onCancelRecordClick() {
        if (PermissionService.hasPermission(UserSession.getHotelId(),
                "100301")) {

            if (clickedIndex >= 0 && clickedIndex < adapter.getItemCount()) {
                SingleStateRoom room = (SingleStateRoom) adapter.getItem(clickedIndex);
                // Works only when the room has a maintenance record. A successful cancel comes
                // back through onMaintainCancelled, which reloads the grid.
                if (room.getMaintain() != null)
                    maintainPresenter.cancelMaintain(room.getMaintain().getId());
            }
        } else {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    // 选中未入住房间
    private ArrayList<SingleStateRoom> getSelectedRooms() {
        ArrayList<SingleStateRoom> rooms = new ArrayList<>();
        for (SingleStateRoom room : adapter.items) {
            if (room != null && room.isSelect() && room.getRoomState() == 0) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    /**
     * When at least one free room is selected, the bottom bar appears (only if either permission
     * is held) and the floating menu hides. With no selection the bar hides and the menu returns,
     * but only if canTransact is set. The visibility checks keep each animation from replaying
     * when the state has not changed.
     */
    private void refreshBottom() {
        List<SingleStateRoom> rooms = getSelectedRooms();
        if (rooms.size() > 0) {
            if ((canChangeState || canTransact) && llBottom.getVisibility() == View.GONE)
                llBottom.setVisibility(View.VISIBLE);

            if (famMenu.getVisibility() == View.VISIBLE) {
                goneAnim(famMenu);
                famMenu.setVisibility(View.GONE);
            }
        } else {
            if (llBottom.getVisibility() == View.VISIBLE) {
                goneAnim(llBottom);
                llBottom.setVisibility(View.GONE);
            }
            if (canTransact && famMenu.getVisibility() == View.GONE) {
                visibleAnim(famMenu);
                famMenu.setVisibility(View.VISIBLE);
            }
        }

        // 显示脏房或是净房
        int dirty = 0;
        int clean = 0;
        for (SingleStateRoom room : rooms) {
            if (room != null && room.getRoomState() == 0) {
                if (room.isDirty()) dirty++;
                else clean++;
            }
        }
        // For example, two selected rooms that are both dirty give (false, true), and one dirty
        // room with one clean room gives (false, false). With nothing selected both counts are 0,
        // so the last branch applies.
        if (dirty > 0 && clean == 0) {
            morePopup.setStateVisibility(false, true);
        } else if (clean > 0 && dirty == 0) {
            morePopup.setStateVisibility(true, false);
        } else {
            morePopup.setStateVisibility(false, false);
        }
    }

    /**
     * A tap on a free room toggles its selection and updates the bottom bar. A tap on any other
     * room highlights it, remembers the index for the popup callbacks, and fits the popup's
     * buttons to the room's state and dirty flag before showing it.
     */
    @Override
    public void onItemClick(int position) {
        SingleStateRoom item = (SingleStateRoom) adapter.getItem(position);
        if (item != null) {
            if (item.getRoomState() == 0) {
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                adapter.notifyItemChanged(position);
                refreshBottom();
            } else {
                ((SingleStateRoom) adapter.getItem(position)).setClick(true);
                adapter.notifyItemChanged(position);
                clickedIndex = position;
                bottomPopup.updateButtons(item.getRoomState(), item.isDirty());
                bottomPopup.showAtLocation(rlRoot, Gravity.BOTTOM, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * All four filters are replaced together, including any left as null, and the grid is reloaded
     * with them.
     */
    @Override
    public void onSelect(Integer customerSourceId, Integer roomStateId, Integer roomTypeId, Integer checkInTypeId) {
        this.customerSourceId = customerSourceId;
        this.roomStateId = roomStateId;
        this.roomTypeId = roomTypeId;
        this.checkInTypeId = checkInTypeId;
        roomStatePresenter.loadRoomStates();
    }

    /**
     * The start and end times are both the selected day, so the change covers that single day. It
     * runs even with no selection, in which case the room list is empty.
     */
    private void startRoomStateChange(int type) {
        List<SingleStateRoom> rooms = getSelectedRooms();
        ArrayList<RoomStateChange> datas = new ArrayList<>();
        for (SingleStateRoom room : rooms) {
            RoomStateChange data = new RoomStateChange();
            data.setRoomType(room.getRoomType().getName());
            data.setRoomNumber(room.getRoomNo());
            data.setId(room.getId());
            datas.add(data);
        }
        Intent intent = new Intent();
        intent.setClass(this, RoomStateChangeActivity.class);
        intent.putParcelableArrayListExtra("ROOM_STATE_ROOMS", datas);
        intent.putExtra("ROOM_STATE", type);

        intent.putExtra("ROOM_STATE_START_TIME", DateUtils.formatDate(selectedDate.getTime(), "yyyy-MM-dd"));
        intent.putExtra("ROOM_STATE_END_TIME", DateUtils.formatDate(selectedDate.getTime(), "yyyy-MM-dd"));

        startActivityForResult(intent, 10);
    }

    @Override
    public void showOrder(Order data) {
        // A null order opens nothing. Type 5 together with the roomId stored by
        // onTransactCheckInClick opens the form for checking in to that room of the existing
        // order.
        if (data != null) {
            Intent intent = new Intent();
            intent.setClass(this, SubmitOrderActivity.class);
            intent.putExtra("SUBMIT_ORDER_TYPE", 5);
            intent.putExtra("SUBMIT_ORDER_TRANSACT_CHECK_IN_ROOM_ID", roomId);
            intent.putExtra("SUBMIT_ORDER_ORDER", data);
            startActivityForResult(intent, 10);
        }
    }

    @Override
    public void showRoomTypes(List<RoomType> data) {
        // A null list leaves the popup's current entries unchanged. Otherwise the list is rebuilt
        // with an "all" entry that has no id, followed by one entry per room type, and the popup's
        // adapter is notified.
        SingleDayRoomSelectPopupWindow popup = selectPopup;
        if (data != null) {
            // 第一项为“全部”房型
            List<SingleDayRoomSelect> selects = new ArrayList<>();
            selects.add(new SingleDayRoomSelect(popup.getContext().getString(R.string.all)));
            for (RoomType type : data) {
                selects.add(new SingleDayRoomSelect(Integer.valueOf(type.getId()), type.getName()));
            }
            popup.roomTypeList.clear();
            popup.roomTypeList.addAll(selects);
            popup.roomTypeAdapter.notifyDataChanged();
        }
    }
}
