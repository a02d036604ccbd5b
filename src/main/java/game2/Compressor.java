package game2;

// Written from its callers in this package
public class Compressor {
	public static javax.microedition.lcdui.Image createImage(byte[] a0) {
		return null;
	}

	public static int decodeImage(byte[] a0) {
		return 0;
	}

	public static javax.microedition.lcdui.Image decompress(byte[] a0) {
		return null;
	}

	public void flush() {
	}

	public static int getInstance() {
		return 0;
	}
}
