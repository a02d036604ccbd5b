package app.game3;

// Written from its callers in this package
public class Util {
	public static String replaceAll(String a0, String a1, String a2) {
		return null;
	}
	public static String reverse(String a0) {
		return null;
	}
	public static String[] split(String a0, String a1) {
		return null;
	}
}
