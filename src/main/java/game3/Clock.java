package game3;

import java.util.Calendar;

import javax.microedition.lcdui.Image;

// Written from its callers in this package
// The device's services the game's images and schedule ask for: images made from stored bytes,
// the calendar, and the time of the last tick.
public class Clock {
	private static Clock instance;
	// when the game last ticked (Refresher)
	public static long lastTick;

	// an image from its stored bytes, null for none or for bytes that are no image
	public static Image createImage(byte[] data) {
		if (data == null) {
			return null;
		}
		try {
			return Image.createImage(data, 0, data.length);
		} catch (Exception e) {
			return null;
		}
	}

	public static Image decodeImage(byte[] data) {
		return createImage(data);
	}

	public static Calendar getCalendar() {
		return Calendar.getInstance();
	}

	public static Clock getInstance() {
		if (instance == null) {
			instance = new Clock();
		}
		return instance;
	}

	public static void tick() {
		lastTick = System.currentTimeMillis();
	}
}
