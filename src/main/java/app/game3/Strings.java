package app.game3;

// Written from its callers in this package
public class Strings {
	public static int decode(String a0) {
		return 0;
	}
}
