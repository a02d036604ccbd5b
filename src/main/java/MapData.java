import javax.microedition.lcdui.Image;

public class MapData {
	public static int currentIndex;
	public static String[] labels;
	public static Object previousIndex;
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

	public static Object reload() {
		return null;
	}

	public static Object selectItem(int a0) {
		return null;
	}

	public static Object unload() {
		return null;
	}
}
