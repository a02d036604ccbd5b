/*
 * Keeps the game's option values in static byte fields plus two integers on ClientLoop. It loads
 * them from a record store when the class is first initialized and writes them back when the user
 * confirms the form. The static block calls cinitclone, which builds intConstants and then reads
 * the stored record, so every constructor and show call sees both the constants and the loaded
 * values. A new instance builds the choice groups and two numeric fields, and show fills the form
 * from the statics. commandAction copies the selections back, serializes them into one 17-byte
 * record and returns to the game canvas.
 */
package game7;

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

public final class OptionsScreen implements CommandListener {
	/**
	 * The form is created once per instance and show appends items to it, so show must run at most
	 * once per instance; a second call would append items the form already holds, which LCDUI
	 * rejects with IllegalStateException.
	 */
	private final Form form = new Form(StringDecoder.decode(""));
	private final ChoiceGroup fullscreenGroup;
	private final ChoiceGroup hintGroup;
	private final ChoiceGroup shadowGroup;
	private TextField firstField;
	private TextField secondField;
	private final ChoiceGroup difficultyGroup;
	private final ChoiceGroup languageGroup;
	private final ChoiceGroup vibrationGroup;
	private final ChoiceGroup musicGroup;
	private final ChoiceGroup soundGroup;
	private final ChoiceGroup modeGroup;
	private final Command backCommand;
	private final Command saveCommand;
	/**
	 * Each option byte holds a selected index: vibration ranges over 0 to 2 because its group has
	 * three entries, and every other option over 0 to 1. The index goes straight to
	 * setSelectedIndex in show, so a stored value outside that range makes show throw.
	 */
	public static byte mode;
	public static byte language;
	public static byte fullscreen;
	public static byte hint;
	public static byte difficulty;
	public static byte sound;
	public static byte music;
	public static byte vibration;
	public static byte shadow;
	/**
	 * The store and stream fields are static and shared by loading and saving; they are only
	 * meaningful during those calls.
	 */
	private static RecordStore store;
	private static ByteArrayInputStream inputStream;
	private static DataInputStream dataIn;
	private static ByteArrayOutputStream recordBytes;
	private static DataOutputStream dataOut;
	/**
	 * Small integers computed once in initConstants: index 0 is 4, 1 is 1, 2 is 3, 3 is 2 and 4 is
	 * 0. The constructor and both command and load paths read them, so initConstants must run
	 * first, which the static block guarantees.
	 */
	private static int[] intConstants;
	
	static {
		// Settings are loaded here, during class initialization, so the statics already hold
		// stored values before any instance exists.
		Static.regClass(137);
		cinitclone();
	}
	
	/**
	 * Commands are matched by reference, so only this screen's own saveCommand instance triggers
	 * saving.
	 */
	private static boolean isSame(final Object firstValue, final Object secondValue) {
		return firstValue == secondValue;
	}
	
	private static void showDisplayable(final Displayable displayableToShow) {
		Display.getDisplay(GameMidlet.instance).setCurrent(displayableToShow);
	}
	
	private static boolean isZero(final int value) {
		return value == 0;
	}
	
	/**
	 * Worked values: 0x22 ^ 0x26 is 4; for the last entry both 0x26 ^ 0x7e and 0xd4 ^ 0x8c are
	 * 0x58, so 0x58 & ~0x58 is 0, used later as the record offset.
	 */
	private static void initConstants() {
		intConstants = new int[5];
		intConstants[0] = 0x22 ^ 0x26;
		intConstants[1] = " ".length();
		intConstants[2] = "   ".length();
		intConstants[3] = "  ".length();
		intConstants[4] = (0x26 ^ 0x7e) & ~(0xd4 ^ 0x8c);
	}
	
