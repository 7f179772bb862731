/*
 * Shows a grid of hotel rooms against days, with room rows on the left and one cell per day on the
 * right, and turns taps and selections into dirty/clean marks, room-state changes and order
 * screens. onCreate builds the popups, links the scrolling of the left list, the right list and
 * the two horizontal views, shows a 20×15 placeholder grid, then asks RoomStatePresenter for data;
 * the presenter reads the date and room-type filter back through getSelectedDate and getRoomTypeId
 * and delivers rows to showRoomState. Selection lives in the CalendarStateRoom items of
 * calendarStateAdapter; updateBottomBar scans them off the main thread, caches the selected cells
 * in selectedRooms and toggles the bottom bar, floating menu and buttons. Rows of roomAdapter and
 * calendarStateAdapter are paired by index, so row indexes are checked against roomAdapter's count
 * before use. Screens started with request code 10 trigger a reload when they return one of three
 * accepted result codes.
 */
package cn.valvario.pms.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.dialog.CalendarRoomStateDialog;
import cn.valvario.pms.entity.order.OrderRoom;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.entity.room.CalendarStateRoom;
import cn.valvario.pms.entity.room.RoomStateChange;
import cn.valvario.pms.entity.room.RoomStateRoom;
import cn.valvario.pms.entity.room.RoomStateRoomAndCalendarStateRoom;
import cn.valvario.pms.entity.room.RoomStateSetBottom;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.popupwindow.RoomStateBottomPopupWindow;
import cn.valvario.pms.popupwindow.RoomStatePopupWindow;
import cn.valvario.pms.popupwindow.RoomStateRoomPopupWindow;
import cn.valvario.pms.popupwindow.RoomStateTitlePopupWindow;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.CalendarStateRoomAdapter;
import cn.valvario.pms.ui.adapter.RoomStateRoomAdapter;
import cn.valvario.pms.ui.adapter.RoomStateTitleAdapter;
import cn.valvario.pms.ui.presenter.MaintainCancelPresenter;
import cn.valvario.pms.ui.presenter.RoomStatePresenter;
import cn.valvario.pms.ui.presenter.RoomTypeListPresenter;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.ui.view.BackView;
import cn.valvario.pms.ui.view.RoomStateView;
import cn.valvario.pms.ui.view.RoomTypeView;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.DisplayUtils;
import cn.valvario.pms.view.SyncHorizontalScrollView;
import cn.valvario.pms.view.SyncRoomStateScrollView;
import cn.valvario.pms.web.request.room.RoomStateDirtyRequest;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.orhanobut.logger.Logger;
import com.github.clans.fab.FloatingActionMenu;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

/**
 * Serves as the listener for the four popups and the two grid adapters, and as the view for the
 * three presenters, so most public methods here are callbacks rather than entry points.
 */
public class RoomStateActivity extends BaseActivity implements RoomStateBottomPopupWindow.BottomClickListener, RoomStateRoomPopupWindow.DirtyCleanListener, RoomStateTitlePopupWindow.RoomTypeSelectListener, RoomStatePopupWindow.RoomStateListener, BaseAdapter.OnItemClickListener, CalendarStateRoomAdapter.OnRoomClickListener, BackView, RoomStateView, RoomTypeView {

    @BindView(R.id.fl_room_state_root)
    FrameLayout flRoot;
    /**
     * Arrow beside the room-type label; rotated open when the type popup shows and back when it is
     * dismissed.
     */
    @BindView(R.id.iv_room_state_room_state_types)
    ImageView ivRoomStateTypes;
    @BindView(R.id.tv_room_state_room_state_types)
    TextView tvRoomStateTypes;
    @BindView(R.id.tv_room_state_title_left_month)
    TextView tvRoomStateTitleLeftMonth;
    @BindView(R.id.tv_room_state_title_left_day)
    TextView tvRoomStateTitleLeftDay;
    @BindView(R.id.rv_room_state_content_left)
    RecyclerView rvRoomStateContentLeft;
    /**
     * Horizontal header strip; paired with the content scroll view in onCreate so both move
     * together sideways.
     */
    @BindView(R.id.shsv_room_state_title_right)
    SyncHorizontalScrollView shsvRoomStateTitleRight;
    @BindView(R.id.shsv_room_state_content_right)
    SyncRoomStateScrollView shsvRoomStateContentRight;
    /**
     * Day cells, one row per room; its vertical scroll is mirrored onto the left room list and
     * back.
     */
    @BindView(R.id.rv_room_state_content_right)
    RecyclerView rvRoomStateContentRight;
    @BindView(R.id.ll_room_state_bottom)
    LinearLayout llRoomStateBottom;
    @BindView(R.id.tv_room_state_bottom_more)
    TextView tvRoomStateBottomMore;
    /**
     * Covers the grid until the first complete result arrives in showRoomState, which hides it.
     */
    @BindView(R.id.v_room_state_content)
    View vContent;
    @BindView(R.id.tv_room_state_check_in)
    TextView tvCheckIn;
    @BindView(R.id.tv_room_state_reservation)
    TextView tvReservation;
    @BindView(R.id.tv_room_state_supplement)
    TextView tvSupplement;
    /**
     * Floating menu shown when nothing is selected; it swaps places with the bottom bar in
     * updateBottomBar.
     */
    @BindView(R.id.fam_room_state_menu)
    FloatingActionMenu famMenu;
    @BindView(R.id.rv_room_state_title_right)
    RecyclerView rvRoomStateTitleRight;
    /**
     * Hidden in onCreate when the submit permission is missing.
     */
    @BindView(R.id.ll_room_state_submit)
    LinearLayout llSubmit;

