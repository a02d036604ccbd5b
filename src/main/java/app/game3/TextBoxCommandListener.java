/*
 * Handles the commands of a TextBox used to edit a TextField2. A command whose label equals
 * CompositeKey.confirmLabel copies the box text into the field. Every command then hands the
 * display back to the full-screen GameCanvas.
 */
package app.game3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxCommandListener implements CommandListener {
	private TextField2 owner;
	private final TextBox inputBox;
	private static int[] constants;

	static {
		Static.regClass(63);
		cinitclone();
	}

	public static void cinitclone() {
		constants = new int[1];
		constants[0] = " ".length();
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	/**
	 * Any other command discards the typed text. Both paths turn full-screen mode on and set
	 * owner.active to true, since constants[0] is 1.
	 */
	public final void commandAction(final Command command, final Displayable displayable) {
		if (isNonZero(command.getLabel().equals(CompositeKey.confirmLabel) ? 1 : 0)) {
			this.owner.setText(this.inputBox.getString());
		}
		// return to the game canvas
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
		((Canvas) GameCanvas.instance).setFullScreenMode(constants[0] != 0);
		this.owner.active = (constants[0] != 0);
	}

	TextBoxCommandListener(final TextField2 owner, final TextBox inputBox) {
		this.owner = owner;
		this.inputBox = inputBox;
	}

	public static void clears() {
	}
}
