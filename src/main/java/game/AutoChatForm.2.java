/*
 * Lets the player set an auto-chat interval in milliseconds and a message text, and keeps both in
 * the record store "ktg". The static initializer loads any saved pair into interval and content,
 * and the constructor seeds two text fields from them. show() builds the form and makes it
 * current. commandAction parses and stores the edited values, then returns to the main screen. The
 * record holds a long followed by a UTF string, so reader and writer must keep that order.
 */
package game;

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

public final class AutoChatForm implements CommandListener {

	public static long interval;
	public static String content;
	private Form form = new Form("Auto Ch\u00e1t KTG !");
	private TextField timeField;
	private TextField contentField;
	private Command saveCommand;
	private Command cancelCommand;
	private static RecordStore recordStore;
	private static DataOutputStream outputStream;
	private static ByteArrayOutputStream byteOutput;
	private static DataInputStream inputStream;
	private static ByteArrayInputStream byteInput;
	private static int[] constants;
    static {
        Static.regClass(94);
        cinitclone();
    }
    private static void initConstants()
    {
    	constants = new int[7];
    	constants[0] = 500;
    	constants[1] = 2;
    	constants[2] = 10000;
    	constants[3] = 1;
    	constants[4] = 4;
    	constants[5] = 7;
    	constants[6] = 0;
    }

	public static void cinitclone() {
		initConstants();
		// The 62000 ms default stays when the store is empty or reading fails, because the catch
		// below discards any error.
		interval = 62000L;
		try {
			recordStore = lib.RecordStore.fpenRecordStore("ktg",
					constants[3] != 0);
			// Only record id 1 is read; RMS record ids start at 1, and commandAction keeps the
			// settings in that one record.
			if (isNonZero(recordStore.getNumRecords())) {
				byteInput = new ByteArrayInputStream(
						recordStore.getRecord(constants[3]));
				inputStream = new DataInputStream(
						byteInput);
				interval = inputStream.readLong();
				content = inputStream.readUTF();
			}
			recordStore.closeRecordStore();
		}
		catch (Exception e) {
		}
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static void switchTo(Displayable nextScr) {
		Display.getDisplay(Main.instance).setCurrent(nextScr);
	}

	private static boolean isSame(Object first, Object second) {
		return first == second;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public AutoChatForm() {
		// Up to 500 characters with constraint 2, which is TextField.NUMERIC, so only digits can
		// be typed.
		timeField = new TextField("Qu\u00e3ng ngh\u1ec9 (milisecond)",
				"" + interval, constants[0], constants[1]);
		contentField = new TextField("N\u1ed9i Dung Ch\u00e1t KTG", content,
				constants[2], TextField.ANY);
		// Command types 4 and 7 are Command.OK and Command.EXIT, both with priority 1.
		saveCommand = new Command("L\u01b0u", constants[4], constants[3]);
		cancelCommand = new Command("H\u1ee7y", constants[5], constants[3]);
	}

	public final void show() {
		form.append(timeField);
		form.append(contentField);
		form.addCommand(saveCommand);
		form.addCommand(cancelCommand);
		form.setCommandListener(this);
		switchTo(form);
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (isSame(command, saveCommand)) {
			// Empty or non-numeric text saves nothing and keeps the form open.
			try {
				interval = Long.parseLong(timeField.getString());
			}
			catch (NumberFormatException numberFormatException) {
				return;
			}
			content = contentField.getString();
            try {
				byteOutput = new ByteArrayOutputStream();
				outputStream = new DataOutputStream(
						byteOutput);
				// Written in the order cinitclone reads them: the long interval first, then the
				// UTF content.
				outputStream.writeLong(interval);
				outputStream.writeUTF(content);
				outputStream.flush();
				outputStream.close();
				byteOutput.flush();
				recordStore = lib.RecordStore.fpenRecordStore(
						"ktg", constants[3] != 0);
				byteOutput.close();
				// The first save adds the record, which becomes id 1; later saves overwrite id 1,
				// so the store keeps a single record.
				if (isZero(recordStore.getNumRecords())) {
					recordStore.addRecord(byteOutput.toByteArray(),
							constants[6], byteOutput.toByteArray().length);
				}
				else {
					recordStore.setRecord(constants[3], byteOutput.toByteArray(),
							constants[6], byteOutput.toByteArray().length);
				}
				MainCanvas.showMessage("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng");
			}
			catch (Exception exception) {
				MainCanvas.showMessage(exception.toString());
			}
			finally {
				// Closed after success and failure alike; an error while closing is ignored.
				try {
					recordStore.closeRecordStore();
				}
				catch (Exception e) {
				}
			}
		}
		// Reached for the cancel command and after any save attempt whose interval parsed.
		switchTo(DisplayManager.getMainScreen());
	}

	/**
	 * After this, cinitclone must run again before a new AutoChatForm is built, because the
	 * constructor reads constants.
	 */
	public static void clears()
    {
		inputStream = null;
		byteInput = null;
		outputStream = null;
		byteOutput = null;
		content = null;
		recordStore = null;
		constants = null;
		interval = 0L;
    }
}
