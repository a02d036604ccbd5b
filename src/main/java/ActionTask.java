public class ActionTask {

	static {
		Static.regClass(126);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
