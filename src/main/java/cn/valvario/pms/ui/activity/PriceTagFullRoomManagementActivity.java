/*
 * Loads the room types of the hotel named by the HOTEL_ID extra through RoomTypePriceTagPresenter,
 * both on every onResume and on pull-to-refresh. showRoomTypes fills the adapter, and refresh3
 * hides the spinner. A normal tap sends the row's id, name and price as extras to
 * BillingPlanDetailActivity. The long-press path sends the whole RoomType as a Parcelable to
 * PriceTagFullRoomDetailActivity. Both paths forward the same hotel id.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.room.RoomType;
import cn.valvario.pms.popupwindow.RoomPriceTagBottomPopupWindow;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.PriceTagFullRoomManagementAdapter;
import cn.valvario.pms.ui.presenter.RoomTypePriceTagPresenter;
import cn.valvario.pms.ui.service.PermissionService;
import cn.valvario.pms.ui.view.RoomTypeView;
import cn.valvario.pms.util.DisplayUtils;

import java.util.List;

/**
 * Lists room types with their price tags. Tapping one opens its billing-plan detail, and a long
 * press shows the bottom popup, whose look action opens the price editor.
 */
public class PriceTagFullRoomManagementActivity extends BaseActivity implements RoomPriceTagBottomPopupWindow
        .RoomPriceTagBottomListener, BaseAdapter.OnItemClickListener, RoomTypeView {
    @BindView(R.id.srl_price_tag_full_room_rooms)
    SwipeRefreshLayout srlRooms;
    @BindView(R.id.rv_price_tag_full_room_rooms)
    RecyclerView rvRooms;

    private PriceTagFullRoomManagementAdapter roomAdapter;

    private RoomPriceTagBottomPopupWindow bottomPopupWindow;
    private RoomTypePriceTagPresenter presenter;
    /**
     * Set only by the long-press listener and read by onBasicRoomRateClick. It starts at 0 before
     * any long press.
     */
    private int selectedPosition;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_price_tag_full_room_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RoomTypePriceTagPresenter(this);
        bottomPopupWindow = new RoomPriceTagBottomPopupWindow(this);
        // The popup's look action calls back into onBasicRoomRateClick.
        bottomPopupWindow.listener = this;
        bottomPopupWindow.setPopupGravity(Gravity.BOTTOM);

        srlRooms.setColorSchemeResources(R.color.app_main);
        // The refresh listener only starts a reload, and refresh3 is what hides the spinner.
        srlRooms.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                presenter.loadSchemeRoomTypes();
            }
        });
        Paint paint = new Paint();
        // The divider is 8dp converted to pixels and drawn in the window background color, which
        // leaves a band of background between rows.
        paint.setStrokeWidth(DisplayUtils.dpToPx(this, 8f));
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        rvRooms.setLayoutManager(new LinearLayoutManager(this));
        rvRooms.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint).build());
        roomAdapter = new PriceTagFullRoomManagementAdapter(this);
        roomAdapter.listener = this;
        // A long press picks the row for the bottom popup's look action.
        roomAdapter.longClickListener = new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedPosition = position;
                bottomPopupWindow.showPopupWindow();
            }
        };
        rvRooms.setAdapter(roomAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up prices edited in PriceTagFullRoomDetailActivity once
        // that screen closes.
        presenter.loadSchemeRoomTypes();
    }

    @OnClick(2131231161)
    public void back() {
        finish();
    }

    @Override
    public final void onBasicRoomRateClick() {
        // Checks the stored position against the current item count, because a refresh can replace
        // the list between the long press and this callback. A denied permission does nothing
        // here. The item is cast to Parcelable so the detail screen can read it back with
        // getParcelableExtra.
        if (selectedPosition>=0&&selectedPosition<roomAdapter.getItemCount()&&PermissionService.hasPermission(getHotelId(), "101101")) {
            Intent intent = new Intent();
            intent.setClass(this, PriceTagFullRoomDetailActivity.class);
            intent.putExtra("HOTEL_ID", getHotelId());
            intent.putExtra("PRICE_TAG_FULL_ROOM_DETAIL", (Parcelable) roomAdapter.getItem(selectedPosition));
            startActivity(intent);
        }
    }

    @Override
    public final void refresh3() {
        // The check leaves the indicator alone when a reload started by onResume finishes without
        // a pull.
        if (srlRooms.isRefreshing()) {
            srlRooms.setRefreshing(false);
        }
    }

    @Override
    public final void onItemClick(int position) {
        // The same permission code as onBasicRoomRateClick gates this tap, but a denial here shows a message.
        if (PermissionService.hasPermission(getHotelId(), "101101")) {
            Intent intent = new Intent();
            intent.setClass(this, BillingPlanDetailActivity.class);
            intent.putExtra("HOTEL_ID", getHotelId());
            intent.putExtra("BILLING_PLAN_DETAIL_ROOM_TYPE_ID", roomAdapter.getItem(position).getId());
            intent.putExtra("BILLING_PLAN_DETAIL_ROOM_TYPE_NAME", roomAdapter.getItem(position).getName());
            intent.putExtra("BILLING_PLAN_DETAIL_ROOM_TYPE_PRICE", roomAdapter.getItem(position).getPrice());
            startActivity(intent);
        } else {
            showMessage(getString(R.string.you_do_not_have_permission_to_do_this));
        }
    }

    @Override
    public final int getHotelId() {
        // Returns -1 when no HOTEL_ID extra was passed. That value then goes to the permission
        // checks and to both next screens.
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @Override
    public final void showRoomTypes(List<RoomType> roomTypes) {
        // Replaces the adapter's rows, and positions recorded by later long presses refer to these
        // items.
        roomAdapter.setItems(roomTypes);
    }
}
