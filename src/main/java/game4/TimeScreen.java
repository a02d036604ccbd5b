/*
 * Singleton form that shows and edits ActionQueue.lastTime, a millisecond count, split into three
 * numeric fields. showValues fills the fields from lastTime and displays the form. The OK command
 * rebuilds lastTime from the fields, and any command then shows the game canvas in full-screen
 * mode. By the arithmetic, the fields hold whole days, hours within the day and minutes within the
 * hour, whatever their names say; seconds are dropped.
 */
package game4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.Form;

public final class TimeScreen extends Form implements CommandListener {
    private static TimeScreen instance;
    private static int[] constants;
    private TextField hoursField;
    private TextField minutesField;
    private TextField secondsField;
    private Command okCommand;
    static {
        Static.regClass(17);
        cinitclone();
    }

    /**
     * Creates the instance on the first call and returns that same instance on later calls.
     */
    public static TimeScreen getInstance() {
        if (TimeScreen.isNull(instance)) {
            instance = new TimeScreen();
        }
        return instance;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public TimeScreen() {
        super(StringDecryptor.decrypt(""));
        // Each field takes up to three characters with constraint 2 (TextField.NUMERIC), which
        // caps input at 999.
        this.append(this.hoursField = new TextField(StringDecryptor.decrypt(""), "", constants[0], constants[1]));
        this.append(this.minutesField = new TextField(StringDecryptor.decrypt(""), "", constants[0], constants[1]));
        this.append(this.secondsField = new TextField(StringDecryptor.decrypt(""), "", constants[0], constants[1]));
        this.addCommand(this.okCommand = new Command(StringDecryptor.decrypt(""), constants[2], constants[3]));
        this.addCommand(new Command(StringDecryptor.decrypt(""), constants[4], constants[3]));
        this.setCommandListener(this);
    }

    private static boolean isSame(Object o, Object o2) {
        return o == o2;
    }

    /**
     * If a field fails to parse, the condition in the catch block is false, so control falls
     * through. Fields parsed before it keep their values, the rest stay 0, and lastTime is still
     * overwritten.
     */
    public final void commandAction(Command command, Displayable d) {
        if (TimeScreen.isSame(command, this.okCommand)) {
            int hours = constants[3];
            int minutes = constants[3];
            int seconds = constants[3];
            try {
                hours = Integer.parseInt(this.hoursField.getString());
                minutes = Integer.parseInt(this.minutesField.getString());
                seconds = Integer.parseInt(this.secondsField.getString());
            }
            catch (Exception e) {
                "".length();
                if ("   ".length() > ((216 ^ 185 ^ (26 ^ 16)) & (52 ^ 20 ^ (53 ^ 37) ^ -" ".length()))) {
                    return;
                }
            }
            // constants[5] is 24. Example: fields 1, 2, 3 give (1*24+2)*60+3 = 1563 minutes, then
            // 1563*60*1000 = 93,780,000 ms.
            ActionQueue.lastTime = (hours * constants[5] + minutes) * 60L + seconds;
            ActionQueue.lastTime *= 60;
            ActionQueue.lastTime *= 1000;
        }
        Display.getDisplay(GameMidlet.instance).setCurrent((Displayable)GameCanvas.instance);
        ((Canvas)GameCanvas.instance).setFullScreenMode(constants[6] != 0);
    }

    /**
     * Reverses commandAction. 93,780,000 ms gives 1563 minutes, so the third field shows 3, the
     * second shows 26 % 24 = 2 and the first shows 26 / 24 = 1. Any part below a full minute is
     * truncated.
     */
    public final void showValues() {
        long t = ActionQueue.lastTime / 60000;
        this.secondsField.setString(String.valueOf(t % 60));
        long totalHours = t / 60;
        this.minutesField.setString(String.valueOf(totalHours % 24));
        long totalDays = totalHours / 24;
        this.hoursField.setString(String.valueOf(totalDays));
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public static void cinitclone() {
        TimeScreen.initConstants();
    }

    private static void initConstants() {
        TimeScreen.constants = new int[7];
        TimeScreen.constants[0] = 3;
        TimeScreen.constants[1] = 2;
        TimeScreen.constants[2] = 4;
        TimeScreen.constants[3] = 0;
        TimeScreen.constants[4] = 43 ^ 44;
        TimeScreen.constants[5] = 128 ^ 152;
        TimeScreen.constants[6] = 1;
    }

    public static void clears() {
    }
}
