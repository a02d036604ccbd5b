/*
 * Keeps a repeat interval in milliseconds and a text, lets the user edit both on an LCDUI form,
 * and stores them in the record store "ktg". Class initialization fills the constants table and
 * loads any saved record into the static fields. The constructor reads those fields, so loading
 * has to come first. Saving writes the interval as a long and then the text as UTF, the same order
 * in which cinitclone reads them back.
 */
package unnamed;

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

public final class AutoChatForm
		implements CommandListener{
	private Form form = new Form("Auto Ch\u00e1t KTG !");
	private TextField intervalField;
	private TextField contentField;
	private Command saveCommand;
	private Command cancelCommand;
	
	/**
	 * Starts at 62000 ms (62 seconds). cinitclone sets it again before reading the store, and
	 * clears sets it to 0.
	 */
	public static long intervalMs = 62000;
	public static String content;

	private static RecordStore recordStore = null;
	private static ByteArrayOutputStream byteOut;
	private static DataOutputStream dataOut;
	private static ByteArrayInputStream byteInput;
	private static DataInputStream inputStream;
	private static int[] constants;


	public void showForm()
	{
		form.append(intervalField);
		form.append(contentField);
		form.addCommand(saveCommand);
		form.addCommand(cancelCommand);
		form.setCommandListener(this);

		setDisplay(form);
	}

	static {
		Static.regClass(94);
		cinitclone();
	}

	/**
	 * Reads constants, so it throws a NullPointerException after clears unless cinitclone has run
	 * again. The interval field allows 500 characters with constraint 2 (TextField.NUMERIC) and
	 * the text field allows 10000. Command types 4 and 7 are Command.OK and Command.EXIT, both at
	 * priority 1.
	 */
	public AutoChatForm() {
		this.intervalField = new TextField("Qu\u00e3ng ngh\u1ec9 (milisecond)",
				String.valueOf(intervalMs), constants[0],
				constants[1]);
		this.contentField = new TextField("N\u1ed9i Dung Ch\u00e1t KTG",
				content, constants[2], constants[3]);
		this.saveCommand = new Command("L\u01b0u",
				constants[4], constants[3]);
		this.cancelCommand = new Command("H\u1ee7y",
				constants[5], constants[3]);
	}

	public final void commandAction(Command cmd, Displayable displayable) {
		if (cmd == this.saveCommand) {
			// An empty or non-numeric interval keeps the previous interval.
			try {
				intervalMs = Long.parseLong(this.intervalField.getString());
			} catch (NumberFormatException e) {
			}
			content = this.contentField.getString();
			// Cleared first so that, if opening fails, the finally block does not close a store
			// left over from an earlier save.
			recordStore = null;
			try {
				byteOut = new ByteArrayOutputStream();
				dataOut = new DataOutputStream(byteOut);
				dataOut.writeLong(intervalMs);
				dataOut.writeUTF(content);
				dataOut.flush();
				dataOut.close();
				byteOut.flush();
				recordStore = lib.RecordStore.apenRecordStore("ktg", constants[3] != 0);
				byteOut.close();
				// An empty store gets a new record. Otherwise record id 1 (constants[3]) is
				// overwritten. Both calls copy the whole buffer from offset 0.
				if (recordStore.getNumRecords() == 0) {
					RecordStore store = recordStore;
					byte[] data = byteOut.toByteArray();
					store.addRecord(data, constants[6],
							byteOut.toByteArray().length);
				} else {
					RecordStore store = recordStore;
					int recordId = constants[3];
					byte[] data = byteOut.toByteArray();
					store.setRecord(recordId, data, constants[6],
							byteOut.toByteArray().length);
				}
				GameCanvas.showMessage("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng");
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
		// Reached for every command, so both cancel and a failed save still return to the game
		// canvas.
		setDisplay(GameDisplay.getCanvas());
	}

	/**
	 * Drops all static state. Because constants becomes null, cinitclone must run again before a
	 * form can be built.
	 */
	public static void clears() {
		inputStream = null;
		byteInput = null;
		dataOut = null;
		byteOut = null;
		content = null;
		recordStore = null;
		constants = null;
		intervalMs = 0L;
	}

	private static void setDisplay(Displayable displayable) {
		Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
	}

	public static void cinitclone() {
		initConstants();
		intervalMs = 62000;
		try {
			recordStore = lib.RecordStore.apenRecordStore("ktg", constants[3] != 0);
			if (recordStore.getNumRecords() != 0) {
				// Reads record id 1 as a long and then UTF text. If the store is empty or any step
				// throws, the 62000 default stays and content keeps its earlier value.
				byteInput = new ByteArrayInputStream(recordStore.getRecord(constants[3]));
				inputStream = new DataInputStream(byteInput);
				intervalMs = inputStream.readLong();
				content = inputStream.readUTF();
			}
			recordStore.closeRecordStore();
		} catch (Exception e) {
		}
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
}
