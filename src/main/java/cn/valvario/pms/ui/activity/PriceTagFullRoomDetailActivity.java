/*
 * Fields are filled once in onCreate from the RoomType extra and read back only when sure() runs.
 * getRoomPrice and getDeposit turn blank or unparsable text into 0, and getHotelId returns -1 when
 * the HOTEL_ID extra is missing. sure() sends the edit with the session token. onPriceTagSaved
 * closes the screen, and onDestroy disposes the presenter.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.PriceTagFullRoomPresenter;
import cn.valvario.pms.ui.presenter.PriceTagFullRoomSubscriber;
import cn.valvario.pms.ui.view.RoomStatusView;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.api.RoomPriceTagApi;
import cn.valvario.pms.web.request.roompricetag.EditPriceTagFullRoomRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits the price and deposit of one room type, passed in as a RoomType extra.
 */
public class PriceTagFullRoomDetailActivity extends BaseActivity implements RoomStatusView {
    @BindView(R.id.fl_price_tag_full_room_detail_root)
    FrameLayout flRoot;
    @BindView(R.id.tv_price_tag_full_room_detail_title)
    TextView tvTitle;
    @BindView(R.id.tv_price_tag_full_room_detail_room_type)
    TextView tvRoomType;
    @BindView(R.id.et_price_tag_full_room_detail_type_price)
    EditText etTypePrice;
    @BindView(R.id.et_price_tag_full_room_detail_cash_pledge)
    EditText etCashPledge;

    private PriceTagFullRoomPresenter presenter;
    /**
     * Stays 0 when the RoomType extra is missing, and is sent as 0 in that case.
     */
    private int roomTypeId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_price_tag_full_room_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PriceTagFullRoomPresenter(this);
        RoomType fullRoom = getIntent().getParcelableExtra("PRICE_TAG_FULL_ROOM_DETAIL");
        // Without the extra, the room type name and both amount fields keep whatever the layout
        // gives them.
        if (fullRoom != null) {
            roomTypeId = fullRoom.getId();
            tvRoomType.setText(fullRoom.getName() == null ? "" : fullRoom.getName());
            // The formatted amounts become editable text that getRoomPrice and getDeposit later
            // parse back with Double.valueOf.
            etTypePrice.setText(MoneyUtils.formatDecimal(fullRoom.getPrice()));
            etCashPledge.setText(MoneyUtils.formatDecimal(fullRoom.getDeposit()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.iv_price_tag_full_room_detail_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_price_tag_full_room_detail_sure)
    public void sure() {
        // Only the price text is checked before sending. The deposit is sent as whatever
        // getDeposit parses.
        if (!MoneyUtils.isEmptyOrNumber(etTypePrice.getText().toString().trim())) {
            showShortToast(getString(R.string.please_input_room_type_price));
            return;
        }
        EditPriceTagFullRoomRequest request = new EditPriceTagFullRoomRequest();
        // The request is filled through the presenter's view getters. The hotel id from
        // getHotelId goes in as the path argument. The response is handled by
        // PriceTagFullRoomSubscriber.
        request.setRoomTypeId(presenter.view.getRoomTypeId());
        request.setPrice(presenter.view.getRoomPrice());
        request.setDeposit(presenter.view.getDeposit());
        ApiRetrofitHolder.getRetrofit().create(RoomPriceTagApi.class)
                .editFullRoom(UserSession.getToken(), presenter.view.getHotelId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PriceTagFullRoomSubscriber(presenter, presenter, presenter.view));
    }

    /**
     * Blank text gives 0, and so does text that Double.valueOf rejects, such as "12a", because the
     * exception is caught. "12.50" gives 12.5.
     */
    @Override
    public final double getDeposit() {
        String deposit = etCashPledge.getText().toString().trim();
        try {
            if (!TextUtils.isEmpty(deposit)) {
                return Double.valueOf(deposit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public final void onPriceTagSaved() {
        finish();
    }

    @Override
    public final int getHotelId() {
        // Returns -1 when whoever opened this screen passed no HOTEL_ID extra.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    /**
     * Parses the same way as getDeposit: "" or "abc" gives 0, and " 300 " gives 300.0 after
     * trimming.
     */
    @Override
    public final double getRoomPrice() {
        String price = etTypePrice.getText().toString().trim();
        try {
            if (!TextUtils.isEmpty(price)) {
                return Double.valueOf(price);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public final int getRoomTypeId() {
        return roomTypeId;
    }
}
