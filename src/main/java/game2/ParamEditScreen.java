/*
 * Edits player values held in GameSettings, plus a text, a label and a choice index kept in this
 * class's statics, on a form of text fields and one exclusive choice. The constructor fills the
 * GameSettings fields only when a user name is set, and always fills the text, label and choice
 * from the statics. The save command copies every field back, shows a message and calls
 * GameSettings.saveState. Save and exit both then return to the GameCanvas instance.
 */
package game2;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

public final class ParamEditScreen implements CommandListener {
	/**
	 * These values are static, so a newly built screen starts from whatever the last save stored.
	 */
	public static String savedText;
	public static String savedLabel;
	public static byte savedIndex;

	static {
		Static.regClass(110);
		cinitclone();
	}

	private final Form form = new Form(StringDecryptor.decode(""));
	private TextField nameField;
	private TextField nameField2;
	private TextField labelField;
	private TextField intField;

	private TextField byteField1;
	private TextField byteField2;
	private TextField byteField3;
	private final ChoiceGroup choice;
	private Command saveCommand;

	public ParamEditScreen() {
		// without a user name the numeric fields start empty
		int noSettings;
		if (isNull(GameSettings.userName)) {
			noSettings = 1;
		} else {
			noSettings = 0;
		}
		// Each field's maximum size limits its input. Hour and mode take two characters, version
		// takes four and flags takes three.
		nameField2 = new TextField(StringDecryptor.decode(""), isNonZero(noSettings) ? ""
				: GameSettings.userName, 10000, TextField.ANY);
		byteField1 = new TextField(StringDecryptor.decode(""), isNonZero(noSettings) ? ""
				: String.valueOf(GameSettings.hour), 2, TextField.NUMERIC);
		nameField = new TextField(StringDecryptor.decode(""), savedText, 1000, TextField.ANY);
		labelField = new TextField(StringDecryptor.decode(""), savedLabel, 1000, TextField.ANY);
		choice = new ChoiceGroup(StringDecryptor.decode(""), ChoiceGroup.EXCLUSIVE, new String[] {
				StringDecryptor.decode(""), StringDecryptor.decode("") }, new Image[2]);
		byteField2 = new TextField(StringDecryptor.decode(""), isNonZero(noSettings) ? ""
				: String.valueOf(GameSettings.mode), 2, TextField.NUMERIC);
		intField = new TextField(StringDecryptor.decode(""), isNonZero(noSettings) ? ""
				: String.valueOf(GameSettings.version), 4, TextField.NUMERIC);
		byteField3 = new TextField(StringDecryptor.decode(""), isNonZero(noSettings) ? ""
				: String.valueOf(GameSettings.flags), 3, TextField.NUMERIC);
		saveCommand = new Command(StringDecryptor.decode(""), Command.OK, 0);
	}

	private static boolean isNonZero(int _i) {
		return _i != 0;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isSame(Object _o1, Object _o2) {
		return _o1 == _o2;
	}

	public final void show() {
		form.append(nameField2);
		form.append(nameField);
		form.append(byteField1);
		form.append(byteField2);
		form.append(intField);
		form.append(byteField3);
		form.append(choice);
		form.append(labelField);
		form.addCommand(saveCommand);
		form.addCommand(new Command(StringDecryptor.decode(""), Command.EXIT, 0));
		// savedIndex must be 0 or 1 for this two-option group.
		choice.setSelectedIndex(savedIndex, true);
		form.setCommandListener(this);
		showScreen(form);
	}

	public final void commandAction(Command _cmd, Displayable _d) {
		if (isSame(_cmd, saveCommand)) {
			GameSettings.userName = nameField2.getString();
			savedText = nameField.getString();
			savedLabel = labelField.getString();
			try {
				// Parsing stops at the first failure. For example, a flags entry of 200 fits the
				// three-character field but exceeds Byte.parseByte's range of -128 to 127. Hour,
				// mode and version are then updated while flags keeps its old value.
				savedIndex = (byte) choice.getSelectedIndex();
				GameSettings.hour = Byte.parseByte(byteField1.getString());
				GameSettings.mode = Byte.parseByte(byteField2.getString());
				GameSettings.version = Integer.parseInt(intField.getString());
				GameSettings.flags = Byte.parseByte(byteField3.getString());
			} catch (Exception _e) {
				// values after an invalid number keep their previous contents
			}
			// The message and saveState run even after a failed parse, so they store the partly
			// updated values.
			GameScreen.showMessage(StringDecryptor.decode(""));
			GameSettings.saveState();
		}
		// Any other command, including the exit command created in show(), only returns to the
		// game canvas.
		showScreen(GameCanvas.getInstance());
	}

	private static void showScreen(Displayable _d) {
		Display.getDisplay(GameMidlet.instance).setCurrent(_d);
	}

	public static void clears() {
	}

	public static void cinitclone() {
		// These are the starting values before any save in the running program.
		savedText = "";
		savedLabel = StringDecryptor.decode("");
		savedIndex = (byte) 0;
	}
}
