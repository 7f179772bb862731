/*
 * Shows a hotel's whole-day billing settings as a pull-to-refresh list and lets the user add, edit
 * or delete them. The presenter is built in onCreate and disposed in onDestroy. It is asked to
 * load the list on every resume and every pull. It hands rows back through showWholeDaySettings,
 * and refresh3 hides the pull spinner. Tapping a row or the add icon opens
 * BillingFullRoomDetailActivity with a mode extra and the hotel id read from this screen's intent.
 * A delete first asks for confirmation and then passes the row's id to the presenter.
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
import cn.valvario.pms.entity.pricetagroom.SettingWholeDay;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BillingFullRoomAdapter;
import cn.valvario.pms.ui.presenter.WholeDayListPresenter;
import cn.valvario.pms.ui.view.WholeDaySettingListView;
import cn.valvario.pms.util.DisplayUtils;

import java.util.List;

/**
 * Pull-to-refresh list of one hotel's whole-day billing settings; rows open the detail screen in
 * edit mode and are deleted after a confirm.
 */
public class BillingFullRoomActivity extends BaseActivity
        implements BillingFullRoomAdapter.BillingItemListener, WholeDaySettingListView {

    @BindView(R.id.srl_billing_full_room_full_rooms)
    SwipeRefreshLayout srlFullRooms;
    @BindView(R.id.rv_billing_full_room_full_rooms)
    RecyclerView rvFullRooms;

    private BillingFullRoomAdapter adapter;
    private WholeDayListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_billing_full_room;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after super.onCreate, so BaseActivity must have set the
        // layout and bound them by then. The presenter must exist before the refresh listener
        // below can call it.
        presenter = new WholeDayListPresenter(this);

        srlFullRooms.setColorSchemeResources(R.color.app_main);
        srlFullRooms.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadWholeDays();
            }
        });

        // Item divider drawn with an 8 dp stroke in the window background colour.
        Paint paint = new Paint();
        paint.setStrokeWidth(DisplayUtils.dpToPx(this, 8.0F));
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        rvFullRooms.setLayoutManager(new LinearLayoutManager(this));
        rvFullRooms.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
        adapter = new BillingFullRoomAdapter(this);
        // Row taps and delete taps from the adapter come back to this activity's onItemClick and
        // onDeleteClick.
        adapter.listener = this;
        rvFullRooms.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in onCreate once the screen is destroyed.
        presenter.dispose();
    }

    @Override
    public int getHotelId() {
        // Hotel id, or -1 when the extra is absent.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume, so the list shows what the detail screen saved.
        presenter.loadWholeDays();
    }

    @Override
    public void refresh3() {
        // This only turns off a spinner that is already showing. Loads started from onResume never
        // turn it on here.
        if (srlFullRooms.isRefreshing()) {
            srlFullRooms.setRefreshing(false);
        }
    }

    @Override
    public void showWholeDaySettings(List<SettingWholeDay> settingList) {
        // The presenter's loaded list goes straight to the adapter, so an empty list shows no
        // rows.
        adapter.setItems(settingList);
    }

    @Override
    public void onItemClick(int position) {
        // Opens the detail screen in edit mode (2) with the tapped setting.
        Intent intent = new Intent();
        intent.setClass(this, BillingFullRoomDetailActivity.class);
        intent.putExtra("BILLING_FULL_ROOM_DETAIL_TYPE", 2);
        intent.putExtra("HOTEL_ID", getHotelId());
        // The cast picks the Parcelable overload of putExtra, so a SettingWholeDay must be
        // Parcelable for the detail screen to read it.
        intent.putExtra("BILLING_FULL_ROOM_DETAIL_WHOLE_DAY", (Parcelable) adapter.getItem(position));
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(final int position) {
        // The id is read now, before the dialog opens. Confirming then deletes the tapped setting
        // even if the list is reloaded while the dialog is up.
        final Integer id = ((SettingWholeDay) adapter.getItem(position)).getId();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notification);
        builder.setMessage(R.string.are_you_sure_to_delete_it);
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.deleteWholeDay(id);
            }
        });
        // Cancel does nothing except let the dialog close.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.iv_billing_full_room_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_billing_full_room_add)
    public void add() {
        // Opens the detail screen in add mode (1) with only the hotel id.
        Intent intent = new Intent();
        intent.setClass(this, BillingFullRoomDetailActivity.class);
        intent.putExtra("BILLING_FULL_ROOM_DETAIL_TYPE", 1);
        intent.putExtra("HOTEL_ID", getHotelId());
        startActivity(intent);
    }
}
