package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Anchors {
	public static int CENTER;
	public static int LEFT_CENTER;
	public static int TOP_CENTER;
	public static int bottomLeft;
	public static int bottomRight;
	public static int topCenter;
	public static int topRight;

}
