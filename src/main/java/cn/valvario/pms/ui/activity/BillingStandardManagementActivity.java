/*
 * Menu screen that opens the price-tag or billing-setting screens for full and hourly rooms. Each
 * launch passes along the HOTEL_ID received by this screen, which is -1 when the extra was absent.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.view.Indexed;

public class BillingStandardManagementActivity extends BaseActivity implements Indexed {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_billing_standard_management;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * One handler serves both price-tag rows; the clicked view's id picks the target class, and
     * both get the same HOTEL_ID extra.
     */
    @OnClick({R.id.ll_billing_standard_management_price_tag_full_room, R.id.ll_billing_standard_management_price_tag_hourly_room})
    public void priceTag(View v) {
        Intent intent = new Intent();
        intent.putExtra("HOTEL_ID", getHotelId());
        switch (v.getId()) {
            case R.id.ll_billing_standard_management_price_tag_full_room:
                intent.setClass(this, PriceTagFullRoomManagementActivity.class);
                break;
            case R.id.ll_billing_standard_management_price_tag_hourly_room:
                intent.setClass(this, PriceTagHourlyRoomManagementActivity.class);
                break;
        }
        startActivity(intent);
    }

    /**
     * Same pattern as priceTag, choosing between the full-room and hourly-room billing setting
     * screens.
     */
    @OnClick({R.id.ll_billing_standard_management_full_room_billing_setting, R.id.ll_billing_standard_management_hourly_room_billing_setting})
    public void billingSetting(View v) {
        Intent intent = new Intent();
        intent.putExtra("HOTEL_ID", getHotelId());
        switch (v.getId()) {
            case R.id.ll_billing_standard_management_full_room_billing_setting:
                intent.setClass(this, BillingFullRoomActivity.class);
                break;
            case R.id.ll_billing_standard_management_hourly_room_billing_setting:
                intent.setClass(this, BillingHourlyRoomActivity.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    public final int getHotelId() {
        return getIntent().getIntExtra("HOTEL_ID", -1);
    }

    @OnClick(R.id.iv_billing_standard_management_back)
    public void back() {
        finish();
    }
}
