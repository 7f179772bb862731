/*
 * Shows a full-width bottom sheet of room actions whose visible buttons depend on a room's state,
 * and dims the host activity while the sheet is up. A caller builds it with an Activity context,
 * calls updateButtons with the state code and clean flag, then calls showAtLocation, which lowers
 * the activity window alpha to 0.7. Any dismissal runs BackgroundRestoreListener, which puts the
 * alpha back to 1.0. Taps on the action rows go through bottomClick to the single public listener,
 * and each such tap closes the sheet whether or not a listener handled it.
 */
package cn.valvario.pms.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;

public class RoomStateBottomPopupWindow extends PopupWindow {

    /**
     * Kept so setWindowAlpha can reach the host window and updateButtons can load strings. It must
     * be an Activity, or the casts in setWindowAlpha throw ClassCastException.
     */
    private Context context;

    /* ↓↓↓↓ρ(・ω・、) Animation ↓↓↓↓ */

    final class BackgroundRestoreListener implements PopupWindow.OnDismissListener {

        /**
         * Runs whenever the popup is dismissed, so the dim applied in showAtLocation does not
         * outlive the sheet.
         */
        @Override
        public final void onDismiss() {
            setWindowAlpha(1.0f);
        }
    }

    /**
     * 设置窗口透明度
     *
     * @param alpha 透明度
     */
    public final void setWindowAlpha(final float alpha) {
        // Edits the activity window's own attributes and writes them back. The change to
        // layoutParams.alpha only takes effect once it is passed to setAttributes.
        WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(layoutParams);
    }

    /* ↓↓↓↓ρ(・ω・、) ViewPart ↓↓↓↓ */

    @OnClick(R.id.tv_pop_room_state_bottom_cancel)
    public void cancel() {
        dismiss();
    }

