/*
 * Holds one reason string; toString quotes it, giving reason='null' when unset.
 */
package cn.valvario.pms.model;

/**
 * 通知被踢的消息
 */
public final class SocketKick {

	public String reason;

	public SocketKick() {
	}

	public SocketKick(String reason) {
		this.reason = reason;
	}

	@Override
	public String toString() {
		return "SocketKick{" +
				"reason='" + reason + '\'' +
				'}';
	}

}
