/*
 * Holds one int value and the two bytes mode and state; it has no behaviour.
 */
package game;

public final class StatusRecord {
	public int				value;
	public byte				mode;
	public byte				state;

	static {
		Static.regClass(153);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
