import javax.microedition.lcdui.Image;

/**
 * The shared interface images: the sheet and the soft-key arrows.
 */
public class Sprites {
	public static Image arrowActive;
	public static Image arrowIdle;
	public static Image uiSheet;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
