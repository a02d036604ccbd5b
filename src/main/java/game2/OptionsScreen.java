/*
 * Loads a fixed-layout settings record once, when the class initialises, into public static byte
 * indexes and two limits held in CommandHandler. show() builds a form of exclusive choice groups
 * and two numeric fields and selects the loaded or default values. On OK, commandAction copies the
 * form back into those statics and rewrites the record. After OK or cancel, the display returns to
 * the GameCanvas instance.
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
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import lib.Display;
import javax.microedition.lcdui.Form;

/**
 * Options form; the selected choices and the two numeric limits are kept in
 * a record store.
 */
public final class OptionsScreen implements CommandListener {

	/**
	 * Selection indexes shared with the rest of the game. show() passes each one to
	 * setSelectedIndex without checking it, so each must stay within its group's option count:
	 * three options for d13Index, which drives modeChoice, and two for the others.
	 */
	public static byte a7Index, f3Index, gIndex, dIndex, c3Index, d13Index, e3Index, iIndex, hIndex;

	static {
		Static.regClass(137);
		cinitclone();
	}

	private final Form form = new Form(StringDecryptor.decode(""));

	private final ChoiceGroup a7Choice = new ChoiceGroup(StringDecryptor.decode(""),
			ChoiceGroup.EXCLUSIVE, new String[] { StringDecryptor.decode(""), StringDecryptor.decode("") },
			new Image[2]);
	private final ChoiceGroup dChoice = new ChoiceGroup(StringDecryptor.decode(""),
			ChoiceGroup.EXCLUSIVE, new String[] { StringDecryptor.decode(""), StringDecryptor.decode("") },
			new Image[2]);
	private final ChoiceGroup eChoice = new ChoiceGroup(StringDecryptor.decode(""),
			ChoiceGroup.EXCLUSIVE, new String[] { StringDecryptor.decode(""), StringDecryptor.decode("") },
			new Image[2]);
	private final ChoiceGroup modeChoice = new ChoiceGroup(StringDecryptor.decode(""),
			ChoiceGroup.EXCLUSIVE, new String[] { StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode("") },
			new Image[3]);
	private final ChoiceGroup e3Choice = new ChoiceGroup(StringDecryptor.decode(""),
			ChoiceGroup.EXCLUSIVE, new String[] { StringDecryptor.decode(""), StringDecryptor.decode("") },
			new Image[2]);
	private final ChoiceGroup f3Choice = new ChoiceGroup(StringDecryptor.decode(""),
			ChoiceGroup.EXCLUSIVE, new String[] { StringDecryptor.decode(""), StringDecryptor.decode("") },
			new Image[2]);
	private final ChoiceGroup cChoice = new ChoiceGroup(StringDecryptor.decode(""),
			ChoiceGroup.EXCLUSIVE, new String[] { StringDecryptor.decode(""), StringDecryptor.decode("") },
			new Image[2]);
	private final ChoiceGroup gChoice = new ChoiceGroup(StringDecryptor.decode(""),
			ChoiceGroup.EXCLUSIVE, new String[] { StringDecryptor.decode(""), StringDecryptor.decode("") },
			new Image[2]);
	private final ChoiceGroup iChoice = new ChoiceGroup(StringDecryptor.decode(""),
			ChoiceGroup.EXCLUSIVE, new String[] { StringDecryptor.decode(""), StringDecryptor.decode("") },
			new Image[2]);
	/**
	 * Each numeric field takes at most two characters. Instance fields are built after the static
	 * block has run, so each field starts from a limit the load may already have replaced.
	 */
	private TextField maxIndexField = new TextField(StringDecryptor.decode(""),
			String.valueOf(CommandHandler.maxIndex), 2, TextField.NUMERIC);
	private TextField levelLimitField = new TextField(StringDecryptor.decode(""),
			String.valueOf(CommandHandler.levelLimit), 2, TextField.NUMERIC);

	private final Command backCommand = new Command(StringDecryptor.decode(""), Command.CANCEL, 1);
	private final Command okCommand = new Command(StringDecryptor.decode(""), Command.OK, 1);

	/**
	 * These streams and the store handle are static and are shared by the load and save paths;
	 * each use replaces the earlier objects.
	 */
	private static ByteArrayInputStream recordInput;
	private static DataInputStream inputData;
	private static RecordStore recordStore;
	private static ByteArrayOutputStream outputBuffer;
	private static DataOutputStream outputData;

	public static void cinitclone() {
		// The default of 1 selects the second of the three mode options. It survives when the
		// store is empty or the read fails; every other index defaults to 0.
		d13Index = (byte) 1;
		try {
			// The store is opened with create set to true, so a missing store comes back empty and
			// the read below is skipped.
			recordStore = lib.RecordStore.dpenRecordStore(StringDecryptor.decode(""), true);
			if (isNonZero(recordStore.getNumRecords())) {
				// record 1 holds nine selection bytes followed by the two limits,
				// in the order commandAction writes them
				recordInput = new ByteArrayInputStream(recordStore.getRecord(1));
				inputData = new DataInputStream(recordInput);
				a7Index = inputData.readByte();
				f3Index = inputData.readByte();
				gIndex = inputData.readByte();
				dIndex = inputData.readByte();
				c3Index = inputData.readByte();
				d13Index = inputData.readByte();
				hIndex = inputData.readByte();
				iIndex = inputData.readByte();
				e3Index = inputData.readByte();
				CommandHandler.maxIndex = inputData.readInt();
				CommandHandler.levelLimit = inputData.readInt();
			}
			// This is reached only when every read succeeds. An exception skips the close and
			// keeps any fields read before it, for example when the record is shorter than the 17
			// bytes expected (nine bytes plus two 4-byte ints).
			recordStore.closeRecordStore();
		} catch (Exception _e) {
		}
	}

