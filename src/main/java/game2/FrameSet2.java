/*
 * Groups an array of Frame objects with a count and a second Frame array.
 */
package game2;

// Class 60
public final class FrameSet2 {

	public Frame[] frames;
	public int count;
	public Frame[] alternates;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(60);
		cinitclone();
	}
}
