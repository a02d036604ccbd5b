/*
 * Plain holder of two short arrays and a byte array, registered with Static as id 159.
 */
package game8;

public final class SpriteData {
	public short[] xs;
	public short[] ys;
	public byte data[];

	public SpriteData() {

	}

	public static void clears() {

		return;
	}

	public static void cinitclone() {

	}

	static {
		Static.regClass(159);
		cinitclone();
	}
}
