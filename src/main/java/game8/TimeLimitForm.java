/*
 * Edits GameState.timeLimit through three numeric fields on a single shared form. showCurrentTime
 * splits the stored milliseconds into the three fields and displays the form. On OK, commandAction
 * combines the fields back into milliseconds, then returns to the game canvas in full-screen mode.
 */
package game8;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.Form;

public final class TimeLimitForm
		extends Form
		implements CommandListener {

	private TextField hoursField;
	private TextField minutesField;
	private TextField secondsField;

	private Command okCommand;
	private static int[] constants;

	private static TimeLimitForm instance;
	/**
	 * Lazy singleton: the first call builds the form, and later calls return that same form.
	 */
	public static TimeLimitForm getInstance() { if(isNull(instance)) instance = new TimeLimitForm();return instance; }

	public TimeLimitForm() {
		super(StringDecoder.decode(""));

		// Constraint 2 is TextField.NUMERIC, and each field holds up to three characters.
		append(hoursField =
				new TextField(
						StringDecoder.decode(""),
						"",
						constants[0],
						constants[1]));
		append(minutesField =
				new TextField(
						StringDecoder.decode(""),
						"",
						constants[0],
						constants[1]));
		append(secondsField =
				new TextField(
						StringDecoder.decode(""),
						"",
						constants[0],
						constants[1]));
		addCommand(okCommand =
				new Command(
						StringDecoder.decode(""),
						constants[2],
						constants[3]));
		addCommand(new Command(
				StringDecoder.decode(""),
				constants[4],
				constants[3]));
		setCommandListener(this);
	}

private static boolean isNull(Object o1) {
	return o1 == null;
}

	private static boolean isSame(Object o1, Object o2) {
		return o1 == o2;
	}

	final public void commandAction(
			Command command,
			Displayable displayable) {
		if (isSame(command, okCommand)) {
			// Zero defaults mean a failed parse keeps the fields read before it and leaves the
			// rest at 0.
			int h = constants[3];
			int m = constants[3];
			int s = constants[3];
			// For example, entering 1, 2 and 3 gives ((1*24+2)*60+3)*60*1000 = 93780000. The first
			// 60L factor makes the sum a long before it can overflow int.
			try {
				h =
						Integer.parseInt(
								hoursField.getString());
				m =
						Integer.parseInt(
								minutesField.getString());
				s =
						Integer.parseInt(
								secondsField.getString());
			} catch (Exception e) {
			}
			// convert the entered values to milliseconds
			GameState.timeLimit =
					((h
							* constants[5]
							+ m) * 60L
							+ s)
							* 60L * 1000L;
		}
		// Runs for every command, and full-screen mode is turned on after the canvas is made
		// current.
		Display
				.getDisplay(GameMidlet.instance)
				.setCurrent(
						GameCanvas2.instance);
		((Canvas) GameCanvas2.instance)
				.setFullScreenMode(
						constants[6] != 0);
	}

private static void initConstants() {
	TimeLimitForm.constants = new int[7];
	TimeLimitForm.constants[0] = 3;
	TimeLimitForm.constants[1] = 2;
	TimeLimitForm.constants[2] = 4;
	TimeLimitForm.constants[3] = 0;
	TimeLimitForm.constants[4] = 7;
	TimeLimitForm.constants[5] = 24;
	TimeLimitForm.constants[6] = 1;
}

public final void showCurrentTime() {
		// This reverses the sum in commandAction. 93780000 gives 1563, which puts 3 in
		// secondsField, then 26 leaves 2 in minutesField and 1 in hoursField.
		long time =
				GameState.timeLimit / 60000;
		secondsField.setString(
				String.valueOf(time % 60));
		time /= 60;
		minutesField.setString(
				String.valueOf(time % 24));
		time /= 24;
		hoursField.setString(
				String.valueOf(time));
		Display
				.getDisplay(GameMidlet.instance)
				.setCurrent(
						this);
	}

public static void cinitclone() {
initConstants();
	}

	static {
		Static.regClass(17);
		cinitclone();
	}

public static void clears() {
	}

}
