/*
 * Holds six public int fields, with left and top set by the second constructor; the static block
 * fills the one-entry table, which evaluates to 0, before the padding initializer or either
 * constructor reads it.
 */
package app.game;

public final class Bounds3 {

	public Bounds3() {
		this.left = Bounds3.constants[0];
		this.top = Bounds3.constants[0];
	}

	public Bounds3(final int left, final int top) {
		this.left = left;
		this.top = top;
	}

	private static void initConstants() {
		Bounds3.constants = new int[1];
		Bounds3.constants[0] = (0x76 ^ 0x40) & ~(0xA8 ^ 0x9E);
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	public int left;
	public int top;
	public int right;
	public int bottom;
	public int padding = Bounds3.constants[0];
	public int margin;
	private static int[] constants;

	static {
		Static.regClass(149);
		cinitclone();
	}
}
