/*
 * Builds a form for editing the player name, two server strings, a two-entry mode choice and four
 * numbers kept in ConfigStore. The constructor fills the fields from ConfigStore and from the
 * static server and mode values; when no username is set, the name and the four numeric fields
 * start empty. show() lays out the items, attaches the two commands and makes the form current. On
 * confirm, commandAction copies the text back, parses the numbers, shows a message and calls
 * ConfigStore.save(); every command ends on the GameCanvas2 screen.
 */
package game8;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class NumberSettingsForm implements CommandListener {
    private final Form form;
    private final ChoiceGroup modeChoice;
    private TextField widthField;
    private TextField heightField;
    private TextField scoreField;
    private TextField speedField;
    private TextField nameField;
    private TextField serverNameField;
    private TextField serverAddressField;
    private Command confirmCommand;
    public static String serverName;
    public static String serverAddress;
    /**
     * Index of the selected modeChoice entry. cinitclone sets it to 0 and confirm writes it back,
     * so the next form opens with the same entry.
     */
    public static byte modeIndex;

    public static void clears() {
    }

    static {
        Static.regClass(110);
        // Runs in the static initializer so the constants table exists before any constructor or
        // show() indexes it. The later declaration of constants has no initializer, so it does not
        // reset the array.
        cinitclone();
    }

    public NumberSettingsForm() {
        this.form = new Form(StringDecoder.decode(""));
        // n is 1 when ConfigStore.username is null and 0 otherwise; n2 then decides for five
        // fields whether they start empty or show stored values.
        int n;
        if (isNull(ConfigStore.username)) {
            n = NumberSettingsForm.constants[0];
            "".length();
            if (-" ".length() > -" ".length()) {
                throw null;
            }
        }
        else {
            n = NumberSettingsForm.constants[1];
        }
        final int n2 = n;
        // With n2 == 1 (no username yet) the name field starts empty; otherwise it shows the
        // stored name. Constraint 0 is TextField.ANY.
        this.nameField = new TextField(StringDecoder.decode(""), isNonZero(n2)?"":ConfigStore.username, NumberSettingsForm.constants[2], NumberSettingsForm.constants[1]);
        // Two-character field with constraint 2, which is TextField.NUMERIC; the height field uses
        // the same pairing.
        this.widthField = new TextField(StringDecoder.decode(""), isNonZero(n2)?"":String.valueOf(ConfigStore.hour), NumberSettingsForm.constants[3], NumberSettingsForm.constants[3]);
        this.serverNameField = new TextField(StringDecoder.decode(""), NumberSettingsForm.serverName, NumberSettingsForm.constants[4], NumberSettingsForm.constants[1]);
        this.serverAddressField = new TextField(StringDecoder.decode(""), NumberSettingsForm.serverAddress, NumberSettingsForm.constants[4], NumberSettingsForm.constants[1]);
        // Type 1 is Choice.EXCLUSIVE, so exactly one of the two entries is selected; the image
        // array holds only null entries.
        this.modeChoice = new ChoiceGroup(StringDecoder.decode(""), NumberSettingsForm.constants[0], new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, new Image[NumberSettingsForm.constants[3]]);
        this.heightField = new TextField(StringDecoder.decode(""), isNonZero(n2)?"":String.valueOf(ConfigStore.minute), NumberSettingsForm.constants[3], NumberSettingsForm.constants[3]);
        // The score field takes up to four characters and the speed field three, both numeric.
        // Confirm parses them with Integer.parseInt and Byte.parseByte.
        this.scoreField = new TextField(StringDecoder.decode(""), isNonZero(n2)?"":String.valueOf(ConfigStore.buildNumber), NumberSettingsForm.constants[5], NumberSettingsForm.constants[3]);
        this.speedField = new TextField(StringDecoder.decode(""), isNonZero(n2)?"":String.valueOf(ConfigStore.mode), NumberSettingsForm.constants[6], NumberSettingsForm.constants[3]);
        // Type 4 is Command.OK. commandAction compares this exact object by reference, so it must
        // be the instance that show() adds.
        this.confirmCommand = new Command(StringDecoder.decode(""), NumberSettingsForm.constants[5], NumberSettingsForm.constants[1]);
    }

    public static void cinitclone() {
        initConstants();
        NumberSettingsForm.serverName = "";
        NumberSettingsForm.serverAddress = StringDecoder.decode("");
        // The first mode entry is the default until a confirm changes it.
        NumberSettingsForm.modeIndex = (byte)NumberSettingsForm.constants[1];
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[8];
        constants[0] = " ".length();
        constants[1] = (0x17^0x34^(0xA^0x1E))&(91+97-185+161^99+110-187+125^-" ".length());
        constants[2] = (~0xCC&0x27DC);
        constants[3] = "  ".length();
        constants[4] = (~0x4801&0x4BE9);
        constants[5] = 0xA2^0xA6;
        constants[6] = "   ".length();
        constants[7] = 0x64^0x63;
    }

    private static void showScreen(final Displayable displayable) {
        Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
    }

    public final void show() {
        this.form.append(this.nameField);
        "".length();
        this.form.append(this.serverNameField);
        "".length();
        this.form.append(this.widthField);
        "".length();
        this.form.append(this.heightField);
        "".length();
        this.form.append(this.scoreField);
        "".length();
        this.form.append(this.speedField);
        "".length();
        this.form.append(this.modeChoice);
        "".length();
        this.form.append(this.serverAddressField);
        "".length();
        this.form.addCommand(this.confirmCommand);
        // Type 7 is Command.EXIT. This command has no field, so commandAction handles it like any
        // command other than confirm and leaves without saving.
        this.form.addCommand(new Command(StringDecoder.decode(""), NumberSettingsForm.constants[7], NumberSettingsForm.constants[1]));
        // Restores the last confirmed mode; passing true selects that entry, which in an exclusive
        // group clears the other.
        this.modeChoice.setSelectedIndex((int)NumberSettingsForm.modeIndex, (NumberSettingsForm.constants[0]!=0));
        this.form.setCommandListener((CommandListener)this);
        showScreen(this.form);
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.confirmCommand)) {
            // The strings are copied before the try, so they are kept even when a number below
            // fails to parse.
            ConfigStore.username = this.nameField.getString();
            NumberSettingsForm.serverName = this.serverNameField.getString();
            NumberSettingsForm.serverAddress = this.serverAddressField.getString();
            try {
                NumberSettingsForm.modeIndex = (byte)this.modeChoice.getSelectedIndex();
                // Byte.parseByte accepts only decimal -128..127. Empty text, other characters or a
                // value such as 200 throw NumberFormatException and skip the assignments that
                // follow.
                ConfigStore.hour = Byte.parseByte(this.widthField.getString());
                ConfigStore.minute = Byte.parseByte(this.heightField.getString());
                ConfigStore.buildNumber = Integer.parseInt(this.scoreField.getString());
                ConfigStore.mode = Byte.parseByte(this.speedField.getString());
                "".length();
                if ("  ".length() == "   ".length()) {
                    return;
                }
            }
            catch (Exception ex) {
                // values after an invalid number keep their previous state
            }
            // Both a full parse and a caught exception reach this point, so the message appears
            // and ConfigStore.save() stores whatever values were set.
            GameCanvas.showText(StringDecoder.decode(""));
            ConfigStore.save();
        }
        // Every command ends here by switching to the GameCanvas2 instance.
        showScreen(GameCanvas2.getInstance());
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
