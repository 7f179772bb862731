/*
 * Looks up the fourteen views of an enterprise management row and stores them on its holder. These
 * are the SwipeLayout with its delete action and content area, the text fields for name, contact,
 * phone, amounts, bank details and contract number, the two amount rows and the disabled switch.
 * Unbind nulls every field so the holder keeps no view references, and it may run only once per
 * binding.
 */
package cn.valvario.pms.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valvario.pms.R;

import com.daimajia.swipe.SwipeLayout;
import com.kyleduo.switchbutton.SwitchButton;

public class EnterpriseManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null to mark the binding as cleared.
   */
  private EnterpriseManagementAdapter.ViewHolder target;

  public EnterpriseManagementAdapter$ViewHolder_ViewBinding(
      EnterpriseManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the row layout has no view with that id or the view is of another type,
    // so the layout must provide all fourteen.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_management_item_delete, "field 'tvDelete'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_management_item_content, "field 'llContent'", LinearLayout.class);
    // The swipe container is stored under the same id that the adapter returns from
    // getSwipeLayoutResourceId.
    target.slSwipe = Utils.findRequiredViewAsType(source, R.id.sl_enterprise_management_item_swipe, "field 'slSwipe'", SwipeLayout.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_management_item_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_management_item_contact, "field 'tvContact'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_management_item_phone, "field 'tvPhone'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_management_item_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.tvAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_management_item_available_amount, "field 'tvAvailableAmount'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_management_item_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_management_item_bank, "field 'tvBank'", TextView.class);
    target.tvContractNo = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_management_item_contract_no, "field 'tvContractNo'", TextView.class);
    // The adapter shows or hides these two rows depending on the enterprise type.
    target.llPaymentAmount = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_management_item_payment_amount, "field 'llPaymentAmount'", LinearLayout.class);
    target.llBalanceAmount = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_management_item_balance_amount, "field 'llBalanceAmount'", LinearLayout.class);
    // Switch from the SwitchButton library that reflects whether the enterprise is disabled.
    target.sbDisabled = Utils.findRequiredViewAsType(source, R.id.sb_enterprise_management_item_disabled, "field 'sbDisabled'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    EnterpriseManagementAdapter.ViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.llContent = null;
    target.slSwipe = null;
    target.tvEnterpriseName = null;
    target.tvContact = null;
    target.tvPhone = null;
    target.tvPaymentAmount = null;
    target.tvAvailableAmount = null;
    target.tvBankCardNumber = null;
    target.tvBank = null;
    target.tvContractNo = null;
    target.llPaymentAmount = null;
    target.llBalanceAmount = null;
    target.sbDisabled = null;
  }
}
