package game3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public final class NumericSettingsForm extends Form implements CommandListener {
    private final TextField sField;
    private final TextField tField;
    private final TextField pField;
    private final TextField qField;
    private final TextField rField;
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
                GameState.primarySetting = Integer.parseInt(pField.getString());
                GameState.secondarySetting = Integer.parseInt(qField.getString());
                GameState.targetLocation = Integer.parseInt(rField.getString());
                GameState.targetX = Integer.parseInt(sField.getString());
                GameState.targetY = Integer.parseInt(tField.getString());
                GameState.extraSetting = Long.parseLong(cField.getString());
                ScoreEntry.writeString(StringDecoder.decodeString(""), GameState.primarySetting+""+GameState.secondarySetting+""+GameState.targetLocation+""+GameState.targetX+""+GameState.targetY+""+(int)GameState.extraSetting);
                GameCanvas.openInfo(StringDecoder.decodeString(""));
            } catch (final NumberFormatException ex) {
                Display.getDisplay(GameMidlet.goas).setCurrent(GameCanvas2.getInstance());
                return;
            }
        }
        Display.getDisplay(GameMidlet.goas).setCurrent(GameCanvas2.getInstance());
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
        Display.getDisplay(GameMidlet.goas).setCurrent(this);
    }

    private static boolean isNotEqual(final int first, final int second) {
        return first != second;
    }

    private static boolean isSame(final Object first, final Object second) {
        return first == second;
    }

    public NumericSettingsForm() {
        super(StringDecoder.decodeString(""));
        final String val = ((isNotEqual(GameState.targetLocation, constants[1])) ? (String.valueOf(GameState.targetLocation) + "") : "") ;
        final String val2 = ((isNotEqual(GameState.targetY, constants[1])) ?  (String.valueOf(GameState.targetY) + "")  : StringDecoder.decodeString(""));
        append(this.pField = new TextField(StringDecoder.decodeString(""), String.valueOf(GameState.primarySetting), constants[0], constants[0]));
        append(this.qField = new TextField(StringDecoder.decodeString(""), String.valueOf(GameState.secondarySetting), constants[0], constants[0]));
        append(this.rField = new TextField(StringDecoder.decodeString("") + WorldInfo.currentLocation + "", val, constants[2], constants[0]));
        append(this.sField = new TextField(StringDecoder.decodeString("") + Unit.getInstance().posX + "", ((isNotEqual(GameState.targetX, constants[1])) ? (String.valueOf(GameState.targetX) + "") : StringDecoder.decodeString("")), constants[3], constants[0]));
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
