/*
 * Holds one number and one free text in static fields and loads them from a record store's first
 * record when the class is initialized. The user edits both on a form. The save command parses the
 * number, takes the text, writes both into the first record and shows a confirmation. Any command
 * then returns to DeviceCanvas. The statics outlive each form, so a new form starts from their
 * current values.
 */
package game5;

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

public final class RecordTextForm implements CommandListener {
    private TextField valueField;
    private static ByteArrayOutputStream buffer;
    private static RecordStore store;
    private static DataOutputStream out;
    public static long value;
    public static String text;
    private static ByteArrayInputStream input;
    private static DataInputStream dataIn;
    /**
     * Filled by initConstants. 500 and 10000 are the two field lengths, and 2 is TextField
     * NUMERIC. 1 is the record id, the priority and the create flag. 4 and 7 are the command
     * types, and 0 is the record offset.
     */
    private static int[] constants;
    private Form form;
    private Command saveCommand;
    private Command cancelCommand;
    private TextField longField;

    private static void initConstants() {
        constants = new int[7];
        constants[0] = (502 & -3);
        constants[1] = "  ".length();
        constants[2] = (12151 & -2152);
        constants[3] = " ".length();
        constants[4] = (192 ^ 0xC4);
        constants[5] = (136 ^ 0x8F);
        constants[6] = (0x5A & ~0x5A);
    }

    static {
        Static.regClass(5);
        cinitclone();
    }

    public RecordTextForm() {
        this.form = new Form(StringDecoder.decode(""));
        // Shows the number as its decimal string, in a numeric field of up to 500 characters.
        this.longField = new TextField(StringDecoder.decode(""), new StringBuffer().append(value).toString(), constants[0], constants[1]);
        // text stays null until a record has been loaded, and the field then starts empty.
        this.valueField = new TextField(StringDecoder.decode(""), text, constants[2], TextField.ANY);
        this.saveCommand = new Command(StringDecoder.decode(""), constants[4], constants[3]);
        this.cancelCommand = new Command(StringDecoder.decode(""), constants[5], constants[3]);
    }

    public final void showForm() {
        this.form.append(this.longField);
        "".length();
        this.form.append(this.valueField);
        "".length();
        ((Displayable) this.form).addCommand(this.saveCommand);
        ((Displayable) this.form).addCommand(this.cancelCommand);
        ((Displayable) this.form).setCommandListener(this);
        showScreen(this.form);
    }

    public static void cinitclone() {
        initConstants();
        // 62000 is kept when no record exists or loading fails before readLong.
        value = 62000L;
        try {
            // Load the saved number and text from the first record, if any
            store = lib.RecordStore.ipenRecordStore(StringDecoder.decode(""), constants[3] != 0);
            if (isNonZero(store.getNumRecords())) {
                input = new ByteArrayInputStream(store.getRecord(constants[3]));
                dataIn = new DataInputStream(input);
                // The record is a long followed by a modified UTF-8 string, the same layout
                // commandAction writes.
                value = dataIn.readLong();
                text = dataIn.readUTF();
            }
            store.closeRecordStore();
        } catch (Exception e) {
            "".length();
            // On failure the statics keep whatever was read before it.
            return;
        }
    }

    private static void showScreen(Displayable s) {
        Display.getDisplay(GameMidlet.instance).setCurrent(s);
    }

    public final void commandAction(Command c, Displayable d) {
        if (isSame(c, this.saveCommand)) {
            try {
                // An unparsable number is ignored. value keeps its previous content, and the save
                // goes on with the text.
                value = Long.parseLong(this.longField.getString());
            } catch (NumberFormatException e) {
            }
            text = this.valueField.getString();
            // Cleared so that the finally block closes the store only if this save opened it.
            store = null;
            saving: {
                try {
                    buffer = new ByteArrayOutputStream();
                    out = new DataOutputStream(buffer);
                    out.writeLong(value);
                    out.writeUTF(text);
                    out.flush();
                    out.close();
                    buffer.flush();
                    store = lib.RecordStore.ipenRecordStore(StringDecoder.decode(""), constants[3] != 0);
                    // Closing a ByteArrayOutputStream keeps its bytes, so the toByteArray calls
                    // below still return the full record.
                    buffer.close();
                    // An empty store gets the record added. Otherwise record 1, the one cinitclone
                    // reads, is replaced.
                    if (isZero(store.getNumRecords())) {
                        store.addRecord(buffer.toByteArray(), constants[6], buffer.toByteArray().length);
                        "".length();
                        "".length();
                        // 4 < 3 is false, so the add path also shows the confirmation.
                        if ((0x21 ^ 0x4C ^ (0x26 ^ 0x4F)) < "   ".length()) {
                            return;
                        }
                    } else {
                        store.setRecord(constants[3], buffer.toByteArray(), constants[6], buffer.toByteArray().length);
                    }
                    // The message is shown only once the record is written
                    GameCanvas.showInfo(StringDecoder.decode(""));
                } catch (Exception e) {
                    "".length();
                    // Open and write failures are swallowed with no confirmation, though value and
                    // text already hold the new input.
                    break saving;
                } finally {
                    if (store != null) {
                        try {
                            store.closeRecordStore();
                        } catch (Exception e) {
                        }
                    }
                }
                "".length();
                // Both operands cancel to 0, so this never returns and the switch to DeviceCanvas
                // always runs.
                if (((0xA2 ^ 0xAD ^ (0x4C ^ 0x70)) & (0xF8 ^ 0x96 ^ (0x5 ^ 0x58) ^ -" ".length())) > 0) {
                    return;
                }
            }
        }
        showScreen(DeviceCanvas.getInstance());
    }

    private static boolean isSame(Object o1, Object o2) {
        return o1 == o2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static void clears() {}
}
