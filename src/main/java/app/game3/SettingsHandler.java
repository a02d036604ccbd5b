package app.game3;

// Written from its callers in this package
public class SettingsHandler {
	public static int minute;
	public static int hour;
	public static boolean paused;
	public static long timestamp;
}
