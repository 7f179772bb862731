/*
 * Connects a MenuMainFragment to its inflated layout through ButterKnife: the constructor fills
 * the fragment's nine view fields and sets debounced click listeners on seven views, routing them
 * to scan, orderManagement, logManagement and createNet. Each clickable view is kept in a field so
 * unbind can detach its listener later. unbind clears every field it set, on both the fragment and
 * this object, and may run only once.
 */
package cn.valvario.pms.ui.menufragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.google.android.material.appbar.AppBarLayout;

public class MenuMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind call then throws.
   */
  private MenuMainFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View viewLlMainScan;

  private View viewIvMainScan;

  private View viewLlMainOrderManagement;

  private View viewIvMainOrderManagement;

  private View viewLlMainLogManagement;

  private View viewIvMainLogManagement;

  private View viewLlMainMain;

  public MenuMainFragment_ViewBinding(final MenuMainFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView fails with an error naming the field or method in the given string
    // when the id is absent from source.
    target.ablMain = Utils.findRequiredViewAsType(source, R.id.abl_main, "field 'ablMain'", AppBarLayout.class);
    target.toolbarOpen = Utils.findRequiredView(source, R.id.include_toolbar_open, "field 'toolbarOpen'");
    target.toolbarClose = Utils.findRequiredView(source, R.id.include_toolbar_close, "field 'toolbarClose'");
    target.bgToolbarOpen = Utils.findRequiredView(source, R.id.bg_toolbar_open, "field 'bgToolbarOpen'");
    target.bgToolbarClose = Utils.findRequiredView(source, R.id.bg_toolbar_close, "field 'bgToolbarClose'");
    target.bgContent = Utils.findRequiredView(source, R.id.bg_content, "field 'bgContent'");
    target.rvMainMenu = Utils.findRequiredViewAsType(source, R.id.rv_main_menu, "field 'rvMainMenu'", RecyclerView.class);
    target.tvMainMain = Utils.findRequiredViewAsType(source, R.id.tv_main_main, "field 'tvMainMain'", TextView.class);
    target.ivOpenClose = Utils.findRequiredViewAsType(source, R.id.iv_main_open_close, "field 'ivOpenClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_scan, "method 'scan'");
    viewLlMainScan = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a handled one, so a double
    // tap does not run scan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scan(v);
      }
    });
    // The image and its surrounding layout both route to the same fragment method; the same
    // pairing is used for order and log management.
    view = Utils.findRequiredView(source, R.id.iv_main_scan, "method 'scan'");
    viewIvMainScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scan(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_order_management, "method 'orderManagement'");
    viewLlMainOrderManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderManagement(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_order_management, "method 'orderManagement'");
    viewIvMainOrderManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderManagement(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_log_management, "method 'logManagement'");
    viewLlMainLogManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logManagement(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_log_management, "method 'logManagement'");
    viewIvMainLogManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logManagement(v);
      }
    });
    // Only this layout opens the popup; the clicked view is passed on as its anchor.
    view = Utils.findRequiredView(source, R.id.ll_main_main, "method 'createNet'");
    viewLlMainMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createNet(v);
      }
    });
  }

  @Override
  public void unbind() {
    MenuMainFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it from holding the old view hierarchy after
    // unbinding.
    target.ablMain = null;
    target.toolbarOpen = null;
    target.toolbarClose = null;
    target.bgToolbarOpen = null;
    target.bgToolbarClose = null;
    target.bgContent = null;
    target.rvMainMenu = null;
    target.tvMainMain = null;
    target.ivOpenClose = null;

    // Listeners are set to null before the references are dropped, since each listener holds the
    // fragment.
    viewLlMainScan.setOnClickListener(null);
    viewLlMainScan = null;
    viewIvMainScan.setOnClickListener(null);
    viewIvMainScan = null;
    viewLlMainOrderManagement.setOnClickListener(null);
    viewLlMainOrderManagement = null;
    viewIvMainOrderManagement.setOnClickListener(null);
    viewIvMainOrderManagement = null;
    viewLlMainLogManagement.setOnClickListener(null);
    viewLlMainLogManagement = null;
    viewIvMainLogManagement.setOnClickListener(null);
    viewIvMainLogManagement = null;
    viewLlMainMain.setOnClickListener(null);
    viewLlMainMain = null;
  }
}
