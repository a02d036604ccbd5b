import javax.microedition.lcdui.Image;

/**
 * Turns downloaded image data into images; its instance marks whether images are still loading.
 */
public class ImageDecoder {
	private static ImageDecoder instance;
	private boolean loading = true;

	public void cancel() {
		loading = false;
	}

	public static Image decode(byte[] a0) {
		if (a0 == null) {
			return null;
		}
		try {
			return Image.createImage(a0, 0, a0.length);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static ImageDecoder getInstance() {
		if (instance == null) {
			instance = new ImageDecoder();
		}
		return instance;
	}
}
