/*
 * Builds a form for editing the account name, two free-text values, four numbers held in
 * SessionLauncher and a two-entry mode choice, and writes the edits back to those static fields.
 * The static initializer fills the constants table and the static texts before any constructor
 * runs. The constructor then seeds each item from SessionLauncher and the statics, and
 * showEditForm adds the items and commands and makes the form current. commandAction copies the
 * values back, calls SessionLauncher.saveSettings and returns to GameCanvas2.
 */
package app.game2;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ProfileEditForm implements CommandListener
{

    private Command okCommand;
    private final Form editForm;
    private TextField nameField;
    private TextField summaryField;
    private TextField firstByteField;
    private TextField intField;
    private TextField thirdByteField;
    private TextField secondByteField;
    /**
     * Index of the selected mode entry, restored into modeGroup by showEditForm, so it must stay 0
     * or 1 to fit the two entries.
     */
    public static byte modeSetting;
    public static String valueText;
    public static String summaryText;
    private TextField valueField;
    private final ChoiceGroup modeGroup;
    /**
     * Filled by initConstants with MIDP arguments, for example 2 is TextField.NUMERIC, 4 is
     * Command.OK and 7 is Command.EXIT.
     */
    private static int constants[];

    public final void showEditForm()
    {
        editForm.append(nameField);
        editForm.append(summaryField);
        editForm.append(firstByteField);
        editForm.append(secondByteField);
        editForm.append(intField);
        editForm.append(thirdByteField);
        editForm.append(modeGroup);
        editForm.append(valueField);
        editForm.addCommand(okCommand);
        // Second command of type 7 (Command.EXIT); commandAction treats any command other than
        // okCommand as leaving without storing anything.
        editForm.addCommand(new Command(StringDecoder.decode(""), constants[7], constants[1]));
        // The flag is true, which on an exclusive group selects this entry alone.
        modeGroup.setSelectedIndex(modeSetting, constants[0] != 0);
        editForm.setCommandListener(this);
        showScreen(editForm);
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if (command == okCommand)
        {
            SessionLauncher.accountName = nameField.getString();
            summaryText = summaryField.getString();
            valueText = valueField.getString();
            try
            {
                // The parses run in this order and stop at the first failure: with intField empty,
                // monthLimit and dayLimit are updated while counter and mode keep their old
                // values. A three-character entry such as "300" in thirdByteField also fails,
                // because Byte.parseByte rejects values above 127.
                modeSetting = (byte)modeGroup.getSelectedIndex();
                SessionLauncher.monthLimit = Byte.parseByte(firstByteField.getString());
                SessionLauncher.dayLimit = Byte.parseByte(secondByteField.getString());
                SessionLauncher.counter = Integer.parseInt(intField.getString());
                SessionLauncher.mode = Byte.parseByte(thirdByteField.getString());
            }
            catch (Exception exception)
            {
                // invalid numbers leave the remaining values unchanged
            }
            // Runs even after a parse failure, so the strings and whichever numbers did parse are
            // saved.
            GameScreen.showText(StringDecoder.decode(""));
            SessionLauncher.saveSettings();
        }
        // Every command, OK or not, ends by returning to the game canvas.
        showScreen(GameCanvas2.getInstance());
    }

    private static void showScreen(Displayable displayable)
    {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    /**
     * Resets the statics; initConstants must come first because the constructor reads the table.
     */
    public static void cinitclone()
    {
        initConstants();
        summaryText = "";
        valueText = StringDecoder.decode("");
        modeSetting = 0;
    }

    public ProfileEditForm()
    {
        editForm = new Form(StringDecoder.decode(""));
        int nameMissing;
        if (null == SessionLauncher.accountName)
            nameMissing = 1;
        else
            nameMissing = 0;
        // without an account name the numeric fields start empty
        boolean flag = nameMissing != 0;
        // The name field takes up to 10000 characters with constraint 0 (TextField.ANY).
        nameField = new TextField(StringDecoder.decode(""), flag ? "" : SessionLauncher.accountName, constants[2], constants[1]);
        // The numeric fields use constraint 2 (TextField.NUMERIC) with maximum sizes of 2 for the
        // two byte limits, 4 for counter and 3 for mode.
        firstByteField = new TextField(StringDecoder.decode(""), flag ? "" : String.valueOf(SessionLauncher.monthLimit), constants[3], constants[3]);
        // Summary and value ignore the missing-name case and always start from the static texts,
        // capped at 1000 characters.
        summaryField = new TextField(StringDecoder.decode(""), summaryText, constants[4], constants[1]);
        valueField = new TextField(StringDecoder.decode(""), valueText, constants[4], constants[1]);
        // Type 1 is Choice.EXCLUSIVE; the image array holds two null slots, one per entry.
        modeGroup = new ChoiceGroup(StringDecoder.decode(""), constants[0], new String[] {
StringDecoder.decode(""), StringDecoder.decode("")
                }, new Image[constants[3]]);
        secondByteField = new TextField(StringDecoder.decode(""), flag ? "" : String.valueOf(SessionLauncher.dayLimit), constants[3], constants[3]);
        intField = new TextField(StringDecoder.decode(""), flag ? "" : (new StringBuffer()).append(SessionLauncher.counter).toString(), constants[5], constants[3]);
        thirdByteField = new TextField(StringDecoder.decode(""), flag ? "" : (new StringBuffer()).append(SessionLauncher.mode).toString(), constants[6], constants[3]);
        okCommand = new Command(StringDecoder.decode(""), constants[5], constants[1]);
    }

    private static void initConstants()
    {
        constants = new int[8];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 10000;
        constants[3] = 2;
        constants[4] = 1000;
        constants[5] = 4;
        constants[6] = 3;
        constants[7] = 7;
    }

    public static void clears()
    {
    }

    /**
     * Runs once at class load, before any constructor, so constants is filled when the constructor
     * reads it.
     */
    static 
    {
    	Static.regClass(110);
        cinitclone();
    }
}
