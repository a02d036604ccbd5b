/*
 * Holds one image with a flags byte, a count and two times; startTime is read from the clock when
 * each entry is created.
 */
package game;

import javax.microedition.lcdui.Image;

public final class ImageEntry {

	public Image image = null;
	public byte flags;
	public long lastTick = 0;
	public int count;
	public long startTime = System.currentTimeMillis();

	static {
        Static.regClass(93);
        cinitclone();
    }
	public static void cinitclone()
    {
    }

	public ImageEntry() {
	}

	public static void clears() {
	}

}
