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

import com.b.a.a.a_2;
import com.b.a.a.b_2;

import java.util.ArrayList;
import java.util.List;

public class MemberSearchAdapter extends BaseAdapter {

    /**
     * Read on every bind, so rows already on screen keep their old styling until they are rebound.
     * Null or empty skips the styling entirely.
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
        holder.tvName.setText(((Member)getItem(position)).getName());
        holder.tvPhone.setText(((Member)getItem(position)).getMobilePhone());

        // highlight the search keyword in name and phone
        if (!TextUtils.isEmpty(keyword)) {
            // Rebuilt on every bind. The single entry is shared by the name view and the phone
            // view.
            List<a_2> configList = new ArrayList<>();
            a_2 configImage = new a_2(keyword);
            // The color is resolved from R.color.app_main through the adapter's context at bind
            // time.
            configImage.e = ContextCompat.getColor(context, R.color.app_main);
            configImage.h = false;
            configImage.g = 0.0F;
            configImage.i = true;
            configList.add(configImage);
            b_2.a(holder.tvName).a(configList).a();
            b_2.a(holder.tvPhone).a(configList).a();
        }

        // Name and phone report the same row position. If no listener exists at bind time, neither
        // view gets a handler.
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
