/*
 * Keeps four game-wide on/off options in public static booleans and loads them from a record store
 * when the class is initialized. The user edits and saves them through a multiple-choice list.
 * showForm builds the form and ticks each choice from the current flags. The save command copies
 * the ticks back into the flags, writes them as four booleans into the store's first record and
 * shows a confirmation. Every path through commandAction ends by showing DeviceCanvas.
 */
package game5;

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

public final class FlagsForm implements CommandListener {
    private final Form form;
    public static boolean showHints;
    private static RecordStore store;
    private static DataInputStream dataIn;
    private final Command saveCommand;
    private final Command backCommand;
    public static boolean soundOn;
    private final ChoiceGroup optionGroup;
    private static DataOutputStream dataOut;
    public static boolean keepScreenOn;
    private static ByteArrayInputStream input;
    private static ByteArrayOutputStream buffer;
    /**
     * Filled by initConstants with 4, 1, 3, 2 and 0. The values 0 to 3 are the choice indices of
     * sound, vibrate, hints and keep-screen-on. 1 is also the record id, the command priority and
     * the create flag. 2 is the ChoiceGroup type, 0 the record offset, and 4 and 3 the save and
     * back command types.
     */
    private static int[] constants;
    public static boolean vibrateOn;

    private static void initConstants() {
        constants = new int[5];
        constants[0] = (0x60 ^ 0x64);
        constants[1] = " ".length();
        constants[2] = "   ".length();
        constants[3] = "  ".length();
        constants[4] = ((0x58 ^ 0x72) & ~(0x9A ^ 0xA4));
    }

    static {
        Static.regClass(69);
        cinitclone();
    }

    public FlagsForm() {
        this.form = new Form(StringDecoder.decode(""));
        this.saveCommand = new Command(StringDecoder.decode(""), constants[0], constants[1]);
        this.backCommand = new Command(StringDecoder.decode(""), constants[2], constants[1]);
        // Type 2 is ChoiceGroup.MULTIPLE, so each of the four entries can be ticked on its own.
        // Passing null gives them no images.
        this.optionGroup = new ChoiceGroup(StringDecoder.decode(""), constants[3], new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") }, null);
    }

    public final void showForm() {
        this.form.append(this.optionGroup);
        "".length();
        ((Displayable) this.form).addCommand(this.saveCommand);
        ((Displayable) this.form).addCommand(this.backCommand);
        ((Displayable) this.form).setCommandListener(this);
        // Index order is sound, vibrate, hints, keep-screen-on. commandAction and the record
        // layout use the same order.
        this.optionGroup.setSelectedIndex(constants[4], soundOn);
        this.optionGroup.setSelectedIndex(constants[1], vibrateOn);
        this.optionGroup.setSelectedIndex(constants[3], showHints);
        this.optionGroup.setSelectedIndex(constants[2], keepScreenOn);
        showScreen(this.form);
    }

    private static boolean isSame(Object o1, Object o2) {
        return o1 == o2;
    }

    public final void commandAction(Command c, Displayable d) {
        if (isSame(c, this.saveCommand)) {
            try {
                soundOn = this.optionGroup.isSelected(constants[4]);
                vibrateOn = this.optionGroup.isSelected(constants[1]);
                showHints = this.optionGroup.isSelected(constants[3]);
                keepScreenOn = this.optionGroup.isSelected(constants[2]);
                buffer = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(buffer);
                // Cleared first so that the finally block closes the store only if this save
                // managed to open it.
                store = null;
                saving: {
                    try {
                        // The record is four one-byte booleans, in the order cinitclone reads them
                        // back. Changing the order here breaks loading of records already written.
                        dataOut.writeBoolean(soundOn);
                        dataOut.writeBoolean(vibrateOn);
                        dataOut.writeBoolean(showHints);
                        dataOut.writeBoolean(keepScreenOn);
                        dataOut.flush();
                        dataOut.close();
                        buffer.flush();
                        // The true flag creates the store on the first save.
                        store = lib.RecordStore.ipenRecordStore(StringDecoder.decode(""), constants[1] != 0);
                        byte[] r = buffer.toByteArray();
                        buffer.close();
                        // An empty store gets a new record. Otherwise record 1, the one cinitclone
                        // reads, is overwritten.
                        if (isZero(store.getNumRecords())) {
                            store.addRecord(r, constants[4], r.length);
                            "".length();
                            "".length();
                            // Never true, so the add path also reaches the confirmation.
                            if ("   ".length() == " ".length()) {
                                return;
                            }
                        } else {
                            store.setRecord(constants[1], r, constants[4], r.length);
                        }
                        // The message is shown only once the record is written
                        GameCanvas.showInfo(StringDecoder.decode(""));
                    } catch (Exception e) {
                        "".length();
                        // Any failure while opening or writing is swallowed. No confirmation
                        // appears, the flags keep their new in-memory values, and the finally
                        // block still closes an opened store.
                        break saving;
                    } finally {
                        if (store != null) {
                            try {
                                store.closeRecordStore();
                            } catch (Exception e2) {
                            }
                        }
                    }
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
            } catch (NumberFormatException e) {
                "".length();
                // Returns to DeviceCanvas the same way the other paths do.
                showScreen(DeviceCanvas.getInstance());
                return;
            }
            "".length();
            // The masks cancel to 0, so this is never true, and a finished save falls through to
            // the final switch to DeviceCanvas.
            if (" ".length() <= ((0x98 ^ 0xA8) & ~(0x70 ^ 0x40))) {
                return;
            }
        }
        showScreen(DeviceCanvas.getInstance());
    }

    private static void showScreen(Displayable s) {
        Display.getDisplay(GameMidlet.instance).setCurrent(s);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public static void cinitclone() {
        initConstants();
        // Defaults before loading: only vibrate starts on.
        soundOn = constants[4] != 0;
        vibrateOn = constants[1] != 0;
        showHints = constants[4] != 0;
        keepScreenOn = constants[4] != 0;
        try {
            // Load the saved flags from the first record, if any
            store = lib.RecordStore.ipenRecordStore(StringDecoder.decode(""), constants[1] != 0);
            // With no record the defaults stay. The create flag makes an empty store if none
            // exists.
            if (isNonZero(store.getNumRecords())) {
                input = new ByteArrayInputStream(store.getRecord(constants[1]));
                dataIn = new DataInputStream(input);
                soundOn = dataIn.readBoolean();
                vibrateOn = dataIn.readBoolean();
                showHints = dataIn.readBoolean();
                keepScreenOn = dataIn.readBoolean();
            }
            store.closeRecordStore();
        } catch (Exception e) {
            "".length();
            // A failure keeps the flags read before it and leaves the rest at their defaults.
            return;
        }
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static void clears() {}
}
