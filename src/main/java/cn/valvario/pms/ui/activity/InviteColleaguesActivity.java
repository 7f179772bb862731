/*
 * Invite screen whose QR-code option forwards the hotel name, id and number it was started with to
 * HotelQrCodeActivity.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.BaseActivity;

public class InviteColleaguesActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_invite_colleagues;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @OnClick(R.id.iv_invite_colleagues_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_invite_colleagues_by_qr_code_invite)
    public void byQrCodeInvite() {
        Intent intent = new Intent();
        intent.setClass(InviteColleaguesActivity.this, HotelQrCodeActivity.class);
        intent.putExtra("HOTEL_NAME", getIntent().getStringExtra("HOTEL_NAME"));
        // A missing HOTEL_ID becomes -1 here, so the next screen always receives this extra.
        intent.putExtra("HOTEL_ID", getIntent().getIntExtra("HOTEL_ID", -1));
        intent.putExtra("HOTEL_NO", getIntent().getStringExtra("HOTEL_NO"));
        startActivity(intent);
    }
}
