public class MessageRotator {
	public static long delay;
	public static String messages;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