	private static boolean isNonZero(int _i) {
		return _i != 0;
	}

	private static boolean isSame(Object _o1, Object _o2) {
		return _o1 == _o2;
	}

	private static boolean isZero(int _i) {
		return _i == 0;
	}

	public OptionsScreen() {
	}

	public final void show() {
		form.append(gChoice);
		form.append(iChoice);
		form.append(maxIndexField);
		form.append(levelLimitField);
		form.append(a7Choice);
		form.append(f3Choice);
		form.append(cChoice);
		form.append(dChoice);
		form.append(eChoice);
		form.append(modeChoice);
		form.append(e3Choice);
		form.addCommand(okCommand);
		form.addCommand(backCommand);
		form.setCommandListener(this);
		// Note the cross pairings: cChoice uses gIndex, gChoice uses hIndex and eChoice uses
		// c3Index. commandAction mirrors them when it reads the choices back.
		a7Choice.setSelectedIndex(a7Index, true);
		dChoice.setSelectedIndex(dIndex, true);
		eChoice.setSelectedIndex(c3Index, true);
		modeChoice.setSelectedIndex(d13Index, true);
		e3Choice.setSelectedIndex(e3Index, true);
		f3Choice.setSelectedIndex(f3Index, true);
		cChoice.setSelectedIndex(gIndex, true);
		gChoice.setSelectedIndex(hIndex, true);
		iChoice.setSelectedIndex(iIndex, true);
		showScreen(form);
	}

	public final void commandAction(Command _cmd, Displayable _d) {
		if (isSame(_cmd, okCommand)) {
			try {
				// Selections reach the statics before the limits are parsed. A bad limit therefore
				// leaves the new selections in memory even though nothing is written.
				a7Index = (byte) a7Choice.getSelectedIndex();
				f3Index = (byte) f3Choice.getSelectedIndex();
				gIndex = (byte) cChoice.getSelectedIndex();
				dIndex = (byte) dChoice.getSelectedIndex();
				c3Index = (byte) eChoice.getSelectedIndex();
				d13Index = (byte) modeChoice.getSelectedIndex();
				e3Index = (byte) e3Choice.getSelectedIndex();
				iIndex = (byte) iChoice.getSelectedIndex();
				hIndex = (byte) gChoice.getSelectedIndex();
				// An empty field throws NumberFormatException, and so does a lone minus sign,
				// which the NUMERIC constraint allows. If only levelLimit fails, maxIndex keeps
				// its new value unsaved.
				CommandHandler.maxIndex = Integer.parseInt(maxIndexField.getString());
				CommandHandler.levelLimit = Integer.parseInt(levelLimitField.getString());
				outputBuffer = new ByteArrayOutputStream();
				outputData = new DataOutputStream(outputBuffer);
				// The handle is cleared so the finally block closes only a store opened by this
				// save, not the handle left from the static load.
				recordStore = null;
				try {
					// The order and widths must match what cinitclone reads back; changing one
					// side alone shifts every later field.
					outputData.writeByte(a7Index);
					outputData.writeByte(f3Index);
					outputData.writeByte(gIndex);
					outputData.writeByte(dIndex);
					outputData.writeByte(c3Index);
					outputData.writeByte(d13Index);
					outputData.writeByte(hIndex);
					outputData.writeByte(iIndex);
					outputData.writeByte(e3Index);
					outputData.writeInt(CommandHandler.maxIndex);
					outputData.writeInt(CommandHandler.levelLimit);
					outputData.flush();
					outputData.close();
					outputBuffer.flush();
					recordStore = lib.RecordStore.dpenRecordStore(StringDecryptor.decode(""), true);
					byte[] _bs = outputBuffer.toByteArray();
					outputBuffer.close();
					// RMS numbers the first record of a store 1. The record added here is
					// therefore the one that setRecord(1) overwrites on later saves.
					if (isZero(recordStore.getNumRecords())) {
						recordStore.addRecord(_bs, 0, _bs.length);
					} else {
						recordStore.setRecord(1, _bs, 0, _bs.length);
					}
					// The confirmation appears only when the write completes. A write failure is
					// caught without a message, and the finally block still closes the store.
					GameScreen.showMessage(StringDecryptor.decode(""));
				} catch (Exception _e) {
				} finally {
					if (recordStore != null) {
						try {
							recordStore.closeRecordStore();
						} catch (Exception _e) {
						}
					}
				}
			} catch (NumberFormatException _e) {
				// Returning here sets the display only once; the selections already copied into
				// the statics stay changed.
				showScreen(GameCanvas.getInstance());
				return;
			}
		}
		// This is reached after a completed save and after the back command alike.
		showScreen(GameCanvas.getInstance());
	}

	private static void showScreen(Displayable _d) {
		Display.getDisplay(GameMidlet.instance).setCurrent(_d);
	}

	public static void clears() {
	}
}
