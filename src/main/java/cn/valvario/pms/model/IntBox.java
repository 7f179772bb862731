/*
 * Mutable single-int holder; the only constructor requires an initial value.
 */
package cn.valvario.pms.model;

public final class IntBox {

	public int value;

	public IntBox(int value) {
		this.value = value;
	}

}
