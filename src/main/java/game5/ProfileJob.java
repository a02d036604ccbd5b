package game5;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The profile that ProfileForm edits, written from its callers: the account, its expiry month and
 * day, the version and the mode, kept in the game's record store by save().
 */
public class ProfileJob {
    public static String accountId;
    public static int expiryDay;
    public static int expiryMonth;
    public static int mode;
    public static int version;

    public static void save() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(accountId == null ? "" : accountId);
            out.writeByte(expiryMonth);
            out.writeByte(expiryDay);
            out.writeInt(version);
            out.writeByte(mode);
            out.flush();
            SaveData.writeRecord(StringDecoder.decode(""), bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
