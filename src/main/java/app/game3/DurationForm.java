/*
 * Shows a stored game time split into three numeric fields and writes edited values back.
 * refreshFields divides GameState.gameTime into the three parts, fills the fields and makes the
 * form current. The apply command rebuilds gameTime from the fields with the inverse arithmetic.
 * Every command then returns to the game canvas in full screen mode. getInstance keeps one lazily
 * created form, and the static block prepares the constants that the constructor and both paths
 * index.
 */
package app.game3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.Form;

public final class DurationForm extends Form implements CommandListener {
    private TextField hoursField;
    private TextField minutesField;
    private TextField secondsField;
    private Command applyCommand;
    private static DurationForm instance;
    private static int[] constants;

    static {
        Static.regClass(17);
        cinitclone();
    }

    /**
     * Creates the form on the first call and returns that same object afterwards.
     */
    public static DurationForm getInstance() {
        if (isNull(instance)) {
            instance = new DurationForm();
        }
        return instance;
    }

    public DurationForm() {
        super(StringCipher.decrypt(""));
        // Each of the three fields has size 3 and constraint 2, from constants[0] and
        // constants[1].
        append(hoursField = new TextField(StringCipher.decrypt(""),
            "", constants[0], constants[1]));
        append(minutesField = new TextField(StringCipher.decrypt(""), 
            "", constants[0], constants[1]));
        append(secondsField = new TextField(StringCipher.decrypt(""), 
            "", constants[0], constants[1]));
        // Apply has command type 4 and priority 0; the unnamed type 7 command falls to the default
        // path in commandAction.
        addCommand(applyCommand = new Command(StringCipher.decrypt(""), 
            constants[2], constants[3]));
        addCommand(new Command(StringCipher.decrypt(""), constants[4], constants[3]));
        setCommandListener(this);
    }

    public final void refreshFields() {
        // Dividing by 60000, then taking remainders by 60 and 24, splits the value. For gameTime
        // 90,000,000 this gives 1500, so the seconds field shows 0. Then 1500/60 is 25, the
        // minutes field shows 25%24 = 1 and the hours field shows 25/24 = 1.
        long totalSeconds = GameState.gameTime / 60000L;
        secondsField.setString(String.valueOf(totalSeconds % 60L));
        totalSeconds /= 60L;
        minutesField.setString(String.valueOf(totalSeconds % 24L));
        totalSeconds /= 24L;
        hoursField.setString(String.valueOf(totalSeconds));
        // Making the form current here means this method is what opens it.
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Only apply changes gameTime. The rebuild multiplies hours by 24, then by 60, 60 and
        // 1000, so 1 hour, 1 minute and 0 seconds give ((1*24+1)*60+0)*60000 = 90,000,000, the
        // inverse of refreshFields.
        if (isSame(command, applyCommand)) {
            // Each part defaults to 0 (constants[3]), and parsing stops at the first bad field. A
            // blank minutes field therefore keeps the parsed hours and leaves minutes and seconds
            // at 0.
            int hours = constants[3];
            int minutes = constants[3];
            int seconds = constants[3];

            try {
                hours = Integer.parseInt(hoursField.getString());
                minutes = Integer.parseInt(minutesField.getString());
                seconds = Integer.parseInt(secondsField.getString());
            } catch (Exception e) {}

            // the three fields are combined into milliseconds
            GameState.gameTime = (((hours * constants[5]) + minutes) * 60L + seconds) * 60L * 1000L;
        }

        // Every command ends here. constants[6] is 1, so full screen mode is always switched on.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        ((Canvas) GameCanvas.instance).setFullScreenMode(constants[6] != 0);
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = "   ".length();
        constants[1] = "  ".length();
        constants[2] = 0xb0 ^ 0x92 ^ (2 ^ 0x24);
        // Both XOR halves equal 32 (224^192 and 0x20), so masking one with the complement of the
        // other gives 0.
        constants[3] = (37 + 10 - 43 + 220 ^ 11 + 143 - 96 + 134) & (0x5b ^ 0x70 ^ (0x9a ^ 0x91) ^ -" ".length());
        constants[4] = 0x2b ^ 0x2c;
        constants[5] = 0xa0 ^ 0xb8;
        constants[6] = " ".length();
    }

    public static void clears() {
    }
}
