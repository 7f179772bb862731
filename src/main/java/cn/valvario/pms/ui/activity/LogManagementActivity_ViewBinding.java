/*
 * Binds the tab layout and view pager fields of the log-management screen and routes taps on the
 * back icon to back. unbind nulls both fields and removes the listener; a second call throws
 * IllegalStateException.
 */
package cn.valvario.pms.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.google.android.material.tabs.TabLayout;

public class LogManagementActivity_ViewBinding implements Unbinder {
  private LogManagementActivity target;

  private View viewBack;

  public LogManagementActivity_ViewBinding(final LogManagementActivity target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing under source or the view has the wrong class, naming the
    // field in the message.
    target.tlTable = Utils.findRequiredViewAsType(source, R.id.tl_log_management_table, "field 'tlTable'", TabLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_log_management_viewpager, "field 'vpViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_log_management_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LogManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes a repeated unbind fail fast.
    this.target = null;

    target.tlTable = null;
    target.vpViewpager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
