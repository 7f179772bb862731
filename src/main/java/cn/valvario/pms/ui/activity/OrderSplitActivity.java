/*
 * Shows the child orders passed in the intent as a list in which each row can be toggled selected.
 * Tapping a row flips its select flag and redraws the list. The sure button does nothing, and
 * nothing is returned to the caller.
 */
package cn.valvario.pms.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.decoration.HorizontalDividerItemDecoration;
import cn.valvario.pms.entity.order.ChildOrder;
import cn.valvario.pms.ui.BaseActivity;
import cn.valvario.pms.ui.adapter.BaseAdapter;
import cn.valvario.pms.ui.adapter.OrderSplitAdapter;

import java.util.ArrayList;

@Deprecated
public class OrderSplitActivity extends BaseActivity implements BaseAdapter.OnItemClickListener {

    @BindView(R.id.rv_order_split_child_orders)
    RecyclerView rvChildOrders;
    private OrderSplitAdapter adapter;

    @OnClick(R.id.iv_order_split_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_order_split_sure)
    public void sure() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_split;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置line drawer
        final Paint linePaint = new Paint();
        linePaint.setStrokeWidth(1);
        linePaint.setColor(ContextCompat.getColor(this, R.color.divider));
        // init adapter
        rvChildOrders.setLayoutManager(new LinearLayoutManager(this));
        rvChildOrders.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paint(linePaint).build());
        adapter = new OrderSplitAdapter(this);
        adapter.listener = this;
        rvChildOrders.setAdapter(adapter);

        // Without the extra the list stays empty.
        ArrayList<ChildOrder> childOrders = getIntent().getParcelableArrayListExtra("ORDER_SPLIT_CHILD_ORDERS");
        if (childOrders != null) {
            adapter.setItems(childOrders);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Reads and flips isSelect on the same item, so two taps restore the original state.
        adapter.getItem(position).setSelect(!adapter.getItem(position).isSelect());
        // notifyDataSetChanged redraws every row, although only the tapped row changed.
        adapter.notifyDataSetChanged();
    }
}
