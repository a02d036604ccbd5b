/*
 * Shows six numeric fields prefilled from GameLoop and GameState statics. On OK it parses them
 * back into those statics, writes them through ScoreEntry.writeString and opens an info screen.
 * The fields are filled only in the constructor, so show() displays the values as they were when
 * the form was built. Every path through commandAction ends by showing GameCanvas2.
 */
package game3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class NumericSettingsForm extends Form implements CommandListener {
    private final TextField sField;
    private final TextField tField;
    private final TextField pField;
    private final TextField qField;
    private final TextField rField;
    /**
     * constants[1] is -1 (MAX_VALUE - MAX_VALUE - 1) and marks a value as unset; 2 is both a field
     * size and TextField.NUMERIC, 3 and 9 are larger field sizes, and 4 and 7 are the OK and EXIT
     * command types at priority 0.
     */
    private static int[] constants;
    private final TextField cField;
    private final Command okCommand;

    static {
        Static.regClass(121);
        cinitclone();
    }

    public static void cinitclone() {
      initConstants();
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, okCommand)) {
            try {
                // Fields are parsed in this order, and each value is stored as soon as it parses.
                // A NumberFormatException stops at the failing field, leaves the earlier GameLoop
                // values already overwritten, skips the write and returns to the canvas.
                GameLoop.page = Integer.parseInt(pField.getString());
                GameLoop.maxLevel = Integer.parseInt(qField.getString());
                GameLoop.mapRows = Integer.parseInt(rField.getString());
                GameLoop.gameState = Integer.parseInt(sField.getString());
                GameLoop.tickCounter = Integer.parseInt(tField.getString());
                GameState.extraSetting = Long.parseLong(cField.getString());
                // The six values are joined with no separator and extraSetting is cast to int, so
                // page 3, maxLevel 5, mapRows 10, gameState 7, tickCounter 20 and extraSetting 4
                // give 35107204.
                ScoreEntry.writeString(StringDecoder.decodeString(""), GameLoop.page+""+GameLoop.maxLevel+""+GameLoop.mapRows+""+GameLoop.gameState+""+GameLoop.tickCounter+""+(int)GameState.extraSetting);
                GameCanvas.openInfo(StringDecoder.decodeString(""));
            } catch (final NumberFormatException ex) {
                Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
                return;
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 2;
        constants[1] = Integer.MAX_VALUE - Integer.MAX_VALUE - 1;
        constants[2] = 3;
        constants[3] = 9;
        constants[4] = 4;
        constants[5] = 0;
        constants[6] = 7;
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    private static boolean isNotEqual(final int first, final int second) {
        return first != second;
    }

    private static boolean isSame(final Object first, final Object second) {
        return first == second;
    }

    public NumericSettingsForm() {
        super(StringDecoder.decodeString(""));
        // A value of -1 is not shown as a number: mapRows shows an empty field, and gameState and
        // tickCounter show a decoded string.
        final String val = ((isNotEqual(GameLoop.mapRows, constants[1])) ? (String.valueOf(GameLoop.mapRows) + "") : "") ;
        final String val2 = ((isNotEqual(GameLoop.tickCounter, constants[1])) ?  (String.valueOf(GameLoop.tickCounter) + "")  : StringDecoder.decodeString(""));
        append(this.pField = new TextField(StringDecoder.decodeString(""), String.valueOf(GameLoop.page), constants[0], constants[0]));
        append(this.qField = new TextField(StringDecoder.decodeString(""), String.valueOf(GameLoop.maxLevel), constants[0], constants[0]));
        // The labels of the mapRows, gameState and tickCounter fields add the current location and
        // the unit's posX and posY, read when the form is built.
        append(this.rField = new TextField(StringDecoder.decodeString("") + WorldInfo.currentLocation + "", val, constants[2], constants[0]));
        append(this.sField = new TextField(StringDecoder.decodeString("") + Unit.getInstance().posX + "", ((isNotEqual(GameLoop.gameState, constants[1])) ? (String.valueOf(GameLoop.gameState) + "") : StringDecoder.decodeString("")), constants[3], constants[0]));
        append(this.tField = new TextField(StringDecoder.decodeString("") + Unit.getInstance().posY + "", val2, constants[3], constants[0]));
        append(StringDecoder.decodeString(""));
        append(this.cField = new TextField(StringDecoder.decodeString(""), String.valueOf(GameState.extraSetting), constants[0], constants[0]));
        append(StringDecoder.decodeString(""));
        addCommand(this.okCommand = new Command(StringDecoder.decodeString(""), constants[4], constants[5]));
        addCommand(new Command(StringDecoder.decodeString(""), constants[6], constants[5]));
        setCommandListener(this);
    }
    
    public static void clears() {
    }
}
