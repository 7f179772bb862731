/*
 * Binds MenuActivity's view pager, bottom navigation bar and frame layout by id into the
 * activity's fields, failing if any id is missing from the layout, and nulls them again in
 * unbind(). No listeners are attached here; MenuActivity sets its own in onCreate. A second
 * unbind() throws IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MenuActivity_ViewBinding implements Unbinder {
    private MenuActivity target;

    public MenuActivity_ViewBinding(final MenuActivity target, View source) {
        this.target = target;

        target.vpMenuViewpager = Utils.findRequiredViewAsType(source, R.id.vp_menu_viewpager, "field 'vpMenuViewpager'", ViewPager.class);
        target.bnvMenuMenu = Utils.findRequiredViewAsType(source, R.id.bnv_menu_menu, "field 'bnvMenuMenu'", BottomNavigationView.class);
        target.flMenuMenu = Utils.findRequiredViewAsType(source, R.id.fl_menu_menu, "field 'flMenuMenu'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MenuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpMenuViewpager = null;
        target.bnvMenuMenu = null;
        target.flMenuMenu = null;
    }
}
