/*
 * Edits and persists game settings held in static fields of ConfigLoader, GameLoop and this class.
 * Class loading sets defaults, then overwrites them from record 1 of a record store; the
 * constructor builds a form showing the current values, and the save command parses every field,
 * writes the statics back and rewrites the same record. The record layout is fixed by order: three
 * ints, one UTF string, then eight ints, so the reader in cinitclone and the writer in
 * commandAction must stay in step. Both commands return the display to GameCanvas2's instance.
 */
package game8;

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

    public static int timeLimit;
    public static int bonus;
    public static int level;
    public static int maxLives;
    public static int penalty;

    private TextField xField;
    private TextField yField;
    private TextField levelField;
    private TextField nameField;
    private TextField coinsField;
    private TextField livesField;
    private TextField speedField;
    private TextField volumeField;
    private TextField bonusField;
    private TextField penaltyField;
    private TextField timerField;
    private TextField maxField;
    private Command saveCommand;
    private Command backCommand;
    private Form form;

    private static int[] constants;
    private static RecordStore store;
    private static DataOutputStream outputStream;
    private static ByteArrayOutputStream byteStream;
    private static DataInputStream inputStream;
    private static ByteArrayInputStream inputBuffer;

    public final void show() {

	Display.getDisplay(GameMidlet.instance).setCurrent(form);

	return;
    }

    /**
     * Relies on constants set by the static initializer. Each field starts with the current static
     * value; maximum sizes come from constants: 2 characters for the first two fields, 10 for the
     * level, 1024 for the text field and 3 for the rest. The x, y, level, coins and lives fields
     * use NUMERIC (2), the text field ANY (0).
     */
    public SettingsForm() {
	form = new Form(StringDecoder.decode(""));
	xField = new TextField(StringDecoder.decode(""), String.valueOf(ConfigLoader.retries), constants[0], constants[0]);
	form.append(xField);
	yField = new TextField(StringDecoder.decode(""), String.valueOf(ConfigLoader.index), constants[0], constants[0]);
	form.append(yField);
	levelField = new TextField(StringDecoder.decode(""), String.valueOf(level), constants[1], constants[0]);
	form.append(levelField);
	nameField = new TextField(StringDecoder.decode(""), GameLoop.statusText, constants[2], constants[3]);
	form.append(nameField);
	coinsField = new TextField(StringDecoder.decode(""), String.valueOf(GameLoop.selectedIndex), constants[4], constants[0]);
	form.append(coinsField);
	livesField = new TextField(StringDecoder.decode(""), String.valueOf(GameLoop.mapWidth), constants[4], constants[0]);
	form.append(livesField);
	speedField = new TextField(StringDecoder.decode(""), String.valueOf(GameLoop.loadedCount), constants[4], constants[5]);
	form.append(speedField);
	volumeField = new TextField(StringDecoder.decode(""), String.valueOf(GameLoop.levelIndex), constants[4], constants[5]);
	form.append(volumeField);
	bonusField = new TextField(StringDecoder.decode(""), String.valueOf(bonus), constants[4], constants[4]);
	form.append(bonusField);
	penaltyField = new TextField(StringDecoder.decode(""), String.valueOf(penalty), constants[4], constants[4]);
	form.append(penaltyField);
	timerField = new TextField(StringDecoder.decode(""), String.valueOf(timeLimit), constants[4], constants[4]);
	form.append(timerField);
	maxField = new TextField(StringDecoder.decode(""), String.valueOf(maxLives), constants[4], constants[4]);
	form.append(maxField);
	// Command types 4 and 7 are MIDP's OK and EXIT, both at priority 1.
	saveCommand = new Command(StringDecoder.decode(""), constants[6], constants[5]);
	backCommand = new Command(StringDecoder.decode(""), constants[7], constants[5]);
	form.addCommand(saveCommand);
	form.addCommand(backCommand);
	form.setCommandListener(this);

	return;
    }

    public final void commandAction(Command command, Displayable displayable) {
	if (isSame(command, saveCommand)) {
	    try {
		// Fields are parsed and assigned one by one. If a later field is not a number, the values
		// before it stay changed in memory, nothing is written, and the display returns to
		// GameCanvas2.
		ConfigLoader.retries = Integer.parseInt(xField.getString());
		ConfigLoader.index = Integer.parseInt(yField.getString());
		level = Integer.parseInt(levelField.getString());
		GameLoop.statusText = nameField.getString().trim();
		GameLoop.selectedIndex = Integer.parseInt(coinsField.getString());
		GameLoop.mapWidth = Integer.parseInt(livesField.getString());
		GameLoop.loadedCount = Integer.parseInt(speedField.getString());
		GameLoop.levelIndex = Integer.parseInt(volumeField.getString());
		bonus = Integer.parseInt(bonusField.getString());
		penalty = Integer.parseInt(penaltyField.getString());
		timeLimit = Integer.parseInt(timerField.getString());
		maxLives = Integer.parseInt(maxField.getString());
	    } catch (NumberFormatException exception) {
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
		return;
	    }
	    // Cleared so the finally block closes only a store opened by this save.
	    store = null;
	    try {
		// Write order must match the read order in cinitclone, e.g. statusText comes fourth as a
		// UTF string between level and selectedIndex.
		byteStream = new ByteArrayOutputStream();
		outputStream = new DataOutputStream(byteStream);
		outputStream.writeInt(ConfigLoader.retries);
		outputStream.writeInt(ConfigLoader.index);
		outputStream.writeInt(level);
		outputStream.writeUTF(GameLoop.statusText);
		outputStream.writeInt(GameLoop.selectedIndex);
		outputStream.writeInt(GameLoop.mapWidth);
		outputStream.writeInt(GameLoop.loadedCount);
		outputStream.writeInt(GameLoop.levelIndex);
		outputStream.writeInt(bonus);
		outputStream.writeInt(penalty);
		outputStream.writeInt(timeLimit);
		outputStream.writeInt(maxLives);
		outputStream.flush();
		outputStream.close();
		byteStream.flush();
		store = lib.RecordStore.lpenRecordStore(StringDecoder.decode(""), true);
		byte[] data = byteStream.toByteArray();
		byteStream.close();
		// Record ids start at 1, so an empty store gets the data as its first record and later
		// saves overwrite record 1, the only one cinitclone reads.
		if (isZero(store.getNumRecords())) {
		    store.addRecord(data, 0, data.length);
		} else {
		    store.setRecord(1, data, 0, data.length);
		}

		// Reached only when the write succeeded; any failure skips this message and is ignored.
		GameCanvas.showText(StringDecoder.decode(""));
	    } catch (Exception exception) {
	    } finally {
		if (store != null) {
		    try {
			store.closeRecordStore();
		    } catch (Exception exception) {
		    }
		}
	    }

	    Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
	}

	if (isSame(command, backCommand)) {

	    Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.getInstance());
	}

	return;
    }

    private static boolean isZero(int value) {
	return value == 0;
    }

    private static boolean isSame(Object first, Object second) {
	return first == second;
    }

    private static boolean isNonZero(int value) {
	return value != 0;
    }

    static {
	// Registers this class with Static under id 32, then sets defaults and loads the saved
	// settings.
	Static.regClass(32);
	cinitclone();
    }

    /**
     * Index 0 is 2, index 4 is 3 and index 5 is 1, taken from the lengths of blank strings; the
     * others serve as literal defaults, sizes and command types.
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
	constants[10] = -1;
    }

    // Sets the defaults, then loads any saved settings from the record store.
    public static void cinitclone() {
	initConstants();
	// Defaults: retries and index 0, level 10000, empty status text, selectedIndex 1, mapWidth 22,
	// bonus 2, penalty 0, and -1 for loadedCount, levelIndex, timeLimit and maxLives.
	ConfigLoader.retries = constants[3];
	ConfigLoader.index = constants[3];
	level = constants[8];
	GameLoop.statusText = "";
	GameLoop.selectedIndex = constants[5];
	GameLoop.mapWidth = constants[9];
	GameLoop.loadedCount = constants[10];
	GameLoop.levelIndex = constants[10];
	bonus = constants[0];
	penalty = constants[3];
	timeLimit = constants[10];
	maxLives = constants[10];
	try {
	    store = lib.RecordStore.lpenRecordStore(StringDecoder.decode(""), true);
	    // With no record the defaults stay. If reading stops early, fields read so far keep the
	    // loaded values and the rest keep their defaults, since errors are ignored.
	    if (isNonZero(store.getNumRecords())) {
		inputBuffer = new ByteArrayInputStream(store.getRecord(1));
		inputStream = new DataInputStream(inputBuffer);
		ConfigLoader.retries = inputStream.readInt();
		ConfigLoader.index = inputStream.readInt();
		level = inputStream.readInt();
		GameLoop.statusText = inputStream.readUTF();
		GameLoop.selectedIndex = inputStream.readInt();
		GameLoop.mapWidth = inputStream.readInt();
		GameLoop.loadedCount = inputStream.readInt();
		GameLoop.levelIndex = inputStream.readInt();
		bonus = inputStream.readInt();
		penalty = inputStream.readInt();
		timeLimit = inputStream.readInt();
		maxLives = inputStream.readInt();
	    }

	    store.closeRecordStore();
	} catch (Exception exception) {
	}

	return;
    }

    public static void clears() {

	return;
    }

}
