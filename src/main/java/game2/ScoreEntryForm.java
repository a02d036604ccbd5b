/*
 * Lets the player edit two shared values held in TipBroadcaster, the text tips and the number
 * delayMillis, and keeps them in a record store between runs. Class initialization runs
 * cinitclone, which sets built-in defaults and then overrides them from the store's first record
 * if one exists. The constructor builds a form whose fields show the current values. Saving copies
 * the fields back, serializes them as a UTF string followed by a long, writes that single record
 * and returns to the game canvas; Back returns without changes.
 */
package game2;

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

public final class ScoreEntryForm implements CommandListener {

    public Form form = new Form(StringDecryptor.decode(""));
    private TextField nameField;
    private TextField scoreField;
    private Command saveCommand;
    private Command backCommand;
    private static RecordStore recordStore;
    private static ByteArrayOutputStream buffer;
    private static ByteArrayInputStream inputBuffer;
    private static DataOutputStream dataOut;
    private static DataInputStream dataIn;
    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;
    private static final int INDEX2 = 2;
    private static final int INDEX3 = 3;
    private static final int INDEX4 = 4;
    private static final int INDEX5 = 5;
    private static final int INDEX6 = 6;
    private static final int INDEX7 = 7;
    private static final int INDEX8 = 8;
    private static final int INDEX9 = 9;
    private static final int INDEX10 = 10;
    private static final int INDEX11 = 11;
    private static final int INDEX12 = 12;
    private static final int INDEX13 = 13;
    private static final int INDEX14 = 14;
    private static final int INDEX15 = 15;
    private static final int INDEX16 = 16;
    private static final int INDEX17 = 17;
    private static final int INDEX18 = 18;
    private static final int INDEX19 = 19;
    private static final int INDEX20 = 20;
    private static final int INDEX21 = 21;
    private static final int INDEX22 = 22;
    private static final int INDEX23 = 23;
    private static final int INDEX24 = 24;
    private static final int INDEX25 = 25;
    private static final int INDEX26 = 26;
    private static final int INDEX27 = 27;
    private static final int INDEX28 = 28;
    private static final int INDEX29 = 29;
    private static final int INDEX30 = 30;
    /**
     * Filled by initConstants. Indices 0 to 6 configure the form: 5000 and 500 are the text-field
     * size limits, and index 1 is 0, used as the TextField.ANY constraint and the record offset.
     * Index 3 is 2 (TextField.NUMERIC), and index 5 is 1, used as the record id, the command
     * priority and the true flag when opening the store. Indices 4 and 6 hold 4 and 7, the Command
     * types OK and EXIT. The remaining entries are the length, positions and character codes of
     * the default text built in cinitclone.
     */
    private static int[] constants;

