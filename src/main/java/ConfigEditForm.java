/*
 * Builds an edit form over player settings kept in StateStore and in this class's own static
 * fields, then writes the edited values back. The constructor prefills every field, but leaves the
 * StateStore-backed ones blank when StateStore.playerName is null. show() appends the items, adds
 * two commands, selects flagIndex and makes the form current. On the save command, commandAction
 * copies the text values, parses the numeric fields into StateStore, shows a message and calls
 * StateStore.saveState(). Every command then returns to GameCanvas.getInstance().
 */
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ConfigEditForm
    implements CommandListener {

    private final Form form;
    private final ChoiceGroup flagChoice;
    private Command saveCommand;
    private TextField nameField;
    private TextField textField;
    private TextField extraTextField;
    private TextField byteField1;
    private TextField byteField2;
    private TextField intField;
    private TextField byteField3;

    /**
     * These statics outlive any one form, so each new form starts from what the last save stored;
     * only cinitclone() resets them.
     */
    public static String textValue;
    public static String extraValue;
    public static byte flagIndex;

    private static int[] constants;
    static {
        Static.regClass(110);
        cinitclone();
    }

    /**
     * Runs from the static initializer. initConstants() must come first because flagIndex reads
     * constants[1], which is 0, so the first option stays selected until a save changes it.
     */
    public static void cinitclone() {
                initConstants();
                 
        textValue = "";
        extraValue =  StringDecryptor.decode("");
        flagIndex = (byte) constants[1];
        
    }

    public ConfigEditForm() {
        form = new Form(StringDecryptor.decode(""));
        // without a player name all fields start empty
        boolean noName = _isNull(StateStore.playerName);
        String s =  noName ? "" : StateStore.playerName;
        
            // Max size 10000 with constraint 0, the MIDP ANY constraint, so any text is accepted.
            nameField = new TextField( StringDecryptor.decode(""), s, constants[2], constants[1]);

            String s1 =  StringDecryptor.decode("");
            String val1 = noName ? "" : ""  + StateStore.hourKey;
            // Constraint 2 is NUMERIC and the max size is 2 characters, so entries run from -9 to
            // 99, all within byte range.
            byteField1 = new TextField(s1, val1, constants[3], constants[3]);
            
        textField = new TextField( StringDecryptor.decode(""), textValue, constants[4], constants[1]);
        extraTextField = new TextField( StringDecryptor.decode(""), extraValue, constants[4], constants[1]);

        String s4 =  StringDecryptor.decode("");
        int val2 = constants[0];
        String[] options = new String[constants[3]];
        options[constants[1]] =  StringDecryptor.decode("");
        options[constants[0]] =  StringDecryptor.decode("");
        // Type 1 is EXCLUSIVE, so one of the two options is selected; the image array holds only
        // nulls.
        flagChoice = new ChoiceGroup(s4, val2, options, new Image[options.length]);

        String s2 =  StringDecryptor.decode("");
        String val3 = noName ? "" : ""+ StateStore.minuteKey;
        byteField2 = new TextField(s2, val3, constants[3], constants[3]);

        String s5 =  StringDecryptor.decode("");
        String val4 = noName ? "" : ""+ StateStore.version;
        intField = new TextField(s5, val4, constants[5], constants[3]);

        String s3 =  StringDecryptor.decode("");
        String val5 = noName ? "" : ""+ StateStore.variant;
        // Three numeric characters allow up to 999, but parseByte accepts at most 127, so an entry
        // such as 200 throws on save and variant keeps its old value.
        byteField3 = new TextField(s3, val5, constants[6], constants[3]);

        saveCommand = new Command( StringDecryptor.decode(""), constants[5], constants[1]);
    }

    public final void show() {
        form.append(nameField);
        form.append(textField);
        form.append(byteField1);
        form.append(byteField2);
        form.append(intField);
        form.append(byteField3);
        form.append(flagChoice);
        form.append(extraTextField);
        form.addCommand(saveCommand);
        // Type 7 is EXIT; commandAction has no branch for it, so it only returns to the game
        // canvas without saving.
        form.addCommand(new Command( StringDecryptor.decode(""), constants[7], constants[1]));
        // constants[0] is 1, so the flag is true and flagIndex becomes the selected option.
        flagChoice.setSelectedIndex(flagIndex, constants[0]!= 0);
        form.setCommandListener(this);
        setDisplay(form);
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] =  1;
        constants[1] =  0;
        constants[2] = 10000;
        constants[3] = 2;
        constants[4] = 1000;
        constants[5] = 4;
        constants[6] = 3;
        constants[7] = 7;
    }

    private static void setDisplay(Displayable di) {
        Display.getDisplay(GameMidlet.instance).setCurrent(di);
    }

    public final void commandAction(Command cmd, Displayable disp) {
        if (_isSame(cmd, saveCommand)) {
            StateStore.playerName = nameField.getString();
            textValue = textField.getString();
            extraValue = extraTextField.getString();
            try {

                // The parses run in order and the first failure skips the rest. A bad minute entry
                // keeps the new hourKey but leaves version and variant unchanged, and the message
                // and saveState() still follow.
                flagIndex = (byte) flagChoice.getSelectedIndex();
                StateStore.hourKey = Byte.parseByte(byteField1.getString());
                StateStore.minuteKey = Byte.parseByte(byteField2.getString());
                StateStore.version = Integer.parseInt(intField.getString());
                StateStore.variant = Byte.parseByte(byteField3.getString());
            }
            catch (Exception ex) {
                // values parsed so far are kept; saving goes on
            }
            GameScreen.showMessage(StringDecryptor.decode(""));
            StateStore.saveState();
        }
        setDisplay(GameCanvas.getInstance());
    }
    private static boolean _isNull(Object val)
    {
        return val == null;
    }
    private static boolean _isSame(Object val_0, Object val_1)
    {
        return val_0 == val_1;
    }
  public static void clears(){}

}
