/*
 * Shows the actions available for an image as text rows: look, camera, album and delete.
 * onCreateViewHolder inflates each row, and both bind paths call bindBehavior. bindBehavior maps
 * the item's ImageBehavior type to a string resource and forwards taps to the base adapter's
 * listener by position.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.image.ImageBehavior;

public class ImageBehaviorAdapter extends BaseAdapter {

    public ImageBehaviorAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(@NonNull BaseAdapter.ViewHolder viewHolder, int position) {
        bindBehavior((ImageBehaviorAdapter.ViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_behavior_item, parent, false);
        return new ImageBehaviorAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindBehavior((ImageBehaviorAdapter.ViewHolder) viewHolder, position);
    }

    private void bindBehavior(@NonNull ViewHolder viewHolder, int position) {
        // Each of the four types maps to its own string. A type outside these cases leaves the
        // label unset, so a recycled row keeps its previous text.
        switch (((ImageBehavior) getItem(position)).getType()) {
            case LOOK:
                viewHolder.tvName.setText(context.getString(R.string.look));
                break;
            case CAMERA:
                viewHolder.tvName.setText(context.getString(R.string.camera));
                break;
            case ALBUM:
                viewHolder.tvName.setText(context.getString(R.string.album));
                break;
            case DELETE:
                viewHolder.tvName.setText(context.getString(R.string.delete));
                break;
        }
        // Clicks are wired only when the base listener exists at bind time. Each lambda reports
        // the position that was bound then.
        if (listener != null) {
            viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(position));
        }
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.tv_image_behavior_item_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
