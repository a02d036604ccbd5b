public class ActionTask {

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
