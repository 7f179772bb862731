/*
 * Public-int holder; the no-argument constructor leaves value at zero.
 */
package cn.valvario.pms.model;

public final class IntWrapper {

	public int value;

	public IntWrapper() {
	}

	public IntWrapper(int value) {
		this.value = value;
	}

}
