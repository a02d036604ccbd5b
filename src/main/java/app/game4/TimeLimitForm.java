/*
 * A single-instance form that edits CommandDispatcher.lastTimestamp, a millisecond value, through
 * three numeric fields. fillFields splits the current value across the fields and shows the form.
 * The OK command combines the fields back into milliseconds and stores the result. Every command
 * returns to the game canvas in full-screen mode.
 */
package app.game4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.Form;

public final class TimeLimitForm extends Form implements CommandListener {
    private static TimeLimitForm instance;
    private TextField hoursField;
    private TextField minutesField;
    private TextField secondsField;
    private Command okCommand;

    static {
        Static.regClass(17);
        initStatic();
    }

    /**
     * Created on first use and reused afterwards; fillFields refreshes the fields each time the
     * form is shown.
     */
    public static TimeLimitForm getInstance() {
        if (instance == null)
            instance = new TimeLimitForm();
        return instance;
    }

    public final void commandAction(Command command, Displayable d) {
		if (command == okCommand) {
		    int h = 0, m = 0, s = 0;
		    try {
		    	h = Integer.parseInt(hoursField.getString());
		    	m = Integer.parseInt(minutesField.getString());
		    	s = Integer.parseInt(secondsField.getString());
		    } catch (Exception e) {
		    	// values parsed so far are kept
		    }
		
		    // This is the inverse of fillFields. For example, h=1, m=2, s=3 gives (24+2)*60+3 =
		    // 1563 units of 60000 ms, or 93,780,000 ms. The 60L factor moves the sum into long
		    // arithmetic before it can overflow an int.
		    CommandDispatcher.lastTimestamp = ((h * 24 + m) * 60L + s) * 60L * 1000L;
		}	

		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
		((Canvas) GameCanvas.instance).setFullScreenMode(true);
    }

    public final void fillFields() {
		// Traced with 93,780,000 ms, t is 1563. The last field gets 1563 % 60 = 3, the middle
		// field 26 % 24 = 2 and the first field 26 / 24 = 1, matching the values commandAction
		// combined. Any remainder below 60000 ms is dropped.
		long t = CommandDispatcher.lastTimestamp / 60000;
		secondsField.setString(String.valueOf(t % 60));
		t /= 60;
		minutesField.setString(String.valueOf(t % 24));
		t /= 24;
		hoursField.setString(String.valueOf(t));
		Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public static void initStatic() {}

    public TimeLimitForm() {
        super(StringDecoder.decode(""));

        // Constraint 2 is TextField.NUMERIC, with at most 3 characters per field.
        append(hoursField = 
			new TextField(StringDecoder.decode(""), "", 3, 2)
		);

		append(minutesField = 
			new TextField(StringDecoder.decode(""), "", 3, 2)
		);

        append(secondsField = 
			new TextField(StringDecoder.decode(""), "", 3, 2)
		);

        addCommand(okCommand = new Command(
        	StringDecoder.decode(""), 
        	Command.OK,
        	0));

        addCommand(new Command(StringDecoder.decode(""),
        	Command.EXIT, 
        	0));

        setCommandListener(this);
    }

	public static void clears() {
	}
}
