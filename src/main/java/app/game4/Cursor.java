package app.game4;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Cursor {
	public static javax.microedition.lcdui.Image createImage(byte[] p0) {
		return image(p0);
	}

	public static Cursor current() {
		if (current == null) {
			current = new Cursor();
		}
		return current;
	}

	private static Cursor current;

	/** An image stored as its bytes (the record store's); none when nothing is stored or it does not decode. */
	private static Image image(byte[] data) {
		if (data == null) {
			return null;
		}
		try {
			return Image.createImage(data, 0, data.length);
		} catch (Exception e) {
			return null;
		}
	}

	public static javax.microedition.lcdui.Image decodeImage(byte[] p0) {
		return image(p0);
	}

	public static javax.microedition.lcdui.Image decode(byte[] p0) {
		return image(p0);
	}

	public void reset() {
	}

}
