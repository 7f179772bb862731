/*
 * Shows enterprises for management, one swipe row each, with name, contact, phone, bank details,
 * contract number, a disabled switch, and either the balance or the payment amount depending on
 * type. The base class's item manager mItemManger tracks the rows. Binding registers each row with
 * it, opening one row closes the others, and every tap closes all rows before the listener is
 * called. Swiping is turned off on every bind.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.enterprise.Enterprise;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.kyleduo.switchbutton.SwitchButton;

public class EnterpriseManagementAdapter extends BaseSwipeAdapter {

    /**
     * Receives content taps and delete taps; if it is null when a row is bound, that row gets no
     * click handlers.
     */
    public ManagementItemListener listener;

    public EnterpriseManagementAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_enterprise_management_item,
                parent, false);
        return new EnterpriseManagementAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        EnterpriseManagementAdapter.ViewHolder viewHolder = (EnterpriseManagementAdapter.ViewHolder) holder;

        if (viewHolder.slSwipe.getTag(R.id.sl_enterprise_management_item_swipe) == null) {
            // When a row starts opening, the manager closes every other row, so at most one stays
            // open.
            viewHolder.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    mItemManger.closeAllExcept(layout);
                }
            });
        }
        // Registers the row view with the base class's item manager for position i.
        mItemManger.bind(viewHolder.itemView, i);

        // Turned off on every bind, so the user cannot drag this row open to reach the delete
        // view.
        viewHolder.slSwipe.setSwipeEnabled(false);

        viewHolder.tvEnterpriseName.setText(((Enterprise) getItem(i)).getName());
        viewHolder.tvContact.setText(((Enterprise) getItem(i)).getContact());
        viewHolder.tvPhone.setText(((Enterprise) getItem(i)).getMobilePhone());
        viewHolder.tvPaymentAmount.setText(MoneyUtils.formatDecimal(((Enterprise) getItem(i)).getHangAmount()));
        viewHolder.tvAvailableAmount.setText(MoneyUtils.formatDecimal(((Enterprise) getItem(i)).getBalance()));
        viewHolder.tvBank.setText(((Enterprise) getItem(i)).getBank());
        viewHolder.tvBankCardNumber.setText(((Enterprise) getItem(i)).getBankNo());
        viewHolder.tvContractNo.setText(((Enterprise) getItem(i)).getContractNo());
        // Sets the switch to the disabled flag without firing its change event, so binding does
        // not look like a user toggle.
        viewHolder.sbDisabled.setCheckedImmediatelyNoEvent(((Enterprise) getItem(i)).isDisabled());

        // Type 0 shows the balance row and hides the payment row, and type 1 does the reverse; any
        // other type leaves both rows as the recycled view had them.
        switch (((Enterprise) getItem(i)).getType()) {

            case 0:
                viewHolder.llBalanceAmount.setVisibility(View.VISIBLE);
                viewHolder.llPaymentAmount.setVisibility(View.GONE);
                break;

            case 1:
                viewHolder.llBalanceAmount.setVisibility(View.GONE);
                viewHolder.llPaymentAmount.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

        if (null != listener) {
            viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing all rows first means no row stays open after a tap on any row's
                    // content.
                    mItemManger.closeAllItems();
                    listener.onItemClick(i);
                }
            });

            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    // onDelete gets no position; it reports only that a delete view was tapped.
                    listener.onDelete();
                }
            });
        }
    }

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        return R.id.sl_enterprise_management_item_swipe;
    }

    /**
     * Callback for content taps, which pass the row position, and delete taps, which pass none.
     */
    public interface ManagementItemListener {
        void onItemClick(int position);
        void onDelete();
    }

    static class ViewHolder extends BaseSwipeAdapter.ViewHolder {

        @BindView(R.id.tv_enterprise_management_item_delete)
        TextView tvDelete;
        @BindView(R.id.ll_enterprise_management_item_content)
        LinearLayout llContent;
        @BindView(R.id.sl_enterprise_management_item_swipe)
        SwipeLayout slSwipe;
        @BindView(R.id.tv_enterprise_management_item_enterprise_name)
        TextView tvEnterpriseName;
        @BindView(R.id.tv_enterprise_management_item_contact)
        TextView tvContact;
        @BindView(R.id.tv_enterprise_management_item_phone)
        TextView tvPhone;
        @BindView(R.id.tv_enterprise_management_item_payment_amount)
        TextView tvPaymentAmount;
        @BindView(R.id.tv_enterprise_management_item_available_amount)
        TextView tvAvailableAmount;
        @BindView(R.id.tv_enterprise_management_item_bank_card_number)
        TextView tvBankCardNumber;
        @BindView(R.id.tv_enterprise_management_item_bank)
        TextView tvBank;
        @BindView(R.id.tv_enterprise_management_item_contract_no)
        TextView tvContractNo;
        @BindView(R.id.ll_enterprise_management_item_payment_amount)
        LinearLayout llPaymentAmount;
        @BindView(R.id.ll_enterprise_management_item_balance_amount)
        LinearLayout llBalanceAmount;
        @BindView(R.id.sb_enterprise_management_item_disabled)
        SwitchButton sbDisabled;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
