/*
 * Records a cached Image with a size, flag byte and two timestamps; construction stamps the
 * creation time and starts with no image and an access time of 0.
 */
package game;

import javax.microedition.lcdui.Image;

public final class ImageEntry {
	public byte flags;
	public long accessTime;
	public int size;
	public long createdTime;
	public Image image;

	public ImageEntry() {
		this.image = null;
		this.accessTime = 0L;
		this.createdTime = System.currentTimeMillis();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(93);
		cinitclone();
	}
}
