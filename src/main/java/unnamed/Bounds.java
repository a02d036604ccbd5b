/*
 * Mutable holder of four integer edges; class loading calls Static.regClass(13).
 */
package unnamed;

public final class Bounds {

	public int top;
	public int right;
	public int bottom;
	public int left;

	static {
		Static.regClass(13);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
