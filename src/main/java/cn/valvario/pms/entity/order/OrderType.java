/*
 * Two order kinds: RESERVATION_ORDER and ORDER.
 */
package cn.valvario.pms.entity.order;

public enum OrderType {
    RESERVATION_ORDER, ORDER
}
