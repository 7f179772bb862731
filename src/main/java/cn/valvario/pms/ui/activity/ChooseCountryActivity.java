/*
 * Lists countries in a RecyclerView with sticky section headers, dividers and a side index bar
 * linked to the list. The header and label currently show a single hard-coded entry, which is
 * sorted by ContactSorter before it reaches the adapter. The back icon closes the screen.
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
import cn.valvario.pms.util.ContactSorter;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.address.CountryBean;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.CountryAdapter;
import cn.valvario.pms.widget.ZSideBar;
import cn.valvario.pms.widget.expand.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseCountryActivity extends BaseActivity implements BaseAdapter.OnItemClickListener {

    @BindView(R.id.rv_choose_country_countrys)
    RecyclerView rvCountrys;
    @BindView(R.id.zsb_choose_country_zsidebar)
    ZSideBar zsbZsidebar;
    @BindView(R.id.tv_choose_country_choose_country)
    TextView tvChooseCountry;

    private CountryAdapter adapter;

    @OnClick(R.id.iv_choose_country_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_country;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The label starts on the string resource for China, matching the only list entry.
        tvChooseCountry.setText(getString(R.string.china));

        adapter = new CountryAdapter(this);
        adapter.listener = this;
        // The sticky header decoration caches header views. The observer makes it drop that cache
        // whenever the adapter reports a full data change, so headers match new items.
        final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });

        rvCountrys.setLayoutManager(new LinearLayoutManager(this));
        Paint p = new Paint();
        p.setStrokeWidth(1);
        p.setColor(ContextCompat.getColor(this, R.color.windowBackground));
        // The header decoration is added before the divider, so it is applied first.
        rvCountrys.addItemDecoration(decoration);
        rvCountrys.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(p).build());
        rvCountrys.setAdapter(adapter);

        // The side bar needs the list's adapter, which is set just above.
        zsbZsidebar.setupWithRecycler(rvCountrys);

        List<CountryBean> items = new ArrayList<>();
        items.add(new CountryBean("中国"));
        // Items are sorted before being passed to the adapter, so sections and the side bar follow
        // the sorted order.
        ContactSorter.sort(items);
        adapter.setItems(items);
    }

    @Override
    public void onItemClick(int position) {

    }
}
