/*
 * Keeps four boolean options in static fields, loads them from a record store when the class
 * initializes, and lets the user change them through a multiple-choice list. The static
 * initializer fills the constants table and then reads the stored record, so the defaults apply
 * when the store is empty or cannot be read. show copies the flags into the checkboxes. On OK,
 * commandAction copies them back, writes all four as one record and shows a message, and every
 * command ends by switching to GameCanvas2.
 */
package app.game2;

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

public final class OptionsForm
implements CommandListener {
    /**
     * Loading and saving share this field. It is set to null before each save so that the finally
     * block closes only a store that was actually opened.
     */
    private static RecordStore rs;
    /**
     * The four flags map, in order, to choice indexes 0 to 3 and are stored in that same order as
     * four booleans in record 1.
     */
    public static boolean option1;
    public static boolean option2;
    public static boolean option3;
    public static boolean option4;
    private final Form form;
    private final ChoiceGroup optionGroup;
    private final Command okCommand;
    private final Command cancelCommand;
    private static ByteArrayOutputStream byteOut;
    private static ByteArrayInputStream byteIn;
    private static DataInputStream dataIn;
    private static DataOutputStream dataOut;
    /**
     * The values 4, 1, 3, 2, 0 each serve several roles: 4 is the item count and the OK command
     * type, 3 the CANCEL type, 2 the MULTIPLE choice type, 1 the priority, the record id and a
     * true flag, and 0 the offset and the zero that counts are compared with. Each of 0 to 3 is
     * also a choice index.
     */
    private static int[] constants;

    public OptionsForm() {
        this.form = new Form(StringDecoder.decode(""));
        this.okCommand = new Command(StringDecoder.decode(""), constants[0], constants[1]);
        this.cancelCommand = new Command(StringDecoder.decode(""), constants[2], constants[1]);
        // The item slots are filled through the constants table as indexes 0, 1, 2 and 3; passing
        // null for the image array leaves the items without pictures.
        String[] items = new String[constants[0]];
        items[constants[4]] = StringDecoder.decode("");
        items[constants[1]] = StringDecoder.decode("");
        items[constants[3]] = StringDecoder.decode("");
        items[constants[2]] = StringDecoder.decode("");
        this.optionGroup = new ChoiceGroup(StringDecoder.decode(""), constants[3], items, null);
    }

    /**
     * Adds the group and commands to the form here rather than in the constructor, then ticks each
     * box from its current flag before the form is displayed.
     */
    public final void show() {
        this.form.append(this.optionGroup);
        this.form.addCommand(this.okCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener((CommandListener)this);
        this.optionGroup.setSelectedIndex(constants[4], option1);
        this.optionGroup.setSelectedIndex(constants[1], option2);
        this.optionGroup.setSelectedIndex(constants[3], option3);
        this.optionGroup.setSelectedIndex(constants[2], option4);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (OptionsForm.isSame(command, this.okCommand)) {
            try {
                // The flags are updated before the write is attempted, so they change in memory
                // even if saving fails afterwards.
                option1 = this.optionGroup.isSelected(constants[4]);
                option2 = this.optionGroup.isSelected(constants[1]);
                option3 = this.optionGroup.isSelected(constants[3]);
                option4 = this.optionGroup.isSelected(constants[2]);
                byteOut = new ByteArrayOutputStream();
                dataOut = new DataOutputStream(byteOut);
                rs = null;
                try {
                    dataOut.writeBoolean(option1);
                    dataOut.writeBoolean(option2);
                    dataOut.writeBoolean(option3);
                    dataOut.writeBoolean(option4);
                    dataOut.flush();
                    dataOut.close();
                    byteOut.flush();
                    // The second argument is always true here, because constants[1] is 1.
                    rs = lib.RecordStore.cpenRecordStore(StringDecoder.decode(""), OptionsForm.isNonZero(constants[1]));
                    byte[] data = byteOut.toByteArray();
                    byteOut.close();
                    // An empty store receives its first record through addRecord, and a new store
                    // gives that record id 1. After that, record 1 is overwritten, which is the id
                    // cinitclone reads.
                    if (OptionsForm.isZero(rs.getNumRecords())) {
                        rs.addRecord(data, constants[4], data.length);
                    } else {
                        rs.setRecord(constants[1], data, constants[4], data.length);
                    }
                    // the message is shown only once the record is written
                    GameScreen.showText(StringDecoder.decode(""));
                }
                catch (Exception e) {
                }
                finally {
                    // Closes the store whether or not the write succeeded, and ignores any close
                    // error so that navigation still happens.
                    if (rs != null) {
                        try {
                            rs.closeRecordStore();
                        }
                        catch (Exception e) {
                        }
                    }
                }
            }
            catch (NumberFormatException e) {
                OptionsForm.showIn(GameCanvas2.getInstance());
                return;
            }
        }
        // Reached after saving and for the cancel command, so both paths end on the game canvas.
        OptionsForm.showIn(GameCanvas2.getInstance());
    }

    private static void showIn(Displayable current) {
        Display.getDisplay(GameMidlet.instance).setCurrent(current);
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    /**
     * This helper and isNonZero compare with constants[4], which is 0, so both depend on
     * initAllConstants having run.
     */
    private static boolean isZero(int n) {
        return n == constants[4];
    }

    private static boolean isNonZero(int n) {
        return n != constants[4];
    }

    // Loads the stored options, keeping the defaults if the store cannot be read.
    public static void cinitclone() {
        OptionsForm.initAllConstants();
        // By default option2 starts true, because constants[1] is 1, and the other three options
        // start false.
        option1 = OptionsForm.constants[4] != 0;
        option2 = OptionsForm.constants[1] != 0;
        option3 = OptionsForm.constants[4] != 0;
        option4 = OptionsForm.constants[4] != 0;
        try {
            rs = lib.RecordStore.cpenRecordStore(StringDecoder.decode(""), OptionsForm.isNonZero(OptionsForm.constants[1]));
            // A store with no records keeps the defaults. Otherwise the four booleans are read
            // from record 1 in save order, and if reading throws partway, the flags already read
            // keep their new values.
            if (OptionsForm.isNonZero(rs.getNumRecords())) {
                byteIn = new ByteArrayInputStream(rs.getRecord(constants[1]));
                dataIn = new DataInputStream(byteIn);
                option1 = dataIn.readBoolean();
                option2 = dataIn.readBoolean();
                option3 = dataIn.readBoolean();
                option4 = dataIn.readBoolean();
            }
            rs.closeRecordStore();
        }
        catch (Exception e) {
        }
    }

    private static void initAllConstants() {
        constants = new int[5];
        OptionsForm.constants[0] = 4;
        OptionsForm.constants[1] = 1;
        OptionsForm.constants[2] = 3;
        OptionsForm.constants[3] = 2;
        OptionsForm.constants[4] = 0;
    }

    static {
        // cinitclone fills the constants table and then loads the options, so both happen as soon
        // as the class is first used.
        Static.regClass(69);
        OptionsForm.cinitclone();
    }

    public static void clears() {
    }
}
