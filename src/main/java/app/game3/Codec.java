package app.game3;

// Written from its callers in this package
public class Codec {
	public static Codec instance;
	public static javax.microedition.lcdui.Image createImage(byte[] a0) {
		return null;
	}
	public static javax.microedition.lcdui.Image decode(byte[] a0) {
		return null;
	}
	public static javax.microedition.lcdui.Image decodeImage(byte[] a0) {
		return null;
	}
	public static Codec getInstance() {
		if (instance == null) {
			instance = new Codec();
		}
		return instance;
	}
	public void reset() {
		
	}
}
