package cn.valvario.pms.util;

import android.text.TextUtils;

import cn.valvario.pms.entity.order.ChildOrder;
import cn.valvario.pms.entity.order.OrderRoomTypeAndNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 入住办理房型统计
 */
public final class RoomTypeSummarizer {

	/**
	 * Builds a summary such as "Ax1 Bx2 " from the room types of child orders. Non-empty names are
	 * collected and sorted so equal names sit next to each other. They are then counted in runs
	 * and joined as name, "x", count and a space.
	 */
	public static String summarizeRoomTypes(List<ChildOrder> childOrders) {

		List<String> roomTypeNames = new ArrayList<>();
		// Null or empty input gives ""; so does a list whose room types are all empty.
		if(childOrders == null || childOrders.size() == 0) return "";

		for (ChildOrder childOrder : childOrders) {
			if (!TextUtils.isEmpty(childOrder.getRoomType())) {
				roomTypeNames.add(childOrder.getRoomType());
			}
		}

		// The run count below depends on this sort, because each name is compared only with the
		// last entry. For example, B, A, B becomes A, B, B and yields Ax1 then Bx2.
		Collections.sort(roomTypeNames);

		List<OrderRoomTypeAndNumber> roomTypeAndNumbers = new ArrayList<>();
		for (String roomTypeName : roomTypeNames) {
			if (roomTypeAndNumbers.size() == 0) {
				roomTypeAndNumbers.add(new OrderRoomTypeAndNumber(roomTypeName, 1));
			} else {
				OrderRoomTypeAndNumber roomTypeAndNumber = roomTypeAndNumbers.get(roomTypeAndNumbers.size() - 1);
				if (roomTypeName.equals(roomTypeAndNumber.getName())) {
					roomTypeAndNumber.setNumber(roomTypeAndNumber.getNumber() + 1);
				} else {
					roomTypeAndNumbers.add(new OrderRoomTypeAndNumber(roomTypeName, 1));
				}
			}
		}

		StringBuilder typeNumberBuilder = new StringBuilder();
		for (OrderRoomTypeAndNumber r : roomTypeAndNumbers) {
			typeNumberBuilder.append(r.getName()).append("x").append(r.getNumber()).append(" ");
		}

		return typeNumberBuilder.toString();
	}

}
