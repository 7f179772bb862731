package cn.valvario.pms.entity.order;

import java.util.List;

/**
 * A service group with the services it holds.
 */
public class OrderRoomServiceGroup {
    private int id;
    private String name;
    private List<OrderRoomService> orderRoomServices;
    /**
     * Set on the client only; pairs the group with its services, which carry the same index.
     */
    private String index;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public List<OrderRoomService> getOrderRoomServices() {
        return orderRoomServices;
    }

    public boolean isSelect() {
        return select;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
