/*
 * Lets the player view and edit a duration as days, hours and minutes, stored in
 * CommandProcessor.elapsedMillis. populateFields splits the stored milliseconds into three numeric
 * fields and shows the form. commandAction turns the fields back into milliseconds when the OK
 * command fires, and either command returns to the game canvas in full-screen mode. One shared
 * instance comes from getInstance, and the static initializer fills the constants array that the
 * constructor reads, so it must run before any instance is built.
 */
package game6;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.Form;

public final class DurationForm extends Form implements CommandListener
{
    private static DurationForm instance;
    private TextField daysField;
    private TextField hoursField;
    private TextField minutesField;
    private Command okCommand;
    private static int[] constants;

    /**
     * The form is created on the first call and the same object is returned afterwards, so its
     * fields and commands are built only once.
     */
    public static DurationForm getInstance()
    {
        if (isNull(DurationForm.instance))
        {
            DurationForm.instance = new DurationForm();
        }
        return DurationForm.instance;
    }

    public DurationForm()
    {
        super(StringDecoder.decode(""));
        // Each field allows up to 3 characters with constraint 2 (TextField.NUMERIC), so an entry
        // is at most 999.
        this.append(this.daysField = new TextField(StringDecoder.decode(""), "", DurationForm.constants[0], DurationForm.constants[1]));
        this.append(this.hoursField = new TextField(StringDecoder.decode(""), "", DurationForm.constants[0], DurationForm.constants[1]));
        this.append(this.minutesField = new TextField(StringDecoder.decode(""), "", DurationForm.constants[0], DurationForm.constants[1]));
        // OK has type 4 (Command.OK) and the second command has type 7 (Command.EXIT); both use
        // priority 0. The second command is not kept, so it is recognised only by not matching
        // okCommand.
        this.addCommand(this.okCommand = new Command(StringDecoder.decode(""), DurationForm.constants[2], DurationForm.constants[3]));
        this.addCommand(new Command(StringDecoder.decode(""), DurationForm.constants[4], DurationForm.constants[3]));
        this.setCommandListener(this);
    }

    public final void commandAction(final Command command, final Displayable displayable)
    {
        // Commands are matched by identity, so anything other than okCommand skips the update and
        // only navigates back.
        if (isSame(command, this.okCommand))
        {
            int n = DurationForm.constants[3];
            int n2 = DurationForm.constants[3];
            int n3 = DurationForm.constants[3];
            // a field that fails to parse leaves itself and the following ones at zero
            try
            {
                n = Integer.parseInt(this.daysField.getString());
                n2 = Integer.parseInt(this.hoursField.getString());
                n3 = Integer.parseInt(this.minutesField.getString());
            }
            catch (Exception ex) {}
            // Days are scaled by 24, then by 60 twice and by 1000. For example, 1 day, 2 hours and
            // 30 minutes gives 60 * (60 * 26 + 30) = 95400 seconds, or 95,400,000 ms. The 60L
            // factor moves the arithmetic to long before the larger products are formed.
            CommandProcessor.elapsedMillis = 1000L * (60L * (60L * (n * DurationForm.constants[5] + n2) + n3));
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        ((Canvas)GameCanvas.instance).setFullScreenMode(DurationForm.constants[6] != 0);
    }

    public final void populateFields()
    {
        // Time below a whole minute is dropped. For example, 5,400,000 ms becomes 90 minutes,
        // shown as 30 minutes, 1 hour and 0 days.
        long n = CommandProcessor.elapsedMillis / 60000L;
        this.minutesField.setString(String.valueOf(n % 60L));
        n /= 60L;
        this.hoursField.setString(String.valueOf(n % 60L));
        n /= 60L;
        this.daysField.setString(String.valueOf(n));
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    // Text field size and constraints, command types and priority, hours per day, full-screen flag
    private static void initConstants()
    {
        (DurationForm.constants = new int[7])[0] = "   ".length();
        DurationForm.constants[1] = "  ".length();
        DurationForm.constants[2] = 4;
        DurationForm.constants[3] = 0;
        DurationForm.constants[4] = 7;
        DurationForm.constants[5] = 24;
        DurationForm.constants[6] = " ".length();
    }

    private static boolean isNull(final Object o)
    {
        return o == null;
    }

    private static boolean isSame(final Object o, final Object o2)
    {
        return o == o2;
    }

    static {
        // The static block runs when the class is first used, so constants is ready before
        // getInstance can call the constructor.
        Static.regClass(17);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
    }
}
