/*
 * Holds the four edges of a rectangle as public mutable short fields, and registers the class with
 * Static when it is loaded.
 */
package g;

public final class Bounds {

    public short left;
    public short top;
    public short right;
    public short bottom;

    public Bounds(short left, short top, short right, short bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
	public static void clears() {  }

	/**
	 * Runs from the static initializer after registration; it has no per-class data to rebuild.
	 */
	public static void cinitclone() { }
	static { Static.regClass(138); cinitclone(); }
}
