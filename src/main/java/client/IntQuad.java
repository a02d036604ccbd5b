/*
 * Mutable holder of four public int values, with empty static hooks.
 */
package client;

public final class IntQuad {
	public int valueA, valueB, valueC, valueD;

	static {
		Static.regClass(13);
		cinitclone();

	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
