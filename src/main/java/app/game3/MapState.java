package app.game3;

// Written from its callers in this package
public class MapState {
	public static int currentMapId;
	public static boolean hasShop(int a0) {
		return false;
	}
	public static boolean isTown(int a0) {
		return false;
	}
}
