/**
 * The state ConfigEditForm edits: a name, two time keys, a version and a variant, kept in the
 * game's record store.
 */
public class StateStore {
	public static int hourKey;
	public static int minuteKey;
	public static String playerName;
	public static int variant;
	public static int version;

	static {
		Static.regClass(34);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	// Keeps the values in the game's record store.
	public static void saveState() {
		try {
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
			out.writeUTF(playerName == null ? "" : playerName);
			out.writeByte(hourKey);
			out.writeByte(minuteKey);
			out.writeInt(version);
			out.writeByte(variant);
			out.close();
			RecordEntry.saveRecord(StringDecryptor.decode(""), bytes.toByteArray());
		} catch (java.io.IOException e) {
			// the values stay in memory
		}
	}
}
