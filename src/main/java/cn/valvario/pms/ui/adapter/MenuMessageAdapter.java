/*
 * Shows a list of messages with the content, a relative time, and a dot that appears only for
 * unread messages. Each bind sets the plain content first and then styles two fixed phrases inside
 * it. A tap on the row or on the content reports the position to the base adapter's item listener.
 * Items are MenuMessage, and both bind entry points go to bindHolder.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.util.DateDisplayUtils;
import cn.valvario.pms.entity.menu.MenuMessage;

import com.highlight.text.span.HighlightConfig;
import com.highlight.text.span.Highlighter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MenuMessageAdapter extends BaseAdapter<MenuMessage, BaseAdapter.ViewHolder> {

    public MenuMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_message_item, parent, false);
        return new ViewHolder(view);
    }

    private void bindHolder(ViewHolder holder, final int position) {
        // Null content becomes an empty string, so the highlighter below always has text to work
        // on.
        holder.tvContent.setText(((MenuMessage)getItem(position)).getContent() == null ? "" : ((MenuMessage)getItem(position)).getContent());
        holder.tvTime.setText(DateDisplayUtils.formatRelativeDate(context, ((MenuMessage)getItem(position)).getCreatedAt()));

        // Only an isRead value of exactly 0 shows the unread dot. Any other value hides it with
        // GONE, so it takes no space in the row.
        if(((MenuMessage)getItem(position)).getIsRead() == 0){
            holder.civIsRead.setVisibility(View.VISIBLE);
        } else {
            holder.civIsRead.setVisibility(View.GONE);
        }

        // style the two fixed phrases inside the message content
        List<HighlightConfig> configList = new ArrayList<>();

        // The first fixed phrase is drawn bold in black, with no underline and zero highlight
        // alpha.
        HighlightConfig configTime = new HighlightConfig("试用版已到期");
        configTime.textColor = ContextCompat.getColor(context, R.color.black);
        configTime.underlined = false;
        configTime.highlightAlpha = 0.0F;
        configTime.bold = true;

        // The second fixed phrase is red but not bold, so it stands out from the bold first
        // phrase.
        HighlightConfig configTimeView = new HighlightConfig("查看");
        configTimeView.textColor = ContextCompat.getColor(context, R.color.red);
        configTimeView.underlined = false;
        configTimeView.highlightAlpha = 0.0F;

        configList.add(configTime);
        configList.add(configTimeView);
        // This must run after the setText above, because it styles whatever text the view holds at
        // that moment.
        Highlighter.on(holder.tvContent).addConfigs(configList).build();

        // The content view gets its own handler as well as the row, so taps on the text report the
        // same position as taps elsewhere on the row.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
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

        @BindView(R.id.tv_menu_message_item_content)
        TextView tvContent;
        @BindView(R.id.tv_menu_message_item_time)
        TextView tvTime;
        @BindView(R.id.civ_menu_message_item_isread)
        CircleImageView civIsRead;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
