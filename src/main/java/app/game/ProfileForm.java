/*
 * Edits and stores two settings shared through MessageScroller: a message text and a numeric
 * delay. Class initialisation fills the constants table, sets defaults and replaces them from the
 * record store when it holds a record. The form shows the current values, and its save command
 * writes them back as one record, a UTF string followed by a long.
 */
package app.game;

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

public final class ProfileForm implements CommandListener {

	// Form and its controls
	public Form form;
	private TextField nameField;
	private TextField valueField;
	private Command saveCommand;
	private Command backCommand;
		
	// Profile I/O controls
	private static RecordStore store;
	private static ByteArrayOutputStream buffer;
	private static ByteArrayInputStream input;
	private static DataOutputStream dataOut;
	private static DataInputStream dataIn;


	/**
	 * The message field accepts any text up to 5000 characters (constraints 0, TextField.ANY); the
	 * delay field accepts up to 500 characters and is numeric (2, TextField.NUMERIC).
	 */
	public ProfileForm()
	{
		form = new Form(StringDecryptor.decode(""));

		
		nameField = new TextField(StringDecryptor.decode( ""), MessageScroller.messages, constants[0], constants[1]);
		form.append(nameField);
		form.append(StringDecryptor.decode( ""));
		valueField = new TextField(StringDecryptor.decode(""), String.valueOf(MessageScroller.delay), constants[2], constants[3]);
		form.append(valueField);
		
		// Save uses command type 4 (Command.OK) and back uses type 7 (Command.EXIT), both at
		// priority 1; commandAction tells them apart by reference.
		saveCommand = new Command(StringDecryptor.decode(""), constants[4], constants[5]);
		form.addCommand(saveCommand);
		backCommand = new Command(StringDecryptor.decode(""), constants[6], constants[5]);
		form.addCommand(backCommand);
		form.setCommandListener(this);
	}

	
	public final void commandAction(Command command, Displayable d) {
		if (command==saveCommand) {
			// The message is taken as typed even when the delay fails to parse, so a save can pair
			// new text with the old delay.
			MessageScroller.messages = nameField.getString();
			try {
				MessageScroller.delay = Long.parseLong(valueField.getString());
			} catch (NumberFormatException oops) {
				// an empty or non-numeric delay keeps the previous one
			}
			// Cleared first so the finally block never closes a store left in this shared static
			// field by an earlier call.
			store = null;
			try {
				buffer = new ByteArrayOutputStream();
				dataOut = new DataOutputStream(buffer);
				// Written in the same order that sc reads them back: the UTF message first, then
				// the long delay.
				dataOut.writeUTF(MessageScroller.messages);
				dataOut.writeLong(MessageScroller.delay);
				dataOut.flush();
				dataOut.close();
				buffer.flush();
				store = lib.RecordStore.bpenRecordStore(StringDecryptor.decode(""), constants[5]!=0);
				byte[] writeData = buffer.toByteArray();
				buffer.close();
				// An empty store gets its first record, which RMS numbers 1; later saves overwrite
				// record 1, so the store keeps a single profile record.
				if (store.getNumRecords() == 0) {
					store.addRecord(writeData, constants[1], writeData.length);
				} else {
					store.setRecord(constants[5], writeData, constants[1], writeData.length);
				}
				// Reached only when writing succeeds; any exception skips this notice and is
				// swallowed, yet the screen still switches back below.
				GameScreen.showText(StringDecryptor.decode(""));
			} catch (Exception oops) {
			} finally {
				if (store != null) {
					try {
						store.closeRecordStore();
					} catch (Exception oops) {}
				}
			}
			Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
		}	
		if (command==backCommand) {
			Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
		}
	}

	public static void cinitclone() {
		initConstants();
		sc();
	}

	public static void clears() {}
	
	// Static data
	private static int[] constants;
	/**
	 * Entries 0 to 6 feed the TextField and Command arguments and the record index; the remaining
	 * entries are index and character values consumed by sc.
	 */
	private static boolean initConstants() {
		constants = new int[31];
		constants[0] = 5000;
		constants[1] = 0;
		constants[2] = 500;
		constants[3] = 2;
		constants[4] = 4;
		constants[5] = 1;
		constants[6] = 7;
		constants[7] = 16;
		constants[8] = 'm';
		constants[9] = 'o';
		constants[10] = 'd';
		constants[11] = 3;
		constants[12] = ' ';
		constants[13] = 'b';
		constants[14] = 5;
		constants[15] = 'y';
		constants[16] = 6;
		constants[17] = 'B';
		constants[18] = 8;
		constants[19] = 'i';
		constants[20] = 9;
		constants[21] = 'n';
		constants[22] = 10;
		constants[23] = 'g';
		constants[24] = 11;
		constants[25] = 12;
		constants[26] = 'H';
		constants[27] = 13;
		constants[28] = 'o';
		constants[29] = 14;
		constants[30] = 15;
		return true;
	}
	/**
	 * Defaults are set before reading, so an empty store or a failed read leaves them in place; if
	 * readLong fails after readUTF succeeds, the stored message is paired with the default 20000
	 * delay.
	 */
	private static boolean sc() {
		// Default text, assembled character by character
		char[] chars = new char[constants[7]];
		chars[constants[1]] = (char) constants[8];
		chars[constants[5]] = (char) constants[9];
		chars[constants[3]] = (char) constants[10];
		chars[constants[11]] = (char) constants[12];
		chars[constants[4]] = (char) constants[13];
		chars[constants[14]] = (char) constants[15];
		chars[constants[16]] = (char) constants[12];
		chars[constants[6]] = (char) constants[17];
		chars[constants[18]] = (char) constants[19];
		chars[constants[20]] = (char) constants[21];
		chars[constants[22]] = (char) constants[23];
		chars[constants[24]] = (char) constants[12];
		chars[constants[25]] = (char) constants[26];
		chars[constants[27]] = (char) constants[28];
		chars[constants[29]] = (char) constants[21];
		chars[constants[30]] = (char) constants[23];
		MessageScroller.messages = new String(chars);
		MessageScroller.delay = 20000;
		
		try {
			store = lib.RecordStore.bpenRecordStore(StringDecryptor.decode(""), constants[5]!=0);
			if (store.getNumRecords() != 0) {
				input = new ByteArrayInputStream(store.getRecord(constants[5]));
				dataIn = new DataInputStream(input);	
				MessageScroller.messages = dataIn.readUTF();
				MessageScroller.delay = dataIn.readLong();
			}
			store.closeRecordStore();
		} catch (Exception oops) {}
		return true;
	}

	static {
		// cinitclone fills constants before sc indexes into them, and this block finishes before
		// any constructor can run.
		Static.regClass(160);
		cinitclone();
	}
}
