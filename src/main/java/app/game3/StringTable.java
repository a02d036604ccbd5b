package app.game3;

// Written from its callers in this package
public class StringTable {
	public static String backLabel;
	public static String[] labels;
	public static int languageIndex;
	public static String selectLabel;
	public static String title;
	public static String get(String a0) {
		return null;
	}
	public static void initStrings() {
		
	}
}
