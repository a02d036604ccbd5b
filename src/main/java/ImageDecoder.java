import javax.microedition.lcdui.Image;

public class ImageDecoder {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public void cancel() {
	}

	public static Image decode(byte[] a0) {
		return null;
	}

	public static ImageDecoder getInstance() {
		return null;
	}
}
