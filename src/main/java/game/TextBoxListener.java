package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener {
	private InputField field;
	private final TextBox textBox;
	private static int[] constants;

	static {
		Static.regClass(49);
		cinitclone();
	}
	private static void initConstants() {
		constants = new int[1];
		constants[0] = " ".length();
	}
	private static boolean nonZero(int value) {
		return value != 0;
	}
	public final void commandAction(final Command command, final Displayable displayable) {
		// Only the OK label copies the typed string into the field. Any other command discards the
		// edit.
		if (nonZero(command.getLabel().equals(Texts.okLabel) ? 1 : 0)) {
			this.field.setText(this.textBox.getString());
		}
		// Every command returns to the game canvas in full-screen mode and leaves the field
		// focused.
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
		((Canvas)GameCanvas.instance).setFullScreenMode(TextBoxListener.constants[0] != 0);
		this.field.focused = (TextBoxListener.constants[0] != 0);
	}
	
	public TextBoxListener(final InputField field, final TextBox textBox) {
		this.field = field;
		this.textBox = textBox;
	}
	public static void cinitclone() {
		initConstants();
	}
	public static void clears() {
		TextBoxListener.constants = null;
	}
}
