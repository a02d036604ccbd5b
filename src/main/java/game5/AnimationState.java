/*
 * Holds a frame timer: construction zeroes the elapsed count and stamps the start with the current
 * clock, next to an optional image.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class AnimationState {

	public long elapsed;
	public long startTime;
	public Image image = null;

	static {
		Static.regClass(85);
		cinitclone();
	}

	public AnimationState() {
		this.elapsed = 0L;
		this.startTime = System.currentTimeMillis();
	}
	public static void cinitclone() {}

	public static void clears() {}
}
