/*
 * Extends ChildOrder with a nested Parent object read from the JSON key parent. That object
 * carries a payStatus int and a balanceStatus flag. Everything else comes from ChildOrder.
 */
package cn.valvario.pms.entity.room;

import cn.valvario.pms.entity.order.ChildOrder;

import com.google.gson.annotations.SerializedName;

public class RoomStateOrder extends ChildOrder {

    public RoomStateOrder() {
    }

    /**
     * Stays null when the JSON has no parent key, so getParent can return null.
     */
    @SerializedName("parent")
    private Parent parent;

    /**
     * Static so Gson can create it without an enclosing RoomStateOrder. It does this through the
     * public no-argument constructor.
     */
    public static class Parent {

        @SerializedName("payStatus")
        private int payStatus;

        @SerializedName("balanceStatus")
        private boolean balanceStatus;

        public Parent() {
        }

        public int getPayStatus() {
            return payStatus;
        }

        public boolean isBalanceStatus() {
            return balanceStatus;
        }

        public void setBalanceStatus(boolean balanceStatus) {
            this.balanceStatus = balanceStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }
    }

    public Parent getParent() {
        return parent;
    }

    public void setParent(Parent parent) {
        this.parent = parent;
    }
}
