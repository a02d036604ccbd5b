/*
 * Pairs an Image with a tick count starting at zero and its creation time in milliseconds.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class TimedImage {
	public Image image = null;
	public long startTime;
	public long ticks;
	public static void cinitclone() {
	}


	public TimedImage() {
		ticks = 0;
		startTime = System.currentTimeMillis();
	}

	public static void clears() {
	}


	static {
		Static.regClass(85);
		cinitclone();
	}
}
