/*
 * Handles commands from a native TextBox: text is copied into the TextInput only when the command
 * label equals Texts.ok. Every command, including that one, then switches the display back to
 * GameCanvas in full-screen mode and sets editFinished.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener {
    private TextInput input;
    private final TextBox textBox;
    private static int[] constants;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public TextBoxListener(TextInput input, TextBox textBox) {
        super();
        this.input = input;
        this.textBox = textBox;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Compares labels as strings, so any command with another label closes the box without
        // changing the input.
        if(TextBoxListener.nonZero(command.getLabel().equals(Texts.ok) ? 1 : 0)) {
            this.input.setText(this.textBox.getString());
        }

        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        ((Canvas)GameCanvas.instance).setFullScreenMode(TextBoxListener.constants[0] != 0);
        this.input.editFinished = TextBoxListener.constants[0] != 0;
    }

    public static void cinitclone() {
        TextBoxListener.constants = new int[1];
        TextBoxListener.constants[0] = 1;
    }

    public static void clears() {
        TextBoxListener.constants = null;
    }

    private static boolean nonZero(int value) {
        boolean result = value != 0;

        return result;
    }
}
