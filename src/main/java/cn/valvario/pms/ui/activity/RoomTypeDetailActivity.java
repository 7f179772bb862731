/*
 * Lets the user create a room type or edit an existing one, with the mode taken from the integer
 * extra ROOM_TYPE_DETAIL_TYPE (0 creates, 1 edits). onCreate wires up two input dialogs, a
 * bed-type picker, the list of room-number ranges and the hourly-room switch. onResume asks
 * BedTypeListPresenter for bed types, and they come back through showBedTypes to fill the picker.
 * Tapping a field in a RoomAddAdapter row records the row in selectedPosition and sets a
 * prefix/suffix or start/end flag; the shared dialog's confirm callback reads that flag to update
 * the row. sure() validates the form and sends a create or update request through RoomTypeApi, and
 * onRoomTypeChanged closes the screen.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.NumberInputDialog;
import cn.valvario.pms.dialog.TextInputDialog;
import cn.valvario.pms.entity.choose.BedType;
import cn.valvario.pms.entity.room.RoomAdd;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.RoomAddAdapter;
import cn.valvario.pms.ui.presenter.BedTypeListPresenter;
import cn.valvario.pms.ui.presenter.RoomTypeEditPresenter;
import cn.valvario.pms.ui.presenter.RoomTypeNewObserver;
import cn.valvario.pms.ui.presenter.RoomTypeUpdateObserver;
import cn.valvario.pms.ui.view.BedTypeView;
import cn.valvario.pms.ui.view.DataClearView;
import cn.valvario.pms.util.DisplayUtils;
import cn.valvario.pms.web.api.RoomTypeApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.roomtype.RoomTypeNewRequest;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 房型管理-新建/编辑房型详情页
 */
public class RoomTypeDetailActivity extends BaseActivity implements RoomAddAdapter.RoomAddListener, DataClearView,BedTypeView {
    @BindView(R.id.fl_room_type_detail_root)
    FrameLayout flRoot;
    @BindView(R.id.tv_room_type_detail_title)
    TextView tvTitle;
    @BindView(R.id.et_room_type_detail_room_type_name)
    EditText etRoomTypeName;
    @BindView(R.id.et_room_type_detail_room_type_price)
    EditText etRoomTypePrice;
    @BindView(R.id.et_room_type_detail_cash_pledge)
    EditText etCashPledge;
    @BindView(R.id.et_room_type_detail_live_number)
    EditText etLiveNumber;
    @BindView(R.id.ll_room_type_detail_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_room_type_detail_bed_type)
    TextView tvBedType;
    @BindView(R.id.rv_room_type_detail_rooms)
    RecyclerView rvRooms;
    @BindView(R.id.ll_room_type_detail_rooms)
    LinearLayout llRooms;
    @BindView(R.id.sb_room_type_detail_enable_hourly_room)
    SwitchButton sbHourlyRoom;
    @BindView(R.id.et_room_type_detail_hourly_price)
    EditText etHourlyPrice;
    @BindView(R.id.ll_room_type_detail_hourly_price)
    LinearLayout llHourlyPrice;

    /**
     * Holds the RoomAdd rows shown in rvRooms; in create mode sure() sends its items list as the
     * room collections of the new room type.
     */
    private RoomAddAdapter adapter;
    private TextInputDialog textInputDialog;
    private NumberInputDialog numberInputDialog;
    /**
     * Row index of the last tapped field, 0 until one is tapped; both dialog callbacks check it
     * against adapter.getItemCount() before touching a row.
     */
    private int selectedPosition;
    /**
     * Tells the shared text dialog whether its result goes to the prefix (true) or the suffix
     * (false) of the selected row.
     */
    private boolean editingPrefix;
    /**
     * Tells the shared number dialog whether its result goes to the start value (true) or the end
     * value (false) of the selected row.
     */
    private boolean editingStartNumber;
    private RoomTypeEditPresenter roomTypePresenter;
    /**
     * Loads bed types for this hotel; the results arrive in showBedTypes.
     */
    private BedTypeListPresenter helper;
    /**
     * Room type being edited, read from the ROOM_TYPE_DETAIL parcelable extra; it stays null in
     * create mode, and an update sent while it is null carries id -1.
     */
    private RoomType roomType;
    private OptionsPickerView<BedType> bedTypePicker;
    /**
     * Backing list for the picker, replaced in place by showBedTypes so that the index passed to
     * onOptionsSelect refers to this same list.
     */
    private List<BedType> bedTypes=new ArrayList<>();
    /**
     * -1 means no bed type is chosen yet, and sure() refuses to submit while it is -1; it is set
     * from the picker or from the room type being edited.
     */
    private int bedTypeId=-1;//床型ID

