/*
 * Lists reservation orders in pages inside a pull-to-refresh layout, filtered by an order type and
 * status chosen in a popup and by a date range chosen in a separate activity. The
 * ReservationOrderPresenter is created in onCreate with this fragment as its view, and the filters
 * and page are exposed to it through the OrderReportView getters. Refreshes and filter changes go
 * through lazyLoad, which resets to page 1, while load-more advances the page first. Loaded orders
 * come back through showOrderReport, and the presenter is disposed in onDestroy.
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
import cn.valvario.pms.popupwindow.ReservationOrderSelectPopupWindow;
import cn.valvario.pms.ui.LazyLoadFragment;
import cn.valvario.pms.ui.presenter.ReservationOrderPresenter;
import cn.valvario.pms.ui.activity.ChooseTimeActivity;
import cn.valvario.pms.ui.activity.OrderDetailActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.OrderAdapter;
import cn.valvario.pms.ui.view.OrderReportView;
import cn.valvario.pms.util.DateUtils;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ReservationOrderManagementFragment extends LazyLoadFragment implements ReservationOrderSelectPopupWindow

        .ReservationOrderSelectListener, BaseAdapter.OnItemClickListener, OrderReportView {

    public static Fragment newInstance() {
        return new ReservationOrderManagementFragment();
    }

    @Override
    public final int getLayoutId() {
        // The layout is shared with OrderManagementFragment, so both fragments bind the same view
        // ids.
        return R.layout.fragment_order;
    }

    /**
     * The popup is set up in initView, and select ignores taps while it is still null.
     */
    private ReservationOrderSelectPopupWindow popupWindow;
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
     * The type and status start as null and are only set by the popup's onConfirm; unlike the
     * plain order list, this screen has no pay status filter.
     */
    private Integer orderType;

    private String startDate;

    private Integer orderStatus;

    /**
     * Held as "yyyy-MM-dd" strings, with both start and end set to null for the all-time range.
     */
    private String endDate;

    /**
     * Starts as ALL_TIME, matching the all_time header text, and is handed to the chooser so it
     * opens with the current choice.
     */
    private ChooseTime.Type timeType = ChooseTime.Type.ALL_TIME;

    /**
     * Pages start at 1: lazyLoad resets the count and each load-more adds one, so a refresh
     * followed by one load-more asks for page 2.
     */
    private Integer pageNumber = 1;

    private ReservationOrderPresenter presenter;

    private ObjectAnimator animator;

    /**
     * Turns the arrow icon to 180 degrees while the popup is open and to 0 when it closes. The
     * running animator is cancelled first so two rotations never overlap. With a single target
     * value, the rotation starts from wherever the icon currently is.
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
        popupWindow = new ReservationOrderSelectPopupWindow(getContext());
        // The popup's confirm reaches onConfirm through this field, and dismissing it turns the
        // arrow back.
        popupWindow.listener = this;
        popupWindow.setBackgroundColor(ContextCompat.getColor(getContext(), R.color
                .nullBackground));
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
        // Load-more runs on its own at the end of the list, but not when the items do not fill the
        // screen, so a short first page does not fetch page 2 immediately.
        srlOrders.setEnableLoadMoreWhenContentNotFull(false);
        srlOrders.setRefreshHeader(new com.scwang.smartrefresh.header.MaterialHeader(getContext()).setColorSchemeResources(R.color.app_main));
        srlOrders.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.BallPulseFooter(getContext())
                .setSpinnerStyle(com.scwang.smartrefresh.layout.constant.SpinnerStyle.Scale)
                .setAnimatingColor(ContextCompat.getColor(getContext(), R.color.app_main))
                .setNormalColor(ContextCompat.getColor(getContext(), R.color.app_main)));
        srlOrders.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the current filters and goes back to page 1 through
                // lazyLoad.
                lazyLoad();
            }
        });
        srlOrders.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The page is incremented before loading, because the presenter reads it through
                // getPageNumber.
                pageNumber++;
                presenter.loadReservationOrders();
            }
        });
        rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderAdapter(getContext());
        // Setting orderType on the adapter is what makes it treat these rows as reservation
        // orders, unlike OrderManagementFragment, which leaves it unset.
        adapter.orderType = OrderType.RESERVATION_ORDER;
        adapter.listener = this;
        rvOrders.setAdapter(adapter);
    }

    @Override
    public final void lazyLoad() {
        // Every reload (refresh, popup confirm, new date range) starts from page 1 again.
        pageNumber = 1;
        presenter.loadReservationOrders();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A ChooseTime is only read when the request code is 24, the one time() sends, and the
        // result code is 124.
        if (requestCode == 24 && resultCode == 124) {
            ChooseTime chooseTime = data.getParcelableExtra("CHOOSE_TIME");
            Logger.d("" + chooseTime.toString());
            //判断不为空
            if (chooseTime != null) {
                try {
                    // The type is stored before the switch runs. If formatting or the reload
                    // throws, the catch prints the trace and skips the reload, so the header and
                    // dates may keep their previous values while timeType is already new.
                    timeType = chooseTime.getType();
                    switch (timeType) {
                        // A one-day range shows a single "MM-dd" value in the header, while start
                        // and end are kept as "yyyy-MM-dd" for the request.
                        case TODAY:
                        case YESTERDAY:
                            tvTime.setText(DateUtils.formatDate(chooseTime.getStartTime().getTime(),
                                    "MM-dd"));//头部展示的时间
                            startDate = DateUtils.formatDate(chooseTime.getStartTime().getTime(),
                                    "yyyy-MM-dd");

                            endDate = DateUtils.formatDate(chooseTime.getEndTime().getTime(),
                                    "yyyy-MM-dd");
                            break;
                        // A range of several days shows "MM-dd~MM-dd" from the chooser's start and
                        // end times.
                        case LAST_7_DAYS:
                        case THIS_WEEK:
                        case THIS_MONTH:
                        case CUSTOMIZE_TIME:
                            tvTime.setText(DateUtils.formatDate(chooseTime.getStartTime().getTime(),
                                    "MM-dd")
                                    + "~" + DateUtils.formatDate(chooseTime.getEndTime().getTime(),
                                    "MM-dd"));//头部展示的时间
                            startDate = DateUtils.formatDate(chooseTime.getStartTime().getTime(),
                                    "yyyy-MM-dd");

                            endDate = DateUtils.formatDate(chooseTime.getEndTime().getTime(),
                                    "yyyy-MM-dd");
                            break;
                        // All time shows the chooser's name and sets both dates to null, so no
                        // date bound is applied.
                        case ALL_TIME:
                            tvTime.setText(chooseTime.getName());//头部展示的时间
                            startDate = null;
                            endDate = null;

                            break;
                        // Any other type changes neither the header nor the dates, but the list is
                        // still reloaded below.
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
        // The current timeType goes to the chooser, and request code 24 is what onActivityResult
        // checks for.
        intent.putExtra("CHOOSE_TIME_TYPE", timeType);
        startActivityForResult(intent, 24);


    }

    @OnClick(R.id.ll_order_management_select)
    public void select(View v) {
        if (popupWindow != null) {
            // The arrow turns before the popup is shown anchored to the tapped view; the dismiss
            // listener from initView turns it back.
            animateSelectArrow(true);
            popupWindow.showPopupWindow(v);
        }
    }

    @Override
    public final void onItemClick(int position) {
        //预定


        Intent intent = new Intent();
        intent.setClass(getActivity(), OrderDetailActivity.class);
        // Reservation rows pass getId rather than getOrderId, together with
        // OrderType.RESERVATION_ORDER keyed by the OrderType class name, so the detail screen
        // knows which kind of record it is opening.
        intent.putExtra("ORDER_DETAIL_ORDER_ID", ((Order) adapter.getItem(position)).getId());
        intent.putExtra(OrderType.class.getName(), OrderType.RESERVATION_ORDER);
        startActivity(intent);



    }

    //确认点击
    @Override
    public final void onConfirm(Integer orderType, Integer orderStatus) {
        // Both popup values are stored as given, nulls included, and the list reloads from page 1.
        this.orderType = orderType;
        this.orderStatus = orderStatus;
        lazyLoad();
    }

    @Override
    public final void showOrderReport(List<Order> orders) {
        adapter.setItems(orders);
    }

    @Override
    public final void refresh3() {
        // Ends both the refresh header and the load-more footer in one call, whichever of the two
        // was active.
        srlOrders.finishRefresh();
        srlOrders.finishLoadMore();
    }

    @Override
    public final Integer getOrderType() {
        // The getters return their fields unchanged, null included, to satisfy the OrderReportView
        // contract.
        return orderType;
    }

    @Override
    public final Integer getOrderStatus() {
        return orderStatus;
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
        // Built in onCreate, before the view is created, so it already exists when refresh,
        // load-more and lazyLoad call it.
        presenter = new ReservationOrderPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is disposed once this fragment is destroyed.
        presenter.dispose();
    }
}
