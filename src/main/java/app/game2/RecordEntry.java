package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class RecordEntry {
	public static byte[] loadBytes(String p0) {
		return null;
	}
	public static void saveBytes(String p0, byte[] p1) {
	}
}
