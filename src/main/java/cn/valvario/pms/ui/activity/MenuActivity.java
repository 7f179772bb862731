/*
 * Main screen holding three fragment pages in a ViewPager, with a bottom navigation bar that
 * mirrors it and a badge for a count. Swiping a page checks the matching menu item, and tapping an
 * item moves the pager, so the fragment order and the menu order have to agree. On create, a
 * socket presenter is started by requesting a temporary token, and setCount() from CountView
 * updates the badge later. On destroy, a disconnect is scheduled on the io scheduler before the
 * presenter is disposed. The back key must be pressed twice within a second to leave.
 */
package cn.valvario.pms.ui.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import io.reactivex.Observable;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.VersionUpdateActivity;
import cn.valvario.pms.ui.presenter.SocketConnectionPresenter;
import cn.valvario.pms.ui.presenter.SocketDisconnectObserver;
import cn.valvario.pms.ui.presenter.SocketDisconnectSource;
import cn.valvario.pms.ui.view.CountView;
import cn.valvario.pms.ui.menufragment.MenuMainFragment;
import cn.valvario.pms.ui.menufragment.MenuMessageFragment;
import cn.valvario.pms.ui.menufragment.MenuMyFragment;
import cn.valvario.pms.util.DisplayUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import es.dmoral.toasty.Toasty;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 主页
 */
public class MenuActivity extends VersionUpdateActivity implements CountView {

    @BindView(R.id.bnv_menu_menu)
    BottomNavigationView bnvMenuMenu;

    @BindView(R.id.fl_menu_menu)
    FrameLayout flMenuMenu;

    @BindView(R.id.vp_menu_viewpager)
    ViewPager vpMenuViewpager;

    private QBadgeView messageBadge;

    /**
     * 缓存fragments
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu;
    }

    private long lastBackPressedTime;

    private SocketConnectionPresenter socketPresenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        socketPresenter = new SocketConnectionPresenter(this);
        socketPresenter.requestTempToken();

        // Screen size in pixels, used only to place the badge horizontally.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);

        messageBadge = new QBadgeView(this);
        // The badge is bound to the frame layout, not to a menu item, so its position comes from
        // the offsets set below.
        messageBadge.bindTarget(flMenuMenu);
        messageBadge.setShowShadow(false);
        messageBadge.setExactMode(false);
        // Shows 0 until setCount() supplies a value.
        messageBadge.setBadgeNumber(0);
        // Horizontal offset is half the screen width minus 20 dp, and vertical offset is 2 dp. On
        // a 1080-pixel-wide screen where 20 dp converts to 60 pixels, x is 540 - 60 = 480.
        messageBadge.setGravityOffset(point.x / 2 - DisplayUtils.dp2px(this, 20.0F), DisplayUtils.dp2px(this, 2.0F), false);
        messageBadge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
            @Override
            public void onDragStateChanged(int dragState, Badge badge, View targetView) {
            }
        });

        fragments.clear();
        // 需要顺序添加
        fragments.add(MenuMainFragment.newInstance());
        fragments.add(MenuMessageFragment.newInstance());
        fragments.add(MenuMyFragment.newInstance());

        vpMenuViewpager.setAdapter(new MenuPagerAdapter(getSupportFragmentManager()));

        // A limit equal to the page count keeps all three fragments alive off screen, so switching
        // tabs does not rebuild them.
        vpMenuViewpager.setOffscreenPageLimit(fragments.size());
        vpMenuViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every item is unchecked before the selected one is checked, so only the shown
                // page is highlighted. The page position is used as the menu index, which relies
                // on pages and items sharing one order.
                for (int i = 0; i < bnvMenuMenu.getMenu().size(); i++) {
                    bnvMenuMenu.getMenu().getItem(i).setChecked(false);
                }
                bnvMenuMenu.getMenu().getItem(position).setChecked(true);
            }
        });
        bnvMenuMenu.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Ids not listed here leave the page as it is. The method still returns true,
                // which marks the tapped item as selected.
                switch (menuItem.getItemId()) {
                    case R.id.menu_navigation_main:
                        vpMenuViewpager.setCurrentItem(0);
                        break;
                    case R.id.menu_navigation_message:
                        vpMenuViewpager.setCurrentItem(1);
                        break;
                    case R.id.menu_navigation_my:
                        vpMenuViewpager.setCurrentItem(2);
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final SocketConnectionPresenter socketPresenter = this.socketPresenter;
        // The disconnect runs on the io scheduler through SocketDisconnectSource, and
        // SocketDisconnectObserver receives the outcome on the main thread.
        Observable.create(new SocketDisconnectSource(socketPresenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SocketDisconnectObserver(socketPresenter));
        // Disposed right after the disconnect is scheduled, without waiting for it to finish.
        this.socketPresenter.dispose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of the back key is handled here. Other keys fall through to the default
        // handling at the end.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // A second press within 1000 ms finishes the activity; otherwise the time is stored
            // and a toast asks for another press. Presses at 0 and 800 ms exit, while presses at 0
            // and 1500 ms show the toast twice.
            if (System.currentTimeMillis() - lastBackPressedTime < 1000) {
                finish();
            } else {
                lastBackPressedTime = System.currentTimeMillis();
                Toasty.normal(this, getString(R.string.press_exit_again), 0).show();
            }
            // Consuming the event keeps the default back handling from closing the screen on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Serves the cached fragments by position, so page i is always fragments.get(i) and no new
     * fragment is built here.
     */
    final class MenuPagerAdapter extends FragmentPagerAdapter {

        public MenuPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    @Override
    public void setCount(int count) {
        // Passes the count straight to the badge created in onCreate.
        messageBadge.setBadgeNumber(count);
    }
}