    public final void commandAction(Command cmd, Displayable scr) {
        if (isSame(cmd, saveCommand)) {
            TipBroadcaster.tips = nameField.getString();
            try {
                // An empty or non-numeric entry throws and is ignored, so delayMillis keeps its
                // previous value while tips has already been updated.
                TipBroadcaster.delayMillis = Long.parseLong(scoreField.getString());
            } catch (NumberFormatException e) {
            }
            // Cleared before each save so the finally block closes only a store opened by this
            // save, not one left over from an earlier call.
            recordStore = null;
            try {
                buffer = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(buffer);
                // Written in this order because cinitclone reads with readUTF and then readLong.
                // The name field holds at most 5000 chars, which is at most 15000 encoded bytes
                // and under writeUTF's 65535-byte limit.
                dataOut.writeUTF(TipBroadcaster.tips);
                dataOut.writeLong(TipBroadcaster.delayMillis);
                dataOut.flush();
                dataOut.close();
                buffer.flush();
                recordStore = lib.RecordStore.dpenRecordStore(StringDecryptor.decode(""), constants[INDEX5] != 0);
                byte[] record = buffer.toByteArray();
                buffer.close();
                // An empty store gets the record added; otherwise record id 1, the one cinitclone
                // loads, is overwritten, so each save replaces the earlier one instead of adding
                // another.
                if (isZero(recordStore.getNumRecords())) {
                    recordStore.addRecord(record, constants[INDEX1], record.length);
                    "".length();
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    recordStore.setRecord(constants[INDEX5], record, constants[INDEX1], record.length);
                }
                // The confirmation appears only after a successful write; any exception skips it
                // and is swallowed, and the screen still switches back below.
                GameScreen.showMessage(StringDecryptor.decode(""));
            } catch (Exception ex) {
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            } finally {
                if (recordStore != null) {
                    try {
                        recordStore.closeRecordStore();
                    } catch (Exception ex) {
                    }
                }
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }

        if (isSame(cmd, backCommand)) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
    }

    public ScoreEntryForm() {
        // Both fields start from the current TipBroadcaster values. The second field is numeric
        // with a maximum size of 500.
        form.append(nameField = new TextField(StringDecryptor.decode(""), TipBroadcaster.tips, constants[INDEX0], constants[INDEX1]));
        "".length();
        form.append(StringDecryptor.decode(""));
        "".length();
        form.append(scoreField = new TextField(StringDecryptor.decode(""), new StringBuffer().append(TipBroadcaster.delayMillis).toString(), constants[INDEX2], constants[INDEX3]));
        "".length();
        // Save and Back share priority 1; commandAction tells them apart by reference, not by
        // label or type.
        form.addCommand(saveCommand = new Command(StringDecryptor.decode(""), constants[INDEX4], constants[INDEX5]));
        form.addCommand(backCommand = new Command(StringDecryptor.decode(""), constants[INDEX6], constants[INDEX5]));
        form.setCommandListener(this);
    }

    private static void initConstants() {
        constants = new int[INDEX30 + 1 - 0 + 0];
        constants[INDEX0] = 5000;
        constants[INDEX1] = (0x79 ^ 0x69 ^ (0xE2 ^ 0xAF)) & (0x64 ^ 0x3E ^ (0x66 ^ 0x61) ^ -" ".length());
        constants[INDEX2] = 500;
        constants[INDEX3] = "  ".length();
        constants[INDEX4] = 4;
        constants[INDEX5] = " ".length();
        constants[INDEX6] = 7;
        constants[INDEX7] = 16;
        constants[INDEX8] = 109;
        constants[INDEX9] = 111;
        constants[INDEX10] = 100;
        constants[INDEX11] = "   ".length();
        constants[INDEX12] = 32;
        constants[INDEX13] = 98;
        constants[INDEX14] = 5;
        constants[INDEX15] = 121;
        constants[INDEX16] = 6;
        constants[INDEX17] = 99;
        constants[INDEX18] = 8;
        constants[INDEX19] = 244;
        constants[INDEX20] = 9;
        constants[INDEX21] = 110;
        constants[INDEX22] = " ".length() << " ".length() << " ".length() ^ 0x27 ^ 0x29;
        constants[INDEX23] = 103;
        constants[INDEX24] = 11;
        constants[INDEX25] = 12;
        constants[INDEX26] = 104;
        constants[INDEX27] = 13;
        constants[INDEX28] = 249;
        constants[INDEX29] = 14;
        constants[INDEX30] = 15;
    }

    /**
     * Builds a 16-character default text from the character codes in constants and sets the
     * default number to 20000. It then replaces both with the stored record if the store is not
     * empty.
     */
    public static void cinitclone() {
        initConstants();
        char[] cs = new char[constants[INDEX7]];
        cs[constants[INDEX1]] = (char) constants[INDEX8];
        cs[constants[INDEX5]] = (char) constants[INDEX9];
        cs[constants[INDEX3]] = (char) constants[INDEX10];
        cs[constants[INDEX11]] = (char) constants[INDEX12];
        cs[constants[INDEX4]] = (char) constants[INDEX13];
        cs[constants[INDEX14]] = (char) constants[INDEX15];
        cs[constants[INDEX16]] = (char) constants[INDEX12];
        cs[constants[INDEX6]] = (char) constants[INDEX17];
        cs[constants[INDEX18]] = (char) constants[INDEX19];
        cs[constants[INDEX20]] = (char) constants[INDEX21];
        cs[constants[INDEX22]] = (char) constants[INDEX23];
        cs[constants[INDEX24]] = (char) constants[INDEX12];
        cs[constants[INDEX25]] = (char) constants[INDEX26];
        cs[constants[INDEX27]] = (char) constants[INDEX28];
        cs[constants[INDEX29]] = (char) constants[INDEX21];
        cs[constants[INDEX30]] = (char) constants[INDEX23];
        TipBroadcaster.tips = new String(cs);
        TipBroadcaster.delayMillis = 20000L;
        try {
            recordStore = lib.RecordStore.dpenRecordStore(StringDecryptor.decode(""), constants[INDEX5] != 0);
            if (isNonZero(recordStore.getNumRecords())) {
                // Record id 1 is read in the same field order the save path writes. If readLong
                // fails after readUTF succeeded, the stored text is kept with the default number.
                inputBuffer = new ByteArrayInputStream(recordStore.getRecord(constants[INDEX5]));
                dataIn = new DataInputStream(inputBuffer);
                TipBroadcaster.tips = dataIn.readUTF();
                TipBroadcaster.delayMillis = dataIn.readLong();
            }
            recordStore.closeRecordStore();
        } catch (Exception ex) {
            "".length();
        }
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isSame(Object o1, Object o2) {
        return o1 == o2;
    }

    public static void clears() {
    }

    static {
        Static.regClass(160);
        // Runs at class load, so TipBroadcaster holds defaults or stored values before any form is
        // built.
        cinitclone();
    }
}
