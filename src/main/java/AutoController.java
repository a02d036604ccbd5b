public class AutoController {
	public static boolean quietMode;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void next() {
	}
}
