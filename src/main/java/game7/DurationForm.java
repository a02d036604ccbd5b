/*
 * Lets the player view and edit ClientLoop.elapsedTime as three numeric text fields.
 * populateFields splits the stored milliseconds into the three fields and shows the form. The OK
 * command joins them back into milliseconds, and every command then returns to GameCanvas in
 * full-screen mode. The static block fills constants before any instance exists, because the
 * constructor reads them for field sizes and command types.
 */
package game7;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Form;

public final
class DurationForm
extends Form
implements CommandListener
{

	private Command
		okCommand;

	private TextField
		hoursField,
		minutesField,
		secondsField;

	private static DurationForm
		instance;

	private static
	int[]

		constants;

	/**
	 * Index 0 is each field's maximum length and 1 the MIDP NUMERIC constraint. Indexes 2 and 4
	 * are the OK and STOP command types and 3 is their priority. Index 5 is the multiplier between
	 * the first two fields, and 6 is the full-screen flag.
	 */
	private static
	void initConstants () {

		constants =new int [7];

		constants [0] =
			3;

		constants [1] =
			2;

		constants [2] =
			4;

		constants [3] =
			0;

		constants [4] =
			7;

		constants [5] =
			24;

		constants [6] =
			1;

	}

	static {

		Static.regClass (17);

		cinitclone ();

	}

	public static
	void cinitclone () {

		initConstants ();

	}

	/**
	 * Creates one shared form on the first call. Later calls return that same form with whatever
	 * its fields last held.
	 */
	public static
	DurationForm getInstance () {

		if (instance ==null)
			instance =new DurationForm ();

		return instance;

	}

	public
	DurationForm () {

		super (StringDecoder.decode (""));

		append (

			hoursField =
				new TextField (
					StringDecoder.decode (""),
					"",
					constants [0],
					constants [1]
				)

		);

		append (

			minutesField =
				new TextField (
					StringDecoder.decode (""),
					"",
					constants [0],
					constants [1]
				)

		);

		append (

			secondsField =
				new TextField (
					StringDecoder.decode (""),
					"",
					constants [0],
					constants [1]
				)

		);

		addCommand (

			okCommand =
				new Command (
					StringDecoder.decode (""),
					constants [2],
					constants [3]
				)

		);

		addCommand (

			new Command (
				StringDecoder.decode (""),
				constants [4],
				constants [3]
			)

		);

		setCommandListener (
			this
		);

	}

	public
	void commandAction (

		final
		Command

			command,

		final
		Displayable

			displayable

	) {

		if (
			command == okCommand
		) {

			int hours = 0,
				minutes = 0,
				seconds = 0;

			// Parsing stops at the first field that fails, so with hours "x" and minutes "5" the
			// minutes still count as 0.
			try {

				hours =Integer.parseInt (
					hoursField.getString ()
				);

				minutes =
					Integer.parseInt (
						minutesField.getString ()
					);

				seconds =
					Integer.parseInt (
						secondsField.getString ()
					);

			} catch (Exception nfe) {

				// fields not parsed count as 0

			}

			// Example: fields 1, 2 and 3 give ((1*24+2)*60+3)*60*1000 = 93780000. populateFields
			// divides by 60000 and takes the remainders by 60 and 24 to turn that back into 1, 2
			// and 3.
			ClientLoop
				.elapsedTime =

					((hours * constants [5] + minutes) * 60L + seconds) * 60L
					* 1000L;

		}

		lib.Display.getDisplay (

			GameMidlet.instance

		).

		setCurrent (

			GameCanvas.instance

		);

		GameCanvas.instance
			.setFullScreenMode (

				constants [6] != 0

			);

	}

	public

	void populateFields (

	) {

		long

			seconds =
				ClientLoop.elapsedTime / 60000L;

		secondsField.setString (
			String.valueOf (
				seconds % 60L
			)
		);

		long
			minutes =
				seconds
					/ 60L;

		minutesField.setString (
			String.valueOf (
				minutes % 24L
			)
		);

		long hours =minutes / 24L;

		hoursField.setString (String.valueOf (hours));

		lib.Display.getDisplay (

			GameMidlet.instance

		).

		setCurrent (

			this

		);

	}

	public
	static
	void clears () {

	}

}
