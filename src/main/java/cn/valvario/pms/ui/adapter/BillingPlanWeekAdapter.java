/*
 * Shows a week-based billing plan as swipeable rows, one per BillingPlanWeek item, each with a
 * weekday label, a price, two switches and a delete view. Binding turns the item's numeric type
 * into a weekday name, formats the price and restores both switch states. It also wires the
 * switches to write straight back into the item. Taps on the weekday, price or delete view are
 * forwarded by position to the public listener.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.pricetagroom.BillingPlanWeek;
import cn.valvario.pms.util.MoneyUtils;

import com.daimajia.swipe.SwipeLayout;

public class BillingPlanWeekAdapter extends BaseSwipeAdapter {

    /**
     * This is read at bind time, so rows bound while it is null get no tap handlers for the
     * weekday, price or delete views.
     */
    public OnPlanItemListener listener;

    public BillingPlanWeekAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        return R.id.sl_billing_plan_week_item_swipe;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_billing_plan_week_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The open listener is added only while the swipe layout has no tag under that id. Once
        // attached, starting to open this row closes every other open row.
        if (viewHolder.slSwipe.getTag(getSwipeLayoutResourceId(position)) == null) {
            viewHolder.slSwipe.addSwipeListener(new com.daimajia.swipe.SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    mItemManger.closeAllExcept(layout);
                }
            });
        }
        mItemManger.bind(viewHolder.itemView, position);
        String week = "";
        // A null type leaves the label empty. Types 0 to 6 map to Sunday through Saturday, so type
        // 3 gives the wednesday string. Any other value falls through with an empty label.
        if (((BillingPlanWeek) getItem(position)).getType() == null) {
            viewHolder.tvWeek.setText(week);
        } else {
            switch (((BillingPlanWeek) getItem(position)).getType()) {
                case 0:
                    week = context.getString(R.string.sunday);
                    break;
                case 1:
                    week = context.getString(R.string.monday);
                    break;
                case 2:
                    week = context.getString(R.string.tuesday);
                    break;
                case 3:
                    week = context.getString(R.string.wednesday);
                    break;
                case 4:
                    week = context.getString(R.string.thursday);
                    break;
                case 5:
                    week = context.getString(R.string.friday);
                    break;
                case 6:
                    week = context.getString(R.string.saturday);
                    break;
            }
            viewHolder.tvWeek.setText(week);
        }

        viewHolder.tvPrice.setText(String.valueOf(context.getString(R.string.currency_symbol) + MoneyUtils.formatDecimal(((BillingPlanWeek) getItem(position)).getPrice())));
        // The switch states are restored before the new listeners below are attached, so those
        // listeners react only to later user toggles.
        if (((BillingPlanWeek) getItem(position)).isMemberJoin()) {
            viewHolder.sbMember.setCheckedImmediatelyNoEvent(true);
        } else {
            viewHolder.sbMember.setCheckedImmediatelyNoEvent(false);
        }
        if (((BillingPlanWeek) getItem(position)).isEnterpriseJoin()) {
            viewHolder.sbEnterprise.setCheckedImmediatelyNoEvent(true);
        } else {
            viewHolder.sbEnterprise.setCheckedImmediatelyNoEvent(false);
        }
        // These listeners capture this bind's position and write the toggled state into the item
        // at that position. Nothing is reported to the listener field.
        viewHolder.sbMember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((BillingPlanWeek) getItem(position)).setMemberJoin(isChecked);
            }
        });
        viewHolder.sbEnterprise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((BillingPlanWeek) getItem(position)).setEnterpriseJoin(isChecked);
            }
        });
        if (listener != null) {
            viewHolder.tvWeek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every handler calls mItemManger.closeAllItems() before it hands the position to the
                    // listener.
                    mItemManger.closeAllItems();
                    listener.onWeekClick(position);
                }
            });
            viewHolder.tvPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onPriceClick(position);
                }
            });
            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemManger.closeAllItems();
                    listener.onDelete(position);
                }
            });
        }
    }

    /**
     * The binding class fills these fields from the annotated ids, and all six ids must exist in
     * layout_billing_plan_week_item.
     */
    static class ViewHolder extends BaseSwipeAdapter.ViewHolder {
        @BindView(R.id.tv_billing_plan_week_item_delete)
        TextView tvDelete;
        @BindView(R.id.tv_billing_plan_week_item_week)
        TextView tvWeek;
        @BindView(R.id.tv_billing_plan_week_item_price)
        TextView tvPrice;
        @BindView(R.id.sl_billing_plan_week_item_swipe)
        SwipeLayout slSwipe;
        @BindView(R.id.sb_billing_plan_week_item_member_join)
        com.kyleduo.switchbutton.SwitchButton sbMember;
        @BindView(R.id.sb_billing_plan_week_item_enterprise_join)
        com.kyleduo.switchbutton.SwitchButton sbEnterprise;

        @SuppressWarnings("WeakerAccess")
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Each method receives the adapter position of the row whose view was tapped, and open rows
     * are already closed when it runs.
     */
    public interface OnPlanItemListener {
        void onWeekClick(int position);

        void onPriceClick(int position);

        void onDelete(int position);
    }
}
