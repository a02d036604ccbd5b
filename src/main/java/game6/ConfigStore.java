package game6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Written from its callers in this package, with the members they use: the values the edit form
 * (EditScreen) saves, kept in the game's record store (letter j) and read back as the class is
 * first used. A method whose work no caller shows does nothing and answers its type's default.
 */
public class ConfigStore {
    public static String accountName;
    public static int mode;
    public static int startDay;
    public static int startMonth;
    public static int version;
    private static final String STORE = "config";

    static {
        loadConfig();
    }

    public static void saveConfig() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF(accountName == null ? "" : accountName);
            out.writeInt(startDay);
            out.writeInt(startMonth);
            out.writeInt(version);
            out.writeInt(mode);
        } catch (IOException e) {
        }
        SaveSlot.writeBytes(STORE, bytes.toByteArray());
    }

    /** Reads back what was saved; with nothing saved the account stays unset. */
    public static void loadConfig() {
        byte[] record = SaveSlot.readBytes(STORE);
        if (record == null) {
            return;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(record));
        try {
            accountName = in.readUTF();
            startDay = in.readInt();
            startMonth = in.readInt();
            version = in.readInt();
            mode = in.readInt();
        } catch (IOException e) {
        }
    }
}
