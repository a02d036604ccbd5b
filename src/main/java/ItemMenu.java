public class ItemMenu {
	public SyncVector entries;
	public static boolean open;
	public static int selectedLine;

	static {
		Static.regClass(134);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public TextBuffer current() {
		return null;
	}

	public static ItemMenu getInstance() {
		return null;
	}

	public void removeName(String a0) {
	}

	public void scrollToEnd() {
	}
}
