/*
 * Holds a duration in milliseconds and a text label as public statics, loads them from a record
 * store when the class initialises, and lets the user edit and save them through a wrapped Form.
 * show adds the two fields and commands to the form. commandAction stores the edited values in the
 * statics, writes them as a long followed by a UTF string into the store's first record and
 * returns to GameCanvas. The write order must match the readLong then readUTF order in cinitclone.
 */
package app.game;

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

public final class TimerForm implements CommandListener {

    private Form form = new Form(StringDecryptor.decode(""));
    private static ByteArrayOutputStream buffer;
    /**
     * Shared by the load and the save. It is set to null before each save so the finally block
     * closes only a store that was actually opened.
     */
    private static RecordStore store;
    private static DataOutputStream output;
    public static long durationMs;
    public static String label;
    private static ByteArrayInputStream input;
    private static DataInputStream dataInput;
    private TextField durationField;
    private TextField labelField;
    private Command saveCommand;
    private Command cancelCommand;
    private static int[] intConstants;

    // Clinit
    static {
        Static.regClass(5);
        cinitclone();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isSame(final Object obj1, final Object obj2) {
        return obj1 == obj2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static void initConstants() {
        intConstants = new int[7];
        intConstants[0] = 500;
        intConstants[1] = 2;
        intConstants[2] = 10000;
        intConstants[3] = 1;
        intConstants[4] = 4;
        intConstants[5] = 7;
        intConstants[6] = 0;
    }

    public TimerForm() {
        // The duration field takes up to 500 characters under constraint 2, MIDP NUMERIC. The
        // label field takes 10000 characters under constraint 1, EMAILADDR.
        this.durationField = new TextField(StringDecryptor.decode(""), String.valueOf(durationMs), TimerForm.intConstants[0], TimerForm.intConstants[1]);
        this.labelField = new TextField(StringDecryptor.decode(""), label, TimerForm.intConstants[2], TimerForm.intConstants[3]);
        // Command types 4 and 7 are OK and EXIT in MIDP; only the OK one saves.
        this.saveCommand = new Command(StringDecryptor.decode(""), TimerForm.intConstants[4], TimerForm.intConstants[3]);
        this.cancelCommand = new Command(StringDecryptor.decode(""), TimerForm.intConstants[5], TimerForm.intConstants[3]);
    }

    public final void show() {
        this.form.append(this.durationField);
        this.form.append(this.labelField);
        ((Displayable) this.form).addCommand(this.saveCommand);
        ((Displayable) this.form).addCommand(this.cancelCommand);
        ((Displayable) this.form).setCommandListener(this);
        showScreen(this.form);
    }

    public static void cinitclone() {
        initConstants();
        // The 62,000 ms default is kept when the store is empty or unreadable, and label stays
        // null in that case.
        durationMs = 62000L;
        try {
            TimerForm.store = lib.RecordStore.bpenRecordStore(StringDecryptor.decode(""), isNonZero(TimerForm.intConstants[3]));
            if (isNonZero(TimerForm.store.getNumRecords())) {
                // Record ids start at 1, which is the record the save below writes.
                TimerForm.input = new ByteArrayInputStream(TimerForm.store.getRecord(TimerForm.intConstants[3]));
                TimerForm.dataInput = new DataInputStream(TimerForm.input);
                durationMs = TimerForm.dataInput.readLong();
                label = TimerForm.dataInput.readUTF();
            }
            TimerForm.store.closeRecordStore();
        } catch (Exception ex) {
            // keep the defaults when the store can't be read
        }
    }

    private static void showScreen(final Displayable current) {
        Display.getDisplay(GameMidlet.instance).setCurrent(current);
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            try {
                durationMs = Long.parseLong(this.durationField.getString());
            } catch (NumberFormatException ex) {
                // an empty or non-numeric duration keeps the previous one
            }
            // The label is taken even when the duration failed to parse.
            label = this.labelField.getString();
            TimerForm.store = null;
            try {
                TimerForm.buffer = new ByteArrayOutputStream();
                TimerForm.output = new DataOutputStream(TimerForm.buffer);
                TimerForm.output.writeLong(durationMs);
                // writeUTF caps encoded text at 65535 bytes; a 10000-character label stays under
                // that even at three bytes per character.
                TimerForm.output.writeUTF(label);
                TimerForm.output.flush();
                TimerForm.output.close();
                TimerForm.buffer.flush();
                TimerForm.store = lib.RecordStore.bpenRecordStore(StringDecryptor.decode(""), isNonZero(TimerForm.intConstants[3]));
                // Closing a ByteArrayOutputStream has no effect, so toByteArray below still
                // returns the written bytes.
                TimerForm.buffer.close();
                // The first save adds record 1, and later saves overwrite it in place.
                if (isZero(TimerForm.store.getNumRecords())) {
                    TimerForm.store.addRecord(TimerForm.buffer.toByteArray(), TimerForm.intConstants[6], TimerForm.buffer.toByteArray().length);
                } else {
                    TimerForm.store.setRecord(TimerForm.intConstants[3], TimerForm.buffer.toByteArray(), TimerForm.intConstants[6], TimerForm.buffer.toByteArray().length);
                }
                // Shown only if the write went through; failures are swallowed without a message.
                GameScreen.showText(StringDecryptor.decode(""));
            } catch (Exception ex) {
            } finally {
                if (TimerForm.store != null) {
                    try {
                        TimerForm.store.closeRecordStore();
                    } catch (Exception ex) {
                    }
                }
            }
        }
        // Reached for save and cancel alike.
        showScreen(GameCanvas.getInstance());
    }

    public static void clears() {
    }
}
