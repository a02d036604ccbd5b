package app.game3;

// Written from its callers in this package
public class SessionStore {
	public static int hour;
	public static int minute;
	public static int mode;
	public static int sessionKey;
	public static String userName;
	// the session ValueEditScreen sets, kept in the game's record store
	public static void saveSession() {
		try {
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
			out.writeUTF(userName == null ? "" : userName);
			out.writeByte(hour);
			out.writeByte(minute);
			out.writeInt(sessionKey);
			out.writeByte(mode);
			SaveEntry.writeRecord(StringCipher.decrypt(""), bytes.toByteArray());
		} catch (java.io.IOException e) {
		}
	}
}
