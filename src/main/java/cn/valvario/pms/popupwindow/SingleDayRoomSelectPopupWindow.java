/*
 * Builds a filter panel of six tag groups for a single-day room view and reports the chosen
 * filters through OnSelectListener. The constructor binds the views, gives each TagFlowLayout an
 * adapter over its own list, installs tap handlers, and then fills the lists with fixed entries.
 * Room state, check-in type, room type and customer source are single-choice groups that store the
 * id of the tapped entry. The table and area groups allow several tags and keep no id. reset
 * clears selections and ids, and sure closes the popup and passes the four ids to the listener.
 */
package cn.valvario.pms.popupwindow;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valvario.pms.R;
import cn.valvario.pms.entity.room.SingleDayRoomSelect;
import cn.valvario.pms.ui.adapter.SingleDayRoomSelectAdapter;
import cn.valvario.pms.util.IntegerSetUtils;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import popup.base.BasePopup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SingleDayRoomSelectPopupWindow extends BasePopup {

    /**
     * ButterKnife.bind in the constructor fills these fields; they stay null until then and are
     * set back to null by the binding's unbind.
     */
    @BindView(R.id.tfl_pop_single_day_room_select_room_state)
    TagFlowLayout tflRoomState;
    @BindView(R.id.tfl_pop_single_day_room_select_in_type)
    TagFlowLayout tflInType;
    @BindView(R.id.tfl_pop_single_day_room_select_table)
    TagFlowLayout tflTable;
    @BindView(R.id.tfl_pop_single_day_room_select_room_type)
    TagFlowLayout tflRoomType;
    @BindView(R.id.tfl_pop_single_day_room_select_area)
    TagFlowLayout tflArea;
    @BindView(R.id.tfl_pop_single_day_room_select_customers)
    TagFlowLayout tflCustomers;

    public OnSelectListener listener;
    /**
     * Each holds the id of the last tapped entry in one single-choice group; null means nothing
     * was chosen, reset was called, or the tapped entry was built with a null id, such as the
     * first room state.
     */
    private Integer customerSourceId;
    private Integer roomStateId;
    private Integer roomTypeId;
    private Integer inTypeId;

    private List<SingleDayRoomSelect> roomStateList = new ArrayList<>();

    private List<SingleDayRoomSelect> inTypeList = new ArrayList<>();

    private List<SingleDayRoomSelect> tableList = new ArrayList<>();

    /**
     * This list is public, like roomTypeAdapter, so code outside this class can reach it; the
     * constructor seeds only one entry.
     */
    public List<SingleDayRoomSelect> roomTypeList = new ArrayList<>();

    private List<SingleDayRoomSelect> areaList = new ArrayList<>();

    private List<SingleDayRoomSelect> customerList = new ArrayList<>();

    private TagAdapter<SingleDayRoomSelect> roomStateAdapter;
    private TagAdapter<SingleDayRoomSelect> inTypeAdapter;
    private TagAdapter<SingleDayRoomSelect> tableAdapter;
    public TagAdapter<SingleDayRoomSelect> roomTypeAdapter;
    private TagAdapter<SingleDayRoomSelect> areaAdapter;
    private TagAdapter<SingleDayRoomSelect> customerAdapter;

    public SingleDayRoomSelectPopupWindow(Context context) {
        super(context);
        // This call must run before the lines below, which dereference the TagFlowLayout fields it
        // assigns.
        ButterKnife.bind(this, contentView);

        roomStateAdapter = new SingleDayRoomSelectAdapter(roomStateList);
        tflRoomState.setAdapter(roomStateAdapter);
        // Single choice: the handler stores the id at the tapped position and replaces the
        // selection with a set holding only that position. For example, tapping position 2 stores
        // id 2 (the keep_room entry) and drops any earlier pick.
        tflRoomState.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int p, FlowLayout parent) {
                roomStateId = roomStateAdapter.getItem(p).getId();
                Set<Integer> set = new HashSet<>();
                set.add(p);
                roomStateAdapter.setSelectedList(set);
                return false;
            }
        });

        //入住类型
        inTypeAdapter = new SingleDayRoomSelectAdapter(inTypeList);
        tflInType.setAdapter(inTypeAdapter);
        // Same single-choice pattern, but positions and ids differ here: position 2 is the
        // free_room entry, whose id is 3.
        tflInType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int p, FlowLayout parent) {
                inTypeId = inTypeAdapter.getItem(p).getId();
                Set<Integer> set = new HashSet<>();
                set.add(p);
                inTypeAdapter.setSelectedList(set);
                return false;
            }
        });

        //房间渲染
        tableAdapter = new SingleDayRoomSelectAdapter(tableList);
        tflTable.setAdapter(tableAdapter);
        // Multi-choice: position 0 is the first entry, 全部. The layout's current selection goes
        // through IntegerSetUtils.filterZeros when that tag was tapped and through filterNonZeros
        // otherwise, and the result is set back on the adapter.
        tflTable.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int p, FlowLayout parent) {
                if (p == 0)
                    tableAdapter.setSelectedList(IntegerSetUtils.filterZeros(tflTable.getSelectedList()));
                else
                    tableAdapter.setSelectedList(IntegerSetUtils.filterNonZeros(tflTable.getSelectedList()));
                return false;
            }
        });

        //房间类型渲染
        roomTypeAdapter = new SingleDayRoomSelectAdapter(roomTypeList);
        tflRoomType.setAdapter(roomTypeAdapter);
        // Single choice over roomTypeList; while it holds only the seeded entry, position 0 is the
        // only tag that can be tapped.
        tflRoomType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int p, FlowLayout parent) {
                roomTypeId = roomTypeAdapter.getItem(p).getId();
                Set<Integer> set = new HashSet<>();
                set.add(p);
                roomTypeAdapter.setSelectedList(set);
                return false;
            }
        });

        //房间区域渲染
        areaAdapter = new SingleDayRoomSelectAdapter(areaList);
        tflArea.setAdapter(areaAdapter);
        // Same position-0 rule as the table group, applied to the two area entries.
        tflArea.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int p, FlowLayout parent) {
                if (p == 0)
                    areaAdapter.setSelectedList(IntegerSetUtils.filterZeros(tflArea.getSelectedList()));
                else
                    areaAdapter.setSelectedList(IntegerSetUtils.filterNonZeros(tflArea.getSelectedList()));
                return false;
            }
        });

        //客源渲染
        customerAdapter = new SingleDayRoomSelectAdapter(customerList);
        tflCustomers.setAdapter(customerAdapter);
        // Single choice: position 1 stores customer source id 1, and so on up to position 5 with
        // id 5.
        tflCustomers.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int p, FlowLayout parent) {
                customerSourceId = customerAdapter.getItem(p).getId();
                Set<Integer> set = new HashSet<>();
                set.add(p);
                customerAdapter.setSelectedList(set);
                return false;
            }
        });

        //房间状态
        List<SingleDayRoomSelect> roomStates = new ArrayList<>();
        // Each list is filled after its adapter was built over it, so notifyDataChanged follows to
        // refresh the tags. Here the R.string.all entry carries an explicit null id, so choosing
        // it reports no room state.
        roomStates.add(new SingleDayRoomSelect(null, getContext().getString(R.string.all)));
        roomStates.add(new SingleDayRoomSelect(1, getContext().getString(R.string.maintain_room)));
        roomStates.add(new SingleDayRoomSelect(2, getContext().getString(R.string.keep_room)));
        roomStates.add(new SingleDayRoomSelect(3, getContext().getString(R.string.disable_room)));
        roomStates.add(new SingleDayRoomSelect(4, getContext().getString(R.string.empty_room)));
        roomStates.add(new SingleDayRoomSelect(5, getContext().getString(R.string.live_room)));
        roomStates.add(new SingleDayRoomSelect(6, getContext().getString(R.string.eta)));
        roomStateList.addAll(roomStates);
        roomStateAdapter.notifyDataChanged();

        //入住类型
        List<SingleDayRoomSelect> inTypes = new ArrayList<>();
        inTypes.add(new SingleDayRoomSelect(null, getContext().getString(R.string.all)));
        // The handler reads ids from the item, not the position, because ids 1, 3 and 4 sit at
        // positions 1, 2 and 3.
        inTypes.add(new SingleDayRoomSelect(1, context.getString(R.string.full_room)));
        inTypes.add(new SingleDayRoomSelect(3, context.getString(R.string.free_room)));
        inTypes.add(new SingleDayRoomSelect(4, context.getString(R.string.hourly_room)));
        inTypeList.addAll(inTypes);
        inTypeAdapter.notifyDataChanged();

        //梯房渲染
        List<SingleDayRoomSelect> tables = new ArrayList<>();
        // Table and area entries are built from a label only; their positions, not ids, drive the
        // selection logic.
        tables.add(new SingleDayRoomSelect("全部"));
        tables.add(new SingleDayRoomSelect("预抵"));
        tables.add(new SingleDayRoomSelect("脏房"));
        tableList.addAll(tables);
        tableAdapter.notifyDataChanged();

        //房间类型渲染
        roomTypeList.add(new SingleDayRoomSelect(getContext().getString(R.string.all)));
        roomTypeAdapter.notifyDataChanged();

        //房间区域渲染
        List<SingleDayRoomSelect> areas = new ArrayList<>();
        areas.add(new SingleDayRoomSelect("全部"));
        areas.add(new SingleDayRoomSelect("默认区域"));
        areaList.addAll(areas);
        areaAdapter.notifyDataChanged();

        List<SingleDayRoomSelect> customers = new ArrayList<>();
        customers.add(new SingleDayRoomSelect(getContext().getString(R.string.all)));
        customers.add(new SingleDayRoomSelect(1, getContext().getString(R.string.customer_source_customer)));
        customers.add(new SingleDayRoomSelect(2, getContext().getString(R.string.customer_source_member)));
        customers.add(new SingleDayRoomSelect(3, getContext().getString(R.string.customer_source_enterpri)));
        customers.add(new SingleDayRoomSelect(4, getContext().getString(R.string.customer_source_ota)));
        customers.add(new SingleDayRoomSelect(5, getContext().getString(R.string.customer_source_weixin)));
        customerList.addAll(customers);
        customerAdapter.notifyDataChanged();
    }

    @Override
    public View createContentView() {
        return inflateView(R.layout.pop_single_day_room_select);
    }

    /**
     * Clears the visible selection in all six groups and the four stored ids but leaves the popup
     * open; sure then reports all four ids as null until new taps.
     */
    @OnClick(R.id.tv_pop_single_day_room_select_reset)
    public void reset() {
        //重置状态
        roomStateAdapter.setSelectedList(new HashSet<Integer>());
        inTypeAdapter.setSelectedList(new HashSet<Integer>());
        tableAdapter.setSelectedList(new HashSet<Integer>());
        roomTypeAdapter.setSelectedList(new HashSet<Integer>());
        areaAdapter.setSelectedList(new HashSet<Integer>());
        customerAdapter.setSelectedList(new HashSet<Integer>());

        customerSourceId = null;
        roomStateId = null;
        roomTypeId = null;
        inTypeId = null;
    }

    @OnClick(R.id.tv_pop_single_day_room_select_sure)
    public void sure() {
        // dismiss(true) runs before the listener is called. Any group left untouched is reported as
        // null.
        dismiss(true);
        if (listener != null)
            listener.onSelect(customerSourceId, roomStateId, roomTypeId, inTypeId);
    }

    public interface OnSelectListener {
        /**
         * An argument is null when its group has no stored single choice.
         */
        void onSelect(Integer customerSourceId, Integer roomStateId, Integer roomTypeId, Integer inTypeId);
    }
}
