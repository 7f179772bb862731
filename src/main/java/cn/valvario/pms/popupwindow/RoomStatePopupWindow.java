/*
 * Shows a five-option room state menu in which each item passes its tap to a RoomStateListener and
 * then closes the popup. The constructor looks up five text views and one divider in the
 * popup_room_state layout that createContentView inflates. It then hides the clean option through
 * setStateVisibility and wires a click handler to each item. Callers set the public listener field
 * and may call setStateVisibility again to choose which of the dirty and clean options appear.
 */
package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.valvario.pms.R;

import popup.base.BasePopup;

/**
 * Room state action menu. Unlike the other popups, each handler here calls the listener before
 * dismiss(true).
 */
public final class RoomStatePopupWindow extends BasePopup {

    /**
     * Public and optional: every handler checks it for null, so a tap with no listener still
     * closes the popup.
     */
    public RoomStateListener listener;

    private TextView cleanText;
    private TextView dirtyText;
    private TextView maintainText;
    private TextView disableText;
    private TextView keepText;
    private View dirtyCleanDivider;

    public RoomStatePopupWindow(Context context) {
        super(context);
        // These ids come from popup_room_state; if a lookup returns null, the matching
        // setOnClickListener or setVisibility call below fails.
        cleanText = (TextView) findViewById(R.id.tv_popup_room_state_clean);
        dirtyText = (TextView) findViewById(R.id.tv_popup_room_state_dirty);
        maintainText = (TextView) findViewById(R.id.tv_popup_room_state_maintain);
        disableText = (TextView) findViewById(R.id.tv_popup_room_state_disable);
        keepText = (TextView) findViewById(R.id.tv_popup_room_state_keep);
        dirtyCleanDivider = findViewById(R.id.v_popup_room_state_dirty_clean);

        // Sets the starting state: the dirty option is shown, the clean option is hidden, and the
        // divider is shown because one of the two is visible.
        setStateVisibility(true, false);

        cleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClean();
                dismiss(true);
            }
        });
        dirtyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onDirty();
                dismiss(true);
            }
        });
        maintainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onMaintain();
                dismiss(true);
            }
        });
        disableText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onDisable();
                dismiss(true);
            }
        });
        keepText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onKeep();
                dismiss(true);
            }
        });
    }

    @Override
    public View createContentView() {
        return inflateView(R.layout.popup_room_state);
    }

    @Override
    public Animation createShowAnimation() {
        // createShowAnimation() and createDismissAnimation() use the same last two arguments, with the first four values mirrored (0→1
        // versus 1→0).
        return createScaleAnimation(0f, 1f, 0f, 1f, getWidth() / 4, getHeight());
    }

    @Override
    public Animation createDismissAnimation() {
        return createScaleAnimation(1f, 0f, 1f, 0f, getWidth() / 4, getHeight());
    }

    /**
     * 设置脏房、干净房选项是否显示
     *
     * @param isDirty 显示脏房选项
     * @param isClean 显示干净房选项
     */
    public void setStateVisibility(boolean isDirty, boolean isClean) {
        // All three views are hidden first, so each call sets the state from scratch rather than
        // adding to the previous one.
        cleanText.setVisibility(View.GONE);
        dirtyText.setVisibility(View.GONE);
        dirtyCleanDivider.setVisibility(View.GONE);

        // The divider is shown if either option is visible: (true, true) shows both options with
        // the divider, while (false, false) leaves both options and the divider hidden.
        if (isDirty) {
            dirtyText.setVisibility(View.VISIBLE);
            dirtyCleanDivider.setVisibility(View.VISIBLE);
        }
        if (isClean) {
            cleanText.setVisibility(View.VISIBLE);
            dirtyCleanDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * There is one callback per menu item; this class never hides the maintain, disable and keep
     * items, only the dirty and clean ones.
     */
    public interface RoomStateListener {
        void onClean();

        void onDirty();

        void onMaintain();

        void onDisable();

        void onKeep();
    }
}
