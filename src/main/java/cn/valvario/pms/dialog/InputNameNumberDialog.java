/*
 * Edits a name and an ID number in two text fields. Callers may set both values before or after
 * creation. The setters store them, write them straight into bound fields, and onCreate copies any
 * non-empty stored value into the fields. On confirm the listener is called with no arguments
 * while the dialog is still open, so it can read the public fields, and then the dialog closes.
 * Cancel only dismisses it.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;

import com.google.android.material.textfield.TextInputEditText;

public class InputNameNumberDialog extends Dialog {

    @BindView(R.id.tiet_dialog_name_number_name)
    public TextInputEditText tietName;
    @BindView(R.id.tiet_dialog_name_number_id_number)
    public TextInputEditText tietIdNumber;

    private String name;
    private String idNumber;
    public OnConfirmListener listener;

    public InputNameNumberDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    /**
     * Before onCreate the field is null, so only the stored value is kept. onCreate writes it in
     * later if it is non-empty.
     */
    public final void setName(String name) {
        this.name = name;
        if (tietName != null) {
            tietName.setText(name);
        }
    }

    public final void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        if (tietIdNumber != null) {
            tietIdNumber.setText(idNumber);
        }
    }


    @Override
    @OnClick(2131232001)
    public void cancel() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 获取Dialog窗口
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_name_number, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        if (!TextUtils.isEmpty(name)) {
            tietName.setText(name);
        }
        if (!TextUtils.isEmpty(idNumber)) {
            tietIdNumber.setText(idNumber);
        }
    }

    @Override
    public void show() {
        // The first show() triggers onCreate, which binds tietName. Requesting focus only after
        // super.show() makes sure the field exists.
        super.show();
        tietName.setFocusableInTouchMode(true);
        tietName.requestFocus();
    }

    @OnClick(2131232002)
    public void sure() {
        // onConfirm runs before dismiss, while the text fields still hold the entered values.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
