/*
 * Drives one screen for creating, editing and checking in hotel room orders, where each
 * RecyclerView row is an OrderRoom edited through pickers, dialogs and child screens. The intent
 * extra SUBMIT_ORDER_TYPE picks the mode in onCreate: new rooms (0 to 2), an existing Order (3),
 * one ChildOrder (4) or pending rooms to check in (5). Changes to a room, or to the customer
 * source, member or enterprise, call requestRoomPrice, and showRoomPrices writes each reply back
 * before updateTotalAmount refreshes the footer. Presenters read the form through the view getters
 * near the end. Child screens all start with request code 100 and answer by result code, applied
 * to selectedRoomIndex.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import io.reactivex.Observable;

import cn.valvario.pms.R;
import cn.valvario.pms.util.CalendarUtils;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.DisplayUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.util.OrderAmountCalculator;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.IdTypeDialog;
import cn.valvario.pms.dialog.NumberInputDialog;
import cn.valvario.pms.entity.choose.CheckInDay;
import cn.valvario.pms.entity.choose.CheckInType;
import cn.valvario.pms.entity.choose.CustomerSource;
import cn.valvario.pms.entity.choose.IDType;
import cn.valvario.pms.entity.customer.Customer;
import cn.valvario.pms.entity.discount.OrderRoomDiscount;
import cn.valvario.pms.entity.enterprise.Enterprise;
import cn.valvario.pms.entity.member.Member;
import cn.valvario.pms.entity.order.ChildOrder;
import cn.valvario.pms.entity.order.ChooseRoom;
import cn.valvario.pms.entity.order.ConsumersBean;
import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.entity.order.OrderRoom;
import cn.valvario.pms.entity.order.OrderRoomCustomer;
import cn.valvario.pms.entity.order.OrderRoomPrice;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.entity.order.ServicesBean;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.BillingPresenter;
import cn.valvario.pms.ui.presenter.CertificateTypePresenter;
import cn.valvario.pms.ui.presenter.CertificateTypeSubscriber;
import cn.valvario.pms.ui.presenter.CertificateTypeLoader;
import cn.valvario.pms.ui.presenter.CheckInPresenter;
import cn.valvario.pms.ui.presenter.CheckInSubscriber;
import cn.valvario.pms.ui.presenter.BookReservationSubscriber;
import cn.valvario.pms.ui.presenter.ReservationCheckInPresenter;
import cn.valvario.pms.ui.presenter.CheckInTypePresenter;
import cn.valvario.pms.ui.presenter.CheckInTypeObserver;
import cn.valvario.pms.ui.presenter.CheckInTypeSource;
import cn.valvario.pms.ui.presenter.MemberDetailPresenter;
import cn.valvario.pms.ui.presenter.OrderEditPresenter;
import cn.valvario.pms.ui.presenter.UpdateOrderSubscriber;
import cn.valvario.pms.ui.adapter.OrderRoomAdapter;
import cn.valvario.pms.ui.view.IdTypeView;
import cn.valvario.pms.ui.view.MemberDetailView;
import cn.valvario.pms.ui.view.CheckInView;
import cn.valvario.pms.ui.view.ChildOrderView;
import cn.valvario.pms.ui.view.RoomPriceView;
import cn.valvario.pms.ui.view.ReservationCheckInView;
import cn.valvario.pms.ui.view.CheckInTypeView;
import cn.valvario.pms.web.api.OrderApi;
import cn.valvario.pms.web.api.ReservationOrderApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.order.ConsumerUpdate;
import cn.valvario.pms.web.request.order.ServiceUpdate;
import cn.valvario.pms.web.request.order.SubmitOrderRequest;
import cn.valvario.pms.web.request.order.UpdateChildOrder;
import cn.valvario.pms.web.request.order.UpdateOrderRequest;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.orhanobut.logger.Logger;

/**
 * 提交订单
 */
public class SubmitOrderActivity extends BaseActivity implements OrderRoomAdapter.OnRoomActionListener, IdTypeView, MemberDetailView, CheckInView, ChildOrderView, RoomPriceView, ReservationCheckInView, CheckInTypeView {

    /**
     * Icon of the select-all row; allSelect swaps it between the select and unselect drawables
     * whenever it flips the selection of every row.
     */
    @BindView(R.id.iv_submit_order_all_select)
    ImageView ivAllSelect;

    @BindView(R.id.et_submit_order_remark)
    EditText etRemark;

    @BindView(R.id.et_submit_order_customer)
    EditText etCustomer;

    @BindView(R.id.et_submit_order_phone)
    EditText etPhone;

    @BindView(R.id.rv_submit_order_rooms)
    RecyclerView rvRooms;

    @BindView(R.id.ll_submit_order_customer_source)
    LinearLayout llCustomerSource;

    @BindView(R.id.ll_submit_order_enterprise)
    LinearLayout llEnterprise;

    /**
     * Title-bar action made visible only in modes 3, 4 and 5, where the bottom bar is hidden;
     * titleFinish runs when it is tapped and saves or checks in according to the mode.
     */
    @BindView(R.id.tv_submit_order_title_finish)
    TextView tvTitleFinish;

    @BindView(R.id.nsv_submit_order_scroll)
    NestedScrollView nsvScroll;

    @BindView(R.id.tv_submit_order_enterprise)
    TextView tvEnterprise;

    @BindView(R.id.tv_submit_order_customer_source)
    TextView tvCustomerSource;

    @BindView(R.id.rl_submit_order_root)
    RelativeLayout rlRoot;

    @BindView(R.id.v_submit_order_bottom)
    View vBottom;

    @BindView(R.id.tv_submit_order_search_contact)
    TextView tvSearchContact;

    @BindView(R.id.ll_submit_order_all_select)
    LinearLayout llAllSelect;

    @BindView(R.id.tv_submit_order_order_amount)
    TextView tvOrderAmount;

    /**
     * Holds the confirm check-in and finish reservation buttons; mode 1 hides the check-in button,
     * mode 2 hides the reservation button, and modes 3 to 5 hide the whole bar.
     */
    @BindView(R.id.ll_submit_order_bottom)
    LinearLayout llBottom;

    @BindView(R.id.ll_submit_order_add_room)
    LinearLayout llAddRoom;

    @BindView(R.id.tv_submit_order_confirm_check_in)
    TextView tvConfirmCheckIn;

    @BindView(R.id.tv_submit_order_finish_reservation)
    TextView tvFinishReservation;

    @BindView(R.id.tv_submit_order_title)
    TextView tvTitle;

    /**
     * Owns the room rows; its items field is the live list that requestRoomPrice, the result
     * handlers, allSelect and getOrderRooms all read and change in place.
     */
    private OrderRoomAdapter adapter;

    /**
     * 全选状态
     */
    private boolean allSelected;

    /**
     * All seven presenters are created at the start of onCreate with this activity and disposed in
     * onDestroy.
     */
    private CheckInTypePresenter checkInTypePresenter;
    private CertificateTypePresenter certificateTypePresenter;
    private CheckInPresenter checkInPresenter;
    private OrderEditPresenter updatePresenter;
    private ReservationCheckInPresenter reservationCheckInPresenter;
    private MemberDetailPresenter phoneCheckPresenter;
    private BillingPresenter pricePresenter;

    /**
     * Starts as ORDER, is replaced in onCreate by a serialized OrderType from the intent when one
     * is present, and is overwritten by confirmCheckIn and finishReservation; the edit init
     * methods, titleFinish and showCheckIn all branch on it.
     */
    private OrderType orderType = OrderType.ORDER;

    /**
     * Built in onCreate; its listener writes the chosen ID type into the guest picked by
     * onCustomerClicked.
     */
    private IdTypeDialog idTypeDialog;

    /**
     * Options handed to checkInTypePicker and rebuilt by showCheckInTypes; a pick's options1 index
     * is looked up in this list, so it must stay the list the picker was given.
     */
    private List<CheckInType> checkInTypes = new ArrayList<>();
    /**
     * Options handed to checkInDayPicker by showCheckInDays; each entry's getTime value becomes a
     * row's day or hour count.
     */
    private List<CheckInDay> checkInDays = new ArrayList<>();
    private OptionsPickerView<CheckInType> checkInTypePicker;
    private OptionsPickerView<CheckInDay> checkInDayPicker;
    /**
     * hourPicker serves ct_id 4 rows and datePicker all others; both write into the start calendar
     * of the selected row.
     */
    private TimePickerView hourPicker;
    private TimePickerView datePicker;

    /**
     * selectedRoomIndex is the row the last row action targeted; pickers and onActivityResult
     * write into that row, each range-checking it first. customerRoomIndex and customerIndex
     * locate the guest whose ID type idTypeDialog will set.
     */
    private int selectedRoomIndex, customerRoomIndex, customerIndex;

    /**
     * 来客类型
     */
    private int customerSourceType = 1;

    /**
     * 企业iD
     */
    private int enterpriseId = -1;

