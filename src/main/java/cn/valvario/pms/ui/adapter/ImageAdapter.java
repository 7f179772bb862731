/*
 * Shows Image items that are either a picture loaded from a path or an add tile. Both bind paths
 * call bindImage, which switches on the item type to load the picture with Glide or to show the
 * add icon. It then wires click and long-click to the adapter's own ItemListener, not to the base
 * listener.
 */
package cn.valvario.pms.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.image.Image;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageAdapter extends BaseAdapter<Image, BaseAdapter.ViewHolder> {

    /**
     * This is separate from the base adapter's listener because it also receives long clicks
     * together with the holder. It takes effect only for rows bound after it is set.
     */
    public ItemListener itemListener;

    public ImageAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(@NonNull BaseAdapter.ViewHolder viewHolder, int position) {
        bindImage((ImageAdapter.ViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_item, parent, false);
        return new ImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindImage((ImageAdapter.ViewHolder) viewHolder, position);
    }

    private void bindImage(@NonNull ViewHolder viewHolder, int position) {
        switch (((Image) getItem(position)).getType()) {
            case IMAGE:
                // Clears any dotted border left on a recycled holder by an ADD tile.
                viewHolder.ivImage.setBackground(null);
                // Disk caching is off, and centerInside keeps the whole picture within the view.
                // default_img shows while the picture loads and when loading fails.
                Glide.with(context)
                        .load(((Image) getItem(position)).getImagePath())
                        .apply(new RequestOptions()
                                .centerInside()
                                .placeholder(R.drawable.default_img)
                                .error(R.drawable.default_img)
                                .priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(viewHolder.ivImage);
                break;
            case ADD:
                // Cancels any pending Glide load into this view first, so a picture request
                // started for an earlier item cannot later overwrite the add icon.
                Glide.with(context).clear(viewHolder.ivImage);
                viewHolder.ivImage.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_grey_dotted_line_border_background));
                viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_img_add));
                break;
        }

        if (itemListener != null) {
            viewHolder.itemView.setOnClickListener(v -> itemListener.onItemClick(position));
            // Returning true marks the long press as handled. The holder itself, not a position,
            // is passed to the listener.
            viewHolder.itemView.setOnLongClickListener(v -> {
                itemListener.onItemLongClick(viewHolder);
                return true;
            });
        }

    }

    /**
     * Callback for taps, reported by position, and long presses, reported by holder, on image
     * rows.
     */
    public interface ItemListener {
        void onItemClick(int position);

        void onItemLongClick(ImageAdapter.ViewHolder viewHolder);
    }

    public static class ViewHolder extends BaseAdapter.ViewHolder {
        @BindView(R.id.iv_image_item_image)
        ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
