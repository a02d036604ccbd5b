package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class MapInfo {
	public static int currentSlot;
	public static int mode;
	public static boolean isCity(int p0) {
		return false;
	}
	public static boolean isSafeZone(int p0) {
		return false;
	}
	public static boolean isVillage(int p0) {
		return false;
	}
}
