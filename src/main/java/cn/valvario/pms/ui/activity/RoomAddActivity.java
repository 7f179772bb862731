/*
 * Edits rows that describe a batch of rooms (prefix, suffix, start number and end number) and
 * submits them as a RoomNewRequest to RoomApi.roomNew. One shared TextInputDialog edits the prefix
 * or suffix, and one NumberInputDialog edits the start or end. The row and field that a confirm
 * writes to come from currentPosition, editingPrefix and editingStartValue, which each row click
 * sets before showing its dialog. sure() checks every row but sends only the first, and
 * RoomNewSubscriber handles the reply using the presenter and its view; onRoomsChanged closes the
 * screen.
 */
package cn.valvario.pms.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.util.DisplayUtils;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.NumberInputDialog;
import cn.valvario.pms.dialog.TextInputDialog;
import cn.valvario.pms.entity.room.RoomAdd;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.RoomManagePresenter;
import cn.valvario.pms.ui.presenter.RoomNewSubscriber;
import cn.valvario.pms.ui.adapter.RoomAddAdapter;
import cn.valvario.pms.ui.view.DismissView;
import cn.valvario.pms.web.api.RoomApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.request.room.RoomNewRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RoomAddActivity extends BaseActivity implements RoomAddAdapter.RoomAddListener, DismissView {

    @BindView(R.id.ll_room_add_root)
    LinearLayout llRoot;
    @BindView(R.id.rv_room_add_rooms)
    RecyclerView rvRooms;
    private RoomManagePresenter presenter;
    private RoomAddAdapter adapter;
    private TextInputDialog prefixDialog;
    private NumberInputDialog numberDialog;
    /**
     * The row index that the open dialog will write to, checked against the item count on confirm.
     */
    private int currentPosition;
    /**
     * true makes prefixDialog's confirm write the prefix, and false makes it write the suffix.
     */
    private boolean editingPrefix;
    /**
     * true makes numberDialog's confirm write the start value, and false makes it write the end
     * value.
     */
    private boolean editingStartValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_add;
    }

    @Override
    public int getHotelId() {
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new RoomManagePresenter(this);

        prefixDialog = new TextInputDialog(this);
        prefixDialog.listener = new TextInputDialog.TextInputListener() {
            @Override
            public void onConfirmed(String text) {
                // 安全的index判断
                if (currentPosition >= 0 && currentPosition < adapter.getItemCount()) {
                    // A null text leaves the row unchanged, while an empty string is stored and
                    // clears the field.
                    if (text != null) {
                        RoomAdd t = (RoomAdd) adapter.getItem(currentPosition);
                        if (editingPrefix) {
                            t.setPrefix(text);
                        } else {
                            t.setSuffix(text);
                        }
                        adapter.notifyItemChanged(currentPosition);
                    }
                }
                llRoot.setFocusable(true);// 防止输入事件结束后输入框仍处于编辑状态
                llRoot.setFocusableInTouchMode(true);// 这里设置布局能获取焦点
                llRoot.requestFocus();// 请求焦点
                // Runs after the focus move whether or not the row was updated, so the keyboard
                // always closes on confirm.
                hideKeyboard();
            }
        };
        numberDialog = new NumberInputDialog(this);
        numberDialog.setNumericInput();// 设置数字输入
        numberDialog.listener = new NumberInputDialog.NumberInputListener() {
            @Override
            public void onConfirmed(String value) {
                if (currentPosition >= 0 && currentPosition < adapter.getItemCount() && !TextUtils.isEmpty(value)) {
                    try {
                        RoomAdd t = (RoomAdd) adapter.getItem(currentPosition);
                        // Text that is not numeric or is outside the int range throws here and is
                        // only printed, so the row stays as it was.
                        int v = Integer.valueOf(value);
                        if (editingStartValue) {
                            t.setStartValue(v);
                            // Pushes the end past the start. For example, entering start 101 on a
                            // row whose end is 100 gives end 102.
                            if (t.getEndValue() < v) {
                                t.setEndValue(v + 1);
                            }
                        } else {
                            if (v <= 0) {
                                v = 1;// 处理输入0的情况,0就会变为和最小值一样的，也就是1
                            }
                            t.setEndValue(v);
                            // Pulls the start below the end. For example, start 105 followed by
                            // end 100 gives start 99, and end 1 with start 5 gives start 0, which
                            // sure() then rejects.
                            if (t.getStartValue() > v) {
                                t.setStartValue(v - 1);
                            }
                        }
                        adapter.notifyItemChanged(currentPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                llRoot.setFocusable(true);// 防止输入事件结束后输入框仍处于编辑状态
                llRoot.setFocusableInTouchMode(true);// 这里设置布局能获取焦点
                llRoot.requestFocus();// 请求焦点
                hideKeyboard();
            }

            @Override
            public void onCancelled() {

            }
        };

        rvRooms.setNestedScrollingEnabled(false);
        Paint paint = new Paint();
        // A 4dp stroke in the window background colour puts a gap between rows.
        paint.setStrokeWidth(DisplayUtils.dp2px(this, 4));
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        rvRooms.setLayoutManager(new LinearLayoutManager(this));
        rvRooms.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint)
                .build());
        adapter = new RoomAddAdapter(this);
        adapter.listener = this;
        adapter.swipeEnabled = false;
        rvRooms.setAdapter(adapter);

        // The screen opens with one new RoomAdd row.
        adapter.add(new RoomAdd());
    }

    @OnClick(R.id.iv_room_add_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_room_add_add_room)
    public void addRoom() {
    }

    @Override
    public void onPrefixClick(int position) {
        editingPrefix = true;
        // A null or empty prefix shows as an empty field, and the mode and row are set before show
        // so that the confirm writes to this row.
        prefixDialog.setContentText(TextUtils.isEmpty(((RoomAdd) adapter.getItem(position)).getPrefix()) ? "" : ((RoomAdd) adapter.getItem(position)).getPrefix());
        currentPosition = position;
        prefixDialog.setTitleText(getString(R.string.please_enter_prefix));
        prefixDialog.show();
    }

    @Override
    public void onSuffixClick(int position) {
        editingPrefix = false;
        prefixDialog.setContentText(TextUtils.isEmpty(((RoomAdd) adapter.getItem(position)).getSuffix()) ? "" : ((RoomAdd) adapter.getItem(position)).getSuffix());
        currentPosition = position;
        prefixDialog.setTitleText(getString(R.string.please_enter_the_suffix));
        prefixDialog.show();
    }

    @Override
    public void onStartValueClick(int position) {
        editingStartValue = true;
        // The number dialog always opens blank, so confirming without typing is skipped by the
        // isEmpty check in its listener.
        numberDialog.setContentText("");
        currentPosition = position;
        numberDialog.setTitleText(getString(R.string.please_enter_the_start_room_number));
        numberDialog.show();
    }

    @Override
    public void onEndValueClick(int position) {
        editingStartValue = false;
        numberDialog.setContentText("");
        currentPosition = position;
        numberDialog.setTitleText(getString(R.string.please_enter_the_end_room_number));
        numberDialog.show();
    }

    @Override
    public void onRoomsChanged() {
        // This DismissView callback closes the screen.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.tv_room_add_sure)
    public void sure() {
        // There is nothing to submit when there are no rows.
        if (adapter.getItemCount() <= 0) {
            return;
        }
        for (RoomAdd add : (List<RoomAdd>) adapter.items) {
            // Zero counts as unset for both ends, and the first row that fails shows its toast and
            // stops the submit.
            if (add.getStartValue() == 0) {
                showShortToast(getString(R.string.please_enter_the_start_room_number));
                return;
            }
            if (add.getEndValue() == 0) {
                showShortToast(getString(R.string.please_enter_the_end_room_number));
                return;
            }
            // Equal start and end values pass this check.
            if (add.getStartValue() > add.getEndValue()) {
                showShortToast(getString(R.string.the_number_of_rooms_in_batch_increase_cannot_be_zero));
                return;
            }
        }

        // 只提交第一组房间设置
        RoomAdd roomAdd = (RoomAdd) adapter.getItem(0);
        RoomNewRequest request = new RoomNewRequest();
        request.setPrefix(roomAdd.getPrefix());
        request.setSuffix(roomAdd.getSuffix());
        request.setStartValue(roomAdd.getStartValue());
        request.setEndValue(roomAdd.getEndValue());
        // Gives -1 when the caller passed no room type.
        request.setRoomTypeId(getIntent().getIntExtra("ROOM_ADD_ROOM_TYPE_ID", -1));
        presenter.view.showLoading();
        // The hotel id comes from getHotelId() through presenter.view. The call runs on the
        // scheduler from Schedulers.io(), and results arrive on the main thread.
        ApiRetrofitHolder.getRetrofit().create(RoomApi.class)
                .roomNew(UserSession.getToken(), presenter.view.getHotelId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoomNewSubscriber(presenter, presenter, presenter.view));
    }
}
