public class MessageRotator {
	public static long delay;
	public static String messages;

	static {
		Static.regClass(148);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
