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

/**
 * Form for the automatic chat message and its interval. Both values persist in the "ktg" record
 * store.
 */
public final class AutoChatSettings implements CommandListener {
	private static DataInputStream reader;
	private static ByteArrayInputStream readBuffer;
	private static DataOutputStream writer;
	private static ByteArrayOutputStream writeBuffer;
	public static long interval;
	public static String content;
	private Form form;
	private TextField intervalField, contentField;
	private static RecordStore store;
	private Command saveCommand, cancelCommand;
	private static int[] constants;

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

	public AutoChatSettings() {
		this.form = new Form("Auto Chát KTG !");
		this.intervalField = new TextField("Quãng nghỉ (milisecond)",
				new StringBuffer().append(AutoChatSettings.interval).toString(),
				constants[0], constants[1]);
		this.contentField = new TextField("Nội Dung Chát KTG",
				AutoChatSettings.content, constants[2], TextField.ANY);
		this.saveCommand = new Command("Lưu", constants[4], constants[3]);
		this.cancelCommand = new Command("Hủy", constants[5], constants[3]);
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	public final void commandAction(final Command command,
			final Displayable displayable) {
		if (isSame(command, this.saveCommand)) {
			// The interval is parsed as a long in milliseconds.
			try {
				AutoChatSettings.interval = Long
						.parseLong(this.intervalField.getString());
			} catch (NumberFormatException numberFormatException) {
				// keep the form open so the interval can be corrected
				return;
			}
			AutoChatSettings.content = this.contentField.getString();
			try {
				AutoChatSettings.writeBuffer = new ByteArrayOutputStream();
				(AutoChatSettings.writer = new DataOutputStream(AutoChatSettings.writeBuffer))
						.writeLong(AutoChatSettings.interval);
				AutoChatSettings.writer.writeUTF(AutoChatSettings.content);
				AutoChatSettings.writer.flush();
				AutoChatSettings.writer.close();
				AutoChatSettings.writeBuffer.flush();
				AutoChatSettings.store = lib.RecordStore.kpenRecordStore("ktg",
						constants[3] != 0);
				AutoChatSettings.writeBuffer.close();
				try {
				// The store holds a single record. The first save adds it, and later saves
				// overwrite record id constants[3], which is the id read back in cinitclone.
				if (isZero(AutoChatSettings.store.getNumRecords())) {
					AutoChatSettings.store.addRecord(AutoChatSettings.writeBuffer
							.toByteArray(), constants[6],
							AutoChatSettings.writeBuffer.toByteArray().length);
				} else {
					AutoChatSettings.store.setRecord(constants[3], AutoChatSettings.writeBuffer
							.toByteArray(), constants[6],
							AutoChatSettings.writeBuffer.toByteArray().length);
				}
				} finally {
					AutoChatSettings.store.closeRecordStore();
				}
				GameCanvas.showMessage("Lưu cài đặt thành công");
			} catch (Exception ex) {
				GameCanvas.showMessage("Lưu cài đặt thất bại");
			}
		}
		// Both save and cancel go back to the game canvas.
		showScreen(CanvasScreen.getDisplayable());
	}

	private static boolean isSame(final Object a, final Object b) {
		return a == b;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static void showScreen(final Displayable displayable) {
		Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
	}

	public final void buildForm() {
		this.form.append(this.intervalField);
		this.form.append(this.contentField);
		this.form.addCommand(this.saveCommand);
		this.form.addCommand(this.cancelCommand);
		this.form.setCommandListener(this);
		showScreen(this.form);
	}

	public static void cinitclone() {
		initConstants();
		// Default interval in milliseconds, used when no saved record exists or loading fails. In
		// that case content stays unset.
		AutoChatSettings.interval = 62000L;
		try {
			AutoChatSettings.store = lib.RecordStore.kpenRecordStore("ktg",
					constants[3] != 0);
			if (isNonZero(AutoChatSettings.store.getNumRecords())) {
				AutoChatSettings.readBuffer = new ByteArrayInputStream(AutoChatSettings.store
						.getRecord(constants[3]));
				// Reads the fields in the same order they are written on save.
				AutoChatSettings.interval = (AutoChatSettings.reader = new DataInputStream(
						AutoChatSettings.readBuffer)).readLong();
				AutoChatSettings.content = AutoChatSettings.reader.readUTF();
			}
			AutoChatSettings.store.closeRecordStore();
		} catch (Exception ex) {
		}
	}

	public static void clears() {
		AutoChatSettings.reader = null;
		AutoChatSettings.readBuffer = null;
		AutoChatSettings.writer = null;
		AutoChatSettings.writeBuffer = null;
		AutoChatSettings.content = null;
		AutoChatSettings.store = null;
		AutoChatSettings.constants = null;
		AutoChatSettings.interval = 0L;
	}

	static {
		Static.regClass(94);
		cinitclone();
	}
}
