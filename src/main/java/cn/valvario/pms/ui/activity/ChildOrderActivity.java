/*
 * Displays one child order of either a regular order or a reservation, chosen by the OrderType
 * intent extra, and offers only the actions its room status and the user's permission allow.
 * onResume, pull-to-refresh and reloadOrder all ask ChildOrderPresenter to load the order, using
 * the ids in the current intent. showChildOrder takes a loaded ChildOrder, fills the views, sets
 * which buttons show and rebuilds the popup menu entries. The order is kept in childOrder so the
 * edit handler and showOrder can pass it on to SubmitOrderActivity. Cancelling calls the order or
 * reservation API directly and hands the response to a subscriber built around
 * CancelOrderPresenter.
 */
package cn.valvario.pms.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.util.OrderStatusHelper;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.PhoneMessageDialog;
import cn.valvario.pms.entity.order.ChildOrder;
import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.entity.order.OrderMenu;
import cn.valvario.pms.entity.order.OrderRoomPrice;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.popupwindow.OrderMenuPopupWindow;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.OrderDetailPresenter;
import cn.valvario.pms.ui.presenter.CancelOrderPresenter;
import cn.valvario.pms.ui.presenter.CancelOrderSubscriber;
import cn.valvario.pms.ui.presenter.CancelReservationSubscriber;
import cn.valvario.pms.ui.presenter.ChildOrderPresenter;
import cn.valvario.pms.ui.adapter.CheckInCustomerAdapter;
import cn.valvario.pms.ui.adapter.ChildOrderRoomPirceAdapter;
import cn.valvario.pms.ui.adapter.OrderDetailOtherExpenseAdapter;
import cn.valvario.pms.ui.adapter.OrderDetailRoomAdapter;
import cn.valvario.pms.ui.view.OrderView;
import cn.valvario.pms.ui.view.RefreshView;
import cn.valvario.pms.ui.view.ChildOrderDetailView;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.api.ReservationOrderApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.order.CancelOrderRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for the three presenters created in onCreate and as the listener of the order
 * popup menu; the overridden callbacks below are how those collaborators reach this screen.
 */
public class ChildOrderActivity extends BaseActivity implements OrderMenuPopupWindow.Listener, OrderView, RefreshView, ChildOrderDetailView {
    @BindView(R.id.srl_child_order_details)
    SwipeRefreshLayout srlDetails;
    @BindView(R.id.rv_child_order_check_in_customer)
    RecyclerView rvCheckInCustomer;
    @BindView(R.id.rv_child_order_order_details)
    RecyclerView rvOrderDetails;
    @BindView(R.id.rv_child_order_every_day_room_price)
    RecyclerView rvEveryDayRoomPrice;
    @BindView(R.id.iv_child_order_every_day_room_price)
    ImageView ivEveryDayRoomPrice;
    @BindView(R.id.tv_child_order_every_day_room_price)
    TextView tvEveryDayRoomPrice;
    @BindView(R.id.tv_child_order_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_child_order_customer_type)
    TextView tvCustomerType;
    @BindView(R.id.tv_child_order_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_child_order_cash_pledge)
    TextView tvCashPledge;
    @BindView(R.id.tv_child_order_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_child_order_order_employees)
    TextView tvOrderEmployees;
    @BindView(R.id.tv_child_order_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_child_order_order_check_out_time)
    TextView tvCheckOutTime;
    @BindView(R.id.ll_child_order_check_in_customer)
    LinearLayout llCheckInCustomer;
    @BindView(R.id.ll_child_order_order_check_out_time)
    LinearLayout llCheckOutTime;
    @BindView(R.id.ll_child_order_other_expense)
    LinearLayout llOtherExpense;
    @BindView(R.id.tv_child_order_order_note)
    TextView tvOrderNote;
    @BindView(R.id.tv_child_order_order_note_detail)
    TextView tvOrderNoteDetail;
    @BindView(R.id.tv_child_order_order_state)
    TextView tvOrderState;
    @BindView(R.id.btn_child_order_check_int)
    Button btnCheckInt;
    @BindView(R.id.btn_child_order_check_out)
    Button btnCheckOut;
    @BindView(R.id.rv_child_order_other_expense)
    RecyclerView rvOtherExpense;

