/*
 * Keeps a timeout in milliseconds and a text value in static fields, loads both from a record
 * store when the class initializes, and lets the user edit and save them on a form. The static
 * block runs cinitclone first, so the constants table and the loaded values exist before the
 * constructor builds the two text fields from them. The save command parses the fields, writes the
 * long and then the text into one record, and returns to the game canvas; any other command
 * returns without saving.
 */
package game2;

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

/**
 * Settings form with a numeric value and a text value, both stored in RMS.
 */
public final class ConfigForm implements CommandListener {

	private TextField nameField;
	private Command saveCommand;
	private Command backCommand;
	private static ByteArrayOutputStream outputStream;
	private static RecordStore storage;
	private static DataOutputStream dataOutput;
	public static long timeoutMillis;
	/**
	 * Stays null when no record has been read; the text field built from it then starts empty.
	 */
	public static String text;
	private Form form;
	private TextField numberField;
	private static ByteArrayInputStream byteArrayInputStream;
	private static DataInputStream dataInput;
	private static int[] constants;

	static {
		Static.regClass(5);
		cinitclone();
	}

	public final void show() {
		form.append(numberField);
		form.append(nameField);
		form.addCommand(saveCommand);
		form.addCommand(backCommand);
		form.setCommandListener(this);
		showScreen(form);
	}

	/**
	 * Loads the saved number and text from RMS.
	 */
	public static void cinitclone() {
		initConstants();
		// Set before the record is read, so a missing store or record leaves 1000 * 62 = 62000 in
		// place.
		timeoutMillis = 1000 * 62;

		try {
			storage = lib.RecordStore.dpenRecordStore(StringDecryptor.decode(""), constants[3] != 0);
			if (isNonZero(storage.getNumRecords())) {
				// Reads record ID 1; IDs in a record store start at 1, so this is the record added
				// by the first save.
				byteArrayInputStream = new ByteArrayInputStream(
						storage.getRecord(constants[3]));
				dataInput = new DataInputStream(byteArrayInputStream);
				// The read order, a long and then a UTF string, must match the write order in
				// commandAction.
				timeoutMillis = dataInput.readLong();
				text = dataInput.readUTF();
			}

			storage.closeRecordStore();
		} catch (Exception e) {
		}
	}

	/**
	 * Constructor: creates input fields and commands.
	 */
	public ConfigForm() {
		// Constraint 2 is TextField.NUMERIC, with room for up to 500 characters.
		numberField = new TextField(StringDecryptor.decode(""), String.valueOf(timeoutMillis), constants[0],
				constants[1]);
		form = new Form(StringDecryptor.decode(""));
		nameField = new TextField(StringDecryptor.decode(""), text,
				constants[2], constants[3]);
		// Save uses type 4, Command.OK, and the back command type 7, Command.EXIT, both at
		// priority 1.
		saveCommand = new Command(StringDecryptor.decode(""), constants[4],
				constants[3]);
		backCommand = new Command(StringDecryptor.decode(""), constants[5],
				constants[3]);
	}

	/**
	 * Handles command actions (save or back).
	 */
	public final void commandAction(Command command, Displayable screen) {
		if (isSame(command, saveCommand)) {
			try {
				// Non-numeric input keeps the previous timeout, while the text value is still
				// saved.
				timeoutMillis = Long.parseLong(numberField.getString());
			} catch (NumberFormatException e) {
			}
			text = nameField.getString();
			// Cleared first so the finally block closes only a store opened in this call.
			storage = null;
			try {
				outputStream = new ByteArrayOutputStream();
				ConfigForm.dataOutput = new DataOutputStream(outputStream);
				ConfigForm.dataOutput.writeLong(timeoutMillis);
				ConfigForm.dataOutput.writeUTF(text);
				ConfigForm.dataOutput.flush();
				ConfigForm.dataOutput.close();
				outputStream.flush();
				storage = lib.RecordStore.dpenRecordStore(StringDecryptor.decode(""), constants[3] != 0);
				outputStream.close();
				// The first save adds the record, which becomes ID 1; later saves replace record 1
				// in full, from offset 0.
				if (!isZero(storage.getNumRecords())) {
					storage.setRecord(constants[3], outputStream.toByteArray(),
							constants[6], outputStream.toByteArray().length);
				} else {
					storage.addRecord(outputStream.toByteArray(), constants[6],
							outputStream.toByteArray().length);
				}
				MessageBox.showMessage(StringDecryptor.decode(""));
			} catch (Exception e) {
			} finally {
				if (storage != null) {
					try {
						storage.closeRecordStore();
					} catch (Exception e) {
					}
				}
			}
		}

		// Reached after save and after any other command, so every command leaves this form.
		showScreen(GameCanvas.getInstance());
	}

	private static void initConstants() {
		constants = new int[7];
		constants[0] = 500;
		constants[1] = 2;
		constants[2] = 10000;
		constants[3] = 1;
		constants[4] = 4;
		constants[5] = 7;
		constants[6] = 0;
	}
	private static boolean isSame(Object a,Object b){
		return a==b;
	}
	
	private static boolean isNonZero(int a){
		return a!=0;
	}

	private static void showScreen(Displayable screen) {
		Display.getDisplay(GameMidlet.instance).setCurrent(screen);
	}

	private static boolean isZero(int value) {
		return value == 0;
	}
	public static void clears(){
		
	}
}
