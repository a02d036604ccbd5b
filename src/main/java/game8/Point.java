/*
 * Holds a mutable x and y pair with top, width, flags and count fields, and calls Static.regClass
 * when loaded.
 */
package game8;

public final class Point {

	public int count = 0;
	public int top;
	public int x;

	public int y;

	public int width;

	public int flags;

	static {
		Static.regClass(149);
	}

	public Point() {
		this.x = 0;
		this.y = 0;
	}

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
