/*
 * Shows six numeric ClientLoop values in one form. On save it parses them back into ClientLoop,
 * stores them as one string through ScoreRecord.writeString and reports through GameScreen2. Three
 * of the fields start empty or with a fixed text when their value is -1. Three labels carry live
 * data: Config.rLabel and the current Unit's position. Every command ends by showing GameCanvas.
 */
package game7;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Form;

public final
class NumbersForm
extends Form
implements CommandListener
{

	private final
	Command

		saveCommand;

	private final
	TextField

		pField,
		qField,
		rField,
		sField,
		tField,
		cField
	;

	private static
	int[]

		constants;

	/**
	 * Index 0 serves as both the maximum length 2 and the MIDP NUMERIC constraint. Indexes 2 and 3
	 * are the longer maximum lengths 3 and 9. Indexes 4 and 6 are the OK and STOP command types,
	 * with priority taken from index 5.
	 */
	private static
	void initConstants () {

		constants =new int [7];

		constants [0] =

			2;

		constants [1] =
			-1;

		constants [2] =

			3

		;

		constants [3] =

			9

		;

		constants [4] = 4;

		constants [5] =

			0;

		constants [6] =

			7

		;

	}

	static {

		Static.regClass (121);

		cinitclone ();

	}

	public static
	void cinitclone () {

		initConstants ();

	}

	public
	NumbersForm () {

		super (StringDecoder.decode (""));

		// The MIDP TextField constructor rejects initial text longer than its maximum, so
		// playerCount must print in at most 2 characters, such as 0 to 99 or -9 to -1.
		append (

			pField =
				new TextField (
					StringDecoder.decode (""),
					String.valueOf (
						ClientLoop.playerCount
					),
					constants [0],
					constants [0]
				)

		);

		append (

			qField =
				new TextField (
					StringDecoder.decode (""),
					String.valueOf (
						ClientLoop.idleFrames
					),
					constants [0],
					constants [0]
				)

		);

		// A retryCount of -1 shows an empty field, which must be filled in before a save can parse
		// it.
		append (

			rField =
				new TextField (
					new StringBuffer (
						StringDecoder.decode ("")
					).append (

						Config.rLabel

					).

					append (
						""
					).

					toString (),

					notEqual (
						ClientLoop.retryCount,
						-1
					)

					?
						String
							.valueOf (
								ClientLoop.retryCount
							)

					:"",

					constants [2],

					constants [0]

				)

		);

		append (

			sField =
				new TextField (
					new StringBuffer (
						StringDecoder.decode ("")
					).append (

						Unit.getCurrent ()
							.posX

					).

					append (
						""
					).

					toString (),

					notEqual (
						ClientLoop.selectionCount,
						-1
					)

					?
						String
							.valueOf (
								ClientLoop.selectionCount
							)

					:StringDecoder.decode (""),

					constants [3],

					constants [0]
				)

		);

		append (

			tField =
				new TextField (
					new StringBuffer (
						StringDecoder.decode ("")
					).append (

						Unit.getCurrent ()
							.posY

					).

					append (
						""
					).

					toString (),

					notEqual (
						ClientLoop.tickPhase,
						-1
					)

					?
						String
							.valueOf (
								ClientLoop.tickPhase
							)

					:StringDecoder.decode (""),

					constants [3],

					constants [0]
				)

		);

		append (

			StringDecoder.decode ("")

		);

		append (

			cField =
				new TextField (
					StringDecoder.decode (""),
					String.valueOf (
						ClientLoop.newPoints
					),
					constants [0],
					constants [0]
				)

		);

		append (

			StringDecoder.decode ("")

		);

		addCommand (

			saveCommand =
				new Command (
					StringDecoder.decode (""),
					constants [4],
					constants [5]
				)

		);

		addCommand (

			new Command (
				StringDecoder.decode (""),
				constants [6],
				constants [5]
			)

		);

		setCommandListener (
			this
		);

	}

	public
	void show () {

		lib.Display.getDisplay (

			GameMidlet.instance

		).

		setCurrent (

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
			command == saveCommand
		) {

			// Fields are parsed in order. The first NumberFormatException leaves earlier
			// ClientLoop values already changed, skips the rest and the store write, and returns
			// to GameCanvas without a message.
			try {

				ClientLoop.playerCount =
					Integer.parseInt (
						pField.getString ()
					);

				ClientLoop.idleFrames =
					Integer.parseInt (
						qField.getString ()
					);

				ClientLoop.retryCount =
					Integer.parseInt (
						rField.getString ()
					);

				ClientLoop.selectionCount =
					Integer.parseInt (
						sField.getString ()
					);

				ClientLoop.tickPhase =
					Integer.parseInt (
						tField.getString ()
					);

				ClientLoop.newPoints =
					Long.parseLong (
						cField.getString ()
					);

				// newPoints is cast to int here, keeping only its low 32 bits: 5000000000 is
				// written as 705032704.
				ScoreRecord.writeString (

					StringDecoder.decode (""),

					new StringBuffer (

						""

					).

					append (

						ClientLoop.playerCount

					).

					append (

						""

					).

					append (

						ClientLoop.idleFrames

					).

					append (

						""

					).

					append (

						ClientLoop.retryCount

					).

					append (

						""

					).

					append (

						ClientLoop.selectionCount

					).

					append (

						""

					).

					append (

						ClientLoop.tickPhase

					).

					append (

						""

					).

					append (

						(int)ClientLoop.newPoints

					).

					toString ()

				);

				GameScreen2.showText (
					StringDecoder.decode ("")
				);

			} catch (NumberFormatException NFE) {

				lib.Display.getDisplay (

					GameMidlet.instance

				).

				setCurrent (

					GameCanvas.getInstance ()

				);

				return;

			}

		}

		// Reached after a successful save and for the other command alike.
		lib.Display.getDisplay (

			GameMidlet.instance

		).

		setCurrent (

			GameCanvas.getInstance ()

		);

	}

	/**
	 * True when the two ints differ. The constructor uses it to spot the -1 that selects the
	 * alternative initial text.
	 */
	private static
	boolean notEqual (

		final
		int candidate1,

		final
		int candidate2

	) {

		return	candidate1 != candidate2;

	}

	public
	static
	void clears () {

	}

}
