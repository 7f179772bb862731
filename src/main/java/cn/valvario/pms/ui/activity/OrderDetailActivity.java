/*
 * Shows the details of one hotel order or reservation and launches the screens that act on it. The
 * OrderType extra read in onCreate picks which loader, labels, fields and menu entries apply.
 * onResume and pull-to-refresh load the order through OrderDetailPresenter. showOrder, the
 * OrderView callback, stores the result in the order field and fills every view. It also rebuilds
 * the room list, trimmed to four rows unless expanded, and the permission-based popup menu. The
 * menu and room-row callbacks read that stored order and the intent's order id to start other
 * activities. Most of them set result 479 before returning, and onDestroy disposes the three
 * presenters created in onCreate.
 */
package cn.valvario.pms.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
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
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.popupwindow.OrderMenuPopupWindow;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.CheckoutEventPresenter;
import cn.valvario.pms.ui.presenter.CancelOrderPresenter;
import cn.valvario.pms.ui.presenter.CancelOrderSubscriber;
import cn.valvario.pms.ui.presenter.CancelReservationSubscriber;
import cn.valvario.pms.ui.presenter.OrderDetailPresenter;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.OrderCashierInfoMoreAdapter;
import cn.valvario.pms.ui.adapter.OrderDetailRoomAdapter;
import cn.valvario.pms.ui.view.OrderView;
import cn.valvario.pms.ui.view.ConfirmView;
import cn.valvario.pms.ui.view.RefreshView;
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
 * Acts as its own view for the presenters and as the listener for room rows and popup menu
 * choices, so those callbacks arrive as the methods below.
 */
