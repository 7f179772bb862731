/*
 * Shows a centered, title-less dialog with a title and one free-text field, and hands the trimmed
 * text to a TextInputListener on confirm. Title and content may be set before the dialog is
 * created: the setters store them, and onCreate applies the non-empty stored values after binding.
 * Cancel only dismisses, because the listener has no cancel callback, so the caller hears nothing
 * when the user backs out.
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

public class TextInputDialog extends Dialog {
    @BindView(R.id.tv_dialog_text_input_title)
    TextView tvTitle;
    @BindView(R.id.met_dialog_text_input_content)
    MaterialEditText metContent;
    public TextInputListener listener;
    private String content;
    private String title;

    public TextInputDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    public final void setTitleText(String text) {
        // Views are null until onCreate, so calls made earlier only record the value.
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_text_input, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Four fifths of the screen width, e.g. 864 px on a 1080 px display.
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        metContent.setFocusableInTouchMode(true);
        // Focus goes to the edit field as soon as the dialog is built.
        metContent.requestFocus();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            metContent.setText(content);
        }
    }

    @OnClick(R.id.tv_dialog_text_input_sure)
    public void sure() {
        // dismiss runs before the callback, so the listener acts on a dialog that is already
        // closing.
        dismiss();
        if (listener != null) {
            // Whitespace is trimmed, so "  Room A " is delivered as "Room A"; an unbound field
            // yields an empty string.
            listener.onConfirmed(metContent != null ? metContent.getText().toString().trim() : "");
        }
    }

    @Override
    @OnClick(R.id.tv_dialog_text_input_cancel)
    public void cancel() {
        dismiss();
    }

    public interface TextInputListener {
        void onConfirmed(String text);
    }
}
