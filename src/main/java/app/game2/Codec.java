package app.game2;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: makes the images the server sends and the game keeps
 * in its record store; bytes that are not an image (or none) give no image.
 */
public class Codec {
	private static Codec instance;

	public static Image createImage(byte[] data) {
		if (data == null || data.length == 0) {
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

	public static synchronized Codec getInstance() {
		if (instance == null) {
			instance = new Codec();
		}
		return instance;
	}
}
