package app.game2;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Codec {
	public static Image createImage(byte[] p0) {
		return null;
	}
	public static Image decodeImage(byte[] p0) {
		return null;
	}
	public static Codec getInstance() {
		return null;
	}
}
