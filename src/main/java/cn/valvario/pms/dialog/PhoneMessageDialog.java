/*
 * Shows a small centered dialog with a phone number and two actions, each launched through an
 * implicit intent: one opens the dialer and one opens a text-message composer for that number. The
 * number may be set before or after onCreate, because the setter updates the bound view if present
 * and onCreate copies the stored number into it. Both actions dismiss the dialog before launching
 * and show a toast if starting the activity throws.
 */
package cn.valvario.pms.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;

public class PhoneMessageDialog extends Dialog {
    @BindView(R.id.tv_dialog_phone_message_phone_number)
    TextView tvDialogPhoneMessagePhoneNumber;
    /**
     * Starts empty rather than null, so without a setPhoneNumber call the view shows nothing and
     * no "null" is concatenated into a URI.
     */
    private String phoneNumber = "";

    public PhoneMessageDialog(Context context) {
        super(context, R.style.dialog);
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        if (tvDialogPhoneMessagePhoneNumber != null) {
            tvDialogPhoneMessagePhoneNumber.setText(phoneNumber);
        }
    }


    @OnClick(R.id.ll_dialog_phone_message_message)
    public void number() {
        dismiss();
        try {
            // An smsto: URI with an empty body opens a composer addressed to the number, e.g.
            // smsto:12345.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
            intent.putExtra("sms_body", "");
            // NEW_TASK lets the start succeed when the dialog's context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), getContext().getString(R.string.no_app_to_send_message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setGravity(Gravity.CENTER);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_phone_message, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is three quarters of the screen, e.g. 1080 * 3 / 4 = 810 px on a 1080 px display.
        lp.width = display.getWidth() * 3 / 4;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        tvDialogPhoneMessagePhoneNumber.setText(phoneNumber);
    }

    @OnClick(R.id.ll_dialog_phone_message_phone)
    public void phone() {
        dismiss();
        try {
            // DIAL only fills the number into the dialer; it does not place the call itself.
            Intent intent = new Intent("android.intent.action.DIAL", Uri
                    .parse("tel:" + phoneNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), getContext().getString(R.string.no_app_to_call_phone), Toast.LENGTH_SHORT).show();
        }
    }

}