    private RoomStateTitleAdapter titleAdapter;
    private RoomStateBottomPopupWindow bottomPopupWindow;
    private RoomStateRoomPopupWindow roomPopupWindow;
    private RoomStatePopupWindow morePopupWindow;
    private RoomStateRoomAdapter roomAdapter;
    /**
     * Package-visible; its items hold the per-cell selection flags that updateBottomBar,
     * openRoomStateChange and setSelectedRoomsDirty all scan.
     */
    CalendarStateRoomAdapter calendarStateAdapter;
    private RoomStateTitlePopupWindow titlePopupWindow;
    private ObjectAnimator arrowAnimator;
    /**
     * Read once in onCreate; a later permission change takes effect only after the activity is
     * recreated.
     */
    private boolean hasMorePermission;
    private boolean hasSubmitPermission;
    /**
     * onRoomClick sets both, onItemClick sets only the row, so the column can be left over from an
     * earlier cell tap; both start at 0 and every reader range-checks them before use.
     */
    private int selectedRow, selectedColumn;
    private CalendarRoomStateDialog helpDialog;
    private TimePickerView timePicker;
    /**
     * The date the grid is loaded for; getSelectedDate returns this same instance and the date
     * picker changes it in place.
     */
    private Calendar currentCalendar = Calendar.getInstance();
    /**
     * previousDayStart, todayStart and todayEnd are fixed in onCreate and only used by
     * updateBottomBar to decide whether the reservation and check-in buttons appear.
     */
    private Calendar previousDayStart = Calendar.getInstance();
    private Calendar todayStart = Calendar.getInstance();
    private Calendar todayEnd = Calendar.getInstance();
    RoomStatePresenter roomStatePresenter;
    private RoomTypeListPresenter roomTypeListPresenter;
    private MaintainCancelPresenter maintainPresenter;
    /**
     * Null stands for no room-type filter; set by onRoomTypeSelected and read back by the
     * presenter through getRoomTypeId.
     */
    private Integer roomTypeId;
    /**
     * Selected state-0 cells from the last updateBottomBar run, in row-then-column order;
     * submitOrder builds its stays from this list rather than from the adapter.
     */
    private ArrayList<CalendarStateRoom> selectedRooms = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenters get this activity as their view; RoomStatePresenter also collects the
        // disposables of the local streams below so onDestroy can end them.
        roomStatePresenter = new RoomStatePresenter(this, this);
        roomTypeListPresenter = new RoomTypeListPresenter(this);
        maintainPresenter = new MaintainCancelPresenter(this);

        famMenu.setClosedOnTouchOutside(true);

