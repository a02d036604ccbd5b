package app.game3;

// Written from its callers in this package
public class SessionStore {
	public static int hour;
	public static int minute;
	public static int mode;
	public static int sessionKey;
	public static String userName;
	public static void saveSession() {
		
	}
}