    /**
     * Whether the next tap on the daily room price header shows the list; orderAmount flips it
     * after each tap.
     */
    private boolean roomPriceVisible = true;
    private ObjectAnimator arrowAnimator;
    private ChildOrderPresenter childOrderPresenter;
    private CancelOrderPresenter cancelPresenter;
    private OrderDetailPresenter transactPresenter;
    private ChildOrderRoomPirceAdapter roomPriceAdapter;
    private OrderDetailRoomAdapter orderDetailRoomAdapter;
    private CheckInCustomerAdapter checkInCustomerAdapter;
    private OrderDetailOtherExpenseAdapter otherExpenseAdapter;
    private OrderMenuPopupWindow orderMenuPopup;
    private PhoneMessageDialog phoneDialog;
    /**
     * Last order passed to showChildOrder; it stays null until one arrives, and onEdit and
     * showOrder do nothing while it is null.
     */
    private ChildOrder childOrder;
    /**
     * Picks regular-order or reservation endpoints and labels; every switch on it treats any value
     * other than ORDER as a reservation. It stays ORDER when the intent carries no OrderType
     * extra.
     */
    private OrderType orderType = OrderType.ORDER;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each presenter is given this activity as its view; all three are disposed in onDestroy.
        childOrderPresenter = new ChildOrderPresenter(this);
        cancelPresenter = new CancelOrderPresenter(this);
        transactPresenter = new OrderDetailPresenter(this);
        transactPresenter.refreshing = true;

        // Read here, before the adapters are built, because orderDetailRoomAdapter copies the
        // value below.
        if (getIntent().getSerializableExtra(OrderType.class.getName()) != null) {
            orderType = (OrderType) getIntent().getSerializableExtra(OrderType.class.getName());
        }

        orderMenuPopup = new OrderMenuPopupWindow(ChildOrderActivity.this);
        orderMenuPopup.listener = this;
        orderMenuPopup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        phoneDialog = new PhoneMessageDialog(ChildOrderActivity.this);

