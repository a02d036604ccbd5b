package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Prefs {
	public static int loadInt(String p0) {
		return 0;
	}

	public static String loadString(String p0) {
		return null;
	}

	public static void saveInt(String p0, int p1) {
	}

	public static void saveString(String p0, String p1) {
	}

}
