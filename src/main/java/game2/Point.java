/*
 * Mutable width and height plus four more int fields. The no-argument constructor and mode's
 * initializer both use constants[0], which is 0.
 */
package game2;

public final class Point {
	public int width, height;

	public Point(int w, int h) {
		width = w;
		height = h;
	}

	public Point() {
		width = constants[0];
		height = constants[0];
	}

	public int offset, weight, count, mode = constants[0];
	private static int[] constants;
	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0x76 ^ 0x40) & ~(0xA8 ^ 0x9E);
	}
	public static void cinitclone() {
		initConstants();
	}
	
	static {
		Static.regClass(149);
		cinitclone();
	}
	public static void clears() {
	}
}