	public OptionsScreen() {
		// MIDP command types: back uses type 3 (CANCEL) and save uses type 4 (OK), both with
		// priority 1.
		this.backCommand = new Command(StringDecoder.decode(""), OptionsScreen.intConstants[2], OptionsScreen.intConstants[1]);
		this.saveCommand = new Command(StringDecoder.decode(""), OptionsScreen.intConstants[0], OptionsScreen.intConstants[1]);
		// Each option is an EXCLUSIVE group (choice type 1) with two entries and an image array of
		// matching length; only vibrationGroup has three entries.
		this.modeGroup = new ChoiceGroup(StringDecoder.decode(""), OptionsScreen.intConstants[1], new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, new Image[OptionsScreen.intConstants[3]]);
		this.soundGroup = new ChoiceGroup(StringDecoder.decode(""), OptionsScreen.intConstants[1], new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, new Image[OptionsScreen.intConstants[3]]);
		this.musicGroup = new ChoiceGroup(StringDecoder.decode(""), OptionsScreen.intConstants[1], new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, new Image[OptionsScreen.intConstants[3]]);
		this.vibrationGroup = new ChoiceGroup(StringDecoder.decode(""), OptionsScreen.intConstants[1], new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") }, new Image[OptionsScreen.intConstants[2]]);
		this.languageGroup = new ChoiceGroup(StringDecoder.decode(""), OptionsScreen.intConstants[1], new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, new Image[OptionsScreen.intConstants[3]]);
		this.difficultyGroup = new ChoiceGroup(StringDecoder.decode(""), OptionsScreen.intConstants[1], new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, new Image[OptionsScreen.intConstants[3]]);
		this.shadowGroup = new ChoiceGroup(StringDecoder.decode(""), OptionsScreen.intConstants[1], new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, new Image[OptionsScreen.intConstants[3]]);
		this.hintGroup = new ChoiceGroup(StringDecoder.decode(""), OptionsScreen.intConstants[1], new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, new Image[OptionsScreen.intConstants[3]]);
		this.fullscreenGroup = new ChoiceGroup(StringDecoder.decode(""), OptionsScreen.intConstants[1], new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, new Image[OptionsScreen.intConstants[3]]);
		// Both fields are NUMERIC (constraint 2) with maximum size 2, so the current ClientLoop
		// values must print as at most two characters or the TextField constructor throws
		// IllegalArgumentException.
		this.firstField = new TextField(StringDecoder.decode(""), new StringBuffer().append(ClientLoop.maxEntityId).toString(), OptionsScreen.intConstants[3], OptionsScreen.intConstants[3]);
		this.secondField = new TextField(StringDecoder.decode(""), new StringBuffer().append(ClientLoop.mapLimit).toString(), OptionsScreen.intConstants[3], OptionsScreen.intConstants[3]);
	}
	
	/**
	 * Items are appended in a different order from the save and load order; only the static field
	 * each group is tied to matters, not its position on the form.
	 */
	public final void show() {
		this.form.append(this.hintGroup);
		"".length();
		this.form.append(this.fullscreenGroup);
		"".length();
		this.form.append(this.firstField);
		"".length();
		this.form.append(this.secondField);
		"".length();
		this.form.append(this.modeGroup);
		"".length();
		this.form.append(this.difficultyGroup);
		"".length();
		this.form.append(this.shadowGroup);
		"".length();
		this.form.append(this.soundGroup);
		"".length();
		this.form.append(this.musicGroup);
		"".length();
		this.form.append(this.vibrationGroup);
		"".length();
		this.form.append(this.languageGroup);
		"".length();
		((Displayable)this.form).addCommand(this.saveCommand);
		((Displayable)this.form).addCommand(this.backCommand);
		((Displayable)this.form).setCommandListener(this);
		// The second argument is true because intConstants[1] is 1, so each exclusive group
		// selects the stored index.
		this.modeGroup.setSelectedIndex(OptionsScreen.mode, OptionsScreen.intConstants[1] != 0);
		this.soundGroup.setSelectedIndex(OptionsScreen.sound, OptionsScreen.intConstants[1] != 0);
		this.musicGroup.setSelectedIndex(OptionsScreen.music, OptionsScreen.intConstants[1] != 0);
		this.vibrationGroup.setSelectedIndex(OptionsScreen.vibration, OptionsScreen.intConstants[1] != 0);
		this.languageGroup.setSelectedIndex(OptionsScreen.language, OptionsScreen.intConstants[1] != 0);
		this.difficultyGroup.setSelectedIndex(OptionsScreen.difficulty, OptionsScreen.intConstants[1] != 0);
		this.shadowGroup.setSelectedIndex(OptionsScreen.shadow, OptionsScreen.intConstants[1] != 0);
		this.hintGroup.setSelectedIndex(OptionsScreen.hint, OptionsScreen.intConstants[1] != 0);
		this.fullscreenGroup.setSelectedIndex(OptionsScreen.fullscreen, OptionsScreen.intConstants[1] != 0);
		showDisplayable(this.form);
	}
	
	public final void commandAction(final Command command, final Displayable displayable) {
		if (isSame(command, this.saveCommand)) {
			try {
				// The statics are overwritten before the text fields are parsed, so if parsing
				// fails the new choices stay in memory but are not written to the store.
				OptionsScreen.mode = (byte)this.modeGroup.getSelectedIndex();
				OptionsScreen.difficulty = (byte)this.difficultyGroup.getSelectedIndex();
				OptionsScreen.shadow = (byte)this.shadowGroup.getSelectedIndex();
				OptionsScreen.sound = (byte)this.soundGroup.getSelectedIndex();
				OptionsScreen.music = (byte)this.musicGroup.getSelectedIndex();
				OptionsScreen.vibration = (byte)this.vibrationGroup.getSelectedIndex();
				OptionsScreen.language = (byte)this.languageGroup.getSelectedIndex();
				OptionsScreen.fullscreen = (byte)this.fullscreenGroup.getSelectedIndex();
				OptionsScreen.hint = (byte)this.hintGroup.getSelectedIndex();
				// An empty or non-numeric field throws NumberFormatException, caught below; if the
				// first field parses and the second does not, maxEntityId keeps the new value and
				// mapLimit the old one.
				ClientLoop.maxEntityId = Integer.parseInt(this.firstField.getString());
				ClientLoop.mapLimit = Integer.parseInt(this.secondField.getString());
				// Record layout: nine bytes in the order mode, difficulty, shadow, sound, music,
				// vibration, hint, fullscreen, language, then the two ints, 9 + 4 + 4 = 17 bytes.
				// cinitclone reads the same order, so a change must be made in both places.
				OptionsScreen.recordBytes = new ByteArrayOutputStream();
				OptionsScreen.dataOut = new DataOutputStream(OptionsScreen.recordBytes);
				try {
					OptionsScreen.dataOut.writeByte(OptionsScreen.mode);
					OptionsScreen.dataOut.writeByte(OptionsScreen.difficulty);
					OptionsScreen.dataOut.writeByte(OptionsScreen.shadow);
					OptionsScreen.dataOut.writeByte(OptionsScreen.sound);
					OptionsScreen.dataOut.writeByte(OptionsScreen.music);
					OptionsScreen.dataOut.writeByte(OptionsScreen.vibration);
					OptionsScreen.dataOut.writeByte(OptionsScreen.hint);
					OptionsScreen.dataOut.writeByte(OptionsScreen.fullscreen);
					OptionsScreen.dataOut.writeByte(OptionsScreen.language);
					OptionsScreen.dataOut.writeInt(ClientLoop.maxEntityId);
					OptionsScreen.dataOut.writeInt(ClientLoop.mapLimit);
					OptionsScreen.dataOut.flush();
					OptionsScreen.dataOut.close();
					OptionsScreen.recordBytes.flush();
					OptionsScreen.store = lib.RecordStore.kpenRecordStore(StringDecoder.decode(""), OptionsScreen.intConstants[1] != 0);
					final byte[] record = OptionsScreen.recordBytes.toByteArray();
					OptionsScreen.recordBytes.close();
					// With no records, addRecord stores the bytes as the first record, which RMS
					// numbers 1; after that setRecord overwrites record 1, so this code keeps a
					// single record. The offset is intConstants[4], 0, and the full array length
					// is written.
					if (isZero(OptionsScreen.store.getNumRecords())) {
						OptionsScreen.store.addRecord(record, OptionsScreen.intConstants[4], record.length);
						"".length();
						// 2 <= -1 is false, so this never returns and the finally block still
						// runs.
						if ("  ".length() <= -" ".length()) {
							return;
						}
					}
					else {
						OptionsScreen.store.setRecord(OptionsScreen.intConstants[1], record, OptionsScreen.intConstants[4], record.length);
					}
				}
				catch (Exception ex) {
					"".length();
					// 3 > 3 is false, so a storage failure is swallowed and control still reaches
					// the finally block, the message and the canvas switch.
					if ("   ".length() > "   ".length()) {
						return;
					}
				}
				finally {
					try {
						// Closing is attempted even after a failure, and its own exceptions are
						// ignored so they cannot stop the return to the canvas.
						OptionsScreen.store.closeRecordStore();
					}
					catch (Exception ex) {
					}
				}
				GameScreen2.showText(StringDecoder.decode(""));
			}
			catch (NumberFormatException ex2) {
				"".length();
				// The left side works out to 0x5F & ~0x49 = 0x16 and the right to 2 & ~2 = 0, so
				// this always returns: after a bad number the form stays on screen and neither the
				// message nor the canvas is shown.
				if (((0x2 ^ 0x4F ^ (0xB7 ^ 0xA5)) & (0x86 ^ 0xA1 ^ (0x78 ^ 0x16) ^ -" ".length())) != ("  ".length() & ("  ".length() ^ -" ".length()))) {
					return;
				}
			}
		}
		// Reached for any non-save command and after a save that got past parsing.
		showDisplayable(GameCanvas.getInstance());
	}
	
	private static boolean isNonZero(final int value) {
		return value != 0;
	}
	
	public static void clears() {
	}
	
	/**
	 * Defaults are set before loading: vibration starts at 1 and the other option bytes keep
	 * Java's default 0, so with an empty store those are the values show selects.
	 */
	public static void cinitclone() {
		initConstants();
		OptionsScreen.vibration = (byte)OptionsScreen.intConstants[1];
		try {
			OptionsScreen.store = lib.RecordStore.kpenRecordStore(StringDecoder.decode(""), OptionsScreen.intConstants[1] != 0);
			// Only record 1 is read, matching the single record commandAction writes.
			if (isNonZero(OptionsScreen.store.getNumRecords())) {
				OptionsScreen.inputStream = new ByteArrayInputStream(OptionsScreen.store.getRecord(OptionsScreen.intConstants[1]));
				OptionsScreen.dataIn = new DataInputStream(OptionsScreen.inputStream);
				// Fields are read in the order commandAction writes them
				OptionsScreen.mode = OptionsScreen.dataIn.readByte();
				OptionsScreen.difficulty = OptionsScreen.dataIn.readByte();
				OptionsScreen.shadow = OptionsScreen.dataIn.readByte();
				OptionsScreen.sound = OptionsScreen.dataIn.readByte();
				OptionsScreen.music = OptionsScreen.dataIn.readByte();
				OptionsScreen.vibration = OptionsScreen.dataIn.readByte();
				OptionsScreen.hint = OptionsScreen.dataIn.readByte();
				OptionsScreen.fullscreen = OptionsScreen.dataIn.readByte();
				OptionsScreen.language = OptionsScreen.dataIn.readByte();
				ClientLoop.maxEntityId = OptionsScreen.dataIn.readInt();
				ClientLoop.mapLimit = OptionsScreen.dataIn.readInt();
			}
			// Any exception here, including EOFException from a record shorter than 17 bytes, is
			// swallowed; fields read before the failure keep their new values and the rest keep
			// their defaults.
			OptionsScreen.store.closeRecordStore();
		}
		catch (Exception ex) {
			"".length();
		}
	}

    // Written from the callers: members they use that this class lacked.
    public static int effects;
}