    /**
     * Shared handler for seven action rows; the cancel row is bound separately to cancel(). The
     * view id selects exactly one listener callback: for example, a tap on the check-out row calls
     * only onTransactCheckOutClick.
     */
    @OnClick({R.id.tv_pop_room_state_bottom_look_record, R.id.tv_pop_room_state_bottom_look_check_in,
            R.id.tv_pop_room_state_bottom_cancel_record, R.id.tv_pop_room_state_bottom_transact_check_out,
            R.id.tv_pop_room_state_bottom_look_reservation, R.id.tv_pop_room_state_bottom_transact_check_in,
            R.id.tv_pop_room_state_bottom_cancel_to_dirty_clean})
    public void bottomClick(View view) {
        // With no listener set, the switch is skipped, but the sheet still closes below.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.tv_pop_room_state_bottom_look_record:// 查看记录
                    listener.onLookRecordClick();
                    break;
                case R.id.tv_pop_room_state_bottom_look_check_in:// 查看入住信息
                    listener.onLookCheckInClick();
                    break;
                case R.id.tv_pop_room_state_bottom_cancel_record:// 取消记录
                    listener.onCancelRecordClick();
                    break;
                case R.id.tv_pop_room_state_bottom_transact_check_out:// 办理退房
                    listener.onTransactCheckOutClick();
                    break;
                case R.id.tv_pop_room_state_bottom_look_reservation:// 查看预订
                    listener.onLookReservationClick();
                    break;
                case R.id.tv_pop_room_state_bottom_transact_check_in:// 办理入住
                    listener.onTransactCheckInClick();
                    break;
                case R.id.tv_pop_room_state_bottom_cancel_to_dirty_clean:// 取消置脏抄脏
                    listener.onCancelToDirtyCleanClick();
                    break;
                default:
                    break;

            }
        }
        // Runs after the callback, so the listener is notified before the sheet closes; dismissing
        // also restores the window alpha through the dismiss listener.
        dismiss();
    }

    /**
     * 根据房间状态显示不同的按钮
     *
     * @param state 房间状态
     * @param clean 为 true 时显示置净，否则显示置脏
     */
    public final void updateButtons(final int state, final boolean clean) {
        // States 1 and 2 show check-in info and check-out. State 3 shows reservation and check-in.
        // Any other value, such as 0 or 4, falls to default and shows record and cancel-record.
        // Exactly two of these six rows end up visible, and the dirty/clean row's visibility is
        // never touched here. Call this only after construction, since it uses the bound fields.
        switch (state) {
            case 1:
            case 2:
                tvLookRecord.setVisibility(View.GONE);
                tvCancelRecord.setVisibility(View.GONE);
                tvLookCheckIn.setVisibility(View.VISIBLE);
                tvTransactCheckOut.setVisibility(View.VISIBLE);
                tvLookReservation.setVisibility(View.GONE);
                tvTransactCheckIn.setVisibility(View.GONE);
                break;
            case 3:
                tvLookRecord.setVisibility(View.GONE);
                tvCancelRecord.setVisibility(View.GONE);
                tvLookCheckIn.setVisibility(View.GONE);
                tvTransactCheckOut.setVisibility(View.GONE);
                tvLookReservation.setVisibility(View.VISIBLE);
                tvTransactCheckIn.setVisibility(View.VISIBLE);
                break;
            default:
                tvLookRecord.setVisibility(View.VISIBLE);
                tvCancelRecord.setVisibility(View.VISIBLE);
                tvLookCheckIn.setVisibility(View.GONE);
                tvTransactCheckOut.setVisibility(View.GONE);
                tvLookReservation.setVisibility(View.GONE);
                tvTransactCheckIn.setVisibility(View.GONE);
                break;
        }
        // Only the label changes. The row reports onCancelToDirtyCleanClick either way, so the
        // listener has to know which flag was passed in.
        if (clean) {
            tvCancelToDirtyClean.setText(context.getString(R.string.to_clean_room));
        } else {
            tvCancelToDirtyClean.setText(context.getString(R.string.to_dirty_room));
        }
    }

    /**
     * Filled by ButterKnife.bind in the constructor; these fields are null before that and after
     * the binding is unbound.
     */
    @BindView(R.id.tv_pop_room_state_bottom_look_record)
    TextView tvLookRecord;
    @BindView(R.id.tv_pop_room_state_bottom_look_check_in)
    TextView tvLookCheckIn;
    @BindView(R.id.tv_pop_room_state_bottom_cancel_record)
    TextView tvCancelRecord;
    @BindView(R.id.tv_pop_room_state_bottom_transact_check_out)
    TextView tvTransactCheckOut;
    @BindView(R.id.tv_pop_room_state_bottom_look_reservation)
    TextView tvLookReservation;
    @BindView(R.id.tv_pop_room_state_bottom_transact_check_in)
    TextView tvTransactCheckIn;
    @BindView(R.id.tv_pop_room_state_bottom_cancel_to_dirty_clean)
    TextView tvCancelToDirtyClean;

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dimming happens here rather than in the constructor, so the activity is darkened only
        // while the sheet is actually shown.
        super.showAtLocation(parent, gravity, x, y);
        // 显示时调暗背景
        setWindowAlpha(0.7f);
    }

    /* ↓↓↓↓ρ(・ω・、) Constructor ↓↓↓↓ */

    public RoomStateBottomPopupWindow(final Context context) {
        super(context);
        this.context = context;
        // Inflated with a null parent because the popup window hosts the content. Binding comes
        // before setContentView, so the fields and click handlers are ready by the time the view
        // is shown.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_room_state_bottom, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup receives key events such as back.
        setFocusable(true);
        setAnimationStyle(R.style.Popup_Animation_PushDownUp);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.nullBackground)));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Registered once here; replacing the dismiss listener later would stop the alpha restore.
        setOnDismissListener(new BackgroundRestoreListener());
    }

    /* ↓↓↓↓ρ(・ω・、) Listener ↓↓↓↓ */

    public interface BottomClickListener {

        void onLookRecordClick();

        void onLookCheckInClick();

        void onLookReservationClick();

        void onCancelRecordClick();

        void onTransactCheckInClick();

        void onTransactCheckOutClick();

        void onCancelToDirtyCleanClick();

    }

    /**
     * Public and may stay null. Set it before the user taps; otherwise taps only close the sheet.
     */
    public BottomClickListener listener;

}
