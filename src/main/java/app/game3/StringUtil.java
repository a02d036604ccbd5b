package app.game3;

// Written from its callers in this package
public class StringUtil {
	public static String replaceAll(String a0, String a1, String a2) {
		return null;
	}
}
