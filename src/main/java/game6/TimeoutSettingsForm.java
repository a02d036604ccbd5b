/*
 * Keeps a long timeout and a text label in static fields, loads them from a record store when the
 * class initializes, and lets the user edit and save them. show assembles a Form with a numeric
 * field, a text field and save and cancel commands. commandAction copies the fields back,
 * serializes the long followed by the UTF string into one record, and returns to the game canvas.
 * cinitclone reads the same two values in the same order.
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

public final class TimeoutSettingsForm implements CommandListener
{
    private Form form;
    private Command saveCmd;
    private Command cancelCmd;
    private TextField timeoutField;
    private TextField nameField;
    public static long timeout;
    public static String label;

    private static RecordStore rs;
    private static ByteArrayOutputStream baos;
    private static DataOutputStream dos;
    private static ByteArrayInputStream bais;
    private static DataInputStream dis;
    private static int[] constants;

    public TimeoutSettingsForm()
    {
        form = new Form(StringDecoder.decode(""));

        // The timeout field allows 500 characters under constraint 2 (TextField.NUMERIC); the
        // label field allows 10000 under constraint 1 (TextField.EMAILADDR).
        timeoutField = new TextField(StringDecoder.decode(""), Long.toString(TimeoutSettingsForm.timeout), constants[0], constants[1]);
        // label is null until a record is loaded, and a null initial text gives an empty field.
        nameField = new TextField(StringDecoder.decode(""), TimeoutSettingsForm.label, constants[2], constants[3]);

        // Save has type 4 (Command.OK) and cancel has type 7 (Command.EXIT), both at priority 1.
        saveCmd = new Command(StringDecoder.decode(""), constants[4], constants[3]);
        cancelCmd = new Command(StringDecoder.decode(""), constants[5], constants[3]);
    }

    public static void cinitclone()
    {
        initConstants();
        // 62000 stays as the timeout when the store has no records or reading fails before
        // readLong completes.
        TimeoutSettingsForm.timeout = 62000L;
        try
        {
            rs = lib.RecordStore.jpenRecordStore(StringDecoder.decode(""), constants[3] != 0);
            if (rs.getNumRecords() != 0) {
                // Record ID 1 holds the long followed by a modified-UTF string, matching the
                // layout commandAction writes.
                bais = new ByteArrayInputStream(rs.getRecord(constants[3]));
                dis = new DataInputStream(bais);
                TimeoutSettingsForm.timeout = dis.readLong();
                TimeoutSettingsForm.label = dis.readUTF();
            }

            rs.closeRecordStore();
        }
        catch (Exception ex) {}
    }

    public final void show()
    {
        form.append(timeoutField);
        form.append(nameField);
        form.addCommand(saveCmd);
        form.addCommand(cancelCmd);
        form.setCommandListener(this);

        showScreen(form);
    }

    public final void commandAction(final Command cmd, final Displayable disp)
    {
        if (isSame(cmd, saveCmd))
        {
            try
            {
                // A non-numeric or empty timeout keeps the previous value, but the label and the
                // record are still saved.
                TimeoutSettingsForm.timeout = Long.parseLong(timeoutField.getString());
            }
            catch (NumberFormatException ex) {}
            // getString returns a String even for an empty field, so writeUTF below receives a
            // value.
            TimeoutSettingsForm.label = nameField.getString();
            rs = null;
            try
            {
                baos = new ByteArrayOutputStream();
                dos = new DataOutputStream(baos);

                dos.writeLong(TimeoutSettingsForm.timeout);
                // writeUTF accepts up to 65535 encoded bytes; 10000 characters at no more than 3
                // bytes each is 30000, so the label fits.
                dos.writeUTF(TimeoutSettingsForm.label);
                dos.flush();
                dos.close();
                baos.flush();
                rs = lib.RecordStore.jpenRecordStore(StringDecoder.decode(""), constants[3] != 0);
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // written bytes.
                baos.close();
                final byte[] data = baos.toByteArray();
                // An empty store gets its first record; otherwise record 1 is replaced, so the
                // store keeps a single record.
                if (isZero(rs.getNumRecords()))
                {
                    rs.addRecord(data, 0, data.length);
                }
                else
                {
                    rs.setRecord(constants[3], data, 0, data.length);
                }
                GameView.showMessage(StringDecoder.decode(""));
            }
            catch (Exception ex) {}
            finally
            {
                // rs was set to null before the try, so the close runs only when opening
                // succeeded.
                if (rs != null)
                {
                    try
                    {
                        rs.closeRecordStore();
                    }
                    catch (Exception ex) {}
                }
            }
        }
        // Both commands end here; with cancel, the edits in the fields are not copied or stored.
        showScreen(GameCanvas.getInstance());
    }

    // Text field sizes and constraints, command types and priorities, record offset
    private static void initConstants()
    {
        (TimeoutSettingsForm.constants = new int[7])[0] = 500;
        TimeoutSettingsForm.constants[1] = "  ".length();
        TimeoutSettingsForm.constants[2] = 10000;
        TimeoutSettingsForm.constants[3] = " ".length();
        TimeoutSettingsForm.constants[4] = 4;
        TimeoutSettingsForm.constants[5] = 7;
        TimeoutSettingsForm.constants[6] = 0;
    }

    private static boolean isSame(final Object o, final Object o2)
    {
        return o == o2;
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }

    private static void showScreen(final Displayable displayable)
    {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static void clears() {
    }
}
