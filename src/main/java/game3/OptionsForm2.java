/*
 * Keeps four on/off settings in public static flags, loads them from a record store when the class
 * initializes, and edits them through a multiple-choice group on a wrapped Form. show() copies the
 * flags into the checkboxes before displaying the form. On OK, commandAction copies the checkboxes
 * back into the flags, writes them as record 1 and opens an info screen. Both commands then return
 * to GameCanvas2.
 */
package game3;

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

public final class OptionsForm2 implements CommandListener {
    private final Form form;
    public static boolean thirdOption;
    private final ChoiceGroup optionGroup;
    private static RecordStore recordStore;
    private static ByteArrayOutputStream outBuffer;
    private static ByteArrayInputStream inBuffer;
    private static DataOutputStream dataOut;
    private static DataInputStream dataIn;
    private final Command okCommand;
    private final Command cancelCommand;
    /**
     * Holds the MULTIPLE choice type (2), record id 1, the option indices 0 to 3, and the OK (4)
     * and CANCEL (3) command types at priority 1.
     */
    private static int[] constants;
    public static boolean firstOption;
    public static boolean fourthOption;
    public static boolean secondOption;

    static {
        Static.regClass(69);
        cinitclone();
    }

    public OptionsForm2() {
        form = new Form(StringDecoder.decodeString(""));
        // A MULTIPLE group, so each of the four entries toggles on its own; entry i maps to the
        // i-th flag in show and commandAction.
        optionGroup = new ChoiceGroup(StringDecoder.decodeString(""), constants[3],
                new String[] {
                        StringDecoder.decodeString(""),
                        StringDecoder.decodeString(""),
                        StringDecoder.decodeString(""),
                        StringDecoder.decodeString("")
        }, null);
        okCommand = new Command(StringDecoder.decodeString(""), constants[0], constants[1]);
        cancelCommand = new Command(StringDecoder.decodeString(""), constants[2], constants[1]);
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    public static void cinitclone() {
        initConstants();
        // These defaults stay when the store is empty or reading fails. A failure partway through
        // keeps the flags already read, and any exception skips closing the store.
        firstOption = false;
        secondOption = true;
        thirdOption = false;
        fourthOption = false;
        try {
            // The second argument is true. The store holds one record, id 1, of four bytes written
            // by writeBoolean in flag order.
            recordStore = lib.RecordStore.gpenRecordStore(StringDecoder.decodeString(""), constants[1] != 0);
            if (isNonZero(recordStore.getNumRecords())) {
                inBuffer = new ByteArrayInputStream(recordStore.getRecord(constants[1]));
                dataIn = new DataInputStream(inBuffer);
                firstOption = dataIn.readBoolean();
                secondOption = dataIn.readBoolean();
                thirdOption = dataIn.readBoolean();
                fourthOption = dataIn.readBoolean();
            }
            recordStore.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public final void show() {
        form.append(optionGroup);
        form.addCommand(okCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        // The selections are set from the static flags on every call, so the form shows the latest
        // loaded or saved values.
        optionGroup.setSelectedIndex(constants[4], firstOption);
        optionGroup.setSelectedIndex(constants[1], secondOption);
        optionGroup.setSelectedIndex(constants[3], thirdOption);
        optionGroup.setSelectedIndex(constants[2], fourthOption);
        showDisplayable(form);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void showDisplayable(Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 4;
        constants[1] = 1;
        constants[2] = 3;
        constants[3] = 2;
        constants[4] = 0;
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (isSame(command, okCommand)) {
            try {
                // The flags are updated before saving is tried, so they keep the new choices for
                // this session even if writing the record fails.
                firstOption = optionGroup.isSelected(constants[4]);
                secondOption = optionGroup.isSelected(constants[1]);
                thirdOption = optionGroup.isSelected(constants[3]);
                fourthOption = optionGroup.isSelected(constants[2]);
                outBuffer = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(outBuffer);
                recordStore = null;
                try {
                    dataOut.writeBoolean(firstOption);
                    dataOut.writeBoolean(secondOption);
                    dataOut.writeBoolean(thirdOption);
                    dataOut.writeBoolean(fourthOption);
                    dataOut.flush();
                    dataOut.close();
                    outBuffer.flush();
                    recordStore = lib.RecordStore.gpenRecordStore(StringDecoder.decodeString(""), constants[1] != 0);
                    final byte[] byteArray = outBuffer.toByteArray();
                    outBuffer.close();
                    // An empty store gets the record through addRecord, which in RMS gives the
                    // first record id 1; after that, setRecord overwrites id 1 in place.
                    if (isZero(recordStore.getNumRecords())) {
                        recordStore.addRecord(byteArray, constants[4], byteArray.length);
                    } else {
                        recordStore.setRecord(constants[1], byteArray, constants[4], byteArray.length);
                    }
                    // Reached only when the write succeeds; any exception inside is swallowed, and
                    // the finally block still closes the store.
                    GameCanvas.openInfo(StringDecoder.decodeString(""));
                } catch (Exception e2) {
                } finally {
                    if (recordStore != null) {
                        try {
                            recordStore.closeRecordStore();
                        } catch (Exception e3) {
                        }
                    }
                }
            } catch (NumberFormatException ex) {
                showDisplayable(GameCanvas2.getInstance());
                return;
            }
        }
        showDisplayable(GameCanvas2.getInstance());
    }
    
    public static void clears() {
    }
}
