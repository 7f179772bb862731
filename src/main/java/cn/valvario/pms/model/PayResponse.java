/*
 * Payment reply whose public payMethod and msg fields Gson fills from the same-named JSON keys.
 */
package cn.valvario.pms.model;

import com.google.gson.annotations.SerializedName;

public final class PayResponse {

	@SerializedName("payMethod") public String payMethod;
	@SerializedName("msg") public String msg;

	public PayResponse() {
	}

	public PayResponse(String payMethod, String msg) {
		this.payMethod = payMethod;
		this.msg = msg;
	}

}
