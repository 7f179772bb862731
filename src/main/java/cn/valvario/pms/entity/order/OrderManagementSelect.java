/*
 * Pairs a name with an optional Integer state; the name-only constructor leaves state null, so a
 * caller that unboxes getState must handle null.
 */
package cn.valvario.pms.entity.order;

public class OrderManagementSelect {
    private String name;
    private Integer state;

    public OrderManagementSelect() {
    }

    public OrderManagementSelect(Integer state, String name) {
        this.state = state;
        this.name = name;
    }

    public OrderManagementSelect(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
