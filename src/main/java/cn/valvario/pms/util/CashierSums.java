/*
 * Totals cashier entries by adding each money value and subtracting the ones marked as returns; a
 * null or empty list gives 0.0.
 */
package cn.valvario.pms.util;

import cn.valvario.pms.entity.cashier.CashierDesk;

import java.util.List;

public final class CashierSums {

	/**
	 * 合计
	 * @param datas 列表数据源
	 * @return 合计金额
	 */
	public static double computeTotal(List<CashierDesk> datas) {
		double total = 0.0d;
		if(datas == null || datas.isEmpty()) return total;

		for (CashierDesk cashierDesk : datas) {
			if (cashierDesk.isReturn() == true) {
				// After each returned entry the running total is rounded half-up to two decimals;
				// added entries are not rounded.
				total = MoneyUtils.subtract(total, cashierDesk.getMoney());
			} else {
				total = MoneyUtils.add(total, cashierDesk.getMoney());
			}
		}

		return total;
	}

}
