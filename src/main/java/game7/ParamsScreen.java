/*
 * Edits connection and sync parameters: a host and path string plus a type byte kept as statics
 * here, and an account name with four numeric values kept on SyncSettings. The static block builds
 * intConstants and sets the defaults, and the constructor fills the text fields from SyncSettings,
 * leaving them blank when no account is set. show lays out the form, and commandAction copies the
 * entries back, then calls GameScreen2.showText and SyncSettings.saveState before returning to the
 * game canvas.
 */
package game7;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ParamsScreen implements CommandListener {
	private final Form form;
	private TextField nameField;
	private TextField priorityField;
	private TextField hostField;
	private TextField pathField;
	private final ChoiceGroup typeGroup;
	private TextField weightField;
	private TextField limitField;
	private TextField speedField;
	private Command saveCommand;
	public static String host;
	public static String path;
	public static byte type;
	/**
	 * Values are 1, 0, 10000, 2, 1000, 4, 3 and 7, computed in initConstants; the constructor and
	 * show depend on them being set by the static block first.
	 */
	private static int[] intConstants;
	
	private static boolean isSame(final Object firstObject, final Object secondObject) {
		return firstObject == secondObject;
	}
	
	public final void show() {
		this.form.append(this.nameField);
		"".length();
		this.form.append(this.hostField);
		"".length();
		this.form.append(this.priorityField);
		"".length();
		this.form.append(this.weightField);
		"".length();
		this.form.append(this.limitField);
		"".length();
		this.form.append(this.speedField);
		"".length();
		this.form.append(this.typeGroup);
		"".length();
		this.form.append(this.pathField);
		"".length();
		((Displayable)this.form).addCommand(this.saveCommand);
		((Displayable)this.form).addCommand(new Command(StringDecoder.decode(""), ParamsScreen.intConstants[7], ParamsScreen.intConstants[1]));
		// The choice index comes straight from the static type, and the selected flag is true
		// because intConstants[0] is 1.
		this.typeGroup.setSelectedIndex(ParamsScreen.type, ParamsScreen.intConstants[0] != 0);
		((Displayable)this.form).setCommandListener(this);
		showDisplayable(this.form);
	}
	
	private static boolean isNull(final Object value) {
		return value == null;
	}
	
	static {
		Static.regClass(110);
		cinitclone();
	}
	
	public ParamsScreen() {
		this.form = new Form(StringDecoder.decode(""));
		// noAccount is 1 when SyncSettings.account is null and 0 otherwise; with 1, the account
		// field and the four numeric fields start empty instead of showing SyncSettings values.
		final int noAccount = isNull(SyncSettings.account) ? ParamsScreen.intConstants[0] : ParamsScreen.intConstants[1];
		// The name is unconstrained text (constraint 0, ANY) up to 10000 characters; the numeric
		// fields below use constraint 2 with maximum sizes 2, 2, 4 and 3.
		this.nameField = new TextField(StringDecoder.decode(""), isNonZero(noAccount) ? "" : SyncSettings.account, ParamsScreen.intConstants[2], ParamsScreen.intConstants[1]);
		this.priorityField = new TextField(StringDecoder.decode(""), isNonZero(noAccount) ? "" : String.valueOf(SyncSettings.day), ParamsScreen.intConstants[3], ParamsScreen.intConstants[3]);
		// Host and path accept up to 1000 characters of any text.
		this.hostField = new TextField(StringDecoder.decode(""), ParamsScreen.host, ParamsScreen.intConstants[4], ParamsScreen.intConstants[1]);
		this.pathField = new TextField(StringDecoder.decode(""), ParamsScreen.path, ParamsScreen.intConstants[4], ParamsScreen.intConstants[1]);
		this.typeGroup = new ChoiceGroup(StringDecoder.decode(""), ParamsScreen.intConstants[0], new String[] { StringDecoder.decode(""), StringDecoder.decode("") }, new Image[ParamsScreen.intConstants[3]]);
		this.weightField = new TextField(StringDecoder.decode(""), isNonZero(noAccount) ? "" : String.valueOf(SyncSettings.month), ParamsScreen.intConstants[3], ParamsScreen.intConstants[3]);
		this.limitField = new TextField(StringDecoder.decode(""), isNonZero(noAccount) ? "" : String.valueOf(SyncSettings.interval), ParamsScreen.intConstants[5], ParamsScreen.intConstants[3]);
		this.speedField = new TextField(StringDecoder.decode(""), isNonZero(noAccount) ? "" : String.valueOf(SyncSettings.mode), ParamsScreen.intConstants[6], ParamsScreen.intConstants[3]);
		// Save is an OK command (type 4) with priority 0.
		this.saveCommand = new Command(StringDecoder.decode(""), ParamsScreen.intConstants[5], ParamsScreen.intConstants[1]);
	}
	
	public final void commandAction(final Command saveCommand, final Displayable displayable) {
		if (isSame(saveCommand, this.saveCommand)) {
			// The three strings are copied before the try, so they are kept even when a number
			// below fails to parse.
			SyncSettings.account = this.nameField.getString();
			ParamsScreen.host = this.hostField.getString();
			ParamsScreen.path = this.pathField.getString();
			// Parses run in order and stop at the first failure: with priority 5 and an empty
			// weight field, day becomes 5 while month, interval and mode keep their old values.
			// Speed allows three digits, so 999 overflows a byte and leaves mode unchanged.
			try {
				ParamsScreen.type = (byte)this.typeGroup.getSelectedIndex();
				SyncSettings.day = Byte.parseByte(this.priorityField.getString());
				SyncSettings.month = Byte.parseByte(this.weightField.getString());
				SyncSettings.interval = Integer.parseInt(this.limitField.getString());
				SyncSettings.mode = Byte.parseByte(this.speedField.getString());
			}
			catch (Exception ex2) {
				"".length();
			}
			// The message and saveState run even when a parse failed, so partly updated values are
			// passed on.
			GameScreen2.showText(StringDecoder.decode(""));
			SyncSettings.saveState();
		}
		showDisplayable(GameCanvas.getInstance());
	}
	
	private static boolean isNonZero(final int value) {
		return value != 0;
	}
	
	public static void clears() {
	}
	
	private static void initConstants() {
		intConstants = new int[8];
		intConstants[0] = " ".length();
		// Worked values: this entry is 0x03 & ~0x3F = 0; index 2 is 0x27dc with bits 0xcc cleared,
		// 0x2710 = 10000; index 4 is 0x4be9 with bits 0x4801 cleared, 0x03e8 = 1000.
		intConstants[1] = (0x21 ^ 0x3C ^ (0x37 ^ 0x29)) & (0x78 ^ 0x60 ^ (0x7A ^ 0x5D) ^ -" ".length());
		intConstants[2] = ~0xcc & 0x27dc;
		intConstants[3] = "  ".length();
		intConstants[4] = ~0x4801 & 0x4be9;
		intConstants[5] = 85 ^ 81;
		intConstants[6] = "   ".length();
		intConstants[7] = 0x64 ^ 0x63;
	}
	
	public static void cinitclone() {
		initConstants();
		// host starts empty and type at 0 (intConstants[1]); this class does not load these
		// statics from storage.
		ParamsScreen.host = "";
		ParamsScreen.path = StringDecoder.decode("");
		ParamsScreen.type = (byte)ParamsScreen.intConstants[1];
	}
	
	private static void showDisplayable(final Displayable displayableToShow) {
		Display.getDisplay(GameMidlet.instance).setCurrent(displayableToShow);
	}
}
