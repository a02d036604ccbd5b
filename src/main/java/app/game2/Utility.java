package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Utility {
	public static String[] split(String p0, String p1) {
		return null;
	}
}
