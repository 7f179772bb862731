/*
 * Links each view of a cashier desk row to the holder's fields: the swipe layout, the delete,
 * collect and return controls with their icons, and the name, money, refundable amount, note and
 * bill number views. Unbind nulls all fifteen fields again. Binding happens once, in the
 * constructor, against the inflated row. After unbind the object is spent, and any later unbind
 * throws.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;

public class CashierDeskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashierDeskAdapter.ViewHolder target;

  public CashierDeskAdapter$ViewHolder_ViewBinding(CashierDeskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This id is the one the adapter's getSwipeLayoutResourceId returns, so the swipe manager and
    // this field refer to the same SwipeLayout.
    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_cashier_desk_item_swipe, "field 'slSwipe'", SwipeLayout.class);
    // Each lookup throws at construction if the id is absent from source or the view's class
    // differs from the requested one. A row layout must therefore contain all fifteen views with
    // matching types.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_item_delete, "field 'tvDelete'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_item_collect, "field 'tvCollect'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_item_return, "field 'tvReturn'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_cashier_desk_item_collect, "field 'ivCollect'", ImageView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_cashier_desk_item_return, "field 'ivReturn'", ImageView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_cashier_desk_item_name, "field 'llName'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_item_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_item_money, "field 'tvMoney'", TextView.class);
    target.tvCanRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_item_can_refund_money, "field 'tvCanRefundMoney'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_item_note, "field 'tvNote'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_cashier_desk_item_money, "field 'llMoney'", LinearLayout.class);
    target.tvBillSn = Utils.findRequiredViewAsType(source, R.id.tv_cashier_desk_item_bill_sn, "field 'tvBillSn'", TextView.class);
    target.llBillSn = Utils.findRequiredViewAsType(source, R.id.ll_cashier_desk_item_bill_sn, "field 'llBillSn'", LinearLayout.class);
    target.rlReturn = Utils.findRequiredViewAsType(source, R.id.rl_cashier_desk_item_return, "field 'rlReturn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CashierDeskAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.slSwipe = null;
    target.tvDelete = null;
    target.tvCollect = null;
    target.tvReturn = null;
    target.ivCollect = null;
    target.ivReturn = null;
    target.llName = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvCanRefundMoney = null;
    target.tvNote = null;
    target.llMoney = null;
    target.tvBillSn = null;
    target.llBillSn = null;
    target.rlReturn = null;
  }
}
