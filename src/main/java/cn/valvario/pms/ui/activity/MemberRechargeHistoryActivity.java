/*
 * Shows one member's recharge history as a paged list with pull-to-refresh and load-more. The
 * activity is the RechargeRecordView for a RechargeMemberPresenter. It starts loads, reports the
 * page and member id through getPageNumber() and getMemberId(), takes rows in
 * showRechargeRecords() and is told a load has ended through refresh3(). Refresh and the first
 * load go through reloadFirstPage(), which sets page 1, while load-more raises the page before
 * asking. The presenter is created in onCreate before any load and disposed in onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.recharge.Recharge;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.RechargeMemberPresenter;
import cn.valvario.pms.ui.adapter.RechargeAdapter;
import cn.valvario.pms.ui.view.RechargeRecordView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 会员充值记录查看
 */
public class MemberRechargeHistoryActivity extends BaseActivity implements RechargeRecordView {

    @BindView(R.id.rv_member_recharge_history_recharges)
    RecyclerView rvRecharges;

    @BindView(R.id.srl_member_recharge_history_recharges)
    SmartRefreshLayout srlRecharges;

    /**
     * Page number reported through getPageNumber(). It is 0 until reloadFirstPage() sets it to 1, then
     * rises by one for each load-more.
     */
    private int pageIndex;

    private RechargeAdapter rechargeAdapter;

    private RechargeMemberPresenter rechargePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_recharge_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the initial load at the end of this method and before any listener can
        // fire, since each of them calls into it.
        rechargePresenter = new RechargeMemberPresenter(this);
        srlRecharges.setEnableRefresh(true);
        // 可以使用相关api对下拉刷新和加载更多进行拓展优化
        srlRecharges.setEnableLoadMore(true);
        srlRecharges.setEnableAutoLoadMore(true);
        // With this off, load-more is not offered while the rows do not fill the screen, so a
        // short first page shows no footer spinner.
        srlRecharges.setEnableLoadMoreWhenContentNotFull(false);
        // 设置主题颜色
        srlRecharges.setRefreshHeader(new com.scwang.smartrefresh.header.MaterialHeader(this).setColorSchemeResources(R.color.app_main));
        // 设置样式和颜色
        srlRecharges.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale).setAnimatingColor(ContextCompat.getColor(this, R.color.app_main))
                .setNormalColor(ContextCompat.getColor(this, R.color.app_main)));
        // 刷新事件
        srlRecharges.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });

        // 加载更多
        srlRecharges.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so getPageNumber() already returns the next page. After
                // page 1 has loaded, this asks for page 2.
                pageIndex++;
                rechargePresenter.loadRechargeMembers();
            }
        });
        // A one-pixel stroke in the divider color is drawn between rows.
        Paint paint = new Paint();
        paint.setStrokeWidth(1.0f);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvRecharges.setLayoutManager(new LinearLayoutManager(this));
        rvRecharges.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());
        rechargeAdapter = new RechargeAdapter(this);
        rvRecharges.setAdapter(rechargeAdapter);

        // Initial load of page 1. Without it the list stays empty until the user pulls to refresh.
        reloadFirstPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rechargePresenter.dispose();
    }

    private void reloadFirstPage() {
        // Any refresh restarts paging at page 1, whatever page load-more had reached before.
        pageIndex = MemberRechargeHistoryActivity.this.pageIndex = 1;
        rechargePresenter.loadRechargeMembers();
    }

    @OnClick(R.id.iv_member_recharge_history_back)
    public void back() {
        finish();
    }

    @Override
    public int getPageNumber() {
        return pageIndex;
    }

    @Override
    public int getMemberId() {
        // Returns -1 when the starting intent carries no member id extra.
        return getIntent().getIntExtra("MEMBER_RECHARGE_HISTORY_MEMBERID", -1);
    }

    @Override
    public void refresh3() {
        // Stops both the refresh header and the load-more footer, so this one callback serves
        // after either kind of load.
        srlRecharges.finishRefresh();
        srlRecharges.finishLoadMore();
    }

    @Override
    public void showRechargeRecords(List<Recharge> recharges) {
        rechargeAdapter.setItems(recharges);
    }
}
