package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class ItemCatalog {
	private static ItemCatalog singleton;
	public static int[][][] layoutTable;

	public FrameSet findItem(byte p0) {
		return null;
	}

	public static ItemCatalog getInstance() {
		if (singleton == null) {
			singleton = new ItemCatalog();
		}
		return singleton;
	}

}
