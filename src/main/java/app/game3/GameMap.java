package app.game3;

// Written from its callers in this package
public class GameMap {
	public static int currentArea;
	public static int currentLevel;
	public static boolean findRareUnit(int a0) {
		return false;
	}
	public static boolean isBlocked(int a0) {
		return false;
	}
	public static boolean useGold(int a0) {
		return false;
	}
}
