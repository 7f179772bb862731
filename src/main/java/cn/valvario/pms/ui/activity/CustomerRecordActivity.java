/*
 * Lists the stay records of one customer, chosen by the mobile phone in the
 * CUSTOMER_RECORD_MOBILE_PHONE extra, inside a SmartRefreshLayout with pull-to-refresh and
 * load-more. The activity owns the paging state in page and mobilePhone. The presenter reads both
 * back through getPage and getMobilePhone whenever loadRecords runs. Records arrive through
 * showRecords, and refresh3 stops both the refresh and load-more animations. Tapping a record
 * opens its order detail.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.customer.CustomerRecord;
import cn.valvario.pms.entity.order.OrderType;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.CustomerRecordAdapter;
import cn.valvario.pms.ui.presenter.CustomerRecordPresenter;
import cn.valvario.pms.ui.view.CustomerRecordView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 查询该客人所有入住资料
 */
public class CustomerRecordActivity extends BaseActivity implements BaseAdapter.OnItemClickListener, CustomerRecordView {

    @BindView(R.id.rv_customer_record_orders)
    RecyclerView rvOrders;
    @BindView(R.id.srl_customer_record_orders)
    SmartRefreshLayout srlOrders;

    private CustomerRecordAdapter adapter;
    private CustomerRecordPresenter presenter;
    /**
     * One-based page number: reload sets it to 1 and each load-more adds one, so after a refresh
     * and two load-more gestures it is 3.
     */
    private int page = 1;
    private String mobilePhone;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_customer_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        presenter = new CustomerRecordPresenter(this);

        // Load-more fires on its own when the list is scrolled to the end, but not while the rows
        // do not fill the screen, so a short first page does not pull page 2 by itself.
        srlOrders.setEnableRefresh(true);
        srlOrders.setEnableLoadMore(true);
        srlOrders.setEnableAutoLoadMore(true);
        srlOrders.setEnableLoadMoreWhenContentNotFull(false);
        srlOrders.setRefreshHeader(new com.scwang.smartrefresh.header.MaterialHeader(this).setColorSchemeResources(R.color.app_main));
        srlOrders.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.BallPulseFooter(this)
                .setSpinnerStyle(SpinnerStyle.Scale)
                .setAnimatingColor(ContextCompat.getColor(this, R.color.app_main))
                .setNormalColor(ContextCompat.getColor(this, R.color.app_main)));
        srlOrders.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                reload();
            }
        });
        // The page is bumped before loading because the presenter reads it through getPage.
        srlOrders.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                presenter.loadRecords();
            }
        });

        rvOrders.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CustomerRecordAdapter(this);
        adapter.listener = this;
        rvOrders.setAdapter(adapter);

        // mobilePhone is null if the caller did not put the extra; getMobilePhone then returns null.
        mobilePhone = getIntent().getStringExtra("CUSTOMER_RECORD_MOBILE_PHONE");

        // The first load must come after mobilePhone is set, because the presenter reads it
        // through getMobilePhone.
        reload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * Shared by the first load and pull-to-refresh, so both always start again from page 1.
     */
    private void reload() {
        page = 1;
        presenter.loadRecords();
    }

    @Override
    public final String getMobilePhone() {
        return mobilePhone;
    }

    @Override
    public final int getPage() {
        return page;
    }

    @OnClick(R.id.iv_customer_record_back)
    public void back() {
        finish();
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(this, OrderDetailActivity.class);
        // The item must be a CustomerRecord; its order id and OrderType.ORDER, keyed by the
        // OrderType class name, are passed to OrderDetailActivity.
        intent.putExtra("ORDER_DETAIL_ORDER_ID", ((CustomerRecord) adapter.getItem(position)).getOrderId());
        intent.putExtra(OrderType.class.getName(), OrderType.ORDER);
        startActivity(intent);
    }

    @Override
    public final void refresh3() {
        // Both indicators are finished on every call, because this one callback follows both
        // pull-to-refresh and load-more and ends whichever is active.
        srlOrders.finishRefresh();
        srlOrders.finishLoadMore();
    }

    @Override
    public final void showRecords(List<CustomerRecord> records) {
        // Hands the list straight to the adapter, with no null check or merging with earlier pages
        // in this method.
        adapter.setItems(records);
    }

}
