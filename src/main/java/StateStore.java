public class StateStore {
	public static int hourKey;
	public static int minuteKey;
	public static String playerName;
	public static int variant;
	public static int version;

	static {
		Static.regClass(34);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void saveState() {
	}
}
