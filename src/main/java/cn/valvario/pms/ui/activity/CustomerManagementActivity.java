/*
 * Shows the hotel's customer list in a RecyclerView with sticky section headers, row dividers and
 * a ZSideBar tied to the list. onCreate only builds the presenter, adapter and decorations. The
 * list itself is fetched in onResume through CustomerApi.consumerAll with the session token and
 * hotel id, on the io scheduler with results observed on the main thread. Because of this it is
 * fetched again each time the screen comes back to the front, for example after adding a customer.
 * showCustomers, the CustomerListView callback, sorts the customers and hands them to the adapter.
 * The title bar opens search, add or back, and tapping a row opens that customer's detail screen.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.util.ContactSorter;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.customer.Customer;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.CustomerListPresenter;
import cn.valvario.pms.ui.presenter.CustomerListSubscriber;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.CustomerManagementAdapter;
import cn.valvario.pms.ui.view.CustomerListView;
import cn.valvario.pms.web.api.CustomerApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.widget.ZSideBar;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

/**
 * 客人列表
 */
public class CustomerManagementActivity extends BaseActivity implements BaseAdapter.OnItemClickListener, CustomerListView {

    @BindView(R.id.rv_customer_management_customers)
    RecyclerView rvCustomers;
    @BindView(R.id.zsb_customer_management_zsidebar)
    ZSideBar zsbZsidebar;
    @BindView(R.id.tv_customer_management_title)
    TextView tvTitle;

    private CustomerManagementAdapter adapter;
    private CustomerListPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_customer_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The presenter is created before anything else because the CustomerListSubscriber built
        // in onResume reads presenter and presenter.view, and onResume always runs after onCreate.
        presenter = new CustomerListPresenter(this);

        tvTitle.setText(getString(R.string.customer_list));

        adapter = new CustomerManagementAdapter(this);
        // Row taps reach onItemClick through this listener field.
        adapter.listener = this;

        final StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        // RecyclerView calls onChanged for whole-data-set changes such as notifyDataSetChanged,
        // not for item-range notifications, so the sticky headers are rebuilt only on those.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public final void onChanged() {
                headersDecoration.invalidateHeaders();
            }
        });
        rvCustomers.setLayoutManager(new LinearLayoutManager(this));
        final Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        // Decorations draw in the order they are added, so the headers come before the dividers.
        rvCustomers.addItemDecoration(headersDecoration);
        rvCustomers.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this)
                .paint(paint)
                .build());
        rvCustomers.setAdapter(adapter);
        // The side bar is hooked up only after the layout manager and adapter are set on the list.
        zsbZsidebar.setupWithRecycler(rvCustomers);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so there is no separate initial load in
        // onCreate.
        ApiRetrofitHolder.getRetrofit().create(CustomerApi.class)
                .consumerAll(UserSession.getToken(), UserSession.getHotelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomerListSubscriber(presenter, presenter, presenter.view));
    }

    @OnClick(R.id.ll_customer_management_top)
    public void search() {
        startActivity(new Intent(this, CustomerSearchActivity.class));
    }

    @OnClick(R.id.iv_customer_management_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_customer_management_add)
    public void add() {
        Intent intent = new Intent();
        intent.setClass(this, CustomerAddActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(this, CustomerDetailActivity.class);
        // The item at position must be Parcelable, otherwise this cast throws ClassCastException.
        intent.putExtra("CUSTOMER_DETAIL", (Parcelable) adapter.getItem(position));
        startActivity(intent);
    }

    @Override
    public final void showCustomers(List<Customer> customers) {
        // A null list leaves the current rows as they are rather than clearing them.
        if (customers == null) {
            return;
        }
        // Any return value of ContactSorter.sort is ignored, so the order the adapter shows comes
        // from changes it makes to this same list.
        ContactSorter.sort(customers);
        adapter.setItems(customers);
    }

}
