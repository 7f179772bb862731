/*
 * Shows logs in tabs, one tab per log type fetched from the server. onCreate creates a
 * LogTypePresenter and subscribes a LogTypesSubscriber to the logTypes request, which runs on the
 * io scheduler and delivers on the main thread. showLogTypes, the LogTypeView callback, rebuilds
 * the parallel fragment and title lists and attaches a fresh pager adapter that reads them.
 * onDestroy disposes the presenter.
 */
package cn.valvario.pms.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.log.LogType;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.logfragment.LogFragment;
import cn.valvario.pms.ui.presenter.LogTypePresenter;
import cn.valvario.pms.ui.presenter.LogTypesSubscriber;
import cn.valvario.pms.ui.view.LogTypeView;
import cn.valvario.pms.web.api.LogApi;
import cn.valvario.pms.web.client.ApiRetrofitHolder;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LogManagementActivity extends BaseActivity implements LogTypeView{

    @BindView(R.id.tl_log_management_table)
    TabLayout tlTable;

    @BindView(R.id.vp_log_management_viewpager)
    ViewPager vpViewpager;

    private LogTypePresenter presenter;

    /**
     * Parallel to titles: index i of both lists belongs to the same log type, and the adapter
     * reads both, so they must stay the same length.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private List<String> titles = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_log_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LogTypePresenter(this);
        ApiRetrofitHolder.getRetrofit().create(LogApi.class).logTypes()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogTypesSubscriber(presenter, presenter, presenter.view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.iv_log_management_back)
    public void back(){
        finish();
    }

    @Override
    public void showLogTypes(List<LogType> types) {
        // A null list leaves the current tabs unchanged; an empty list clears both lists and
        // produces zero pages.
        if(types == null) return;

        fragments.clear();
        titles.clear();
        for(LogType type : types){
            fragments.add(LogFragment.newInstance(type.getLogTypeId()));
            titles.add(type.getName());
        }

        vpViewpager.setAdapter(new LogPagerAdapter(getSupportFragmentManager()));
        // The limit equals the page count, so once created every tab's fragment stays alive; with
        // 4 types, all 4 are kept. ViewPager raises values below 1 to 1.
        vpViewpager.setOffscreenPageLimit(titles.size());
        // Builds the tabs from the adapter, taking each tab's text from getPageTitle.
        tlTable.setupWithViewPager(vpViewpager);
    }

    /**
     * Inner class that reads the outer lists directly; its page count comes from titles.
     */
    final class LogPagerAdapter extends FragmentPagerAdapter {

        public LogPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A type with a null name gets an empty tab title rather than null.
            if(titles.get(position) == null){
                return "";
            } else {
                return titles.get(position);
            }
        }

    }

}
