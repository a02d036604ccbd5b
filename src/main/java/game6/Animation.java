/*
 * Holds an animation as a frame count and an array of frame offsets.
 */
package game6;

public final class Animation {
	public int frameCount;
	public FrameOffset[] frames;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(156);
		cinitclone();
	}
}
