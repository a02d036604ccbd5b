/*
 * Holds four on/off settings in static fields, loads them from a record store when the class
 * initializes and writes them back when the user saves. The settings screen is a Form that is
 * wrapped rather than extended. show builds it with one multiple-choice group and two commands and
 * copies the static flags into the checkboxes; commandAction copies them back. Loading and saving
 * both use a single record of four booleans, so the write order in commandAction must match the
 * read order in cinitclone. Either command ends by returning to the game canvas.
 */
package game6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class OptionsForm implements CommandListener
{
    private final Form form;
    private final ChoiceGroup optionsGroup;
    private final Command saveCommand;
    private final Command cancelCommand;
    public static boolean optionOne;
    public static boolean optionTwo;
    public static boolean optionThree;
    public static boolean optionFour;
    private static RecordStore rs;
    private static DataOutputStream dos;
    private static DataInputStream dis;
    private static ByteArrayOutputStream baos;
    private static ByteArrayInputStream bais;
    private static int[] constants;

    public OptionsForm()
    {
        this.form = new Form(StringDecoder.decode(""));
        // Save uses command type 4 (Command.OK) and cancel uses type 3 (Command.CANCEL), both at
        // priority 1.
        this.saveCommand = new Command(StringDecoder.decode(""), OptionsForm.constants[0], OptionsForm.constants[1]);
        this.cancelCommand = new Command(StringDecoder.decode(""), OptionsForm.constants[2], OptionsForm.constants[1]);
        // Group type 2 is Choice.MULTIPLE, so each entry is an independent checkbox whose index, 0
        // to 3, maps to optionOne through optionFour.
        this.optionsGroup = new ChoiceGroup(StringDecoder.decode(""), OptionsForm.constants[3], new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") }, null);
    }

    public static void cinitclone() {
        initConstants();
        // Before loading, optionTwo defaults to on and the other three to off. These defaults stay
        // in effect when the store has no records.
        optionOne = (OptionsForm.constants[4] != 0);
        optionTwo = (OptionsForm.constants[1] != 0);
        optionThree = (OptionsForm.constants[4] != 0);
        optionFour = (OptionsForm.constants[4] != 0);
        // An exception partway through is swallowed, so flags read before it keep their loaded
        // values and the rest keep their defaults.
        try {
            // The second argument is true, since constants[1] is 1.
            rs = lib.RecordStore.jpenRecordStore(StringDecoder.decode(""), OptionsForm.constants[1] != 0);
            if (isNonZero(rs.getNumRecords())) {
                // Record ID 1 is read, which is the first ID a record store assigns; the booleans
                // come back in the order commandAction wrote them.
                bais = new ByteArrayInputStream(rs.getRecord(OptionsForm.constants[1]));
                dis = new DataInputStream(bais);
                optionOne = dis.readBoolean();
                optionTwo = dis.readBoolean();
                optionThree = dis.readBoolean();
                optionFour = dis.readBoolean();
            }
            rs.closeRecordStore();
        }
        catch (Exception ex) {}
    }

    public final void show() {
        this.form.append(this.optionsGroup);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener((CommandListener)this);
        // The indices here are 0, 1, 2 and 3 in turn, since constants[3] is 2 and constants[2] is
        // 3.
        this.optionsGroup.setSelectedIndex(OptionsForm.constants[4], OptionsForm.optionOne);
        this.optionsGroup.setSelectedIndex(OptionsForm.constants[1], OptionsForm.optionTwo);
        this.optionsGroup.setSelectedIndex(OptionsForm.constants[3], OptionsForm.optionThree);
        this.optionsGroup.setSelectedIndex(OptionsForm.constants[2], OptionsForm.optionFour);
        showScreen(this.form);
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        // Only the save command, matched by identity, changes and stores the flags; cancel falls
        // through to the canvas.
        if (isSame(command, this.saveCommand)) {
            try {
                // The static flags are updated before the write, so the new values take effect
                // even if storing them fails.
                OptionsForm.optionOne = this.optionsGroup.isSelected(OptionsForm.constants[4]);
                OptionsForm.optionTwo = this.optionsGroup.isSelected(OptionsForm.constants[1]);
                OptionsForm.optionThree = this.optionsGroup.isSelected(OptionsForm.constants[3]);
                OptionsForm.optionFour = this.optionsGroup.isSelected(OptionsForm.constants[2]);

                baos = new ByteArrayOutputStream();
                dos = new DataOutputStream(baos);
                rs = null;
                try
                {
                    // The flags are written in the exact order cinitclone reads them back;
                    // reordering either side would swap settings.
                    dos.writeBoolean(OptionsForm.optionOne);
                    dos.writeBoolean(OptionsForm.optionTwo);
                    dos.writeBoolean(OptionsForm.optionThree);
                    dos.writeBoolean(OptionsForm.optionFour);
                    dos.flush();
                    dos.close();
                    baos.flush();

                    rs = lib.RecordStore.jpenRecordStore(StringDecoder.decode(""), OptionsForm.constants[1] != 0);
                    final byte[] data = baos.toByteArray();
                    baos.close();
                    // An empty store gets its first record added; otherwise record 1 is
                    // overwritten, so the store keeps one record.
                    if (isZero(rs.getNumRecords()))
                    {
                        rs.addRecord(data, 0, data.length);
                    }
                    else
                    {
                        rs.setRecord(OptionsForm.constants[1], data, 0, data.length);
                    }
                    // The confirmation appears only when every step above succeeded; any failure
                    // is swallowed without a message.
                    GameView.showMessage(StringDecoder.decode(""));
                }
                catch (Exception ex) {}
                finally
                {
                    // rs was reset to null before the try, so the close is attempted only when the
                    // store was actually opened.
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
            catch (NumberFormatException ex2)
            {
                showScreen(GameCanvas.getInstance());
                return;
            }
        }
        showScreen(GameCanvas.getInstance());
    }

    // Command types, priority, choice group type and option indices
    private static void initConstants()
    {
        (OptionsForm.constants = new int[5])[0] = 4;
        OptionsForm.constants[1] = 1;
        OptionsForm.constants[2] = "   ".length();
        OptionsForm.constants[3] = "  ".length();
        OptionsForm.constants[4] = 0;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static void showScreen(final Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    static {
        Static.regClass(69);
        cinitclone();
    }

    public static void clears() {
    }
}
