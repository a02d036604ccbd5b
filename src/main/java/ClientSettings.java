public class ClientSettings {

	static {
		Static.regClass(114);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static ClientSettings getInstance() {
		return null;
	}
}
