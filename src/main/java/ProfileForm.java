/*
 * Holds a saved time value and a text value in statics, loads them from record 1 of a store when
 * the class is initialised, and lets the user edit and save them on a form. The constructor copies
 * the current statics into the fields, so a form built before a save shows the older values. On
 * OK, commandAction updates the statics, writes them as a long followed by a UTF string and shows
 * a message, and any command ends on GameCanvas.
 */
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
    public static long saveProfileTime;
    public static String saveProfileString;
    private TextField timeField;
    private TextField valueField;
    private final Form form = new Form(StringDecryptor.decode(""));
    private Command okCommand;
    private Command cancelCommand;
    private static RecordStore store;
    private static ByteArrayOutputStream buffer;
    private static DataOutputStream dataOut;
    private static ByteArrayInputStream input;
    private static DataInputStream dataIn;
    /**
     * Holds the sizes 500 and 10000 and the constraints 2 (TextField.NUMERIC) and 1
     * (TextField.EMAILADDR). It also holds the command types 4 (OK) and 7 (EXIT) with priority 1,
     * and 0 as the write offset.
     */
    private static int[] constants;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public ProfileForm() {
        this.timeField = new TextField(StringDecryptor.decode(""),
                String.valueOf(saveProfileTime), constants[0], constants[1]);
        this.valueField = new TextField(StringDecryptor.decode(""),
                saveProfileString, constants[2], constants[3]);
        this.okCommand = new Command(StringDecryptor.decode(""),
                constants[4], constants[3]);
        this.cancelCommand = new Command(StringDecryptor.decode(""),
                constants[5], constants[3]);
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 500;
        constants[1] = 2;
        constants[2] = 10000;
        constants[3] = 1;
        constants[4] = 4;
        constants[5] = 7;
        constants[6] = 0;
    }

    public final void show() {
        this.form.append(this.timeField);
        this.form.append(this.valueField);
        this.form.addCommand(this.okCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener(this);
        showScreen(this.form);
    }

    public static void cinitclone() {
        initConstants();
        // Default used when no record exists; saveProfileString then stays null, which the value
        // field takes as empty text.
        saveProfileTime = 62000L;
        try {
            store = lib.RecordStore.apenRecordStore(StringDecryptor.decode(""),
                    constants[3] != 0);
            if (store.getNumRecords() != 0) {
                input = new ByteArrayInputStream(store.getRecord(constants[3]));
                dataIn = new DataInputStream(input);
                // The read order, long then UTF, must match the write in commandAction.
                saveProfileTime = dataIn.readLong();
                saveProfileString = dataIn.readUTF();
            }
            store.closeRecordStore();
        } catch (Exception e) {
            // keep the defaults when the store cannot be read
        }
    }

    private static void showScreen(final Displayable screen) {
        Display.getDisplay(GameMidlet.instance).setCurrent(screen);
    }

    @Override
    public final void commandAction(final Command command,
                                    final Displayable displayable) {
        if (command == this.okCommand) {
            try {
                // Unparseable text keeps the previous time, and the save still goes ahead with it.
                saveProfileTime = Long.parseLong(this.timeField.getString());
            } catch (NumberFormatException e) {
            }
            saveProfileString = this.valueField.getString();
            store = null;
            try {
                buffer = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(buffer);
                dataOut.writeLong(saveProfileTime);
                // writeUTF allows up to 65,535 encoded bytes. 10,000 characters at no more than
                // three bytes each is 30,000, so the field limit keeps this in range.
                dataOut.writeUTF(saveProfileString);
                dataOut.flush();
                dataOut.close();
                buffer.flush();
                store = lib.RecordStore.apenRecordStore(StringDecryptor.decode(""),
                        constants[3] != 0);
                // Closing a ByteArrayOutputStream has no effect on its contents, so toByteArray
                // still returns the written bytes.
                buffer.close();
                // An empty store gets the record added; otherwise record 1, which cinitclone
                // reads, is overwritten.
                if (store.getNumRecords() == 0) {
                    store.addRecord(buffer.toByteArray(), constants[6],
                            buffer.toByteArray().length);
                } else {
                    store.setRecord(constants[3], buffer.toByteArray(),
                            constants[6], buffer.toByteArray().length);
                }
                GameScreen.showMessage(StringDecryptor.decode(""));
            } catch (Exception e) {
                // a failed save is ignored
            } finally {
                // Only a store that was opened is closed, and any error while closing it is
                // dropped.
                if (store != null) {
                    try {
                        store.closeRecordStore();
                    } catch (Exception e) {
                    }
                }
            }
        }
        showScreen(GameCanvas.getInstance());
    }

    public static void clears() {
    }

}
