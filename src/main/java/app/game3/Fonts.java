package app.game3;

// Written from its callers in this package
public class Fonts {
	public static Object buttonFont;
	public static Object captionFont;
	public static Object errorFont;
	public static Object gameFont;
	public static Object headerFont;
	public static int keyFont;
	public static Object labelFont;
	public static Object menuFont;
	public static Object noteFont;
	public static BitmapFont outlineFont;
	public static Object popupFont;
	public static Object primaryFont;
	public static Object quoteFont;
	public static Object readoutFont;
	public static Object statusFont;
	public static BitmapFont textFont;
	public static Object titleFont;
}
