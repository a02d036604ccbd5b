/*
 * Edits and persists two settings held in TipRotator: a text (messages) and a delay (delayMs). At
 * class load, cinitclone sets default values, then replaces them from a RecordStore record if the
 * store holds one. The constructor shows the current values in two TextFields on a Form. Save
 * copies the fields back, serializes them as a UTF string followed by a long and writes that
 * record; both Save and Back then return the display to GameCanvas2.
 */
package game8;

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

public final class ProfileForm implements CommandListener {
    /**
     * These stream and store fields are shared by the save path and the class-load path, and each
     * use reassigns them.
     */
    private static ByteArrayOutputStream buffer;
    private TextField scoreField;
    private TextField nameField;
    private Command saveCommand;
    private static ByteArrayInputStream inputBuffer;
    public Form form = new Form(StringDecoder.decode(""));
    private Command backCommand;
    private static RecordStore recordStore;
    private static int[] constants;
    private static DataInputStream reader;
    private static DataOutputStream writer;

    public final void commandAction(Command command, Displayable displayable) {
        if (isSame(command, saveCommand)) {
            // messages is set before the delay is parsed, so a bad number still saves the new text
            // with the old delay.
            TipRotator.messages = nameField.getString();
            try {
                // A NumberFormatException leaves delayMs unchanged.
                TipRotator.delayMs = Long.parseLong(scoreField.getString());
            } catch (NumberFormatException e) {
            }
            // Clearing the handle means the finally block closes only a store opened by this save;
            // if serialization throws first, it sees null.
            recordStore = null;
            l1:
            {
                try {
                    buffer = new ByteArrayOutputStream();
                    (writer = new DataOutputStream(buffer)).writeUTF(TipRotator.messages);
                    writer.writeLong(TipRotator.delayMs);
                    writer.flush();
                    writer.close();
                    buffer.flush();
                    recordStore = lib.RecordStore.lpenRecordStore(StringDecoder.decode(""), constants[5] != 0);
                    // The bytes are taken after the writer is flushed and closed, so they hold
                    // both values.
                    byte[] bs = buffer.toByteArray();
                    buffer.close();
                    // First save adds the record, later saves overwrite record 1
                    if (isZero(recordStore.getNumRecords())) {
                        recordStore.addRecord(bs, constants[1], bs.length);
                        "".length();
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        recordStore.setRecord(constants[5], bs, constants[1], bs.length);
                    }
                    // The confirmation text is shown only when the write succeeds, because any
                    // exception leaves the block before this line.
                    GameCanvas.showText(StringDecoder.decode(""));
                } catch (Exception e) {
                    "".length();
                    // Leaving l1 still reaches the display switch below, so a failed save returns
                    // to the canvas without a message.
                    break l1;
                } finally {
                    // Closing in finally releases the store after both a successful and a failed
                    // write.
                    if (recordStore != null) {
                        try {
                            recordStore.closeRecordStore();
                        } catch (Exception e) {
                        }
                    }
                }
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
        }
        if (isSame(command, backCommand)) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static void initConstantTable() {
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

    public ProfileForm() {
        // MIDP TextField throws IllegalArgumentException when the initial text exceeds maxSize or
        // breaks the constraints, so a loaded value that doesn't fit constants[0] and constants[1]
        // makes construction fail.
        form.append(nameField = new TextField(StringDecoder.decode(""), TipRotator.messages, constants[0], constants[1]));
        "".length();
        form.append(StringDecoder.decode(""));
        "".length();
        // The delay is shown as decimal text; constants[2] and constants[3] bound what the user
        // may type back.
        form.append(scoreField = new TextField(StringDecoder.decode(""), new StringBuffer().append(TipRotator.delayMs).toString(), constants[2], constants[3]));
        "".length();
        ((Displayable) form).addCommand(saveCommand = new Command(StringDecoder.decode(""), constants[4], constants[5]));
        ((Displayable) form).addCommand(backCommand = new Command(StringDecoder.decode(""), constants[6], constants[5]));
        ((Displayable) form).setCommandListener(this);
    }

    public static void clears() {
    }

    static {
        Static.regClass(160);
        cinitclone();
    }

    /**
     * The table must be built first, because the default text's length, indexes and characters all
     * come from it.
     */
    public static void cinitclone() {
        initConstantTable();
        // Default values, replaced below by the saved record if one exists
        char[] cs = new char[constants[7]];
        cs[constants[1]] = (char) constants[8];
        cs[constants[5]] = (char) constants[9];
        cs[constants[3]] = (char) constants[10];
        cs[constants[11]] = (char) constants[12];
        cs[constants[4]] = (char) constants[13];
        cs[constants[14]] = (char) constants[15];
        cs[constants[16]] = (char) constants[12];
        cs[constants[6]] = (char) constants[17];
        cs[constants[18]] = (char) constants[19];
        cs[constants[20]] = (char) constants[21];
        cs[constants[22]] = (char) constants[23];
        cs[constants[24]] = (char) constants[12];
        cs[constants[25]] = (char) constants[26];
        cs[constants[27]] = (char) constants[28];
        cs[constants[29]] = (char) constants[21];
        cs[constants[30]] = (char) constants[23];
        TipRotator.messages = new String(cs);
        // Default delay, kept unless a stored record is read successfully.
        TipRotator.delayMs = 20000L;
        try {
            // The record is read only when the store holds one; getRecord uses the same id,
            // constants[5], that setRecord writes.
            if (isNonZero((recordStore = lib.RecordStore.lpenRecordStore(StringDecoder.decode(""), constants[5] != 0)).getNumRecords())) {
                inputBuffer = new ByteArrayInputStream(recordStore.getRecord(constants[5]));
                // Reads follow the save order; if readLong fails, messages keeps the loaded text
                // while delayMs keeps the default, and the exception is swallowed.
                TipRotator.messages = (reader = new DataInputStream(inputBuffer)).readUTF();
                TipRotator.delayMs = reader.readLong();
            }
            recordStore.closeRecordStore();
        } catch (Exception e) {
            "".length();
        }
    }
}
