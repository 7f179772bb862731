/*
 * Shows a list of enterprises to pick from, one name per row, with the current search keyword
 * drawn bold in the app's main color inside each name. Rows are inflated from the choose-item
 * layout. RecyclerView's bind call and the base class's bindItem both end in the private bindItem,
 * which fills in the name, applies the highlight and wires taps to the shared listener with the
 * row's position.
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
import cn.valvario.pms.entity.enterprise.Enterprise;

import com.highlight.text.span.HighlightConfig;
import com.highlight.text.span.Highlighter;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseChooseAdapter extends BaseAdapter<Enterprise, BaseAdapter.ViewHolder> {

    /**
     * Search text to mark in each name; null or empty turns highlighting off for rows bound after
     * that.
     */
    public String keyword;

    public EnterpriseChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_enterprise_choose_item,
                parent, false);
        return new EnterpriseChooseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((EnterpriseChooseAdapter.ViewHolder) holder, position);
    }

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindItem((EnterpriseChooseAdapter.ViewHolder) holder, position);
    }

    private void bindItem(EnterpriseChooseAdapter.ViewHolder holder, final int position) {
        // A null name is shown as an empty string; setText replaces any highlight left on a
        // recycled row.
        holder.tvName.setText(((Enterprise) getItem(position)).getName() == null ? ""
                : ((Enterprise) getItem(position)).getName());
        // Highlight the search keyword inside the enterprise name
        if (!TextUtils.isEmpty(keyword)) {
            List<HighlightConfig> highlightConfigs = new ArrayList<>();
            HighlightConfig lineConfig = new HighlightConfig(keyword);
            lineConfig.textColor = ContextCompat.getColor(context, R.color.app_main);
            lineConfig.underlined = false;
            lineConfig.highlightAlpha = 0;
            lineConfig.bold = true;
            highlightConfigs.add(lineConfig);
            Highlighter.on(holder.tvName).addConfigs(highlightConfigs).build();
        }
        // With no listener set, no click handlers are attached; the whole row and the name view
        // report the same position.
        if (null != listener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_enterprise_choose_item_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
