/*
 * Handles the commands of a native TextBox used to edit an InputField, then gives the screen back
 * to the game canvas.
 */
package game8;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener
implements CommandListener {
    private final TextBox textBox;
    private InputField owner;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[]{" ".length()};
    }

    TextBoxListener(InputField inputField, TextBox textBox) {
        this.owner = inputField;
        this.textBox = textBox;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Only a command whose label equals StringPool.okLabel copies the typed text into the
        // field; any other command leaves it as it was. Either way the game canvas becomes current
        // again in full-screen mode, since constants[0] is 1, and the field is left marked
        // focused.
        if (TextBoxListener.isNonZero(command.getLabel().equals(StringPool.okLabel) ? 1 : 0)) {
            this.owner.setText(this.textBox.getString());
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas2.instance);
        ((Canvas)GameCanvas2.instance).setFullScreenMode(constants[0] != 0);
        this.owner.focused = constants[0] != 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    static {
        Static.regClass(63);
        TextBoxListener.cinitclone();
    }

    public static void cinitclone() {
        TextBoxListener.initConstants();
    }

    public static void clears() {
    }
}
