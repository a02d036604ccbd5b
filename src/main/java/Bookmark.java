/**
 * A saved place: its map.
 */
public class Bookmark {
	public int mapId;

	static {
		Static.regClass(51);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
