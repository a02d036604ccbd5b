public class Actions {
	public static Object idle;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
