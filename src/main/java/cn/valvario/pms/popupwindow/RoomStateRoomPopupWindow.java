/*
 * Shows a room popup with a name label and one dirty/clean action, built on BasePopup, which
 * supplies the content view, height and dismissal. The constructor binds the two text fields and
 * both click handlers against popupView. Callers fill tvName and tvCancelToDirtyClean directly and
 * should set listener before the user taps. Both actions close the popup with dismiss(true).
 */
package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;

import popup.anim.PopupAnimations;
import popup.base.BasePopup;

public class RoomStateRoomPopupWindow extends BasePopup {

    @Override
    public final View createContentView() {

        return inflateLayout(R.layout.pop_room_state_room);
    }

    @Override
    public final Animation createShowAnimation() {
        // The popup's own height is the start offset and 0 is the end when showing, and the
        // reverse when exiting, so both animations cover the same distance.
        int height = getPopupHeight();
        return PopupAnimations.verticalTranslate(height, 0);
    }

    @Override
    public final Animation createExitAnimation() {
        int height = getPopupHeight();
        return PopupAnimations.verticalTranslate(0, height);
    }

    /* ↓↓↓↓ρ(・ω・、) ViewPart ↓↓↓↓ */

    @OnClick(R.id.tv_pop_room_state_room_cancel)
    public void back() {
        dismiss(true);
    }

    @OnClick(R.id.tv_pop_room_state_room_cancel_to_dirty_clean)
    public void dirtyClean() {
        if (listener != null) {
            // Called before dismiss, so the listener runs while the popup is still up. With no
            // listener, the tap just closes the popup.
            listener.onDirtyClean();
        }
        dismiss(true);
    }

    @BindView(R.id.tv_pop_room_state_room_name)
    public TextView tvName;

    @BindView(R.id.tv_pop_room_state_room_cancel_to_dirty_clean)
    public TextView tvCancelToDirtyClean;


    /* ↓↓↓↓ρ(・ω・、) Constructor ↓↓↓↓ */

    public RoomStateRoomPopupWindow(final Context context) {
        super(context);
        // Uses popupView held by the superclass; the fields above stay null until this call
        // returns.
        ButterKnife.bind(this, popupView);
    }

    /* ↓↓↓↓ρ(・ω・、) Listener ↓↓↓↓ */

    public interface DirtyCleanListener {

        void onDirtyClean();

    }

    public DirtyCleanListener listener;
}
