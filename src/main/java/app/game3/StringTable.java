package app.game3;

// Written from its callers in this package
public class StringTable {
	public static String backLabel = StringCipher.decrypt("");
	public static String[] labels;
	public static String selectLabel = StringCipher.decrypt("");
	public static String title = StringCipher.decrypt("");
	public static String get(String a0) {
		return StringCipher.decrypt(a0);
	}
}
