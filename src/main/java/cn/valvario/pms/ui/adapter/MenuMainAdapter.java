/*
 * Shows the main menu as rows of an icon and a name, with a tap on a row reporting its position to
 * the base adapter's item listener. Items are MenuMain entries whose drawable field holds a
 * resource id. Both bind entry points go to bindHolder.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.menu.MenuMain;

public class MenuMainAdapter extends BaseAdapter<MenuMain, BaseAdapter.ViewHolder> {

    public MenuMainAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_main_item, parent, false);
        return new ViewHolder(view);
    }

    private void bindHolder(ViewHolder holder, final int position) {
        // A resource id that cannot be loaded only skips the icon. The name and click handler
        // below are still set, so the row is not left half bound.
        try {
            // A drawable id of 0 means no icon, and the image view is left unchanged.
            if(((MenuMain)getItem(position)).getDrawable() != 0){
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, ((MenuMain)getItem(position)).getDrawable()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvName.setText(((MenuMain)getItem(position)).getName());
        // Unlike the other adapters, the handler is always attached and checks the listener when
        // tapped. A listener set after binding therefore still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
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

        @BindView(R.id.iv_menu_main_item_image)
        ImageView ivImage;
        @BindView(R.id.tv_menu_main_item_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