    /**
     * 会员ID
     */
    private int memberId = -1;

    /**
     * Set only in modes 3 and 5 from the intent and returned by getOrder; it stays null in the
     * other modes.
     */
    private Order order;
    /**
     * Set only in mode 4 from the intent and returned by getChildOrder; null in every other mode.
     */
    private ChildOrder childOrder;

    /**
     * 请求房间预订费的网络请求
     *
     * @param room 客房
     */
    private void requestRoomPrice(OrderRoom room) {
        // ct_id -1 means no check-in type has been picked yet, so nothing can be priced; such a
        // row is priced later when checkInTypePicker assigns a type and calls this again.
        if (room.getCt_id() == -1) return;
        // ct_id 4 rows are priced by start time and hour count alone; every other type by start
        // date and day count plus the order's customer source, phone and enterprise, so edits to
        // those order-level fields change room prices too.
        if (room.getCt_id() == 4) {
            // Both calls pass the row index and the room's uuid so showRoomPrices can find the row
            // and drop a reply that no longer belongs to it; indexOf gives -1 for a room not in
            // the list, which showRoomPrices rejects.
            pricePresenter.loadBillingHourly(adapter.items.indexOf(room), room.getUuid(), room.getId(),
                    room.getStartCalendar(), room.getHours());
        } else {
            pricePresenter.loadBillingDay(adapter.items.indexOf(room), room.getUuid(), room.getId(), customerSourceType,
                    etPhone.getText().toString().trim(), enterpriseId, room.getStartCalendar(), room.getDays());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Presenters are built before the mode switch at the end, since modes 0 to 2 call
        // requestRoomPrice, which needs pricePresenter, while loading rooms.
        super.onCreate(savedInstanceState);
        checkInTypePresenter = new CheckInTypePresenter(this, this);
        certificateTypePresenter = new CertificateTypePresenter(this, this);
        checkInPresenter = new CheckInPresenter(this, this);
        updatePresenter = new OrderEditPresenter(this, this);
        reservationCheckInPresenter = new ReservationCheckInPresenter(this, this);
        phoneCheckPresenter = new MemberDetailPresenter(this);
        pricePresenter = new BillingPresenter(this);
        // Read before the mode switch because initEditOrder and initChildOrder use orderType to
        // decide whether a row carries order_id or book_id; without the extra it stays ORDER.
        if (getIntent().getSerializableExtra(OrderType.class.getName()) != null) {
            orderType = (OrderType) getIntent().getSerializableExtra(OrderType.class.getName());
        }
        // Loads check-in types and certificate types on an IO thread and observes them on the main
        // thread; until checkInTypes is filled, onInTypeClick opens no picker.
        Observable.create(new CheckInTypeSource(checkInTypePresenter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckInTypeObserver(checkInTypePresenter));
        Observable.create(new CertificateTypeLoader(certificateTypePresenter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CertificateTypeSubscriber(certificateTypePresenter));

        idTypeDialog = new IdTypeDialog(this);
        // Runs when an ID type is picked; both indices come from onCustomerClicked and are
        // range-checked again because rows or guests may have changed while the dialog was open. A
        // null choice changes nothing.
        idTypeDialog.listener = idType -> {
            if (idType != null && customerRoomIndex >= 0 && customerRoomIndex < adapter.getItemCount()
                    && customerIndex >= 0 && customerIndex < adapter.getItem(customerRoomIndex).getCustomers().size()) {
                adapter.getItem(customerRoomIndex).getCustomers().get(customerIndex).setId(idType.getId());
                adapter.notifyDataSetChanged();
            }
        };

        // Writes the picked check-in type into the selected row. Picking ct_id 4 copies the
        // current hour, minute and second into the start calendar while keeping its date, so an
        // hourly stay starts at the present time of day; the row is then repriced.
        checkInTypePicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            if (checkInTypes != null && options1 < checkInTypes.size() && options1 >= 0
                    && selectedRoomIndex >= 0 && selectedRoomIndex < adapter.getItemCount()) {
                adapter.getItem(selectedRoomIndex).setCt_id(checkInTypes.get(options1).getCt_id());
                if (checkInTypes.get(options1).getCt_id() == 4) {
                    Calendar current = Calendar.getInstance();
                    adapter.getItem(selectedRoomIndex).getStartCalendar().set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY));
                    adapter.getItem(selectedRoomIndex).getStartCalendar().set(Calendar.MINUTE, current.get(Calendar.MINUTE));
                    adapter.getItem(selectedRoomIndex).getStartCalendar().set(Calendar.SECOND, current.get(Calendar.SECOND));
                }
                adapter.notifyItemChanged(selectedRoomIndex);
                requestRoomPrice(adapter.getItem(selectedRoomIndex));
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setTitleText("").setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main)).setLabels("", "", "").isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0).setOutSideCancelable(true).isDialog(false).setDecorView(rlRoot).build();

