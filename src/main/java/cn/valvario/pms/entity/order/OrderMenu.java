/*
 * Wraps one value of the nested enum; the field, the constructor parameter and the enum all use
 * the name type, which Java tells apart by context.
 */
package cn.valvario.pms.entity.order;

/**
 * 描述:订单详情条目
 */
public class OrderMenu {
    public enum type {
        EDIT,
        SPLIT,
        CASHIER,
        CANCEL_ORDER,
        INVOICE, LOG
    }

    private type type;

    public OrderMenu(type type) {
        this.type = type;
    }

    public type getType() {
        return type;
    }

    public void setType(type type) {
        this.type = type;
    }
}
