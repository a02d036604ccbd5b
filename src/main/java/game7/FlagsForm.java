/*
 * Keeps four on/off settings in public statics and loads them from the first record of a record
 * store when the class is initialized. The player changes and saves them through a checkbox form.
 * show copies the statics into the checkboxes and displays the form. The save command copies the
 * checkboxes back into the statics, writes them as four booleans and reports through GameScreen2,
 * and both commands return to GameCanvas. The read in cinitclone and the write in commandAction
 * must keep the same field order.
 */
package game7;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import javax.microedition.lcdui.Form;

public final
class FlagsForm
implements CommandListener
{

	private final
	Form form =new Form (StringDecoder.decode (""));

	private final
	ChoiceGroup optionsGroup;

	private final
	Command

		saveCommand =
			new Command (
				StringDecoder.decode (""),
				constants [0],
				constants [1]
			),

		backCommand =
			new Command (
				StringDecoder.decode (""),
				constants [2],
				constants [1]
			)

	;

	public static
	boolean

		vibrateOn,
		soundOn,
		fullScreen,
		showHints
	;

	private static
	ByteArrayOutputStream buffer;

	private static
	RecordStore store;

	private static
	DataInputStream reader;

	private static
	DataOutputStream writer;

	private static
	ByteArrayInputStream inBuffer;

	private static
	int[]

		constants;

	/**
	 * Index 0 is the label count. Indexes 4, 1, 3 and 2 are the checkbox positions of sound,
	 * vibrate, full screen and hints, and 4 and 1 also yield the false and true defaults. Indexes
	 * 0 and 2 double as the OK and CANCEL command types, and 1 as their priority.
	 */
	private static
	void initConstants () {

		constants =new int [5];

		constants [0] = 4;

		constants [1] = 1;

		constants [2] = 3;

		constants [3] = 2;

		constants [4] = 0;

	}

	static {

		Static.regClass (69);

		cinitclone ();

	}

	/**
	 * By default vibrate is on and the other three are off. A stored record then overrides them in
	 * the order sound, vibrate, full screen, hints. If a read fails partway, the values already
	 * read stay and the rest keep their defaults.
	 */
	public static
	void cinitclone () {

		initConstants ();

		soundOn =
			constants [4]
			!= 0;

		vibrateOn =
			constants [1]
			!= 0;

		fullScreen =constants [4]
		!= 0;

		showHints =constants [4]
		!= 0;

		try {

			store =lib.RecordStore.kpenRecordStore (
				StringDecoder.decode (""),
				true
			);

			if (store.getNumRecords () != 0) {

				// Record id 1 is the id the store gives the first record added, which is how
				// commandAction creates it.
				inBuffer =new ByteArrayInputStream (
					store.getRecord (1)
				);

				reader =new DataInputStream (
					inBuffer
				);

				soundOn =reader.readBoolean ();

				vibrateOn =reader.readBoolean ();

				fullScreen =reader.readBoolean ();

				showHints =reader.readBoolean ();

			}

			store.closeRecordStore ();

		} catch (Exception E) {

			// without a stored record the defaults stay

		}

	}

	public
	FlagsForm () {

		/*
			Optionen-Gruppe erstellen
		*/

		String title =
			StringDecoder.decode ("");

		String[] labels =
			new String [

				constants [0]

			];

		labels [0] = StringDecoder.decode ("");

		labels [1] = StringDecoder.decode ("");

		labels [2] = StringDecoder.decode ("");

		labels [3] = StringDecoder.decode ("");

		optionsGroup =

			new ChoiceGroup (

				title,

				ChoiceGroup.MULTIPLE,

				labels,

				null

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

			optionsGroup

		);

		form.addCommand (
			saveCommand
		);

		form.addCommand (
			backCommand
		);

		form.setCommandListener (
			this
		);

		// Checkbox positions 0 to 3 follow the label order built in the constructor.
		optionsGroup.setSelectedIndex (

			constants [4],

			soundOn

		);

		optionsGroup.setSelectedIndex (

			constants [1],

			vibrateOn

		);

		optionsGroup.setSelectedIndex (

			constants [3],

			fullScreen

		);

		optionsGroup.setSelectedIndex (

			constants [2],

			showHints

		);

		showScreen (
			form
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

			try {

				// The statics change here even if the store write below fails.
				soundOn =
					optionsGroup.isSelected (
						constants [4]
					);

				vibrateOn =
					optionsGroup.isSelected (
						constants [1]
					);

				fullScreen =
					optionsGroup.isSelected (
						constants [3]
					);

				showHints =
					optionsGroup.isSelected (
						constants [2]
					);

				buffer =
					new ByteArrayOutputStream ();

				writer =
					new DataOutputStream (
						buffer
					);

				try {

					writer.writeBoolean (
						soundOn
					);

					writer.writeBoolean (
						vibrateOn
					);

					writer.writeBoolean (
						fullScreen
					);

					writer.writeBoolean (
						showHints
					);

					writer.flush ();

					writer.close ();

					buffer.flush ();

					store =lib.RecordStore.kpenRecordStore (
						StringDecoder.decode (""),
						true
					);

					byte[] data =
						buffer.toByteArray ();

					buffer.close ();

					// The first save adds record 1 and later saves overwrite it, so the store
					// holds a single 4-byte record.
					if (store.getNumRecords () == 0) {

						store.addRecord (
							data,
							0,
							data.length
						);

					} else {

						store.setRecord (
							1,
							data,
							0,
							data.length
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

			} catch (NumberFormatException NFE) {

				showScreen (
					GameCanvas.getInstance ()
				);

				return;

			}

		}

		// Reached after a save and for the back command alike.
		showScreen (
			GameCanvas.getInstance ()
		);

	}

	public
	static
	void clears () {

	}

}
