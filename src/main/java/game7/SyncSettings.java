package game7;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class SyncSettings {
    public static String account;
    public static int day;
    public static int interval;
    public static byte mode;
    public static int month;

    private static final String STORE = "sync";

    static {
        load();
    }

    /** Keeps what the form (ParamsScreen) took in the game's record store (letter k). */
    public static void saveState() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF(account == null ? "" : account);
            out.writeInt(day);
            out.writeInt(month);
            out.writeInt(interval);
            out.writeByte(mode);
        } catch (IOException e) {
        }
        ScoreRecord.writeBytes(STORE, bytes.toByteArray());
    }

    /** Reads back what saveState kept, as the class is first used; with nothing kept the account stays unset. */
    public static void load() {
        byte[] record = ScoreRecord.readBytes(STORE);
        if (record == null) {
            return;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(record));
        try {
            account = in.readUTF();
            day = in.readInt();
            month = in.readInt();
            interval = in.readInt();
            mode = in.readByte();
        } catch (IOException e) {
        }
    }
}
