/*
 * Shows a paged list of an enterprise's recharge records with pull-to-refresh and load-more. The
 * activity acts as the RechargeListView for RechargePresenter. It supplies the enterprise id and
 * history type from its intent, and the page number from its own counter. It receives rows through
 * showRecharges and the end-of-request signal through refresh3. Refresh resets the page to 1 and
 * load-more raises it; both then ask the presenter to load.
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
import cn.valvario.pms.entity.recharge.Recharge;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.RechargeAdapter;
import cn.valvario.pms.ui.presenter.RechargePresenter;
import cn.valvario.pms.ui.view.RechargeListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class EnterpriseRechargeHistoryActivity extends BaseActivity implements RechargeListView {

    @BindView(R.id.rv_enterprise_recharge_history_recharges)
    RecyclerView rvRecharges;

    @BindView(R.id.srl_enterprise_recharge_history_recharges)
    SmartRefreshLayout srlRecharges;

    @BindView(R.id.tv_enterprise_recharge_title)
    TextView tvTitle;

    /**
     * Created in onCreate with this activity as its view and disposed in onDestroy, so every
     * callback and listener below can use it without a null check.
     */
    private RechargePresenter presenter;

    private RechargeAdapter adapter;

    /**
     * The current page starts at 1. reload sets it back to 1, each load-more adds one first, and
     * the presenter reads it through getPageNumber.
     */
    private int page;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_recharge_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must exist before the refresh listeners can fire and before the reload at
        // the end of onCreate.
        presenter = new RechargePresenter(this);

        srlRecharges.setEnableRefresh(true);
        srlRecharges.setEnableLoadMore(true);
        srlRecharges.setEnableAutoLoadMore(true);
        // With this false, load-more does not trigger while the rows do not fill the screen, so a
        // short first page is not followed at once by a request for page 2.
        srlRecharges.setEnableLoadMoreWhenContentNotFull(false);

        srlRecharges.setRefreshHeader(new com.scwang.smartrefresh.header.MaterialHeader(this).setColorSchemeResources(R.color.app_main));
        srlRecharges.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.BallPulseFooter(this)
                .setSpinnerStyle(SpinnerStyle.Scale)
                .setAnimatingColor(ContextCompat.getColor(this, R.color.app_main))
                .setNormalColor(ContextCompat.getColor(this, R.color.app_main)));
        // Pull-down refresh goes through reload so the page returns to 1 before loading, rather
        // than reloading whatever page load-more reached.
        srlRecharges.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload();
            }
        });

        // Loading more fetches the next page
        srlRecharges.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
                           @Override
                           public void onLoadMore(RefreshLayout refreshLayout) {
                               // The page is raised before the call so getPageNumber already
                               // returns the next page; after page 1 has loaded, this asks for
                               // page 2.
                               page++;
                               presenter.loadRecharges();
                           }
                       }
        );
        // A one-pixel stroke in the divider colour, handed to the decoration builder to draw lines
        // between rows.
        Paint paint = new Paint();
        paint.setStrokeWidth(1f);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));

        rvRecharges.setLayoutManager(new LinearLayoutManager(this));
        rvRecharges.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(paint).build());

        adapter = new RechargeAdapter(this);
        rvRecharges.setAdapter(adapter);

        // The extra defaults to 1: value 1 shows the recharge title and 2 the other history title.
        // Any other value matches no case and leaves the layout's own title text.
        switch (getIntent().getIntExtra("ENTERPRISE_RECHARGE_HISTORY_TYPE", 1)) {
            case 1:
                tvTitle.setText(R.string.enterprise_recharge_history);
                break;
            case 2:
                tvTitle.setText(R.string.enterprise_credithang_history);
                break;
        }

        // The first load runs last, after the adapter and listeners are set, so results arriving
        // through showRecharges already have an adapter to fill.
        reload();
    }

    @OnClick(R.id.iv_enterprise_recharge_history_back)
    public void back() {
        finish();
    }

    private void reload() {
        page = 1;
        presenter.loadRecharges();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is built in onCreate, so it is non-null here and dispose runs once per
        // activity.
        presenter.dispose();
    }

    @Override
    public int getEnterpriseId() {
        // Returns -1 when the caller did not pass an enterprise id.
        return getIntent().getIntExtra("ENTERPRISE_RECHARGE_HISTORY_ENTERPRISEID", -1);
    }

    @Override
    public int getHistoryType() {
        // Uses the same default of 1 as the title switch, so the shown title and the type the
        // presenter reads agree when the extra is missing.
        return getIntent().getIntExtra("ENTERPRISE_RECHARGE_HISTORY_TYPE", 1);
    }

    @Override
    public int getPageNumber() {
        return page;
    }

    @Override
    public void showRecharges(List<Recharge> recharges) {
        // The list goes straight to the adapter; whether pages are appended or replaced is decided
        // by the adapter and presenter, not here.
        adapter.setItems(recharges);
    }

    @Override
    public void refresh3() {
        // Both animations are finished because this one callback ends either a refresh or a
        // load-more, and the view does not track which one started the request.
        srlRecharges.finishRefresh();
        srlRecharges.finishLoadMore();
    }
}
