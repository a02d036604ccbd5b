/**
 * The current map and scene settings the tasks and screens read: map, area, level, stage and layout ids, the selection, and the map rules.
 */
public class Config {
	public static int currentArea;
	public static int currentLevel;
	public static int currentMap;
	public static int groundOffset;
	public static int layout;
	public static int mapId;
	public int maxSize;
	public static int phase;
	public static int sceneId;
	public static SyncHashtable sceneImages;
	public static int score;
	public static int[] safeMaps;
	public static SyncVector slots;
	public static int stage;
	public static int zoneId;

	static {
		Static.regClass(89);
		cinitclone();
	}

	public static void cinitclone() {
		safeMaps = new int[0];
		slots = new SyncVector();
	}

	public static void clears() {
	}

	public static boolean isBlocked(int a0, int a1, int a2) {
		return false;
	}

	public static boolean isCityMap(int a0) {
		return false;
	}

	public static boolean isEnabled(int a0) {
		return false;
	}

	public static boolean isEnabledFor(int a0) {
		return false;
	}

	// The maps with the shops, as the server names them (119).
	public static boolean isSafeMap(int a0) {
		for (int i = 0; i < safeMaps.length; i++) {
			if (safeMaps[i] == a0) {
				return true;
			}
		}
		return false;
	}

	public static boolean isSafeZone(int a0) {
		return false;
	}

	public static boolean isSpecialMap(int a0) {
		return false;
	}

	public static boolean isTown(int a0) {
		return false;
	}

	public static void reloadSlot(int a0) {
	}

	public static void reset() {
	}

	public static int resolveY(int a0) {
		return 0;
	}

	public static void save() {
	}

	public static void selectSlot(int a0) {
	}

	public static int tileFlags(int a0, int a1) {
		return 0;
	}
}
