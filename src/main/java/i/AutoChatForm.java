/*
 * Keeps a repeat interval in milliseconds and a chat text, stored as a single record in a record
 * store named "ktg", and offers a form to edit them. The static initializer loads any saved record
 * into the static fields, and the constructor seeds its text fields from those fields. buildForm
 * shows the form, and commandAction saves on the save command and then returns to the game canvas
 * on any command.
 */
package i;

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

public final class AutoChatForm implements CommandListener
{
    private Form form = new Form("Auto Chát KTG !");
    private TextField nameField;
    private TextField contentField;
    private Command saveCommand;
    private Command cancelCommand;
    private static DataInputStream dataIn;
    private static ByteArrayInputStream byteIn;
    private static DataOutputStream dataOut;
    private static ByteArrayOutputStream byteOut;
    private static RecordStore recordStore;
    private static int[] constants;
    /**
     * Milliseconds between messages; the default is 62000 until a saved record or a valid entry
     * replaces it.
     */
    public static long interval;
    public static String content;

    private static boolean isNonZero(int n) { return n != 0; }
    private static boolean isZero(int n) { return n == 0; }
    private static boolean isSame(Object a, Object b) { return a == b; }

    /**
     * Handles both commands. Only save changes anything; cancel falls straight through to showing
     * the game canvas again.
     */
    public final void commandAction(Command cmd, Displayable d)
    {
        if (isSame(cmd, saveCommand))
        {
            try
            {
                // A value that is not a number leaves the previous interval in place, and the text
                // is still saved.
                interval = Long.parseLong(nameField.getString());
            }
            catch (NumberFormatException e)
            {
            }
            content = contentField.getString();
            recordStore = null;
            try
            {
                // Record layout: one long interval followed by the text in modified UTF-8, the
                // same order cinitclone reads them back.
                byteOut = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(byteOut);
                dataOut.writeLong(interval);
                dataOut.writeUTF(content);
                dataOut.flush();
                dataOut.close();
                byteOut.flush();
                recordStore = lib.RecordStore.ipenRecordStore("ktg", constants[3] != 0);
                byteOut.close();
                // An empty store gets a new record. Otherwise record constants[3] is overwritten,
                // which is the id cinitclone reads on load.
                if (isZero(recordStore.getNumRecords()))
                    recordStore.addRecord(byteOut.toByteArray(), constants[6], byteOut.toByteArray().length);
                else
                    recordStore.setRecord(constants[3], byteOut.toByteArray(), constants[6], byteOut.toByteArray().length);
                MainCanvas.showMessage("Lưu cài đặt thành công");
            }
            catch (Exception e)
            {
            }
            finally
            {
                // The store is closed whether or not the write succeeded; errors are dropped
                // without a message.
                if (recordStore != null)
                {
                    try
                    {
                        recordStore.closeRecordStore();
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
        }
        showScreen(CanvasHolder.getCanvas());
    }

    private static void showScreen(Displayable d)
    {
        // Switches the MIDlet's display to the given screen.
        Display.getDisplay(GameMidlet.instance).setCurrent(d);
    }

    static {
        Static.regClass(94);
        cinitclone();
    }

    /**
     * Holds the text-field sizes and constraints, command types and priorities, the record id and
     * the write offset used elsewhere in this class.
     */
    private static void initConstants() {
        constants = new int[7];
        constants[0] = ~0x4e0b & 0x4fff;
        constants[1] = "  ".length();
        constants[2] = -(~0xdda & 0x4dff) & (~0x800 & 0x6f34);
        constants[3] = " ".length();
        constants[4] = 18 + 44 - -11 + 73 ^ 78 + 58 - 110 + 124;
        constants[5] = 0x1b ^ 0x1c;
        constants[6] = (0x4a ^ 0x76) & ~(0x54 ^ 0x68);
    }

    public static void cinitclone()
    {
        initConstants();
        // Any failure while opening or reading the store is ignored. The interval then keeps this
        // default, or whatever value was read before the failure.
        interval = 62000L;
        try
        {
            recordStore = lib.RecordStore.ipenRecordStore("ktg", constants[3] != 0);
            // Reads only when a record exists; a new, empty store leaves the defaults in place.
            if (isNonZero(recordStore.getNumRecords()))
            {
                byteIn = new ByteArrayInputStream(recordStore.getRecord(constants[3]));
                dataIn = new DataInputStream(byteIn);
                interval = dataIn.readLong();
                content = dataIn.readUTF();
            }
            recordStore.closeRecordStore();
        }
        catch (Exception e)
        {
        }
    }

    public final void buildForm()
    {
        form.append(nameField);
        form.append(contentField);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        showScreen(form);
    }

    /**
     * Reads the static fields and constants, so it depends on the static initializer having loaded
     * them first.
     */
    public AutoChatForm()
    {
        nameField = new TextField("Quãng nghỉ (milisecond)", interval + "", constants[0], constants[1]);
        contentField = new TextField("Nội Dung Chát KTG", content, constants[2], constants[3]);
        saveCommand = new Command("Lưu", constants[4], constants[3]);
        cancelCommand = new Command("Hủy", constants[5], constants[3]);
    }

    /**
     * Resets every static field, including the constants that the constructor and save path index
     * into.
     */
    public static void clears()
    {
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