        // Stores the picked value as the hour count of a ct_id 4 row and as the day count of any
        // other row, then reprices that row and refreshes the whole list.
        checkInDayPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            if (checkInDays != null && options1 < checkInDays.size() && options1 >= 0
                    && selectedRoomIndex >= 0 && selectedRoomIndex < adapter.getItemCount()) {
                if (adapter.getItem(selectedRoomIndex).getCt_id() == 4) {
                    adapter.getItem(selectedRoomIndex).setHours(checkInDays.get(options1).getTime());
                }
                else {
                    adapter.getItem(selectedRoomIndex).setDays(checkInDays.get(options1).getTime());
                }
                requestRoomPrice(adapter.getItem(selectedRoomIndex));
                adapter.notifyDataSetChanged();
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setTitleText("").setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main)).setLabels("", "", "").isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0).setOutSideCancelable(true).isDialog(false).setDecorView(rlRoot).build();

        // Both time pickers share this range: from yesterday to the same month and day four years
        // after yesterday. Calendar is lenient, so on the first of a month setting DATE to 0 rolls
        // back to the last day of the previous month.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.DATE, startDate.get(Calendar.DATE) - 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 4, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));

        // Shows year, month, day, hour and minute, with seconds hidden. setTime changes the row's
        // own start calendar in place, so the OrderRoom sees the new start without a setter call.
        hourPicker = new TimePickerBuilder(this, (date, v) -> {
            if (selectedRoomIndex >= 0 && selectedRoomIndex < adapter.getItemCount()) {
                Calendar calendar = adapter.getItem(selectedRoomIndex).getStartCalendar();
                if (calendar != null) {
                    calendar.setTime(date);
                    requestRoomPrice(adapter.getItem(selectedRoomIndex));
                    adapter.notifyItemChanged(selectedRoomIndex);
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.sure)).setTitleText("").setContentTextSize(18).setOutSideCancelable(true).setTitleColor(ContextCompat.getColor(this, R.color.app_main))
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.date), getString(R.string.hours), getString(R.string.mins), getString(R.string.seconds))
                .setRangDate(startDate, endDate).isCenterLabel(false).isDialog(false).setDecorView(rlRoot).build();

        // Same handling as hourPicker; onStartTimeClick uses this one for every type except
        // ct_id 4.
        datePicker = new TimePickerBuilder(this, (date, v) -> {
            // Guarded like hourPicker: a row index out of range or a null start calendar turns the
            // pick into a no-op and sends no price request.
            if (selectedRoomIndex >= 0 && selectedRoomIndex < adapter.getItemCount()) {
                Calendar calendar = adapter.getItem(selectedRoomIndex).getStartCalendar();
                if (calendar != null) {
                    calendar.setTime(date);
                    requestRoomPrice(adapter.getItem(selectedRoomIndex));
                    adapter.notifyItemChanged(selectedRoomIndex);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.sure)).setTitleText("").setContentTextSize(18).setOutSideCancelable(true).setTitleColor(ContextCompat.getColor(this, R.color.app_main))
                .setSubmitColor(ContextCompat.getColor(this, R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this, R.color.app_main))
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.date), getString(R.string.hours), getString(R.string.mins), getString(R.string.seconds))
                .setRangDate(startDate, endDate).isCenterLabel(false).isDialog(false).setDecorView(rlRoot).build();

        // Nested scrolling is turned off so the list scrolls together with the enclosing
        // NestedScrollView rather than on its own.
        rvRooms.setNestedScrollingEnabled(false);
        rvRooms.setLayoutManager(new LinearLayoutManager(this));
        // Divider paint 6 dp thick, converted to pixels, in the window background color, drawn
        // between room rows.
        Paint paint = new Paint();

        paint.setStrokeWidth(DisplayUtils.dpToPx(this, 6.0F));
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        rvRooms.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
        // The adapter must exist before the mode switch, since every init path ends in
        // adapter.setItems and requestRoomPrice reads adapter.items.
        adapter = new OrderRoomAdapter(this);
        adapter.actionListener = this;
        rvRooms.setAdapter(adapter);

        // Modes 0 to 2 load rooms from the intent and differ only in title and which bottom button
        // stays; 3 and 4 edit existing orders; 5 turns on row selection for picking rooms to check
        // in. Any other value leaves the list empty.
        switch (getIntent().getIntExtra("SUBMIT_ORDER_TYPE", 0)) {
            case 0:
                initRoomsFromIntent();
                break;
            case 1:
                tvTitle.setText(getString(R.string.bottom_reservation));
                tvConfirmCheckIn.setVisibility(View.GONE);
                initRoomsFromIntent();
                break;
            case 2:
                tvTitle.setText(getString(R.string.bottom_check_in));
                tvFinishReservation.setVisibility(View.GONE);
                initRoomsFromIntent();
                break;
            case 3:
                tvTitle.setText(getString(R.string.edit_order));
                initEditOrder();
                break;
            case 4:
                tvTitle.setText(getString(R.string.edit_order));
                initChildOrder();
                break;
            case 5:
                tvTitle.setText(getString(R.string.transact_check_in));
                adapter.selectMode = true;
                initTransactCheckIn();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化待办理入住订单
     */
    private void initTransactCheckIn() {
        // Mode 5 hides the bottom bar and contact search and shows the select-all row and the
        // title action; contact name and phone are filled in but locked.
        vBottom.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        tvTitleFinish.setVisibility(View.VISIBLE);
        llAllSelect.setVisibility(View.VISIBLE);
        tvSearchContact.setVisibility(View.GONE);
        // The extra must be an Order; any other Parcelable, or none, leaves the list empty and
        // order null.
        if (getIntent().getParcelableExtra("SUBMIT_ORDER_ORDER") != null) {
            Parcelable parcelable = getIntent().getParcelableExtra("SUBMIT_ORDER_ORDER");
            if (parcelable instanceof Order) {
                order = (Order) parcelable;
                Logger.d(order.toString());
                customerSourceType = order.getTouristTypeId();
                tvCustomerSource.setText(order.getTouristType() == null ? "" : order.getTouristType());
                // Source 2 has no break, so after storing the member id it falls into default,
                // which hides the enterprise row; only source 3 shows that row and stores the
                // enterprise id and name.
                switch (order.getTouristTypeId()) {
                    case 2:
                        memberId = order.getMemberId();
                    default:
                        llEnterprise.setVisibility(View.GONE);
                        break;
                    case 3:
                        llEnterprise.setVisibility(View.VISIBLE);
                        enterpriseId = order.getEnterPriseId();
                        if (order.getEnterprise() != null) {
                            tvEnterprise.setText(order.getEnterprise().getName());
                        }
                        break;
                }
                etCustomer.setText(order.getContacter() == null ? "" : order.getContacter());
                etCustomer.setEnabled(false);
                etPhone.setText(order.getMobilePhone() == null ? "" : order.getMobilePhone());
                etPhone.setEnabled(false);
                etRemark.setText(order.getRemark() == null ? "" : order.getRemark());

                // A room whose id equals this extra starts selected; without the extra the value
                // is -1.
                int checkInId = getIntent().getIntExtra("SUBMIT_ORDER_TRANSACT_CHECK_IN_ROOM_ID", -1);
                List<OrderRoom> orderRooms = new ArrayList<>();
                if (order.getRooms() != null && order.getRooms().size() > 0) {
                    for (ChildOrder childOrder : order.getRooms()) {

                        // Only child orders with room status 0 become rows; the rest are left out
                        // of the check-in list entirely.
                        if (childOrder.getRoomStatus() == 0) {
                            OrderRoom room = new OrderRoom();
                            // Rows in this mode can't be deleted and carry the child order's id as
                            // book_id.
                            room.setCanDelete(false);
                            if(checkInId == childOrder.getRoomId()){
                                room.setSelect(true);
                            }

                            room.setBook_id(childOrder.getId());
                            room.setId(childOrder.getRoomId());
                            room.setRoomType(childOrder.getRoomType());
                            room.setRoomNumber(childOrder.getRoomNo());
                            room.setCt_id(childOrder.getCt_id());
                            // Stored counts of 0 or less become 1, so every row shows at least one
                            // day and one hour; a stored 0 hours, for example, is shown as 1.
                            room.setDays(childOrder.getDays() <= 0 ? 1 : childOrder.getDays());
                            room.setHours(childOrder.getHours() > 0 ? childOrder.getHours() : 1);
                            if (childOrder.getPreArrivedTime() != null) {
                                room.getStartCalendar().setTime(childOrder.getPreArrivedTime());
                            }
                            room.setRoomCashPledge(childOrder.getDeposit());
                            room.getRoomPrices().clear();
                            room.getRoomPrices().addAll(childOrder.getPrices());
                            // When OrderAmountCalculator's two sums over the stored prices differ,
                            // the row gets the same marker discount that onRoomPriceClick sets
                            // after a manual price: id -1, the custom price label, discount 10 and
                            // ratio 1.
                            if (OrderAmountCalculator.sumRoomPrices(childOrder.getPrices()) != OrderAmountCalculator.sumPrices(childOrder.getPrices())) {
                                OrderRoomDiscount discount = new OrderRoomDiscount();
                                discount.setId(-1);
                                discount.setName(getString(R.string.custom_price));
                                discount.setDiscount(10);
                                discount.setRatio(1);
                                room.setOrderRoomDiscount(discount);
                            }
                            // Guests and extra services are copied field by field into the
                            // adapter's types; with none stored, the row keeps whatever lists a
                            // new OrderRoom starts with.
                            if (childOrder.getConsumers() != null && childOrder.getConsumers().size() > 0) {
                                List<OrderRoomCustomer> customers = new ArrayList<>();
                                for (ConsumersBean consumersBean : childOrder.getConsumers()) {
                                    OrderRoomCustomer customer = new OrderRoomCustomer();
                                    customer.setRc_id(consumersBean.getRc_id());
                                    customer.setId(consumersBean.getIdTypeId());
                                    customer.setCustomerName(consumersBean.getConsumerName());
                                    customer.setIdNumber(consumersBean.getIdCard());
                                    customers.add(customer);
                                }
                                room.setCustomers(customers);
                            }
                            if (childOrder.getServices() != null && childOrder.getServices().size() > 0) {
                                ArrayList<OrderRoomService> services = new ArrayList<>();
                                for (ServicesBean servicesBean : childOrder.getServices()) {
                                    OrderRoomService service = new OrderRoomService();
                                    service.setRecord_id(servicesBean.getRecord_id());
                                    service.setS_id(servicesBean.getS_id());
                                    service.setServiceName(servicesBean.getServiceName());
                                    service.setDesc(servicesBean.getDesc());
                                    service.setServicePrice(servicesBean.getServicePrice());
                                    service.setActualNum(servicesBean.getActualNum());
                                    services.add(service);
                                }
                                room.setServices(services);
                            }
                            orderRooms.add(room);
                        }
                    }
                }
                // No price request is sent in this mode, so rows show the stored prices until an
                // edit to a row calls requestRoomPrice.
                adapter.setItems(orderRooms);
            }
        }
    }

    /**
     * 初始化编辑子订单
     */
    private void initChildOrder() {
        // Mode 4 edits a single child order: contact, phone, customer source and enterprise are
        // locked and adding rooms is hidden, so the list holds exactly one row.
        vBottom.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        tvTitleFinish.setVisibility(View.VISIBLE);
        tvSearchContact.setVisibility(View.GONE);
        if (getIntent().getParcelableExtra("SUBMIT_ORDER_ORDER") != null) {
            Parcelable parcelable = getIntent().getParcelableExtra("SUBMIT_ORDER_ORDER");
            if (parcelable instanceof ChildOrder) {
                childOrder = (ChildOrder) parcelable;
                Logger.d("childOrder:" + childOrder.toString());
                customerSourceType = childOrder.getTouristTypeId();
                tvCustomerSource.setText(childOrder.getTouristType() == null ? "" : childOrder.getTouristType());
                llCustomerSource.setEnabled(false);
                llEnterprise.setEnabled(false);
                // As in initTransactCheckIn, source 2 stores the member id and falls through to
                // default, which hides the enterprise row.
                switch (childOrder.getTouristTypeId()) {
                    case 2:
                        memberId = childOrder.getMemberId();
                    default:
                        llEnterprise.setVisibility(View.GONE);
                        break;
                    case 3:
                        llEnterprise.setVisibility(View.VISIBLE);
                        enterpriseId = childOrder.getEnterPriseId();
                        if (childOrder.getEnterprise() != null) {
                            tvEnterprise.setText(childOrder.getEnterprise().getName());
                        }
                        break;
                }
                etCustomer.setText(childOrder.getContacter() == null ? "" : childOrder.getContacter());
                etCustomer.setEnabled(false);
                etPhone.setText(childOrder.getMobilePhone() == null ? "" : childOrder.getMobilePhone());
                etPhone.setEnabled(false);
                llAddRoom.setVisibility(View.GONE);
                etRemark.setText(childOrder.getRemark() == null ? "" : childOrder.getRemark());
                OrderRoom room = new OrderRoom();
                room.setCanDelete(false);
                // For ORDER the row carries the parent order id; for any other type the child's
                // own id goes into book_id instead.
                switch (orderType) {
                    case ORDER:
                        room.setOrder_id(childOrder.getOrder_id());
                        break;
                    default:
                        room.setBook_id(childOrder.getId());
                        break;
                }
                room.setId(childOrder.getRoomId());
                room.setRoomType(childOrder.getRoomType());
                room.setRoomNumber(childOrder.getRoomNo());
                room.setCt_id(childOrder.getCt_id());
                room.setDays(childOrder.getDays() <= 0 ? 1 : childOrder.getDays());
                room.setHours(childOrder.getHours() > 0 ? childOrder.getHours() : 1);
                if (childOrder.getPreArrivedTime() != null) {
                    room.getStartCalendar().setTime(childOrder.getPreArrivedTime());
                }
                room.setRoomCashPledge(childOrder.getDeposit());
                room.getRoomPrices().clear();
                room.getRoomPrices().addAll(childOrder.getPrices());
                if (OrderAmountCalculator.sumRoomPrices(childOrder.getPrices()) != OrderAmountCalculator.sumPrices(childOrder.getPrices())) {
                    OrderRoomDiscount discount = new OrderRoomDiscount();
                    discount.setId(-1);
                    discount.setName(getString(R.string.custom_price));
                    discount.setDiscount(10);
                    discount.setRatio(1);
                    room.setOrderRoomDiscount(discount);
                }
                if (childOrder.getConsumers() != null && childOrder.getConsumers().size() > 0) {
                    List<OrderRoomCustomer> customers = new ArrayList<>();
                    for (ConsumersBean consumersBean : childOrder.getConsumers()) {
                        OrderRoomCustomer customer = new OrderRoomCustomer();
                        customer.setRc_id(consumersBean.getRc_id());
                        customer.setId(consumersBean.getIdTypeId());
                        customer.setCustomerName(consumersBean.getConsumerName());
                        customer.setIdNumber(consumersBean.getIdCard());
                        customers.add(customer);
                    }
                    room.setCustomers(customers);
                }
                if (childOrder.getServices() != null && childOrder.getServices().size() > 0) {
                    ArrayList<OrderRoomService> services = new ArrayList<>();
                    for (ServicesBean servicesBean : childOrder.getServices()) {
                        OrderRoomService service = new OrderRoomService();
                        service.setRecord_id(servicesBean.getRecord_id());
                        service.setS_id(servicesBean.getS_id());
                        service.setServiceName(servicesBean.getServiceName());
                        service.setDesc(servicesBean.getDesc());
                        service.setServicePrice(servicesBean.getServicePrice());
                        service.setActualNum(servicesBean.getActualNum());
                        services.add(service);
                    }
                    room.setServices(services);
                }
                // The single row becomes the whole list, replacing any rows the adapter held.
                List<OrderRoom> orderRooms = new ArrayList<>();
                orderRooms.add(room);
                adapter.setItems(orderRooms);
            }
        }
    }

    /**
     * 初始化编辑订单
     */
    private void initEditOrder() {
        // Mode 3 hides the bottom bar but, unlike mode 4, leaves contact, phone, customer source
        // and contact search editable.
        vBottom.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        tvTitleFinish.setVisibility(View.VISIBLE);
        if (getIntent().getParcelableExtra("SUBMIT_ORDER_ORDER") != null) {
            Parcelable parcelable = getIntent().getParcelableExtra("SUBMIT_ORDER_ORDER");
            if (parcelable instanceof Order) {
                order = (Order) parcelable;
                Logger.d(order.toString());
                customerSourceType = order.getTouristTypeId();
                tvCustomerSource.setText(order.getTouristType() == null ? "" : order.getTouristType());
                // Same fall-through as the other init methods: source 2 keeps the member id and
                // hides the enterprise row.
                switch (order.getTouristTypeId()) {
                    case 2:
                        memberId = order.getMemberId();
                    default:
                        llEnterprise.setVisibility(View.GONE);
                        break;
                    case 3:
                        llEnterprise.setVisibility(View.VISIBLE);
                        enterpriseId = order.getEnterPriseId();
                        if (order.getEnterprise() != null) {
                            tvEnterprise.setText(order.getEnterprise().getName());
                        }
                        break;
                }
                etCustomer.setText(order.getContacter() == null ? "" : order.getContacter());
                etPhone.setText(order.getMobilePhone() == null ? "" : order.getMobilePhone());
                etRemark.setText(order.getRemark() == null ? "" : order.getRemark());
                List<OrderRoom> orderRooms = new ArrayList<>();
                if (order.getRooms() != null && order.getRooms().size() > 0) {
                    for (ChildOrder childOrder : order.getRooms()) {
                        // Only children with room status 0 are listed, and only when orderType is
                        // RESERVATION_ORDER or ORDER; any other type yields an empty list.
                        if ((orderType == OrderType.RESERVATION_ORDER && childOrder.getRoomStatus() == 0)
                                || (orderType == OrderType.ORDER && childOrder.getRoomStatus() == 0)) {
                            // Inside this branch room status is already 0, so the delete test
                            // below reduces to orderType being RESERVATION_ORDER; rows of an ORDER
                            // can't be deleted.
                            OrderRoom room = new OrderRoom();
                            // 可编辑才能删除
                            if (orderType == OrderType.RESERVATION_ORDER && childOrder.getRoomStatus() == 0) {
                                room.setCanDelete(true);
                            }
                            else {
                                room.setCanDelete(false);
                            }
                            // 预订才有这个ID，入住没有
                            switch (orderType) {
                                case ORDER:
                                    room.setOrder_id(childOrder.getOrder_id());
                                    break;
                                default:
                                    room.setBook_id(childOrder.getId());
                                    break;
                            }
                            room.setId(childOrder.getRoomId());
                            room.setRoomType(childOrder.getRoomType());
                            room.setRoomNumber(childOrder.getRoomNo());
                            room.setCt_id(childOrder.getCt_id());
                            room.setDays(childOrder.getDays() <= 0 ? 1 : childOrder.getDays());
                            room.setHours(childOrder.getHours() > 0 ? childOrder.getHours() : 1);
                            if (childOrder.getPreArrivedTime() != null) {
                                room.getStartCalendar().setTime(childOrder.getPreArrivedTime());
                            }
                            room.setRoomCashPledge(childOrder.getDeposit());
                            room.getRoomPrices().clear();
                            room.getRoomPrices().addAll(childOrder.getPrices());
                            if (OrderAmountCalculator.sumRoomPrices(childOrder.getPrices()) != OrderAmountCalculator.sumPrices(childOrder.getPrices())) {
                                OrderRoomDiscount discount = new OrderRoomDiscount();
                                discount.setId(-1);
                                discount.setName(getString(R.string.custom_price));
                                discount.setDiscount(10);
                                discount.setRatio(1);
                                room.setOrderRoomDiscount(discount);
                            }
                            if (childOrder.getConsumers() != null && childOrder.getConsumers().size() > 0) {
                                List<OrderRoomCustomer> customers = new ArrayList<>();
                                for (ConsumersBean consumersBean : childOrder.getConsumers()) {
                                    OrderRoomCustomer customer = new OrderRoomCustomer();
                                    customer.setRc_id(consumersBean.getRc_id());
                                    customer.setId(consumersBean.getIdTypeId());
                                    customer.setCustomerName(consumersBean.getConsumerName());
                                    customer.setIdNumber(consumersBean.getIdCard());
                                    customers.add(customer);
                                }
                                room.setCustomers(customers);
                            }
                            if (childOrder.getServices() != null && childOrder.getServices().size() > 0) {
                                ArrayList<OrderRoomService> services = new ArrayList<>();
                                for (ServicesBean servicesBean : childOrder.getServices()) {
                                    OrderRoomService service = new OrderRoomService();
                                    service.setRecord_id(servicesBean.getRecord_id());
                                    service.setS_id(servicesBean.getS_id());
                                    service.setServiceName(servicesBean.getServiceName());
                                    service.setDesc(servicesBean.getDesc());
                                    service.setServicePrice(servicesBean.getServicePrice());
                                    service.setActualNum(servicesBean.getActualNum());
                                    services.add(service);
                                }
                                room.setServices(services);
                            }
                            orderRooms.add(room);
                        }
                    }
                }
                // As in the other edit modes, no repricing is requested when the rows are loaded.
                adapter.setItems(orderRooms);
            }
        }
    }

    /**
     * Moves focus onto the root layout and hides the keyboard whenever the scroll view is touched;
     * returning false leaves the touch unconsumed so the scroll view still handles it.
     */
    @OnTouch(R.id.nsv_submit_order_scroll)
    public boolean onScrollTouch() {
        rlRoot.setFocusable(true);
        rlRoot.setFocusableInTouchMode(true);
        rlRoot.requestFocus();
        hideKeyboard();
        return false;
    }

    /**
     * 初始化订单
     */
    private void initRoomsFromIntent() {
        // Uses the OrderRoom list passed in SUBMIT_ORDER_ROOM, or a single blank room when none is
        // passed, so the form always has at least one row.
        List<OrderRoom> orderRooms = getIntent().getParcelableArrayListExtra("SUBMIT_ORDER_ROOM");
        if (orderRooms == null) {
            orderRooms = new ArrayList<>();
            OrderRoom orderRoom = new OrderRoom();
            orderRooms.add(orderRoom);
        }
        // 根据入住及离店时间计算住宿时间
        for (OrderRoom orderRoom : orderRooms) {
            // Only rooms that have both a start and an end calendar get a computed day count; the
            // others keep their own.
            if (orderRoom.getEndCalendar() != null && orderRoom.getStartCalendar() != null) {
                Calendar endDate = orderRoom.getEndCalendar();
                Calendar startDate = orderRoom.getStartCalendar();
                int days = 0;
                if (startDate != null && endDate != null) {
                    // Both ends are cut to midnight before counting, so arrival and departure
                    // times don't affect the result: 14:00 on one day to 12:00 two days later
                    // counts the same as midnight to midnight.
                    Calendar finalDay = Calendar.getInstance();
                    finalDay.set(Calendar.YEAR, endDate.get(Calendar.YEAR));
                    finalDay.set(Calendar.MONTH, endDate.get(Calendar.MONTH));
                    finalDay.set(Calendar.DATE, endDate.get(Calendar.DATE));
                    finalDay.set(Calendar.HOUR_OF_DAY, 0);
                    finalDay.set(Calendar.MINUTE, 0);
                    finalDay.set(Calendar.SECOND, 0);
                    finalDay.set(Calendar.MILLISECOND, 0);
                    Calendar firstDay = Calendar.getInstance();
                    firstDay.set(Calendar.YEAR, startDate.get(Calendar.YEAR));
                    firstDay.set(Calendar.MONTH, startDate.get(Calendar.MONTH));
                    firstDay.set(Calendar.DATE, startDate.get(Calendar.DATE));
                    firstDay.set(Calendar.HOUR_OF_DAY, 0);
                    firstDay.set(Calendar.MINUTE, 0);
                    firstDay.set(Calendar.SECOND, 0);
                    firstDay.set(Calendar.MILLISECOND, 0);
                    days = CalendarUtils.daysBetween(finalDay, firstDay);
                }
                // A count of 0 or below is stored as 1.
                orderRoom.setDays(days > 0 ? days : 1);
            }
        }
        Logger.d(orderRooms.toString());
        adapter.setItems(orderRooms);
        // Rooms are priced only after setItems, because requestRoomPrice finds the row with
        // indexOf; pricing before would send index -1 and showRoomPrices would drop the reply.
        for (OrderRoom room : orderRooms) {
            requestRoomPrice(room);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @OnClick(R.id.ll_submit_order_add_room)
    public void addRoom() {
        // requestRoomPrice runs before add here. The room is not yet in the list, and its new
        // ct_id is -1.
        OrderRoom room = new OrderRoom();
        requestRoomPrice(room);
        // The blank row is appended last; onRoomTypeNumberClick won't choose a room for it until a
        // check-in type is set.
        adapter.add(room);
    }

    /**
     * All seven presenters created in onCreate are disposed here after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        checkInTypePresenter.dispose();
        certificateTypePresenter.dispose();
        checkInPresenter.dispose();
        updatePresenter.dispose();
        reservationCheckInPresenter.dispose();
        phoneCheckPresenter.dispose();
        pricePresenter.dispose();
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * Opens member search when the source is 2 and customer search otherwise, both with search
     * type 1. In onActivityResult the member branch also stores memberId, while the customer
     * branch only fills name and phone.
     */
    @OnClick(R.id.tv_submit_order_search_contact)
    public void toSearch() {
        Intent intent;
        if (customerSourceType == 2) {
            intent = new Intent();
            intent.setClass(SubmitOrderActivity.this, MemberSearchActivity.class);
        }
        else {
            intent = new Intent();
            intent.setClass(SubmitOrderActivity.this, CustomerSearchActivity.class);
        }
        intent.putExtra("CUSTOMER_SEARCH_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    @Override
    public void showIdTypes(List<IDType> idTypes) {
        // A null list is ignored, keeping whatever types the dialog already holds.
        if (idTypes != null) {
            // 列表尚未创建时先暂存
            if (idTypeDialog.adapter == null) {
                idTypeDialog.types = idTypes;
                return;
            }
            idTypeDialog.adapter.setItems(idTypes);
        }
    }

    /**
     * Every row gets the negation of the current flag, then the icon and flag flip: starting from
     * false, all rows become selected, the select icon shows and the flag becomes true.
     */
    @OnClick(R.id.ll_submit_order_all_select)
    public void allSelect() {
        for (OrderRoom room : adapter.items) {
            room.setSelect(!allSelected);
        }
        adapter.notifyDataSetChanged();
        ivAllSelect.setImageDrawable(ContextCompat.getDrawable(SubmitOrderActivity.this, allSelected ? R.drawable.unselect : R.drawable.select));
        allSelected = !allSelected;
    }

    /**
     * Only request code 100 with data is handled; the result code says which child screen answered
     * and which extra to read. Row-level results go to selectedRoomIndex, range-checked because
     * rows may have been deleted meanwhile.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            // 选择客源类型
            if (resultCode == 101) {
                CustomerSource customerSource = data.getParcelableExtra("CUSTOMER_SOURCE_CHOOSE");
                if (customerSource != null) {
                    tvCustomerSource.setText(customerSource.getTypeName());
                    customerSourceType = customerSource.getType_id();
                    // Sources 1 and 2 hide the enterprise row and 3 shows it; other ids leave its
                    // visibility as it was. All rooms are repriced because day pricing sends the
                    // source type.
                    switch (customerSourceType) {
                        case 1:
                        case 2:
                            llEnterprise.setVisibility(View.GONE);
                            break;
                        case 3:
                            llEnterprise.setVisibility(View.VISIBLE);
                            break;
                    }
                    refreshAllRoomPrices();
                }
            }
            // 选择企业
            else if (resultCode == 432) {
                Enterprise enterprise = data.getParcelableExtra("ENTERPRISE_CHOOSE");
                if (enterprise != null) {
                    tvEnterprise.setText(enterprise.getName());
                    // A new enterprise changes day pricing, so every room is repriced.
                    enterpriseId = enterprise.getId();
                    refreshAllRoomPrices();
                }
            }
            // 选择会员
            else if (resultCode == 123) {
                Member member = data.getParcelableExtra("MEMBER_SEARCH_MEMBER");
                if (member != null) {
                    // Setting the phone text here also fires phoneChange, which may start another
                    // member lookup for the same number.
                    memberId = member.getId();
                    etCustomer.setText(member.getName());
                    etPhone.setText(member.getMobilePhone());
                    refreshAllRoomPrices();
                }
            }
            // 选择客户
            else if (resultCode == 5425) {
                Customer customer = data.getParcelableExtra("CUSTOMER_SEARCH_CUSTOMER");
                if (customer != null) {
                    // Unlike the member branch, a picked customer leaves memberId and the customer
                    // source unchanged; only name and phone are filled before repricing.
                    etCustomer.setText(customer.getName());
                    etPhone.setText(customer.getMobilePhone());
                    refreshAllRoomPrices();
                }
            }
            // 刷新房间预定费
            else if (resultCode == 234) {
                // The price detail screen returns the full per-day list, which replaces the row's
                // prices without a new price request; only the total is recomputed.
                List<OrderRoomPrice> prices = data.getParcelableArrayListExtra("ORDER_ROOM_PRICE_DETAIL_PRICES");
                if (prices != null) {
                    if (selectedRoomIndex >= 0 && selectedRoomIndex < adapter.getItemCount()) {
                        adapter.getItem(selectedRoomIndex).getRoomPrices().clear();
                        adapter.getItem(selectedRoomIndex).getRoomPrices().addAll(prices);

                        adapter.notifyItemChanged(selectedRoomIndex);
                        updateTotalAmount();
                    }
                }
            }
            // 刷新杂项费用
            else if (resultCode == 564) {
                // Both expense screens answer with the same result code; the extra key tells which
                // one answered, and the other-expense key wins when present.
                ArrayList<OrderRoomService> roomServices = data.getParcelableArrayListExtra(data.hasExtra("SUBMIT_ORDER_ROOM_OTHER_EXPENSE_SERVICES") ? "SUBMIT_ORDER_ROOM_OTHER_EXPENSE_SERVICES" : "SUBMIT_ORDER_ROOM_EXPENSE_SERVICES");
                if (roomServices != null) {
                    if (selectedRoomIndex >= 0 && selectedRoomIndex < adapter.getItemCount()) {
                        adapter.getItem(selectedRoomIndex).setServices(roomServices);

                        adapter.notifyItemChanged(selectedRoomIndex);
                        updateTotalAmount();
                    }
                }
            }
            // 选择房间
            else if (resultCode == 102) {
                // The duplicate check runs over every row, the selected one included, so choosing
                // the room a row already holds is refused too.
                ChooseRoom chooseRoom = data.getParcelableExtra("CHOOSE_ROOM");
                if (chooseRoom != null) {
                    // 选择重复的房间，提示无法选择
                    boolean exist = false;
                    for (OrderRoom room : adapter.items) {
                        if (room.getId() == chooseRoom.getRoomId()) {
                            exist = true;
                            break;
                        }
                    }
                    if (exist) {
                        showShortToast(getString(R.string.cannot_select_duplicate_room));
                        return;
                    }
                    if (selectedRoomIndex >= 0 && selectedRoomIndex < adapter.getItemCount()) {
                        OrderRoom orderRoom = adapter.getItem(selectedRoomIndex);
                        // Only room id, type and number change; check-in type, dates and guests
                        // stay, and the row is repriced for the new room.
                        orderRoom.setId(chooseRoom.getRoomId());
                        orderRoom.setRoomType(chooseRoom.getRoomType());
                        orderRoom.setRoomNumber(chooseRoom.getRoomNumber());
                        requestRoomPrice(orderRoom);

                        adapter.notifyItemChanged(selectedRoomIndex);
                    }
                }
            }
            // 刷新房间费用
            else if (resultCode == 252) {
                // Each day's price is recomputed from its room price and the new discount's ratio
                // through MoneyUtils.multiply, so a new discount replaces an earlier one instead
                // of stacking on it.
                OrderRoomDiscount discount = data.getParcelableExtra("ORDER_ROOM_DISCOUNT_DISCOUNT");
                if (discount != null) {
                    if (selectedRoomIndex >= 0 && selectedRoomIndex < adapter.getItemCount()) {
                        adapter.getItem(selectedRoomIndex).setOrderRoomDiscount(discount);
                        for (OrderRoomPrice price : adapter.getItem(selectedRoomIndex).getRoomPrices()) {

                            price.setPrice(MoneyUtils.multiply(price.getRoomPrice(), discount.getRatio()));
                        }
                        adapter.notifyItemChanged(selectedRoomIndex);
                        updateTotalAmount();
                    }
                }
            }

            if(resultCode == RESULT_OK && requestCode == 188){
                // 图片选择结果回调
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                Logger.d(localMedia.toString());
                if(localMedia != null){
                    localMedia.size();
                }

            }
        }
    }

    /**
     * 更新订单总金额
     */
    private void updateTotalAmount() {
        // The total covers every row and is recomputed from scratch by OrderAmountCalculator each
        // time, prefixed with the currency symbol string.
        List<OrderRoom> rooms = adapter.items;
        tvOrderAmount.setText(getString(R.string.currency_symbol) + OrderAmountCalculator.formatOrderTotal(rooms));
    }

    /**
     * Toggles one row's selection; allSelected and its icon are left as they are.
     */
    @Override
    public void onRoomNameClick(int position) {
        adapter.getItem(position).setSelect(!adapter.getItem(position).isSelect());
        adapter.notifyDataSetChanged();
    }

    /**
     * A row needs a check-in type before a room can be chosen. ct_id 4 rows pass start date and
     * time plus hours, other rows the start date and day count; the chosen room returns with
     * result 102.
     */
    @Override
    public void onRoomTypeNumberClick(int position) {
        selectedRoomIndex = position;
        if (adapter.getItem(position).getCt_id() == -1) {
            showMessage(getString(R.string.please_choose_check_in_type));
            return;
        }
        Intent intent = new Intent();
        intent.setClass(SubmitOrderActivity.this, ChooseRoomActivity.class);
        if (adapter.getItem(position).getCt_id() != 4) {
            intent.putExtra("CHOOSE_ROOM_START_TIME", DateUtils.formatDate(adapter.getItem(position).getStartCalendar().getTime(), "yyyy-MM-dd"));
            intent.putExtra("CHOOSE_ROOM_DAYS", adapter.getItem(position).getDays());
        }
        else {
            intent.putExtra("CHOOSE_ROOM_START_TIME", DateUtils.formatDate(adapter.getItem(position).getStartCalendar().getTime(), "yyyy-MM-dd HH:mm:ss"));
            intent.putExtra("CHOOSE_ROOM_HOURS", adapter.getItem(position).getHours());
        }
        startActivityForResult(intent, 100);
    }

    /**
     * Both indices are kept for idTypeDialog's listener, which applies the picked type to that
     * guest.
     */
    @Override
    public void onCustomerClicked(int roomIndex, int customerIndex) {
        customerRoomIndex = roomIndex;
        this.customerIndex = customerIndex;
        if (idTypeDialog != null) idTypeDialog.show();
    }

    /**
     * Modes 3 to 5 and enterprise source 3 ignore phone edits, including those made by setText in
     * the init methods. Otherwise a trimmed number matching the 11-digit pattern (one of the
     * listed three-digit prefixes plus eight digits) starts a lookup through phoneCheckPresenter.
     */
    @OnTextChanged(R.id.et_submit_order_phone)
    public void phoneChange(CharSequence text, int start, int count, int after) {
        // 编辑订单、编辑子订单、办理入住不可修改来客类型
        if (getIntent().getIntExtra("SUBMIT_ORDER_TYPE", 0) == 3
                || getIntent().getIntExtra("SUBMIT_ORDER_TYPE", 0) == 4
                || getIntent().getIntExtra("SUBMIT_ORDER_TYPE", 0) == 5
                || customerSourceType == 3) {
        }
        else if (!TextUtils.isEmpty(text.toString().trim()) && Pattern
                .matches("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$", text.toString().trim())) {
            phoneCheckPresenter.loadMemberDetail(text.toString().trim());
        }
    }

    /**
     * A null member resets to source 1 with no member id; a found member sets source 2, its id and
     * name. Either way every room is repriced, since day pricing depends on the source.
     */
    @Override
    public void showMemberDetail(Member member) {
        if (member == null) {
            memberId = -1;
            customerSourceType = 1;
            tvCustomerSource.setText(R.string.customer_source_customer);
        }
        else {
            memberId = member.getId();
            etCustomer.setText(member.getName() == null ? "" : member.getName());
            customerSourceType = 2;
            tvCustomerSource.setText(R.string.customer_source_member);
        }
        refreshAllRoomPrices();
    }

    /**
     * Position and uuid come from requestRoomPrice; the position is checked first so a reply for a
     * row that has since been removed can't index past the list. The deposit and maxTime are
     * stored with the prices, and maxTime later bounds onDaysClick.
     */
    @Override
    public void showRoomPrices(int position, String uuid, int maxTime, ArrayList<OrderRoomPrice> prices, double cashPledge) {
        if (position >= 0 && position < adapter.getItemCount()) {
            OrderRoom room = adapter.getItem(position);
            // 只处理仍属于该房间的请求结果
            if (!TextUtils.isEmpty(uuid) && uuid.equals(room.getUuid()) && prices != null) {
                room.setRoomCashPledge(cashPledge);
                room.setMaxTime(maxTime);
                room.getRoomPrices().clear();
                for (OrderRoomPrice price : prices) {
                    // Every day's price is reset to its room price here, times the ratio of the
                    // discount the room keeps, if any.
                    if (room.getOrderRoomDiscount() != null) {
                        price.setPrice(MoneyUtils.multiply(price.getRoomPrice(), room.getOrderRoomDiscount().getRatio()));
                    } else {
                        price.setPrice(price.getRoomPrice());
                    }
                    room.getRoomPrices().add(price);
                }
                adapter.notifyDataSetChanged();
                updateTotalAmount();
            }
        }
    }

    @Override
    public void onStartTimeClick(int position) {
        // Both pickers open preset to the row's current start; a row with a null start calendar
        // opens nothing.
        selectedRoomIndex = position;
        Calendar calendar = adapter.getItem(position).getStartCalendar();
        if (calendar != null) {
            if (adapter.getItem(position).getCt_id() == 4) {
                hourPicker.setDate(calendar);
                hourPicker.show();
            }
            else {
                datePicker.setDate(calendar);
                datePicker.show();
            }
        }
    }

    /**
     * 刷新所有房间的预定费
     */
    private void refreshAllRoomPrices() {
        // Rooms without a check-in type are skipped inside requestRoomPrice; the other rooms get
        // separate replies, each matched to its row by index and uuid.
        for (OrderRoom room : adapter.items) {
            requestRoomPrice(room);
        }
    }

    @Override
    public void onDaysClick(int position) {
        // Passes true for ct_id 4 rows and false otherwise, with maxTime as stored by the last
        // showRoomPrices for this row; showCheckInDays then fills and opens the picker.
        selectedRoomIndex = position;
        if(adapter.getItem(position).getCt_id() == 4){
            checkInPresenter.loadCheckInDays(true, adapter.getItem(position).getMaxTime());
        }
        else {
            checkInPresenter.loadCheckInDays(false, adapter.getItem(position).getMaxTime());
        }
    }

    @Override
    public void onCameraClick(int position) {
        // Records the row and opens the camera for one image through PictureSelector with request
        // code 188.
        selectedRoomIndex = position;
        PictureSelector.create(SubmitOrderActivity.this)
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.picture)
            .previewImage(false)
            .forResult(188);

    }

    @Override
    public void onDiscountClick(int position) {
        // The chosen discount returns with result 252 and is applied to selectedRoomIndex.
        selectedRoomIndex = position;
        Intent intent = new Intent();
        intent.setClass(SubmitOrderActivity.this, OrderRoomDiscountActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onInTypeClick(int position) {
        selectedRoomIndex = position;
        // No picker shows until check-in types have loaded into checkInTypes.
        if (checkInTypePicker != null && checkInTypes.size() > 0) checkInTypePicker.show();
    }

    @Override
    public void onRoomPriceClick(int position) {
        // Lets the user type one total for the whole stay and spreads it over the row's daily
        // prices.
        if (adapter.getItem(position) != null) {

            NumberInputDialog dialog = new NumberInputDialog(this);
            dialog.setTitleText(getString(R.string.please_input_amount));
            dialog.listener = new NumberInputDialog.NumberInputListener() {
                @Override
                public void onConfirmed(String content) {
                    try {
                        if (!TextUtils.isEmpty(content)) {
                            OrderRoom room = adapter.getItem(position);
                            // Double.valueOf throws on text that isn't a number; the catch below
                            // swallows it before any price has changed, so the row stays as it
                            // was.
                            double total = Double.valueOf(content);
                            int size = adapter.getItem(position).getRoomPrices().size();
                            // Splits the entered total evenly across the room's days. If divide
                            // rounds to two places, 100 over 3 days gives 33.33 per day, summing
                            // to 99.99.
                            double price = MoneyUtils.divide(total, size);
                            if (room != null && room.getRoomPrices() != null) {
                                double amount = 0;
                                for (OrderRoomPrice roomPrice : room.getRoomPrices()) {
                                    amount = MoneyUtils.add(amount, price);
                                    roomPrice.setPrice(price);
                                }
                                // 余数计入第一天
                                if (room.getRoomPrices().size() > 0) {
                                    // Continuing that case: amount reaches 99.99, so the first day
                                    // gets 33.33 + 0.01 = 33.34 and the days add up to the typed
                                    // total.
                                    room.getRoomPrices().get(0).setPrice(MoneyUtils.add(price, MoneyUtils.subtract(total, amount)));
                                }
                            }
                            // The marker discount with ratio 1 labels the row as custom-priced,
                            // and a later showRoomPrices then applies ratio 1 to room prices
                            // instead of any earlier discount.
                            OrderRoomDiscount discount = new OrderRoomDiscount();
                            discount.setId(-1);
                            discount.setName(getString(R.string.custom_price));
                            discount.setDiscount(10);
                            discount.setRatio(1);
                            adapter.getItem(position).setOrderRoomDiscount(discount);
                            adapter.notifyItemChanged(position);
                            updateTotalAmount();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {
                }
            };
            dialog.show();
        }
        // Focus moves to the root right away, before the dialog is answered, taking it off
        // whichever field held it.
        rlRoot.setFocusable(true);
        rlRoot.setFocusableInTouchMode(true);
        rlRoot.requestFocus();
    }

    @Override
    public void onRoomDeleted() {
        // Called after a row is deleted; only the footer total over the remaining rows needs
        // refreshing.
        updateTotalAmount();
    }

    @Override
    public void onOtherExpenseClick(int position) {
        // The row's current services are sent to the expense screen, and the edited list returns
        // with result 564.
        selectedRoomIndex = position;
        Intent intent = new Intent();
        intent.setClass(SubmitOrderActivity.this, OrderRoomExpenseActivity.class);
        intent.putParcelableArrayListExtra("SUBMIT_ORDER_ROOM_EXPENSE_SERVICES", adapter.getItem(position).getServices());
        startActivityForResult(intent, 100);
    }

    @Override
    public void onOtherExpenseLongClick(int position) {
        // A long press opens the other-expense screen with the same services; its answer uses the
        // same result code.
        selectedRoomIndex = position;
        Intent intent = new Intent();
        intent.setClass(SubmitOrderActivity.this, OrderRoomOtherExpenseActivity.class);
        intent.putParcelableArrayListExtra("SUBMIT_ORDER_ROOM_OTHER_EXPENSE_SERVICES", adapter.getItem(position).getServices());
        startActivityForResult(intent, 100);
    }

    @Override
    public void onRoomPriceDetailClick(int position) {
        // The row's per-day prices go to the detail screen, and the edited list returns with
        // result 234.
        selectedRoomIndex = position;
        Intent intent = new Intent();
        intent.setClass(SubmitOrderActivity.this, OrderRoomPriceDetailActivity.class);
        intent.putParcelableArrayListExtra("ORDER_ROOM_PRICE_DETAIL_PRICES", adapter.getItem(position).getRoomPrices());
        startActivityForResult(intent, 100);
    }

    @Override
    public void showCheckInTypes(List<CheckInType> checkInType) {
        // 预订、办理入住时不显示 ct_id 为 4 的入住类型
        int type = getIntent().getIntExtra("SUBMIT_ORDER_TYPE", 0);
        // A null list keeps the old options; otherwise the list is rebuilt and handed to the
        // picker, so a pick index always maps into the current list.
        if (checkInType != null) {
            checkInTypes.clear();
            for (CheckInType source : checkInType) {
                if(type == 1 || type == 5){
                    if (source.getCt_id() != 4) {
                        checkInTypes.add(source);
                    }
                }
                else {
                    checkInTypes.add(source);
                }

            }
            checkInTypePicker.setPicker(checkInTypes, null, null);
        }
    }

    @Override
    public void showCheckInDays(List<CheckInDay> checkInDays) {
        // Copies the list into the field the picker indexes and opens the picker only when there
        // is at least one option.
        if(checkInDays != null) {
            this.checkInDays.clear();
            this.checkInDays.addAll(checkInDays);
            checkInDayPicker.setPicker(this.checkInDays, null, null);
            if(checkInDayPicker != null && checkInDays.size() > 0) {
                checkInDayPicker.show();
            }
        }
    }

    @Override
    public void onOrderUpdated() {
        // Closes the screen once the presenter reports the update done.
        finish();
    }

    @OnClick(R.id.tv_submit_order_confirm_check_in)
    public void confirmCheckIn() {
        // orderType is set first because showCheckIn puts it into the order detail intent. Once
        // checkInPresenter accepts the form, its request goes to OrderApi.checkIn with the session
        // token and hotel id, and CheckInSubscriber handles the reply on the main thread.
        orderType = OrderType.ORDER;
        if (checkInPresenter.validateInput(false)) {
            checkInPresenter.view.showLoading();
            SubmitOrderRequest request = checkInPresenter.buildSubmitRequest();
            ApiRetrofitHolder.getRetrofit().create(OrderApi.class)
                    .checkIn(UserSession.getToken(), UserSession.getHotelId(), request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckInSubscriber(checkInPresenter, checkInPresenter, checkInPresenter.view));
        }
    }

    @OnClick(R.id.tv_submit_order_finish_reservation)
    public void finishReservation() {
        orderType = OrderType.RESERVATION_ORDER;
        if (checkInPresenter.validateInput(true)) {
            // The request is built before the hourly-room check, and showLoading comes after it,
            // so refusing a ct_id 4 room leaves no loading indicator showing.
            SubmitOrderRequest request = checkInPresenter.buildSubmitRequest();
            // 钟点房不能预订
            if (request.getRooms() != null) {
                for (SubmitOrderRequest.RoomsBean bean : request.getRooms()) {
                    if (bean.getCt_id() == 4) {
                        checkInPresenter.view.showMessage(checkInPresenter.context.getString(R.string.cannot_reserve_an_hour_room));
                        return;
                    }
                }
            }
            checkInPresenter.view.showLoading();
            ApiRetrofitHolder.getRetrofit().create(ReservationOrderApi.class)
                    .book(UserSession.getToken(), UserSession.getHotelId(), request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BookReservationSubscriber(checkInPresenter, checkInPresenter, checkInPresenter.view));
        }
    }

    @Override
    public void showCheckIn(int orderId, String orderNo) {
        // Opens the new order's detail with the orderType set by the button pressed, sets result
        // 25 for the caller and closes this screen.
        Intent intent = new Intent();
        intent.setClass(SubmitOrderActivity.this, OrderDetailActivity.class);
        intent.putExtra("ORDER_DETAIL_ORDER_ID", orderId);
        intent.putExtra(OrderType.class.getName(), orderType);
        intent.putExtra("ORDER_DETAIL_ORDER_SN", orderNo);
        startActivity(intent);
        setResult(25);
        finish();
    }

    @Override
    public String getContactName() {
        // The getters from here on make up the view that presenters read; text values are trimmed,
        // the rest are the fields set above.
        return etCustomer.getText().toString().trim();
    }

    @Override
    public int getCustomerSourceType() {
        return customerSourceType;
    }

    @Override
    public int getMemberId() {
        return memberId;
    }

    @Override
    public int getEnterpriseId() {
        return enterpriseId;
    }

    @Override
    public String getContactPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public Order getOrder() {
        return order;
    }

    @Override
    public ChildOrder getChildOrder() {
        return childOrder;
    }

    @Override
    public List<OrderRoom> getOrderRooms() {
        // Returns the adapter's live list, so a presenter sees and changes the same OrderRoom
        // objects the rows show.
        return adapter.items;
    }

    @Override
    public String getRemark() {
        return etRemark.getText().toString().trim();
    }

    @Override
    public void openOrderDetail(int orderId, String orderNo) {
        // Unlike showCheckIn, always marks the opened order as ORDER.
        Intent intent = new Intent();
        intent.setClass(SubmitOrderActivity.this, OrderDetailActivity.class);
        intent.putExtra("ORDER_DETAIL_ORDER_ID", orderId);
        intent.putExtra(OrderType.class.getName(), OrderType.ORDER);
        intent.putExtra("ORDER_DETAIL_ORDER_SN", orderNo);
        startActivity(intent);
        setResult(25);
        finish();
    }

    @OnClick(R.id.tv_submit_order_title_finish)
    public void titleFinish() {
        // Saves according to SUBMIT_ORDER_TYPE, read with default -1 so a missing extra does
        // nothing. Mode 3 with ORDER builds the update request here; other mode 3 and 4 cases and
        // mode 5 go to presenters.
        switch (getIntent().getIntExtra("SUBMIT_ORDER_TYPE", -1)) {
            case 3:
                switch (orderType) {
                    case ORDER: {
                        if (updatePresenter.view.getOrder() != null) {
                            // Checks run in order and stop at the first failure: phone pattern,
                            // member for source 2, enterprise for source 3, at least one room,
                            // then prices for every ct_id 4 room.
                            if (!Pattern.matches("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$",
                                    updatePresenter.view.getContactPhone())) {
                                updatePresenter.view.showMessage(updatePresenter.context.getString(R.string.please_input_customer_phone));
                                return;
                            }
                            switch (updatePresenter.view.getCustomerSourceType()) {
                                case 2:
                                    if (updatePresenter.view.getMemberId() == -1) {
                                        updatePresenter.view.showMessage(updatePresenter.context.getString(R.string.this_user_is_not_a_member));
                                        return;
                                    }
                                    break;
                                case 3:
                                    if (updatePresenter.view.getEnterpriseId() == -1) {
                                        updatePresenter.view.showMessage(updatePresenter.context.getString(R.string.please_choose_enterprise));
                                        return;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            if (updatePresenter.view.getOrderRooms().isEmpty()) {
                                updatePresenter.view.showMessage(updatePresenter.context.getString(R.string.at_least_one_room_is_required));
                                return;
                            }
                            UpdateOrderRequest request = new UpdateOrderRequest();
                            request.setOrder_id(updatePresenter.view.getOrder().getOrderId());
                            request.setMobilePhone(updatePresenter.view.getContactPhone());
                            request.setTouristTypeId(updatePresenter.view.getCustomerSourceType());
                            switch (updatePresenter.view.getCustomerSourceType()) {
                                case 2:
                                    request.setMemberId(updatePresenter.view.getMemberId());
                                    break;
                                case 3:
                                    request.setEnterPriseId(updatePresenter.view.getEnterpriseId());
                                    break;
                                default:
                                    break;
                            }
                            request.setContacter(updatePresenter.view.getContactName());
                            request.setRemark(updatePresenter.view.getRemark());
                            List<UpdateChildOrder> childOrders = new ArrayList<>();
                            for (OrderRoom room : updatePresenter.view.getOrderRooms()) {
                                // A ct_id 4 row without prices stops the whole save with a message
                                // naming its type and number; rows before it are already
                                // converted, but nothing is sent.
                                if (room.getCt_id() == 4
                                        && (room.getRoomPrices() == null || room.getRoomPrices().isEmpty())) {
                                    updatePresenter.view.showMessage(room.getRoomType() + " " + room.getRoomNumber() + " "
                                            + updatePresenter.context.getString(R.string.the_hour_room_is_not_open_during_the_hour));
                                    return;
                                }
                                UpdateChildOrder updateChildOrder = new UpdateChildOrder();
                                updateChildOrder.setOrder_id(room.getOrder_id());
                                updateChildOrder.setRoom_id(room.getId());
                                updateChildOrder.setCt_id(room.getCt_id());
                                // Hourly rows send start date and time with hours; other rows send
                                // the date only with days, matching how requestRoomPrice priced
                                // them.
                                if (updateChildOrder.getCt_id() == 4) {
                                    updateChildOrder.setPreArrivedTime(DateUtils.formatDate(room.getStartCalendar().getTime(),
                                            "yyyy-MM-dd HH:mm:ss"));
                                    updateChildOrder.setHours(room.getHours());
                                } else {
                                    updateChildOrder.setPreArrivedTime(DateUtils.formatDate(room.getStartCalendar().getTime(),
                                            "yyyy-MM-dd"));
                                    updateChildOrder.setDays(room.getDays());
                                }
                                // Only ID type, name and ID number of each guest, and only service
                                // id and count, are sent; rc_id and record_id stay out of the
                                // request.
                                List<ConsumerUpdate> consumers = new ArrayList<>();
                                for (OrderRoomCustomer customer : room.getCustomers()) {
                                    ConsumerUpdate update = new ConsumerUpdate();
                                    update.setIdTypeId(customer.getId());
                                    update.setConsumerName(customer.getCustomerName());
                                    update.setIdCard(customer.getIdNumber());
                                    consumers.add(update);
                                }
                                updateChildOrder.setConsumers(consumers);
                                List<ServiceUpdate> services = new ArrayList<>();
                                for (OrderRoomService service : room.getServices()) {
                                    ServiceUpdate update = new ServiceUpdate();
                                    update.setS_id(service.getS_id());
                                    update.setActualNum(service.getActualNum());
                                    services.add(update);
                                }
                                updateChildOrder.setServices(services);
                                // The row's own price list is sent, including manual prices and
                                // discounts applied on this screen.
                                updateChildOrder.setPrices(room.getRoomPrices());
                                childOrders.add(updateChildOrder);
                            }
                            request.setRooms(childOrders);
                            updatePresenter.view.showLoading();
                            ApiRetrofitHolder.getRetrofit().create(OrderApi.class)
                                    .updateOrder(UserSession.getToken(), UserSession.getHotelId(), request)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new UpdateOrderSubscriber(updatePresenter, updatePresenter, updatePresenter.view));
                        }
                        // Returns even when getOrder is null, so an ORDER edit without an Order
                        // does nothing.
                        return;
                    }
                    default:
                        // Non-ORDER edits in mode 3 leave validation and sending to
                        // updatePresenter.
                        updatePresenter.updateReservationOrder();
                        return;
                }
            case 4:
                switch (orderType) {
                    case ORDER:
                        // Mode 4 also hands the save to updatePresenter, choosing the child-order
                        // call by orderType.
                        updatePresenter.updateChildOrder2();
                        return;
                    default:
                        updatePresenter.updateReservationChildOrder();
                        return;
                }
            case 5:
                // 办理入住
                reservationCheckInPresenter.checkIn();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.ll_submit_order_customer_source)
    public void customerSource() {
        // Opens the customer-source chooser. When the phone matches the pattern and no member id
        // is held the extra is left out; in every other case CUSTOMER_SOURCE_MAYBE_MEMBER is set
        // to true. The choice returns with result 101.
        Intent intent = new Intent();
        intent.setClass(this, CustomerSourceChooseActivity.class);
        if (Pattern.matches("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$", etPhone.getText().toString().trim())
                && memberId == -1) {
        }
        else {
            intent.putExtra("CUSTOMER_SOURCE_MAYBE_MEMBER", true);
        }
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.ll_submit_order_enterprise)
    public void enterpriseChoose() {
        // Opens the enterprise chooser with type 1; the choice returns with result 432 and
        // reprices every room.
        Intent intent = new Intent();
        intent.setClass(SubmitOrderActivity.this, EnterpriseChooseActivity.class);
        intent.putExtra("ENTERPRISE_CHOOSE_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    /**
     * Closes the screen without saving any changes made to the rows.
     */
    @OnClick(2131231209)
    public void back() {
        finish();
    }

}
