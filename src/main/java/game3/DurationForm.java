/*
 * Lets the player view and edit GameState.freezeTimeLeft, a millisecond count, as days, hours and
 * minutes on one shared form. updateFields splits the stored value into the fields and shows the
 * form. On OK, commandAction rebuilds the milliseconds from the fields. Either command then
 * returns to GameCanvas2.canvas in full-screen mode.
 */
package game3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

/**
 * This class is dependent on the GameCanvas2.
 *
 */
public final class DurationForm extends Form implements CommandListener {
    // --------- begin field section
    private Command okCommand;
    private TextField minutesField;
    private static DurationForm instance;
    private TextField daysField;
    private TextField hoursField;
    /**
     * Filled during class initialization, before any constructor reads it: field size 3,
     * TextField.NUMERIC (2), OK (4) and EXIT (7) command types at priority 0, 24 hours per day,
     * and 1 for full-screen.
     */
    private static int constants[]; //[0],[1],[2],[3],[4],[5],[6]

    static {
      Static.regClass(17);
      cinitclone();
    }

    public static DurationForm getInstance() {
        
        if (isNull(instance)) {
            instance = new DurationForm();
        }
        return instance;
    }

   public DurationForm() {
        super(StringDecoder.decodeString(""));
        
        this.append(daysField = new TextField(StringDecoder.decodeString(""), "", constants[0],
                constants[1]));
        this.append(hoursField = new TextField(StringDecoder.decodeString(""), "", constants[0], constants[1]));
        this.append(minutesField = new TextField(StringDecoder.decodeString(""), "", constants[0], constants[1]));
        this.addCommand(okCommand = new Command(StringDecoder.decodeString(""), constants[2],
                constants[3]));
        this.addCommand(new Command(StringDecoder.decodeString(""), constants[4], constants[3]));
        this.setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable d) {
        if (isSame(c, okCommand)) {
            // A field that fails to parse, and every field after it, stays 0, while values parsed
            // before it are kept: days 2 with blank hours gives 2 days, 0 hours, 0 minutes.
            int days = 0, hours = 0, minutes = 0;
            try {
                days = Integer.parseInt(daysField.getString());
                hours = Integer.parseInt(hoursField.getString());
                minutes = Integer.parseInt(minutesField.getString());
            } catch (Exception e) {
            }
            // milliseconds
            GameState.freezeTimeLeft = ((days * constants[5] + hours) * 60L + minutes) * 60L * 1000L ;
        }
        
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.canvas);
        GameCanvas2.canvas.setFullScreenMode(constants[6] != 0 ? true : false);
    }

    public final void updateFields() {
        
        // Reverses commandAction: 95,400,000 ms is 1590 minutes, shown as 30, then 26 hours, shown
        // as 2, then 1 day; seconds below a whole minute are dropped.
        long time = GameState.freezeTimeLeft / 60000L; // total minutes
        minutesField.setString(String.valueOf(time % 60));
        time /= 60L; // total hours
        hoursField.setString(String.valueOf(time % 24));
        time /= 24L; // total days
        daysField.setString(String.valueOf(time));
        // finally, show form
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }
    
    public static void cinitclone() {
         initConstants();
    }
    
    private static void initConstants() {
           constants = new int[7];
        constants[0] = 3 ^ 0;
        constants[1] = 2 ^ 0;
        constants[2] = 4;
        constants[3] = 229 ^ 229;
        constants[4] = 7;
        constants[5] = 160 ^ 184;
        constants[6] = 1;
    }
    
    public static void clears() {
    }
}
