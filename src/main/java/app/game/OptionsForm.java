/*
 * Keeps four on/off settings as public static flags, loads them from a record store when the class
 * initialises and saves them back when the user confirms the form. show builds the form around a
 * multiple-choice group and ticks each entry from the flags. commandAction copies the ticks back
 * into the flags, writes them as four booleans into the store's first record and returns to
 * GameCanvas. The read in cinitclone and the write in commandAction must keep the same order:
 * sound, vibrate, hints, keep screen on, matching choice indexes 0, 1, 2 and 3.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import lib.Display;
import javax.microedition.lcdui.Form;

/**
 * Wraps a Form instead of extending one. The flags are static, so other classes read them without
 * holding an instance.
 */
public final class OptionsForm implements CommandListener {

    private final Form form;
    public static boolean showHints;
    /**
     * Shared by the load and the save. It is set to null before each save so the finally block
     * knows whether a store was opened.
     */
    private static RecordStore store;
    private static DataInputStream dataInput;
    private final Command saveCommand;
    private final Command cancelCommand;
    public static boolean soundOn;
    private final ChoiceGroup optionGroup;
    private static DataOutputStream dataOutput;
    public static boolean keepScreenOn;
    private static ByteArrayInputStream input;
    private static ByteArrayOutputStream buffer;
    private static int[] intConstants;
    public static boolean vibrateOn;

    // Clinit
    static {
        Static.regClass(69);
        cinitclone();
    }

    private static boolean isSame(final Object obj1, final Object obj2) {
        return obj1 == obj2;
    }

    public static void cinitclone() {
        initConstants();
        // These defaults stay when the store has no record or reading fails; only vibrateOn starts
        // true.
        OptionsForm.soundOn = (OptionsForm.intConstants[4] != 0);
        OptionsForm.vibrateOn = (OptionsForm.intConstants[1] != 0);
        OptionsForm.showHints = (OptionsForm.intConstants[4] != 0);
        OptionsForm.keepScreenOn = (OptionsForm.intConstants[4] != 0);
        try {
            OptionsForm.store = lib.RecordStore.bpenRecordStore(StringDecryptor.decode(""), OptionsForm.intConstants[1] != 0);
            if (isNonZero(OptionsForm.store.getNumRecords())) {
                // Record ids start at 1, so intConstants[1] names the first record, the one
                // commandAction writes.
                OptionsForm.input = new ByteArrayInputStream(OptionsForm.store.getRecord(OptionsForm.intConstants[1]));
                OptionsForm.dataInput = new DataInputStream(OptionsForm.input);
                OptionsForm.soundOn = OptionsForm.dataInput.readBoolean();
                OptionsForm.vibrateOn = OptionsForm.dataInput.readBoolean();
                OptionsForm.showHints = OptionsForm.dataInput.readBoolean();
                OptionsForm.keepScreenOn = OptionsForm.dataInput.readBoolean();
            }
            // Closed whether or not a record was found. An exception before this line skips the
            // close and keeps the defaults plus any flags already read.
            OptionsForm.store.closeRecordStore();
        } catch (Exception ex) {
            // keep the defaults when the store can't be read
        }
    }

