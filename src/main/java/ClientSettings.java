public class ClientSettings {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static ClientSettings getInstance() {
		return null;
	}
}
