/*
 * Lets the user edit one countdown, Engine.pauseRemainingMillis, through three numeric fields.
 * populateFields splits the current millisecond value into whole days, hours and minutes, writes
 * them into the fields and shows the form. The save command rebuilds milliseconds from the fields,
 * and every command then returns the display to DeviceCanvas.instance in full-screen mode.
 * getInstance keeps one shared form, and the static block fills constants before any constructor
 * reads them.
 */
package game5;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class DurationForm extends Form implements CommandListener {
    private Command saveCommand;
    private static DurationForm instance;
    /**
     * Filled by initConstants. 3 and 2 are each field's maximum size and constraint (2 is
     * TextField NUMERIC). 4 and 7 are the two command types. 0 is their priority and the parse
     * default. 24 is hours per day, and 1 turns full-screen mode on.
     */
    private static int[] constants;
    private TextField hoursField;
    private TextField minutesField;
    private TextField secondsField;

    private static void initConstants() {
        constants = new int[7];
        constants[0] = "   ".length();
        constants[1] = "  ".length();
        constants[2] = (185 + 179 - 280 + 75 ^ 22 + 56 - 71 + 148);
        constants[3] = ((0x23 ^ 0x27) & ~(0x74 ^ 0x70));
        constants[4] = (0x2B ^ 0x2C);
        constants[5] = (0xA8 ^ 0xB0);
        constants[6] = " ".length();
    }

    static {
        Static.regClass(17);
        cinitclone();
    }

    /**
     * Creates the form on the first call; later calls return the same object.
     */
    public static DurationForm getInstance() {
        if (isNull(instance)) {
            instance = new DurationForm();
        }
        return instance;
    }

    public DurationForm() {
        super(StringDecoder.decode(""));
        append(this.hoursField = new TextField(StringDecoder.decode(""), "", constants[0], constants[1]));
        "".length();
        append(this.minutesField = new TextField(StringDecoder.decode(""), "", constants[0], constants[1]));
        "".length();
        append(this.secondsField = new TextField(StringDecoder.decode(""), "", constants[0], constants[1]));
        "".length();
        ((Displayable) this).addCommand(this.saveCommand = new Command(StringDecoder.decode(""), constants[2], constants[3]));
        ((Displayable) this).addCommand(new Command(StringDecoder.decode(""), constants[4], constants[3]));
        ((Displayable) this).setCommandListener(this);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isSame(Object o1, Object o2) {
        return o1 == o2;
    }

    public final void commandAction(Command c, Displayable d) {
        if (isSame(c, this.saveCommand)) {
            // Each value starts at 0, so a field that fails to parse, and every field after it,
            // adds nothing to the total.
            int hours = constants[3]; int minutes = constants[3]; int seconds = constants[3];
            parsing: {
                try {
                    hours = Integer.parseInt(this.hoursField.getString());
                    minutes = Integer.parseInt(this.minutesField.getString());
                    seconds = Integer.parseInt(this.secondsField.getString());
                } catch (Exception e) {
                    "".length();
                    break parsing;
                }
                "".length();
                // The two masked operands cancel to 0, so this test is never true and control
                // always reaches the assignment.
                if (((0x44 ^ 0x39 ^ (0x12 ^ 0x48)) & (0xF ^ 0x9 ^ (0xA ^ 0x2B) ^ -" ".length())) >= "   ".length()) {
                    return;
                }
            }
            // Values parsed before a failure are still used
            Engine.pauseRemainingMillis = ((hours * constants[5] + minutes) * 60L + seconds) * 60L * 1000L;
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(DeviceCanvas.instance);
        DeviceCanvas.instance.setFullScreenMode(constants[6] != 0);
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}

    public final void populateFields() {
        // This is the inverse of the save formula. 93,780,000 ms gives 1563 minutes, so 3 goes to
        // the seconds field. 26 hours leaves 2 for the minutes field, and 1 day goes to the hours
        // field. Any part below a minute is dropped.
        long totalMinutes = Engine.pauseRemainingMillis / 60000L;
        long seconds = totalMinutes % 60L;
        this.secondsField.setString(String.valueOf(seconds));
        long totalHours = totalMinutes / 60L;
        long minutes = totalHours % 24L;
        this.minutesField.setString(String.valueOf(minutes));
        long days = totalHours / 24L;
        this.hoursField.setString(String.valueOf(days));
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }
}