        srlDetails.setColorSchemeResources(R.color.app_main);
        // Pull-to-refresh reloads through the same order/reservation switch as onResume and
        // reloadOrder; refresh3 stops the spinner afterwards.
        srlDetails.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                switch (orderType) {
                    case ORDER:
                        childOrderPresenter.loadChildOrder();
                        break;
                    default:
                        childOrderPresenter.loadReservationChildOrder();
                        break;
                }
            }
        });
        // Nested scrolling is turned off on all four lists so they do not scroll on their own
        // inside the page.
        rvEveryDayRoomPrice.setNestedScrollingEnabled(false);
        rvOrderDetails.setNestedScrollingEnabled(false);
        rvCheckInCustomer.setNestedScrollingEnabled(false);
        rvOtherExpense.setNestedScrollingEnabled(false);
        // A 1-pixel stroke in the divider colour, used only for the separators of the daily room
        // price list.
        Paint color = new Paint();
        color.setStrokeWidth(1f);
        color.setColor(ContextCompat.getColor(this, R.color.divider));
        rvEveryDayRoomPrice.setLayoutManager(new LinearLayoutManager(this));
        rvEveryDayRoomPrice.addItemDecoration(new HorizontalDividerItemDecoration.Builder(ChildOrderActivity.this)
                .paint(color)
                .build());
        roomPriceAdapter = new ChildOrderRoomPirceAdapter(ChildOrderActivity.this);
        rvEveryDayRoomPrice.setAdapter(roomPriceAdapter);
        rvOrderDetails.setLayoutManager(new LinearLayoutManager(this));
        orderDetailRoomAdapter = new OrderDetailRoomAdapter(ChildOrderActivity.this);
        // The room adapter gets orderType only once, here, and its transact mode is fixed to
        // CHECK_OUT.
        orderDetailRoomAdapter.orderType = orderType;
        orderDetailRoomAdapter.transactMode = OrderDetailRoomAdapter.TransactMode.CHECK_OUT;
        rvOrderDetails.setAdapter(orderDetailRoomAdapter);
        rvCheckInCustomer.setLayoutManager(new LinearLayoutManager(this));
        checkInCustomerAdapter = new CheckInCustomerAdapter(ChildOrderActivity.this);
        rvCheckInCustomer.setAdapter(checkInCustomerAdapter);
        rvOtherExpense.setLayoutManager(new LinearLayoutManager(this));
        otherExpenseAdapter = new OrderDetailOtherExpenseAdapter(ChildOrderActivity.this);
        rvOtherExpense.setAdapter(otherExpenseAdapter);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getChildOrderId and getOrderId read its ids. orderType is read
        // only in onCreate, so a new intent does not change it.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume also covers the first start, and it refreshes the screen after
        // returning from the edit or check-out screens started below.
        switch (orderType) {
            case ORDER:
                childOrderPresenter.loadChildOrder();
                break;
            default:
                childOrderPresenter.loadReservationChildOrder();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        childOrderPresenter.dispose();
        cancelPresenter.dispose();
        transactPresenter.dispose();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_child_order;
    }

    @Override
    public final int getChildOrderId() {
        // Both ids come from the current intent and are -1 when the extra is absent.
        return getIntent().getIntExtra("CHILD_ORDER_ORDER_ID", -1);
    }

    @Override
    public final int getOrderId() {
        return getIntent().getIntExtra("CHILD_ORDER_ORDER_PARENT_ID", -1);
    }

    @Override
    public final void showChildOrder(ChildOrder childOrder) {
        // A null order is ignored, so the previous contents stay on screen.
        if (childOrder != null) {
            this.childOrder = childOrder;
            // The room adapter takes a list, so the single child order is wrapped as a one-item
            // list.
            List<ChildOrder> rooms = new ArrayList<>();
            rooms.add(childOrder);
            orderDetailRoomAdapter.setItems(rooms);

            tvCustomerName.setText(childOrder.getContacter() == null ? "" : childOrder.getContacter());
            StringBuilder typeBuilder = new StringBuilder();
            typeBuilder.append(childOrder.getTouristType());
            // Tourist type id 3 with an enterprise appends its name: type "A" and enterprise "B"
            // give "A - B". Without an enterprise, or with any other id, only the type is shown.
            if (childOrder.getTouristTypeId() == 3 && childOrder.getEnterprise() != null) {
                typeBuilder.append(" - ");
                typeBuilder.append(childOrder.getEnterprise().getName());
            }
            tvCustomerType.setText(typeBuilder.toString());
            tvCustomerPhone.setText(childOrder.getMobilePhone() == null ? "" : childOrder.getMobilePhone());
            if (phoneDialog != null) {
                phoneDialog.setPhoneNumber(childOrder.getMobilePhone() == null ? "" : childOrder.getMobilePhone());
            }

            // In order mode, room status 0 shows only the check-out button. Status 1 shows the
            // formatted leave time instead of any button. Any other status hides both buttons and
            // the leave time.
            switch (orderType) {
                case ORDER:
                    tvOrderState.setText(OrderStatusHelper.getStatusText(this, childOrder.getRoomStatus()));
                    if (childOrder.getRoomStatus() == 0) {
                        btnCheckInt.setVisibility(View.GONE);
                        btnCheckOut.setVisibility(View.VISIBLE);
                        llCheckOutTime.setVisibility(View.GONE);
                    } else if (childOrder.getRoomStatus() == 1) {
                        tvCheckOutTime.setText(DateUtils.formatDate(childOrder.getLeaveTime(), "yyyy-MM-dd HH:mm:ss"));
                        btnCheckInt.setVisibility(View.GONE);
                        btnCheckOut.setVisibility(View.GONE);
                        llCheckOutTime.setVisibility(View.VISIBLE);
                    } else {
                        btnCheckInt.setVisibility(View.GONE);
                        btnCheckOut.setVisibility(View.GONE);
                        llCheckOutTime.setVisibility(View.GONE);
                    }
                    break;
                default:
                    // In reservation mode only status 0 shows a button, the check-in one; every
                    // other status hides both buttons and the leave time.
                    tvOrderState.setText(OrderStatusHelper.getRoomStatusText(this, childOrder.getRoomStatus()));
                    if (childOrder.getRoomStatus() == 0) {
                        btnCheckInt.setVisibility(View.VISIBLE);
                        btnCheckOut.setVisibility(View.GONE);
                        llCheckOutTime.setVisibility(View.GONE);
                    } else {
                        btnCheckInt.setVisibility(View.GONE);
                        btnCheckOut.setVisibility(View.GONE);
                        llCheckOutTime.setVisibility(View.GONE);
                    }
                    break;
            }

            // The deposit is shown as the currency symbol string followed by MoneyUtils'
            // formatting of the amount.
            tvCashPledge.setText(String.valueOf(getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(childOrder.getDeposit())));
            // When ct_id is 4, each price entry's time label is overwritten with the hour_room
            // string before the adapter sees it. This changes the ChildOrder's own price objects.
            if (childOrder.getCt_id() == 4 && childOrder.getPrices() != null) {
                for (OrderRoomPrice roomPrice : childOrder.getPrices()) {
                    roomPrice.setTime(getString(R.string.hour_room));
                }
            }
            roomPriceAdapter.setItems(childOrder.getPrices());
            tvOrderNo.setText(String.valueOf(childOrder.getOrderSn()));
            tvOrderEmployees.setText(childOrder.getOperator() == null ? "" : childOrder.getOperator());
            tvOrderCreateTime.setText(DateUtils.formatDate(childOrder.getCreatedTime(), "yyyy-MM-dd HH:mm:ss"));

            // 入住人
            if (childOrder.getConsumers() != null && childOrder.getConsumers().size() > 0) {
                // When the guest list is null or empty the section is hidden and the adapter is
                // not given new items.
                llCheckInCustomer.setVisibility(View.VISIBLE);
                checkInCustomerAdapter.setItems(childOrder.getConsumers());
            } else {
                llCheckInCustomer.setVisibility(View.GONE);
            }
            // 其他消费
            if (childOrder.getServices() != null && !childOrder.getServices().isEmpty()) {
                // The other-expense section follows the same rule: it is shown and filled only
                // when the services list has entries.
                llOtherExpense.setVisibility(View.VISIBLE);
                otherExpenseAdapter.setItems(childOrder.getServices());
            } else {
                llOtherExpense.setVisibility(View.GONE);
            }

            // 订单备注
            if (TextUtils.isEmpty(childOrder.getRemark())) {
                tvOrderNote.setVisibility(View.GONE);
                tvOrderNoteDetail.setVisibility(View.GONE);
            } else {
                tvOrderNote.setVisibility(View.VISIBLE);
                tvOrderNoteDetail.setVisibility(View.VISIBLE);
                tvOrderNoteDetail.setText(childOrder.getRemark());
            }
            if (orderMenuPopup != null) {
                OrderType orderType = this.orderType;
                int roomStatus = childOrder.getRoomStatus();
                List<OrderMenu> items = new ArrayList<>();
                // Menu entries need roomStatus 0 and permission "100401": EDIT and CANCEL_ORDER.
                // Otherwise the list stays empty and the menu button does nothing.
                switch (orderType) {
                    // The local orderType shadows the field. Both branches build the same two
                    // entries under the same condition, so the mode only matters for setOrderType
                    // below.
                    case ORDER:
                        if (roomStatus == 0 && PermissionService.hasPermission(UserSession.getHotelId(), "100401")) {
                            items.add(new OrderMenu(OrderMenu.type.EDIT));
                            items.add(new OrderMenu(OrderMenu.type.CANCEL_ORDER));
                        }
                        break;
                    default:
                        if (roomStatus == 0 && PermissionService.hasPermission(UserSession.getHotelId(), "100401")) {
                            items.add(new OrderMenu(OrderMenu.type.EDIT));
                            items.add(new OrderMenu(OrderMenu.type.CANCEL_ORDER));
                        }
                        break;
                }
                // Type and items are replaced on every load, so a status change seen after a
                // reload removes or restores the menu entries.
                orderMenuPopup.adapter.setOrderType(orderType);
                orderMenuPopup.adapter.setItems(items);
            }
        }
    }

    @Override
    public final int getOrderIdToCancel() {
        // Cancelling targets the child order id, not the parent id.
        return getChildOrderId();
    }

    @Override
    public final void refresh3() {
        // Stops the pull-to-refresh spinner only if it is running, so a call after a load that was
        // not started by a swipe has no effect.
        if (srlDetails.isRefreshing()) {
            srlDetails.setRefreshing(false);
        }
    }

    @Override
    public final void showOrder(Order father) {
        // Acts only in reservation mode, and only when both a parent order and a loaded child
        // order exist. It opens SubmitOrderActivity with type 5, the child's room id and the
        // parent order.
        if (orderType == OrderType.RESERVATION_ORDER) {
            if (father != null && childOrder != null) {
                Intent intent = new Intent();
                intent.setClass(ChildOrderActivity.this, SubmitOrderActivity.class);
                intent.putExtra("SUBMIT_ORDER_TYPE", 5);
                intent.putExtra("SUBMIT_ORDER_TRANSACT_CHECK_IN_ROOM_ID", childOrder.getRoomId());
                intent.putExtra("SUBMIT_ORDER_ORDER", father);
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onCashier() {
        // do nothing
    }

    @Override
    public final void onEdit() {
        // Editing needs a loaded order. SubmitOrderActivity receives type 4, the child order and
        // the current orderType, so it can tell orders from reservations.
        if (childOrder != null) {
            Intent intent = new Intent();
            intent.setClass(ChildOrderActivity.this, SubmitOrderActivity.class);
            intent.putExtra("SUBMIT_ORDER_TYPE", 4);
            intent.putExtra("SUBMIT_ORDER_ORDER", childOrder);
            intent.putExtra(OrderType.class.getName(), orderType);
            startActivity(intent);
        }
    }

    @Override
    public final void onInvoice() {
        // do nothing
    }

    @Override
    public final void onCancelOrder() {
        // Each branch calls showLoading on cancelPresenter's view and builds a request with the id
        // from its getOrderIdToCancel: order_id for orders, book_id for reservations. The call
        // runs on the io scheduler and its result is delivered on the main thread to a subscriber
        // made from cancelPresenter.
        switch (orderType) {
            case ORDER: {
                cancelPresenter.view.showLoading();
                CancelOrderRequest request = new CancelOrderRequest();
                request.setOrder_id(cancelPresenter.view.getOrderIdToCancel());
                ApiRetrofitHolder.getRetrofit().create(OrderApi.class)
                        .cancelChildOrder(UserSession.getToken(), UserSession.getHotelId(), request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CancelOrderSubscriber(cancelPresenter, cancelPresenter, cancelPresenter.view));
                break;
            }
            default: {
                cancelPresenter.view.showLoading();
                CancelOrderRequest request = new CancelOrderRequest();
                request.setBook_id(cancelPresenter.view.getOrderIdToCancel());
                ApiRetrofitHolder.getRetrofit().create(ReservationOrderApi.class)
                        .cancelChildOrder(UserSession.getToken(), UserSession.getHotelId(), request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CancelReservationSubscriber(cancelPresenter, cancelPresenter, cancelPresenter.view));
                break;
            }
        }
    }

    @Override
    public final void onLog() {
        // do nothing
    }

    @Override
    public final void onSplit() {
        // do nothing
    }

    @Override
    public final void reloadOrder() {
        // Reloads with the same switch as onResume, for callers that need the screen refreshed
        // after a change.
        switch (orderType) {
            case ORDER:
                childOrderPresenter.loadChildOrder();
                break;
            default:
                childOrderPresenter.loadReservationChildOrder();
                break;
        }
    }

    @OnClick(2131231279)
    public void orderAmount() {
        // rotateArrow receives the flag before it flips. Trace from the start value true: the
        // first tap shows the list and sets the flag to false; the second tap hides it and sets
        // the flag back to true.
        rotateArrow(arrowAnimator, roomPriceVisible, ivEveryDayRoomPrice);
        rvEveryDayRoomPrice.setVisibility(roomPriceVisible ? View.VISIBLE : View.GONE);
        roomPriceVisible = !roomPriceVisible;
    }

    @OnClick(2131231055)
    public void orderMenu(View v) {
        // Shows the menu below the tapped view only when it has entries.
        if (orderMenuPopup != null && orderMenuPopup.getMenuCount() > 0) {
            orderMenuPopup.showAsDropDown(v);
        }
    }

    @OnClick({2131231937, 2131231056})
    public void phoneMessage() {
        // One handler serves two click ids. The dialog holds the mobile phone set by the latest
        // showChildOrder.
        phoneDialog.show();
    }

    @OnClick(2131230808)
    public void transactCheckIn() {
        // Check-in only asks transactPresenter to reload. The button is visible only for a
        // reservation with room status 0.
        transactPresenter.reloadOrder();
    }

    @OnClick(2131230809)
    public void transactCheckOut() {
        // Passes both the parent and the child id, each -1 if missing from this screen's intent.
        Intent intent = new Intent();
        intent.setClass(ChildOrderActivity.this, TransactCheckOutActivity.class);
        intent.putExtra("TRANSACT_CHECK_OUT_ORDER_ID", getOrderId());
        intent.putExtra("TRANSACT_CHECK_OUT_CHILD_ORDER_ID", getChildOrderId());
        startActivity(intent);
    }

    @OnClick(2131231053)
    public void back() {
        // Closes the screen; onDestroy then disposes the presenters.
        finish();
    }
}
