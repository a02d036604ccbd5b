/*
 * Lets the player view and set GameLoop.elapsedTime as three numeric fields through one shared
 * form instance. populateFields splits the current millisecond value into the three fields and
 * shows the form. commandAction parses the fields back on OK, rebuilds the millisecond value, and
 * then returns to GameCanvas in full-screen mode after either command. The static block must run
 * initConstants before any constructor, because the fields and commands are built from the
 * constants array.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class DurationForm extends Form implements CommandListener {

    private TextField hoursField;
    private TextField minutesField;
    private TextField secondsField;
    private Command okCommand;

    private static DurationForm instance;

    /**
     * Index 0 is a field size of 3 characters and 1 is TextField.NUMERIC. Indexes 2 and 4 are
     * Command.OK and Command.EXIT, 3 is zero, used as the priority and the parse default, 5 is the
     * 24 multiplier, and 6 turns full screen on.
     */
    private static int[] constants;

    static {
        Static.regClass(17);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 3;
        constants[1] = 2;
        constants[2] = 4;
        constants[3] = 0;
        constants[4] = 7;
        constants[5] = 24;
        constants[6] = 1;
    }

    /**
     * Created on the first call and reused after that.
     */
    public static DurationForm getInstance() {
        if (instance == null) {
            instance = new DurationForm();
        }
        return instance;
    }

    public DurationForm() {
        super(StringDecryptor.decode(""));
        append(hoursField = new TextField(StringDecryptor.decode(""), "", constants[0], constants[1]));
        append(minutesField = new TextField(StringDecryptor.decode(""), "", constants[0], constants[1]));
        append(secondsField = new TextField(StringDecryptor.decode(""), "", constants[0], constants[1]));
        addCommand(okCommand = new Command(StringDecryptor.decode(""), constants[2], constants[3]));
        addCommand(new Command(StringDecryptor.decode(""), constants[4], constants[3]));
        setCommandListener(this);
    }

    public final void populateFields() {
        // Divides by 60,000 and fills the fields from the smallest unit up. For an elapsedTime of
        // 5,580,000 the quotient is 93, which gives 33, 1 and 0 in the seconds, minutes and hours
        // fields.
        long timeInSeconds = GameLoop.elapsedTime / (60 * 1000);
        secondsField.setString(String.valueOf(timeInSeconds % 60));
        long timeInMinutes = timeInSeconds / 60;
        minutesField.setString(String.valueOf(timeInMinutes % 24));
        long timeInHours = timeInMinutes / 24;
        hoursField.setString(String.valueOf(timeInHours));
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    @Override
    public final void commandAction(final Command command,
                                    final Displayable displayable) {
        if (command == okCommand) {
            int hours = constants[3];
            int minutes = constants[3];
            int seconds = constants[3];
            try {
                hours = Integer.parseInt(hoursField.getString());
                minutes = Integer.parseInt(minutesField.getString());
                seconds = Integer.parseInt(secondsField.getString());
            } catch (Exception ignoringException) {
                // values parsed before the failure are still used
            }
            // Reverses populateFields: 0, 1 and 33 give ((0*24+1)*60+33)*60*1000 = 5,580,000. The
            // first product is still int, which holds because each field takes at most three
            // digits.
            GameLoop.elapsedTime = ((hours * constants[5] + minutes)
                    * 60L + seconds) * 60L * 1000L;
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        GameCanvas.instance.setFullScreenMode(constants[6] != 0);
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

}
