/*
 * Keeps a numeric limit and a text label in public static fields, loads them from one stored
 * record during class initialization, and lets the player edit and save both. The static block
 * fills the constants table and then loads the record, so the numberField initializer and the
 * constructor see the loaded values. The record is an 8-byte long followed by a writeUTF string,
 * written and read in that order.
 */
package game8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class StoredValueForm
		implements CommandListener {

	private Form form =
			new Form(StringDecoder.decode(""));
	private TextField valueField;
	/**
	 * The initial text comes from limit at construction time. Constraint 2 is TextField.NUMERIC,
	 * with up to 500 characters.
	 */
	private TextField numberField =
			new TextField(
					StringDecoder.decode(""),
					String.valueOf(limit),
					constants[0],
					constants[1]);

	private static ByteArrayOutputStream bos;
	private static RecordStore recordStore;
	private static DataOutputStream dos;

	public static long limit;
	public static String label;

	private static ByteArrayInputStream bis;
	private static DataInputStream dis;
	private static int[] constants;

	private Command okCommand;
	private Command cancelCommand;

	public StoredValueForm() {
		// label stays null when no record was loaded, which gives an empty field. The field
		// accepts up to 10000 characters under constraint 1.
		valueField =
				new TextField(
						StringDecoder.decode(""),
						label,
						constants[2],
						constants[3]);

		okCommand =
				new Command(
						StringDecoder.decode(""),
						Command.OK,
						constants[3]);

		cancelCommand =
				new Command(
						StringDecoder.decode(""),
						Command.EXIT,
						constants[3]);
	}

	public static void cinitclone() {
		initConstants();

		// This default is kept when the store is empty or reading throws before readLong finishes.
		limit = 62000L;

		try {
			recordStore =
					lib.RecordStore.lpenRecordStore(
							StringDecoder.decode(""),
							constants[3] != 0);

			// Reads record ID 1, the record that commandAction adds on the first save.
			if (isNonZero(recordStore.getNumRecords())) {
				bis =
						new ByteArrayInputStream(
								recordStore.getRecord(
										constants[3]));

				dis =
						new DataInputStream(bis);

				limit = dis.readLong();
				label = dis.readUTF();
			}

			recordStore.closeRecordStore();
		} catch (Exception e) {
		}
	}

	public final void show() {
		form.append(
				numberField);
		form.append(
				valueField);
		((Displayable) form).addCommand(
				okCommand);
		((Displayable) form).addCommand(
				cancelCommand);
		((Displayable) form).setCommandListener(
				this);
		showScreen(form);
	}

	private static void showScreen(
			Displayable displayable) {
		Display
				.getDisplay(GameMidlet.instance)
				.setCurrent(
						displayable);
	}

private static boolean isZero(int i1) {
	return i1 == 0;
}

private static boolean isSame(Object o1, Object o2) {
	return o1 == o2;
}

private static boolean isNonZero(int i1) {
	return i1 != 0;
}

final public void commandAction(
			Command command,
			Displayable displayable) {
		if (isSame(command, okCommand)) {
			try {
				// An unparsable number keeps the previous limit, and the save still goes ahead
				// with it.
				limit =
						Long.parseLong(numberField.getString());
			} catch (NumberFormatException e) {
			}
			label =
					valueField.getString();
			recordStore = null;
			try {
				bos =
						new ByteArrayOutputStream();
				dos =
						new DataOutputStream(bos);
				// writeUTF puts a two-byte length before the text, which matches readUTF in
				// cinitclone.
				dos.writeLong(limit);
				dos.writeUTF(label);
				dos.flush();
				dos.close();
				bos.flush();
				recordStore =
						lib.RecordStore.lpenRecordStore(
								StringDecoder.decode(""),
								constants[3] != 0);
				// Closing a ByteArrayOutputStream has no effect, so toByteArray below still
				// returns the written bytes.
				bos.close();
				// The first save creates record ID 1, and later saves replace it.
				if (isZero(recordStore.getNumRecords())) {
					recordStore.addRecord(
							bos.toByteArray(),
							constants[6],
							bos.toByteArray().length);
				} else {
					recordStore.setRecord(
							constants[3],
							bos.toByteArray(),
							constants[6],
							bos.toByteArray().length);
				}
				GameCanvas.showText(
						StringDecoder.decode(""));
			} catch (Exception e) {
			} finally {
				if (recordStore != null) {
					try {
						recordStore.closeRecordStore();
					} catch (Exception e) {
					}
				}
			}
		}
		// Every command ends here, whether or not the save succeeded.
		showScreen(
				GameCanvas2.getInstance());
	}

private static void initConstants() {
	StoredValueForm.constants = new int[7];
	StoredValueForm.constants[0] = 500;
	StoredValueForm.constants[1] = 2;
	StoredValueForm.constants[2] = 10000;
	StoredValueForm.constants[3] = 1;
	StoredValueForm.constants[4] = 4;
	StoredValueForm.constants[5] = 7;
	StoredValueForm.constants[6] = 0;
	   }

public static void clears() {
	}

static {
Static.regClass(5);
cinitclone();
	}

}
