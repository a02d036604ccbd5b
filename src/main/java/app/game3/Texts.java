package app.game3;

// Written from its callers in this package
public class Texts {
	public static String backLabel = StringCipher.decrypt("");
	public static String mapHint = StringCipher.decrypt("");
	public static String switchLabel = StringCipher.decrypt("");
}
