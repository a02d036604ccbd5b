/*
 * Lets the user edit the auto chat interval, in milliseconds, and the message text on a form, and
 * keeps both in the record store named "ktg". Class initialisation loads them into the static
 * interval and content fields. The save command writes them back, and both commands return to the
 * game view. The fields are static, so the next form built starts from the last loaded or saved
 * values.
 */
package b;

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

public final class AutoChatSettings implements CommandListener
{

    public AutoChatSettings()
    {
        form = new Form("Auto Chát KTG !");
        // A numeric field (constraint 2) of up to 500 characters, prefilled with the current
        // interval.
        intervalField = new TextField("Quãng nghỉ (milisecond)", interval + "", 500, 2);
        contentField = new TextField("Nội Dung Chát KTG", content, 10000, 1);
        saveCommand = new Command("Lưu", 4, 1);
        cancelCommand = new Command("Hủy", 7, 1);
    }

    private Form form;
    public static long interval;
    public static String content;
    private static RecordStore store;
    private TextField intervalField;
    private TextField contentField;
    private Command saveCommand;
    private Command cancelCommand;

    public final void buildForm()
    {
        form.append(intervalField);
        form.append(contentField);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        show(form);
    }

    private static void show(Displayable d)
    {
        Display.getDisplay(GameMidlet.instance).setCurrent(d);
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if (isSame(command, saveCommand))
        {
            // A value that does not parse leaves the interval as it was.
            try
            {
                interval = Long.parseLong(intervalField.getString());
            }
            catch(NumberFormatException exception) { }
            content = contentField.getString();
            // Cleared first so that the finally block closes the store only when this save opened
            // it, not a reference left from an earlier call.
            AutoChatSettings.store = null;
            try
            {
                byteOut = new ByteArrayOutputStream();
                (dataOut = new DataOutputStream(byteOut)).writeLong(interval);
                dataOut.writeUTF(content);
                dataOut.flush();
                dataOut.close();
                byteOut.flush();
                AutoChatSettings.store = lib.RecordStore.bpenRecordStore("ktg", true);
                byteOut.close();
                // The first save adds the record, which a fresh store numbers 1. Later saves
                // overwrite that record in place.
                if (isZero(AutoChatSettings.store.getNumRecords()))
                    AutoChatSettings.store.addRecord(byteOut.toByteArray(), 0, byteOut.toByteArray().length);
                else
                    AutoChatSettings.store.setRecord(1, byteOut.toByteArray(), 0, byteOut.toByteArray().length);
                // Reached only if every write succeeded; on any exception the message is skipped
                // without a report.
                MainCanvas.showMessage("Lưu cài đặt thành công");
            }
            catch(Exception exception) { }
            finally
            {
                if (AutoChatSettings.store != null)
                {
                    try
                    {
                        AutoChatSettings.store.closeRecordStore();
                    }
                    catch(Exception exception) { }
                }
            }
        }
        // Runs for both commands, so cancelling discards the edits in the fields.
        show(GameView.getDisplayable());
    }

    private static boolean isSame(Object obj, Object obj1)
    {
        return obj == obj1;
    }

    static 
    {
        Static.regClass(94);
        cinitclone();
    }

    public static void cinitclone()
    {
        // The 62000 ms default stays in force when the store has no record, or when reading fails
        // before readLong returns.
        interval = 62000L;
        try
        {
            AutoChatSettings.store = lib.RecordStore.bpenRecordStore("ktg", true);
            if (!isZero(AutoChatSettings.store.getNumRecords()))
            {
                AutoChatSettings.byteIn = new ByteArrayInputStream(AutoChatSettings.store.getRecord(1));
                AutoChatSettings.dataIn = new DataInputStream(AutoChatSettings.byteIn);
                interval = AutoChatSettings.dataIn.readLong();
                content = AutoChatSettings.dataIn.readUTF();
            }
            AutoChatSettings.store.closeRecordStore();
        }
        catch(Exception exception) { }
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static DataInputStream dataIn;
    private static ByteArrayInputStream byteIn;
    private static DataOutputStream dataOut;
    private static ByteArrayOutputStream byteOut;

    public static void clears()
    {
        dataIn = null;
        byteIn = null;
        dataOut = null;
        byteOut = null;
        content = null;
        store = null;
        // After clears, cinitclone must run again to reload the saved values.
        interval = 0L;
    }

}
