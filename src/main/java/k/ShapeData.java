/*
 * Shape data held as x and y coordinate arrays plus a byte flag array.
 */
package k;

public final class ShapeData {

	public short   [] xs;
	public short   [] ys;
	public byte    [] flags;
	static {
		Static.regClass(97);
		cinitclone();
	}
	public static void cinitclone() {
	}
	public static void clears() {
	}
}
