import javax.microedition.lcdui.Image;

public class Sprites {
	public static Image arrowActive;
	public static Image arrowIdle;
	public static Image uiSheet;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
