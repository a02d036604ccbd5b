package game5;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The profile that ProfileForm edits, written from its callers: the account, its expiry month and
 * day, the version and the mode, kept in the game's record store by save() and read back by load()
 * as the form's class is set up (ProfileForm.cinitclone).
 */
public class ProfileJob {
    public static String accountId;
    public static int expiryDay;
    public static int expiryMonth;
    public static int mode;
    public static int version;

    /** What save() kept read back; without a record the profile stays as it is. */
    public static void load() {
        byte[] record = SaveData.readRecord(StringDecoder.decode(""));
        if (record == null) {
            return;
        }
        try {
            java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(record));
            accountId = in.readUTF();
            expiryMonth = in.readByte();
            expiryDay = in.readByte();
            version = in.readInt();
            mode = in.readByte();
        } catch (IOException e) {
        }
    }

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
