/*
 * Supplies one text chip per OrderManagementSelect entry to a tag flow layout: the TagAdapter base
 * keeps the list and asks getView for each position, which inflates the shared tv_select TextView
 * and shows that entry's name.
 */
package cn.valvario.pms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.order.OrderManagementSelect;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public final class OrderManagementSelectAdapter extends TagAdapter {
    public OrderManagementSelectAdapter(List list) {
        super(list);
    }

    @Override
    public final View getView(FlowLayout parent, int position, Object item) {
        OrderManagementSelect orderManagementSelect = (OrderManagementSelect) item;
        // Passing the parent with attachToRoot false gives the chip the flow layout's layout
        // params but leaves adding it to the layout to the caller.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_select, parent, false);
        // A null name is swapped for an empty string before it reaches setText.
        textView.setText(orderManagementSelect.getName() == null ? "" : orderManagementSelect.getName());
        return textView;
    }
}
