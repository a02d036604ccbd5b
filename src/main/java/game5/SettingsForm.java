/*
 * Edits, saves and restores a fixed set of settings held in static fields of ConfigStore, Engine
 * and this class. Class loading sets defaults and then overwrites them from record 1 of a record
 * store, so a form built afterwards shows the loaded values. Save parses every field back into
 * those statics, serializes them in a fixed order into record 1, and returns to DeviceCanvas; Back
 * returns without saving. The write order in commandAction must match the read order in
 * cinitclone.
 */
package game5;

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

public final class SettingsForm implements CommandListener {
	public static int cValue;
	private TextField nInput;
	private TextField cValueInput;
	private TextField nameInput;
	private Command saveCommand;
	public static int bValue;
	public static int dValue;
	private Command backCommand;
	public static int eValue;
	private Form form;
	private static ByteArrayInputStream loadStream;
	private TextField lInput;
	public static int levelValue;
	private static ByteArrayOutputStream buffer;
	private TextField mInput;
	private TextField eValueInput;
	private static int[] constants;
	private TextField qcInput;
	private TextField levelInput;
	private TextField dValueInput;
	private TextField bValueInput;
	private static RecordStore store;
	private TextField oInput;
	private TextField qbInput;
	private static DataOutputStream outStream;
	private static DataInputStream inStream;

	/**
	 * These hold field sizes, TextField constraints, Command types and priority, record id 1 and
	 * default values; index 10 is -1.
	 */
	private static void initConstants() {
		constants = new int[11];
		constants[0] = "  ".length();
		constants[1] = 10;
		constants[2] = 1024;
		constants[3] = 0;
		constants[4] = "   ".length();
		constants[5] = " ".length();
		constants[6] = 4;
		constants[7] = 7;
		constants[8] = 10000;
		constants[9] = 22;
		constants[10] = -" ".length();
	}

	/**
	 * The text fields are filled once in the constructor, so statics changed after construction
	 * are not shown again.
	 */
	public final void showSettings() {
		Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
	}

	public SettingsForm() {
		super();
		this.form = new Form(StringDecoder.decode(""));
		// Each field starts from the current static value. Counter and mode allow 2 characters
		// under constraint 2 (TextField.NUMERIC), level allows 10, the name allows 1024 with
		// constraint 0 (ANY), and the rest allow 3 characters.
		this.form.append(
				this.qbInput = new TextField(StringDecoder.decode(""),
						new StringBuffer().append(ConfigStore.counter)
								.toString(), constants[0], constants[0]));
		"".length();
		this.form.append(this.qcInput = new TextField(StringDecoder.decode(""),
				new StringBuffer().append(ConfigStore.mode).toString(),
				constants[0], constants[0]));
		"".length();
		this.form.append(this.levelInput = new TextField(StringDecoder
				.decode(""), new StringBuffer().append(
				SettingsForm.levelValue).toString(), constants[1],
				constants[0]));
		"".length();
		this.form.append(this.nameInput = new TextField(
				StringDecoder.decode(""), Engine.banner, constants[2],
				constants[3]));
		"".length();
		this.form.append(this.lInput = new TextField(StringDecoder.decode(""),
				new StringBuffer().append(Engine.level).toString(),
				constants[4], constants[0]));
		"".length();
		this.form.append(this.mInput = new TextField(StringDecoder.decode(""),
				new StringBuffer().append(Engine.maxHealth).toString(),
				constants[4], constants[0]));
		"".length();
		this.form.append(this.nInput = new TextField(StringDecoder.decode(""),
				new StringBuffer().append(Engine.mouseX).toString(),
				constants[4], constants[5]));
		"".length();
		this.form.append(this.oInput = new TextField(StringDecoder.decode(""),
				new StringBuffer().append(Engine.gold).toString(),
				constants[4], constants[5]));
		"".length();
		this.form
				.append(this.bValueInput = new TextField(StringDecoder
						.decode(""), new StringBuffer().append(
						SettingsForm.bValue).toString(), constants[4],
						constants[4]));
		"".length();
		this.form
				.append(this.cValueInput = new TextField(StringDecoder
						.decode(""), new StringBuffer().append(
						SettingsForm.cValue).toString(), constants[4],
						constants[4]));
		"".length();
		this.form
				.append(this.dValueInput = new TextField(StringDecoder
						.decode(""), new StringBuffer().append(
						SettingsForm.dValue).toString(), constants[4],
						constants[4]));
		"".length();
		this.form
				.append(this.eValueInput = new TextField(StringDecoder
						.decode(""), new StringBuffer().append(
						SettingsForm.eValue).toString(), constants[4],
						constants[4]));
		"".length();
		// Command type 4 is Command.SCREEN and 7 is Command.EXIT, both with priority 1.
		this.form.addCommand(this.saveCommand = new Command(StringDecoder
				.decode(""), constants[6], constants[5]));
		this.form.addCommand(this.backCommand = new Command(StringDecoder
				.decode(""), constants[7], constants[5]));
		this.form.setCommandListener(this);
	}

