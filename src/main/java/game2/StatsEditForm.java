/*
 * Shows a form of numeric fields filled from static game values in CommandHandler and GameState,
 * and on save parses them back into those statics and stores them through SaveRecord. The
 * constructor reads the values once, so the form shows the state at the time it was built. For
 * three fields a value of -1 counts as unset and is shown without a number. Save updates the
 * statics one by one, so a field that fails to parse stops the rest and skips the save record and
 * message; every path returns to the game canvas.
 */
package game2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.Form;

/**
 * Form for editing stored game values.
 */
public final class StatsEditForm extends Form implements CommandListener {

	private final TextField baseValueField;
	private final TextField retryLimitField;
	private final TextField pendingStepsField;
	private final TextField scoreField;
	private final TextField depthField;
	private final TextField cachedTimeField;
	private final Command saveCommand;
	private static int[] constants;

	static {
		Static.regClass(121);
		cinitclone();
	}

	private static boolean isSame(Object a,Object b){
		return a==b;
	}
	
	private static boolean isNotEqual(int a,int b){
		return a!=b;
	}
	public final void show() {
		Display.getDisplay(GameMidlet.instance).setCurrent(this);
	}
	/**
	 * Constructor: creates text fields for editing stats.
	 */
	public StatsEditForm() {
		super(StringDecryptor.decode(""));
		String label = StringDecryptor.decode("");
		String text = String.valueOf(CommandHandler.count);
		// Constraint 2 is TextField.NUMERIC; base value and retry limit allow 2 characters,
		// pending steps 3, score and depth 9, and cached time 2.
		int maxSize = constants[0];
		int constraints = constants[0];
		this.append(this.baseValueField = new TextField(label, text,
				maxSize, constraints));
		this.append(this.retryLimitField = new TextField(StringDecryptor.decode(""),
				String.valueOf(CommandHandler.retryLimit),
				constants[0], constants[0]));
		// The label gets GameInfo.stepLimit appended, and the score and depth labels below get the
		// unit's posX and posY.
		label = StringDecryptor.decode("") + GameInfo.stepLimit;
		String value;
		// A value of -1 (constants[1]) marks pendingSteps as unset, so the field starts empty
		// instead of showing -1.
		if (isNotEqual(CommandHandler.pendingSteps, constants[1])) {
			value = String.valueOf(CommandHandler.pendingSteps);
		} else {
			value = "";
		}

		text = value;
		maxSize = constants[2];
		constraints = constants[0];
		this.append(this.pendingStepsField = new TextField(label, text,
				maxSize, constraints));
		label = StringDecryptor.decode("") + Unit.getInstance().posX;
		if (isNotEqual(CommandHandler.score, constants[1])) {
			value = String.valueOf(CommandHandler.score);
		} else {
			value = StringDecryptor.decode("");
		}

		text = value;
		maxSize = constants[3];
		constraints = constants[0];
		this.append(this.scoreField = new TextField(label, text,
				maxSize, constraints));
		label = StringDecryptor.decode("") + Unit.getInstance().posY;
		if (isNotEqual(CommandHandler.depth, constants[1])) {
			value = String.valueOf(CommandHandler.depth);
		} else {
			value = StringDecryptor.decode("");
		}

		text = value;
		maxSize = constants[3];
		constraints = constants[0];
		this.append(this.depthField = new TextField(label, text,
				maxSize, constraints));
		this.append(StringDecryptor.decode(""));
		label = StringDecryptor.decode("");
		text = String.valueOf(GameState.cachedTime);
		maxSize = constants[0];
		constraints = constants[0];
		this.append(this.cachedTimeField = new TextField(label, text,
				maxSize, constraints));
		this.append(StringDecryptor.decode(""));
		// Save uses type 4, Command.OK, and the second command type 7, Command.EXIT, both at
		// priority 0; only the save command is kept for comparison.
		this.addCommand(this.saveCommand = new Command(
				StringDecryptor.decode(""), constants[4], constants[5]));
		this.addCommand(new Command(StringDecryptor.decode(""),
				constants[6], constants[5]));
		this.setCommandListener(this);
	}

	/**
	 * Handles command actions: saves stats or returns to main screen.
	 */
	public final void commandAction(Command command, Displayable displayable) {
		if (isSame(command, this.saveCommand)) {
			try {
				// Assignments follow field order, so if the score field fails to parse, count,
				// retryLimit and pendingSteps are already updated while score, depth and
				// cachedTime keep their old values.
				CommandHandler.count = Integer.parseInt(this.baseValueField.getString());
				CommandHandler.retryLimit = Integer.parseInt(this.retryLimitField.getString());
				// An empty pending steps field, as shown for -1, makes parseInt throw here, so
				// saving with it still empty stores nothing.
				CommandHandler.pendingSteps = Integer.parseInt(this.pendingStepsField.getString());
				CommandHandler.score = Integer.parseInt(this.scoreField.getString());
				CommandHandler.depth = Integer.parseInt(this.depthField.getString());
				GameState.cachedTime = Long.parseLong(this.cachedTimeField.getString());
				// The six numbers are joined as decimal strings with nothing between them, and
				// cachedTime is cast to int first; for example 5, 3, 10, 200, 7 and 12 give
				// "5310200712".
				SaveRecord.saveString(StringDecryptor.decode(""),
						CommandHandler.count + "" + CommandHandler.retryLimit + ""
								+ CommandHandler.pendingSteps + ""
								+ CommandHandler.score + "" + CommandHandler.depth
								+ "" + ((int) GameState.cachedTime));
				MessageBox.showMessage(StringDecryptor.decode(""));
			} catch (NumberFormatException e) {
				Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
				return;
			}
		}

		// A successful save and any other command both return to the game canvas.
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
	}
	private static void initConstants() {
		constants = new int[7];
		constants[0] = 2;
		constants[1] = -1;
		constants[2] = 3;
		constants[3] = 9;
		constants[4] = 4;
		constants[5] = 0;
		constants[6] = 7;
	}
	public static void cinitclone(){
		initConstants();
	}
	public static void clears(){
		
	}
}
