package game2;

// Written from its callers in this package
public class Fonts {
	public static BitmapFont fontLabel;
	public static BitmapFont fontMenu;
}
