/*
 * Mutable holder of one public int, zero when built without arguments.
 */
package cn.valvario.pms.model;

public final class IntCarrier {

	public int value;

	public IntCarrier() {
	}

	public IntCarrier(int value) {
		this.value = value;
	}

}
