package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class ImageDecoder {
	private static ImageDecoder singleton;
	public static ImageDecoder getInstance() {
		if (singleton == null) {
			singleton = new ImageDecoder();
		}
		return singleton;
	}

}
