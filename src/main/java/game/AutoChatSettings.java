/*
 * Edits and stores two auto-chat settings, a delay in milliseconds and a message text, which sit
 * in public static fields so other code can read them. The static initializer registers the class
 * and runs cinitclone. That sets the default delay and then loads the saved pair from the record
 * store "ktg" if the store holds a record. showForm puts the two text fields on a form.
 * commandAction parses and saves them on the save command, and for any command returns the display
 * to the game canvas. The record holds a long followed by a UTF string, written and read in that
 * order.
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

public final class AutoChatSettings implements CommandListener {
    private Command saveCommand;
    private Command cancelCommand;
    private Form form = new Form("Auto Chát KTG !");
    private TextField delayField;
    private TextField contentField;
    private static DataInputStream dataIn;
    private static ByteArrayInputStream byteIn;
    private static DataOutputStream dataOut;
    private static ByteArrayOutputStream byteOut;
    /**
     * Stays null until a record is loaded or saved; a null text gives the form's content field an
     * empty start.
     */
    public static String content;
    /**
     * Starts at 62000 in cinitclone and is replaced only by a stored or successfully parsed value.
     */
    public static long delay;
    private static RecordStore recordStore;
    /**
     * Filled by initConstants; the constructor and the record calls read it by index, so it must
     * be built before either runs.
     */
    private static int[] constants;

    static {
        Static.regClass(94);
        cinitclone();
    }

    /**
     * Only saveCommand parses and writes; any other command skips straight to restoring the
     * canvas.
     */
    public final void commandAction(Command command, Displayable displayable) {
        if (command == this.saveCommand) {
            try {
                // An empty or non-numeric entry throws before assignment, so delay keeps its old
                // value and the return leaves the form showing, with nothing written.
                delay = Long.parseLong(this.delayField.getString());
            } catch (NumberFormatException numberFormatException) {
                // keep the form open so the delay can be corrected
                return;
            }
            // The in-memory text changes even if the write below fails.
            content = this.contentField.getString();
            try {
                // Serialize the long first, then the UTF string; cinitclone reads them back in the
                // same order, so a change here must be mirrored there.
                byteOut = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(byteOut);
                dataOut.writeLong(delay);
                dataOut.writeUTF(content);
                dataOut.flush();
                dataOut.close();
                byteOut.flush();
                recordStore = lib.RecordStore.cpenRecordStore("ktg", true);
                byteOut.close();
                try {
                // The first save adds the record; in a new store RMS numbers the first record 1.
                // Later saves overwrite record constants[3], which is " ".length(), so 1, the same
                // id cinitclone reads.
                if (recordStore.getNumRecords() == 0) {
                    recordStore.addRecord(byteOut.toByteArray(), constants[6], byteOut.toByteArray().length);
                } else {
                    recordStore.setRecord(constants[3], byteOut.toByteArray(), constants[6], byteOut.toByteArray().length);
                }
                } finally {
                    // Closing in finally also runs when a write throws; that exception then
                    // reaches the outer catch and the failure message.
                    recordStore.closeRecordStore();
                }
                GameCanvas.showMessage("Lưu cài đặt thành công");
            } catch (Exception exception) {
                GameCanvas.showMessage("Lưu cài đặt thất bại");
            }
        }
        // Reached after a save attempt, whether it succeeds or fails, and after any other command.
        setDisplay(CanvasHolder.getCanvas());
    }

    public final void showForm() {
        this.form.append(this.delayField);
        this.form.append(this.contentField);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener(this);
        // The commands added above are delivered to commandAction, since this object is the
        // listener.
        setDisplay(this.form);
    }

    private static void setDisplay(Displayable displayable) {
        // Switches the MIDlet's Display, so whichever screen is passed becomes visible at once.
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    public AutoChatSettings() {
        // The field starts with the current delay, turned into text through StringBuffer. The
        // constraint constants[1] is "  ".length(), so 2, which MIDP defines as TextField.NUMERIC.
        this.delayField = new TextField("Quãng nghỉ (milisecond)", new StringBuffer().append(delay).toString(), constants[0], constants[1]);
        this.contentField = new TextField("Nội Dung Chát KTG", content, constants[2], TextField.ANY);
        this.saveCommand = new Command("Lưu", constants[4], constants[3]);
        this.cancelCommand = new Command("Hủy", constants[5], constants[3]);
    }

    /**
     * Resets every static to null or zero, including delay to 0 rather than the 62000 default.
     * cinitclone has to run again before a new instance is built, because the constructor reads
     * constants.
     */
    public static void clears() {
        dataIn = null;
        byteIn = null;
        dataOut = null;
        byteOut = null;
        content = null;
        recordStore = null;
        constants = null;
        delay = 0L;
    }

    public static void cinitclone() {
        // Constants come first because the record read below uses constants[3] as its id.
        AutoChatSettings.initConstants();
        // Set before the store is opened, so the default stays if the store is empty or the read
        // throws.
        delay = 62000L;
        try {
            recordStore = lib.RecordStore.cpenRecordStore("ktg", true);
            if (recordStore.getNumRecords() != 0) {
                // Reads record 1, the one commandAction adds or overwrites.
                byteIn = new ByteArrayInputStream(recordStore.getRecord(constants[3]));
                dataIn = new DataInputStream(byteIn);
                delay = dataIn.readLong();
                content = dataIn.readUTF();
            }
            recordStore.closeRecordStore();
        } catch (Exception exception) {
            // defaults are kept when the store cannot be read
        }
    }

    /**
     * Builds the seven values used for field sizes, the field constraint, command types, the
     * record id and the record offset; callers read them by index, so the positions must not move.
     */
    private static void initConstants() {
        AutoChatSettings.constants = new int[7];
        AutoChatSettings.constants[0] = ~0x4e0b & 0x4fff;
        AutoChatSettings.constants[1] = "  ".length();
        AutoChatSettings.constants[2] = -(~0xdda & 0x4dff) & (~0x800 & 0x6f34);
        AutoChatSettings.constants[3] = " ".length();
        AutoChatSettings.constants[4] = 18 + 44 - -11 + 73 ^ 78 + 58 - 110 + 124;
        AutoChatSettings.constants[5] = 0x1b ^ 0x1c;
        AutoChatSettings.constants[6] = (0x4a ^ 0x76) & ~(0x54 ^ 0x68);
    }
}
