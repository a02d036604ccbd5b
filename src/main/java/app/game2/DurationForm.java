/*
 * Lets the user edit CommandController.cooldownMillis as three numeric fields and writes the
 * result back. populateFields splits the current millisecond value into the fields and shows the
 * form. Pressing the OK command recombines the fields, and either command then returns to
 * GameCanvas2 in full-screen mode. getInstance supplies one shared form. The constants table,
 * filled by the static initializer, gives the field sizes, constraints and command types, so it
 * must be set before the constructor runs.
 */
package app.game2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.Form;

public final class DurationForm
extends Form
implements CommandListener {
    private static DurationForm instance;
    private final Command okCommand;
    private final TextField hoursField;
    private final TextField minutesField;
    private final TextField secondsField;
    /**
     * Indexes 0 and 1 give each field at most 3 characters with MIDP's NUMERIC constraint (2).
     * Indexes 2 and 4 are the OK (4) and EXIT (7) command types, 3 is both the priority and the
     * zero fallback, 5 is the 24 multiplier, and 6 turns on full screen.
     */
    private static int[] constants;

    public static DurationForm getInstance() {
        // Creates the form on the first call and returns that same object on every later call.
        if (DurationForm.isNull(instance)) {
            instance = new DurationForm();
        }
        return instance;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public DurationForm() {
        super(StringDecoder.decode(""));
        this.append(this.hoursField = new TextField(StringDecoder.decode(""), "", constants[0], constants[1]));
        this.append(this.minutesField = new TextField(StringDecoder.decode(""), "", constants[0], constants[1]));
        this.append(this.secondsField = new TextField(StringDecoder.decode(""), "", constants[0], constants[1]));
        this.addCommand(this.okCommand = new Command(StringDecoder.decode(""), constants[2], constants[3]));
        this.addCommand(new Command(StringDecoder.decode(""), constants[4], constants[3]));
        this.setCommandListener((CommandListener)this);
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (DurationForm.isSame(command, this.okCommand)) {
            // Parsing stops at the first field that throws, so earlier fields keep their parsed
            // numbers while that field and every later one stay at 0.
            int hours = constants[3];
            int minutes = constants[3];
            int seconds = constants[3];
            try {
                hours = Integer.parseInt(this.hoursField.getString());
                minutes = Integer.parseInt(this.minutesField.getString());
                seconds = Integer.parseInt(this.secondsField.getString());
            }
            catch (Exception e) {
                // fields that could not be parsed count as 0
            }
            // The first field is multiplied by 24 and added to the second; that sum times 60 plus
            // the third gives whole minutes, which are then scaled to milliseconds. For 1, 2 and 3
            // this is ((1*24+2)*60+3)*60000 = 93780000. With three-digit fields the int part stays
            // far inside range before it is widened to long.
            long durationMillis = ((long)(hours * constants[5] + minutes) * 60L + (long)seconds) * 60L * 1000L;
            CommandController.cooldownMillis = durationMillis;
        }
        // Both commands reach this line, so the EXIT command leaves cooldownMillis unchanged and
        // still returns to the game canvas.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.instance);
        ((Canvas) GameCanvas2.instance).setFullScreenMode(constants[6] != 0);
    }

    public final void populateFields() {
        // Reverses the arithmetic in commandAction. For 93780000 ms this gives 1563 minutes, so
        // the third field gets 1563 % 60 = 3, the second 26 % 24 = 2 and the first 26 / 24 = 1.
        // Any remainder below one minute is dropped.
        long totalMinutes = CommandController.cooldownMillis / 60000L;
        long seconds = totalMinutes % 60L;
        totalMinutes /= 60L;
        long minutes = totalMinutes % 24L;
        long hours = totalMinutes / 24L;
        this.secondsField.setString(String.valueOf(seconds));
        this.minutesField.setString(String.valueOf(minutes));
        this.hoursField.setString(String.valueOf(hours));
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    static {
        Static.regClass(17);
        DurationForm.cinitclone();
    }

    private static void initAllConstants() {
        constants = new int[7];
        DurationForm.constants[0] = 3;
        DurationForm.constants[1] = 2;
        DurationForm.constants[2] = 4;
        DurationForm.constants[3] = 0;
        DurationForm.constants[4] = 7;
        DurationForm.constants[5] = 24;
        DurationForm.constants[6] = 1;
    }

    public static void cinitclone() {
        DurationForm.initAllConstants();
    }

    public static void clears() {
    }
}
