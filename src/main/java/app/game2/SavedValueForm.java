/*
 * Holds a long and a string in static fields, restores them from record 1 of a record store when
 * the class initializes, and lets the user edit and save them through a form. Loading runs in the
 * static initializer, before any instance exists, so a new form's fields start from the stored
 * values. show assembles the form. On the save command, commandAction parses the number, takes the
 * text, writes both as one record and shows a message, and every command then returns to
 * GameCanvas2.
 */
package app.game2;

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

public final class SavedValueForm
implements CommandListener {
    /**
     * Indexes 0 and 2 are the text field sizes (500 and 10000), and 1 is MIDP's NUMERIC
     * constraint. Index 3 is the priority, the record id, a true flag and the string field's
     * constraint. Indexes 4 and 5 are the OK and EXIT command types, and 6 is the zero used as
     * offset and comparison value.
     */
    private static int[] value;
    private final Form form = new Form(StringDecoder.decode(""));
    /**
     * Instance field initializers run before the constructor body, so this reads value2 after the
     * static block has loaded it and shows it as the starting text.
     */
    private final TextField longField = new TextField(StringDecoder.decode(""), "" + value2, value[0], value[1]);
    private TextField stringField;
    private Command saveCommand;
    private Command cancelCommand;
    private static RecordStore rs;
    /**
     * Starts at 62000 and is replaced by the stored long when record 1 can be read.
     */
    public static long value2;
    /**
     * Stays null when nothing is stored, which leaves the string field empty at first.
     */
    public static String value3;
    private static ByteArrayOutputStream out;
    private static ByteArrayInputStream in;
    private static DataInputStream din;
    private static DataOutputStream dos;

    private static void showIn(Displayable current) {
        Display.getDisplay(GameMidlet.instance).setCurrent(current);
    }

    public final void show() {
        this.form.append(this.longField);
        this.form.append(this.stringField);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener((CommandListener)this);
        SavedValueForm.showIn(this.form);
    }

    private static boolean isNonZero(int n) {
        return n != SavedValueForm.value[6];
    }

    static {
        Static.regClass(5);
        SavedValueForm.cinitclone();
    }

    private static void initClass() {
        value = new int[7];
        SavedValueForm.value[0] = 500;
        SavedValueForm.value[1] = 2;
        SavedValueForm.value[2] = 10000;
        SavedValueForm.value[3] = 1;
        SavedValueForm.value[4] = 4;
        SavedValueForm.value[5] = 7;
        SavedValueForm.value[6] = 0;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    public SavedValueForm() {
        this.stringField = new TextField(StringDecoder.decode(""), value3, value[2], value[3]);
        this.saveCommand = new Command(StringDecoder.decode(""), value[4], value[3]);
        this.cancelCommand = new Command(StringDecoder.decode(""), value[5], value[3]);
    }

    public final void commandAction(Command cmd, Displayable displayable) {
        if (SavedValueForm.isSame(cmd, this.saveCommand)) {
            try {
                value2 = Long.parseLong(this.longField.getString());
            }
            catch (NumberFormatException e) {
                // an empty or non-numeric value keeps the previous one
            }
            // The text is always taken, even when the number did not parse, so a save can pair the
            // previous number with new text.
            value3 = this.stringField.getString();
            rs = null;
            try {
                out = new ByteArrayOutputStream();
                dos = new DataOutputStream(out);
                // The record holds a long followed by a modified-UTF string, and cinitclone reads
                // them back in the same order.
                dos.writeLong(value2);
                dos.writeUTF(value3);
                dos.flush();
                dos.close();
                out.flush();
                rs = lib.RecordStore.cpenRecordStore(StringDecoder.decode(""), SavedValueForm.isNonZero(value[3]));
                // Closing a ByteArrayOutputStream keeps its buffer, so toByteArray still returns
                // the written bytes, and each call returns a new copy.
                out.close();
                // An empty store receives the record through addRecord; otherwise record 1 is
                // overwritten, which is the same id that loading reads.
                if (SavedValueForm.isZero(rs.getNumRecords())) {
                    rs.addRecord(out.toByteArray(), value[6], out.toByteArray().length);
                } else {
                    rs.setRecord(value[3], out.toByteArray(), value[6], out.toByteArray().length);
                }
                // the message is shown only once the record is written
                GameScreen.showText(StringDecoder.decode(""));
            }
            catch (Exception e) {
            }
            finally {
                if (rs != null) {
                    try {
                        rs.closeRecordStore();
                    }
                    catch (Exception e) {
                    }
                }
            }
        }
        SavedValueForm.showIn(GameCanvas2.getInstance());
    }

    private static boolean isZero(int n) {
        return n == SavedValueForm.value[6];
    }

    // Loads the stored values, keeping the defaults if the store cannot be read.
    public static void cinitclone() {
        SavedValueForm.initClass();
        value2 = 62000L;
        try {
            rs = lib.RecordStore.cpenRecordStore(StringDecoder.decode(""), SavedValueForm.isNonZero(value[3]));
            // If reading fails partway, value2 may already hold the stored number while value3
            // keeps its earlier value.
            if (SavedValueForm.isNonZero(rs.getNumRecords())) {
                in = new ByteArrayInputStream(rs.getRecord(value[3]));
                din = new DataInputStream(in);
                value2 = din.readLong();
                value3 = din.readUTF();
            }
            rs.closeRecordStore();
        }
        catch (Exception e) {
        }
    }

    public static void clears() {
    }
}
