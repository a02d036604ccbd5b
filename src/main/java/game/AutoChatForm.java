/*
 * Lets the player edit an interval and a text, holds both in public static fields, and stores them
 * in record store "ktg". Loading the class runs cinitclone, which sets interval to 62000 and then
 * reads both values from record 1 if the store has any records. buildForm shows a form with the
 * two values. On save, commandAction parses the interval and writes it as a long, followed by the
 * text as a UTF string, back to that same record. It then returns to the game canvas.
 */
package game;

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

public final class AutoChatForm implements CommandListener {

    private Form form;
    private TextField intervalField;
    private TextField contentField;
    private Command saveCommand;
    private Command cancelCommand;
    /**
     * Set to 62000 in cinitclone; a stored record replaces it at class load, and each successful
     * save replaces it again.
     */
    public static long interval;
    /**
     * Stays null until a record is read or a save runs; a MIDP TextField shows null text as empty.
     */
    public static String content;
    private static RecordStore recordStore;
    private static ByteArrayInputStream byteIn;
    private static ByteArrayOutputStream byteOut;
    private static DataInputStream dataIn;
    private static DataOutputStream dataOut;
    private static int[] constants;

    static {
        Static.regClass(94);
        cinitclone();
    }

    public AutoChatForm() {
        form = new Form("Auto Chát KTG !");
        // The interval field takes up to 500 characters with constraint 2, which is
        // TextField.NUMERIC; the content field takes up to 10000 characters.
        intervalField = new TextField("Quãng nghỉ (milisecond)", new StringBuffer().append(interval).toString(), constants[0], constants[1]);
        contentField = new TextField("Nội Dung Chát KTG", content, constants[2], TextField.ANY);
        // Command types 4 and 7 are Command.OK and Command.EXIT, both with priority 1.
        saveCommand = new Command("Lưu", constants[4], constants[3]);
        cancelCommand = new Command("Hủy", constants[5], constants[3]);
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == saveCommand) {
            // Empty or non-numeric input stores nothing and the screen stays on the form.
            try {
                interval = Long.parseLong(intervalField.getString());
            } catch (NumberFormatException numberFormatException) {
                return;
            }
            content = contentField.getString();
            try {
                byteOut = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(byteOut);
                // This byte layout must match the reads in cinitclone: an 8-byte long, then
                // writeUTF's 2-byte length and the text.
                dataOut.writeLong(interval);
                dataOut.writeUTF(content);
                dataOut.flush();
                dataOut.close();
                byteOut.flush();
                // Creates the store if it is absent. An empty store receives the bytes through
                // addRecord, which in a new store yields id 1; otherwise record 1 is overwritten.
                recordStore = lib.RecordStore.epenRecordStore("ktg", true);
                byteOut.close();
                try {
                if (recordStore.getNumRecords() == 0) {
                    recordStore.addRecord(byteOut.toByteArray(), constants[6], byteOut.toByteArray().length);
                } else {
                    recordStore.setRecord(constants[3], byteOut.toByteArray(), constants[6], byteOut.toByteArray().length);
                }
                } finally {
                    // Closing in finally releases the store even when a write fails; that failure
                    // then reaches the outer catch and shows the failure message.
                    recordStore.closeRecordStore();
                }
                MainCanvas.showMessage("Lưu cài đặt thành công");
            } catch (Exception e) {
                MainCanvas.showMessage("Lưu cài đặt thất bại");
            }
        }
        // Reached after a save, whether it succeeded or failed, and also for cancel.
        Display.getDisplay(GameMidlet.instance).setCurrent(CanvasHolder.getCanvas());
    }

    public static void cinitclone() {
        // Text field sizes and constraints, command types and the record offset
        constants = new int[]{500, 2, 10000, 1, 4, 7, 0};
        interval = 62000L;
        // Any storage or format error is ignored, keeping the default or whatever was read before
        // the error.
        try {
            recordStore = lib.RecordStore.epenRecordStore("ktg", true);
            if (recordStore.getNumRecords() != 0) {
                // Reads in the order the save wrote: the long first, then the UTF string.
                byteIn = new ByteArrayInputStream(recordStore.getRecord(constants[3]));
                dataIn = new DataInputStream(byteIn);
                interval = dataIn.readLong();
                content = dataIn.readUTF();
            }
            recordStore.closeRecordStore();
        } catch (Exception e) {
        }

    }

    /**
     * Build each instance only once: MIDP throws IllegalStateException when an item that already
     * belongs to a form is appended again.
     */
    public final void buildForm() {
        form.append(intervalField);
        form.append(contentField);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    /**
     * Also empties constants, so cinitclone must run again before another form is constructed,
     * because the constructor reads that table.
     */
    public static void clears() {
        dataIn = null;
        byteIn = null;
        dataOut = null;
        byteOut = null;
        content = null;
        recordStore = null;
        constants = null;
        interval = 0L;
    }
}
