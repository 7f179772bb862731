/*
 * Shows a popup list of image actions (look, camera, album, delete) and reports the chosen one to
 * a Listener. updateBehaviors builds the item list from two flags and hands it to the adapter.
 * onItemClick maps the tapped position back to its item's type and calls the matching Listener
 * method. The popup itself is the adapter's click listener.
 */
package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.image.ImageBehavior;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.ImageBehaviorAdapter;

import popup.base.BasePopup;

import java.util.ArrayList;
import java.util.List;

public class ImageBehaviorPopupWindow extends BasePopup implements BaseAdapter.OnItemClickListener {

    @BindView(R.id.rv_pop_image_behavior_behaviors)
    RecyclerView rvBehaviors;

    private ImageBehaviorAdapter adapter;

    public ImageBehaviorPopupWindow.Listener listener;

    public ImageBehaviorPopupWindow(Context context) {
        super(context);
        ButterKnife.bind(this, this.contentView);

        // One paint with a 1-pixel stroke in the divider color draws the line between rows.
        final Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.divider));

        rvBehaviors.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBehaviors.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).paint(paint).build());
        adapter = new ImageBehaviorAdapter(getContext());
        adapter.listener = this;
        rvBehaviors.setAdapter(adapter);
    }

    @Override
    public final View createContentView() {
        return inflateView(R.layout.pop_image_behavior);
    }

    @Override
    public final void onItemClick(int position) {
        // The popup is dismissed before the callback, so a Listener that opens another screen does
        // so while this one is closing. With no Listener set, a tap only closes the popup.
        dismiss(true);
        if (listener != null) {
            ImageBehavior behavior = (ImageBehavior) adapter.getItem(position);
            switch (behavior.getType()) {
                case LOOK:
                    listener.onLook();
                    break;
                case CAMERA:
                    listener.onCamera();
                    break;
                case ALBUM:
                    listener.onAlbum();
                    break;
                case DELETE:
                    listener.onDelete();
                    break;
            }
        }

    }

    public interface Listener {

        void onAlbum();

        void onCamera();

        void onDelete();

        void onLook();
    }

    /**
     * Rebuilds the list in the fixed order look, camera, album, delete, and camera and album are
     * always included. For example, look false and delete true gives camera, album, delete, so a
     * tap at position 2 ends in onDelete.
     */
    public final void updateBehaviors(boolean look, boolean delete) {
        if (adapter != null) {
            List<ImageBehavior> data = new ArrayList<>();
            if (look) {
                data.add(new ImageBehavior(ImageBehavior.Type.LOOK));
            }
            data.add(new ImageBehavior(ImageBehavior.Type.CAMERA));
            data.add(new ImageBehavior(ImageBehavior.Type.ALBUM));
            if (delete) {
                data.add(new ImageBehavior(ImageBehavior.Type.DELETE));
            }
            adapter.setItems(data);
        }
    }
}