    public final void show() {
        this.form.append(this.optionGroup);
        ((Displayable) this.form).addCommand(this.saveCommand);
        ((Displayable) this.form).addCommand(this.cancelCommand);
        ((Displayable) this.form).setCommandListener(this);
        // The index mapping here must match commandAction: sound 0, vibrate 1, hints 2, keep
        // screen on 3.
        this.optionGroup.setSelectedIndex(OptionsForm.intConstants[4], OptionsForm.soundOn);
        this.optionGroup.setSelectedIndex(OptionsForm.intConstants[1], OptionsForm.vibrateOn);
        this.optionGroup.setSelectedIndex(OptionsForm.intConstants[3], OptionsForm.showHints);
        this.optionGroup.setSelectedIndex(OptionsForm.intConstants[2], OptionsForm.keepScreenOn);
        showScreen(this.form);
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public OptionsForm() {
        this.form = new Form(StringDecryptor.decode(""));
        // Command types 4 and 3 are OK and CANCEL in MIDP, both at priority 1.
        this.saveCommand = new Command(StringDecryptor.decode(""), OptionsForm.intConstants[0], OptionsForm.intConstants[1]);
        this.cancelCommand = new Command(StringDecryptor.decode(""), OptionsForm.intConstants[2], OptionsForm.intConstants[1]);
        // Choice type 2 is MULTIPLE, so each of the four entries is an independent checkbox.
        this.optionGroup = new ChoiceGroup(StringDecryptor.decode(""), OptionsForm.intConstants[3], new String[]{StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode("")}, null);
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static void showScreen(final Displayable current) {
        Display.getDisplay(GameMidlet.instance).setCurrent(current);
    }

    private static void initConstants() {
        intConstants = new int[5];
        intConstants[0] = 4;
        intConstants[1] = 1;
        intConstants[2] = 3;
        intConstants[3] = 2;
        intConstants[4] = 0;
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            try {
                // The flags change before anything is written, so they stay in effect for this run
                // even if the save below fails.
                OptionsForm.soundOn = this.optionGroup.isSelected(OptionsForm.intConstants[4]);
                OptionsForm.vibrateOn = this.optionGroup.isSelected(OptionsForm.intConstants[1]);
                OptionsForm.showHints = this.optionGroup.isSelected(OptionsForm.intConstants[3]);
                OptionsForm.keepScreenOn = this.optionGroup.isSelected(OptionsForm.intConstants[2]);
                OptionsForm.buffer = new ByteArrayOutputStream();
                OptionsForm.dataOutput = new DataOutputStream(OptionsForm.buffer);
                OptionsForm.store = null;
                try {
                    OptionsForm.dataOutput.writeBoolean(OptionsForm.soundOn);
                    OptionsForm.dataOutput.writeBoolean(OptionsForm.vibrateOn);
                    OptionsForm.dataOutput.writeBoolean(OptionsForm.showHints);
                    OptionsForm.dataOutput.writeBoolean(OptionsForm.keepScreenOn);
                    OptionsForm.dataOutput.flush();
                    OptionsForm.dataOutput.close();
                    OptionsForm.buffer.flush();
                    // Opened only after the bytes are ready; the finally block closes it whether
                    // the write succeeds or fails.
                    OptionsForm.store = lib.RecordStore.bpenRecordStore(StringDecryptor.decode(""), OptionsForm.intConstants[1] != 0);
                    final byte[] byteArray = OptionsForm.buffer.toByteArray();
                    OptionsForm.buffer.close();
                    // An empty store gets its first record added as record 1; otherwise record 1
                    // is overwritten, so repeated saves reuse the same record.
                    if (isZero(OptionsForm.store.getNumRecords())) {
                        OptionsForm.store.addRecord(byteArray, OptionsForm.intConstants[4], byteArray.length);
                    } else {
                        OptionsForm.store.setRecord(OptionsForm.intConstants[1], byteArray, OptionsForm.intConstants[4], byteArray.length);
                    }
                    // Reached only when the write succeeds; any exception skips this message and
                    // is swallowed.
                    GameScreen.showText(StringDecryptor.decode(""));
                } catch (Exception ex) {
                } finally {
                    if (OptionsForm.store != null) {
                        try {
                            OptionsForm.store.closeRecordStore();
                        } catch (Exception ex) {
                        }
                    }
                }
            } catch (NumberFormatException ex) {
                showScreen(GameCanvas.getInstance());
                return;
            }
        }
        // Every command, cancel included, ends on the game canvas; cancel leaves the flags
        // untouched.
        showScreen(GameCanvas.getInstance());
    }

    public static void clears() {
    }
}
