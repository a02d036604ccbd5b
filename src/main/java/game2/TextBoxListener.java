/*
 * Handles commands from a native TextBox used for text entry. If the command's label equals
 * CellKey.commandLabel, the box's text is passed to the TextEditor. For every command, the display
 * then returns to the full-screen game canvas and the editor's focused flag is set.
 */
package game2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener
{
	private TextEditor settings;
	private final TextBox inputBox;

	private static int[] constants;

	public static void cinitclone()
	{
		initConstants();
	}

	public static void clears()
	{
	}

	TextBoxListener(TextEditor settings, TextBox inputBox)
	{
		this.settings = settings;
		this.inputBox = inputBox;
	}

	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = " ".length();
	}

	static
	{
		Static.regClass(63);
		cinitclone();
	}

	private static boolean isNonZero(int a) { return a != 0; }

	public final void commandAction(Command action, Displayable d)
	{
		// A command with any other label drops the typed text but still runs the restore steps
		// below.
		if (isNonZero(action.getLabel().equals(CellKey.commandLabel) ? 1 : 0)) settings.setText(inputBox.getString());
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
		((Canvas) GameCanvas.instance).setFullScreenMode(constants[0] != 0);
		// constants[0] is 1, so both this call and the full-screen call above pass true.
		settings.focused = constants[0] != 0;
	}

}
