import javax.microedition.lcdui.Image;

/**
 * The world map's overview: its image, labels and areas, and the place chosen on it.
 */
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
		sheetImage = GameScreen.loadImage(StringDecryptor.decode(""));
	}

	// The place chosen on the map: the marker moves there and the player travels to it (request 60, any zone).
	public static void selectItem(int a0) {
		previousIndex = currentIndex;
		currentIndex = a0;
		Network.getInstance().travel(a0, -1, -1, -1);
	}

	public static void unload() {
		sheetImage = null;
	}
}
