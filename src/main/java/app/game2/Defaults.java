package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Defaults {
	public static int baseValue;
	public static int maxValue;
	public static String primaryLabel;
	public static String secondaryLabel;
}
