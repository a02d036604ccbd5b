package app.game3;

// Written from its callers in this package: the two fonts MapScreen draws its labels with that
// BitmapFont holds under no name of its own (the others are BitmapFont's)
public class Fonts {
	public static BitmapFont outlineFont;
	public static BitmapFont textFont;
}
