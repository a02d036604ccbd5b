/*
 * Handles commands on a TextBox opened for an InputScreen. A command labelled OK passes the typed
 * text to the owner. Any command then returns the display to GameCanvas.current in full-screen
 * mode and marks the owner's input as done.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextInputListener
implements CommandListener
{
	private InputScreen owner;
	private final TextBox textBox;
	private static int[] enabledFlags;
	
	static {
		Static.regClass(49);
		cinitclone();
	}
	
	private static void initFlags() {
		enabledFlags = new int[1];
		enabledFlags[0] = " ".length();
	}
	private static boolean nonZero(int value) {
		return value != 0;
	}
	public static void cinitclone() {
		initFlags();
	}
	public final void commandAction(Command command, Displayable displayable)
	{
		// Matching is by label against Texts.okLabel, so every other command acts as a cancel and
		// discards the text.
		if ((nonZero(command.getLabel().equals(Texts.okLabel) ? 1 : 0)))
		{
			this.owner.submitText(this.textBox.getString());
		}
		Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas.current);
		((Canvas)GameCanvas.current).setFullScreenMode(enabledFlags[0] != 0);
		this.owner.inputDone = (enabledFlags[0] != 0);
	}
	
	public TextInputListener(InputScreen container, TextBox textbox)
	{
		super();
		this.owner = container;
		this.textBox = textbox;
	}
	
	public static void clears() {
		enabledFlags = null;
	}
}
