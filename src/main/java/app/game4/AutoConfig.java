package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class AutoConfig {
	public static boolean attackPlayers;
	public static boolean hideEffects;
	public static String leaderName;

	public static boolean isIgnored(String p0) {
		return false;
	}

	public static boolean isProtected(String p0) {
		return false;
	}

}
