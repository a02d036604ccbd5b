package app.game4;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Cursor {
	public static javax.microedition.lcdui.Image createImage(byte[] p0) {
		return null;
	}

	public static Cursor current() {
		return null;
	}

	public static javax.microedition.lcdui.Image decodeImage(byte[] p0) {
		return null;
	}

	public static javax.microedition.lcdui.Image decode(byte[] p0) {
		return null;
	}

	public void reset() {
	}

}
