package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Defaults {
	public static int baseValue;
	// the port the game connects on until a server is chosen from the list (GameMidlet.port)
	public static int maxValue = 14444;
	public static String primaryLabel;
	public static String secondaryLabel;
}
