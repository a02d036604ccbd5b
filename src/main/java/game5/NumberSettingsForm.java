/*
 * Edits six numeric game values held in static fields of GameLoop and Engine. The constructor
 * fills each text field from the current value, using a fallback text when a value is -1. The save
 * command parses every field back into its static, passes them joined as one string to
 * SaveData.writeString and shows a confirmation. Every command ends by showing DeviceCanvas. A
 * form reads the values only when it is built, so it shows them as they were then.
 */
package game5;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class NumberSettingsForm extends Form implements CommandListener {
    private final TextField modeField;
    private final TextField bonusLimitField;
    /**
     * Filled by initConstants with 2, -1, 3, 9, 4, 0 and 7. Field sizes are 2, 3 and 9, with
     * constraint 2 (TextField NUMERIC). -1 marks an unset value, 4 and 7 are the command types,
     * and 0 is their priority.
     */
    private static int[] constants;
    private final TextField mapWidthField;
    private final TextField frameCounterField;
    private final TextField retryCountField;
    private final Command saveCommand;
    private final TextField lastElapsedField;

    private static void initConstants() {
        constants = new int[7];
        constants[0] = "  ".length();
        constants[1] = -" ".length();
        constants[2] = "   ".length();
        constants[3] = (0x23 ^ 0x2A);
        constants[4] = (0xD ^ 0x9);
        constants[5] = ((0x51 ^ 0x4B) & ~(0xBF ^ 0xA5));
        constants[6] = (0xA0 ^ 0xA7);
    }

    static {
        Static.regClass(121);
        cinitclone();
    }

    public NumberSettingsForm() {
        super(StringDecoder.decode(""));
        // Two-character numeric field, holding values such as 0 to 99.
        append(this.mapWidthField = new TextField(StringDecoder.decode(""), String.valueOf(GameLoop.maxPlayers), constants[0], constants[0]));
        "".length();
        append(this.frameCounterField = new TextField(StringDecoder.decode(""), String.valueOf(GameLoop.frameCounter2), constants[0], constants[0]));
        "".length();
        // A value of -1 is shown as a default text instead of the number
        append(this.retryCountField = new TextField(new StringBuffer().append(StringDecoder.decode("")).append(Settings2.title).append("").toString(), isNotEqual(GameLoop.level, constants[1]) ? String.valueOf(GameLoop.level) : "", constants[2], constants[0]));
        "".length();
        // The label joins a decoded prefix with the player's label. For -1 the field starts with a
        // decoded default text instead of a number. This field and the next allow nine characters.
        append(this.modeField = new TextField(new StringBuffer().append(StringDecoder.decode("")).append(Player.getInstance().label).append("").toString(), isNotEqual(GameLoop.frameCount, constants[1]) ? String.valueOf(GameLoop.frameCount) : StringDecoder.decode(""), constants[3], constants[0]));
        "".length();
        append(this.bonusLimitField = new TextField(new StringBuffer().append(StringDecoder.decode("")).append(Player.getInstance().hint).append("").toString(), isNotEqual(GameLoop.gameState, constants[1]) ? String.valueOf(GameLoop.gameState) : StringDecoder.decode(""), constants[3], constants[0]));
        "".length();
        append(StringDecoder.decode(""));
        "".length();
        append(this.lastElapsedField = new TextField(StringDecoder.decode(""), String.valueOf(Engine.lastElapsed), constants[0], constants[0]));
        "".length();
        append(StringDecoder.decode(""));
        "".length();
        ((Displayable) this).addCommand(this.saveCommand = new Command(StringDecoder.decode(""), constants[4], constants[5]));
        ((Displayable) this).addCommand(new Command(StringDecoder.decode(""), constants[6], constants[5]));
        ((Displayable) this).setCommandListener(this);
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    private static boolean isSame(Object o1, Object o2) {
        return o1 == o2;
    }

    public final void commandAction(Command c, Displayable d) {
        if (isSame(c, this.saveCommand)) {
            try {
                // Each parsed value is stored at once. If a later field fails, the earlier statics
                // are already changed, but SaveData writes nothing. An empty field also fails,
                // such as the retry field shown empty for -1.
                GameLoop.maxPlayers = Integer.parseInt(this.mapWidthField.getString());
                GameLoop.frameCounter2 = Integer.parseInt(this.frameCounterField.getString());
                GameLoop.level = Integer.parseInt(this.retryCountField.getString());
                GameLoop.frameCount = Integer.parseInt(this.modeField.getString());
                GameLoop.gameState = Integer.parseInt(this.bonusLimitField.getString());
                Engine.lastElapsed = Long.parseLong(this.lastElapsedField.getString());
                // lastElapsed is cast to int for the saved string, while the in-memory value stays
                // a long.
                SaveData.writeString(StringDecoder.decode(""), new StringBuffer().append(GameLoop.maxPlayers).append("").append(GameLoop.frameCounter2).append("").append(GameLoop.level).append("").append(GameLoop.frameCount).append("").append(GameLoop.gameState).append("").append((int) Engine.lastElapsed).toString());
                GameCanvas.showInfo(StringDecoder.decode(""));
            } catch (NumberFormatException e) {
                "".length();
                // A parse failure skips the save and the confirmation and goes straight back to
                // DeviceCanvas.
                Display.getDisplay(GameMidlet.instance).setCurrent(DeviceCanvas.getInstance());
                return;
            }
            "".length();
            // The masks cancel to 0, so this never returns and the switch below always runs.
            if (((0xDC ^ 0xC5) & ~(0x5C ^ 0x45)) != 0) {
                return;
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(DeviceCanvas.getInstance());
    }

    private static boolean isNotEqual(int n, int limit) {
        return n != limit;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}
}
