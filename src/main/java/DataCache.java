public class DataCache {

	static {
		Static.regClass(171);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void loadCached() {
	}
}
