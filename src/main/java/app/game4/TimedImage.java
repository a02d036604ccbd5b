/*
 * Holder pairing an optional Image with its creation time in milliseconds and an elapsed counter
 * that starts at 0.
 */
package app.game4;

import javax.microedition.lcdui.Image;

public final class TimedImage {

	public Image icon = null;
	public long startTime;
	public long elapsed;

	static {
		Static.regClass(85);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public TimedImage() {

		this.startTime = System.currentTimeMillis();

		this.elapsed = 0L;
	}

	public static void clears() {
	}
}
