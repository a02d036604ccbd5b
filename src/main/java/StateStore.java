public class StateStore {
	public static Object hourKey;
	public static Object minuteKey;
	public static String playerName;
	public static Object variant;
	public static Object version;

	static {
		Static.regClass(34);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static Object saveState() {
		return null;
	}
}
