/*
 * Carries checkout input: a single order_id, a list of orderIds and a force flag. No
 * @SerializedName is used, so name-based binding sees the field names as written.
 */
package cn.valvario.pms.web.request.order;

import java.util.List;

public class BookCheckOutRequest {
    private int order_id;
    private List<Integer> orderIds;
    /**
     * The field is named isForceCheckout, but the accessors name the property forceCheckout.
     */
    private boolean isForceCheckout;

    public List<Integer> getOrderIds() {
        return orderIds;
    }

    public int getOrder_id() {
        return order_id;
    }

    public boolean isForceCheckout() {
        return isForceCheckout;
    }

    public void setForceCheckout(boolean forceCheckout) {
        isForceCheckout = forceCheckout;
    }

    public void setOrderIds(List<Integer> orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
