/*
 * Shows customer search results as rows of name and phone number. The caller sets the public
 * keyword, and each bind marks that keyword in both texts when it is non-empty. Rows are created
 * in onCreateViewHolder. Both onBindViewHolder and BaseAdapter's bindItem go through bindItemView,
 * which sets the texts, highlights and click handlers in that order.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.customer.Customer;

import com.highlight.text.span.HighlightConfig;
import com.highlight.text.span.Highlighter;

import java.util.ArrayList;
import java.util.List;

public class CustomerSearchAdapter extends BaseAdapter {
    /**
     * Read on every bind. A null or empty keyword turns highlighting off, so a change shows only
     * on rows bound after it.
     */
    public String keyword;

    public CustomerSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_customer_search_item, parent, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_customer_search_item_name)
        TextView tvName;
        @BindView(R.id.tv_customer_search_item_phone)
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void bindItemView(ViewHolder holder, final int position) {
        holder.tvName.setText(((Customer) getItem(position)).getName());
        holder.tvPhone.setText(((Customer) getItem(position)).getMobilePhone());

        // Highlight the search keyword in both name and phone
        if (!TextUtils.isEmpty(keyword)) {
            // One config in the app's main color, bold, not underlined and with zero highlight
            // alpha. It is shared by both views, so name and phone match are marked the same way.
            List<HighlightConfig> highlightConfigList = new ArrayList<>();
            HighlightConfig searchConfig = new HighlightConfig(keyword);
            searchConfig.textColor = ContextCompat.getColor(context, R.color.app_main);
            searchConfig.underlined = false;
            searchConfig.highlightAlpha = 0.0F;
            searchConfig.bold = true;
            highlightConfigList.add(searchConfig);
            Highlighter.on(holder.tvName).addConfigs(highlightConfigList).build();
            Highlighter.on(holder.tvPhone).addConfigs(highlightConfigList).build();
        }

        // Clicks are set on the name and phone views, not on the whole row, and both report the
        // bound position.
        if (listener != null) {
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
            holder.tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Final; it casts to this adapter's ViewHolder, so only holders from onCreateViewHolder may be
     * passed.
     */
    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }
}
