/*
 * Shows a paged, filterable list of orders in a pull-to-refresh layout and opens an order's detail
 * screen when a row is tapped. The filter state lives in fields: the order type, order status and
 * pay status come from the popup's confirm, and the date range comes from the date chooser's
 * result. The OrderListPresenter is created in onCreate with this fragment as its view, and the
 * filter state is exposed to it through the OrderListView getters. Every filter change and every
 * pull-to-refresh goes through lazyLoad, which restarts at page 1, while load-more moves
 * pageNumber on first. Loaded orders arrive through showOrders, and the presenter is disposed in
 * onDestroy.
 */
package cn.valvario.pms.ui.orderfragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.choose.ChooseTime;
import cn.valvario.pms.entity.order.Order;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.popupwindow.OrderSelectPopupWindow;
import cn.valvario.pms.ui.LazyLoadFragment;
import cn.valvario.pms.ui.presenter.OrderListPresenter;
import cn.valvario.pms.ui.activity.ChooseTimeActivity;
import cn.valvario.pms.ui.activity.OrderDetailActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.OrderAdapter;
import cn.valvario.pms.ui.view.OrderListView;
import cn.valvario.pms.util.DateUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class OrderManagementFragment extends LazyLoadFragment implements OrderSelectPopupWindow.OrderSelectListener,
        BaseAdapter.OnItemClickListener, OrderListView {

    public static Fragment newInstance() {
        return new OrderManagementFragment();
    }

    @Override
    public final int getLayoutId() {
        // ReservationOrderManagementFragment uses the same layout, so both fragments bind the same
        // view ids.
        return R.layout.fragment_order;
    }

    /**
     * The popup is only created in initView, and select checks it for null, so a tap before setup
     * does nothing.
     */
    private OrderSelectPopupWindow popupWindow;
    @BindView(R.id.srl_order_management_orders)
    SmartRefreshLayout srlOrders;

    @BindView(R.id.rv_order_management_orders)
    RecyclerView rvOrders;

    @BindView(R.id.tv_order_management_time)
    TextView tvTime;

    @BindView(R.id.iv_order_management_select)
    ImageView ivSelect;

    private OrderAdapter adapter;

    /**
     * The filter values are boxed Integers and stay null until the popup's confirm sets them.
     */
    private Integer orderType;

    /**
     * Both dates use the "yyyy-MM-dd" format, and both are null for the all-time range.
     */
    private String startDate;

    private Integer orderStatus;

    private Integer payStatus;

    private String endDate;

    /**
     * Starts as ALL_TIME to match the all_time header set in initView, and is passed to the
     * chooser when it opens.
     */
    private ChooseTime.Type timeType = ChooseTime.Type.ALL_TIME;

    /**
     * Pages are counted from 1: lazyLoad resets the count to 1 and each load-more adds one, so
     * after a refresh and two load-mores it is 3.
     */
    private Integer pageNumber = 1;

    private OrderListPresenter presenter;

    private ObjectAnimator animator;

    /**
     * Rotates the arrow icon to 180 degrees when the popup opens and back to 0 when it closes.
     * Cancelling the running animator first stops a quick open-then-close from leaving two
     * animations fighting. Because only one value is given, ObjectAnimator starts from the current
     * rotation, so the turn continues from wherever it stopped.
     */
    private void animateSelectArrow(boolean open) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(ivSelect, "rotation", open ? 180 : 0);
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public final void initView() {
        super.initView();
        tvTime.setText(R.string.all_time);
        popupWindow = new OrderSelectPopupWindow(getContext());
        // The popup reports its confirm through this listener field, and its dismiss listener
        // turns the arrow back.
        popupWindow.listener = this;
        popupWindow.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.nullBackground));
        popupWindow.setPopupGravity(Gravity.BOTTOM);
        popupWindow.setOnDismissListener(new popup.base.BasePopup.OnDismissListener() {
            @Override
            public final void onDismiss() {
                animateSelectArrow(false);
            }
        });

        srlOrders.setEnableRefresh(true);
        srlOrders.setEnableLoadMore(true);
        srlOrders.setEnableAutoLoadMore(true);
        // Load-more fires on its own when the list is scrolled to the end, but not while the
        // content is shorter than the screen, so a short first page does not pull page 2 at once.
        srlOrders.setEnableLoadMoreWhenContentNotFull(false);
        srlOrders.setRefreshHeader(new com.scwang.smartrefresh.header.MaterialHeader(getContext()).setColorSchemeResources(R.color.app_main));
        srlOrders.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.BallPulseFooter(getContext())
                .setSpinnerStyle(com.scwang.smartrefresh.layout.constant.SpinnerStyle.Scale)
                .setAnimatingColor(ContextCompat.getColor(getContext(), R.color.app_main))
                .setNormalColor(ContextCompat.getColor(getContext(), R.color.app_main)));
        srlOrders.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Pull-to-refresh reuses lazyLoad, so it keeps the current filters and starts
                // again at page 1.
                lazyLoad();
            }
        });
        srlOrders.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The page is advanced before loading, because the presenter reads it back through
                // getPageNumber.
                pageNumber++;
                presenter.loadOrders();
            }
        });
        rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderAdapter(getContext());
        // Taps on rows come back to onItemClick through this listener field.
        adapter.listener = this;
        rvOrders.setAdapter(adapter);
    }

    @Override
    public final void lazyLoad() {
        // Every reload (pull-to-refresh, filter confirm, new date range) starts again from page 1.
        pageNumber = 1;
        presenter.loadOrders();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when the chooser closed without a result intent, leaving the range as it
        // was.
        if (data == null) {
            return;
        }
        // A ChooseTime under CHOOSE_TIME is only read when the request code is 24, the one sent by
        // time(), and the result code is 124.
        if (requestCode == 24 && resultCode == 124) {
            ChooseTime chooseTime = data.getParcelableExtra("CHOOSE_TIME");
            //判断不为空
            if (chooseTime != null) {
                try {
                    // timeType is set before the switch runs. If a later step throws, timeType
                    // keeps the new value while the header and dates keep their older values, and
                    // the catch only prints the trace and skips the reload.
                    timeType = chooseTime.getType();
                    switch (timeType) {
                        // A single-day range shows one "MM-dd" value in the header, while the
                        // filter keeps full "yyyy-MM-dd" dates from the chooser's start and end
                        // times.
                        case TODAY:
                        case YESTERDAY:
                            tvTime.setText(DateUtils.formatDate(chooseTime.getStartTime().getTime(), "MM-dd"));//头部展示的时间
                            startDate = DateUtils.formatDate(chooseTime.getStartTime().getTime(), "yyyy-MM-dd");

                            endDate = DateUtils.formatDate(chooseTime.getEndTime().getTime(), "yyyy-MM-dd");
                            break;
                        // A multi-day range shows "MM-dd~MM-dd" in the header, built from the
                        // start and end times.
                        case LAST_7_DAYS:
                        case THIS_WEEK:
                        case THIS_MONTH:
                        case CUSTOMIZE_TIME:
                            tvTime.setText(DateUtils.formatDate(chooseTime.getStartTime().getTime(), "MM-dd")
                                    + "~" + DateUtils.formatDate(chooseTime.getEndTime().getTime(), "MM-dd"));//头部展示的时间
                            startDate = DateUtils.formatDate(chooseTime.getStartTime().getTime(), "yyyy-MM-dd");

                            endDate = DateUtils.formatDate(chooseTime.getEndTime().getTime(), "yyyy-MM-dd");
                            break;
                        // All time shows the chooser's name in the header and clears both dates,
                        // which removes the date bound.
                        case ALL_TIME:
                            tvTime.setText(chooseTime.getName());//头部展示的时间
                            startDate = null;
                            endDate = null;

                            break;
                        // Any other type leaves the header and the dates unchanged, but the list
                        // is still reloaded.
                        default:
                            break;
                    }
                    lazyLoad();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @OnClick(R.id.ll_order_management_time)
    public void time() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ChooseTimeActivity.class);
        // Sends the current timeType, and request code 24 is what onActivityResult checks for on
        // return.
        intent.putExtra("CHOOSE_TIME_TYPE", timeType);
        startActivityForResult(intent, 24);


    }

    @OnClick(R.id.ll_order_management_select)
    public void select(View v) {
        if (popupWindow != null) {
            // The arrow turns first, then the popup is shown anchored to the tapped view; on
            // dismissal, the listener set in initView turns the arrow back.
            animateSelectArrow(true);
            popupWindow.showPopupWindow(v);
        }
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(),OrderDetailActivity.class);
        // The detail screen gets this order's getOrderId value, plus OrderType.ORDER keyed by the
        // OrderType class name. This cast expects every adapter item to be an Order.
        intent.putExtra("ORDER_DETAIL_ORDER_ID", ((Order) adapter.getItem(position)).getOrderId());
        intent.putExtra(OrderType.class.getName(),OrderType.ORDER);
        startActivity(intent);
    }

    //确认点击
    @Override
    public final void onConfirm(Integer orderType, Integer orderStatus, Integer payStatus) {
        // All three popup values are stored as given, nulls included, and the list then reloads
        // from page 1.
        this.orderType = orderType;
        this.orderStatus = orderStatus;
        this.payStatus = payStatus;
        lazyLoad();
    }

    @Override
    public final void showOrders(List<Order> orders) {
        adapter.setItems(orders);
    }

    @Override
    public final void refresh3() {
        // Stops both the refresh header and the load-more footer, so one call ends whichever of
        // the two was running.
        srlOrders.finishRefresh();
        srlOrders.finishLoadMore();
    }

    @Override
    public final Integer getOrderType() {
        // Each getter returns its filter field as it is, null included, for the OrderListView
        // contract.
        return orderType;
    }

    @Override
    public final Integer getOrderStatus() {
        return orderStatus;
    }

    @Override
    public final Integer getPayStatus() {
        return payStatus;
    }

    @Override
    public final Integer getPageNumber() {
        return pageNumber;
    }

    @Override
    public final String getStartDate() {
        return startDate;
    }

    @Override
    public final String getEndDate() {
        return endDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which runs before the view exists, so the presenter is ready when
        // the refresh listeners and lazyLoad call it.
        presenter = new OrderListPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter through dispose once the fragment is destroyed.
        presenter.dispose();
    }
}
