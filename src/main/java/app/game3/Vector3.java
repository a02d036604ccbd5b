/*
 * A plain record of x, y and z coordinates plus an image index and offsets, registered under id
 * 62.
 */
package app.game3;

public final class Vector3 {
    public int y;
    public int z;
    public int x;

    public static void cinitclone() {
    }

    public static void clears() {
    }
    static { Static.regClass(62); cinitclone(); }
	public int imageIndex;
	public int offsetX;
	public int offsetY;
}