    @Override
    public final int getLayoutId() {
        return R.layout.activity_room_type_detail;
    }

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both presenters take this activity as their view, and onDestroy disposes both.
        roomTypePresenter = new RoomTypeEditPresenter(this);
        helper=new BedTypeListPresenter(this);

        textInputDialog = new TextInputDialog(this);
        // On confirm, the text goes to the prefix or the suffix of the selected row, depending on
        // editingPrefix; null content leaves the row unchanged, but focus still moves and the
        // keyboard still closes.
        textInputDialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String content) {
                if (selectedPosition >= 0 && selectedPosition < adapter.getItemCount() && content != null) {
                    RoomAdd roomAdd = (RoomAdd) adapter.getItem(selectedPosition);
                    if (editingPrefix) {
                        roomAdd.setPrefix(content);
                    } else {
                        roomAdd.setSuffix(content);
                    }

                    adapter.notifyItemChanged(selectedPosition);
                }

                // 焦点移到根布局并收起软键盘
                flRoot.setFocusable(true);
                flRoot.setFocusableInTouchMode(true);
                flRoot.requestFocus();
                hideKeyboard();
            }
        };

        numberInputDialog = new NumberInputDialog(this);
        numberInputDialog.setNumericInput();
        numberInputDialog.listener = new NumberInputDialog.NumberInputListener() {

            @Override
            public void onConfirmed(String content) {
                if (selectedPosition >= 0 && selectedPosition < adapter.getItemCount()) {
                    if (!TextUtils.isEmpty(content)) {
                        try {
                            RoomAdd roomAdd = (RoomAdd) adapter.getItem(selectedPosition);
                            // Integer.valueOf throws for non-numeric or overflowing input; the
                            // catch below only prints the trace, so the row keeps its old values.
                            int number = Integer.valueOf(content);
                            // Setting a start above the current end pushes the end to start + 1;
                            // for example, start 105 with end 100 gives end 106.
                            if (editingStartNumber) {
                                roomAdd.setStartValue(number);
                                if (roomAdd.getEndValue() < number) {
                                    roomAdd.setEndValue(number + 1);
                                }
                            } else {
                                // End values of zero or below become 1, and a start above the new
                                // end is pulled down to end - 1; for example, end 100 with start
                                // 105 gives start 99.
                                if (number <= 0) {
                                    number = 1;
                                }
                                roomAdd.setEndValue(number);
                                if (roomAdd.getStartValue() > number) {
                                    roomAdd.setStartValue(number - 1);
                                }
                            }
                            adapter.notifyItemChanged(selectedPosition);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // 焦点移到根布局并收起软键盘
                flRoot.setFocusable(true);
                flRoot.setFocusableInTouchMode(true);
                flRoot.requestFocus();
                hideKeyboard();

            }

            // Cancelling leaves the row, the selection and the focus as they are.
            @Override
            public void onCancelled() {
            }
        };

        // A selection takes effect only when its index lies inside bedTypes; it updates both the
        // shown label and bedTypeId.
        bedTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (bedTypes!=null && options1 < bedTypes.size() && options1 >= 0 ) {
                    tvBedType.setText(bedTypes.get(options1).getPickerViewText());
                    bedTypeId=bedTypes.get(options1).getId();
                }
            }
        }).setSubmitText(getString(R.string.sure))//确定按钮文字
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setTitleText("")
                .setContentTextSize(18)
                .setSubmitColor(ContextCompat.getColor(this,R.color.app_main))
                .setCancelColor(ContextCompat.getColor(this,R.color.app_main))
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setDecorView(flRoot)
                .build();

        // The row list does not take part in nested scrolling with its parent.
        rvRooms.setNestedScrollingEnabled(false);

        // Rows are separated by a 4dp line in the window background colour.
        Paint dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(DisplayUtils.dp2px(this, 4.0F));
        dividerPaint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        rvRooms.setLayoutManager(new LinearLayoutManager(this));
        rvRooms.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(dividerPaint)
                .build());
        adapter = new RoomAddAdapter(this);
        adapter.listener = this;
        rvRooms.setAdapter(adapter);
        // The list opens with one empty range row to fill in.
        adapter.add(new RoomAdd());

        sbHourlyRoom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The hourly price row is shown only while the switch is on, and sure() requires
                // an hourly price only in that state.
                llHourlyPrice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // 0: 新建房型, 1: 编辑房型
        int type = getIntent().getIntExtra("ROOM_TYPE_DETAIL_TYPE", -1);
        // Any other value, including the -1 default when the extra is missing, leaves the title
        // and fields as they are in the layout.
        switch (type) {
            case 0:
                tvTitle.setText(getString(R.string.add_room_type));
                llRooms.setVisibility(View.VISIBLE);
                sbHourlyRoom.setCheckedImmediatelyNoEvent(true);
                break;
            case 1:
                tvTitle.setText(getString(R.string.edit_room_type));
                // Edit mode hides the room-range section, because only create requests carry room
                // collections.
                llRooms.setVisibility(View.GONE);
                roomType = getIntent().getParcelableExtra("ROOM_TYPE_DETAIL");
                if (roomType != null) {
                    etRoomTypeName.setText(roomType.getName());
                    etRoomTypePrice.setText(String.valueOf(roomType.getPrice()));
                    etLiveNumber.setText(String.valueOf(roomType.getLiveNo()));
                    etCashPledge.setText(String.valueOf(roomType.getDeposit()));
                    etHourlyPrice.setText(String.valueOf(roomType.getHourRoomPrice()));
                    bedTypeId=roomType.getBedTypeId();
                    // The label shows the room type's bed type as text, and bedTypeId keeps the
                    // matching id, so submitting without reopening the picker keeps the current
                    // bed type.
                    tvBedType.setText(String.valueOf(roomType.getBedType()));
                    sbHourlyRoom.setCheckedImmediatelyNoEvent(roomType.isHourRoomEnabled());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing both presenters on destroy stops their pending work from calling back into a
        // finished activity.
        roomTypePresenter.dispose();
        helper.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bed types reload on every resume, so types added in BedTypeManagementActivity show up in
        // the picker when the user returns.
        helper.loadBedTypes();
    }

    @Override
    public final int getHotelId() {
        // The hotel id comes from the HOTEL_ID extra, or -1 when it is absent; it is used for the
        // API calls and passed on to bed type management.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public final void refresh3() {

    }

    @Override
    public final void onRoomTypeChanged() {
        // Closes the screen when the presenter reports that a room type was created or updated.
        finish();
    }

    @Override
    public final void onPrefixClick(int position) {
        editingPrefix = true;
        // Prefills the dialog with the row's current prefix, or with an empty string when the row
        // has none.
        textInputDialog.setContentText(TextUtils.isEmpty(((RoomAdd) adapter.getItem(position)).getPrefix()) ? "" : ((RoomAdd) adapter.getItem(position)).getPrefix());
        selectedPosition = position;
        textInputDialog.setTitleText(getString(R.string.please_enter_prefix));
        textInputDialog.show();
    }

    @Override
    public final void onSuffixClick(int position) {
        editingPrefix = false;
        textInputDialog.setContentText(TextUtils.isEmpty(((RoomAdd) adapter.getItem(position)).getSuffix()) ? "" : ((RoomAdd) adapter.getItem(position)).getSuffix());
        selectedPosition = position;
        textInputDialog.setTitleText(getString(R.string.please_enter_the_suffix));
        textInputDialog.show();
    }

    @Override
    public final void onStartValueClick(int position) {
        editingStartNumber = true;
        // Unlike the text dialog, the number dialog always opens empty rather than showing the
        // current value.
        numberInputDialog.setContentText("");
        selectedPosition = position;
        numberInputDialog.setTitleText(getString(R.string.please_enter_the_start_room_number));
        numberInputDialog.show();
    }

    @Override
    public final void onEndValueClick(int position) {
        editingStartNumber = false;
        numberInputDialog.setContentText("");
        selectedPosition = position;
        numberInputDialog.setTitleText(getString(R.string.please_enter_the_end_room_number));
        numberInputDialog.show();
    }

    @OnClick(R.id.ll_room_type_detail_add_room)
    public void addRoom() {
        // Appends another empty range row; it is sent with the others only in create mode.
        adapter.add(new RoomAdd());
    }

    @OnClick(R.id.iv_room_type_detail_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_room_type_detail_bed_type)
    public void bedType() {
        // The picker opens only after bed types have loaded; the keyboard is hidden either way.
        if (bedTypePicker!=null && bedTypes.size()>0) {
            bedTypePicker.show();
        }
        hideKeyboard();
    }

    @OnClick(R.id.tv_room_type_detail_bed_type_management)
    public void bedTypeManagement() {
        Intent intent = new Intent();
        intent.setClass(RoomTypeDetailActivity.this, BedTypeManagementActivity.class);
        // Passes the same hotel id, so bed type management works on this hotel.
        intent.putExtra("HOTEL_ID", getHotelId());
        startActivity(intent);

    }

    @OnClick(R.id.tv_room_type_detail_sure)
    public void sure() {
        // Fields are checked in this order, and the first failure shows a toast and stops: name,
        // price, deposit, live number, hourly price (only while the switch is on), then bed type.
        String name = etRoomTypeName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showShortToast(getString(R.string.please_input_room_type_name));
            return;
        }

        String price = etRoomTypePrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            showShortToast(getString(R.string.please_input_room_type_price));
            return;
        }
        String depositStr = etCashPledge.getText().toString().trim();
        if (TextUtils.isEmpty(depositStr)){
            showShortToast(getString(R.string.please_enter_cash_pledge));
            return;
        }
        String liveNo = etLiveNumber.getText().toString().trim();
        if (TextUtils.isEmpty(liveNo)){
            showShortToast(getString(R.string.please_input_live_number));
            return;
        }
        String hourlyPrice = etHourlyPrice.getText().toString().trim();
        if (sbHourlyRoom.isChecked() && TextUtils.isEmpty(hourlyPrice)) {
            showShortToast(getString(R.string.please_enter_the_hourly_price));
            return;
        }

        if(bedTypeId==-1){
            showShortToast(getString(R.string.please_choose_bed_type));
            return;
        }

        // A numeric field that fails to parse, such as a price of "1.2.3", throws into the catch
        // below, and no request is sent.
        try {
            RoomTypeNewRequest roomTypeNewRequest=new RoomTypeNewRequest();
            roomTypeNewRequest.setBedTypeId(bedTypeId);
            roomTypeNewRequest.setLiveNo(Integer.valueOf(liveNo));
            roomTypeNewRequest.setName(name);
            roomTypeNewRequest.setHourRoomEnabled(sbHourlyRoom.isChecked());
            // 未开启钟点房时钟点价可为空
            roomTypeNewRequest.setHourRoomPrice(TextUtils.isEmpty(hourlyPrice) ? 0D : Double.valueOf(hourlyPrice));
            roomTypeNewRequest.setPrice(Double.valueOf(price));
            roomTypeNewRequest.setDeposit(Double.valueOf(depositStr));
            // Only mode 0 creates; any other mode, including a missing extra, sends an update.
            if (getIntent().getIntExtra("ROOM_TYPE_DETAIL_TYPE", -1) == 0) {
                List<RoomAdd> roomAdds = adapter.items;
                for (RoomAdd roomAdd : roomAdds) {
                    // Each row needs a non-zero start, a non-zero end, and a start no greater than
                    // its end; for example, 101..110 passes and 110..101 is rejected with a toast.
                    if (roomAdd.getStartValue() == 0) {
                        showShortToast(getString(R.string.please_enter_the_start_room_number));
                        return;
                    }

                    if (roomAdd.getEndValue() == 0) {
                        showShortToast(getString(R.string.please_enter_the_end_room_number));
                        return;
                    }

                    if (roomAdd.getStartValue() > roomAdd.getEndValue()) {
                        showShortToast(getString(R.string.the_number_of_rooms_in_batch_increase_cannot_be_zero));

                        return;
                    }
                }
                roomTypeNewRequest.setRoomCollections(roomAdds);
                // Loading is shown before the call; the request runs on the io scheduler, and the
                // observer receives the result on the main thread.
                roomTypePresenter.view.showLoading();
                ApiRetrofitHolder.getRetrofit().create(RoomTypeApi.class)
                        .roomTypeNew(UserSession.getToken(), roomTypePresenter.view.getHotelId(), roomTypeNewRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RoomTypeNewObserver(roomTypePresenter, roomTypePresenter, roomTypePresenter.view));
            } else {
                // Uses the edited room type's id, or -1 when none was passed in.
                int roomTypeId = roomType != null ? roomType.getId() : -1;
                roomTypePresenter.view.showLoading();
                roomTypeNewRequest.setRoomTypeId(roomTypeId);
                ApiRetrofitHolder.getRetrofit().create(RoomTypeApi.class)
                        .roomTypeUpdate(UserSession.getToken(), roomTypePresenter.view.getHotelId(), roomTypeNewRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RoomTypeUpdateObserver(roomTypePresenter, roomTypePresenter, roomTypePresenter.view));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void showBedTypes(List<BedType> bedTypes) {
        // A null list keeps the current choices; otherwise the list is replaced in place and
        // handed to the picker again.
        if (bedTypes!=null) {
            this.bedTypes.clear();
            this.bedTypes.addAll(bedTypes);
            bedTypePicker.setPicker(this.bedTypes, null, null);
        }

    }
}
