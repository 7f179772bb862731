/*
 * Lists members that match a search, showing name and mobile phone, and marks the current keyword
 * in both texts. The caller sets the public keyword before rows are bound. Each bind then sets the
 * plain text first and runs the highlighter on top of it. A tap on either text reports the row
 * position through the base adapter's item listener. Both bind entry points go to bindHolder, and
 * items are cast to Member.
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
import cn.valvario.pms.entity.member.Member;

import com.highlight.text.span.HighlightConfig;
import com.highlight.text.span.Highlighter;

import java.util.ArrayList;
import java.util.List;

public class MemberSearchAdapter extends BaseAdapter {

    /**
     * A null or empty keyword turns highlighting off. A change takes effect only when rows are
     * bound again.
     */
    public String keyword;

    public MemberSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member_search_item, parent, false);
        return new ViewHolder(view);
    }

    private void bindHolder(ViewHolder holder, final int position) {
        // The text must be set before highlighting, because the highlighter is applied to each
        // TextView's current content.
        holder.tvName.setText(((Member)getItem(position)).getName());
        holder.tvPhone.setText(((Member)getItem(position)).getMobilePhone());

        // highlight the search keyword in name and phone
        if (!TextUtils.isEmpty(keyword)) {
            List<HighlightConfig> configList = new ArrayList<>();
            // The highlight uses the app's main colour and bold type. The highlight alpha is zero
            // and underline is off, so the match is marked by colour and weight only.
            HighlightConfig configImage = new HighlightConfig(keyword);
            configImage.textColor = ContextCompat.getColor(context, R.color.app_main);
            configImage.underlined = false;
            configImage.highlightAlpha = 0.0F;
            configImage.bold = true;
            configList.add(configImage);
            // One config list serves both views, so the name and the phone number are marked with
            // the same keyword.
            Highlighter.on(holder.tvName).addConfigs(configList).build();
            Highlighter.on(holder.tvPhone).addConfigs(configList).build();
        }

        // Only the two text views are made clickable, not the whole row, and both report the same
        // position.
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

    @Override
    public final void bindItem(BaseAdapter.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_member_search_item_name)
        TextView tvName;
        @BindView(R.id.tv_member_search_item_phone)
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
