/*
 * Lets the user edit and persist two settings held in TipRotator: the messages text and the delay
 * in milliseconds. Class initialization sets defaults and then, if the record store holds a
 * record, replaces them with its stored string and long. The form's text fields start from those
 * values. Save parses them back into TipRotator, writes them as one record with writeUTF then
 * writeLong, and returns to GameCanvas2; Back returns without saving. Loading reads in the same
 * order the save writes, so the two must change together.
 */
package app.game2;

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

public final class ServerSettingsForm implements CommandListener {
	private static ByteArrayOutputStream recordBuffer;
	private TextField portField;
	private TextField hostField;
	private Command saveCommand;
	private static ByteArrayInputStream recordInput;
	public Form form;
	private Command backCommand;
	private static RecordStore recordStore;
	private static int[] constants;
	private static DataInputStream dataInput;
	private static DataOutputStream dataOutput;

	static {		
		Static.regClass(160);
		cinitclone();
	}

	public final void commandAction(Command cmd, Displayable d) {
		if (isSame(cmd, saveCommand)) {
			// The host text is taken as-is, even when the delay field fails to parse.
			TipRotator.messages = hostField.getString();
			try {
				TipRotator.delayMs = Long.parseLong(portField.getString());
			} catch (NumberFormatException e) {
				// an empty or non-numeric delay keeps the previous one
			}
			// Cleared first so the finally block closes only a store opened during this save, not
			// one left in the static field.
			recordStore = null;
			try {
				recordBuffer = new ByteArrayOutputStream();
				dataOutput = new DataOutputStream(recordBuffer);
				dataOutput.writeUTF(TipRotator.messages);
				dataOutput.writeLong(TipRotator.delayMs);
				dataOutput.flush();
				dataOutput.close();
				recordBuffer.flush();
				recordStore = lib.RecordStore
						.cpenRecordStore(StringDecoder.decode(""), constants[5] != 0);
				byte[] data = recordBuffer.toByteArray();
				recordBuffer.close();
				// An empty store gets its first record through addRecord, which in a fresh store
				// receives record ID 1. Later saves overwrite record 1, the same ID the loader
				// reads.
				if (isZero(recordStore.getNumRecords())) {
					recordStore.addRecord(data, constants[1], data.length);
					"".length();
					if ((null != null)) {
						return;
					}
				} else {
					recordStore.setRecord(constants[5], data, constants[1],
							data.length);
				}
				// Only reached when every write succeeded. An exception skips this notice and is
				// swallowed, and the form still switches back to the canvas below.
				GameScreen.showText(StringDecoder.decode("")
						);
			} catch (Exception e) {

				"".length();
				if ((-("  ".length()) >= 0)) {
					return;
				}

			} finally {
				if (recordStore != null) {
					try {
						recordStore.closeRecordStore();
					} catch (Exception e) {
					}
				}
			}
			Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
		}
		if (isSame(cmd, backCommand)) {
			Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
			return;
		}
	}
	/**
	 * The host field accepts any text (TextField.ANY) up to 5000 characters. The delay field is
	 * numeric (TextField.NUMERIC), up to 500 characters, and starts from the current delay as
	 * decimal text.
	 */
	public ServerSettingsForm() {
		this.form = new Form(StringDecoder.decode(""));
		form.append(hostField = new TextField(StringDecoder.decode(
				""), TipRotator.messages,
				constants[0], constants[1]));
		"".length();
		form.append(StringDecoder.decode(
				""));
		"".length();
		form.append(portField = new TextField(StringDecoder.decode(
				""), (new StringBuffer())
				.append(TipRotator.delayMs).toString(), constants[2],
				constants[3]));
		"".length();
		// Save uses Command.OK and Back uses Command.EXIT, both at priority 1; commandAction tells
		// them apart by identity.
		form.addCommand(
				saveCommand = new Command(StringDecoder.decode(
						""), constants[4],
						constants[5]));
		form.addCommand(
				backCommand = new Command(StringDecoder.decode(
						""), constants[6],
						constants[5]));
		form.setCommandListener(this);
	}
	private static boolean isZero(int a) {
		return a == 0;
	}
	private static boolean isNonZero(int a) {
		return a != 0;
	}
	private static boolean isSame(Object a, Object b) {
		return a == b;
	}
	private static void initConstants() {
		constants = new int[31];

		constants[0] = 5000;

		constants[1] = 0;

		constants[2] = 500;

		constants[3] = 2;

		constants[4] = 4;

		constants[5] = 1;

		constants[6] = 7;

		constants[7] = 16;

		constants[8] = 109;

		constants[9] = 111;

		constants[10] = 100;

		constants[11] = 3;

		constants[12] = 32;

		constants[13] = 98;

		constants[14] = 5;

		constants[15] = 121;

		constants[16] = 6;

		constants[17] = 99;

		constants[18] = 8;

		constants[19] = 244;

		constants[20] = 9;

		constants[21] = 110;

		constants[22] = 10;

		constants[23] = 103;

		constants[24] = 11;

		constants[25] = 12;

		constants[26] = 104;

		constants[27] = 13;

		constants[28] = 249;

		constants[29] = 14;

		constants[30] = 15;

	}	
	public static void cinitclone() {
		initConstants();
		// Builds a 16-character default messages text from character codes before any stored value
		// is read.
		char[] tempChars = new char[constants[7]];
		tempChars[constants[1]] = (char) constants[8];
		tempChars[constants[5]] = (char) constants[9];
		tempChars[constants[3]] = (char) constants[10];
		tempChars[constants[11]] = (char) constants[12];
		tempChars[constants[4]] = (char) constants[13];
		tempChars[constants[14]] = (char) constants[15];
		tempChars[constants[16]] = (char) constants[12];
		tempChars[constants[6]] = (char) constants[17];
		tempChars[constants[18]] = (char) constants[19];
		tempChars[constants[20]] = (char) constants[21];
		tempChars[constants[22]] = (char) constants[23];
		tempChars[constants[24]] = (char) constants[12];
		tempChars[constants[25]] = (char) constants[26];
		tempChars[constants[27]] = (char) constants[28];
		tempChars[constants[29]] = (char) constants[21];
		tempChars[constants[30]] = (char) constants[23];
		TipRotator.messages = new String(tempChars);
		// Default delay of 20000 ms, kept when the store has no record.
		TipRotator.delayMs = 20000;
		try {
			recordStore = lib.RecordStore.cpenRecordStore(
					StringDecoder.decode
					(""), constants[5] != 0);
			if (isNonZero(recordStore.getNumRecords())) {
				recordInput = new ByteArrayInputStream(recordStore
						.getRecord(constants[5]));
				dataInput = new DataInputStream(recordInput);
				TipRotator.messages = dataInput.readUTF();
				TipRotator.delayMs = dataInput.readLong();
			}
			recordStore.closeRecordStore();
		} catch (Exception ex) {

			"".length();
			// Any failure while loading keeps whatever values were set before it, so a partly read
			// record can leave the stored text paired with the default delay.
			return;


		}
	}
	public static void clears() {
	}
}
