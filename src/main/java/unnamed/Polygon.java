/*
 * Holds a shape as parallel short arrays of x and y points plus a byte array of tags; all three
 * start null.
 */
package unnamed;

public final class Polygon {
	public short[] xPoints;
	public short[] yPoints;
	public byte[] tags;

	static {
		Static.regClass(97);
		cinitclone();
	}

	public Polygon() {
	}

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
