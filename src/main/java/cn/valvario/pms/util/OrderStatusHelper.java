/*
 * Maps integer status codes of orders, reservations and rooms to localized strings, and room codes
 * to a badge background. Each text method switches on the code and falls back to R.string.unknown
 * for any value it does not list, so unexpected codes still return text. getPreOrderStatusText
 * reuses the reservation mapping. Order rooms and reservation rooms share the checked_in and
 * canceled strings, but under different codes.
 */
package cn.valvario.pms.util;

import android.content.Context;

import cn.valvario.pms.R;

/**
 * 订单、预订单和房间(子订单)状态的文字与背景
 */
public class OrderStatusHelper {

    /**
     * 订单: 0 未结, 1 已结
     */
    public static String getOrderStatusText(Context context, int status) {
        switch (status) {
            case 0:
                return context.getString(R.string.order_state_0);
            case 1:
                return context.getString(R.string.order_state_1);
            default:
                return context.getString(R.string.unknown);
        }
    }

    /**
     * 预订单: 0 已预订, 1 已入住, 2 未到店, 3 已取消
     */
    public static String getReservationStatusText(Context context, int status) {
        switch (status) {
            case 0:
                return context.getString(R.string.reservation_order_state_0);
            case 1:
                return context.getString(R.string.reservation_order_state_1);
            case 2:
                return context.getString(R.string.reservation_order_state_2);
            case 3:
                return context.getString(R.string.reservation_order_state_3);
            default:
                return context.getString(R.string.unknown);
        }
    }

    /**
     * 预订单列表里的状态, 与预订单详情相同
     */
    public static String getPreOrderStatusText(Context context, int status) {
        return getReservationStatusText(context, status);
    }

    /**
     * 订单里的房间: 0 在住, 1 已退房, 2 已取消
     */
    public static String getStatusText(Context context, int roomStatus) {
        // These codes differ from getRoomStatusText: here 1 means checked out, while there 1 means
        // checked in. Callers must pick the method that matches the kind of order.
        switch (roomStatus) {
            case 0:
                return context.getString(R.string.checked_in);
            case 1:
                return context.getString(R.string.checked_out);
            case 2:
                return context.getString(R.string.canceled);
            default:
                return context.getString(R.string.unknown);
        }
    }

    /**
     * 预订单里的房间: 0 预订, 1 已入住, 2 已取消
     */
    public static String getRoomStatusText(Context context, int roomStatus) {
        switch (roomStatus) {
            case 0:
                return context.getString(R.string.reservation);
            case 1:
                return context.getString(R.string.checked_in);
            case 2:
                return context.getString(R.string.canceled);
            default:
                return context.getString(R.string.unknown);
        }
    }

    /**
     * 订单里房间状态的背景: 已退房和已取消为深灰, 其它为主色
     */
    public static int getStatusBackground(int roomStatus) {
        // Only codes 1 and 2 turn dark grey. Code 0 and any unlisted code, such as 5, get the main
        // background, even though the text methods show unknown for those.
        return roomStatus == 1 || roomStatus == 2 ? R.drawable.rounded_dark_grey_background : R.drawable.rounded_main_background;
    }
}
