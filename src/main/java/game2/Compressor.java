/*
 * Turns encoded image bytes into an LCDUI Image through createImage, returning null for null input
 * or for any bytes Image.createImage throws on; decodeImage and decompress give the same result.
 */
package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Compressor {
	public static javax.microedition.lcdui.Image createImage(byte[] a0) {
		if (a0 == null) {
			return null;
		}
		try {
			return Image.createImage(a0, 0, a0.length);
		} catch (Exception e) {
			return null;
		}
	}

	public static javax.microedition.lcdui.Image decodeImage(byte[] a0) {
		return createImage(a0);
	}

	public static javax.microedition.lcdui.Image decompress(byte[] a0) {
		return createImage(a0);
	}

	public void flush() {
		ActionQueue.flush();
	}

	/**
	 * Always null, so callers reach this behavior through the static methods.
	 */
	public static Compressor getInstance() {
		return null;
	}
}
