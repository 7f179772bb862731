package cn.valvario.pms.orderroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valvario.pms.R;
import cn.valvario.pms.TestBackend;
import cn.valvario.pms.entity.discount.OrderRoomDiscount;
import cn.valvario.pms.entity.order.OrderRoomPrice;
import cn.valvario.pms.server.Store;
import cn.valvario.pms.ui.activity.OrderRoomDiscountActivity;
import cn.valvario.pms.ui.activity.OrderRoomPriceDetailActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OrderRoomTest {

    private TestBackend backend;
    private Store.Hotel hotel;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.signIn();
        hotel = backend.createHotel("测试酒店");
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void dayPricesAreShownAndOneIsRetyped() {
        ArrayList<OrderRoomPrice> prices = new ArrayList<>();
        for (String day : new String[]{"2030-01-01", "2030-01-02"}) {
            OrderRoomPrice p = new OrderRoomPrice();
            p.setTime(day);
            p.setRoomPrice(200);
            p.setPrice(200);
            prices.add(p);
        }
        // SubmitOrderActivity.onRoomPriceDetailClick
        Intent intent = new Intent().putParcelableArrayListExtra("ORDER_ROOM_PRICE_DETAIL_PRICES", prices);
        OrderRoomPriceDetailActivity a = Robolectric.buildActivity(OrderRoomPriceDetailActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_order_room_price_detail_prices);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("2030-01-02", ((TextView) row(rv, 1).findViewById(R.id.tv_order_room_price_item_time)).getText().toString());
        click(row(rv, 1).findViewById(R.id.ll_order_room_price_item_price));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.met_dialog_number_input_content)).setText("150");
        click(input.findViewById(R.id.tv_dialog_number_input_sure));
        click(a.findViewById(R.id.tv_order_room_price_detail_sure));
        assertEquals(234, shadowOf(a).getResultCode());
        ArrayList<OrderRoomPrice> back = shadowOf(a).getResultIntent().getParcelableArrayListExtra("ORDER_ROOM_PRICE_DETAIL_PRICES");
        assertEquals(200, back.get(0).getPrice(), 0.001);
        assertEquals(150, back.get(1).getPrice(), 0.001);
    }

    @Test
    public void availableDiscountsAreOfferedAfterNoDiscount() {
        for (boolean enabled : new boolean[]{true, false}) {
            JsonObject d = new JsonObject();
            d.addProperty("hotelId", hotel.id);
            d.addProperty("name", enabled ? "会员八折" : "停用折扣");
            d.addProperty("discount", 8);
            d.addProperty("ratio", 0.8);
            d.addProperty("enabled", enabled);
            backend.server.store().insert("discounts", "id", d);
        }
        OrderRoomDiscountActivity a = Robolectric.buildActivity(OrderRoomDiscountActivity.class, new Intent()).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_order_room_discount_discouts);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(a.getString(R.string.no_discount), ((TextView) row(rv, 0).findViewById(R.id.tv_order_room_discount_item_name)).getText().toString());
        click(row(rv, 1));
        assertEquals(252, shadowOf(a).getResultCode());
        OrderRoomDiscount chosen = shadowOf(a).getResultIntent().getParcelableExtra("ORDER_ROOM_DISCOUNT_DISCOUNT");
        assertEquals("会员八折", chosen.getName());
        assertEquals(0.8, chosen.getRatio(), 0.001);
    }
}
