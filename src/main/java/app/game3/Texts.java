package app.game3;

// Written from its callers in this package
public class Texts {
	public static String backLabel;
	public static String mapHint;
	public static String switchLabel;
}
