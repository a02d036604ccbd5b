public class Bookmark {
	public int mapId;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
