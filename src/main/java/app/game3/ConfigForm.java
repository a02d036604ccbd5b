/*
 * Edits six override values kept in GameState through a form of text fields, then stores them. The
 * constructor fills each field from the current GameState overrides. It relies on the static block
 * having already built the constants array. Three labels also show a live value: the Config2 value
 * and the actor's posX and posY. On the save command, commandAction parses every field back into
 * GameState, writes them as one joined string through SaveEntry.writeString and calls
 * Navigator.showText. Every command ends by showing the GameCanvas instance.
 */
package app.game3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ConfigForm extends Form implements CommandListener {
    private final TextField firstField;
    private final TextField secondField;
    private final TextField configValueField;
    private final TextField posXField;
    private final TextField posYField;
    private final TextField counterField;

    private final Command saveCommand;

    /**
     * Filled once by initConstants. Indexes 0 to 6 hold 2, -1, 3, 9, 4, 0 and 7, used as text
     * field sizes and constraints, as command types and priorities, and as the unset marker.
     */
    private static int[] constants;

    static {
        Static.regClass(121);
        // Runs before any constructor, and the constructor indexes constants, so the array is
        // always present by then.
        cinitclone();
    }

    public ConfigForm() {
        super(StringCipher.decrypt(""));

        // The first, second and counter fields take size 2 and constraint 2 from constants[0], so
        // each holds at most two characters.
        append(firstField = new TextField(StringCipher.decrypt(""),
            String.valueOf(GameState.firstOverride),
            constants[0], constants[0]));

        append(secondField = new TextField(StringCipher.decrypt(""),
            String.valueOf(GameState.secondOverride),
            constants[0], constants[0]));

        // -1 marks an unset override
        append(configValueField = new TextField(new StringBuffer().append(StringCipher.decrypt("")).append(Config2.configValue).append("").toString(),
            isNotEqual(GameState.configValueOverride, constants[1]) ? String.valueOf(GameState.configValueOverride) : "",
            constants[2], constants[0]));

        // The position fields allow nine characters (constants[3]). When the override holds -1
        // they show the result of StringCipher.decrypt instead of a number, where the config value
        // field shows an empty string.
        append(posXField = new TextField(new StringBuffer().append(StringCipher.decrypt("")).append(Actor3.getInstance().posX).append("").toString(),
            isNotEqual(GameState.posXOverride, constants[1]) ? String.valueOf(GameState.posXOverride) : StringCipher.decrypt(""),
            constants[3], constants[0]));

        append(posYField = new TextField(new StringBuffer().append(StringCipher.decrypt("")).append(Actor3.getInstance().posY).append("").toString(),
            isNotEqual(GameState.posYOverride, constants[1]) ? String.valueOf(GameState.posYOverride) : StringCipher.decrypt(""),
            constants[3], constants[0]));

        append(StringCipher.decrypt(""));
        append(counterField = new TextField(StringCipher.decrypt(""),
            String.valueOf(GameState.counterOverride),
            constants[0], constants[0]));

        append(StringCipher.decrypt(""));

        // Save has command type 4 and priority 0. The second command, type 7, needs no field
        // because commandAction handles every command other than saveCommand the same way.
        addCommand(saveCommand = new Command(StringCipher.decrypt(""), constants[4], constants[5]));
        addCommand(new Command(StringCipher.decrypt(""), constants[6], constants[5]));

        setCommandListener(this);
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Identity comparison, so only the exact saveCommand object triggers parsing.
        if (isSame(command, saveCommand)) {
            try {
                // Fields parse in order, and a NumberFormatException stops at the first bad one.
                // Earlier assignments stick while later overrides and the write are skipped. For
                // example, a blank config value field leaves firstOverride and secondOverride
                // updated and nothing written.
                GameState.firstOverride = Integer.parseInt(firstField.getString());
                GameState.secondOverride = Integer.parseInt(secondField.getString());
                GameState.configValueOverride = Integer.parseInt(configValueField.getString());
                GameState.posXOverride = Integer.parseInt(posXField.getString());
                GameState.posYOverride = Integer.parseInt(posYField.getString());
                GameState.counterOverride = Long.parseLong(counterField.getString());

                // Reached only when all six parses succeed; the counter is narrowed to int before
                // it is appended.
                SaveEntry.writeString(StringCipher.decrypt(""), new StringBuffer().append(GameState.firstOverride).append("").append(GameState.secondOverride).append("").append(GameState.configValueOverride).append("").append(GameState.posXOverride).append("").append(GameState.posYOverride).append("").append((int) GameState.counterOverride).toString());
                                    Navigator.showText(StringCipher.decrypt(""));
            } catch (NumberFormatException e) {}

            // Reached after success and after a parse failure alike; the return skips the
            // identical call below.
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
            return;
        }

        // Any other command, such as the type 7 one, returns to the game canvas without touching
        // GameState.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
    }

    private static boolean isNotEqual(int i1, int i2) {
        return i1 != i2;
    }

    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    /**
     * constants[5] is 0 because both XOR halves equal 0x4e, and that 0 is the priority of both
     * commands.
     */
    private static void initConstants() {
        constants = new int[7];
        constants[0] = "  ".length();
        constants[1] = -" ".length();
        constants[2] = "   ".length();
        constants[3] = 0xae ^ 0xa7;
        constants[4] = 0x7f ^ 0x7b;
        constants[5] = (0xce ^ 0x80) & ~(0x24 ^ 0x6a);
        constants[6] = 0xb0 ^ 0xb7;
    }

    public static void clears() {
    }
}
