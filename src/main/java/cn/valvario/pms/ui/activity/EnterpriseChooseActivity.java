/*
 * Lists enterprises and filters them as the user types, then either opens an enterprise's details
 * or returns the chosen one to the caller, depending on the ENTERPRISE_CHOOSE_TYPE extra. Two
 * presenters feed the same list: enterpriseLoader loads the full list, and keyword searches run
 * under enterpriseSearcher, whose subscription field is checked and cancelled on every text
 * change. showEnterpriseOptions replaces the adapter's items. Both presenters are created in
 * onCreate before any text can change and are disposed in onDestroy.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.valvario.pms.R;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.enterprise.Enterprise;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.presenter.EnterprisePresenter;
import cn.valvario.pms.ui.presenter.EnterpriseSearchPresenter;
import cn.valvario.pms.ui.presenter.EnterpriseSearchSubscriber;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.EnterpriseChooseAdapter;
import cn.valvario.pms.ui.view.EnterpriseListView;
import cn.valvario.pms.ui.view.EnterpriseOptionView;
import cn.valvario.pms.web.client.ApiRetrofitHolder;
import cn.valvario.pms.web.api.EnterpriseApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class EnterpriseChooseActivity extends BaseActivity implements
        BaseAdapter.OnItemClickListener,
        EnterpriseListView,
        EnterpriseOptionView {

    @BindView(R.id.tv_enterprise_choose_title)
    TextView tvTitle;
    @BindView(R.id.rv_enterprise_choose_enterprises)
    RecyclerView rvEnterprises;
    /**
     * Stays null in browse mode and becomes false in choose mode; getDisabledFilter() returns it
     * and it is sent with each search request.
     */
    private Boolean selectable;

    private EnterpriseSearchPresenter enterpriseSearcher;
    private EnterprisePresenter enterpriseLoader;

    private EnterpriseChooseAdapter adapter;

    @OnClick(R.id.iv_enterprise_choose_back)
    public void back() {
        finish();
    }

    @OnTextChanged(value = R.id.et_enterprise_choose_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void enterpriseChange(CharSequence text, int start, int before, int count) {
        // The adapter's keyword is updated on every change, including when the box is cleared to
        // empty.
        adapter.keyword = text.toString();
        // An emptied box cancels any search still running and reloads the whole list, so late
        // search results cannot replace it.
        if (TextUtils.isEmpty(text.toString())) {
            if (enterpriseSearcher.subscription != null && !enterpriseSearcher.subscription.isDisposed()) {
                enterpriseSearcher.subscription.dispose();
            }
            enterpriseLoader.loadEnterprises();
            return;
        }
        EnterpriseSearchPresenter searcher = enterpriseSearcher;
        String keyword = text.toString();
        // cancel the previous search before starting a new one
        if (searcher.subscription != null && !searcher.subscription.isDisposed()) {
            searcher.subscription.dispose();
        }
        // The request runs on an io thread and its result is observed on the main thread, where
        // views can be updated; token and hotel id come from UserSession, not from this screen's
        // Intent.
        ApiRetrofitHolder.getRetrofit().create(EnterpriseApi.class)
                .enterpriseSearch(UserSession.getToken(), UserSession.getHotelId(), keyword, searcher.view.getDisabledFilter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EnterpriseSearchSubscriber(searcher, searcher, searcher.view));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_enterprise_choose;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterpriseLoader = new EnterprisePresenter(this);
        enterpriseSearcher = new EnterpriseSearchPresenter(this);

        // Type 0, which is also the default when the extra is missing, selects browse mode; any
        // other value selects choose mode.
        if (getIntent().getIntExtra("ENTERPRISE_CHOOSE_TYPE", 0) == 0) {
            tvTitle.setText(R.string.enterprise_search);
        } else {
            tvTitle.setText(R.string.enterprise_choose);
            // Only choose mode assigns selectable, giving it false.
            selectable = false;
        }

        rvEnterprises.setLayoutManager(new LinearLayoutManager(this));
        // A 1-pixel stroke in the divider colour is drawn between rows.
        Paint p = new Paint();
        p.setStrokeWidth(1);
        p.setColor(ContextCompat.getColor(this, R.color.divider));
        rvEnterprises.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paint(p)
                .build());
        adapter = new EnterpriseChooseAdapter(this);
        // Setting the listener routes row taps back to onItemClick.
        adapter.listener = this;
        rvEnterprises.setAdapter(adapter);

        // Loads the full list at start, before any text is typed.
        enterpriseLoader.loadEnterprises();
    }

    @Override
    public final void onItemClick(int position) {
        if (getIntent().getIntExtra("ENTERPRISE_CHOOSE_TYPE", 0) == 0) {
            Intent intent = new Intent();
            intent.setClass(this, EnterpriseDetailActivity.class);
            // Browse mode passes the id and contract number, both read from the adapter's item at
            // the tapped position.
            intent.putExtra("ENTERPRISE_DETAIL_ENTERPRISE_ID", adapter.getItem(position).getId());
            intent.putExtra("ENTERPRISE_DETAIL_CONTRACTNO", adapter.getItem(position).getContractNo());
            startActivity(intent);
            return;
        }
        Intent intent = new Intent();
        // The item is cast to Parcelable, so the adapter's item type must implement it or this
        // throws ClassCastException.
        intent.putExtra("ENTERPRISE_CHOOSE", (Parcelable) adapter.getItem(position));
        // The caller receives result code 432, with the chosen enterprise under ENTERPRISE_CHOOSE.
        setResult(432, intent);
        finish();
    }

    @Override
    public final Boolean getDisabledFilter() {
        return selectable;
    }

    @Override
    public void onDestroy() {
        // Both presenters are disposed here, matching their creation in onCreate.
        super.onDestroy();
        enterpriseLoader.dispose();
        enterpriseSearcher.dispose();
    }

    @Override
    public final void showEnterpriseOptions(List<Enterprise> enterprises) {
        adapter.setItems(enterprises);
    }

    @Override
    public final void refresh3() {
    }
}
