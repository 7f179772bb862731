/*
 * Money helpers for order screens; every total is built with MoneyUtils.add, so each addition goes
 * through BigDecimal. formatOrderTotal adds each room's sumPrices and sumServices results to its
 * cash pledge and formats the total with two decimals. The other methods each total or describe
 * one list. sumRoomPrices reads getRoomPrice while sumPrices reads getPrice, so the two can differ
 * for the same list.
 */
package cn.valvario.pms.util;

import android.text.TextUtils;

import cn.valvario.pms.entity.order.ChildOrder;
import cn.valvario.pms.entity.order.OrderRoom;
import cn.valvario.pms.entity.order.OrderRoomPrice;
import cn.valvario.pms.entity.order.OrderRoomService;

import java.util.List;

/**
 * 订单相关金额计算
 */
public final class OrderAmountCalculator {

	/**
	 * 计算OrderRoom的订单总价
	 * 逐个房间累加：房费（已含折扣）+服务费+押金，不包含其它费用
	 * @param orderRoomList orderRoom[]
	 * @return 房间列表价格
	 */
	public static String formatOrderTotal(List<OrderRoom> orderRoomList) {
		double total = 0.0;
		// A null or empty list still gives "0.00", not an empty string.
		if (orderRoomList == null || orderRoomList.size() == 0) return MoneyUtils.formatDecimal(total);

		for (OrderRoom orderRoom : orderRoomList) {
			// Null rooms are skipped; a room's prices already carry its discount.
			if (orderRoom != null) {
				total = MoneyUtils.add(total, sumPrices(orderRoom.getRoomPrices()));//价格
				total = MoneyUtils.add(total, sumServices(orderRoom.getServices())); //服务
				// Example: one room with prices 200 and 180, a service of 15 x 2 and a pledge of
				// 100 totals 510, formatted as "510.00".
				total = MoneyUtils.add(total, orderRoom.getRoomCashPledge()); //押金
			}
		}

		return MoneyUtils.formatDecimal(total);
	}

	public static double sumPrices(List<OrderRoomPrice> orderRoomPrices) {
		double total = 0.0;
		if (orderRoomPrices == null || orderRoomPrices.size() == 0) return total;

		for (OrderRoomPrice orderRoomPrice : orderRoomPrices) {
			total = MoneyUtils.add(total, orderRoomPrice.getPrice());
		}

		return total;
	}

	public static double sumRoomPrices(List<OrderRoomPrice> prices) {
		double total = 0.0;
		if (prices == null || prices.size() == 0) return total;

		for (OrderRoomPrice price : prices) {
			total = MoneyUtils.add(total, price.getRoomPrice());
		}

		return total;
	}

	public static double sumServices(List<OrderRoomService> orderRoomServices){
		double total = 0.0;
		if (orderRoomServices == null || orderRoomServices.size() == 0) return total;

		for (OrderRoomService orderRoomService : orderRoomServices) {
			// Each line is unit price times actual number, rounded to 4 places; 12.5 x 3 adds
			// 37.5.
			total = MoneyUtils.add(total, MoneyUtils.multiplyByInt(orderRoomService.getServicePrice(), orderRoomService.getActualNum()));
		}

		return total;
	}

	public static String describeServices(List<OrderRoomService> orderRoomServices){
		StringBuilder serviceBuilder = new StringBuilder();
		// The list must be non-null. Entries with an empty name are left out, and each kept entry
		// ends with a space, e.g. "Breakfastx2 Laundryx1 ".
		for (OrderRoomService orderRoomService : orderRoomServices) {
			if(!TextUtils.isEmpty(orderRoomService.getServiceName())) {
				serviceBuilder.append(orderRoomService.getServiceName()).append("x")
						.append(orderRoomService.getActualNum()).append(" ");
			}
		}
		return serviceBuilder.toString();
	}

	public static double sumAmounts(List<ChildOrder> childOrders) {
		double total = 0.0;
		// The list must be non-null, since size() is called on it directly; only an empty list
		// returns early.
		if (childOrders.size() == 0) return total;

		for (ChildOrder childOrder : childOrders) {
			total = MoneyUtils.add(total, childOrder.getAmount());
		}
		return total;
	}

	public static double sumPayedAmounts(List<ChildOrder> childOrders) {
		double total = 0.0;
		// Same contract as sumAmounts, but summing each child order's payed amount.
		if (childOrders.size() == 0) return total;

		for (ChildOrder childOrder : childOrders) {
			total = MoneyUtils.add(total, childOrder.getPayedAmount());
		}

		return total;
	}

}
