package app.game3;

// Written from its callers in this package
public class SettingsHandler {
	public static int counter;
	public static int mode;
	public static boolean paused;
	public static long timestamp;
}