	/**
	 * Both commands end by showing DeviceCanvas. Save parses the fields in form order. A
	 * NumberFormatException stops at the bad field, leaves the fields before it already assigned,
	 * and writes nothing to the store.
	 */
	public final void commandAction(final Command command,
			final Displayable displayable) {
		if (isSame(command, this.saveCommand)) {
			try {
				ConfigStore.counter = Integer.parseInt(this.qbInput.getString());
				ConfigStore.mode = Integer.parseInt(this.qcInput.getString());
				SettingsForm.levelValue = Integer.parseInt(this.levelInput
						.getString());
				// The name is trimmed, so leading and trailing spaces are not saved.
				Engine.banner = this.nameInput.getString().trim();
				Engine.level = Integer.parseInt(this.lInput.getString());
				Engine.maxHealth = Integer.parseInt(this.mInput.getString());
				Engine.mouseX = Integer.parseInt(this.nInput.getString());
				Engine.gold = Integer.parseInt(this.oInput.getString());
				SettingsForm.bValue = Integer.parseInt(this.bValueInput
						.getString());
				SettingsForm.cValue = Integer.parseInt(this.cValueInput
						.getString());
				SettingsForm.dValue = Integer.parseInt(this.dValueInput
						.getString());
				SettingsForm.eValue = Integer.parseInt(this.eValueInput
						.getString());
			} catch (NumberFormatException e) {
				Display.getDisplay(GameMidlet.instance).setCurrent(DeviceCanvas.getInstance());
				return;
			}
			// Cleared so that the finally block closes only a store opened by this save.
			SettingsForm.store = null;
			try {
				// Layout: counter, mode and levelValue as ints, banner as UTF, then level,
				// maxHealth, mouseX, gold, bValue, cValue, dValue and eValue as ints. cinitclone
				// reads in exactly this order.
				SettingsForm.buffer = new ByteArrayOutputStream();
				(SettingsForm.outStream = new DataOutputStream(
						SettingsForm.buffer))
						.writeInt(ConfigStore.counter);
				SettingsForm.outStream.writeInt(ConfigStore.mode);
				SettingsForm.outStream.writeInt(SettingsForm.levelValue);
				SettingsForm.outStream.writeUTF(Engine.banner);
				SettingsForm.outStream.writeInt(Engine.level);
				SettingsForm.outStream.writeInt(Engine.maxHealth);
				SettingsForm.outStream.writeInt(Engine.mouseX);
				SettingsForm.outStream.writeInt(Engine.gold);
				SettingsForm.outStream.writeInt(SettingsForm.bValue);
				SettingsForm.outStream.writeInt(SettingsForm.cValue);
				SettingsForm.outStream.writeInt(SettingsForm.dValue);
				SettingsForm.outStream.writeInt(SettingsForm.eValue);
				SettingsForm.outStream.flush();
				SettingsForm.outStream.close();
				SettingsForm.buffer.flush();
				SettingsForm.store = lib.RecordStore.ipenRecordStore(StringDecoder
						.decode(""), constants[5] != 0);
				final byte[] byteArray = SettingsForm.buffer.toByteArray();
				SettingsForm.buffer.close();
				// The first save adds the record, later saves overwrite record 1
				if (isZero(SettingsForm.store.getNumRecords())) {
					SettingsForm.store.addRecord(byteArray, constants[3],
							byteArray.length);
					"".length();
					if (null != null) {
						return;
					}
				} else {
					// RecordStore ids start at 1, so constants[5] addresses the first and only
					// settings record.
					SettingsForm.store.setRecord(constants[5], byteArray,
							constants[3], byteArray.length);
				}
				// Shown only when every write succeeded; any exception skips it without a message.
				GameCanvas.showInfo(StringDecoder.decode(""));
			} catch (Exception e) {
				"".length();
				if (-" ".length() > -" ".length()) {
					return;
				}
			} finally {
				// Closes the store even when a write throws.
				if (SettingsForm.store != null) {
					try {
						SettingsForm.store.closeRecordStore();
					} catch (Exception e) {
					}
				}
			}
			Display.getDisplay(GameMidlet.instance).setCurrent(DeviceCanvas.getInstance());
		}
		if (isSame(command, this.backCommand)) {
			Display.getDisplay(GameMidlet.instance).setCurrent(DeviceCanvas.getInstance());
		}
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	static {
		// Static.regClass(32) runs before cinitclone, so settings are restored when the class is
		// initialized.
		Static.regClass(32);
		cinitclone();
	}

	/**
	 * Defaults before loading are counter 0, mode 0, levelValue 10000, an empty banner, level 1,
	 * maxHealth 22, mouseX and gold -1, bValue 2, cValue 0, and dValue and eValue -1.
	 */
	public static void cinitclone() {
		initConstants();
		ConfigStore.counter = constants[3];
		ConfigStore.mode = constants[3];
		SettingsForm.levelValue = constants[8];
		Engine.banner = "";
		Engine.level = constants[5];
		Engine.maxHealth = constants[9];
		Engine.mouseX = constants[10];
		Engine.gold = constants[10];
		SettingsForm.bValue = constants[0];
		SettingsForm.cValue = constants[3];
		SettingsForm.dValue = constants[10];
		SettingsForm.eValue = constants[10];
		// Restore the saved settings, if a record exists
		try {
			SettingsForm.store = lib.RecordStore.ipenRecordStore(StringDecoder
					.decode(""), constants[5] != 0);
			// An empty store keeps the defaults. A record too short for all twelve reads throws
			// partway, which keeps the values read so far and the defaults for the rest.
			if (isNonZero(SettingsForm.store.getNumRecords())) {
				SettingsForm.loadStream = new ByteArrayInputStream(
						SettingsForm.store.getRecord(constants[5]));
				SettingsForm.inStream = new DataInputStream(
						SettingsForm.loadStream);
				ConfigStore.counter = SettingsForm.inStream.readInt();
				ConfigStore.mode = SettingsForm.inStream.readInt();
				SettingsForm.levelValue = SettingsForm.inStream.readInt();
				Engine.banner = SettingsForm.inStream.readUTF();
				Engine.level = SettingsForm.inStream.readInt();
				Engine.maxHealth = SettingsForm.inStream.readInt();
				Engine.mouseX = SettingsForm.inStream.readInt();
				Engine.gold = SettingsForm.inStream.readInt();
				SettingsForm.bValue = SettingsForm.inStream.readInt();
				SettingsForm.cValue = SettingsForm.inStream.readInt();
				SettingsForm.dValue = SettingsForm.inStream.readInt();
				SettingsForm.eValue = SettingsForm.inStream.readInt();
			}
			SettingsForm.store.closeRecordStore();
		} catch (Exception ex) {
			"".length();
		}
	}

	public static void clears() {
	}
}
