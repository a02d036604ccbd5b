public class SharedData {

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
