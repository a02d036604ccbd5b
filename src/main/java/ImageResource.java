import javax.microedition.lcdui.Image;

public class ImageResource {
	public Image icon;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
