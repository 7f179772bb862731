/*
 * Collects one line of text, with an optional title, input type and starting text, and reports it
 * through InputListener. Callers set title, listener and the private fields before showing the
 * dialog. onCreate then binds the views and applies whatever was stored. sure dismisses the dialog
 * and passes the trimmed text to onConfirm. cancel dismisses it and calls onCancel.
 */
package cn.valvario.pms.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public class DiscountInputDialog extends Dialog {

    @BindView(R.id.tv_dialog_discount_input_title)
    TextView tvTitle;
    @BindView(R.id.met_dialog_discount_input_content)
    MaterialEditText metContent;

    /**
     * Optional callback. Both buttons check it for null, so an unset listener just closes the
     * dialog.
     */
    public InputListener listener;

    private String title;
    /**
     * -1 means keep the input type from the layout. onCreate applies any other value.
     */
    private int inputType = -1;
    private String initialText;

    public DiscountInputDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    /**
     * Stores the title even before the views exist, and onCreate applies it on creation. If the
     * view is already bound, a non-null title is shown at once.
     */
    public final void setTitle(String title) {
        if (tvTitle != null && title != null) {
            tvTitle.setText(title);
        }
        this.title = title;
    }


    @OnClick(R.id.tv_dialog_discount_input_cancel)
    @Override
    public void cancel() {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 获取Dialog窗口
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_discount_input, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        // Focus goes to the edit field when the dialog is created, so the user can type at once.
        metContent.setFocusableInTouchMode(true);
        metContent.requestFocus();
        // Empty or null stored values are skipped, so the layout's defaults stay in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (inputType != -1) {
            metContent.setInputType(inputType);
        }
        if (!TextUtils.isEmpty(initialText)) {
            metContent.setText(initialText);
        }
    }

    @OnClick(R.id.tv_dialog_discount_input_sure)
    public void sure() {
        // The dialog is dismissed before the listener runs. If the field has been unbound (null),
        // the listener gets an empty string. Surrounding whitespace is trimmed, so "  12 " arrives
        // as "12".
        dismiss();
        if (listener != null) {
            listener.onConfirm(metContent != null ? metContent.getText().toString().trim() : "");
        }
    }

    public interface InputListener {
        void onConfirm(String input);

        void onCancel();
    }

}
