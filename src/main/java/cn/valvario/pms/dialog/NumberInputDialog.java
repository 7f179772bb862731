/*
 * Shows a centered, title-less input dialog with a title and a single edit field, and reports
 * either the trimmed entry or a cancellation to a NumberInputListener. Title, content and numeric
 * mode may be set before or after the views exist: each setter stores the value and also applies
 * it if the views are already bound, and onCreate replays the stored values after binding. Confirm
 * and cancel both dismiss the dialog first and then call the listener if one is set.
 */
package cn.valvario.pms.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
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

public class NumberInputDialog extends Dialog {
    @BindView(R.id.tv_dialog_number_input_title)
    TextView tvTitle;
    @BindView(R.id.met_dialog_number_input_content)
    MaterialEditText metContent;
    public NumberInputListener listener;
    /**
     * -1 means no input type was requested, so onCreate leaves the layout's own input type in
     * place.
     */
    private int inputType = -1;
    private String content;
    private String title;

    public NumberInputDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    public final void setNumericInput() {
        if (metContent != null) {
            metContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        inputType = InputType.TYPE_CLASS_NUMBER;
    }

    public final void setTitleText(String text) {
        // Before onCreate the views are null, so the value is only stored here and applied later.
        if (tvTitle != null && text != null) {
            tvTitle.setText(text);
        }
        this.title = text;
    }

    public final void setContentText(String text) {
        if (metContent != null && text != null) {
            metContent.setText(text);
        }
        this.content = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_number_input, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dialog takes four fifths of the screen width, e.g. 1080 * 4 / 5 = 864 px on a 1080
        // px display.
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        metContent.setFocusableInTouchMode(true);
        metContent.requestFocus();
        // Empty or null stored values are skipped, which leaves the layout's defaults showing.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (inputType != -1) {
            metContent.setInputType(inputType);
        }
        if (!TextUtils.isEmpty(content)) {
            metContent.setText(content);
        }
    }

    @OnClick(R.id.tv_dialog_number_input_sure)
    public void sure() {
        dismiss();
        if (listener != null) {
            // Sends an empty string if the views were never bound. Otherwise surrounding
            // whitespace is removed, so "  42 " arrives as "42".
            listener.onConfirmed(metContent != null ? metContent.getText().toString().trim() : "");
        }
    }

    @Override
    @OnClick(R.id.tv_dialog_number_input_cancel)
    public void cancel() {
        dismiss();
        if (listener != null) {
            listener.onCancelled();
        }
    }

    public interface NumberInputListener {
        void onConfirmed(String number);

        void onCancelled();
    }
}
