/*
 * Lists a hotel's hourly billing settings and opens BillingHourlyRoomDetailActivity to add or edit
 * one. The activity is handed to HourlySettingPresenter as its view. Its showHourlySettings fills
 * the adapter and refresh3 stops the swipe spinner. The list reloads on every onResume and on
 * swipe-to-refresh. Row taps come back through the HourlyRoomItemListener methods this activity
 * implements.
 */
package cn.valvario.pms.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.pricetagroom.SettingHourly;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BillingHourlyRoomAdapter;
import cn.valvario.pms.ui.presenter.HourlySettingPresenter;
import cn.valvario.pms.ui.view.HourlySettingListView;
import cn.valvario.pms.util.DisplayUtils;

import java.util.List;

public class BillingHourlyRoomActivity extends BaseActivity
        implements BillingHourlyRoomAdapter.HourlyRoomItemListener, HourlySettingListView {

    @BindView(R.id.srl_billing_hourly_room_hourly_rooms)
    SwipeRefreshLayout srlHourlyRooms;
    @BindView(R.id.rv_billing_hourly_room_hourly_rooms)
    RecyclerView rvHourlyRooms;

    private BillingHourlyRoomAdapter adapter;
    private HourlySettingPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_billing_hourly_room;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HourlySettingPresenter(this);

        // No load happens in onCreate; onResume, which follows it, does the first load.
        srlHourlyRooms.setColorSchemeResources(R.color.app_main);
        srlHourlyRooms.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadHourlySettings();
            }
        });

        // The paint draws a divider 8 dp thick in the window background colour between rows.
        Paint paint = new Paint();
        paint.setStrokeWidth(DisplayUtils.dpToPx(this, 8.0F));
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        rvHourlyRooms.setLayoutManager(new LinearLayoutManager(this));
        rvHourlyRooms.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
        adapter = new BillingHourlyRoomAdapter(this);
        // Row taps reach onContentClick and onDeleteClick through this listener.
        adapter.listener = this;
        rvHourlyRooms.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public int getHotelId() {
        // Returns -1 if the caller gave no hotel id. The value is forwarded unchanged to the
        // detail screen.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after the user returns from the detail screen.
        presenter.loadHourlySettings();
    }

    @Override
    public void refresh3() {
        // Only stops the spinner if a swipe started it, so a call after a plain reload changes
        // nothing.
        if (srlHourlyRooms.isRefreshing()) {
            srlHourlyRooms.setRefreshing(false);
        }
    }

    @Override
    public void showHourlySettings(List<SettingHourly> hourlySettings) {
        adapter.setItems(hourlySettings);
    }

    @Override
    public void onContentClick(int position) {
        Intent intent = new Intent();
        intent.setClass(this, BillingHourlyRoomDetailActivity.class);
        intent.putExtra("BILLING_HOURLY_ROOM_DETAIL_TYPE", 2);
        intent.putExtra("HOTEL_ID", getHotelId());
        // Passes type 2 and the row's setting as a Parcelable extra, while add passes type 1 with
        // no setting.
        intent.putExtra("BILLING_HOURLY_ROOM_DETAIL_HOURLY", (Parcelable) adapter.getItem(position));
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(final int position) {
        // The id is read when the dialog opens, so confirming deletes that setting even if the
        // list has reloaded since.
        final Integer id = ((SettingHourly) adapter.getItem(position)).getId();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 标题
        builder.setTitle(R.string.notification);
        // 内容
        builder.setMessage(R.string.are_you_sure_to_delete_it);
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.deleteHourlySetting(id);
            }
        });
        // Cancel only closes the dialog.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.iv_billing_hourly_room_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_billing_hourly_room_add)
    public void add() {
        Intent intent = new Intent();
        intent.setClass(this, BillingHourlyRoomDetailActivity.class);
        // Sends type 1 and the hotel id only; no setting is passed.
        intent.putExtra("BILLING_HOURLY_ROOM_DETAIL_TYPE", 1);
        intent.putExtra("HOTEL_ID", getHotelId());
        startActivity(intent);
    }
}
