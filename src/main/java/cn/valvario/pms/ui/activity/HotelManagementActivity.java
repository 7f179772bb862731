/*
 * Lists the user's hotels in two lists split by isSuper. Hotels where it is true go to the creates
 * list and the rest to the joins list, and each list's heading is shown only when that list has
 * items. HotelListPresenter loads on every onResume and on pull to refresh, and the activity
 * implements showHotels, onEmpty and refresh3 as its HotelListView. The add row opens a popup
 * whose onCreateNet and onJoin start the create or join screens. Tapping a hotel in either list
 * opens its information screen.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.hotel.Hotel;
import cn.valvario.pms.popupwindow.ManagementCreateNetPopupWindow;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.NetManagementAdapter;
import cn.valvario.pms.ui.presenter.HotelListPresenter;
import cn.valvario.pms.ui.view.HotelListView;

import java.util.ArrayList;
import java.util.List;

public class HotelManagementActivity extends BaseActivity implements ManagementCreateNetPopupWindow.Listener, HotelListView {
    @BindView(R.id.tv_hotel_management_creates)
    TextView tvCreates;
    @BindView(R.id.rv_hotel_management_creates)
    RecyclerView rvCreates;
    @BindView(R.id.tv_hotel_management_joins)
    TextView tvJoins;
    @BindView(R.id.rv_hotel_management_joins)
    RecyclerView rvJoins;
    @BindView(R.id.iv_hotel_management_add)
    ImageView ivAdd;
    @BindView(R.id.srl_hotel_management_nets)
    SwipeRefreshLayout srlNets;

    /**
     * Built once in onCreate and shown again on each tap of the add row.
     */
    private ManagementCreateNetPopupWindow createNetPopup;

    /**
     * Two adapters of the same type. showHotels decides which one receives each hotel.
     */
    private NetManagementAdapter createsAdapter;
    private NetManagementAdapter joinsAdapter;

    private HotelListPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_hotel_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HotelListPresenter(this);

        srlNets.setColorSchemeResources(R.color.app_main);
        srlNets.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadHotels();//下拉刷新
            }
        });

        createNetPopup = new ManagementCreateNetPopupWindow(this);
        // Must be set before the popup is shown, or onCreateNet and onJoin would not reach this
        // activity.
        createNetPopup.listener = this;
        createNetPopup.setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

        rvCreates.setNestedScrollingEnabled(false);
        rvJoins.setNestedScrollingEnabled(false);

        // Both lists share one Paint, which draws 1-pixel dividers in the divider colour.
        Paint divider = new Paint();
        divider.setStrokeWidth(1f);
        divider.setColor(ContextCompat.getColor(this, R.color.divider));
        rvCreates.setLayoutManager(new LinearLayoutManager(this));
        rvCreates.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(divider)
                .build());
        createsAdapter = new NetManagementAdapter(this);
        createsAdapter.listener = new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions outside the adapter's range, such as -1, are ignored, so getItem is
                // only called on existing rows.
                if (position >= 0 && position < createsAdapter.getItemCount()) {
                    Hotel hotel = createsAdapter.getItem(position);
                    Intent intent = new Intent();
                    intent.setClass(HotelManagementActivity.this, HotelInformationActivity.class);
                    // Name, id and isSuper go in extras under fixed keys that the information
                    // screen is expected to read.
                    intent.putExtra("HOTEL_INFORMATION_HOTEL_NAME", hotel.getName());
                    intent.putExtra("HOTEL_INFORMATION_HOTEL_ID", hotel.getId());
                    intent.putExtra("IS_SUPER", hotel.isSuper());
                    startActivity(intent);
                }
            }
        };
        rvCreates.setAdapter(createsAdapter);

        rvJoins.setLayoutManager(new LinearLayoutManager(this));
        rvJoins.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(divider)
                .build());
        joinsAdapter = new NetManagementAdapter(this);
        joinsAdapter.listener = new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Same range check and extras as the creates list, but items come from the joins
                // adapter.
                if (position >= 0 && position < joinsAdapter.getItemCount()) {
                    Hotel hotel = joinsAdapter.getItem(position);
                    Intent intent = new Intent();
                    intent.setClass(HotelManagementActivity.this, HotelInformationActivity.class);
                    intent.putExtra("HOTEL_INFORMATION_HOTEL_NAME", hotel.getName());
                    intent.putExtra("HOTEL_INFORMATION_HOTEL_ID", hotel.getId());
                    intent.putExtra("IS_SUPER", hotel.isSuper());
                    startActivity(intent);
                }
            }
        };
        rvJoins.setAdapter(joinsAdapter);
    }

    @Override
    public final void showHotels(List<Hotel> hotels) {
        // Null and empty input both clear the lists and hide both headings, matching onEmpty.
        if (hotels == null || hotels.size() <= 0) {
            createsAdapter.clear();
            joinsAdapter.clear();
            tvCreates.setVisibility(View.GONE);
            tvJoins.setVisibility(View.GONE);
        } else {
            // Hotels the user created (super) go to the first list, joined ones to the second
            List<Hotel> creates = new ArrayList<>();
            List<Hotel> joins = new ArrayList<>();
            // Input order is kept within each list. For example, [A super, B, C super] gives
            // creates [A, C] and joins [B].
            for (Hotel hotel : hotels) {
                if (hotel.isSuper()) {
                    creates.add(hotel);
                } else {
                    joins.add(hotel);
                }
            }
            createsAdapter.setItems(creates);
            joinsAdapter.setItems(joins);
            // A heading is hidden only when its list is empty. If every hotel is super, the joins
            // heading disappears.
            if (creates.size() == 0) {
                tvCreates.setVisibility(View.GONE);
            } else {
                tvCreates.setVisibility(View.VISIBLE);
            }
            if (joins.size() == 0) {
                tvJoins.setVisibility(View.GONE);
            } else {
                tvJoins.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onEmpty() {
        createsAdapter.clear();
        joinsAdapter.clear();
        tvCreates.setVisibility(View.GONE);
        tvJoins.setVisibility(View.GONE);
    }

    @Override
    public final void refresh3() {
        // Stops the pull-to-refresh spinner if it is running and does nothing otherwise.
        if (srlNets.isRefreshing()) {
            srlNets.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means hotels created or joined in screens started from here
        // appear when the user returns.
        presenter.loadHotels();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.ll_hotel_management_add)
    public void addCrateNet() {
        // The popup is anchored to the add icon, although the click comes from the add row.
        createNetPopup.showPopupWindow(ivAdd);
    }

    @OnClick(R.id.iv_hotel_management_back)
    public void back() {
        finish();
    }

    @Override
    public final void onCreateNet() {
        Intent intent = new Intent();
        intent.setClass(this, CreateHotelActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onJoin() {
        Intent intent = new Intent();
        intent.setClass(this, JoinHotelActivity.class);
        startActivity(intent);
    }
}
