/*
 * Edits and stores a chat delay in milliseconds and a chat message through a form. The class's
 * static initialization reads record 1 of store "ktg" as a long followed by a UTF string. If that
 * fails or the store is empty, the delay stays at 62000 ms and the message stays null. Save writes
 * the same layout back, adding the record when the store is empty and replacing record 1
 * otherwise. Either command then switches the display to `Class_cq.a()`.
 */
package g;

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

public final class Class_du implements CommandListener {
	private Form form = new Form("Auto Chát KTG !");
	private TextField delayField;
	private TextField messageField;
	private Command   saveCommand;
	private Command   cancelCommand;

	private static DataInputStream   inputStream;
	private static DataOutputStream  outputStream;
	private static RecordStore       recordStore;
	private static ByteArrayInputStream  byteInput;
	private static ByteArrayOutputStream byteOutput;

	public static  long   delayMillis;
	public static  String chatMessage;
        private static int[] constants;
        static {
            Static.regClass(94);
            cinitclone();
        }   public static void cinitclone(){
            initConstants();
            delayMillis = 62000L;
		try {
			// Opens with the flag true. Any failure while reading is swallowed, which keeps the
			// defaults.
			recordStore = lib.RecordStore.gpenRecordStore("ktg", constants[3] != 0);
			if (isNonZero(recordStore.getNumRecords())) {
				byteInput  = new ByteArrayInputStream(recordStore.getRecord(constants[3]));
				inputStream = new DataInputStream(byteInput);
				delayMillis = inputStream.readLong();
				chatMessage = inputStream.readUTF();
			}
			recordStore.closeRecordStore();
		} catch (Exception e) {
		}
        }

	public Class_du() {
		// The delay is shown as its decimal text. Both fields take size and constraint values from
		// `constants`.
		delayField   = new TextField("Quãng nghỉ (milisecond)", new StringBuffer().append(delayMillis).toString(), constants[0], constants[1]);
		messageField = new TextField("Nội Dung Chát KTG", chatMessage, constants[2], constants[3]);
		saveCommand   = new Command("Lưu", constants[4], constants[3]);
		cancelCommand = new Command("Hủy", constants[5], constants[3]);
	}

	public final void show() {
		form.append(delayField);
		form.append(messageField);
		((Displayable) form).addCommand(saveCommand);
		((Displayable) form).addCommand(cancelCommand);
		((Displayable) form).setCommandListener(this);
		showDisplayable(form);
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (isSame(command, saveCommand)) {
			try {
				// Text that is not a number leaves the previous delay unchanged.
				delayMillis = Long.parseLong(delayField.getString());
			} catch (NumberFormatException e) {
			}
			chatMessage = messageField.getString();
			// Set to null so the finally block closes only a store that was opened on this save.
			recordStore = null;
			try {
				// Record layout matches the loader: `writeLong` then `writeUTF`. The stream is
				// flushed and closed before its bytes are taken.
				byteOutput = new ByteArrayOutputStream();
				outputStream = new DataOutputStream(byteOutput);
				outputStream.writeLong(delayMillis);
				outputStream.writeUTF(chatMessage);
				outputStream.flush();
				outputStream.close();
				byteOutput.flush();
				recordStore = lib.RecordStore.gpenRecordStore("ktg", constants[3] != 0);
				byteOutput.close();
				// An empty store gets its first record through `addRecord`; otherwise record 1 is
				// overwritten in place.
				if (isZero(recordStore.getNumRecords()))
					recordStore.addRecord(byteOutput.toByteArray(), constants[6], byteOutput.toByteArray().length);
				else
					recordStore.setRecord(constants[3], byteOutput.toByteArray(), constants[6], byteOutput.toByteArray().length);
				Class_fc.a("Lưu cài đặt thành công");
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
		// Runs for both Save and Cancel. Cancel discards the edits, because the static values
		// change only in the save branch.
		showDisplayable(Class_cq.a());
	}

	private static boolean isSame(Object firstObject, Object secondObject) {
		return firstObject == secondObject;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}
        
	private static void initConstants() {
		constants = new int[7];
		constants[0] = ~0x4e0b & 0x4fff;
		constants[1] = "  ".length();
		constants[2] = -(~0xdda & 0x4dff) & (~0x800 & 0x6f34);
		constants[3] = " ".length();
		constants[4] = 18 + 44 - -11 + 73 ^ 78 + 58 - 110 + 124;
		constants[5] = 0x1b ^ 0x1c;
		constants[6] = (0x4a ^ 0x76) & ~(0x54 ^ 0x68);
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static void showDisplayable(Displayable displayable) {
		Display.getDisplay(Class_ct.h).setCurrent(displayable);
	}
        
    /**
     * Also zeroes `delayMillis`, so the 62000 ms default returns only when `cinitclone` runs
     * again.
     */
    public static void clears() {
        inputStream = null;
        byteInput = null;
        outputStream = null;
        byteOutput = null;
        chatMessage = null;
        recordStore = null;
        constants = null;
        delayMillis = 0;
    }
        
}
