/*
 * Handles commands from a native TextBox opened for a TextInputField. On the command labelled
 * StringTable.okLabel, the box text is copied into the field. For any command, the game canvas is
 * shown again in full-screen mode and the field is marked focused.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener
{
	private static int[] constants;

	private final TextBox textBox;
	private TextInputField owner;

	public final void commandAction(Command cmd, Displayable dis)
	{
		// Labels are compared by text, so any command carrying the OK label commits the text.
		if (isNonZero((cmd.getLabel().equals(StringTable.okLabel) ? 1 : 0)))
			owner.setText(textBox.getString());
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
		((Canvas) GameCanvas.instance).setFullScreenMode(constants[0] != 0);
		owner.focused = constants[0] != 0;
	}

	TextBoxListener(TextInputField field, TextBox box)
	{
		owner = field;
		textBox = box;
	}

	public static void cinitclone()
	{
		initConstants();
	}

	public static void clears()
	{
	}

	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = " ".length();
	}

	private static boolean isNonZero(int n)
	{
		return n != 0;
	}

	static
	{
		Static.regClass(63);
		cinitclone();
	}
}
