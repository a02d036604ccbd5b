package app.game3;

// Written from its callers in this package
public class Fonts {
	public static BitmapFont buttonFont;
	public static BitmapFont captionFont;
	public static BitmapFont errorFont;
	public static BitmapFont gameFont;
	public static BitmapFont headerFont;
	public static BitmapFont keyFont;
	public static BitmapFont labelFont;
	public static BitmapFont menuFont;
	public static BitmapFont noteFont;
	public static BitmapFont outlineFont;
	public static BitmapFont popupFont;
	public static BitmapFont primaryFont;
	public static BitmapFont quoteFont;
	public static BitmapFont readoutFont;
	public static BitmapFont statusFont;
	public static BitmapFont textFont;
	public static BitmapFont titleFont;
}
