/*
 * Plain holder for one frame's integer fields, such as position, size, origin, rotation, flip and
 * delay, with no behaviour.
 */
package game2;

// Class 133
public final class Frame {

	public int rotation;
	public int delay;
	public int y;
	public int originX;
	public int originY;
	public int x;
	public int flip;
	public int frameIndex;
	public int height;
	public int pivot;
	public int width;
	public int order;
	public int count;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(133);
		cinitclone();
	}
}
