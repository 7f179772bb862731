/*
 * Shows two order lists as swipeable pages under a tab strip: reservation orders first, then
 * orders. onCreate fills the parallel fragments and titles arrays, and the pager adapter then
 * reads both arrays by position. The back icon closes the screen.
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
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.orderfragment.OrderManagementFragment;
import cn.valvario.pms.ui.orderfragment.ReservationOrderManagementFragment;

import com.google.android.material.tabs.TabLayout;

/**
 * 订单管理页面
 */

public class OrderManagementActivity extends BaseActivity {

    /**
     * 切换页面
     */
    @BindView(R.id.tl_order_management_table)
    TabLayout tlTable;
    /**
     * 整个内容页面
     */
    @BindView(R.id.vp_order_management_viewpager)
    ViewPager vpViewpager;

    /**
     * 保存页面的数组
     */
    private Fragment[] fragments;
    /**
     * 保存标题的
     */
    private String[] titles;

    /**
     * 自定义的适配器
     */
    final class OrderManagementPagerAdapter extends FragmentPagerAdapter {
        /**
         * The adapter reads the outer activity's arrays directly, so they must be filled before
         * the adapter is set on the pager.
         */
        public OrderManagementPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            // The page count comes from titles, so fragments needs at least as many entries or
            // getItem throws at the missing position.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each fragment must sit at the same index as its title in the next line: index 0 is the
        // reservation list, index 1 is the order list.
        fragments = new Fragment[] { ReservationOrderManagementFragment.newInstance(), OrderManagementFragment.newInstance() };
        titles = new String[] { getString(R.string.reservation_order), getString(R.string.order) };

        vpViewpager.setAdapter(new OrderManagementPagerAdapter(getSupportFragmentManager()));
        // The limit equals the page count (2), so both pages are kept alive when off screen
        // instead of being rebuilt on each swipe.
        vpViewpager.setOffscreenPageLimit(titles.length);


        // Builds one tab per page from getPageTitle and keeps the selected tab and the visible
        // page in step.
        tlTable.setupWithViewPager(vpViewpager);
    }

    @OnClick(R.id.iv_order_management_back)
    public void back() {
        finish();
    }

}
