/*
 * Loads, edits and saves a player-entered text value and a numeric value kept in TipRotator.tips
 * and TipRotator.delay. The static initializer fills both with defaults and then overwrites them
 * from the first record of a record store, if one exists. The form's two text fields are prefilled
 * from those same static values. On save, the record is written in the same order the initializer
 * reads it: a UTF string followed by a long. Both commands end by returning the display to the
 * GameCanvas2 instance.
 */
package game3;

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

public final class NameEntryForm
        implements CommandListener {

    private static ByteArrayOutputStream byteBuffer;
    private TextField scoreField;
    private TextField nameField;
    private Command saveCommand;
    private static ByteArrayInputStream inputBuffer;
    public Form form;
    private Command backCommand;
    private static RecordStore recordStore;

    /**
     * Every index and numeric argument used in this class is read from this table, so
     * initConstants must run before any other code here.
     */
    private static int[] constants;

    private static DataInputStream reader;
    private static DataOutputStream writer;

    static {
        Static.regClass(160);
        // Runs during class initialization, so the saved values are loaded before any constructor
        // call reads TipRotator.tips or TipRotator.delay.
        cinitclone();
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (isSame(command, saveCommand)) {
            // The name is stored before the number is parsed, so a failed parse still keeps the
            // new name.
            TipRotator.tips = nameField.getString();
            try {
                // If the field text is not a valid long, the catch below leaves TipRotator.delay
                // at its previous value.
                TipRotator.delay = Long.parseLong(scoreField.getString());
            } catch (NumberFormatException e) {
            }
            // Clears any store left from an earlier call, so the finally block only closes a store
            // opened during this save.
            recordStore = null;
            try {
                byteBuffer = new ByteArrayOutputStream();
                writer = new DataOutputStream(byteBuffer);
                // The field order must match cinitclone, which reads the UTF string first and then
                // the long.
                writer.writeUTF(TipRotator.tips);
                writer.writeLong(TipRotator.delay);

                writer.flush();
                writer.close();

                byteBuffer.flush();

                recordStore = lib.RecordStore.gpenRecordStore(StringDecoder.decodeString(""), constants[5] != 0);
                byte storageBuffer[] = byteBuffer.toByteArray();
                byteBuffer.close();
                // Only one record is ever kept. An empty store gets a new record, and otherwise
                // the record at id constants[5] is overwritten. This is the same id that
                // cinitclone reads.
                if (isZero(recordStore.getNumRecords())) {
                    recordStore.addRecord(storageBuffer, constants[1], storageBuffer.length);
                } else {
                    recordStore.setRecord(constants[5], storageBuffer, constants[1], storageBuffer.length);
                }
                // Reached only if serializing, opening and writing all succeeded. Any exception
                // skips this message and is swallowed by the catch.
                GameCanvas.openInfo(StringDecoder.decodeString(""));
            } catch (Exception e) {
            } finally {
                // The store is closed whether or not the write failed, as long as opening it
                // succeeded.
                if (recordStore != null) {
                    try {
                        recordStore.closeRecordStore();
                    } catch (Exception e) {
                    }
                }
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
        }
        if (isSame(command, backCommand))
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isSame(Object obj, Object obj1) {
        return obj == obj1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static void initConstants() {
        constants = new int[31];
        constants[0] = -(~0x532a & 0x5f2b) & (~0x4000 & 0x5f88);
        constants[1] = (0x79 ^ 0x69 ^ (0xe2 ^ 0xaf)) & (0x64 ^ 0x3e ^ (0x66 ^ 0x61) ^ -" ".length());
        constants[2] = -(~0xa0 & 0x5ca4) & (~0x208 & 0x5fff);
        constants[3] = "  ".length();
        constants[4] = 0x16 ^ 0x6a ^ (0x46 ^ 0x3e);
        constants[5] = " ".length();
        constants[6] = 31 + 71 - 67 + 154 ^ 150 + 156 - 176 + 56;
        constants[7] = 22 + 73 - -36 + 43 ^ 77 + 168 - 82 + 27;
        constants[8] = 0x58 ^ 0x35;
        constants[9] = 0x11 ^ 0x5a ^ (0x99 ^ 0xbd);
        constants[10] = 0xe0 ^ 0x84;
        constants[11] = "   ".length();
        constants[12] = 96 + 131 - 84 + 38 ^ 73 + 134 - 139 + 81;
        constants[13] = 0x4d ^ 0x69 ^ (0x5f ^ 0x19);
        constants[14] = 0x79 ^ 0x77 ^ (0xb3 ^ 0xb8);
        constants[15] = 0xbb ^ 0xc2;
        constants[16] = 0x76 ^ 0x71 ^ " ".length();
        constants[17] = 0x2e ^ 0x4d;
        constants[18] = 24 + 83 - -23 + 5 ^ 142 + 85 - 108 + 24;
        constants[19] = "   ".length() + (0x97 ^ 0xc2) - -(0x1e ^ 0x4c) + (0x8a ^ 0xc0);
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

    public NameEntryForm() {
        // The prefilled values come from the statics set during class initialization, so the form
        // shows the loaded or default values.
        form = new Form(StringDecoder.decodeString(""));
        nameField = new TextField(StringDecoder.decodeString(""), TipRotator.tips, constants[0], constants[1]);
        form.append(nameField);
        form.append(StringDecoder.decodeString(""));
        scoreField = new TextField(StringDecoder.decodeString(""), (new StringBuffer()).append(TipRotator.delay)
                .toString(), constants[2], constants[3]);
        form.append(scoreField);
        saveCommand = new Command(StringDecoder.decodeString(""), constants[4], constants[5]);
        form.addCommand(saveCommand);
        backCommand = new Command(StringDecoder.decodeString(""), constants[6], constants[5]);
        form.addCommand(backCommand);
        form.setCommandListener(this);
    }

    public static void cinitclone() {
        // Fills the constants table first, because the character array below is built entirely
        // from its entries.
        initConstants();
        // default value, replaced by the stored record when one exists
        char chars[] = new char[constants[7]];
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
        TipRotator.tips = new String(chars);
        // If no record exists, or reading fails, the built string and this number stay in effect.
        TipRotator.delay = 20000L;
        try {
            recordStore = lib.RecordStore.gpenRecordStore(StringDecoder.decodeString(""), constants[5] != 0);
            // With zero records, nothing is read and the defaults above remain.
            if (isNonZero(recordStore.getNumRecords())) {
                inputBuffer = new ByteArrayInputStream(recordStore.getRecord(constants[5]));
                reader = new DataInputStream(inputBuffer);
                TipRotator.tips = reader.readUTF();
                TipRotator.delay = reader.readLong();
            }
            // The store is closed after a successful read and also when the store holds no
            // records.
            recordStore.closeRecordStore();
        } catch (Exception e) {
            // If readUTF succeeds but readLong fails, tips keeps the loaded string while delay
            // stays at the default 20000.
            return;
        }
    }

    public static void clears() {
    }
}
