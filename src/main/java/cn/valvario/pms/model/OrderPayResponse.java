/*
 * Payment reply that Gson fills from the JSON keys payMethod, msg and orderSn. Only orderSn is
 * public, and no getters expose the other two.
 */
package cn.valvario.pms.model;

import com.google.gson.annotations.SerializedName;

public final class OrderPayResponse {

	@SerializedName("payMethod") private String payMethod;
	@SerializedName("msg") private String msg;
	@SerializedName("orderSn") public String orderSn;

	public OrderPayResponse() {
	}

	public OrderPayResponse(String payMethod, String msg, String orderSn) {
		this.payMethod = payMethod;
		this.msg = msg;
		this.orderSn = orderSn;
	}

}
