public class Actions {
	public static int idle;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
