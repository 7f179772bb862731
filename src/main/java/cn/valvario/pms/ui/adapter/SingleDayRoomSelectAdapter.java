package cn.valvario.pms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.SingleDayRoomSelect;

import com.zhy.view.flowlayout.a_2;
import com.zhy.view.flowlayout.c_2;

import java.util.List;

public final class SingleDayRoomSelectAdapter extends c_2 {
    public SingleDayRoomSelectAdapter(List list) {
        super(list);
    }

    @Override
    public final View a(a_2 parent, Object item) {
        SingleDayRoomSelect singleDayRoomSelect = (SingleDayRoomSelect) item;
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_select, parent, false);
        textView.setText(singleDayRoomSelect.getName() == null ? "" : singleDayRoomSelect.getName());
        return textView;
    }
}
