/*
 * Command handler for a TextBox that edits an InputField. On a command whose label equals
 * StringTable.okLabel it copies the box's text into the owner. For every command it switches the
 * display back to the game canvas in full-screen mode and marks the owner dirty.
 */
package game7;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener {
	private final TextBox textBox;
	private static int[] constants;
	private InputField owner;

	static {
		Static.regClass(63);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public final void commandAction(Command cmd, Displayable displayable) {
		// Labels are compared by value, so any other command returns to the game without changing
		// the field's text.
		if (isNonZero(cmd.getLabel().equals(StringTable.okLabel) ? constants[0] : 0)) {
			this.owner.setText(this.textBox.getString());
		}

		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
		((Canvas) GameCanvas.instance).setFullScreenMode(constants[0] != 0);
		this.owner.dirty = constants[0] != 0;
	}

	TextBoxListener(final InputField owner, TextBox textBox) {
		this.owner = owner;
		this.textBox = textBox;
	}

	private static void initConstants() {
		constants = new int[1];
		int i = 0;
		constants[i++] = 1;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public static void clears() {
	}
}
