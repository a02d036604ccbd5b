/*
 * Keeps four boolean options in static fields, loads them from a record store at class
 * initialization and lets the user change them through a checkbox group. The static block runs
 * cinitclone, which sets defaults and then overwrites them from the first record if one exists.
 * show copies the static values into the checkboxes, and the OK command copies them back, writes
 * all four as one record and returns to the game canvas. The checkbox order, the index mapping in
 * show and commandAction, and the byte order in the record must stay in step.
 */
package game2;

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

/**
 * Options form with four checkboxes whose state is stored in RMS.
 */
public final class OptionsForm implements CommandListener {

	/**
	 * Built with type 2, Choice.MULTIPLE, so each of the four entries is checked on its own.
	 */
	private final ChoiceGroup options;
	private final Form form;
	public static boolean soundEnabled;
	public static boolean vibrationEnabled;
	public static boolean flashOn;
	public static boolean autoStart;
	private final Command okCommand;
	private final Command cancelCommand;
	private static RecordStore store;
	private static DataInputStream dataInput;
	private static ByteArrayInputStream input;
	private static DataOutputStream dataOutput;
	private static ByteArrayOutputStream buffer;
	private static int[] constants;

	static {
		Static.regClass(69);
		cinitclone();
	}

	/**
	 * Constructor: initializes form with checkboxes and commands.
	 */
	public OptionsForm() {
		form = new Form(StringDecryptor.decode(""));
		// OK uses type 4, Command.OK, and cancel uses type 3, Command.CANCEL, both at priority 1.
		okCommand = new Command(StringDecryptor.decode(""), constants[0], constants[1]);
		cancelCommand = new Command(StringDecryptor.decode(""), constants[2], constants[1]);
		options = new ChoiceGroup(StringDecryptor.decode(""), constants[3],
				new String[] { StringDecryptor.decode(""), StringDecryptor.decode(""),
						StringDecryptor.decode(""),
						StringDecryptor.decode("") }, null);
	}

	/**
	 * Displays the form and sets current state for checkboxes.
	 */
	public final void show() {
		form.append(options);
		form.addCommand(okCommand);
		form.addCommand(cancelCommand);
		form.setCommandListener(this);
		// Index mapping is sound 0, vibration 1, flashOn 2 and autoStart 3; commandAction reads
		// the same indices.
		options.setSelectedIndex(constants[4], soundEnabled);
		options.setSelectedIndex(constants[1], vibrationEnabled);
		options.setSelectedIndex(constants[3], flashOn);
		options.setSelectedIndex(constants[2], autoStart);
		showScreen(form);
	}

	/**
	 * Loads saved options state from RMS.
	 */
	public static void cinitclone() {
		initConstants();
		// Before loading, only vibrationEnabled starts true, because it uses constants[1], which
		// is 1, while the other three use constants[4], which is 0.
		soundEnabled = constants[4] != 0;
		vibrationEnabled = constants[1] != 0;
		flashOn = constants[4] != 0;
		autoStart = constants[4] != 0;

		try {
			store = lib.RecordStore.dpenRecordStore(StringDecryptor.decode(""),
					constants[1] != 0);
			if (isNonZero(store.getNumRecords())) {
				// Reads record ID 1, the four bytes commandAction writes as sound, vibration,
				// flash and auto start, in that order.
				input = new ByteArrayInputStream(store.getRecord(constants[1]));
				dataInput = new DataInputStream(input);
				soundEnabled = dataInput.readBoolean();
				vibrationEnabled = dataInput.readBoolean();
				flashOn = dataInput.readBoolean();
				autoStart = dataInput.readBoolean();
			}

			store.closeRecordStore();
		} catch (Exception ignored) {
		}
	}

	/**
	 * Handles command actions for OK and Cancel.
	 */
	public final void commandAction(Command command, Displayable displayable) {
		if (isSame(command, okCommand)) {
			try {
				// The static fields take the checkbox state before writing, so they change even if
				// the store cannot be written.
				soundEnabled = options.isSelected(constants[4]);
				vibrationEnabled = options.isSelected(constants[1]);
				flashOn = options.isSelected(constants[3]);
				autoStart = options.isSelected(constants[2]);
				buffer = new ByteArrayOutputStream();
				dataOutput = new DataOutputStream(buffer);

				// Cleared first so the finally block closes only a store this call opened.
				store = null;
				try {
					dataOutput.writeBoolean(soundEnabled);
					dataOutput.writeBoolean(vibrationEnabled);
					dataOutput.writeBoolean(flashOn);
					dataOutput.writeBoolean(autoStart);
					dataOutput.flush();
					dataOutput.close();
					buffer.flush();
					store = lib.RecordStore.dpenRecordStore(StringDecryptor.decode(""),
							constants[1] != 0);
					// The bytes are taken before the buffer is closed; a closed
					// ByteArrayOutputStream still holds its data.
					byte[] bytes = buffer.toByteArray();
					buffer.close();
					// An empty store gets the record added, which becomes ID 1; otherwise record 1
					// is replaced from offset 0.
					if (isZero(store.getNumRecords())) {
						store.addRecord(bytes, constants[4], bytes.length);
					} else {
						store.setRecord(constants[1], bytes, constants[4],
								bytes.length);
					}
					MessageBox.showMessage(StringDecryptor.decode(""));
				} catch (Exception ignored) {
				} finally {
					if (store != null) {
						try {
							store.closeRecordStore();
						} catch (Exception ignored) {
						}
					}
				}
			} catch (NumberFormatException ignored) {
				showScreen(GameCanvas.getInstance());
				return;
			}
		}

		// OK and cancel both end here, on the game canvas.
		showScreen(GameCanvas.getInstance());
	}
	private static boolean isSame(Object a,Object b){
		return a==b;
	}
	
	private static boolean isNonZero(int a){
		return a!=0;
	}
	private static void initConstants() {
		constants = new int[5];
		constants[0] = 4;
		constants[1] = 1;
		constants[2] = 3;
		constants[3] = 2;
		constants[4] = 0;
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
