/*
 * Edits and persists two settings held in MessageTicker: a text value in messages and a numeric
 * value in sleepMillis. The static block loads them from a single-record store when the class
 * initializes. The form shows them in two text fields. Save parses the fields, writes the values
 * back to the same record and returns to the device canvas. Back returns without saving.
 */
package game5;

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

public final class ScoreEntryForm implements CommandListener {

    public Form form = new Form(StringDecoder.decode(""));
    private TextField nameField;
    private TextField scoreField;
    private Command saveCommand;
    private Command backCommand;

    public ScoreEntryForm() {
        super();

        // Both fields are prefilled from the current MessageTicker values, which the static block
        // has already loaded.
        form.append(nameField = new TextField(StringDecoder.decode(""), MessageTicker.messages, 5000, TextField.ANY));
        form.append(StringDecoder.decode(""));
        form.append(scoreField = new TextField(StringDecoder.decode(""), "" + MessageTicker.sleepMillis, 500, TextField.NUMERIC));
        form.addCommand(saveCommand = new Command(StringDecoder.decode(""), Command.OK, 1));
        form.addCommand(backCommand = new Command(StringDecoder.decode(""), Command.EXIT, 1));
        form.setCommandListener(this);
    }


    public final void commandAction(Command command, Displayable displayable) {
        if (command == saveCommand) {
            MessageTicker.messages = nameField.getString();
            try {
                // Non-numeric input leaves sleepMillis unchanged, but the new text for messages is
                // still kept.
                MessageTicker.sleepMillis = Long.parseLong(scoreField.getString());
            } catch (NumberFormatException e) {
            }
            // Cleared so that the finally block only closes a store opened during this save.
            recordStore = null;
            try {
                buffer = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(buffer);
                // The record layout is a UTF string followed by a long. cinitclone reads them in
                // the same order, so both places must change together.
                dataOut.writeUTF(MessageTicker.messages);
                dataOut.writeLong(MessageTicker.sleepMillis);
                dataOut.flush();
                dataOut.close();
                buffer.flush();

                recordStore = lib.RecordStore.ipenRecordStore(StringDecoder.decode(""), true);
                byte[] content = buffer.toByteArray();
                buffer.close();
                // The store holds a single record: the first save adds it as record 1, and later
                // saves overwrite record 1.
                if (recordStore.getNumRecords() == 0) {
                    recordStore.addRecord(content, 0, content.length);
                } else {
                    recordStore.setRecord(1, content, 0, content.length);
                }
                // Any failure skips this notice without a message, and the screen still returns to
                // the canvas below.
                GameCanvas.showInfo(StringDecoder.decode(""));
            } catch (Exception ex) {
            } finally {
                if (recordStore != null) {
                    try {
                        recordStore.closeRecordStore();
                    } catch (Exception e) {
                    }
                }
            }
            Display.getDisplay(GameMidlet.instance).setCurrent(DeviceCanvas.getInstance());
        }
        if (command == backCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(DeviceCanvas.getInstance());
        }
    }

    /**
     * These are static, so the save path and the static loader share the same references.
     */
    private static RecordStore recordStore;

    private static ByteArrayOutputStream buffer;
    private static ByteArrayInputStream inputBuffer;
    private static DataOutputStream dataOut;
    private static DataInputStream dataIn;

    static {
        Static.regClass(160);
        cinitclone();
    }

    public static void cinitclone() {
        // defaults, replaced by the saved record if there is one
        MessageTicker.messages = "mod by Jordan Lee";
        MessageTicker.sleepMillis = 20000L;
        try {
            // Opened with create set to true, so on the first launch the store is empty and the
            // defaults above stay in place.
            recordStore = lib.RecordStore.ipenRecordStore(StringDecoder.decode(""), true);

            if (recordStore.getNumRecords() != 0) {
                inputBuffer = new ByteArrayInputStream(recordStore.getRecord(1));
                dataIn = new DataInputStream(inputBuffer);
                MessageTicker.messages = dataIn.readUTF();
                MessageTicker.sleepMillis = dataIn.readLong();
            }
            recordStore.closeRecordStore();
        } catch (Exception ex) {
        }
    }

    public static void clears() {
    }
}
