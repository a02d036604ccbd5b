package app.game3;

// Written from its callers in this package
public class Codec {
	public static int createImage(byte[] a0) {
		return 0;
	}
	public static int decode(byte[] a0) {
		return 0;
	}
	public static int decodeImage(byte[] a0) {
		return 0;
	}
	public static Codec getInstance() {
		return null;
	}
	public void reset() {
		
	}
}
