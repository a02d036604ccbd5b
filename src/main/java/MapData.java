import javax.microedition.lcdui.Image;

public class MapData {
	public static int currentIndex;
	public static String[] labels;
	public static int previousIndex;
	public static SyncVector rects;
	public static Image sheetImage;
	public static String titleText;

	static {
		Static.regClass(75);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void reload() {
	}

	public static void selectItem(int a0) {
	}

	public static void unload() {
	}
}
