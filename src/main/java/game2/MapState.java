package game2;

// Written from its callers in this package
public class MapState {
	public static int configIndex;
	public static int mode;

	public static boolean isBlockedMap(int a0) {
		return false;
	}

	public static boolean isSpecialMap(int a0) {
		return false;
	}

	public static boolean isTownMap(int a0) {
		return false;
	}
}
