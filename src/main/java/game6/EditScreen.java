/*
 * Edits values held in ConfigStore and in this class's own static fields through an LCDUI form.
 * The constructor builds seven text fields and an exclusive two-item choice group. Unless
 * ConfigStore.accountName is null, it pre-fills four of the fields from ConfigStore. show() places
 * the items on the Form, restores the saved choice and displays it. commandAction copies the text
 * back, parses the numeric fields into ConfigStore, shows a message and calls
 * ConfigStore.saveConfig(). Every command ends by switching the display to GameCanvas's instance.
 */
package game6;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class EditScreen implements CommandListener {
    private TextField valueFieldA;
    private TextField valueFieldB;
    private TextField valueFieldC;
    private TextField valueFieldD;
    private TextField valueFieldE;
    private TextField valueFieldF;
    private TextField valueFieldG;
    private final ChoiceGroup choiceGroup;

    /**
     * These are kept across instances, so each new screen pre-fills field C from savedText and
     * field G from savedTextB, and selectedIndex holds the choice group's last index.
     */
    public static String savedText;
    public static String savedTextB;
    public static byte selectedIndex;

    private final Form form;
    private Command applyCommand;
    /**
     * initConstants fills this with [1, 0, 10000, 2, 1000, 4, 3, 7], and every size, constraint
     * and command type below is read from it.
     */
    private static int[] constants;

    static {
        // cinitclone must follow this call, because it fills constants before any other code reads
        // them.
        Static.regClass(110);
        cinitclone();
    }

    private static boolean isNull(final Object a) {
        return a == null;
    }

    /**
     * constants must be filled first, since the last step reads constants[1], which makes
     * selectedIndex start at 0.
     */
    public static void cinitclone() {
        initConstants();
        savedText = "";
        savedTextB = StringDecoder.decode("");
        EditScreen.selectedIndex = (byte) EditScreen.constants[1];
    }

    /**
     * Only the apply command writes anything; the second command added in show() goes straight to
     * the display switch at the end.
     */
    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.applyCommand)) {
            ConfigStore.accountName = this.valueFieldA.getString();
            EditScreen.savedText = this.valueFieldC.getString();
            EditScreen.savedTextB = this.valueFieldG.getString();

            try {
                // The choice index and the three text values are stored before any parsing, so
                // they survive a parse failure below.
                EditScreen.selectedIndex = (byte) this.choiceGroup.getSelectedIndex();
                // Each parse that succeeds before a failing one stays in ConfigStore. For example,
                // with day "12" and month "x", startDay becomes 12 while startMonth, version and
                // mode keep their old values.
                ConfigStore.startDay = Byte.parseByte(this.valueFieldB.getString());
                ConfigStore.startMonth = Byte.parseByte(this.valueFieldD.getString());
                ConfigStore.version = Integer.parseInt(this.valueFieldE.getString());
                ConfigStore.mode = Byte.parseByte(this.valueFieldF.getString());
            } catch (final Exception e) {
                // Parsing stops at the first invalid number.
            }
            // This runs whether or not parsing failed, so saveConfig stores whatever mix of new
            // and old values ConfigStore holds.
            GameView.showMessage(StringDecoder.decode(""));
            ConfigStore.saveConfig();
        }
        showDisplayable(GameCanvas.getInstance());
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = " ".length();
        // Worked: the left side is 0x23 ^ 0x14 = 0x37. The right side is 164 ^ 147 ^ -1 = 0x37 ^
        // -1 = ~0x37, so the AND gives 0.
        constants[1] = (0x17 ^ 0x34 ^ (0xa ^ 0x1e)) & (91 + 97 - 185 + 161 ^ 99 + 110 - 187 + 125 ^ -" ".length());
        // Clearing bits 0xcc from 0x27dc leaves 0x2710 = 10000; constants[4] below works the same
        // way and gives 0x3e8 = 1000.
        constants[2] = ~0xcc & 0x27dc;
        constants[3] = "  ".length();
        constants[4] = ~0x4801 & 0x4be9;
        constants[5] = 0xa2 ^ 0xa6;
        constants[6] = "   ".length();
        constants[7] = 0x64 ^ 0x63;
    }

    private static void showDisplayable(final Displayable target) {
        Display.getDisplay(GameMidlet.instance).setCurrent(target);
    }

    public EditScreen() {
        this.form = new Form(StringDecoder.decode(""));
        // Non-zero when there is no stored config yet, so the fields start empty.
        final int n = isNull(ConfigStore.accountName) ? constants[0] : constants[1];
        // The TextField arguments are label, initial text, maximum size and constraints. Field A
        // takes up to 10000 characters with constraint 0 (ANY). Fields B, D, E and F use
        // constraint 2 (NUMERIC) with limits of 2, 2, 4 and 3 characters.
        this.valueFieldA = new TextField(StringDecoder.decode(""), isNonZero(n) ? "" : ConfigStore.accountName, constants[2], constants[1]);
        this.valueFieldB = new TextField(StringDecoder.decode(""), isNonZero(n) ? "" : String.valueOf(ConfigStore.startDay), constants[3], constants[3]);
        this.valueFieldC = new TextField(StringDecoder.decode(""), EditScreen.savedText, constants[4], constants[1]);
        this.valueFieldG = new TextField(StringDecoder.decode(""), EditScreen.savedTextB, constants[4], constants[1]);
        // Type 1 makes the group exclusive, with two items and a two-slot array of null images.
        this.choiceGroup = new ChoiceGroup(StringDecoder.decode(""), constants[0], new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, new Image[constants[3]]);
        this.valueFieldD = new TextField(StringDecoder.decode(""), isNonZero(n) ? "" : String.valueOf(ConfigStore.startMonth), constants[3], constants[3]);
        // Each stored number must print within its field's limit, here 4 characters for version,
        // because TextField throws IllegalArgumentException when the initial text is longer than
        // the maximum size.
        this.valueFieldE = new TextField(StringDecoder.decode(""), isNonZero(n) ? "" : String.valueOf(ConfigStore.version), constants[5], constants[3]);
        this.valueFieldF = new TextField(StringDecoder.decode(""), isNonZero(n) ? "" : String.valueOf(ConfigStore.mode), constants[6], constants[3]);
        // Type 4 is an OK command with priority 0; the second command in show() uses type 7, EXIT.
        this.applyCommand = new Command(StringDecoder.decode(""), constants[5], constants[1]);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The items go on in a different order from their letters. Form.append throws
     * IllegalStateException for an item that is already in a form, so show() can run only once per
     * instance.
     */
    public final void show() {
        this.form.append(this.valueFieldA);
        this.form.append(this.valueFieldC);
        this.form.append(this.valueFieldB);
        this.form.append(this.valueFieldD);
        this.form.append(this.valueFieldE);
        this.form.append(this.valueFieldF);
        this.form.append(this.choiceGroup);
        this.form.append(this.valueFieldG);
        this.form.addCommand(this.applyCommand);
        this.form.addCommand(new Command(StringDecoder.decode(""), constants[7], constants[1]));
        // The true flag (constants[0] is 1) selects the index, which must be 0 or 1 for the
        // group's two items.
        this.choiceGroup.setSelectedIndex(EditScreen.selectedIndex, constants[0] != 0);
        this.form.setCommandListener(this);
        showDisplayable(this.form);
    }

    private static boolean isSame(final Object a, final Object b) {
        return a == b;
    }

    public static void clears() { }

}
