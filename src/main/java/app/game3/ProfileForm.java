/*
 * Edits two settings held in Ticker3 statics, a text value (messages) and a long (delay), and
 * stores them in a record store as one record written with writeUTF then writeLong. The static
 * initializer sets defaults and then, if the store already holds records, overwrites them by
 * reading in that same order. The constructor fills the form's two text fields from those values.
 * The save command copies the fields back, rewrites the record, closes the store and returns to
 * the GameCanvas. The back command returns without saving.
 */
package app.game3;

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
    private static int[] ldc;
    public Form form = new Form(StringCipher.decrypt(""));
    private TextField nameField;
    private TextField scoreField;
    /**
     * The stream and store statics are shared by loading and saving but are used only inside one
     * method call at a time.
     */
    private static ByteArrayOutputStream byteOut;
    private static RecordStore recordStore;
    private static DataOutputStream dataOut;
    private Command saveCommand;
    private Command backCommand;
    private static ByteArrayInputStream byteIn;
    private static DataInputStream dataIn;

    static {
        Static.regClass(0xA0);
        cinitclone();
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            // Text is applied before the number is parsed, so a bad number does not stop the text
            // from being saved.
            Ticker3.messages = this.nameField.getString();
            try {
                // Non-numeric input is ignored: the previous delay is kept and still written out
                // below.
                Ticker3.delay = Long.parseLong(this.scoreField.getString());
            } catch (NumberFormatException e) {
            }
            // Cleared so the finally block closes only a store opened during this save.
            recordStore = null;
            try {
                byteOut = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(byteOut);
                // The write order, UTF then long, must match the read order in cinitclone, or
                // loading will misread the record.
                dataOut.writeUTF(Ticker3.messages);
                dataOut.writeLong(Ticker3.delay);
                dataOut.flush();
                dataOut.close();
                byteOut.flush();
                // Opened with the same name and flag as the loader uses, so the saved record is
                // the one read at the next start.
                recordStore = lib.RecordStore.epenRecordStore(StringCipher.decrypt(""), ldc[5] != 0);
                byte[] byArray = byteOut.toByteArray();
                byteOut.close();
                // The first save adds the record; later saves overwrite record ldc[5], which is
                // the id the loader reads.
                if (isZero(recordStore.getNumRecords())) {
                    recordStore.addRecord(byArray, ldc[1], byArray.length);
                } else {
                    recordStore.setRecord(ldc[5], byArray, ldc[1], byArray.length);
                }
                // The confirmation appears only when every step succeeds; any exception skips it
                // silently.
                Navigator.showText(StringCipher.decrypt(""));
            } catch (Exception exception) {
            } finally {
                // Closing happens here so the store is released even when writing fails.
                if (recordStore != null) {
                    try {
                        recordStore.closeRecordStore();
                    } catch (Exception e) {
                    }
                }
            }
            // Returns to the canvas whether or not the save succeeded.
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
        if (isSame(command, this.backCommand)) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isSame(Object obj, Object obj2) {
        return obj == obj2;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static void initConstants() {
        // Values used below as field sizes, constraints, command settings, array positions and
        // character codes.
        ldc = new int[]{
                -(~0x532a & 0x5f2b) & (~0x4000 & 0x5f88),
                (0x79 ^ 0x69 ^ (0xe2 ^ 0xaf)) & (0x64 ^ 0x3e ^ (0x66 ^ 0x61) ^ -" ".length()),
                -(~0xa0 & 0x5ca4) & (~0x208 & 0x5fff),
                "  ".length(),
                0x16 ^ 0x6a ^ (0x46 ^ 0x3e),
                " ".length(),
                31 + 71 - 67 + 154 ^ 150 + 156 - 176 + 56,
                22 + 73 - -36 + 43 ^ 77 + 168 - 82 + 27,
                0x58 ^ 0x35,
                0x11 ^ 0x5a ^ (0x99 ^ 0xbd),
                0xe0 ^ 0x84,
                "   ".length(),
                96 + 131 - 84 + 38 ^ 73 + 134 - 139 + 81,
                0x4d ^ 0x69 ^ (0x5f ^ 0x19),
                0x79 ^ 0x77 ^ (0xb3 ^ 0xb8),
                0xbb ^ 0xc2,
                0x76 ^ 0x71 ^ " ".length(),
                0x2e ^ 0x4d,
                24 + 83 - -23 + 5 ^ 142 + 85 - 108 + 24,
                "   ".length() + (0x97 ^ 0xc2) - -(0x1e ^ 0x4c) + (0x8a ^ 0xc0),
                0x35 ^ 0xb ^ (0xaf ^ 0x98),
                0xad ^ 0xc3,
                0x36 ^ 0x3c,
                0x12 ^ 0x75,
                8 + 121 - -7 + 69 ^ 54 + 120 - -24 + 0,
                0xa9 ^ 0xb6 ^ (0xd5 ^ 0xc6),
                0x17 ^ 0x7f,
                0x1c ^ 0x44 ^ (0x48 ^ 0x1d),
                92 + 142 - 75 + 7 + (115 + 155 - 129 + 52) - (~0x7230 & 0x7377) + (146 + 0 - -30 + 41),
                0x4b ^ 0x1f ^ (0xf2 ^ 0xa8),
                0 ^ 0xf};
    }

    public ProfileForm() {
        // Prefilled from the Ticker3 values that the static initializer has already loaded or
        // defaulted.
        this.form.append(this.nameField = new TextField(StringCipher.decrypt(""), Ticker3.messages, ldc[0], ldc[1]));
        this.form.append(StringCipher.decrypt(""));
        // The long delay is turned into text for the field with a StringBuffer.
        this.form.append(this.scoreField = new TextField(StringCipher.decrypt(""), new StringBuffer().append(Ticker3.delay).toString(), ldc[2], ldc[3]));
        this.form.addCommand(this.saveCommand = new Command(StringCipher.decrypt(""), ldc[4], ldc[5]));
        this.form.addCommand(this.backCommand = new Command(StringCipher.decrypt(""), ldc[6], ldc[5]));
        // Both commands are handled by commandAction on this instance.
        this.form.setCommandListener(this);
    }

    public static void cinitclone() {
        initConstants();
        // Builds the default text one character at a time from the table; several positions reuse
        // the same code, for example ldc[12] appears three times.
        char[] cArray = new char[ldc[7]];
        cArray[ldc[1]] = (char) ldc[8];
        cArray[ldc[5]] = (char) ldc[9];
        cArray[ldc[3]] = (char) ldc[10];
        cArray[ldc[11]] = (char) ldc[12];
        cArray[ldc[4]] = (char) ldc[13];
        cArray[ldc[14]] = (char) ldc[15];
        cArray[ldc[16]] = (char) ldc[12];
        cArray[ldc[6]] = (char) ldc[17];
        cArray[ldc[18]] = (char) ldc[19];
        cArray[ldc[20]] = (char) ldc[21];
        cArray[ldc[22]] = (char) ldc[23];
        cArray[ldc[24]] = (char) ldc[12];
        cArray[ldc[25]] = (char) ldc[26];
        cArray[ldc[27]] = (char) ldc[28];
        cArray[ldc[29]] = (char) ldc[21];
        cArray[ldc[30]] = (char) ldc[23];
        Ticker3.messages = new String(cArray);
        // Default delay, used when no record exists or loading fails before readLong.
        Ticker3.delay = 20000L;
        try {
            recordStore = lib.RecordStore.epenRecordStore(StringCipher.decrypt(""), ldc[5] != 0);
            // Stored values replace the defaults only when the store has records. If readUTF
            // succeeds and readLong then throws, the new text is kept alongside the default delay.
            if (isNonZero(recordStore.getNumRecords())) {
                byteIn = new ByteArrayInputStream(recordStore.getRecord(ldc[5]));
                dataIn = new DataInputStream(byteIn);
                Ticker3.messages = dataIn.readUTF();
                Ticker3.delay = dataIn.readLong();
            }
            recordStore.closeRecordStore();
        } catch (Exception exception) {
        }
    }

    public static void clears() {
    }
}
