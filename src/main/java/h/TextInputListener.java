package h;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextInputListener implements CommandListener {
	private final TextBox textBox;
	private InputField owner;
	private static int[] flags;

	private static void initFlags() {
		flags = new int[1];
		flags[0] = 1;
	}

	static {
		Static.regClass(49);
		cinitclone();
	}

	public final void commandAction(final Command cmd, final Displayable disp) {
		// Only a command whose label equals Texts.accept copies the text. Any other command
		// discards it.
		if (cmd.getLabel().equals(Texts.accept)) {
			owner.setText(textBox.getString());
		}
		// Every command returns to MainCanvas in full-screen mode and sets inputDone to true,
		// because flags[0] is 1.
		Display.getDisplay(GameMidlet.instance)
				.setCurrent(MainCanvas.instance);
		((Canvas) MainCanvas.instance)
				.setFullScreenMode(flags[0] != 0 ? true : false);
		owner.inputDone = (flags[0] != 0);
	}

	public TextInputListener(final InputField parent, final TextBox textBox) {
		owner = parent;
		this.textBox = textBox;
	}

	public static void cinitclone() {
		initFlags();
	}

	public static void clears() {
		flags = null;
	}
}
