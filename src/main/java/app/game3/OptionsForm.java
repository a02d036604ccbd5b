/*
 * Keeps four boolean settings in static fields, loads them from a record store when the class
 * initialises and saves them from a ChoiceGroup of four entries. In both show and commandAction,
 * index 0 maps to optionA, 1 to optionB, 2 to optionC and 3 to optionD. The record holds the same
 * four values as booleans in A to D order. show copies the statics into the group and makes the
 * form current. The save command copies the selection back, rewrites record 1 and returns to the
 * game canvas; any other command returns without saving.
 */
package app.game3;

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

public final class OptionsForm implements CommandListener {
    private final Form form = new Form(StringCipher.decrypt(""));

    /**
     * Defaults set in cinitclone are false, true, false and false; saved values replace them when
     * a record exists.
     */
    public static boolean optionA;
    public static boolean optionB;
    public static boolean optionC;
    public static boolean optionD;
    private final ChoiceGroup optionsGroup;

    /**
     * These initialisers can index constants because the static block has already filled it. Save
     * has type 4 and back has type 3, both with priority 1.
     */
    private final Command saveCommand = new Command(StringCipher.decrypt(""), constants[0], constants[1]);
    private final Command backCommand = new Command(StringCipher.decrypt(""), constants[2], constants[1]);

    private static int[] constants;
    private static RecordStore store;
    private static ByteArrayInputStream inBuffer;
    private static DataInputStream dataIn;
    private static ByteArrayOutputStream outBuffer;
    private static DataOutputStream out;

    static {
        Static.regClass(69);
        cinitclone();
    }

    public OptionsForm() {
        String title = StringCipher.decrypt("");
        // Four entries, filled at indexes 0, 1, 2 and 3 through constants[4], [1], [3] and [2].
        String[] extras = new String[constants[0]];
        extras[constants[4]] = StringCipher.decrypt("");
        extras[constants[1]] = StringCipher.decrypt("");
        extras[constants[3]] = StringCipher.decrypt("");
        extras[constants[2]] = StringCipher.decrypt("");

        // The choice type is constants[3], which is 2, and no images are given.
        optionsGroup = new ChoiceGroup(title, constants[3], extras, null);
    }

    public static void cinitclone() {
        initConstants();

        optionA = constants[4] != 0;
        optionB = constants[1] != 0;
        optionC = constants[4] != 0;
        optionD = constants[4] != 0;

        try {
            // The second argument is true because constants[1] is 1.
            store = lib.RecordStore.epenRecordStore(StringCipher.decrypt(""), constants[1] != 0);

            // An empty store keeps the defaults. Otherwise record 1 is read as four booleans, and
            // a shorter record throws partway, so only the options read before the end change.
            if (!isZero(store.getNumRecords())) {
                inBuffer = new ByteArrayInputStream(store.getRecord(constants[1]));
                dataIn = new DataInputStream(inBuffer);

                optionA = dataIn.readBoolean();
                optionB = dataIn.readBoolean();
                optionC = dataIn.readBoolean();
                optionD = dataIn.readBoolean();
            }

            store.closeRecordStore();
        } catch (Exception e) {}
    }

    public final void show() {
        form.append(optionsGroup);
        (form).addCommand(saveCommand);
        (form).addCommand(backCommand);
        (form).setCommandListener(this);

        // Pushes the current statics into the entries so the form opens showing the saved state.
        optionsGroup.setSelectedIndex(constants[4], optionA);
        optionsGroup.setSelectedIndex(constants[1], optionB);
        optionsGroup.setSelectedIndex(constants[3], optionC);
        optionsGroup.setSelectedIndex(constants[2], optionD);

        showScreen(form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Any command other than the exact save object, such as back, leaves the statics
        // unchanged.
        if (!isSame(command, saveCommand)) {
            showScreen(GameCanvas.getInstance());
            return;
        }

        try {
            // The statics update before the write, so they hold the new choice even if storing
            // fails.
            optionA = optionsGroup.isSelected(constants[4]);
            optionB = optionsGroup.isSelected(constants[1]);
            optionC = optionsGroup.isSelected(constants[3]);
            optionD = optionsGroup.isSelected(constants[2]);

            outBuffer = new ByteArrayOutputStream();
            out = new DataOutputStream(outBuffer);

            store = null;
            try {
                // Four booleans serialise to four bytes, in the same order cinitclone reads them.
                out.writeBoolean(optionA);
                out.writeBoolean(optionB);
                out.writeBoolean(optionC);
                out.writeBoolean(optionD);
                out.flush();
                out.close();
                outBuffer.flush();

                store = lib.RecordStore.epenRecordStore(StringCipher.decrypt(""), constants[1] != 0);
                byte[] data = outBuffer.toByteArray();
                outBuffer.close();

                // An empty store gets its first record, which is record 1 in a fresh store.
                // Otherwise record 1 is overwritten, so repeated saves do not add records.
                if (isZero(store.getNumRecords())) {
                    store.addRecord(data, constants[4], data.length);
                } else {
                    store.setRecord(constants[1], data, constants[4], data.length);
                }

                Navigator.showText(StringCipher.decrypt(""));
            } catch (Exception e) {
            } finally {
                // store is reset to null before the try, so the close runs only when opening
                // succeeded.
                if (store != null) {
                    try {
                        store.closeRecordStore();
                    } catch (Exception e) {}
                }
            }
        } catch (NumberFormatException e) {}

        showScreen(GameCanvas.getInstance());
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    private static void showScreen(Displayable screen) {
        Display.getDisplay(GameMidlet.instance).setCurrent(screen);
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = "    ".length();
        constants[1] = " ".length();
        constants[2] = "   ".length();
        constants[3] = "  ".length();
        // Both halves XOR to 0x20, so the mask clears the only set bit and constants[4] is 0.
        constants[4] = (0x3b ^ 0x25 ^ (0x9c ^ 0xa2)) & (0x71 ^ 0x45 ^ (0x7f ^ 0x6b) ^ -" ".length());
    }

    public static void clears() {
    }
}
