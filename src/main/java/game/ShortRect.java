/*
 * Holds a rectangle in four public short fields; the constructor takes width, x, height, y in that
 * order, not x, y, width, height.
 */
package game;

public final class ShortRect {

	public short x;

	public short y;

	public short width;

	public short height;

	public ShortRect(short width, short x, short height, short y) {
		this.width = width;
		this.x = x;
		this.height = height;
		this.y = y;
	}

	public static void clears() {

	}

	static {
		Static.regClass(138);
		cinitclone();
	}

	public static void cinitclone() {}
}
