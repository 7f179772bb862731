/*
 * Shows a paged list of bills for one enterprise and one expense type, both read from the
 * launching intent. EnterpriseRecordPresenter pulls its query through the BillListView getters
 * getPayMethodId, getEnterpriseId and getPage, and pushes results back through showBills and
 * refresh3. Pull-to-refresh resets page to 1 before loading, and load-more increments page before
 * loading, so the presenter always reads the page to fetch from this activity. The presenter is
 * disposed in onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.bill.Bill;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.EnterpriseExpenseAdapter;
import cn.valvario.pms.ui.presenter.EnterpriseRecordPresenter;
import cn.valvario.pms.ui.view.BillListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class EnterpriseExpenseHistoryActivity extends BaseActivity implements BillListView {
    /**
     * The three view fields are assigned by EnterpriseExpenseHistoryActivity_ViewBinding and are
     * null after it unbinds.
     */
    @BindView(R.id.tv_enterprise_expense_history_title)
    TextView tvTitle;
    @BindView(R.id.rv_enterprise_expense_history_bills)
    RecyclerView rvBills;
    @BindView(R.id.srl_enterprise_expense_history_bills)
    SmartRefreshLayout srlBills;

    private EnterpriseRecordPresenter presenter;
    private EnterpriseExpenseAdapter adapter;
    /**
     * 1-based page index. loadData resets it to 1 and load-more advances it. The presenter reads
     * it through getPage.
     */
    private int page;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_expense_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new EnterpriseRecordPresenter(this);

        srlBills.setEnableRefresh(true);
        srlBills.setEnableLoadMore(true);
        srlBills.setEnableAutoLoadMore(true);
        // Load-more is not triggered while the list is shorter than the screen, so a short first
        // page does not fetch page 2 by itself.
        srlBills.setEnableLoadMoreWhenContentNotFull(false);
        srlBills.setRefreshHeader(new com.scwang.smartrefresh.header.MaterialHeader(this).setColorSchemeResources(R.color.app_main));
        srlBills.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale).setAnimatingColor(ContextCompat.getColor(this, R.color.app_main)).setNormalColor(ContextCompat.getColor(this, R.color.app_main)));
        srlBills.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        srlBills.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request because the presenter reads it through
                // getPage. For example, after the first load page is 1, and the first load-more
                // asks for page 2.
                page += 1;
                presenter.loadEnterpriseRecords();
            }
        });

        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvBills.setLayoutManager(new LinearLayoutManager(this));
        rvBills.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
        adapter = new EnterpriseExpenseAdapter(this);
        rvBills.setAdapter(adapter);

        // Extra missing defaults to 4. Types 4 and 5 pick a title, and any other value leaves the
        // title from the layout. getPayMethodId reads the same extra with the same default, so the
        // title and the query always agree.
        switch (getIntent().getIntExtra("ENTERPRISE_EXPENSE_TYPE", 4)) {
            case 4:
                tvTitle.setText(R.string.enterprise_YEDK_history);
                break;
            case 5:
                tvTitle.setText(R.string.enterprise_QYGZ_history);
                break;
        }

        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.iv_enterprise_expense_history_back)
    public void back() {
        finish();
    }

    /**
     * Used for the first load and for pull-to-refresh; both restart from page 1.
     */
    private void loadData() {
        page = 1;
        presenter.loadEnterpriseRecords();
    }

    /**
     * One callback ends both indicators because the presenter calls it after either a refresh or a
     * load-more request.
     */
    @Override
    public void refresh3() {
        srlBills.finishRefresh();
        srlBills.finishLoadMore();
    }

    @Override
    public void showBills(List<Bill> bills) {
        adapter.setItems(bills);
    }

    @Override
    public int getPayMethodId() {
        return getIntent().getIntExtra("ENTERPRISE_EXPENSE_TYPE", 4);
    }

    @Override
    public int getEnterpriseId() {
        // -1 when the extra is absent; it is handed to the presenter unchanged.
        return getIntent().getIntExtra("ENTERPRISE_EXPENSE_ENTERPRISEID", -1);
    }

    @Override
    public int getPage() {
        return page;
    }
}
