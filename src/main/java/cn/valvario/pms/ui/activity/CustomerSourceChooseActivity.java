/*
 * Lets the user pick a customer source from the hotel's list and returns it to the caller. The
 * presenter, built with this activity for both of its arguments, loads the sources when the screen
 * opens and on each swipe-to-refresh. It reads the hotel id through getHotelId and delivers the
 * sources to showCustomerSources, after which refresh3 stops the spinner. The
 * CUSTOMER_SOURCE_MAYBE_MEMBER extra decides which sources are shown. A tap returns the chosen
 * source with result code 101 and closes the screen.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.choose.CustomerSource;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.CustomerSourcePresenter;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.CustomerSourceChooseAdapter;
import cn.valvario.pms.ui.view.CustomerSourceView;

import java.util.ArrayList;
import java.util.List;

/**
 * 客源来源
 */
public class CustomerSourceChooseActivity extends BaseActivity implements BaseAdapter.OnItemClickListener, CustomerSourceView {

    @BindView(R.id.srl_customer_source_choose_sources)
    SwipeRefreshLayout srlSources;
    @BindView(R.id.rv_customer_source_choose_sources)
    RecyclerView rvSources;

    private CustomerSourceChooseAdapter adapter;
    private CustomerSourcePresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_customer_source_choose;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        presenter = new CustomerSourcePresenter(this, this);

        srlSources.setColorSchemeResources(R.color.app_main);
        srlSources.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // Pull-to-refresh reloads the whole list; there is no paging on this screen.
                presenter.loadCustomerSources();
            }
        });

        rvSources.setLayoutManager(new LinearLayoutManager(this));

        final Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvSources.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint)
                .build());

        adapter = new CustomerSourceChooseAdapter(this);
        adapter.listener = this;
        rvSources.setAdapter(adapter);

        // The first load starts only after the adapter is set, since showCustomerSources writes
        // straight into it.
        presenter.loadCustomerSources();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.iv_customer_source_choose_back)
    public void back() {
        finish();
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent();
        // The item must be Parcelable; it is returned under the key CUSTOMER_SOURCE_CHOOSE.
        intent.putExtra("CUSTOMER_SOURCE_CHOOSE", (Parcelable) adapter.getItem(position));
        setResult(101, intent);
        finish();
    }

    @Override
    public final void refresh3() {
        // The check skips setRefreshing when the load came from onCreate and no spinner is
        // showing.
        if (srlSources.isRefreshing())
            srlSources.setRefreshing(false);
    }

    @Override
    public final int getHotelId() {
        return UserSession.getHotelId();
    }

    @Override
    public final void showCustomerSources(List<CustomerSource> list) {
        // A null list leaves the current rows unchanged.
        if (list != null) {
            // The extra defaults to false when absent, so sources with type id 2 are dropped
            // unless the caller opts in.
            final boolean memberAccepted =
                    getIntent().getBooleanExtra("CUSTOMER_SOURCE_MAYBE_MEMBER", false);
            if (memberAccepted) {
                adapter.setItems(list);
            } else {
                final List<CustomerSource> sources = new ArrayList<>();
                // Example: sources with type ids 1, 2 and 3 and no extra leave the adapter with
                // the 1 and 3 entries, in their original order.
                for (CustomerSource source : list) {
                    if (source.getType_id() != 2) {
                        sources.add(source);
                    }
                }
                adapter.setItems(sources);
            }
        }
    }

}
