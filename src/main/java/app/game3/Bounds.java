/*
 * Holds a rectangle's four edge coordinates as mutable public integer fields.
 */
package app.game3;

public final class Bounds {
	public int left;
	public int top;
	public int right;
	public int bottom;

	static {
		Static.regClass(139);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
