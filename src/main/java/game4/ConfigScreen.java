/*
 * Keeps a numeric setting and a text setting in static fields. It loads them from a record store
 * when the class initializes and lets the player edit and save them on a form. The static
 * initializer fills the constants table first, so the constructor and the store calls can index
 * it. The OK command parses the fields and writes a long followed by a UTF string as record 1. The
 * game canvas is then shown again.
 */
package game4;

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

public final class ConfigScreen implements CommandListener {
    private Form form;
    private static ByteArrayInputStream inBuffer;
    private static DataInputStream dataIn;
    private static ByteArrayOutputStream buffer;
    private TextField nameField;
    private TextField numberField;
    private Command cancelCommand;
    private Command okCommand;
    private static DataOutputStream dataOut;
    private static RecordStore recordStore;
    /**
     * Filled by initConstants before any other use. Index 3 (value 1) serves as the record ID, as
     * the createIfNecessary flag and as the command priority.
     */
    private static int[] constants;
    /**
     * Defaults to 62000 when no record exists; otherwise holds the long read from the first eight
     * bytes of record 1.
     */
    public static long savedValue;
    /**
     * Stays null until a record is read or the OK command stores the name field's text.
     */
    public static String savedText;
    static {
        Static.regClass(5);
        cinitclone();
    }

    public ConfigScreen()  {
        form = new Form(StringDecryptor.decrypt(""));
        // Number field: up to 500 characters, constraint 2 (TextField.NUMERIC), starting from the
        // loaded value.
        numberField = new TextField(StringDecryptor.decrypt(""), String.valueOf(savedValue), constants[0], constants[1]);
        nameField = new TextField(StringDecryptor.decrypt(""), savedText, constants[2], TextField.ANY);
        // Type 4 is Command.OK and type 7 is Command.EXIT, both at priority 1; commandAction tells
        // them apart only by identity.
        okCommand = new Command(StringDecryptor.decrypt(""), constants[4], constants[3]);
        cancelCommand = new Command(StringDecryptor.decrypt(""), constants[5], constants[3]);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isSame(Object o, Object o2) {
        return o == o2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public void showForm() {
        form.append(numberField);
        form.append(nameField);
        form.addCommand(okCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        showScreen((Displayable)form);
    }

    /**
     * Runs from the static initializer. It reads in the same order commandAction writes: an 8-byte
     * long, then a length-prefixed UTF string. If readUTF fails after readLong succeeded,
     * savedValue keeps the loaded number while savedText stays as it was.
     */
    public static void cinitclone() {
        ConfigScreen.initConstants();
        savedValue = 62000;
        try {
            // The second argument is true because constants[3] is 1, so the store is created when
            // it does not exist yet.
            recordStore = lib.RecordStore.hpenRecordStore(StringDecryptor.decrypt(""), constants[3] != 0);
            if (ConfigScreen.isNonZero(recordStore.getNumRecords())) {
                // Record IDs in a record store start at 1, so this is the first record that
                // commandAction added.
                inBuffer = new ByteArrayInputStream(recordStore.getRecord(constants[3]));
                dataIn = new DataInputStream(inBuffer);
                savedValue = dataIn.readLong();
                savedText = dataIn.readUTF();
            }
            recordStore.closeRecordStore();
            return;
        }
        catch (Exception ex) {
            // an unreadable store leaves the defaults in place
        }
    }

    private static void showScreen(Displayable d) {
        Display.getDisplay(GameMidlet.instance).setCurrent(d);
    }

    public void commandAction(Command c, Displayable d) {
        if (ConfigScreen.isSame(c, okCommand)) {
            try {
                // Non-numeric input, including an empty field, keeps the previous savedValue while
                // the name is still updated and saved.
                savedValue = Long.parseLong(numberField.getString());
            } catch (NumberFormatException e) {
            }
            savedText = nameField.getString();
            // Cleared first, so the finally block only closes a store this call opened.
            recordStore = null;
            save : {
                try {
                    buffer = new ByteArrayOutputStream();
                    dataOut = new DataOutputStream(buffer);
                    dataOut.writeLong(savedValue);
                    dataOut.writeUTF(savedText);
                    dataOut.flush();
                    dataOut.close();
                    buffer.flush();
                    recordStore = lib.RecordStore.hpenRecordStore(StringDecryptor.decrypt(""), constants[3] != 0);
                    buffer.close();
                    // An empty store gets the record added, which gives it ID 1; otherwise record
                    // 1 is overwritten in place.
                    if (ConfigScreen.isZero(recordStore.getNumRecords())) {
                        recordStore.addRecord(buffer.toByteArray(), constants[6], buffer.toByteArray().length);
                        "".length();
                        // This comparison works out to 4 < 3, which is false, so control continues
                        // to the confirmation message.
                        if ((33 ^ 76 ^ (38 ^ 79)) < "   ".length()) {
                            return;
                        }
                    } else {
                        recordStore.setRecord(constants[3], buffer.toByteArray(), constants[6], buffer.toByteArray().length);
                    }
                    GameScreen.showMessage(StringDecryptor.decrypt(""));
                }
                catch (Exception e) {
                    "".length();
                    // A failed write or store call skips the message; the finally block still
                    // closes the store, and the canvas is shown below.
                    break save;
                }
                finally {
                    if (recordStore != null) {
                        try {
                            recordStore.closeRecordStore();
                        } catch (Exception e) {
                        }
                    }
                }
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
        }
        // Reached for both commands, after a save attempt on OK.
        showScreen(GameCanvas.getInstance());
    }
    private static void initConstants() {
        ConfigScreen.constants = new int[7];
        ConfigScreen.constants[0] = 500;
        ConfigScreen.constants[1] = 2;
        ConfigScreen.constants[2] = 10000;
        ConfigScreen.constants[3] = 1;
        ConfigScreen.constants[4] = 4;
        ConfigScreen.constants[5] = 7;
        ConfigScreen.constants[6] = 0;
    }

    public static void clears() {
    }
}
