/*
 * Reads a hotel number and passes it to the apply-to-join screen. It then finishes, so going back
 * from that screen skips this one.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.BaseActivity;

public class HotelNumberActivity extends BaseActivity {
    @BindView(R.id.et_hotel_number_netnumber)
    EditText etNetnumber;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_hotel_number;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.tv_hotel_number_next)
    public void next() {
        // The input is trimmed, so whitespace-only input becomes empty and Next does nothing.
        String netNumber = etNetnumber.getText().toString().trim();
        if (TextUtils.isEmpty(netNumber)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ApplyJoinHotelActivity.class);
        // The trimmed number is passed under the key the apply screen is given.
        intent.putExtra("APPLY_JOIN_HOTEL_HOTEL_NUMBER", netNumber);
        startActivity(intent);
        // Finishing right after the start removes this screen from the back stack.
        finish();
    }

    @OnClick(R.id.iv_hotel_number_back)
    public void back() {
        finish();
    }
}
