/*
 * Shows a list of room prices passed in the intent and lets the user change any one of them.
 * Tapping a row records its index in position, puts the current price into a shared
 * NumberInputDialog and shows it. The dialog's confirm callback writes the parsed value back to
 * the row at that index. sure() returns the edited list under the same extra key with result code
 * 234.
 */
package cn.valvario.pms.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.dialog.NumberInputDialog;
import cn.valvario.pms.entity.order.OrderRoomPrice;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.OrderRoomPriceAdapter;
import cn.valvario.pms.util.MoneyUtils;

import java.util.ArrayList;

public class OrderRoomPriceDetailActivity extends BaseActivity implements BaseAdapter.OnItemClickListener {

    @BindView(R.id.rv_order_room_price_detail_prices)
    RecyclerView rvPrices;
    /**
     * Index of the row being edited. onItemClick sets it and the dialog callback reads it, so only
     * one price can be edited at a time.
     */
    private int position;
    private OrderRoomPriceAdapter adapter;
    /**
     * A single dialog is reused for every row, with its content text reset on each tap.
     */
    private NumberInputDialog inputDialog;

    @OnClick(R.id.iv_order_room_price_detail_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_order_room_price_detail_sure)
    public void sure() {
        Intent data = new Intent();
        // The raw ArrayList cast lets adapter.items be passed to putParcelableArrayListExtra; the
        // caller must test for result code 234.
        data.putParcelableArrayListExtra("ORDER_ROOM_PRICE_DETAIL_PRICES", (ArrayList) adapter.items);
        setResult(234, data);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_room_price_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputDialog = new NumberInputDialog(this);
        inputDialog.setTitleText(getString(R.string.please_input_amount));
        inputDialog.listener = new NumberInputDialog.NumberInputListener() {
            @Override
            public void onConfirmed(String text) {
                // Empty input leaves the price unchanged.
                if (!TextUtils.isEmpty(text)) {
                    try {
                        // Rechecks the stored index against the current item count before writing.
                        if (position >= 0 && position < adapter.getItemCount()) {
                            // Double.valueOf parses text such as "12.5" to 12.5. Unparsable text
                            // throws, is caught below, and leaves the price unchanged.
                            adapter.getItem(position).setPrice(Double.valueOf(text));
                            adapter.notifyItemChanged(position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancelled() {
            }
        };
        // 设置line drawer
        final Paint linePaint = new Paint();
        linePaint.setStrokeWidth(1);
        linePaint.setColor(ContextCompat.getColor(this, R.color.divider));
        // init adapter
        rvPrices.setLayoutManager(new LinearLayoutManager(this));
        rvPrices.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(linePaint).build());
        adapter = new OrderRoomPriceAdapter(this);
        adapter.listener = this;
        rvPrices.setAdapter(adapter);

        ArrayList<OrderRoomPrice> sendPrices = getIntent().getParcelableArrayListExtra("ORDER_ROOM_PRICE_DETAIL_PRICES");
        if (sendPrices != null) {
            // Without the extra the list stays empty and sure() returns an empty list.
            adapter.setItems(sendPrices);
        }
    }

    @Override
    public void onItemClick(int position) {
        this.position = position;
        // The dialog opens with the row's current price formatted by MoneyUtils, so confirming
        // without editing writes back the parsed form of that text.
        inputDialog.setContentText(MoneyUtils.formatDecimal(adapter.getItem(position).getPrice()));
        inputDialog.show();
    }
}
