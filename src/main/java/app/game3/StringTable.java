package app.game3;

// Written from its callers in this package
public class StringTable {
	public static int backLabel;
	public static int labels;
	public static int languageIndex;
	public static int selectLabel;
	public static int title;
	public static int get(String a0) {
		return 0;
	}
	public static void initStrings() {
		
	}
}
