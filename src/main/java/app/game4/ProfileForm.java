/*
 * Holds a timeout in milliseconds and a player name as static fields, loads them from a record
 * store during class initialisation, and lets the user edit and save them on a form with two text
 * fields. initStatic sets the timeout default, then reads a long and a UTF string from record 1 if
 * the store has any record. The constructor fills the fields from the current statics, and show
 * adds the fields and both commands to the form, so show should run once per instance. On save,
 * commandAction updates both statics, writes them back to record 1 and returns to the game canvas.
 */
package app.game4;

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
    /**
     * These are requested maximum field sizes; an implementation may cap a TextField at a smaller
     * size.
     */
    private static final int MAX_TIMEOUT_LEN = 500;
    private static final int MAX_NAME_LEN = 10000;

    private TextField timeoutField;
    private TextField nameField;
    private Form defForm = new Form(StringDecoder.decode(""));
    private Command saveCommand, cancelCommand;

    /**
     * Set to 62000 in initStatic before any stored value is read.
     */
    public static long timeoutMillis;
    /**
     * Has no default: it stays null until a record is read or the form is saved.
     */
    public static String playerName;

    static {
        Static.regClass(5);
        initStatic();
    }

    public final void show() {
        defForm.append(timeoutField);
        defForm.append(nameField);
        defForm.addCommand(saveCommand);
        defForm.addCommand(cancelCommand);
        defForm.setCommandListener(this);
        setDisplay(defForm);
    }

    public ProfileForm() {
        timeoutField = new TextField(StringDecoder.decode(""),
                String.valueOf(timeoutMillis),
                MAX_TIMEOUT_LEN,
                TextField.NUMERIC);
        // On first run playerName is null, which TextField shows as an empty field.
        nameField = new TextField(StringDecoder.decode(""),
        		playerName, 
                MAX_NAME_LEN, 
                TextField.EMAILADDR);
        saveCommand = new Command(StringDecoder.decode(""), Command.OK, 1);
        cancelCommand = new Command(StringDecoder.decode(""), Command.EXIT, 1);
    }

    public static void initStatic() {
        timeoutMillis = 62000;
        try {
            RecordStore rs;
            rs = lib.RecordStore.fpenRecordStore(StringDecoder.decode(""), true);
            if (rs.getNumRecords() != 0) {
                ByteArrayInputStream bais = new ByteArrayInputStream(rs.getRecord(1));
                DataInputStream dis = new DataInputStream(bais);
                // The record holds an 8-byte long, then the name as a length-prefixed UTF string,
                // in the order commandAction writes them. A record that is too short makes a read
                // throw, so the timeout default or the values read so far remain.
                timeoutMillis = dis.readLong();
                playerName = dis.readUTF();
            }
            rs.closeRecordStore();
        }
        catch (Exception e) {
            // keep the defaults
        }
    }

    private static void setDisplay(Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    public final void commandAction(Command c, Displayable displayable) {
        if (c == saveCommand) {
            try {
                // A timeout that is empty or not a number leaves the previous value in place; the
                // name below is still updated and saved.
                timeoutMillis = Long.parseLong(timeoutField.getString());
            } catch (NumberFormatException e) {
            }
            // getString returns an empty string for an empty field rather than null, so writeUTF
            // below always has a string to write.
            playerName = nameField.getString();
            
            ByteArrayOutputStream baos = null;
            DataOutputStream dos = null;
            RecordStore rs = null;
            try {
                baos = new ByteArrayOutputStream();
                dos = new DataOutputStream(baos);
                dos.writeLong(timeoutMillis);
                dos.writeUTF(playerName);
                dos.flush();
                dos.close();
                baos.flush();
                rs = lib.RecordStore.fpenRecordStore(StringDecoder.decode(""), true);
                // Closing a ByteArrayOutputStream leaves its buffer intact, so toByteArray below
                // still returns the written bytes.
                baos.close();
                // A new store is empty, so the first save adds record 1; later saves overwrite
                // that record, which is the one initStatic reads.
                if (rs.getNumRecords() == 0) 
                    rs.addRecord(baos.toByteArray(), 0, baos.toByteArray().length);
                else
                    rs.setRecord(1, baos.toByteArray(), 0, baos.toByteArray().length);
                GameScreen.showMessage(StringDecoder.decode(""));
            }
            catch (Exception e) {
                // saving failed; no message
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

        setDisplay(GameCanvas.getInstance());
    }

	public static void clears() {
	}
}
