/*
 * Lists every hourly room price tag of the hotel given by the HOTEL_ID extra, and opens the detail
 * editor for a tapped row. AllHourlyRoomPresenter reloads the list on each onResume and on
 * pull-to-refresh. Results arrive through showHourlyRooms, which replaces the adapter's items.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.pricetagroom.PriceTagHourlyRoom;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.PriceTagHourlyRoomManagementAdapter;
import cn.valvario.pms.ui.presenter.AllHourlyRoomPresenter;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.ui.view.HourlyRoomListView;
import cn.valvario.pms.util.DisplayUtils;

import java.util.List;

public class PriceTagHourlyRoomManagementActivity extends BaseActivity implements BaseAdapter.OnItemClickListener, HourlyRoomListView {

  @BindView(R.id.rv_price_tag_hourly_management_rooms) RecyclerView rvRooms;
  @BindView(R.id.srl_price_tag_hourly_management_rooms) SwipeRefreshLayout srlRooms;

  private AllHourlyRoomPresenter presenter;
  private PriceTagHourlyRoomManagementAdapter adapter;

  @Override public final int getLayoutId() {
    return R.layout.activity_price_tag_hourly_room_management;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new AllHourlyRoomPresenter(this);
    //下拉刷新
    srlRooms.setColorSchemeResources(R.color.app_main);
    // Pull-to-refresh reloads the same list as onResume, and refresh3 ends the spinner.
    srlRooms.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public final void onRefresh() {
        presenter.loadAllHourlyRooms();
      }
    });
    //设置分对线
    Paint paint = new Paint();
    paint.setStrokeWidth(DisplayUtils.dp2px(this, 8.0F));
    paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
    //线性管理器
    rvRooms.setLayoutManager(new LinearLayoutManager(this));
    rvRooms.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
    //配置适配器
    adapter = new PriceTagHourlyRoomManagementAdapter(this);
    // Item taps come back to onItemClick with the row position.
    adapter.listener = this;
    rvRooms.setAdapter(adapter);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.dispose();
  }

  @OnClick(R.id.iv_price_tag_hourly_management_back) public void back() {
    finish();
  }

  @Override public void onResume() {
    super.onResume();
    // Loading here instead of in onCreate also refreshes the list when the user returns from the
    // detail screen, which may have saved a change.
    presenter.loadAllHourlyRooms();
  }

  //显示钟点房时间价格

  @Override public final void onItemClick(int position) {
    // The detail screen opens only when PermissionService grants this code for the hotel;
    // otherwise the tap does nothing. The extra keys must match those the detail activity reads.
    // The item is cast to Parcelable so it can travel whole in the intent.
    if (PermissionService.hasPermission(getHotelId(), "101101")) {
      Intent intent = new Intent();
      intent.setClass(this, PriceTagHourlyRoomDetailActivity.class);
      intent.putExtra("HOTEL_ID", getHotelId());
      intent.putExtra("PRICE_TAG_HOURLY_ROOM_DETAIL", (Parcelable) adapter.getItem(position));
      startActivity(intent);
    }
  }

  //显示所有钟点房时间价格

  @Override public final int getHotelId() {
    // Returns -1 when no HOTEL_ID extra was passed; the same value is forwarded to the detail
    // screen.
    return getIntent().getIntExtra("HOTEL_ID", -1);
  }

  @Override public final void showHourlyRooms(List<PriceTagHourlyRoom> rooms) {
    adapter.setItems(rooms);
  }

  @Override public final void refresh3() {
    // Only a swipe turns the indicator on, so after a load started by onResume there is nothing to
    // stop.
    if (srlRooms.isRefreshing()) {
      srlRooms.setRefreshing(false);
    }
  }
}
