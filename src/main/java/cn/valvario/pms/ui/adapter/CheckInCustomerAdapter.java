/*
 * Fills a RecyclerView list of check-in customers, where each row shows a ConsumersBean's name and
 * its id card followed by the id type in parentheses. Row creation inflates one layout for every
 * view type. The RecyclerView bind callback and BaseAdapter's bindItem both lead into the same
 * private binding step.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.ConsumersBean;

public class CheckInCustomerAdapter extends BaseAdapter {

    public CheckInCustomerAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_check_in_customer_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only for holders made by onCreateViewHolder above.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    /**
     * Every item must be a ConsumersBean or the casts throw; a null name shows as empty text.
     */
    private void bindHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(((ConsumersBean) getItem(position)).getConsumerName() == null ? "" :
                ((ConsumersBean) getItem(position)).getConsumerName());
        // A card "A123" with type 1 becomes "A123(1)".
        holder.tvCardNumber.setText(((ConsumersBean) getItem(position)).getIdCard()
                + "(" + ((ConsumersBean) getItem(position)).getIdType() + ")");
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_check_in_customer_item_name)
        TextView tvName;
        @BindView(R.id.tv_check_in_customer_item_card_number)
        TextView tvCardNumber;

        public ViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
