/*
 * Lets the player edit the scrolling message text and its delay on an LCDUI form, and keeps both
 * in a record store. Class loading runs cinitclone, which sets built-in defaults for
 * MessageScroller.messages and MessageScroller.delay and then replaces them from the stored record
 * if the store has any. The constructor builds the form from whatever MessageScroller holds at
 * that moment. On save, commandAction copies the fields back into MessageScroller, serialises them
 * as a UTF string followed by a long, writes that record and returns to the game canvas; back
 * returns without saving. The write side and the read side must keep the same field order.
 */
package game6;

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

public final class SaveScreen
implements CommandListener {
    public Form form;
    private TextField nameField;
    private TextField timeField;
    private Command saveCommand;
    private Command backCommand;
    /**
     * These are static because both the static loader and commandAction use them; each use creates
     * fresh streams and reopens the store, so nothing carries over from one save to the next.
     */
    private static ByteArrayInputStream readBuffer;
    private static DataInputStream dataIn;
    private static ByteArrayOutputStream recordBuffer;
    private static DataOutputStream dataOut;
    private static RecordStore recordStore;
    private static int[] constants;

    static {
        Static.regClass(160);
        SaveScreen.cinitclone();
    }

    public SaveScreen() {
        this.form = new Form(StringDecoder.decode(""));
        // Max size 5000 and constraint 0 (TextField.ANY); the field is seeded with the current
        // text, and the TextField constructor throws IllegalArgumentException if that text is
        // longer than the max size.
        this.form.append(this.nameField = new TextField(StringDecoder.decode(""), MessageScroller.messages, constants[0], constants[1]));
        this.form.append(StringDecoder.decode(""));
        // The delay is shown as decimal text, for example 20000 becomes "20000"; max size 500 and
        // constraint 2 (TextField.NUMERIC) limit input to an integer.
        this.form.append(this.timeField = new TextField(StringDecoder.decode(""), new StringBuffer().append(MessageScroller.delay).toString(), constants[2], constants[3]));
        // Command type 4 is Command.OK and type 7 on the next line is Command.EXIT; both use
        // priority 1.
        this.form.addCommand(this.saveCommand = new Command(StringDecoder.decode(""), constants[4], constants[5]));
        this.form.addCommand(this.backCommand = new Command(StringDecoder.decode(""), constants[6], constants[5]));
        this.form.setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Commands are matched by identity against the two instances created in the constructor.
        if (SaveScreen.isSame(command, this.saveCommand)) {
            // The text is stored before the delay is parsed, so a bad delay entry still saves the
            // new text.
            MessageScroller.messages = this.nameField.getString();
            try {
                MessageScroller.delay = Long.parseLong(this.timeField.getString());
            }
            catch (NumberFormatException numberFormatException) {
                // an empty or non-numeric delay keeps the previous one
            }
            // Cleared so that the finally block only closes a store opened during this save, not
            // the one left from the static loader.
            recordStore = null;
            try {
                recordBuffer = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(recordBuffer);
                // Written as UTF text followed by a long; cinitclone reads them back in the same
                // order, so both sides must change together.
                dataOut.writeUTF(MessageScroller.messages);
                dataOut.writeLong(MessageScroller.delay);
                dataOut.flush();
                dataOut.close();
                recordBuffer.flush();
                // The second argument evaluates to true.
                recordStore = lib.RecordStore.jpenRecordStore(StringDecoder.decode(""), constants[5] != 0);
                byte[] arrby = recordBuffer.toByteArray();
                recordBuffer.close();
                // An empty store gets the record added; otherwise record 1 is overwritten with the
                // whole buffer from offset 0.
                if (SaveScreen.isZero(recordStore.getNumRecords())) {
                    recordStore.addRecord(arrby, constants[1], arrby.length);
                } else {
                    recordStore.setRecord(constants[5], arrby, constants[1], arrby.length);
                }
                // Reached only when every write succeeded, because any exception jumps past it to
                // the catch.
                GameView.showMessage(StringDecoder.decode(""));
            }
            catch (Exception exception) {
                // storage errors are ignored
            }
            finally {
                if (recordStore != null) {
                    try {
                        recordStore.closeRecordStore();
                    }
                    catch (Exception exception) {
                    }
                }
            }
            // The canvas is shown again whether or not the save succeeded.
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
        if (SaveScreen.isSame(command, this.backCommand)) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        }
    }

    /**
     * Runs once from the static block before any SaveScreen exists, so the defaults and the stored
     * values are in place before the constructor reads them.
     */
    public static void cinitclone() {
        SaveScreen.initConstantTable();
        // The 16 slots, indexes 0 to 15, are each filled once from index and value pairs in the
        // table, giving the default text used when no record can be read.
        char[] arrc = new char[constants[7]];
        arrc[constants[1]] = (char)constants[8];
        arrc[constants[5]] = (char)constants[9];
        arrc[constants[3]] = (char)constants[10];
        arrc[constants[11]] = (char)constants[12];
        arrc[constants[4]] = (char)constants[13];
        arrc[constants[14]] = (char)constants[15];
        arrc[constants[16]] = (char)constants[12];
        arrc[constants[6]] = (char)constants[17];
        arrc[constants[18]] = (char)constants[19];
        arrc[constants[20]] = (char)constants[21];
        arrc[constants[22]] = (char)constants[23];
        arrc[constants[24]] = (char)constants[12];
        arrc[constants[25]] = (char)constants[26];
        arrc[constants[27]] = (char)constants[28];
        arrc[constants[29]] = (char)constants[21];
        arrc[constants[30]] = (char)constants[23];
        MessageScroller.messages = new String(arrc);
        MessageScroller.delay = 20000L;
        try {
            recordStore = lib.RecordStore.jpenRecordStore(StringDecoder.decode(""), constants[5] != 0);
            // Only record 1 is read. If readUTF succeeds but readLong fails, the text is already
            // replaced while the delay keeps its default of 20000.
            if (SaveScreen.isNonZero(recordStore.getNumRecords())) {
                readBuffer = new ByteArrayInputStream(recordStore.getRecord(constants[5]));
                dataIn = new DataInputStream(readBuffer);
                MessageScroller.messages = dataIn.readUTF();
                MessageScroller.delay = dataIn.readLong();
            }
            recordStore.closeRecordStore();
        }
        catch (Exception exception) {
            // missing or unreadable record keeps the defaults
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Entries serve as array indexes, lengths, field sizes and LCDUI parameters at once, shared by
     * the constructor, commandAction and the loader, so changing one value changes every place
     * that uses it.
     */
    private static void initConstantTable() {
        constants = new int[31];
        SaveScreen.constants[0] = 5000;
        SaveScreen.constants[1] = 0;
        SaveScreen.constants[2] = 500;
        SaveScreen.constants[3] = 2;
        SaveScreen.constants[4] = 4;
        SaveScreen.constants[5] = 1;
        SaveScreen.constants[6] = 7;
        SaveScreen.constants[7] = 16;
        SaveScreen.constants[8] = 109;
        SaveScreen.constants[9] = 111;
        SaveScreen.constants[10] = 100;
        SaveScreen.constants[11] = 3;
        SaveScreen.constants[12] = 32;
        SaveScreen.constants[13] = 98;
        SaveScreen.constants[14] = 5;
        SaveScreen.constants[15] = 121;
        SaveScreen.constants[16] = 6;
        SaveScreen.constants[17] = 99;
        SaveScreen.constants[18] = 8;
        SaveScreen.constants[19] = 244;
        SaveScreen.constants[20] = 9;
        SaveScreen.constants[21] = 110;
        SaveScreen.constants[22] = 10;
        SaveScreen.constants[23] = 103;
        SaveScreen.constants[24] = 11;
        SaveScreen.constants[25] = 12;
        SaveScreen.constants[26] = 104;
        SaveScreen.constants[27] = 13;
        SaveScreen.constants[28] = 249;
        SaveScreen.constants[29] = 14;
        SaveScreen.constants[30] = 15;
    }

    public static void clears() {}
}