        // The popup background is a clip drawable whose level runs from 0 to 10000, the share of
        // the image that is drawn.
        ClipDrawable mainDrawable = (ClipDrawable) ContextCompat.getDrawable(this, R.drawable.main_top);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // 这种方法可以获取应用程序显示屏幕的尺寸，因此在有些情况下得到的屏幕高度会比实际要小（因为屏幕上面还有其他东西）
        display.getSize(size);
        int mScreenHeight = size.y;
        // The level hides a 75 dp slice in proportion to screen height; e.g. at 3x density 75 dp
        // is 225 px, and on a 2000 px screen 225*10000/2000 = 1125, so the level is 8875.
        // Multiplying before dividing keeps integer division from truncating to 0.
        mainDrawable.setLevel(10000 - (DisplayUtils.dp2px(this, 75) * 10000 / mScreenHeight));
        titlePopupWindow = new RoomStateTitlePopupWindow(this);
        titlePopupWindow.setBackground(mainDrawable);
        titlePopupWindow.setPopupGravity(Gravity.BOTTOM);
        titlePopupWindow.listener = this;
        // Dismissal in any way, outside tap or selection, turns the arrow back to its closed
        // position.
        titlePopupWindow.setOnDismissListener(new popup.base.BasePopup.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateArrow(arrowAnimator, false, ivRoomStateTypes);
            }
        });

        // Created up front; help() only builds a new one if this is null.
        helpDialog = new CalendarRoomStateDialog(this);

        morePopupWindow = new RoomStatePopupWindow(this);
        morePopupWindow.listener = this;
        morePopupWindow.setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        roomPopupWindow = new RoomStateRoomPopupWindow(this);
        roomPopupWindow.listener = this;
        roomPopupWindow.setPopupGravity(Gravity.BOTTOM);

        bottomPopupWindow = new RoomStateBottomPopupWindow(this);
        bottomPopupWindow.listener = this;

        // Each horizontal view is given the other so a sideways scroll of header or body moves
        // both.
        shsvRoomStateTitleRight.setScrollView(shsvRoomStateContentRight);
        shsvRoomStateContentRight.setScrollView(shsvRoomStateTitleRight);

        // Vertical link between the room-number list and the cell list; only a scroll actively in
        // progress on the source list is copied, which keeps the mirrored scrollBy from being
        // echoed back in a loop.
        rvRoomStateContentLeft.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动生效
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    //联动
                    rvRoomStateContentRight.scrollBy(dx, dy);
                }
            }
        });

        rvRoomStateContentRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动生效
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    //联动
                    rvRoomStateContentLeft.scrollBy(dx, dy);
                }
            }
        });

        // 设置RecyclerView禁止滚动事件
        rvRoomStateContentRight.setNestedScrollingEnabled(false);
        shsvRoomStateContentRight.setScrollContainer(true);
        // Touches on the horizontal scroll view are also handed to the cell list, and returning
        // false lets the scroll view still consume them, so one gesture can scroll in both
        // directions.
        shsvRoomStateContentRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rvRoomStateContentRight.onTouchEvent(event);
                return false;
            }
        });

        // Calendar months start at 0, hence the +1 before the month suffix.
        tvRoomStateTitleLeftMonth.setText(currentCalendar.get(Calendar.MONTH) + 1 + getString(R.string.month));
        tvRoomStateTitleLeftDay.setText(String.valueOf(currentCalendar.get(Calendar.DAY_OF_MONTH)));
        // Bounds for the day the activity opens; e.g. opened on 15 Mar at 10:00 gives todayStart
        // 15 Mar 00:00:00.000 and todayEnd 15 Mar 23:59:59.999.
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);
        // Day minus one relies on the lenient Calendar rolling back; on the 1st, day 0 becomes the
        // last day of the previous month, e.g. 1 Mar becomes 28 or 29 Feb, then the time is
        // cleared to midnight.
        previousDayStart.set(Calendar.DAY_OF_MONTH, previousDayStart.get(Calendar.DAY_OF_MONTH) - 1);
        previousDayStart.set(Calendar.HOUR_OF_DAY, 0);
        previousDayStart.set(Calendar.MINUTE, 0);
        previousDayStart.set(Calendar.SECOND, 0);
        previousDayStart.set(Calendar.MILLISECOND, 0);

        // Date picker opened from the title; a confirmed date updates the title and reloads the
        // grid for that date.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar selected = Calendar.getInstance();
                selected.setTime(date);

                // Only the date changes; the time of day already in currentCalendar is kept.
                // getSelectedDate hands this same instance out.
                currentCalendar.set(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
                tvRoomStateTitleLeftMonth.setText(selected.get(Calendar.MONTH) + 1 + getString(R.string.month));
                tvRoomStateTitleLeftDay.setText(String.valueOf(selected.get(Calendar.DAY_OF_MONTH)));
                roomStatePresenter.loadCalendar();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.sure))
                .setTitleText("")
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setTitleColor(ContextCompat.getColor(this, R.color.app_main))
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.date), getString(R.string.hours), getString(R.string.mins), getString(R.string.seconds))
                .isCenterLabel(false)
                .isDialog(false)
                .setDecorView(flRoot)
                .build();

        // Header uses 15 columns, the same width as the placeholder rows built below.
        rvRoomStateTitleRight.setLayoutManager(new GridLayoutManager(this, 15));
        titleAdapter = new RoomStateTitleAdapter(this);
        rvRoomStateTitleRight.setAdapter(titleAdapter);

        rvRoomStateContentLeft.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new RoomStateRoomAdapter(this);
        roomAdapter.listener = this;
        rvRoomStateContentLeft.setAdapter(roomAdapter);

        rvRoomStateContentRight.setLayoutManager(new LinearLayoutManager(this));
        calendarStateAdapter = new CalendarStateRoomAdapter(this, (byte) 0);
        calendarStateAdapter.roomClickListener = this;
        rvRoomStateContentRight.setAdapter(calendarStateAdapter);

        // Permissions are looked up for the hotel of the current session; the codes are passed
        // through unchanged.
        hasMorePermission = PermissionService.hasPermission(UserSession.getHotelId(), "100301");
        hasSubmitPermission = PermissionService.hasPermission(UserSession.getHotelId(), "100401");

        if (!hasMorePermission) {
            tvRoomStateBottomMore.setVisibility(View.GONE);
        }

        // Without submit rights both entry points to new orders are hidden; updateBottomBar also
        // checks this flag before bringing the floating menu back.
        if (!hasSubmitPermission) {
            llSubmit.setVisibility(View.GONE);
            famMenu.setVisibility(View.GONE);
        }

        // Calendar data returns through showRoomState and room types through showRoomTypes; the
        // two loads run independently and in no fixed order.
        roomStatePresenter.loadCalendar();
        roomTypeListPresenter.loadRoomTypes();

        // 数据加载前先用空房态占位
        Observable.timer(20, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .map(new Function<Long, List<List<CalendarStateRoom>>>() {
                    @Override
                    public List<List<CalendarStateRoom>> apply(Long aLong) throws Exception {
                        List<List<CalendarStateRoom>> temp = new ArrayList<>();
                        for (int i = 0; i < 20; i++) {
                            List<CalendarStateRoom> rooms = new ArrayList<>();
                            for (int k = 0; k < 15; k++) {
                                rooms.add(new CalendarStateRoom());
                            }
                            temp.add(rooms);
                        }
                        return temp;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<List<CalendarStateRoom>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the presenter so its dispose in onDestroy also stops
                        // this timer.
                        roomStatePresenter.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<List<CalendarStateRoom>> lists) {
                        if (calendarStateAdapter.getItemCount() == 0) {
                            calendarStateAdapter.setItems(lists);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the adapter's own subscriptions and every stream registered with the three
        // presenters, so no callback touches views after destruction.
        calendarStateAdapter.disposables.dispose();
        roomStatePresenter.dispose();
        roomTypeListPresenter.dispose();
        maintainPresenter.dispose();
    }

    // 弹出房态选择面板
    @OnClick(2131231409)
    public void chooseRoomStateTypes(View v) {
        // Shows the room-type list anchored to the tapped view and rotates the arrow open;
        // dismissal rotates it back.
        if (titlePopupWindow != null) {
            titlePopupWindow.showPopupWindow(v);
            rotateArrow(arrowAnimator, true, ivRoomStateTypes);
        }
    }

    @OnClick(2131231411)
    public void titleLeft() {
        timePicker.show();
    }

    // 点击快速预订按钮
    @OnClick(2131230958)
    public void quickReservation() {
        // Closes the menu without animation before leaving; type 0 is sent with no rooms attached,
        // unlike submitOrder.
        famMenu.close(false);
        Intent intent = new Intent();
        intent.setClass(this, SubmitOrderActivity.class);
        intent.putExtra("SUBMIT_ORDER_TYPE", 0);
        // Request code 10 lets onActivityResult reload the grid when the order screen returns an
        // accepted result.
        startActivityForResult(intent, 10);
    }

    // 弹出浮动菜单
    @OnClick(R.id.tv_room_state_bottom_more)
    public void bottomMore(View v) {
        if (morePopupWindow != null) {
            morePopupWindow.showPopupWindow(v);
        }
    }

    @OnClick(R.id.tv_room_state_supplement)
    public void supplement() {
        // Supplement, reservation and check-in differ only in the type passed on: 0, 1 and 2.
        submitOrder(0);
    }

    @OnClick(R.id.tv_room_state_reservation)
    public void reservation() {
        submitOrder(1);
    }

    @OnClick(R.id.tv_room_state_check_in)
    public void checkIn() {
        submitOrder(2);
    }

    @OnClick(2131232346)
    public void refresh() {
        roomStatePresenter.loadCalendar();
    }

    /**
     * Callback from one of the popups; reloads the grid just like the refresh button.
     */
    @Override
    public void refresh3() {
        roomStatePresenter.loadCalendar();
    }

    @OnClick(2131232342)
    public void help() {
        if (helpDialog == null) {
            helpDialog = new CalendarRoomStateDialog(this);
        }
        helpDialog.show();
    }

    /**
     * Called after maintainPresenter finishes a cancel started in onCancelRecordClick; reloads so
     * the cell loses its maintenance state.
     */
    @Override
    public void onMaintainCancelled() {
        roomStatePresenter.loadCalendar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with result 20, 25 or 479 reloads; any other result, such as a
        // cancelled screen, leaves the grid as it is.
        if (requestCode == 10 && (resultCode == 20 || resultCode == 25 || resultCode == 479)) {
            roomStatePresenter.loadCalendar();
        }
    }

    @OnClick(2131231183)
    public void back() {
        finish();
    }

    @Override
    public void onDirty() {
        // Marks every room row that has a selected state-0 cell, not just the tapped room.
        setSelectedRoomsDirty(true);
    }

    @Override
    public void onClean() {
        setSelectedRoomsDirty(false);
    }

    //维护
    @Override
    public void onMaintain() {
        // The three state codes 10, 12 and 11 go to the change screen as ROOM_STATE; the same grid
        // selection is used for each.
        openRoomStateChange(10);
    }

    //停用
    @Override
    public void onDisable() {
        openRoomStateChange(12);
    }

    //保留
    @Override
    public void onKeep() {
        openRoomStateChange(11);
    }

    @Override
    public void onCancelToDirtyCleanClick() {
        // The cancel button in the room popup reuses the toggle below.
        onDirtyClean();
    }

    //脏房可净，净房可脏
    @Override
    public void onDirtyClean() {
        // Acts on one room, the row last set by onItemClick or onRoomClick, and flips its dirty
        // flag; e.g. a dirty room sends isDirty false. Out-of-range rows send nothing.
        if (selectedRow >= 0 && selectedRow < roomAdapter.getItemCount()) {
            List<RoomStateDirtyRequest> rooms = new ArrayList<>();
            RoomStateDirtyRequest roomStateDirty = new RoomStateDirtyRequest();
            roomStateDirty.setRoomId(((RoomStateRoom) roomAdapter.getItem(selectedRow)).getId());
            roomStateDirty.setIsDirty(!((RoomStateRoom) roomAdapter.getItem(selectedRow)).isDirty());
            rooms.add(roomStateDirty);
            roomStatePresenter.markDirty(rooms);
        }
    }

    // rowIndex, columnIndex
    @Override
    public void onRoomClick(int rowIndex, int columnIndex) {
        // Branches are tried in order: state 0 with no order refreshes the bottom bar; state 3
        // with an order opens it as a reservation; state 1 with an order opens it as an order; any
        // other nonzero state without an order opens the bottom popup; any remaining cell with an
        // order opens as an order.
        CalendarStateRoom currentRoomState = calendarStateAdapter.getItem(rowIndex).get(columnIndex);
        if (currentRoomState != null) {
            // Logs whether the cell is state 0 and whether it has no order, the two facts the
            // branches below test.
            Logger.d("onRoomStateClick:" +
                    (currentRoomState.getRoomState() == 0) +
                    "-" +
                    (currentRoomState.getOrder() == null));
            if (currentRoomState.getRoomState() == 0 &&
                    currentRoomState.getOrder() == null) {
                updateBottomBar();
            } else if (currentRoomState.getRoomState() == 3 && currentRoomState.getOrder() != null) {
                // 预订状态打开预订单
                if (currentRoomState.getOrder() != null) {
                    Intent intent = new Intent();
                    intent.setClass(this, OrderDetailActivity.class);
                    intent.putExtra("ORDER_DETAIL_ORDER_ID", currentRoomState.getOrder().getParent_id());
                    intent.putExtra(OrderType.class.getName(), OrderType.RESERVATION_ORDER);
                    startActivityForResult(intent, 10);
                }
            } else if (currentRoomState.getRoomState() == 1 && currentRoomState.getOrder() != null) {
                // 入住状态打开订单
                if (currentRoomState.getOrder() != null) {
                    Intent intent = new Intent();
                    intent.setClass(this, OrderDetailActivity.class);
                    intent.putExtra("ORDER_DETAIL_ORDER_ID", currentRoomState.getOrder().getParent_id());
                    intent.putExtra(OrderType.class.getName(), OrderType.ORDER);
                    startActivityForResult(intent, 10);
                }
            } else if (currentRoomState.getRoomState() != 0 &&
                    currentRoomState.getOrder() == null) {
                //非空房无订单的状态打开弹窗
                selectedRow = rowIndex;
                selectedColumn = columnIndex;
                if (rowIndex >= 0 && rowIndex < roomAdapter.getItemCount()) {
                    // The popup's buttons depend on the cell's state and its room row's dirty
                    // flag; a row without a matching room shows no popup.
                    bottomPopupWindow.updateButtons(currentRoomState.getRoomState(), roomAdapter.getItem(rowIndex).isDirty());
                    bottomPopupWindow.showAtLocation(flRoot, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            } else if (currentRoomState.getOrder() != null) {
                Intent intent = new Intent();
                intent.setClass(this, OrderDetailActivity.class);
                intent.putExtra("ORDER_DETAIL_ORDER_ID", currentRoomState.getOrder().getParent_id());
                intent.putExtra(OrderType.class.getName(), OrderType.ORDER);
                startActivityForResult(intent, 10);
            }
        }
    }

    /**
     * Takes one list per selected row, holding that row's selected columns in ascending order, and
     * returns true when the selection is one rectangle: each row's columns are consecutive and
     * every row has the same columns. E.g. [[2,3,4],[2,3,4]] gives true, [[2,4]] false at the gap,
     * [[2,3],[3,4]] false at the row comparison. An empty list falls into the multi-row branch,
     * whose loop does not run, so it gives true.
     */
    private boolean isUniformSelection(List<List<Integer>> selects) {
        // A single row only needs its columns to be consecutive; a single column is trivially so.
        if (selects.size() == 1) {
            if (selects.get(0).size() != 1) {
                for (int i = 0; i < selects.get(0).size() - 1; i++) {
                    if (selects.get(0).get(i) + 1 != selects.get(0).get(i + 1)) {
                        return false;
                    }
                }
            }
        } else {
            // The last row is never checked for gaps directly; since it must match the previous
            // row column for column, it inherits that row's contiguity.
            for (int i = 0; i < selects.size() - 1; i++) {
                if (selects.get(i).size() != 1) {
                    for (int k = 0; k < selects.get(i).size() - 1; k++) {
                        if (selects.get(i).get(k) + 1 != selects.get(i).get(k + 1)) {
                            return false;
                        }
                    }
                }

                //前一个与下一个比较数量和值是否相同
                if (selects.get(i).size() != selects.get(i + 1).size()) {
                    return false;
                } else {
                    for (int j = 0; j < selects.get(i).size(); j++) {
                        if (selects.get(i).get(j) != selects.get(i + 1).get(j)) {
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Recomputes the selection summary on a computation thread from the adapters' current lists,
     * then applies it to the views on the main thread.
     */
    private void updateBottomBar() {
        List<List<CalendarStateRoom>> calendarStates = calendarStateAdapter.items;
        List<RoomStateRoom> rooms = roomAdapter.items;
        Observable.create(new ObservableOnSubscribe<RoomStateSetBottom>() {
            @Override
            public void subscribe(ObservableEmitter<RoomStateSetBottom> emitter) throws Exception {
                List<List<Integer>> selects = new ArrayList<>();
                List<CalendarStateRoom> selectedCalendarRooms = new ArrayList<>();
                int selectedDirtyRoomNum = 0;
                int selectedCleanRoomNum = 0;

                // Rows and then columns are scanned in order, so selectedCalendarRooms comes out
                // row-major, which toOrderRooms needs to join consecutive days of one room.
                for (int rowIndex = 0; rowIndex < calendarStates.size(); rowIndex++) {
                    List<Integer> select = new ArrayList<>();
                    for (int columnIndex = 0; columnIndex < calendarStates.get(rowIndex).size(); columnIndex++) {
                        CalendarStateRoom calendarStateRoom = calendarStates.get(rowIndex).get(columnIndex);

                        // 判断是否为空
                        if (calendarStateRoom != null) {
                            if (calendarStateRoom.getRoomState() == 0 && calendarStateRoom.isSelect()) {
                                // Counts are per cell, so a room selected for three days adds
                                // three; cells in rows without a matching room are selected but
                                // not counted.
                                if (rowIndex < rooms.size()) {
                                    if (rooms.get(rowIndex).isDirty()) {
                                        selectedDirtyRoomNum += 1;
                                    } else {
                                        selectedCleanRoomNum += 1;
                                    }
                                }
                                select.add(columnIndex);
                                selectedCalendarRooms.add(calendarStateRoom);
                            }
                        }
                    }

                    // Rows with nothing selected are left out, so selects.size() is the number of
                    // rows that have a selection.
                    if (select.size() > 0) {
                        selects.add(select);
                    }
                }

                ArrayList<OrderRoom> orderRooms = toOrderRooms(selectedCalendarRooms);
                Logger.d(orderRooms.toString());
                // Reservation stays available only if every stay starts at or after todayStart;
                // check-in only if every stay starts between previousDayStart and todayEnd. E.g.
                // opened on 15 Mar, a stay from 14 Mar hides reservation but keeps check-in, and
                // one from 16 Mar does the reverse. With no stays both stay true.
                boolean isShowReservation = true;
                boolean isShowCheckIn = true;
                for (OrderRoom orderRoom : orderRooms) {
                    if (isShowReservation && orderRoom.getStartCalendar().compareTo(todayStart) < 0) {
                        isShowReservation = false;
                    }
                    if (isShowCheckIn && (orderRoom.getStartCalendar().compareTo(todayEnd) > 0 || orderRoom.getStartCalendar().compareTo(previousDayStart) < 0)) {
                        isShowCheckIn = false;
                    }
                }


                RoomStateSetBottom roomStateSetBottom = new RoomStateSetBottom();
                roomStateSetBottom.setCleanRoomNum(selectedCleanRoomNum);
                roomStateSetBottom.setDirtyRoomNum(selectedDirtyRoomNum);
                roomStateSetBottom.setSelects(selects);
                roomStateSetBottom.setCalendarStateRooms(selectedCalendarRooms);
                roomStateSetBottom.setEqual(isUniformSelection(selects));
                roomStateSetBottom.setShowReservation(isShowReservation);
                roomStateSetBottom.setShowCheckIn(isShowCheckIn);

                emitter.onNext(roomStateSetBottom);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomStateSetBottom>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        roomStatePresenter.addDisposable(d);
                    }

                    @Override
                    public void onNext(RoomStateSetBottom roomStateSetBottom) {
                        // Replaced on the main thread so submitOrder always sees the last
                        // completed scan.
                        selectedRooms.clear();
                        selectedRooms.addAll(roomStateSetBottom.getCalendarStateRooms());

                        // An all-dirty selection calls setStateVisibility(false, true), an
                        // all-clean one (true, false), and a mixed or empty one (false, false).
                        if (roomStateSetBottom.getDirtyRoomNum() > 0 && roomStateSetBottom.getCleanRoomNum() == 0) {
                            morePopupWindow.setStateVisibility(false, true);
                        } else if (roomStateSetBottom.getCleanRoomNum() > 0 && roomStateSetBottom.getDirtyRoomNum() == 0) {
                            morePopupWindow.setStateVisibility(true, false);
                        } else {
                            morePopupWindow.setStateVisibility(false, false);
                        }

                        // With a selection the bottom bar replaces the floating menu; without one
                        // the bar hides and the menu returns if submit is allowed. The visibility
                        // checks make each animation run only on an actual change.
                        if (roomStateSetBottom.getSelects().size() > 0) {

                            if ((hasMorePermission || hasSubmitPermission) && llRoomStateBottom.getVisibility() == View.GONE) {
                                llRoomStateBottom.setVisibility(View.VISIBLE);
                            }

                            if (famMenu.getVisibility() == View.VISIBLE) {
                                goneAnim(famMenu);
                                famMenu.setVisibility(View.GONE);
                            }

                            // 是否有权限 && 是否选择是单列或者多列
                            if (roomStateSetBottom.isEqual() && hasMorePermission) {
                                tvRoomStateBottomMore.setVisibility(View.VISIBLE);
                            } else {
                                tvRoomStateBottomMore.setVisibility(View.GONE);
                            }
                        } else {
                            if (llRoomStateBottom.getVisibility() == View.VISIBLE) {
                                goneAnim(llRoomStateBottom);
                                llRoomStateBottom.setVisibility(View.GONE);
                            }

                            if (hasSubmitPermission && famMenu.getVisibility() == View.GONE) {
                                visibleAnim(famMenu);
                                famMenu.setVisibility(View.VISIBLE);
                            }
                        }

                        if (roomStateSetBottom.isShowReservation()) {
                            tvReservation.setVisibility(View.VISIBLE);
                        } else {
                            tvReservation.setVisibility(View.GONE);
                        }

                        if (roomStateSetBottom.isShowCheckIn()) {
                            tvCheckIn.setVisibility(View.VISIBLE);
                        } else {
                            tvCheckIn.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Cells lacking a room-type name, room number or calendar are skipped. Each cell becomes a
     * stay from its calendar to noon the next day, and a cell whose room id matches the previous
     * stay and whose calendar equals that stay's end extends it. E.g. room 7 at 15 Mar
     * 12:00:00.000 and 16 Mar 12:00:00.000 become one stay, 15 Mar 12:00 to 17 Mar 12:00. The
     * match is exact to the millisecond, and only the last stay is compared, so the input order
     * matters.
     */
    private static ArrayList<OrderRoom> toOrderRooms(List<CalendarStateRoom> roomStates) {
        ArrayList<OrderRoom> orderRooms = new ArrayList<>();
        for (CalendarStateRoom calendarStateRoom : roomStates) {
            if (calendarStateRoom.getRoomType() != null && !TextUtils.isEmpty(calendarStateRoom.getRoomType().getName()) && !TextUtils.isEmpty(calendarStateRoom.getRoomNo()) && calendarStateRoom.getCalendar() != null) {
                OrderRoom orderRoom = new OrderRoom();
                orderRoom.setRoomType(calendarStateRoom.getRoomType().getName());
                orderRoom.setRoomNumber(calendarStateRoom.getRoomNo());
                orderRoom.setId(calendarStateRoom.getId());

                Calendar endCalendar = Calendar.getInstance();
                // set with year to second leaves milliseconds from getInstance untouched; clearing
                // them first keeps the end exactly on noon so the compare below can match.
                endCalendar.set(Calendar.MILLISECOND, 0);
                orderRoom.setStartCalendar(calendarStateRoom.getCalendar());
                // Day + 1 relies on lenient rolling; e.g. a cell on 31 Mar ends on 1 Apr at 12:00.
                endCalendar.set(calendarStateRoom.getCalendar().get(Calendar.YEAR),
                        calendarStateRoom.getCalendar().get(Calendar.MONTH),
                        calendarStateRoom.getCalendar().get(Calendar.DAY_OF_MONTH) + 1,
                        12, 0, 0);
                orderRoom.setEndCalendar(endCalendar);

                // 将连续日期的同一间房拼接起来
                if (orderRooms.size() > 0
                        && calendarStateRoom.getId() == orderRooms.get(orderRooms.size() - 1).getId()
                        && calendarStateRoom.getCalendar().compareTo(orderRooms.get(orderRooms.size() - 1).getEndCalendar()) == 0) {
                    orderRooms.get(orderRooms.size() - 1).setEndCalendar(endCalendar);
                } else {
                    orderRooms.add(orderRoom);
                }
            }
        }
        return orderRooms;
    }

    // 打开房态调整页
    private void openRoomStateChange(int roomState) {
        ArrayList<RoomStateChange> changeRooms = new ArrayList<>();

        Date now = new Date();
        String startTime = DateUtils.formatDate(now, "yyyy-MM-dd");
        String endTime = DateUtils.formatDate(now, "yyyy-MM-dd");

        boolean isFirst = true;

        for (int rowIndex = 0; rowIndex < calendarStateAdapter.getItemCount(); rowIndex++) {
            try {
                CalendarStateRoom firstRoomState = null;
                for (int columnIndex = 0; columnIndex < calendarStateAdapter.getItem(rowIndex).size(); columnIndex++) {
                    CalendarStateRoom roomState1 = calendarStateAdapter.getItem(rowIndex).get(columnIndex);

                    // 判断是否为空
                    if (roomState1 != null) {
                        if (roomState1.getRoomState() == 0 && roomState1.isSelect()) {
                            if (calendarStateAdapter.getItem(rowIndex).get(columnIndex) != null) {
                                if (isFirst) {
                                    firstRoomState = roomState1;
                                    startTime = DateUtils.formatDate(calendarStateAdapter.getItem(rowIndex).get(columnIndex).getCalendar().getTime(), "yyyy-MM-dd");
                                    endTime = DateUtils.formatDate(calendarStateAdapter.getItem(rowIndex).get(columnIndex).getCalendar().getTime(), "yyyy-MM-dd");
                                    isFirst = false;
                                } else {
                                    endTime = DateUtils.formatDate(calendarStateAdapter.getItem(rowIndex).get(columnIndex).getCalendar().getTime(), "yyyy-MM-dd");
                                }
                            }
                            // Overwritten on every match, so it ends as the row's last selected
                            // cell, not the first.
                            firstRoomState = roomState1;
                        }
                    }
                }
                // Rows whose chosen cell has no room type are left out of the list, though their
                // dates already count in the range.
                if (firstRoomState != null && firstRoomState.getRoomType() != null) {
                    RoomStateChange changeRoom = new RoomStateChange();
                    changeRoom.setRoomType(firstRoomState.getRoomType().getName());
                    changeRoom.setRoomNumber(firstRoomState.getRoomNo());
                    changeRoom.setId(firstRoomState.getId());
                    changeRooms.add(changeRoom);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        Intent intent = new Intent();
        intent.setClass(this, RoomStateChangeActivity.class);
        intent.putParcelableArrayListExtra("ROOM_STATE_ROOMS", changeRooms);
        intent.putExtra("ROOM_STATE_START_TIME", startTime);
        intent.putExtra("ROOM_STATE_END_TIME", endTime);
        intent.putExtra("ROOM_STATE", roomState);
        startActivityForResult(intent, 10);
    }

    /**
     * Sends one request per room row that has at least one selected state-0 cell; the break leaves
     * the row after its first match so a room selected over several days appears once. Rows beyond
     * roomAdapter's count are skipped, and an empty list is still passed to markDirty.
     */
    private void setSelectedRoomsDirty(boolean isDirty) {
        List<RoomStateDirtyRequest> rooms = new ArrayList<>();

        for (int i = 0; i < calendarStateAdapter.getItemCount(); i++) {
            for (int k = 0; k < calendarStateAdapter.getItem(i).size(); k++) {
                CalendarStateRoom calendarStateRoom = calendarStateAdapter.getItem(i).get(k);
                if (calendarStateRoom != null) {
                    if (calendarStateRoom.getRoomState() == 0
                            && calendarStateRoom.isSelect()
                            && i < roomAdapter.getItemCount()) {
                        RoomStateDirtyRequest roomStateDirty = new RoomStateDirtyRequest();
                        roomStateDirty.setRoomId(roomAdapter.getItem(i).getId());
                        roomStateDirty.setIsDirty(isDirty);
                        rooms.add(roomStateDirty);
                        break;
                    }
                }
            }
        }

        roomStatePresenter.markDirty(rooms);
    }

    /**
     * Uses the cache filled by the last updateBottomBar; nothing opens when no cell yields a stay.
     */
    private void submitOrder(int submitOrderType) {
        ArrayList<OrderRoom> orderRooms = toOrderRooms(selectedRooms);
        Logger.d("orderRooms.size()" + orderRooms.size());
        if (orderRooms.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(this, SubmitOrderActivity.class);
            intent.putExtra("SUBMIT_ORDER_TYPE", submitOrderType);
            intent.putParcelableArrayListExtra("SUBMIT_ORDER_ROOM", orderRooms);
            startActivityForResult(intent, 10);
        }
    }

    // 点击房号
    @Override
    public void onItemClick(int position) {
        // Sets only the row; selectedColumn keeps its value from the last cell tap.
        selectedRow = position;
        if (roomPopupWindow != null) {
            if (roomAdapter.getItem(position).getRoomType() != null) {
                String roomTypeNumber = roomAdapter.getItem(position).getRoomType().getName() + " (" + roomAdapter.getItem(position).getRoomNo() + ")";
                if (roomTypeNumber != null) {
                    roomPopupWindow.tvName.setText(roomTypeNumber);
                }
            }
            // The button offers the opposite of the room's current flag, matching the toggle done
            // by onDirtyClean.
            roomPopupWindow.tvCancelToDirtyClean.setText(roomPopupWindow.getContext().getString(
                    roomAdapter.getItem(position).isDirty() ? R.string.to_clean_room : R.string.to_dirty_room));
            roomPopupWindow.showPopupWindow();
        }
    }

    @Override
    public void showRoomTypes(List<RoomType> roomTypes) {
        // Puts an "all types" entry first so the list always offers a way back to no filter; a
        // null list leaves the popup unchanged.
        if (roomTypes != null) {
            List<RoomType> allRoomTypes = new ArrayList<>();
            allRoomTypes.add(new RoomType(titlePopupWindow.getContext().getString(R.string.all_room_state_type), true));
            allRoomTypes.addAll(roomTypes);
            titlePopupWindow.adapter.setItems(allRoomTypes);
        }
    }

    @Override
    public void showRoomState(RoomStateRoomAndCalendarStateRoom roomStateRoomAndCalendarStateRoom) {
        // Updates only when both the room rows and the cell rows are present; the header is
        // optional. updateBottomBar runs afterwards so the bar reflects the selection flags of the
        // new items.
        if (roomStateRoomAndCalendarStateRoom != null && roomStateRoomAndCalendarStateRoom.getRoomStateRooms() != null && roomStateRoomAndCalendarStateRoom.getRoomStates() != null) {
            if (vContent.getVisibility() == View.VISIBLE) {
                vContent.setVisibility(View.GONE);
            }
            roomAdapter.setItems(roomStateRoomAndCalendarStateRoom.getRoomStateRooms());
            calendarStateAdapter.setItems(roomStateRoomAndCalendarStateRoom.getRoomStates());
            if (roomStateRoomAndCalendarStateRoom.getRoomStateTitles() != null) {
                titleAdapter.setItems(roomStateRoomAndCalendarStateRoom.getRoomStateTitles());
            }
            updateBottomBar();
        }
    }

    @Override
    public int getHotelId() {
        return UserSession.getHotelId();
    }

    @Override
    public void onRoomTypeSelected(RoomType roomType) {
        if (roomType != null && roomType.getName() != null) {
            tvRoomStateTypes.setText(roomType.getName());
            // Id 0 clears the filter to null; any other id filters the reload by that type.
            if (roomType.getId() == 0) {
                roomTypeId = null;
            } else {
                roomTypeId = new Integer(roomType.getId());
            }
            roomStatePresenter.loadCalendar();
        }
    }

    @Override
    public Calendar getSelectedDate() {
        return currentCalendar;
    }

    @Override
    public Integer getRoomTypeId() {
        return roomTypeId;
    }

    /**
     * Opens the change screen for the last tapped cell, passing its state and any maintenance
     * record; started without a request code, so returning does not reload the grid.
     */
    @Override
    public void onLookRecordClick() {
        if (selectedRow >= 0 && selectedRow < calendarStateAdapter.getItemCount()) {
            if (selectedColumn >= 0 && selectedColumn < calendarStateAdapter.getItem(selectedRow).size()) {
                CalendarStateRoom calendarStateRoom = calendarStateAdapter.getItem(selectedRow).get(selectedColumn);
                ArrayList<RoomStateChange> changeRooms = new ArrayList<>();
                RoomStateChange changeRoom = new RoomStateChange();
                if (calendarStateRoom.getRoomType() != null) {
                    changeRoom.setRoomType(calendarStateRoom.getRoomType().getName());
                }
                changeRoom.setRoomNumber(calendarStateRoom.getRoomNo());
                changeRooms.add(changeRoom);
                Intent intent = new Intent();
                intent.setClass(this, RoomStateChangeActivity.class);
                intent.putParcelableArrayListExtra("ROOM_STATE_ROOMS", changeRooms);
                intent.putExtra("ROOM_STATE", calendarStateRoom.getRoomState());
                if (calendarStateRoom.getMaintain() != null) {
                    intent.putExtra("ROOM_STATE_CHANGE_MAINTAIN", calendarStateRoom.getMaintain());
                }
                startActivity(intent);
            }
        }
    }

    /**
     * Cancels the maintenance record of the last tapped cell; a cell without one does nothing, and
     * completion comes back through onMaintainCancelled.
     */
    @Override
    public void onCancelRecordClick() {
        if (selectedRow >= 0 && selectedRow < calendarStateAdapter.getItemCount()) {
            if (selectedColumn >= 0 && selectedColumn < calendarStateAdapter.getItem(selectedRow).size()) {
                CalendarStateRoom calendarStateRoom = calendarStateAdapter.getItem(selectedRow).get(selectedColumn);
                if (calendarStateRoom.getMaintain() != null) {
                    maintainPresenter.cancelMaintain(calendarStateRoom.getMaintain().getId());
                }
            }
        }
    }

    /**
     * Popup callbacks with no action here; the taps do nothing.
     */
    @Override
    public void onLookCheckInClick() {
    }

    @Override
    public void onLookReservationClick() {
    }

    @Override
    public void onTransactCheckInClick() {
        // Opens the check-in screen without passing the selected cell or any request code.
        startActivity(new Intent(this, TransactCheckInActivity.class));
    }

    @Override
    public void onTransactCheckOutClick() {
    }

    /**
     * Loading, error, empty and content states have no visual effect on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void showError() {
    }

    public void showEmpty() {
    }

    public void showContent() {
    }

    /**
     * The layout the base activity inflates; the bound views above come from it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_room_state;
    }

}
