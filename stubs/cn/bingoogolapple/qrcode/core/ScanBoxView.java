// Stand-in for BGAQRCode-Android's ScanBoxView (no registry reachable here serves it): shows the tip text.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ScanBoxView extends TextView {

    public ScanBoxView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public String getTipText() {
        return getText().toString();
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }
}
