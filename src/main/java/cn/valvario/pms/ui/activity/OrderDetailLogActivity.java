/*
 * Shows the log entries of either a check-in order or a reservation in a pull-to-refresh list.
 * onCreate wires the refresh gesture and the adapter, then stores the intent's order id in one of
 * two fields according to the OrderType extra. Logs are loaded on every onResume and on each pull.
 * showLogPage hands a page to the adapter, and refresh3 stops the refresh spinner.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.log.Log;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.OrderDetailLogAdapter;
import cn.valvario.pms.ui.presenter.LogPresenter;
import cn.valvario.pms.ui.view.LogPageView;

import java.util.List;

/**
 * 入住、预定单日志界面
 */
public class OrderDetailLogActivity extends BaseActivity implements LogPageView {

    @BindView(R.id.srl_order_detail_log_logs)
    SwipeRefreshLayout srlLogs;
    @BindView(R.id.rv_order_detail_log_logs)
    RecyclerView rvLogs;

    private OrderDetailLogAdapter adapter;

    private LogPresenter presenter;

    /**
     * At most one of these two ids is set, chosen by the OrderType extra; both stay null if the
     * extra is absent or of another type.
     */
    private Integer orderId; //入住单id
    private Integer reservationOrderId; //预定单id


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new LogPresenter(this);

        srlLogs.setColorSchemeResources(R.color.app_main);
        srlLogs.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadLogs();
            }
        });

        rvLogs.setLayoutManager(new LinearLayoutManager(this));

        adapter = new OrderDetailLogAdapter(this);
        rvLogs.setAdapter(adapter);

        OrderType orderType = (OrderType) getIntent().getSerializableExtra(OrderType.class.getName());
        // The same extra key carries either id, and a missing value becomes -1. For example, ORDER
        // with no id gives orderId = -1 and reservationOrderId = null.
        if (orderType != null) {
            switch (orderType) {
                case ORDER:
                    orderId = getIntent().getIntExtra("ORDER_DETAIL_LOG_ORDER_ID", -1);
                    break;
                case RESERVATION_ORDER:
                    reservationOrderId = getIntent().getIntExtra("ORDER_DETAIL_LOG_ORDER_ID", -1);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_log;
    }

    @OnClick(R.id.iv_order_detail_log_back)
    public void back() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and again each time the screen returns to the foreground, so logs
        // are reloaded after visiting other screens.
        presenter.loadLogs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void refresh3() {
        // Only a spinner that is currently showing is stopped; otherwise nothing changes.
        if (srlLogs.isRefreshing()) {
            srlLogs.setRefreshing(false);
        }
    }

    @Override
    public Integer getCheckInOrderId() {
        // getCheckInOrderId returns the check-in order id, which is null for a reservation.
        return orderId;
    }

    @Override
    public Integer getReservationOrderId() {
        // getReservationOrderId returns the reservation id, which is null for a check-in order.
        return reservationOrderId;
    }

    @Override
    public void showLogPage(List<Log> pageContents) {
        adapter.setItems(pageContents);
    }
}
