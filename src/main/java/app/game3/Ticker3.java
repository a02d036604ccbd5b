package app.game3;

// Written from its callers in this package
public class Ticker3 {
	public static long delay;
	public static String messages;
}
