/*
 * Shows the hotel number from the Intent at once, then looks the hotel up on the server;
 * showHotelInfo stores the result and shows its name. The apply button sends a join request with
 * that hotel's id, and onHotelJoined closes the screen. Two presenters act as parent and view
 * source for the lookup and join subscribers, and both are disposed in onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.HotelInfoPresenter;
import cn.valvario.pms.ui.presenter.HotelInfoSubscriber;
import cn.valvario.pms.ui.presenter.HotelJoinPresenter;
import cn.valvario.pms.ui.presenter.HotelJoinSubscriber;
import cn.valvario.pms.ui.view.ActionView;
import cn.valvario.pms.ui.view.HotelInfoView;
import cn.valvario.pms.web.api.HotelApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.response.hotel.HotelInfoResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Looks up the hotel by the number it was started with (from HotelNumberActivity or a scanned QR
 * code) and applies to join it.
 */
public class ApplyJoinHotelActivity extends BaseActivity implements HotelInfoView, ActionView {

    private TextView tvName;

    private HotelInfoPresenter infoPresenter;

    private HotelJoinPresenter joinPresenter;

    /**
     * Null until a lookup returns data; apply and getHotelId rely on it.
     */
    private HotelInfoResponse.DataBean hotel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_apply_join_hotel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoPresenter = new HotelInfoPresenter(this);
        joinPresenter = new HotelJoinPresenter(this);
        // Views are found by hand here, not through ButterKnife.
        tvName = findViewById(R.id.tv_apply_join_hotel_name);
        ((TextView) findViewById(R.id.tv_apply_join_hotel_number)).setText(getHotelNumber());
        findViewById(R.id.iv_apply_join_hotel_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_apply_join_hotel_apply).setOnClickListener(v -> apply());

        // The lookup starts at once in onCreate, on the IO scheduler with results on the main
        // thread.
        ApiRetrofitHolder.getRetrofit().create(HotelApi.class).hotelInfo(UserSession.getToken(), getHotelNumber())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HotelInfoSubscriber(infoPresenter, infoPresenter, infoPresenter.view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy has already hidden the loading dialog and unbound views.
        infoPresenter.dispose();
        joinPresenter.dispose();
    }

    // The apply needs the hotel id, so it is sent only after the lookup has found the hotel.
    private void apply() {
        // Taps before the lookup finishes, or after it returned nothing, do nothing.
        if (hotel != null) {
            joinPresenter.view.showLoading();
            // getHotelId reads hotel, so it must follow the null check above.
            ApiRetrofitHolder.getRetrofit().create(HotelApi.class).hotelJoin(UserSession.getToken(), joinPresenter.view.getHotelId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HotelJoinSubscriber(joinPresenter, joinPresenter, joinPresenter.view));
        }
    }

    @Override
    public final String getHotelNumber() {
        // Null if the starter put no extra under this key.
        return getIntent().getStringExtra("APPLY_JOIN_HOTEL_HOTEL_NUMBER");
    }

    @Override
    public final void showHotelInfo(HotelInfoResponse.DataBean data) {
        // Null data leaves any earlier hotel and name as they were.
        if (data != null) {
            hotel = data;
            tvName.setText(data.getName());
        }
    }

    @Override
    public final int getHotelId() {
        return hotel.getId();
    }

    @Override
    public final void onHotelJoined() {
        finish();
    }
}
