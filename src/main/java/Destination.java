public class Destination {
	public static Object[] list;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
