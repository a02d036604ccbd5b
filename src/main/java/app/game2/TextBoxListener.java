/*
 * Handles the commands of a system TextBox opened for a TextInputField. Only a command whose label
 * equals CompositeKey.okLabel copies the typed text into the field; any other command leaves the
 * field's text unchanged. Every command then returns the display to the game canvas in full-screen
 * mode and sets the field's focused flag.
 */
package app.game2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener
implements CommandListener {
    private TextInputField owner;
    private final TextBox textBox;
    private static int[] constants;

    static {
        Static.regClass(63);
        TextBoxListener.cinitclone();
    }

    public static void cinitclone() {
        TextBoxListener.initConstants();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (TextBoxListener.isNonZero(command.getLabel().equals(CompositeKey.okLabel) ? 1 : 0)) {
            this.owner.setText(this.textBox.getString());
        }
        // This runs for every command, so leaving the box without OK still returns to the game.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.instance);
        ((Canvas)GameCanvas2.instance).setFullScreenMode(constants[0] != 0);
        this.owner.focused = constants[0] != 0;
    }

    TextBoxListener(TextInputField inputField, TextBox input) {
        this.owner = inputField;
        this.textBox = input;
    }

    public static void clears() {
    }

    private static void initConstants() {
        TextBoxListener.constants = new int[1];
        TextBoxListener.constants[0] = " ".length();
    }
}
