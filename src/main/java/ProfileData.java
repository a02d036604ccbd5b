public class ProfileData {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static Object getCurrent() {
		return null;
	}
}
