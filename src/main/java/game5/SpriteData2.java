/*
 * Public holder for a byte array and two short arrays, xs and ys.
 */
package game5;

public final class SpriteData2 {
	public byte[] bytes;
	public short[] xs;
	public short[] ys;

	static {
		Static.regClass(159);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
