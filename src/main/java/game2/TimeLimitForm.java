/*
 * Edits GameState.elapsedMillis as days, hours and minutes on one shared form. populateFields
 * splits the current milliseconds into the three fields and shows the form; the OK command turns
 * them back into milliseconds, and every command returns to the game canvas in full-screen mode.
 */
package game2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.Form;

public final class TimeLimitForm extends Form implements CommandListener {

	/**
	 * Created lazily by getInstance, so the same form and its field contents are reused each time.
	 */
	private static TimeLimitForm instance;
	private static int[] constants; 
	private TextField daysField;
	private TextField hoursField;
	private TextField minutesField;
	private Command okCommand;

	static {
		Static.regClass(17);
		cinitclone();
	}

	private static boolean isNull(Object a){
		return a==null;
	}
	private static boolean isSame(Object a,Object b){
		return a==b;
	}
	public static void cinitclone(){
		initConstants();
	}
	private static void initConstants(){
		constants=new int[7];
		constants[0]=3;
		constants[1]=2;
		constants[2]=4;
		constants[3]=0;
		constants[4]=7;
		constants[5]=24;
		constants[6]=1;
	}
	public TimeLimitForm() {
		super(StringDecryptor.decode("") );
		// Each field is numeric (constraint 2) and holds up to 3 digits.
		this.append(this.daysField = new TextField(StringDecryptor.decode(""), "",constants[0], constants[1]));
		this.append(this.hoursField = new TextField(StringDecryptor.decode(""), "", constants[0], constants[1]));
		this.append(this.minutesField = new TextField(StringDecryptor.decode(""), "",constants[0], constants[1]));
		this.addCommand(this.okCommand = new Command(StringDecryptor.decode(""), constants[2], constants[3]));
		this.addCommand(new Command(StringDecryptor.decode(""), constants[4], constants[3]));
		this.setCommandListener(this);
	}

	public static TimeLimitForm getInstance() {
		if (isNull(instance)) {
			instance = new TimeLimitForm();
		}

		return instance;
	}

	public final void commandAction(Command command, Displayable displayable) {
		// For 1 day, 2 hours and 30 minutes: 1*24 + 2 = 26 hours, 26*60 + 30 = 1590 minutes, and
		// 1590 * 60000 = 95,400,000 ms; the 60L moves the arithmetic to long before the
		// millisecond step.
		if (isSame(command, this.okCommand)) {
			int days=constants[3];
			int hours=constants[3];
			int minutes=constants[3];
			// If one field fails to parse, the fields before it keep their parsed values and the
			// rest stay 0; for example days 1, hours 2 and an empty minutes field give 26 hours.
			try {
				days = Integer.parseInt(this.daysField.getString());
				hours = Integer.parseInt(this.hoursField.getString());
				minutes = Integer.parseInt(this.minutesField.getString());

			} catch (Exception e) {
			}
			// days, hours and minutes converted to milliseconds
			GameState.elapsedMillis =((days * constants[5] + hours) * 60L + minutes) * 60L * 1000L;
		}

		// Any other command leaves elapsedMillis unchanged; both paths also turn on full-screen
		// mode on the canvas.
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
		((Canvas) GameCanvas.instance).setFullScreenMode(constants[6] != 0);
	}

	public final void populateFields() {
		// For 95,400,000 ms: 1590 total minutes, 1590 % 60 = 30 minutes, 1590 / 60 = 26 hours, 26
		// % 24 = 2 hours and 26 / 24 = 1 day; days are not capped.
		long totalMinutes = GameState.elapsedMillis / 60000L;
		this.minutesField.setString(String.valueOf(totalMinutes % 60L));
		long totalHours = totalMinutes / 60L;
		long hours = totalHours % 24L;
		this.hoursField.setString(String.valueOf(hours));
		totalHours = totalHours / 24L;
		this.daysField.setString(String.valueOf(totalHours));
		Display.getDisplay(GameMidlet.instance).setCurrent(this);
	}

	public static void clears(){}
}
