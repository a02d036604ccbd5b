/*
 * Holds a numeric time limit and a name in public statics and loads them from record 1 of a record
 * store when the class is initialized. A two-field form edits them. show appends both fields and
 * commands and displays the form. The save command parses the fields into the statics, writes them
 * back as one record and reports through GameScreen2, and every command ends on GameCanvas.
 */
package game7;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import javax.microedition.lcdui.Form;

public final
class NameValueForm
implements CommandListener
{

	private
	Form form =new Form (StringDecoder.decode (""));

	/**
	 * The time field is built with the object and filled from timeLimit as it stands then, so a
	 * form created before a save shows the older value. It has a maximum length of 500 and the
	 * MIDP NUMERIC constraint.
	 */
	private
	TextField

		nameField,

		timeField =
			new TextField (
				StringDecoder.decode ("")
				,String
					.valueOf (timeLimit),
				constants [0],
				constants [1]
			)
	;

	private
	Command

		saveCommand,
		cancelCommand
	;

	private static
	ByteArrayOutputStream buffer;

	private static
	RecordStore store;

	private static
	DataOutputStream writer;

	public static
	long timeLimit;

	public static
	String nameText;

	private static
	ByteArrayInputStream

		inBuffer;

	private static
	DataInputStream reader;

	private static
	int[]

		constants;

	private static
	void initConstants () {

		constants =new int [7];

		constants [0] = 500;

		constants [1] = 2;

		constants [2] = 10000;

		constants [3] = 1;

		constants [4] = 4;

		constants [5] = 7;

		constants [6] = 0;

	}

	static {

		Static.regClass (5);

		cinitclone ();

	}

	/**
	 * The default limit is 62000, and the name stays null until a record is read. The record is an
	 * 8-byte long followed by a length-prefixed UTF string, read in that order.
	 */
	public static
	void cinitclone () {

		initConstants ();

		timeLimit =
			62000L;

		try {

			store =lib.RecordStore.kpenRecordStore (
				StringDecoder.decode (""),
				true
			);

			if (store.getNumRecords () != 0) {

				inBuffer =new ByteArrayInputStream (
					store.getRecord (1)
				);

				reader =new DataInputStream (
					inBuffer
				);

				timeLimit =reader.readLong ();

				nameText =reader.readUTF ();

			}

			store.closeRecordStore ();

		} catch (Exception E) {

			// without a stored record the defaults stay

		}

	}

	public
	NameValueForm () {

		nameField =
			new TextField (
				StringDecoder.decode (""),
				nameText,
				constants [2],
				constants [3]
			);

		saveCommand =new Command (
			StringDecoder.decode (""),
			constants [4],
			constants [3]
		);

		cancelCommand =new Command (
			StringDecoder.decode (""),
			constants [5],
			constants [3]
		);

	}

	private static
	void showScreen (

		final
		Displayable screen

	) {

		lib.Display.getDisplay (

			GameMidlet.instance

		).

		setCurrent (

			screen

		);

	}

	public
	void show () {

		form.append (

			timeField

		);

		form.append (

			nameField

		);

		form.addCommand (
			saveCommand
		);

		form.addCommand (
			cancelCommand
		);

		form.setCommandListener (
			this
		);

		showScreen (
			form
		);

	}

	public
	void commandAction (

		final
		Command command,

		final
		Displayable displayable

	) {

		if (
			command == saveCommand
		) {

			// Both statics are updated before the write, so they hold the new values even if
			// storing fails.
			timeLimit =
				Long.parseLong (
					timeField.getString ()
				);

			nameText =
				nameField.getString ();

			try {

				buffer =
					new ByteArrayOutputStream ();

				writer =
					new DataOutputStream (
						buffer
					);

				writer.writeLong (
					timeLimit
				);

				writer.writeUTF (
					nameText
				);

				writer.flush ();

				writer.close ();

				buffer.flush ();

				store =lib.RecordStore.kpenRecordStore (
					StringDecoder.decode (""),
					true
				);

				// Closing a ByteArrayOutputStream has no effect, so toByteArray below still
				// returns the written bytes. For the name "ab" that is 8 + 2 + 2 = 12 bytes.
				buffer.close ();

				if (store.getNumRecords () == 0) {

					store.addRecord (

						buffer.toByteArray (),

						0,

						buffer.toByteArray ().length

					);

				} else {

					store.setRecord (
						1,
						buffer.toByteArray (),
						0,
						buffer.toByteArray ().length
					);

				}

			} catch (Exception E) {

				// a failed save still shows the message below

			} finally {

				try {

					store.closeRecordStore ();

				} catch (Exception E) {
				}

			}

			GameScreen2.showText (
				StringDecoder.decode ("")
			);

		}

		showScreen (
			GameCanvas.getInstance ()
		);

	}

	public
	static
	void clears () {

	}

}
