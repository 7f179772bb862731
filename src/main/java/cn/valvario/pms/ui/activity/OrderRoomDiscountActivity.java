/*
 * Lets the user pick a room discount from a list and returns the chosen item to the caller. A
 * local "no discount" entry with id -1 is always at position 0. It is shown right away and is put
 * back in front each time the presenter delivers a list to showRoomDiscounts. Pull-to-refresh and
 * the first load both go through presenter.loadDiscounts(), and the presenter is disposed in
 * onDestroy. Tapping any row, including the no-discount one, sets result code 252 with the item
 * under "ORDER_ROOM_DISCOUNT_DISCOUNT" and closes the screen.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.discount.OrderRoomDiscount;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.DiscountListPresenter;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.OrderRoomDiscountAdapter;
import cn.valvario.pms.ui.view.RoomDiscountView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预订、入住进行折扣
 */

public class OrderRoomDiscountActivity extends BaseActivity
        implements BaseAdapter.OnItemClickListener, RoomDiscountView {

    /**
     * 折扣列表
     */
    @BindView(R.id.rv_order_room_discount_discouts)
    RecyclerView rvDiscouts;
    /**
     * 下拉刷新
     */
    @BindView(R.id.srl_order_room_discount_discouts)
    SwipeRefreshLayout srlDiscouts;

    /**
     * 折扣列表适配器
     */
    private OrderRoomDiscountAdapter adapter;

    /**
     * 折扣列表的逻辑
     */
    private DiscountListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_room_discount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the refresh listener and the first load below, which both call it.
        presenter = new DiscountListPresenter(this);

        srlDiscouts.setColorSchemeResources(R.color.app_main);
        srlDiscouts.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadDiscounts();
            }
        });
        rvDiscouts.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderRoomDiscountAdapter(this);
        // Row taps come back to onItemClick on this activity.
        adapter.listener = this;
        rvDiscouts.setAdapter(adapter);

        // Shows the no-discount entry before loading, so it is still there if the load never
        // delivers a list.
        List<OrderRoomDiscount> items = new ArrayList<>();
        OrderRoomDiscount roomDiscount = new OrderRoomDiscount();
        roomDiscount.setId(-1);
        roomDiscount.setName(getString(R.string.no_discount));
        roomDiscount.setDiscount(10);
        roomDiscount.setRatio(1);
        items.add(roomDiscount);
        adapter.setItems(items);

        presenter.loadDiscounts();
    }

    @OnClick(R.id.iv_order_room_discount_back)
    public void back() {
        finish();
    }

    @Override
    public void onItemClick(int position) {
        Intent data = new Intent();
        // The position is used as an index into the adapter's current list, so 0 always returns
        // the id -1 entry.
        data.putExtra("ORDER_ROOM_DISCOUNT_DISCOUNT", adapter.getItem(position));
        setResult(252, data);
        finish();
    }

    @Override
    public void showRoomDiscounts(List<OrderRoomDiscount> roomDiscounts) {
        // A null list leaves the current rows as they are. An empty list replaces them with only
        // the no-discount entry.
        if (roomDiscounts == null) {
            return;
        }

        // A fresh no-discount entry is built each time, because setItems replaces the whole list.
        List<OrderRoomDiscount> items = new ArrayList<>();
        OrderRoomDiscount roomDiscount = new OrderRoomDiscount();
        roomDiscount.setId(-1);
        roomDiscount.setName(getString(R.string.no_discount));
        roomDiscount.setDiscount(10);
        roomDiscount.setRatio(1);
        items.add(roomDiscount);

        // Loaded discounts follow the local entry. For example, with 3 loaded items the rows are
        // the no-discount entry at 0 and loaded items 0..2 at positions 1..3.
        items.addAll(roomDiscounts);
        adapter.setItems(items);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(). The presenter is released so it no longer works for this
        // finished screen.
        presenter.dispose();
    }

    @Override
    public void stopRefreshing() {
        // Turns the spinner off only if it is showing, so a call after a load with no pull gesture
        // does nothing.
        if (srlDiscouts.isRefreshing()) {
            srlDiscouts.setRefreshing(false);
        }
    }

}
