/*
 * Lets the player edit two settings that are kept as static fields on MessageRotator, the messages
 * text and the delayMs value, and stores them in a record store. When the class loads, cinitclone
 * sets default values and then replaces them with record 1 if the store holds any records. The
 * save command writes both values back with writeUTF and then writeLong, the same order the loader
 * reads them, so the two must always change together. Both commands then switch the display back
 * to the GameCanvas instance.
 */
package app.game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class SettingsForm implements CommandListener {

    public Form form = new Form(StringDecoder.decode(""));
    private TextField nameField;
    private TextField valueField;
    private Command saveCommand;
    private Command backCommand;

    /**
     * The command is matched by reference against the two Command objects the constructor made, so
     * any other command does nothing.
     */
    public final void commandAction(Command command, Displayable displayable) {
        if (isSame((Object)command, saveCommand)) {
            MessageRotator.messages = this.nameField.getString();
            try {
                // If the text does not parse as a long, the exception is swallowed and delayMs
                // keeps its old value, while the new messages text is still applied and saved.
                MessageRotator.delayMs = Long.parseLong(this.valueField.getString());
            } catch (NumberFormatException e) {
            }
            // This is cleared first so that the finally block closes only a store this save
            // actually opened.
            recordStore = null;
            try {
                SettingsForm.outputBuffer = new ByteArrayOutputStream();
                SettingsForm.writer = new DataOutputStream(SettingsForm.outputBuffer);
                // writeUTF throws when the encoded text is longer than 65535 bytes. That exception
                // lands in the empty catch, so nothing is stored, although MessageRotator already
                // holds the new text.
                SettingsForm.writer.writeUTF(MessageRotator.messages);
                SettingsForm.writer.writeLong(MessageRotator.delayMs);
                SettingsForm.writer.flush();
                SettingsForm.writer.close();
                SettingsForm.outputBuffer.flush();
                // The second argument is true because constants[5] is 1.
                recordStore = lib.RecordStore.fpenRecordStore(StringDecoder.decode(""), constants[5] != 0);
                final byte[] bytes = SettingsForm.outputBuffer.toByteArray();
                SettingsForm.outputBuffer.close();
                // An empty store gets its first record added. Otherwise record ID 1 is
                // overwritten, which is the record cinitclone reads, so the settings always live
                // in a single record.
                if (isZero(recordStore.getNumRecords())) {
                    recordStore.addRecord(bytes, constants[1], bytes.length);
                } else {
                    recordStore.setRecord(constants[5], bytes, constants[1], bytes.length);
                }
                GameScreen.showText(StringDecoder.decode(""));
            }
            catch (Exception ex) {}
            finally {
                if (recordStore != null) {
                    try {
                        recordStore.closeRecordStore();
                    }
                    catch (Exception ex) {}
                }
            }
            // This runs whether or not the save succeeded, because every failure above is
            // swallowed.
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
        if (isSame((Object)command, backCommand)) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
    }

    private static boolean isNonZero(final int _arg) {
        return _arg != 0;
    }

    private static boolean isSame(final Object _a, final Object _b) {
        return _a == _b;
    }

    private static boolean isZero(final int _arg) {
        return _arg == 0;
    }

    private static DataOutputStream writer;
    private static ByteArrayOutputStream outputBuffer;
    private static DataInputStream reader;
    private static ByteArrayInputStream inputBuffer;
    private static RecordStore recordStore;

    private static int[] constants;

    static {
        Static.regClass(160);
        cinitclone();
    }

    public SettingsForm() {
        this.form.append(this.nameField = new TextField(StringDecoder.decode(""), MessageRotator.messages, constants[0], constants[1]));
        this.form.append(StringDecoder.decode(""));
        // Constraint 2 is TextField.NUMERIC in MIDP, so the value field only takes integer input
        // and its text normally parses in commandAction. It starts out showing the current delay
        // through Long.toString.
        this.form.append(this.valueField = new TextField(StringDecoder.decode(""), Long.toString(MessageRotator.delayMs), constants[2], constants[3]));
        // Both commands use priority 1. They differ in their type constants and by reference, and
        // the reference is what commandAction tests.
        this.form.addCommand(this.saveCommand = new Command(StringDecoder.decode(""), constants[4], constants[5]));
        this.form.addCommand(this.backCommand = new Command(StringDecoder.decode(""), constants[6], constants[5]));
        this.form.setCommandListener((CommandListener)this);
    }

    private static void init() {
        // The constructor, commandAction and cinitclone all index this table. It is filled from
        // cinitclone, which the static block calls, so it is ready before any instance exists.
        constants = new int[31];
        constants[0] = -(~0x532a & 0x5f2b) & (~0x4000 & 0x5f88);
        constants[1] = (0x79 ^ 0x69 ^ (0xe2 ^ 0xaf)) & (0x64 ^ 0x3e ^ (0x66 ^ 0x61) ^ -1);
        constants[2] = -(~0xa0 & 0x5ca4) & (~0x208 & 0x5fff);
        constants[3] = 2;
        constants[4] = 0x16 ^ 0x6a ^ (0x46 ^ 0x3e);
        constants[5] = 1;
        constants[6] = 31 + 71 - 67 + 154 ^ 150 + 156 - 176 + 56;
        constants[7] = 22 + 73 - -36 + 43 ^ 77 + 168 - 82 + 27;
        constants[8] = 0x58 ^ 0x35;
        constants[9] = 0x11 ^ 0x5a ^ (0x99 ^ 0xbd);
        constants[10] = 0xe0 ^ 0x84;
        constants[11] = 3;
        constants[12] = 96 + 131 - 84 + 38 ^ 73 + 134 - 139 + 81;
        constants[13] = 0x4d ^ 0x69 ^ (0x5f ^ 0x19);
        constants[14] = 0x79 ^ 0x77 ^ (0xb3 ^ 0xb8);
        constants[15] = 0xbb ^ 0xc2;
        constants[16] = 0x76 ^ 0x71 ^ 1;
        constants[17] = 0x2e ^ 0x4d;
        constants[18] = 24 + 83 - -23 + 5 ^ 142 + 85 - 108 + 24;
        constants[19] = 3 + (0x97 ^ 0xc2) - -(0x1e ^ 0x4c) + (0x8a ^ 0xc0);
        constants[20] = 0x35 ^ 0xb ^ (0xaf ^ 0x98);
        constants[21] = 0xad ^ 0xc3;
        constants[22] = 0x36 ^ 0x3c;
        constants[23] = 0x12 ^ 0x75;
        constants[24] = 8 + 121 - -7 + 69 ^ 54 + 120 - -24 + 0;
        constants[25] = 0xa9 ^ 0xb6 ^ (0xd5 ^ 0xc6);
        constants[26] = 0x17 ^ 0x7f;
        constants[27] = 0x1c ^ 0x44 ^ (0x48 ^ 0x1d);
        constants[28] = 92 + 142 - 75 + 7 + (115 + 155 - 129 + 52) - (~0x7230 & 0x7377) + (146 + 0 - -30 + 41);
        constants[29] = 0x4b ^ 0x1f ^ (0xf2 ^ 0xa8);
        constants[30] = 0 ^ 0xf;
    }

    public static void cinitclone() {
        init();
        // default message text, assembled from the constant table
        final char[] chars = new char[constants[7]];
        chars[constants[1]] = (char) constants[8];
        chars[constants[5]] = (char) constants[9];
        chars[constants[3]] = (char) constants[10];
        chars[constants[11]] = (char) constants[12];
        chars[constants[4]] = (char) constants[13];
        chars[constants[14]] = (char) constants[15];
        chars[constants[16]] = (char) constants[12];
        chars[constants[6]] = (char) constants[17];
        chars[constants[18]] = (char) constants[19];
        chars[constants[20]] = (char) constants[21];
        chars[constants[22]] = (char) constants[23];
        chars[constants[24]] = (char) constants[12];
        chars[constants[25]] = (char) constants[26];
        chars[constants[27]] = (char) constants[28];
        chars[constants[29]] = (char) constants[21];
        chars[constants[30]] = (char) constants[23];

        MessageRotator.messages       = new String(chars).toString();
        // A default of 20000 milliseconds is kept when the store is empty or when reading fails
        // before readLong.
        MessageRotator.delayMs        = 20000L;
        try {
            // Any exception here is swallowed. If readUTF succeeds but readLong fails, the loaded
            // text is kept together with the default delay.
            recordStore = lib.RecordStore.fpenRecordStore(StringDecoder.decode(""), constants[5] != 0);
            if (isNonZero(recordStore.getNumRecords())) {
                // Record IDs in a MIDP record store start at 1, so this reads the record that
                // commandAction first adds and later overwrites.
                SettingsForm.inputBuffer      = new ByteArrayInputStream(recordStore.getRecord(constants[5]));
                SettingsForm.reader           = new DataInputStream(SettingsForm.inputBuffer);
                MessageRotator.messages  = SettingsForm.reader.readUTF().toString();
                MessageRotator.delayMs   = SettingsForm.reader.readLong();
            }
            recordStore.closeRecordStore();
        }
        catch (Exception ex) {}
    }

    public static void clears() {
    }
}
