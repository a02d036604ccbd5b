/*
 * Keeps a number and a text in public statics, loaded at class initialization from record 1 of a
 * record store, and edits them through a wrapped Form. On save, commandAction reads both fields,
 * writes a long followed by a UTF string and opens an info screen. Either command then returns to
 * GameCanvas2.
 */
package game3;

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
    private TextField nameField;
    private static RecordStore recordStore;
    private static DataOutputStream dataOut;
    public static long storedValue;
    public static String storedName;
    private static ByteArrayOutputStream buffer;
    private Form form;
    private TextField valueField;
    private Command saveCommand;
    private Command cancelCommand;
    private static ByteArrayInputStream inBuffer;
    private static DataInputStream dataIn;
    /**
     * 500 and 10000 are the sizes of the number and text fields, 2 is TextField.NUMERIC, 1 is both
     * the command priority and the record id, 4 and 7 are the OK and EXIT command types, and 0 is
     * the comparison value for isZero and isNonZero.
     */
    private static int[] constants;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public ProfileForm() {
        form = new Form(StringDecoder.decodeString(""));
        valueField = new TextField(StringDecoder.decodeString(""), String.valueOf(storedValue), constants[0],
                constants[1]);
        // storedName is null when nothing was loaded, and TextField treats null text as empty.
        nameField = new TextField(StringDecoder.decodeString(""), storedName, constants[2],
                TextField.ANY);
        saveCommand = new Command(StringDecoder.decodeString(""), constants[4], constants[3]);
        cancelCommand = new Command(StringDecoder.decodeString(""), constants[5], constants[3]);
    }

    private static boolean isZero(int value) {
        return value == constants[6];
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isNonZero(int value) {
        return value != constants[6];
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 500;
        constants[1] = 2;
        constants[2] = 10000;
        constants[3] = 1;
        constants[4] = 196 ^ 192;
        constants[5] = 7;
        constants[6] = 121 ^ 121;
    }

    public final void show() {
        form.append(valueField);
        form.append(nameField);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        showDisplayable(form);
    }

    public static void cinitclone() {
      initConstants();
        // 62000 stays when no record exists or reading fails, and storedName then stays null; a
        // failure after readLong keeps the number already read.
        storedValue = 62000L;
        try {
            recordStore = lib.RecordStore.gpenRecordStore(StringDecoder.decodeString(""), constants[3] != 0);
            if (isNonZero(recordStore.getNumRecords())) {
                inBuffer = new ByteArrayInputStream(recordStore.getRecord(constants[3]));
                dataIn = new DataInputStream(inBuffer);
                storedValue = dataIn.readLong();
                storedName = dataIn.readUTF();
            }
            recordStore.closeRecordStore();
        } catch (Exception e) {
        }
    }

    private static void showDisplayable(Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (isSame(command, saveCommand)) {
            try {
                // Text that does not parse, an empty field included, leaves the previous
                // storedValue in place, while the name is always taken from its field.
                storedValue = Long.parseLong(valueField.getString());
            } catch (NumberFormatException e) {
            }
            storedName = nameField.getString();
            recordStore = null;
            try {
                buffer = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(buffer);
                dataOut.writeLong(storedValue);
                // Record layout: an 8-byte long, then writeUTF's two-byte length and modified
                // UTF-8 bytes; cinitclone reads them back in the same order.
                dataOut.writeUTF(storedName);
                dataOut.flush();
                dataOut.close();
                buffer.flush();
                recordStore = lib.RecordStore.gpenRecordStore(StringDecoder.decodeString(""), constants[3] != 0);
                // Closing a ByteArrayOutputStream has no effect, so toByteArray below still
                // returns the bytes written.
                buffer.close();
                // The first save adds the record, which takes id 1 in an empty store; later saves
                // overwrite id 1.
                if (isZero(recordStore.getNumRecords())) {
                    recordStore.addRecord(buffer.toByteArray(), constants[6], buffer.toByteArray().length);
                } else {
                    recordStore.setRecord(constants[3], buffer.toByteArray(), constants[6], buffer.toByteArray().length);
                }
                GameCanvas.openInfo(StringDecoder.decodeString(""));
            } catch (Exception e) {
            } finally {
                if (recordStore != null) {
                    try {
                        recordStore.closeRecordStore();
                    } catch (Exception e) {
                    }
                }
            }
        }
        showDisplayable(GameCanvas2.getInstance());
    }
    
    public static void clears() {
    }
}
