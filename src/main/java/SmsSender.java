public class SmsSender {

	static {
		Static.regClass(104);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void send(String a0, String a1, UiWidget a2, UiWidget a3) {
	}
}
