/*
 * Lets staff choose rooms of an order and check them out. onCreate sets up the room list and the
 * two presenters, then asks OrderDetailPresenter to load the order. The order arrives in
 * showOrder, which keeps only rooms with status 0, preselects the child order named in the intent,
 * and fills the adapter. Every selection change recomputes the order, received and outstanding
 * totals. checkOutRoom checks permission, sends the selected child order ids to the check-out API,
 * and passes the response to CheckOutSubscriber. The CheckOutView callbacks onCheckOutSuccess and
 * openCashierDesk set result 243 and finish the screen; openCashierDesk does so only when
 * permitted and an order is loaded.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.util.OrderAmountCalculator;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.order.ChildOrder;
import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.OrderDetailPresenter;
import cn.valvario.pms.ui.presenter.CheckOutPresenter;
import cn.valvario.pms.ui.presenter.CheckOutSubscriber;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.TransactCheckRoomAdapter;
import cn.valvario.pms.ui.view.OrderView;
import cn.valvario.pms.ui.view.CheckOutView;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.request.order.BookCheckOutRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 办理离店 - Transact check-out
 */
public class TransactCheckOutActivity extends BaseActivity implements BaseAdapter.OnItemClickListener,
        OrderView, CheckOutView {

    @BindView(R.id.rv_transact_check_out_rooms)
    RecyclerView rvRooms;

    @BindView(R.id.tv_transact_check_out_order_amount)
    TextView tvOrderAmount;

    @BindView(R.id.tv_transact_check_out_amount_received)
    TextView tvAmountReceived;

    @BindView(R.id.tv_transact_check_out_need_to_fill_amount)
    TextView tvNeedToFillAmount;

    @BindView(R.id.tv_transact_check_out_need_to_fill_amount_too)
    TextView tvNeedToFillAmountToo;

    /**
     * 加载订单详情
     */
    private OrderDetailPresenter lifecyclePresenter;

    /**
     * 订单详情
     */
    private Order order;

    /**
     * 房间列表的适配器
     */
    private TransactCheckRoomAdapter roomAdapter;

    /**
     * 办理离店
     */
    private CheckOutPresenter checkOutPresenter;

    /**
     * Child order to preselect, read from the intent in onCreate. It is -1 when the extra is
     * absent.
     */
    private int childOrderId = -1;

    @Override
    public int getOrderId() {
        // Read from the intent on every call rather than cached. It returns -1 when the extra is
        // missing.
        return getIntent().getIntExtra("TRANSACT_CHECK_OUT_ORDER_ID", -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transact_check_out;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lifecyclePresenter = new OrderDetailPresenter(this);
        checkOutPresenter = new CheckOutPresenter(this);

        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to a
        // scrolling parent.
        rvRooms.setNestedScrollingEnabled(false);
        rvRooms.setLayoutManager(new LinearLayoutManager(this));
        // A 1-pixel stroke in the divider colour is what the decoration draws between rooms.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint).build();
        rvRooms.addItemDecoration(decoration);
        roomAdapter = new TransactCheckRoomAdapter(this);
        roomAdapter.listener = this;
        rvRooms.setAdapter(roomAdapter);

        // Read before loadOrder starts, so showOrder can compare room ids against it.
        childOrderId = getIntent().getIntExtra("TRANSACT_CHECK_OUT_CHILD_ORDER_ID", -1);
        // Fills the amount fields before any order has arrived, so they never show layout
        // defaults.
        updateAmounts();

        lifecyclePresenter.loadOrder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        lifecyclePresenter.dispose();
        checkOutPresenter.dispose();
    }

    @OnClick(R.id.iv_transact_check_out_back)
    public void back() {
        finish();
    }

    @Override
    public void onItemClick(int position) {
        // Any item click recomputes the totals from the adapter's current selection flags. The
        // position itself is not used.
        updateAmounts();
    }

    /**
     * 更新金额
     */
    private void updateAmounts() {
        // Only selected rooms count. od is their summed amount, rd their summed payed amount, and
        // the outstanding value is od minus rd. For example, two selected rooms with amounts 200
        // and 150 and payed amounts 100 and 0 give od 350, rd 100 and outstanding 250. Each figure
        // is shown with the currency symbol in front.
        String odResult;
        List<ChildOrder> selectRooms = new ArrayList<>();
        for (ChildOrder room : roomAdapter.items) {
            if (room.isSelect()) {
                selectRooms.add(room);
            }
        }
        double od = OrderAmountCalculator.sumAmounts(selectRooms);
        double rd = OrderAmountCalculator.sumPayedAmounts(selectRooms);
        odResult = MoneyUtils.formatDecimal(od);

        tvOrderAmount.setText(getString(R.string.currency_symbol) + odResult);
        tvAmountReceived.setText(getString(R.string.currency_symbol) +
                MoneyUtils.formatDecimal(rd));
        // The same outstanding string goes into both need-to-fill fields, so they always match.
        String yzResult = MoneyUtils.formatDecimal(MoneyUtils.subtract(od, rd));
        tvNeedToFillAmount.setText(getString(R.string.currency_symbol) + yzResult);
        tvNeedToFillAmountToo.setText(getString(R.string.currency_symbol) + yzResult);
    }

    @Override
    public void refresh3() {

    }

    @Override
    public void showOrder(Order order) {
        // A null order or room list leaves the previous order and list unchanged.
        if (order == null || order.getRooms() == null) {
            return;
        }
        this.order = order;

        List<ChildOrder> rooms = new ArrayList<>();
        for (ChildOrder room : order.getRooms()) {
            // Rooms with any other status are left out of the adapter, so they can be neither
            // selected nor checked out.
            if (room.getRoomStatus() == 0) {
                if (room.getOrder_id() == childOrderId) {
                    // The flag is set on the room itself before setItems, so the updateAmounts
                    // call below already counts the preselected room.
                    room.setSelect(true);
                }
                rooms.add(room);
            }
        }
        roomAdapter.setItems(rooms);
        updateAmounts();
    }

    @OnClick(R.id.tv_transact_check_out_payment_of_temporary)
    public void paymentOfTemporary() {

        // Opens the temporary payment screen with no extras and keeps this screen open.
        Intent intent = new Intent(this, PaymentOfTemporaryActivity.class);
        startActivity(intent);

    }

    /**
     * 退房
     */
    @OnClick(R.id.tv_transact_check_out_check_out_room)
    public void checkOutRoom() {
        // Without permission 100401 for the current hotel, only a toast appears and nothing is
        // sent.
        if (!PermissionService.hasPermission(UserSession.getHotelId(), "100401")) {
            showShortToast(getString(R.string.you_do_not_have_permission_to_do_this));
            return;
        }

        // The ids collected are each room's child order id. The parent order id is set separately
        // below.
        List<Integer> selectRooms = new ArrayList<>();
        for (ChildOrder room : roomAdapter.items) {
            if (room.isSelect()) {
                selectRooms.add(new Integer(room.getOrder_id()));
            }
        }

        // An empty selection shows a message and sends no request.
        if (selectRooms.size() <= 0) {
            showMessage(getString(R.string.please_choose_room));
            return;
        }

        BookCheckOutRequest request = new BookCheckOutRequest();
        request.setOrderIds(selectRooms);
        // The parent order id is taken from whatever view checkOutPresenter holds, not read from
        // this activity directly.
        request.setOrder_id(checkOutPresenter.view.getOrderId());
        // Loading is shown before the call. The request runs on the io scheduler, and results are
        // observed on the main thread, so the subscriber can update views.
        checkOutPresenter.view.showLoading();
        ApiRetrofitHolder.getRetrofit().create(OrderApi.class)
                .bookCheckOut(UserSession.getToken(), UserSession.getHotelId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckOutSubscriber(checkOutPresenter, checkOutPresenter, checkOutPresenter.view));
    }

    @Override
    public void openCashierDesk() {
        // Cashier permission 100201 is required. Without it the user is told the order is unpaid
        // and the screen stays open.
        if (!PermissionService.hasPermission(UserSession.getHotelId(), "100201")) {
            showShortToast(getString(R.string.the_order_is_outstanding_and_you_do_not_have_cashier_privileges));
            return;
        }
        Intent intent;
        // If no order has been loaded, for example because showOrder returned early, nothing
        // happens and the screen stays open.
        if(order != null){
            intent = new Intent();
            intent.setClass(this, CashierDeskActivity.class);
            // Passes the order number, id, amount, expense and payed amount, and type 3, to the
            // cashier desk.
            intent.putExtra("CASHIER_DESK_ORDER_SN", order.getOrderSn());
                    intent.putExtra("CASHIER_DESK_ORDER_ID", order.getOrderId());
                    intent.putExtra("CASHIER_DESK_AMOUNT",order.getAmount());
                    intent.putExtra("CASHIER_DESK_NEEDPAY_AMOUNT",order.getExpense());
                    intent.putExtra("CASHIER_DESK_PAYEDAMOUNT",order.getPayedAmount());
                    intent.putExtra("CASHIER_DESK_TYPE", 3);
            startActivity(intent);
            // Result code 243 is the same one onCheckOutSuccess sets, so the caller sees both exits alike.
            setResult(243);
            finish();
        }
    }

    @Override
    public void onCheckOutSuccess() {
        // Same result code as the cashier-desk path in openCashierDesk.
        this.setResult(243);
        finish();
    }
}
