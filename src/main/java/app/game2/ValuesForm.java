/*
 * Shows six numeric settings of CommandController in one form and writes them back on save. The
 * constructor copies the current values into text fields, so show only redisplays that copy. On
 * the save command, commandAction parses each field in order, assigns each result to
 * CommandController, stores all six as one string through SaveRecord and shows a message. Either
 * command ends on GameCanvas2.
 */
package app.game2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ValuesForm
extends Form
implements CommandListener {
    private final TextField sField;
    private final TextField tField;
    private final TextField pField;
    private final TextField qField;
    private final TextField rField;
    private final TextField cField;
    private final Command saveCommand;
    /**
     * Index 0 (2) is a field size and also the NUMERIC constraint for every field, and 1 (-1)
     * marks an unset setting. Indexes 2 and 3 are sizes 3 and 9, 4 and 6 are the OK and EXIT
     * command types, and 5 is the priority.
     */
    private static int[] value;

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public ValuesForm() {
        super(StringDecoder.decode(""));
        this.append(this.pField = new TextField(StringDecoder.decode(""), String.valueOf(CommandController.maxHistory), value[0], value[0]));
        this.append(this.qField = new TextField(StringDecoder.decode(""), String.valueOf(CommandController.pendingCount), value[0], value[0]));
        // A resetCount of -1 is shown as an empty field rather than as -1. Saving with that field
        // still empty makes parseInt throw, so nothing is stored.
        this.append(this.rField = new TextField(StringDecoder.decode("") + Config.rLabel + "", isDifferent(CommandController.resetCount, value[1]) ? String.valueOf(CommandController.resetCount) : "", value[2], value[0]));
        // This label and the next one append the unit's posX and posY as read at construction. A
        // setting of -1 shows the decoded fallback text instead of a number.
        this.append(this.sField = new TextField(StringDecoder.decode("") + Unit.getInstance().posX + "", isDifferent(CommandController.count, value[1]) ? String.valueOf(CommandController.count) : StringDecoder.decode(""), value[3], value[0]));
        this.append(this.tField = new TextField(StringDecoder.decode("") + Unit.getInstance().posY + "", isDifferent(CommandController.mapWidth, value[1]) ? String.valueOf(CommandController.mapWidth) : StringDecoder.decode(""), value[3], value[0]));
        this.append(StringDecoder.decode(""));
        this.append(this.cField = new TextField(StringDecoder.decode(""), String.valueOf(CommandController.frameDelay), value[0], value[0]));
        this.append(StringDecoder.decode(""));
        this.addCommand(this.saveCommand = new Command(StringDecoder.decode(""), value[4], value[5]));
        this.addCommand(new Command(StringDecoder.decode(""), value[6], value[5]));
        this.setCommandListener((CommandListener)this);
    }

    private static boolean isDifferent(int field, int nullValue) {
        return field != nullValue;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    static {
        // Fills the table before any instance can exist, because the constructor reads it.
        Static.regClass(121);
        ValuesForm.cinitclone();
    }

    private static void initAllConstants() {
        value = new int[7];
        ValuesForm.value[0] = 2;
        ValuesForm.value[1] = -1;
        ValuesForm.value[2] = 3;
        ValuesForm.value[3] = 9;
        ValuesForm.value[4] = 4;
        ValuesForm.value[5] = 0;
        ValuesForm.value[6] = 7;
    }

    public static void cinitclone() {
        ValuesForm.initAllConstants();
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (ValuesForm.isSame(command, this.saveCommand)) {
            try {
                // The settings are assigned one at a time. If a later field fails to parse, the
                // earlier settings have already changed while the rest keep their old values, and
                // neither the save nor the message happens.
                CommandController.maxHistory = Integer.parseInt(this.pField.getString());
                CommandController.pendingCount = Integer.parseInt(this.qField.getString());
                CommandController.resetCount = Integer.parseInt(this.rField.getString());
                CommandController.count = Integer.parseInt(this.sField.getString());
                CommandController.mapWidth = Integer.parseInt(this.tField.getString());
                CommandController.frameDelay = Long.parseLong(this.cField.getString());
                // Joins the six values in field order into one string. frameDelay is parsed as a
                // long but cast to int for storage.
                SaveRecord.saveString(StringDecoder.decode(""), CommandController.maxHistory + "" + CommandController.pendingCount + "" + CommandController.resetCount + "" + CommandController.count + "" + CommandController.mapWidth + "" + (int) CommandController.frameDelay);
                GameScreen.showText(StringDecoder.decode(""));
            }
            catch (NumberFormatException e) {
                Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
                return;
            }
        }
        // Reached after a successful save and for the second command, which changes nothing.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
    }

    public static void clears() {
    }
}
