/*
 * Adapter for a swipeable list of custom pricing plans, each shown as a start date, an end date, a
 * price and two join switches. onBindViewHolder reads the BillingPlanCustom at the row's position,
 * formats it into the row, and wires two kinds of input. The switches write their new state back
 * through the item's setters, while taps on the dates, the price and the delete action are
 * forwarded with the position to the listener field. Swipe state is shared through mItemManger,
 * which closes other rows when one opens and closes all rows before any forwarded tap.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateUtils;
import cn.valvario.pms.util.MoneyUtils;
import cn.valvario.pms.entity.pricetagroom.BillingPlanCustom;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * 自定义方案适配器
 */

public class BillingPlanCustomAdapter extends BaseSwipeAdapter {

    public BillingPlanCustomAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        // Must match the swipe layout id in layout_billing_plan_custom_item, since mItemManger
        // finds each row's swipe layout by it.
        return R.id.sl_billing_plan_custom_item_swipe;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_billing_plan_custom_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // Unset only on a holder's first bind, so the open listener is added once. The check has
        // to come before mItemManger.bind, which uses the same id.
        if (mHolder.slSwipe.getTag(R.id.sl_billing_plan_custom_item_swipe) == null) {
            mHolder.slSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    mItemManger.closeAllExcept(layout);
                }
            });
        }

        mItemManger.bind(mHolder.itemView, position);

        // Both dates use the pattern yyyy-MM-dd, giving a four-digit year followed by a two-digit
        // month and day. A null calendar makes this throw.
        mHolder.tvStartTime.setText(DateUtils.formatDate(((BillingPlanCustom) getItem(position)).getStartCalendar().getTime(), "yyyy-MM-dd"));
        mHolder.tvEndTime.setText(DateUtils.formatDate(((BillingPlanCustom) getItem(position)).getEndCalendar().getTime(), "yyyy-MM-dd"));

        // The currency symbol resource is prefixed to the decimal string that MoneyUtils produces
        // from the price.
        mHolder.tvPrice.setText(context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(((BillingPlanCustom) getItem(position)).getPrice()));

        // Checked state is set with the no-event variant, which skips the change listener. A
        // recycled holder still carries the listener from its previous position until that
        // listener is replaced below, so a normal set here would write this row's state into the
        // other item.
        if (((BillingPlanCustom) getItem(position)).isMemberJoin()){
            mHolder.sbMember.setCheckedImmediatelyNoEvent(true);
        }else {
            mHolder.sbMember.setCheckedImmediatelyNoEvent(false);
        }

        if (((BillingPlanCustom) getItem(position)).isEnterpriseJoin()){
            mHolder.sbEnterprise.setCheckedImmediatelyNoEvent(true);
        }else {
            mHolder.sbEnterprise.setCheckedImmediatelyNoEvent(false);
        }


        // Switch changes go through setMemberJoin on the object that getItem returns for this
        // position. Unlike taps, these changes are handled even when listener is null, and they
        // never call it.
        mHolder.sbMember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((BillingPlanCustom) getItem(position)).setMemberJoin(isChecked);

            }
        });

        mHolder.sbEnterprise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((BillingPlanCustom) getItem(position)).setEnterpriseJoin(isChecked);

            }
        });

        // Tap handlers are set only when a listener exists at bind time, and each handler captures
        // this bind's position.
        if (listener != null) {
            mHolder.tvStartTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing open rows first means a revealed delete action does not stay open
                    // behind whatever the host does next.
                    mItemManger.closeAllItems();
                    listener.onStartTimeClick(position);
                }
            });

            mHolder.tvEndTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onEndTimeClick(position);
                }
            });

            mHolder.tvPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onCustomPlanPriceClick(position);
                }
            });

            mHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onCustomPlanDelete(position);
                }
            });
        }
    }

    static class ViewHolder extends BaseSwipeAdapter.ViewHolder {
        @BindView(R.id.tv_billing_plan_custom_item_delete)
        TextView tvDelete;
        @BindView(R.id.tv_billing_plan_custom_item_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_billing_plan_custom_item_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_billing_plan_custom_item_price)
        TextView tvPrice;
        @BindView(R.id.ll_billing_plan_custom_item_price)
        LinearLayout llPrice;
        @BindView(R.id.ll_billing_plan_custom_item_content)
        LinearLayout llContent;
        @BindView(R.id.sl_billing_plan_custom_item_swipe)
        SwipeLayout slSwipe;
        @BindView(R.id.sb_billing_plan_custom_item_member_join)
        SwitchButton sbMember;
        @BindView(R.id.sb_billing_plan_custom_item_enterprise_join)
        SwitchButton sbEnterprise;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Every method receives the position the row had when it was last bound.
     */
    public interface PlanCustomItemListener {

        void onCustomPlanDelete(int pos);

        void onStartTimeClick(int pos);

        void onEndTimeClick(int pos);

        void onCustomPlanPriceClick(int pos);
    }

    /**
     * Public and possibly null. It is read at each bind, so it should be set before rows are
     * bound.
     */
    public PlanCustomItemListener listener;


}
