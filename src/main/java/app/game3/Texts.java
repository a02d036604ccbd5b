package app.game3;

// Written from its callers in this package
public class Texts {
	public static int backLabel;
	public static int mapHint;
	public static int switchLabel;
}
