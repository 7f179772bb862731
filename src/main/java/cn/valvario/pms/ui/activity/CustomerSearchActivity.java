/*
 * Searches the hotel's customers as the user types. Every text change sends
 * CustomerApi.customerSearch with the session token, hotel id and current text, on the io
 * scheduler with results observed on the main thread, and the results reach showSearchResults.
 * Before a new request, and when the field becomes empty, the presenter's disposable is disposed
 * if it is still live; emptying the field also clears the list. Touching the list moves focus off
 * the field and hides the keyboard. A tapped customer either opens its detail or goes back to the
 * caller, depending on the CUSTOMER_SEARCH_TYPE extra.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.customer.Customer;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.CustomerSearchPresenter;
import cn.valvario.pms.ui.presenter.CustomerSearchSubscriber;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.CustomerSearchAdapter;
import cn.valvario.pms.ui.view.CustomerSearchView;
import cn.valvario.pms.web.api.CustomerApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class CustomerSearchActivity extends BaseActivity implements BaseAdapter.OnItemClickListener, CustomerSearchView {

    @BindView(R.id.cl_customer_search_root)
    ConstraintLayout clRoot;
    @BindView(R.id.et_customer_search_search)
    EditText etSearch;
    @BindView(R.id.rv_customer_search_customers)
    RecyclerView rvCustomers;

    private CustomerSearchAdapter adapter;
    private CustomerSearchPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_customer_search;
    }

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public final boolean isStatusBarDarkMode() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        presenter = new CustomerSearchPresenter(this);

        final Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(this, R.color.divider));
        rvCustomers.setLayoutManager(new LinearLayoutManager(this));
        rvCustomers.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(paint)
                .build());

        adapter = new CustomerSearchAdapter(this);
        adapter.listener = this;
        rvCustomers.setAdapter(adapter);

        //设置可获取焦点
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        //请求获取焦点
        etSearch.requestFocus();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnTouch(R.id.rv_customer_search_customers)
    public boolean onScrollTouch() {
        // Focus moves to the root layout first, so the edit text loses focus before the keyboard
        // is hidden.
        clRoot.setFocusable(true);
        clRoot.setFocusableInTouchMode(true);
        clRoot.requestFocus();
        hideKeyboard();
        // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls and its
        // rows still get taps.
        return false;
    }

    @OnTextChanged(R.id.et_customer_search_search)
    public void phoneChange(CharSequence charSequence, int start, int count, int after) {
        // The adapter's keyword is updated on every change, including to an empty string, before
        // any request is made.
        adapter.keyword = charSequence.toString();
        // Empty text makes no request: any live search is disposed and the list is emptied, so
        // deleting the last character shows no rows.
        if (TextUtils.isEmpty(charSequence.toString())) {
            if (presenter.disposable != null && !presenter.disposable.isDisposed()) {
                presenter.disposable.dispose();
            }
            adapter.setItems(new ArrayList<Customer>());
            return;
        }
        String keyword = charSequence.toString();
        // 取消上一次尚未完成的搜索
        if (presenter.disposable != null && !presenter.disposable.isDisposed()) {
            presenter.disposable.dispose();
        }
        // A request goes out for every non-empty change, so typing "abc" sends searches for "a",
        // "ab" and "abc", with the disposal above applied before each.
        ApiRetrofitHolder.getRetrofit().create(CustomerApi.class)
                .customerSearch(UserSession.getToken(), UserSession.getHotelId(), keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomerSearchSubscriber(presenter, presenter, presenter.view));
    }

    @OnClick(R.id.tv_customer_search_cancel)
    public void back() {
        finish();
    }

    @Override
    public final void showSearchResults(List<Customer> customers) {
        // A null result shows an empty list instead of leaving the previous results on screen.
        if (customers == null) {
            adapter.setItems(new ArrayList<Customer>());
            return;
        }
        adapter.setItems(customers);
    }

    @Override
    public final void onItemClick(int position) {
        // A missing extra defaults to 0, so the launch from the customer list screen, which puts
        // no extra, opens the detail screen.
        int type = getIntent().getIntExtra("CUSTOMER_SEARCH_TYPE", 0);
        if (type == 0) {
            Intent intent = new Intent();
            intent.setClass(this, CustomerDetailActivity.class);
            // The item at position must be Parcelable, otherwise the cast throws
            // ClassCastException.
            intent.putExtra("CUSTOMER_DETAIL", (Parcelable) adapter.getItem(position));
            startActivity(intent);
        } else {
            // Any non-zero type returns the chosen customer under CUSTOMER_SEARCH_CUSTOMER with
            // result code 5425 and closes, for a caller that started this screen for a result.
            Intent intent = new Intent();
            intent.putExtra("CUSTOMER_SEARCH_CUSTOMER", (Parcelable) adapter.getItem(position));
            setResult(5425, intent);
            finish();
        }
    }

}
