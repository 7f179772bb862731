/*
 * Lets the user add room services with quantities, grouped into categories, and returns the
 * services whose quantity is above zero. Groups are shown in the left list and every service in
 * one flat right list with sticky headers. A group and its services are linked by an index string
 * equal to the group's position in the loaded list. Tapping a group scrolls the right list to that
 * group's first service, and scrolling the right list moves the group selection. Quantities change
 * through the plus and minus callbacks or the selected-services popup. Each change redraws both
 * lists and recomputes the total from serviceAdapter.items. sure() returns the chosen services
 * under the same extra key used to receive earlier choices, with result code 564.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.util.OrderAmountCalculator;
import cn.valvario.pms.entity.order.OrderRoomService;
import cn.valvario.pms.entity.order.OrderRoomServiceGroup;
import cn.valvario.pms.popupwindow.OrderRoomExpensePopupWindow;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.OrderRoomExpensePrimaryAdapter;
import cn.valvario.pms.ui.adapter.OrderRoomExpenseSecondaryAdapter;
import cn.valvario.pms.ui.presenter.ServiceGroupListPresenter;
import cn.valvario.pms.ui.view.RoomServiceGroupView;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加费用页面
 */

public class OrderRoomExpenseActivity extends BaseActivity
        implements OrderRoomExpensePopupWindow.OrderRoomExpenseListener,
        OrderRoomExpenseSecondaryAdapter.OnQuantityListener, RoomServiceGroupView {
    //所有服务分组的列表
    @BindView(R.id.rv_order_room_expense_group)
    RecyclerView rvGroup;
    //所有服务的列表
    @BindView(R.id.rv_order_room_expense_sevice)
    RecyclerView rvSevice;
    //价格
    @BindView(R.id.tv_order_room_expense_amount)
    TextView tvAmount;
    //底部的价格部分
    @BindView(R.id.ll_order_room_expense_bottom)
    LinearLayout llBottom;

    /**
     * 服务分组的适配器
     */
    private OrderRoomExpensePrimaryAdapter groupAdapter;
    /**
     * 服务的适配器
     */
    private OrderRoomExpenseSecondaryAdapter serviceAdapter;
    /**
     * 服务分组和服务的逻辑
     */
    private ServiceGroupListPresenter presenter;
    /**
     * 已选服务的列表的弹框
     */
    private OrderRoomExpensePopupWindow popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_room_expense;
    }

    @Override
    public int getHotelId() {
        // Supplies the RoomServiceGroupView hotel id from the current UserSession.
        return UserSession.getHotelId();
    }

    @OnClick(R.id.iv_submit_order_room_expense_back)
    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created first, because the load at the end of onCreate uses it.
        presenter = new ServiceGroupListPresenter(this);

        popupWindow = new OrderRoomExpensePopupWindow(this);
        // The popup reports quantity changes and its confirm button through the
        // OrderRoomExpenseListener methods of this activity.
        popupWindow.listener = this;
        popupWindow.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        rvGroup.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new OrderRoomExpensePrimaryAdapter(this);
        groupAdapter.listener = new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stays -1 when no service carries the tapped group's index, so no scroll happens.
                int index = -1;

                // Services are added group by group in showRoomServiceGroups, so the first match
                // is the group's first service. For example, with 3 services in group "0" and 2 in
                // group "1", tapping group "2" finds position 5.
                for (int i = 0; i < serviceAdapter.getItemCount(); i++) {
                    if (!TextUtils.isEmpty(groupAdapter.getItem(position).getIndex()) &&
                            groupAdapter.getItem(position).getIndex().equals(serviceAdapter.getItem(i).getIndex())) {
                        index = i;// 获取二级分类item 的角标
                        break;
                    }
                }

                if (index >= 0 && index < serviceAdapter.getItemCount()) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rvSevice.getLayoutManager();
                    // Offset 0 puts that group's first service at the top of the right list.
                    layoutManager.scrollToPositionWithOffset(index, 0);
                }

                // 选中左侧一级item，右侧二级item 显示效果
                for (OrderRoomServiceGroup type : groupAdapter.items) {
                    type.setSelect(false);
                }
                groupAdapter.getItem(position).setSelect(true);

                groupAdapter.notifyDataSetChanged();
            }
        };
        rvGroup.setAdapter(groupAdapter);

        serviceAdapter = new OrderRoomExpenseSecondaryAdapter(this);
        serviceAdapter.clickListener = this;
        final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(serviceAdapter);
        // On each full data-set change of the services, the sticky headers are rebuilt so they
        // match the new rows.
        serviceAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });

        rvSevice.setLayoutManager(new LinearLayoutManager(this));
        rvSevice.addItemDecoration(decoration);
        rvSevice.setAdapter(serviceAdapter);
        // 设置滚动事件
        rvSevice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // 获取可视的第一个view
                    LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                    // These positions show which services are on screen. Either can be
                    // RecyclerView.NO_POSITION (-1) when nothing is laid out, and the lookups that
                    // follow are inside the try.
                    int topPosition = llm.findFirstVisibleItemPosition();
                    int lastPosition = llm.findLastVisibleItemPosition();
                    int startPosition = -1;
                    int endPosition = -1;
                    int tempPosition = -1;
                    try {
                        // 判断当前屏幕包含哪些分类的商品
                        boolean isFirst = false;
                        // One pass finds three values. tempPosition is the selected group (the
                        // last selected one, if several are). startPosition is the first group
                        // matching the top visible service. endPosition is the last group matching
                        // the bottom visible service.
                        for (int i = 0; i < groupAdapter.getItemCount(); i++) {
                            OrderRoomServiceGroup type = groupAdapter.getItem(i);
                            if (groupAdapter.getItem(i).isSelect()) {
                                tempPosition = i;
                            }
                            if (!TextUtils.isEmpty(type.getIndex())) {
                                // 获取当前屏幕第一个商品所属分类item 的角标
                                if (type.getIndex().equals(serviceAdapter.getItem(topPosition).getIndex()) && !isFirst) {
                                    startPosition = i;
                                    isFirst = true;
                                }
                                // 获取当前屏幕最后一个商品所属分类item 的角标
                                if (type.getIndex().equals(serviceAdapter.getItem(lastPosition).getIndex())) {
                                    endPosition = i;
                                }
                            }
                        }
                        // 判断滚动时 startPosition（tempPosition）是否在 分类滚动前角标范围内
                        if (tempPosition < 0 || tempPosition >= groupAdapter.getItemCount() ||
                                tempPosition < startPosition || tempPosition > endPosition) {
                            // The group of the top visible service becomes the only selected
                            // group, and tempPosition then points to it.
                            for (int i = 0; i < groupAdapter.getItemCount(); i++) {
                                // 判断当前屏幕可见的第一个 商品所属分类角标是否和左侧列表 item 角标匹配，匹配则设置一级item
                                OrderRoomServiceGroup type = groupAdapter.getItem(i);
                                if (!TextUtils.isEmpty(type.getIndex()) &&
                                        type.getIndex().equals(serviceAdapter.getItem(topPosition).getIndex())) {
                                    type.setSelect(true);
                                    tempPosition = i;
                                } else {
                                    type.setSelect(false);
                                }
                            }
                            // 列表滚动时，左侧自动滚动的实现
                            if (tempPosition >= 0 && tempPosition < groupAdapter.getItemCount()) {
                                LinearLayoutManager groupLayoutManager = (LinearLayoutManager) rvGroup.getLayoutManager();
                                groupLayoutManager.scrollToPositionWithOffset(tempPosition, 0);
                            }
                        }
                        // Runs on every scroll event, including those that leave the selection
                        // unchanged.
                        groupAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // Any exception during this sync is printed and the event is skipped, so
                        // the group list keeps its last state.
                        e.printStackTrace();
                    }
                }
            }
        });

        // Shows a total before any services have loaded.
        updateAmount();
        presenter.loadServiceGroupServices(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void showRoomServiceGroups(List<OrderRoomServiceGroup> serviceGroups) {
        if (serviceGroups == null) {
            return;
        }

        // Services chosen earlier, passed in by the caller under the same key that sure() uses for
        // its result.
        ArrayList<OrderRoomService> items = getIntent().getParcelableArrayListExtra("SUBMIT_ORDER_ROOM_EXPENSE_SERVICES");
        List<OrderRoomServiceGroup> type = new ArrayList<>();
        List<OrderRoomService> typeList = new ArrayList<>();
        for (int i = 0; i < serviceGroups.size(); i++) {
            OrderRoomServiceGroup serviceGroup = serviceGroups.get(i);//一级分类数据
            // Groups with no services are skipped, but the index still comes from i in the full
            // list, so indices can have gaps, such as "0" and "2". Matching works because groups
            // and services use the same value.
            if (serviceGroup.getOrderRoomServices() != null && !serviceGroup.getOrderRoomServices().isEmpty()) {
                serviceGroup.setIndex(String.valueOf(i));
                type.add(serviceGroup); // 左侧一级类 集合
                List<OrderRoomService> innerServices = serviceGroup.getOrderRoomServices();//二级分类数据
                for (OrderRoomService service : innerServices) {
                    if (service != null) {
                        for (OrderRoomService item : items) {
                            // Services are matched by s_id, and the earlier quantity is copied
                            // over so reopening the screen restores the previous choices. The
                            // first match wins.
                            if (service.getS_id() == item.getS_id()) {
                                service.setActualNum(item.getActualNum());
                                break;
                            }
                        }
                        // The service gets the same index string as its group. This is the key
                        // used by the group-tap scroll and by the scroll sync.
                        service.setIndex(String.valueOf(i));//二级分类 的 角标值
                        service.setServiceGroupName(serviceGroup.getName());
                        typeList.add(service);// 二级分类 的 数据集合
                    }
                }
            }
        }
        // Both lists are replaced together, and the total is then recomputed from the restored
        // quantities.
        groupAdapter.setItems(type);
        serviceAdapter.setItems(typeList);
        updateAmount();
    }

    @OnClick(R.id.ll_order_room_expense_bottom)
    public void bottom() {
        if (popupWindow != null) {
            ArrayList<OrderRoomService> items = new ArrayList<>();
            // Only services with a quantity above zero go to the popup, and the popup opens only
            // if there is at least one.
            for (OrderRoomService item : serviceAdapter.items) {
                if (item.getActualNum() > 0) {
                    items.add(item);
                }
            }
            if (items.size() > 0) {
                popupWindow.adapter.setItems(items);
                popupWindow.refresh();
                popupWindow.showPopupWindow();
            }
        }
    }

    @OnClick(R.id.tv_order_room_expense_sure)
    public void sure() {
        ArrayList<OrderRoomService> items = new ArrayList<>();
        // The result holds only services with a quantity above zero. An empty list is still
        // returned with code 564.
        for (OrderRoomService item : serviceAdapter.items) {
            if (item.getActualNum() > 0) {
                items.add(item);
            }
        }

        Intent data = new Intent();
        data.putParcelableArrayListExtra("SUBMIT_ORDER_ROOM_EXPENSE_SERVICES", items);
        setResult(564, data);
        finish();
    }

    @Override
    public void onAdd(int position) {
        int quantity = serviceAdapter.getItem(position).getActualNum();
        quantity++;
        // The quantity is capped at 99. Tapping add at 99 shows a toast and leaves it at 99.
        if (quantity > 99) {
            showShortToast(getString(R.string.the_maximum_quantity_has_been_reached));

            quantity = 99;
        }
        serviceAdapter.getItem(position).setActualNum(quantity);
        serviceAdapter.notifyDataSetChanged();
        // The group list is redrawn as well as the service list, then the total is recomputed.
        groupAdapter.notifyDataSetChanged();
        updateAmount();
    }

    @Override
    public void onMinus(int position) {
        int quantity = serviceAdapter.getItem(position).getActualNum();
        quantity--;
        // The quantity never goes below 0, so minus at 0 leaves it at 0.
        if (quantity < 0) {
            quantity = 0;
        }
        serviceAdapter.getItem(position).setActualNum(quantity);
        serviceAdapter.notifyDataSetChanged();
        groupAdapter.notifyDataSetChanged();
        updateAmount();
    }

    @Override
    public void onAmountIncreased() {
        // Changes made in the popup arrive only as these notifications, so both lists are redrawn
        // and the total is recomputed from serviceAdapter.items.
        serviceAdapter.notifyDataSetChanged();
        groupAdapter.notifyDataSetChanged();
        updateAmount();
    }

    @Override
    public void onAmountDecreased() {
        serviceAdapter.notifyDataSetChanged();
        groupAdapter.notifyDataSetChanged();
        updateAmount();
    }

    @Override
    public void refresh3() {
    }

    @Override
    public void onSureClick() {
        // The popup's confirm button finishes the screen the same way as the main confirm button.
        sure();
    }

    private void updateAmount() {
        // The total covers all services in the right list, computed by OrderAmountCalculator from
        // their quantities. It is shown with the currency symbol in front.
        double amount = OrderAmountCalculator.sumServices(serviceAdapter.items);
        String text = getString(R.string.currency_symbol)
                + MoneyUtils.formatDecimal(amount);
        tvAmount.setText(String.valueOf(text));
    }
}
