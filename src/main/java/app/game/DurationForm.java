/*
 * Lets the user enter a span as days, hours and minutes and keeps it in
 * CommandHandler.lastSendTime as milliseconds. One shared form comes from getInstance.
 * updateFields splits the current value into the three fields and shows the form. On the OK
 * command, commandAction rebuilds the total, and any command then hands the screen back to
 * GameCanvas in full-screen mode.
 */
package app.game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.Form;

public final class DurationForm extends Form implements CommandListener {

    private TextField daysField;
    /**
     * Created lazily by getInstance, so the midlet reuses one form and its fields.
     */
    private static DurationForm instance;
    private TextField hoursField;
    private TextField minutesField;
    private Command okCommand;
    private static int[] intConstants;
    
    // Clinit
    static {
        Static.regClass(17);
        // Fills intConstants, which the constructor and commandAction index into, so it has to run
        // before the first instance is built.
        cinitclone();
    }
    
    public static DurationForm getInstance() {
        if (isNull(DurationForm.instance)) {
            DurationForm.instance = new DurationForm();
        }
        return DurationForm.instance;
    }
    
    public DurationForm() {
        super(StringDecryptor.decode(""));
        // Each field takes at most 3 characters under constraint 2, which MIDP defines as NUMERIC,
        // so days tops out at 999.
        this.daysField = new TextField(StringDecryptor.decode(""), "", DurationForm.intConstants[0], DurationForm.intConstants[1]);
        this.append(this.daysField);
        this.hoursField = new TextField(StringDecryptor.decode(""), "", DurationForm.intConstants[0], DurationForm.intConstants[1]);
        this.append(this.hoursField);
        this.minutesField = new TextField(StringDecryptor.decode(""), "", DurationForm.intConstants[0], DurationForm.intConstants[1]);
        this.append(this.minutesField);
        ((Displayable) this).addCommand(this.okCommand = new Command(StringDecryptor.decode(""), DurationForm.intConstants[2], DurationForm.intConstants[3]));
        ((Displayable) this).addCommand(new Command(StringDecryptor.decode(""), DurationForm.intConstants[4], DurationForm.intConstants[3]));
        ((Displayable) this).setCommandListener(this);
    }
    
    public final void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.okCommand)) {
            // All three start at 0. If a parse fails, the values parsed before it are kept and the
            // rest stay 0, so days "1" with hours "x" gives 86,400,000 ms.
            int days = DurationForm.intConstants[3];
            int hours = DurationForm.intConstants[3];
            int minutes = DurationForm.intConstants[3];
            // For 1 day, 2 hours and 3 minutes the sum below is (60 * (24 * 1 + 2) + 3) * 60000,
            // that is 1563 minutes or 93,780,000 ms.
            try {
                days = Integer.parseInt(this.daysField.getString());
                hours = Integer.parseInt(this.hoursField.getString());
                minutes = Integer.parseInt(this.minutesField.getString());
            } catch (Exception ex) {
            }
            // days, hours and minutes in milliseconds
            CommandHandler.lastSendTime = ((60L * (DurationForm.intConstants[5] * days + hours) + minutes) * 60L * 1000L);
        }
        // Runs for every command, so the second command returns without changing the stored value.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        ((Canvas) GameCanvas.instance).setFullScreenMode(DurationForm.intConstants[6] != 0);
    }
    
    public final void updateFields() {
        long lastSendTime = CommandHandler.lastSendTime;
        // Reverses commandAction: 93,780,000 ms gives 1563 minutes, so minutes 3, hours 26 % 24 =
        // 2 and days 26 / 24 = 1; anything under a minute is dropped.
        final long minutes = lastSendTime / 60000L;
        this.minutesField.setString(String.valueOf(minutes % 60L));
        final long hours = minutes / 60L;
        this.hoursField.setString(String.valueOf(hours % 24L));
        this.daysField.setString(String.valueOf(hours / 24L));
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }
    
    private static boolean isNull(final Object obj) {
        return obj == null;
    }
    
    private static boolean isSame(final Object obj1, final Object obj2) {
        return obj1 == obj2;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        intConstants = new int[7];
        intConstants[0] = 3;
        intConstants[1] = 2;
        intConstants[2] = 4;
        intConstants[3] = 0;
        intConstants[4] = 7;
        intConstants[5] = 24;
        intConstants[6] = 1;
    }

    public static void clears() {
    }
}
