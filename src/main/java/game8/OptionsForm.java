/*
 * Holds four on/off settings in public static flags, loads them from a single record-store entry
 * when the class initializes, and lets the player edit them on a form of toggle items. The static
 * block runs cinitclone, which fills the constants table before anything reads it, so the Command
 * fields and the constructor can index it. show copies the flags into the choices. commandAction
 * copies them back, writes four booleans as one record and returns to the game canvas.
 */
package game8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class OptionsForm
		implements CommandListener {

	private final Form form =
			new Form(StringDecoder.decode(""));
	private final ChoiceGroup choices;

	public static boolean firstOption;
	public static boolean secondOption;
	public static boolean thirdOption;
	public static boolean musicOn;

	private static RecordStore recordStore;
	private static ByteArrayOutputStream bos;
	private static DataOutputStream dos;
	/**
	 * Filled by initConstants. Entry 0 is the item count 4, and entries 1 to 4 hold the item
	 * indices 0 to 3. The value 1 also serves as true, as record ID 1 and as command priority.
	 */
	private static int[] constants;

	private final Command okCommand = new Command(
			StringDecoder.decode(""),
			Command.OK,
			constants[1]);

	private final Command cancelCommand = new Command(
			StringDecoder.decode(""),
			Command.CANCEL,
			constants[1]);

	private static DataInputStream dis;
	private static ByteArrayInputStream bis;

	public static void cinitclone() {
		initConstants();
		// These defaults stay when no record exists or reading fails, and only thirdOption starts
		// true.
		firstOption =
				constants[4] != 0;

		thirdOption =
				constants[1] != 0;
		musicOn =
				constants[4] != 0;
		secondOption =
				constants[4] != 0;

		try {
			recordStore =
					lib.RecordStore.lpenRecordStore(
							StringDecoder.decode(""),
							constants[1] != 0);

			// A store with no records keeps the defaults. Otherwise record ID 1 holds the flags in
			// the order first, third, music, second, which matches item indices 0 to 3.
			if (isNonZero(recordStore.getNumRecords())) {
				bis =
						new ByteArrayInputStream(
								recordStore.getRecord(
										constants[1]));

				dis =
						new DataInputStream(bis);

				firstOption = dis
						.readBoolean();
				thirdOption = dis
						.readBoolean();
				musicOn = dis
						.readBoolean();
				secondOption = dis
						.readBoolean();
			}

			// Any exception, including a record shorter than four bytes, is swallowed, and flags
			// read before the failure keep their new values.
			recordStore.closeRecordStore();
		} catch (Exception e) {
		}
	}

	public final void show() {
		form.append(
				choices);

		((Displayable) form).addCommand(
				okCommand);
		((Displayable) form).addCommand(
				cancelCommand);
		((Displayable) form).setCommandListener(
				this);
		// Item 0 is firstOption, 1 is thirdOption, 2 is musicOn and 3 is secondOption, and
		// commandAction reads them back with the same index mapping.
		choices.setSelectedIndex(
				constants[4],
				firstOption);
		choices.setSelectedIndex(
				constants[1],
				thirdOption);
		choices.setSelectedIndex(
				constants[3],
				musicOn);
		choices.setSelectedIndex(
				constants[2],
				secondOption);
		showScreen(form);
	}

private static boolean isNonZero(int i1) {
	return i1 != 0;
}

	public OptionsForm() {
		String title =
				StringDecoder.decode("");
		// Choice type 2 is Choice.MULTIPLE, so each of the four items toggles on its own.
		int choiceType =
				constants[3];
		String[] items =
				new String[constants[0]];
		items[constants[4]] =
				StringDecoder.decode("");
		items[constants[1]] =
				StringDecoder.decode("");
		items[constants[3]] =
				StringDecoder.decode("");
		items[constants[2]] =
				StringDecoder.decode("");
		choices =
				new ChoiceGroup(
						title,
						choiceType,
						items,
						null);
	}

private static boolean isZero(int i1) {
	return i1 == 0;
}

private static boolean isSame(Object o1, Object o2) {
	return o1 == o2;
}

	private static void showScreen(
			Displayable displayable) {
		Display
				.getDisplay(GameMidlet.instance)
				.setCurrent(
						displayable);
	}

private static void initConstants() {
	OptionsForm.constants = new int[5];
	OptionsForm.constants[0] = 4;
	OptionsForm.constants[1] = 1;
	OptionsForm.constants[2] = 3;
	OptionsForm.constants[3] = 2;
	OptionsForm.constants[4] = 0;
	   }

	final public void commandAction(
			Command command,
			Displayable displayable) {
		// Only OK saves, while any other command skips to the canvas switch at the end.
		if (isSame(command, okCommand)) {
			try {
				firstOption = choices
						.isSelected(
								constants[4]);
				thirdOption = choices
						.isSelected(
								constants[1]);
				musicOn = choices
						.isSelected(
								constants[3]);
				secondOption = choices
						.isSelected(
								constants[2]);
				bos =
						new ByteArrayOutputStream();
				dos =
						new DataOutputStream(bos);
				// Reset so the finally block closes only a store opened during this save.
				recordStore = null;
				try {
					dos.writeBoolean(
							firstOption);
					dos.writeBoolean(
							thirdOption);
					dos.writeBoolean(
							musicOn);
					dos.writeBoolean(
							secondOption);
					dos.flush();
					dos.close();
					bos.flush();
					recordStore =
							lib.RecordStore.lpenRecordStore(
									StringDecoder.decode(""),
									constants[1] != 0);
					// The array holds exactly four bytes, one per boolean.
					final byte[] arr =
							bos.toByteArray();
					bos.close();

					// The first save adds the record, which becomes ID 1, and later saves
					// overwrite ID 1 so the store keeps a single record.
					if (isZero(recordStore
							.getNumRecords())) {
						recordStore.addRecord(
								arr,
								constants[4],
								arr.length);
					} else {
						recordStore.setRecord(
								constants[1],
								arr,
								constants[4],
								arr.length);
					}

					GameCanvas.showText(
							StringDecoder.decode(""));
				} catch (Exception ex) {
				} finally {
					if (recordStore != null) {
						try {
							recordStore.closeRecordStore();
						} catch (Exception ex) {
						}
					}
				}
			} catch (NumberFormatException ex) {
			}
		}
		// Runs for every command, so the form is left even when saving failed.
		showScreen(GameCanvas2.getInstance());
	}

	static {
		Static.regClass(69);
		cinitclone();
	}

	public static void clears() {
	}

}
