/*
 * Edits a profile whose account, expiry, version and mode live in ProfileJob statics, plus two
 * strings and a choice index kept in this class's statics. Class initialization runs cinitclone,
 * which resets the local statics and calls ProfileJob.load, so a form built afterwards shows the
 * loaded values. On save, commandAction copies the fields back, shows an info message and calls
 * ProfileJob.save.
 */
package game5;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

final public class ProfileForm implements CommandListener{
    private TextField firstTextField;
    private TextField secondTextField;
	final private Form form = new Form(StringDecoder.decode(""));
	private Command saveCommand;
	private TextField nameField, expiryMonthField, expiryDayField, versionField, modeField;
	final private ChoiceGroup choice;
	/**
	 * Static, so edits carry over to later ProfileForm instances; cinitclone resets them at class
	 * load.
	 */
	public static String firstText;
	public static String secondText;
	public static byte choiceIndex;

	static {
		Static.regClass(110);
		cinitclone();
	}

	/**
	 * Call once per instance, because form items cannot be appended to a second form or appended
	 * twice.
	 */
	final public void show(){
		form.append(nameField);
		form.append(firstTextField);
		form.append(expiryMonthField);
		form.append(expiryDayField);
		form.append(versionField);
		form.append(modeField);
		form.append(choice);
		form.append(secondTextField);
		form.addCommand(saveCommand);
		// This command is not kept, so commandAction treats it as any non-save command and just
		// returns to DeviceCanvas.
		form.addCommand(new Command(StringDecoder.decode(""), Command.EXIT,
                0));
		choice.setSelectedIndex(choiceIndex, true);
		form.setCommandListener(this);
		showScreen(form);
	}

	private static void showScreen(Displayable displayable) {
		Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
	}

	public final void commandAction(Command c, Displayable d) {
		if(c == saveCommand){
			// Text values are copied before the try, so they apply even when a number does not
			// parse.
			ProfileJob.accountId = nameField.getString();
			firstText = firstTextField.getString();
			secondText = secondTextField.getString();
			try{
				choiceIndex = (byte)choice.getSelectedIndex();
				// Parsing stops at the first failure: a bad month leaves day, version and mode at
				// their previous values.
				ProfileJob.expiryMonth = Byte.parseByte(expiryMonthField.getString());
				ProfileJob.expiryDay = Byte.parseByte(expiryDayField.getString());
				ProfileJob.version = Integer.parseInt(versionField.getString());
				ProfileJob.mode = Byte.parseByte(modeField.getString());
			}catch(Exception e){
				// Fields that fail to parse keep their previous values.
			}
			// Runs after the try regardless of parse results, so a save happens even after a
			// failed parse.
			GameCanvas.showInfo(StringDecoder.decode(""));
			ProfileJob.save();
		}
		showScreen(DeviceCanvas.getInstance());
	}
	public ProfileForm(){
		// When no account is loaded, the numeric fields start blank instead of showing zeros.
		boolean empty = ProfileJob.accountId == null;
		nameField = new TextField(StringDecoder.decode(""), empty ? "" : ProfileJob.accountId, 10000, TextField.ANY);
		// Constraint 2 is TextField.NUMERIC; length limits of 2, 2, 4 and 3 cap month, day,
		// version and mode.
		expiryMonthField = new TextField(StringDecoder.decode(""), empty ? "" : String.valueOf(ProfileJob.expiryMonth), 2, 2);
		firstTextField = new TextField(StringDecoder.decode(""), firstText, 1000, TextField.ANY);
		secondTextField = new TextField(StringDecoder.decode(""), secondText, 1000, TextField.ANY);
		choice = new ChoiceGroup(StringDecoder.decode(""),
                ChoiceGroup.EXCLUSIVE,new String[]{
                    StringDecoder.decode(""),StringDecoder.decode("")}, new Image[2]);
		expiryDayField = new TextField(StringDecoder.decode(""), empty ? "" : String.valueOf(ProfileJob.expiryDay), 2, 2);
		versionField = new TextField(StringDecoder.decode(""), empty ? "" : String.valueOf(ProfileJob.version), 4, 2);
		modeField = new TextField(StringDecoder.decode(""), empty ? "" : String.valueOf(ProfileJob.mode), 3, 2);
		saveCommand = new Command(StringDecoder.decode(""), Command.OK, 0);
	}
	public static void cinitclone(){
		firstText = "";
		secondText = StringDecoder.decode("");
		choiceIndex = 0;
		ProfileJob.load();
	}
	
public static void clears() {
	}}
