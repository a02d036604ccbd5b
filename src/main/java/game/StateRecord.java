/*
 * Mutable record of a status byte, a mode byte and an int level.
 */
package game;

public final class StateRecord {

	public byte status;
	public byte mode;
	public int level;

	static {
		Static.regClass(153);
		StateRecord.cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}
}
