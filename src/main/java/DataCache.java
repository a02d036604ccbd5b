public class DataCache {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static Object loadCached() {
		return null;
	}
}