public class OrderDetailActivity extends BaseActivity implements
        OrderDetailRoomAdapter.RoomActionListener, OrderMenuPopupWindow.Listener, OrderView,
        RefreshView, ConfirmView {

    /**
     * Created once in onCreate; its entries are replaced on every showOrder, so an empty menu
     * means no order has been shown yet or no entry qualified.
     */
    private OrderMenuPopupWindow menuPopupWindow;
    /**
     * Holds either the first four child orders or all of them, depending on roomsExpanded.
     */
    private OrderDetailRoomAdapter roomAdapter;
    /**
     * Its phone number is set from each loaded order in showOrder.
     */
    private PhoneMessageDialog phoneMessageDialog;
    /**
     * Adapter behind rvOrderAmount, the list that orderAMount shows and hides.
     */
    private OrderCashierInfoMoreAdapter orderAmountAdapter;
    /**
     * Filled with the order's bills in showOrder; tapping a row opens that bill's detail screen.
     */
    private OrderCashierInfoMoreAdapter regularCollectionAdapter;
    /**
     * Constructed in onCreate with this activity as its view and disposed in onDestroy, like the
     * two presenters below.
     */
    private OrderDetailPresenter orderDetailPresenter;
    private CancelOrderPresenter cancelPresenter;
    private CheckoutEventPresenter checkoutEventPresenter;

    @BindView(R.id.srl_order_detail_details)
    SwipeRefreshLayout srlDetails;

    @BindView(R.id.tv_order_detail_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_order_detail_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_order_detail_customer_type)
    TextView tvCustomerType;

    @BindView(R.id.tv_order_detail_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_detail_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_detail_cashier)
    TextView tvCashier;

    @BindView(R.id.ll_order_detail_still_need_payment)
    LinearLayout llStillNeedPayment;
    @BindView(R.id.ll_order_detail_balance_deduction)
    LinearLayout llBalanceDeduction;
    @BindView(R.id.ll_order_detail_balance_insufficient)
    LinearLayout llBalanceInsufficient;

    @BindView(R.id.tv_order_detail_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_order_detail_order_cash_pledge)
    TextView tvOrderCashPledge;
    @BindView(R.id.tv_order_detail_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_order_detail_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_detail_order_employees)
    TextView tvOrderEmployees;
    @BindView(R.id.tv_order_detail_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_order_detail_order_note)
    TextView tvOrderNote;
    @BindView(R.id.tv_order_detail_order_note_detail)
    TextView tvOrderNoteDetail;

    @BindView(R.id.iv_order_detail_view_more)
    ImageView ivViewMore;
    @BindView(R.id.tv_order_detail_view_more)
    TextView tvViewMore;

    @BindView(R.id.rv_order_detail_rooms)
    RecyclerView rvRooms;
    @BindView(R.id.rv_order_detail_order_amount)
    RecyclerView rvOrderAmount;
    @BindView(R.id.rv_order_detail_regular_collection_received)
    RecyclerView rvRegularCollectionReceived;

    @BindView(R.id.ll_order_detail_view_more)
    LinearLayout llViewMore;
    @BindView(R.id.ll_order_detail_pay_state)
    LinearLayout llPayState;

    @BindView(R.id.btn_order_detail_settlement)
    Button btnSettlement;

    @BindView(R.id.tv_order_detail_regular_collection_received)
    TextView tvRegularCollectionReceived;
    @BindView(R.id.tv_order_detail_still_need_payment)
    TextView tvStillNeedPayment;
    @BindView(R.id.tv_order_detail_still_need_payment_name)
    TextView tvStillNeedPaymentName;
    @BindView(R.id.tv_order_detail_balance_deduction)
    TextView tvBalanceDeduction;

    @BindView(R.id.iv_order_detail_order_amount)
    ImageView ivOrderAmount;
    @BindView(R.id.iv_order_detail_regular_collection_received)
    ImageView ivRegularCollectionReceived;

    /**
     * Null until the first non-null showOrder; most actions do nothing while it is null.
     */
    private Order order;
    /**
     * Full room list, assigned in showOrder only when there are more than four rooms; viewMore
     * slices it.
     */
    private List<ChildOrder> childOrders;

    /**
     * Survives reloads, so showOrder keeps the expanded or collapsed mode the user chose.
     */
    private boolean roomsExpanded = false;
    /**
     * Holds the state the next tap applies, not the current one: starting true, the first tap
     * makes the list VISIBLE and flips this to false, and the second tap hides it.
     */
    private boolean orderAmountVisible = true;
    private boolean regularCollectionVisible = true;
    /**
     * Each animator is handed to rotateArrow together with its arrow icon.
     */
    private ObjectAnimator viewMoreAnimator;
    private ObjectAnimator orderAmountAnimator;
    private ObjectAnimator regularCollectionAnimator;

    /**
     * Replaced in onCreate when the launching intent carries an OrderType extra, and not re-read
     * afterwards.
     */
    private OrderType orderType = OrderType.ORDER;//订单类型

    /**
     * 订单菜单
     */
    @OnClick(R.id.iv_order_detail_order_menu)
    public void orderMenu(View view) {
        // Menu entries are only added in showOrder, so before the first load this can be an empty
        // menu.
        if (menuPopupWindow != null) {
            // Skips showing the popup when no entry qualified for this order and user.
            if (menuPopupWindow.getMenuCount() > 0) {
                menuPopupWindow.showPopupWindow(view);
            }
        }
    }

    /**
     * 查看子单
     */
    @Override
    public final void onItemClick(int position) {
        // The child id comes from getOrder_id for orders but from getId for other types, while the
        // parent id is always the intent id from getOrderId.
        Intent intent = new Intent();
        intent.setClass(this, ChildOrderActivity.class);
        intent.putExtra("CHILD_ORDER_ORDER_PARENT_ID", getOrderId());
        intent.putExtra(OrderType.class.getName(), orderType);
        switch (orderType) {
            case ORDER:
                intent.putExtra("CHILD_ORDER_ORDER_ID", ((ChildOrder) roomAdapter.getItem(position)).getOrder_id());
                break;
            default:
                intent.putExtra("CHILD_ORDER_ORDER_ID", ((ChildOrder) roomAdapter.getItem(position)).getId());
        }
        startActivity(intent);
        // 479 is the result code used after every screen that may change the order, so the caller
        // can tell it should reload.
        setResult(479);
    }

    /**
     * 打开提交订单页面
     */
    @Override
    public final void onEdit() {
        // Needs a loaded order, since the whole Order object is passed to the edit screen.
        if (order != null) {
            Intent intent = new Intent();
            intent.setClass(this, SubmitOrderActivity.class);
            intent.putExtra("SUBMIT_ORDER_TYPE", 3);
            intent.putExtra("SUBMIT_ORDER_ORDER", order);
            intent.putExtra(OrderType.class.getName(), orderType);
            startActivity(intent);
            setResult(479);
        }
    }

    /**
     * 收银
     */
    @Override
    public final void onCashier() {
        // Passes the totals shown here so the cashier desk starts from the loaded values.
        if (order != null) {
            Intent intent = new Intent();
            intent.setClass(this, CashierDeskActivity.class);
            intent.putExtra("CASHIER_DESK_ORDER_SN", order.getOrderSn());
            intent.putExtra("CASHIER_DESK_AMOUNT", order.getAmount());
            intent.putExtra("CASHIER_DESK_CASH_PLEDGE", order.getDeposit());
            intent.putExtra("CASHIER_DESK_NEEDPAY_AMOUNT", order.getExpense());
            intent.putExtra("CASHIER_DESK_PAYEDAMOUNT", order.getPayedAmount());
            // Cashier type: an ORDER with status 1 sends 2 and any other ORDER status sends 0, for
            // example status 0 gives 0; a reservation sends 1; other types send no type extra.
            switch (orderType) {
                case ORDER:
                    intent.putExtra("CASHIER_DESK_TYPE",
                            order.getOrderStatus() == 1 ? 2 : 0);
                    break;
                case RESERVATION_ORDER:
                    intent.putExtra("CASHIER_DESK_TYPE", 1);
                    break;
            }
            startActivity(intent);
            setResult(479);
        }
    }

    /**
     * 收银
     */
    @OnClick(R.id.tv_order_detail_cashier)
    public void cashier() {
        // Shares the same intent building as the menu's cashier entry.
        onCashier();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views such as srlDetails are used right after this call, so they must be ready
        // once super.onCreate returns.
        super.onCreate(savedInstanceState);

        // Each presenter takes this activity as its view.
        orderDetailPresenter = new OrderDetailPresenter(this);
        cancelPresenter = new CancelOrderPresenter(this);
        checkoutEventPresenter = new CheckoutEventPresenter(this);

        if (getIntent().getSerializableExtra(OrderType.class.getName()) != null) {
            orderType = (OrderType) getIntent().getSerializableExtra(OrderType.class.getName());
        }

        menuPopupWindow = new OrderMenuPopupWindow(this);
        // Menu selections come back to this activity through the listener methods it implements.
        menuPopupWindow.listener = this;
        menuPopupWindow.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        phoneMessageDialog = new PhoneMessageDialog(this);
        srlDetails.setColorSchemeResources(R.color.app_main);
        // Uses the same type dispatch as onResume: loadOrder for orders, reloadOrder for every
        // other type.
        srlDetails.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                switch (orderType) {
                    case ORDER:
                        // 加载订单
                        orderDetailPresenter.loadOrder();
                        break;
                    default:
                        // 加载预约单
                        orderDetailPresenter.reloadOrder();
                        break;
                }
            }
        });

        // The three lists are laid out inside the page and scroll with it instead of on their own.
        rvRooms.setNestedScrollingEnabled(false);
        rvOrderAmount.setNestedScrollingEnabled(false);
        rvRegularCollectionReceived.setNestedScrollingEnabled(false);

        rvRooms.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new OrderDetailRoomAdapter(this);
        roomAdapter.roomActionListener = this;
        // A copy taken once; it is not updated if orderType changes later.
        roomAdapter.orderType = orderType;
        rvRooms.setAdapter(roomAdapter);

        // One 1-pixel divider paint shared by both money lists.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));

        rvOrderAmount.setLayoutManager(new LinearLayoutManager(this));
        rvOrderAmount.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint)
                .build());
        orderAmountAdapter = new OrderCashierInfoMoreAdapter(this);
        rvOrderAmount.setAdapter(orderAmountAdapter);

        rvRegularCollectionReceived.setLayoutManager(new LinearLayoutManager(this));
        rvRegularCollectionReceived.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint)
                .build());
        regularCollectionAdapter = new OrderCashierInfoMoreAdapter(this);
        // Only the collection list shows the more indicator and reacts to taps.
        regularCollectionAdapter.moreVisible = true;
        regularCollectionAdapter.listener = new BaseAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(OrderDetailActivity.this, CashierBillDetailActivity.class);
                // Items are cast to Parcelable to travel as an extra, so bill items must be
                // Parcelable.
                intent.putExtra("CASHIER_BILL_DETAIL_BILL", (Parcelable) regularCollectionAdapter.getItem(position));
                startActivity(intent);
            }
        };
        rvRegularCollectionReceived.setAdapter(regularCollectionAdapter);

        // A non-empty ORDER_DETAIL_ORDER_SN opens the cashier desk straight away on top of this
        // screen, with type 0 for orders and 1 for reservations and no amounts. The IS_FRIST flag
        // marks this first automatic opening. It only happens in onCreate, not in onNewIntent.
        String orderSn = getIntent().getStringExtra("ORDER_DETAIL_ORDER_SN");
        if (!TextUtils.isEmpty(orderSn)) {
            Intent intent = new Intent();
            intent.setClass(this, CashierDeskActivity.class);
            intent.putExtra("CASHIER_DESK_ORDER_SN", orderSn);
            switch (orderType) {
                case ORDER:
                    intent.putExtra("CASHIER_DESK_TYPE", 0);
                    break;
                case RESERVATION_ORDER:
                    intent.putExtra("CASHIER_DESK_TYPE", 1);
                    break;
            }
            intent.putExtra("CASHIER_DESK_IS_FRIST", true);
            startActivity(intent);
            setResult(479);
        }
    }

    /**
     * 发短信
     */
    @OnClick({R.id.tv_order_detail_customer_phone, R.id.iv_order_detail_phone_message})
    public void phoneMessage() {
        // Uses the number last set in showOrder, or none before the first load.
        phoneMessageDialog.show();
    }

    /**
     * 展开/关闭更多账单
     */
    @OnClick(R.id.iv_order_detail_order_amount)
    public void orderAMount() {
        // rotateArrow receives the flag before it flips, and the visibility uses that same value,
        // so arrow and list stay in step.
        rotateArrow(orderAmountAnimator, orderAmountVisible, ivOrderAmount);

        rvOrderAmount.setVisibility(orderAmountVisible ? View.VISIBLE : View.GONE);
        orderAmountVisible = !orderAmountVisible;
    }

    /**
     * 展开/关闭更多账单
     */
    @OnClick(R.id.iv_order_detail_regular_collection_received)
    public void regularCollectionReceived() {
        // Same flag-then-flip order as orderAMount, applied to the bill list.
        rotateArrow(regularCollectionAnimator, regularCollectionVisible, ivRegularCollectionReceived);

        rvRegularCollectionReceived.setVisibility(regularCollectionVisible ? View.VISIBLE : View.GONE);
        regularCollectionVisible = !regularCollectionVisible;
    }

    /**
     * 展开/关闭所有房间
     */
    @OnClick(R.id.iv_order_detail_view_more)
    public void viewMore() {
        // With four or fewer rooms every room is already shown and the tap is ignored.
        if (childOrders != null && childOrders.size() > 4) {
            if (roomsExpanded) {
                tvViewMore.setText(getString(R.string.view_more));
                // Passes false when collapsing and true when expanding, the reverse of
                // roomsExpanded before the change.
                rotateArrow(viewMoreAnimator, !roomsExpanded, ivViewMore);

                // Copies the first four rooms into a new list; e.g. with 7 rooms, indexes 0 to 3
                // are shown.
                List<ChildOrder> sub = new ArrayList<>();
                for (int i2 = 0; i2 < 4; i2++) {
                    sub.add(childOrders.get(i2));
                }
                roomAdapter.setItems(sub);
                roomsExpanded = false;
            } else {
                tvViewMore.setText(getString(R.string.pack_up));
                rotateArrow(viewMoreAnimator, !roomsExpanded, ivViewMore);

                roomAdapter.setItems(childOrders);
                roomsExpanded = true;
            }
        }
    }

    /**
     * 结算
     */
    @OnClick(R.id.btn_order_detail_settlement)
    public void settlement() {

    }

    /**
     * 关闭vc
     */
    @OnClick(R.id.iv_order_detail_back)
    public void back() {
        // Returns without setting a result here; the result is whatever an earlier action set.
        finish();
    }

    /**
     * 拆单
     */
    @Override
    public final void onSplit() {
        // Sends the order's full room list, not the possibly trimmed list shown in the adapter,
        // and sets no result.
        if (order != null) {
            Intent intent = new Intent();
            intent.setClass(this, OrderSplitActivity.class);
            intent.putParcelableArrayListExtra("ORDER_SPLIT_CHILD_ORDERS", (ArrayList<ChildOrder>) order.getRooms());
            startActivity(intent);
        }
    }

    /**
     * 办理退房
     */
    @Override
    public final void onCheckOutClick(int position) {
        // Unlike onItemClick, the child id is always getOrder_id, whatever the order type.
        Intent intent = new Intent();
        intent.setClass(this, TransactCheckOutActivity.class);
        intent.putExtra("TRANSACT_CHECK_OUT_ORDER_ID", getOrderId());
        intent.putExtra("TRANSACT_CHECK_OUT_CHILD_ORDER_ID", ((ChildOrder) roomAdapter.getItem(position)).getOrder_id());
        startActivity(intent);
        setResult(479);
    }

    /**
     * 办理入住
     */
    @Override
    public final void onCheckInClick(int position) {
        // Check-in from a room row applies only to reservations; for orders the tap does nothing.
        if (order != null && orderType == OrderType.RESERVATION_ORDER) {
            Intent intent = new Intent();
            intent.setClass(this, SubmitOrderActivity.class);
            intent.putExtra("SUBMIT_ORDER_TYPE", 5);
            // The room id comes from the tapped child, while the full reservation is sent
            // alongside it.
            intent.putExtra("SUBMIT_ORDER_TRANSACT_CHECK_IN_ROOM_ID", ((ChildOrder) roomAdapter.getItem(position)).getRoomId());
            intent.putExtra("SUBMIT_ORDER_ORDER", order);
            startActivity(intent);
            setResult(479);
        }
    }

    /**
     * 查看日志
     */
    @Override
    public final void onLog() {
        // The log id comes from getOrderId for orders and from getId for reservations; other types
        // send no id.
        if (order != null) {
            Intent intent = new Intent();
            intent.setClass(this, OrderDetailLogActivity.class);
            switch (orderType) {
                case ORDER:
                    intent.putExtra("ORDER_DETAIL_LOG_ORDER_ID", order.getOrderId());
                    break;
                case RESERVATION_ORDER:
                    intent.putExtra("ORDER_DETAIL_LOG_ORDER_ID", order.getId());
                    break;
            }
            intent.putExtra(OrderType.class.getName(), orderType);
            startActivity(intent);
        }
    }

    /**
     * 取消订单
     */
    @Override
    public final void onCancelOrder() {
        switch (orderType) {
            case ORDER: {
                // Loading is shown before the request is built, and the subscriber receives the
                // presenter and its view for the response.
                cancelPresenter.view.showLoading();
                CancelOrderRequest request = new CancelOrderRequest();
                // Orders send the id as order_id, reservations as book_id.
                request.setOrder_id(cancelPresenter.view.getOrderIdToCancel());
                // The request runs on an io thread and its result is delivered on the main thread,
                // where views may be touched.
                ApiRetrofitHolder.getRetrofit().create(OrderApi.class)
                        .cancelOrder(UserSession.getToken(), UserSession.getHotelId(), request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CancelOrderSubscriber(cancelPresenter, cancelPresenter, cancelPresenter.view));
                break;
            }
            case RESERVATION_ORDER: {
                cancelPresenter.view.showLoading();
                CancelOrderRequest request = new CancelOrderRequest();
                // Uses the same intent-based id as orders, sent as book_id to the reservation API.
                request.setBook_id(cancelPresenter.view.getOrderIdToCancel());
                ApiRetrofitHolder.getRetrofit().create(ReservationOrderApi.class)
                        .cancelOrder(UserSession.getToken(), UserSession.getHotelId(), request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CancelReservationSubscriber(cancelPresenter, cancelPresenter, cancelPresenter.view));
                break;
            }
            // Other order types send nothing and show no loading.
            default:
                break;
        }

    }

    /**
     * 发票
     */
    @Override
    public final void onInvoice() {
        // Only orders open invoice management; the invoice menu entry is also only added for
        // orders in showOrder.
        switch (orderType) {
            case ORDER:
                Intent intent = new Intent();
                intent.setClass(this, InvoiceManagementActivity.class);
                intent.putExtra("INVOICE_MANAGEMENT_ORDER_ID", order.getOrderId());
                startActivity(intent);
                break;
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public final int getOrderId() {
        // Falls back to -1 when the launching intent has no ORDER_DETAIL_ORDER_ID. The same value
        // is sent as the parent id to child and checkout screens, and through getOrderIdToCancel as
        // the id in cancel requests.
        return getIntent().getIntExtra("ORDER_DETAIL_ORDER_ID", -1);
    }

    @Override
    public final int getOrderIdToCancel() {
        // The cancel id is the intent id, not an id read from the loaded order.
        return getOrderId();
    }

    @Override
    public final void showOrder(Order order1) {
        // A null order is ignored, leaving the previous display and stored order unchanged.
        if (order1 != null) {
            order = order1;

            tvCustomerName.setText(order1.getContacter() == null ? "" : order1.getContacter());
            // Customer type text is the tourist type, followed by " - " and the enterprise name
            // only when the type id is 3 and an enterprise is present.
            StringBuilder string = new StringBuilder();
            string.append(order1.getTouristType());
            if (order1.getTouristTypeId() == 3
                    && order1.getEnterprise() != null) {
                string.append(" - ")
                        .append(order1.getEnterprise().getName());
            }
            tvCustomerType.setText(string.toString());
            // A null phone shows as empty text, and the dialog gets the same value.
            tvCustomerPhone.setText(order1.getMobilePhone() == null ? "" : order1.getMobilePhone());
            if (phoneMessageDialog != null) {
                phoneMessageDialog.setPhoneNumber(order1.getMobilePhone() == null ? "" : order1.getMobilePhone());
            }

            // Orders show the order amount and the still-to-pay, balance and pay-state rows; every
            // other type shows the pre-amount and hides those three rows.
            switch (orderType) {
                case ORDER:
                    tvOrderState.setText(OrderStatusHelper.getOrderStatusText(this, order1.getOrderStatus()));
                    tvOrderAmount.setText(String.valueOf(getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(order1.getAmount())));
                    llStillNeedPayment.setVisibility(View.VISIBLE);
                    llBalanceDeduction.setVisibility(View.VISIBLE);
                    llPayState.setVisibility(View.VISIBLE);
                    // The insufficient-balance row needs both the balance flag and status 0;
                    // otherwise it is hidden.
                    if (order1.isBalanceStatus() && order1.getOrderStatus() == 0) {
                        llBalanceInsufficient.setVisibility(View.VISIBLE);
                    } else {
                        llBalanceInsufficient.setVisibility(View.GONE);
                    }
                    break;
                default:
                    tvOrderState.setText(OrderStatusHelper.getReservationStatusText(this, order1.getOrderStatus()));
                    tvOrderAmount.setText(String.valueOf(getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(order1.getPreAmount())));
                    llStillNeedPayment.setVisibility(View.GONE);
                    llBalanceDeduction.setVisibility(View.GONE);
                    llPayState.setVisibility(View.GONE);
                    break;
            }

            // Each amount is the currency symbol followed by the value formatted by MoneyUtils.
            tvOrderCashPledge.setText(String.valueOf(getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(order1.getDeposit())));
            tvBalanceDeduction.setText(String.valueOf(getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(order1.getBalance())));
            tvRegularCollectionReceived.setText(String.valueOf(getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(order1.getPayedAmount())));
            tvStillNeedPayment.setText(String.valueOf(getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(order1.getExtra())));

            // The arrow is made INVISIBLE rather than GONE when there are no bills, so the row
            // keeps its layout, and the old bills are cleared.
            if (order1.getBills() != null && !order1.getBills().isEmpty()) {
                ivRegularCollectionReceived.setVisibility(View.VISIBLE);
                regularCollectionAdapter.setItems(order1.getBills());
            } else {
                ivRegularCollectionReceived.setVisibility(View.INVISIBLE);
                regularCollectionAdapter.clear();
            }

            tvOrderNo.setText(String.valueOf(order1.getOrderSn()));
            tvOrderEmployees.setText(order1.getOperator() == null ? "" : order1.getOperator());
            // Creation time is formatted with a fixed date-and-time pattern.
            tvOrderCreateTime.setText(DateUtils.formatDate(order1.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));

            // More than four rooms shows the view-more row and keeps the full list. For example 6
            // rooms while collapsed puts rooms 0 to 3 in the adapter, while expanded puts all 6.
            if (order1.getRooms() != null && order1.getRooms().size() > 4) {
                llViewMore.setVisibility(View.VISIBLE);
                childOrders = order1.getRooms();
                if (!roomsExpanded) {
                    List<ChildOrder> sub = new ArrayList<>();
                    for (int i2 = 0; i2 < 4; i2++) {
                        sub.add(order1.getRooms().get(i2));
                    }
                    roomAdapter.setItems(sub);
                } else {
                    roomAdapter.setItems(order1.getRooms());
                }
            } else {
                llViewMore.setVisibility(View.GONE);
                // Four or fewer rooms go to the adapter as they are and the view-more row is
                // hidden.
                roomAdapter.setItems(order1.getRooms());
            }

            // Pay status 0, 1 and 2 map to their labels and any other value stays unknown.
            String payState = getString(R.string.unknown);
            switch (order1.getPayStatus()) {
                case 0:
                    payState = getString(R.string.uncleared);
                    break;
                case 1:
                    payState = getString(R.string.closed);
                    break;
                case 2:
                    payState = getString(R.string.payment_of_temporary);
                    break;
                default:
                    break;
            }
            tvPayState.setText(payState);
            // Only status 1 is green; every other value, including unknown ones, is red.
            tvPayState.setTextColor(order1.getPayStatus() != 1
                    ? ContextCompat.getColor(this, R.color.red)
                    : ContextCompat.getColor(this, R.color.green));

            // An empty or null remark hides both the label and the text.
            if (TextUtils.isEmpty(order1.getRemark())) {
                tvOrderNote.setVisibility(View.GONE);
                tvOrderNoteDetail.setVisibility(View.GONE);
            } else {
                tvOrderNote.setVisibility(View.VISIBLE);
                tvOrderNoteDetail.setVisibility(View.VISIBLE);
                tvOrderNoteDetail.setText(order1.getRemark());
            }

            if (menuPopupWindow != null) {
                // 按订单类型、状态和权限生成菜单
                int orderStatus = order1.getOrderStatus();
                int isEdit = order1.getIsEdit();
                // Example: an order at status 0 with permissions 100201, 100401 and 100100 gets
                // CASHIER, EDIT, CANCEL_ORDER, SPLIT, INVOICE, LOG in that order. A reservation at
                // status 2 with isEdit 0 gets only CASHIER and LOG.
                List<OrderMenu> menus = new ArrayList<>();
                switch (orderType) {
                    case ORDER:
                        if (PermissionService.hasPermission(UserSession.getHotelId(), "100201")) {
                            menus.add(new OrderMenu(OrderMenu.type.CASHIER));
                        }
                        // Orders get edit, cancel and split only at status 0. Reservations get edit and
                        // cancel only at status 2 with isEdit non-zero. Both also need permission
                        // "100401".
                        if (orderStatus == 0 && PermissionService.hasPermission(UserSession.getHotelId(), "100401")) {
                            menus.add(new OrderMenu(OrderMenu.type.EDIT));
                            menus.add(new OrderMenu(OrderMenu.type.CANCEL_ORDER));
                            menus.add(new OrderMenu(OrderMenu.type.SPLIT));
                        }
                        // Invoice is added for every order regardless of status or permission.
                        menus.add(new OrderMenu(OrderMenu.type.INVOICE));
                        break;
                    default:
                        if (PermissionService.hasPermission(UserSession.getHotelId(), "100201")) {
                            menus.add(new OrderMenu(OrderMenu.type.CASHIER));
                        }
                        if (orderStatus == 2 && PermissionService.hasPermission(UserSession.getHotelId(), "100401")
                                && isEdit != 0) {
                            menus.add(new OrderMenu(OrderMenu.type.EDIT));
                            menus.add(new OrderMenu(OrderMenu.type.CANCEL_ORDER));
                        }
                        break;
                }
                // The log entry is added last for both types when permission 100100 is held.
                if (PermissionService.hasPermission(UserSession.getHotelId(), "100100")) {
                    menus.add(new OrderMenu(OrderMenu.type.LOG));
                }
                // The type is set on the menu adapter before its items are replaced.
                menuPopupWindow.adapter.setOrderType(orderType);
                menuPopupWindow.adapter.setItems(menus);
            }

            // The cashier shortcut shows only for an ORDER at status 0 that is not at pay status
            // 1, with permission 100201; all other cases hide it.
            if (PermissionService.hasPermission(UserSession.getHotelId(), "100201")
                    && order1.getPayStatus() != 1) {
                if (orderType == OrderType.ORDER && order1.getOrderStatus() == 0) {
                    tvCashier.setVisibility(View.VISIBLE);
                } else {
                    tvCashier.setVisibility(View.GONE);
                }
            } else {
                tvCashier.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 重新加载订单并设置返回结果
     */
    @Override
    public final void reloadOrder() {
        // Reloads with the same type dispatch as onResume and also sets result 479, unlike
        // onOrderPaid.
        switch (orderType) {
            case ORDER:
                // 加载订单
                orderDetailPresenter.loadOrder();
                break;
            default:
                // 加载预约单
                orderDetailPresenter.reloadOrder();
                break;
        }
        setResult(479);
    }

    /**
     * 重新加载订单
     */
    @Override
    public final void onOrderPaid() {
        // Reloads the same way as reloadOrder but leaves the activity result unchanged.
        switch (orderType) {
            case ORDER:
                // 加载订单
                orderDetailPresenter.loadOrder();
                break;
            default:
                // 加载预约单
                orderDetailPresenter.reloadOrder();
                break;
        }
    }

    @Override
    public final String getOrderSn() {
        // Null until an order has been shown.
        return order != null ? order.getOrderSn() : null;
    }

    @Override
    public final void refresh3() {
        // Stops the pull-to-refresh spinner only when it is running.
        if (srlDetails.isRefreshing()) {
            srlDetails.setRefreshing(false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getOrderId reads the new order id. orderType is not
        // re-read here, so it keeps the type chosen in onCreate. onResume then reloads with the
        // new id.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        // Reloads every time the screen comes to the front, including after returning from any
        // screen launched here, so changes made there appear.
        super.onResume();

        switch (orderType) {
            case ORDER:
                // 加载订单
                orderDetailPresenter.loadOrder();
                // The title is chosen by type on each resume: order detail for orders and
                // reservation detail for every other type.
                tvTitle.setText(R.string.order_detail);
                break;
            default:
                // 加载预约单
                orderDetailPresenter.reloadOrder();
                tvTitle.setText(R.string.reservation_order_detail);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the three presenters created in onCreate.
        super.onDestroy();
        orderDetailPresenter.dispose();
        cancelPresenter.dispose();
        checkoutEventPresenter.dispose();
    }
}
