package app.game4;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * Written from its callers in this package: the account form's values (ParamForm), which save
 * writes to the game's record store, in the order the form takes them.
 */
public class StateStore {
	public static String userName;
	public static int startMonth;
	public static int startDay;
	public static int version;
	public static int mode;

	public static void save() {
		try {
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(data);
			out.writeUTF(userName == null ? "" : userName);
			out.writeByte(startMonth);
			out.writeByte(startDay);
			out.writeInt(version);
			out.writeByte(mode);
			out.flush();
			StoreEntry.writeBytes(StringDecoder.decode(""), data.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
