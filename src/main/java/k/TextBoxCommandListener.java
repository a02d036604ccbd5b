/*
 * Handles the commands of a TextBox. A command whose label equals Texts.ok copies the text into
 * the InputField. Every command, OK or not, then shows MainCanvas again in full-screen mode and
 * sets the field's needsRefresh. The OK test compares label text, so any command with the same
 * label also commits the text.
 */
package k;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxCommandListener implements CommandListener {

    private static int[] constants;

    private InputField listener;

    private final TextBox textBox;

    private static boolean isTrue(int value) {
        return value != 0;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Cancelling or any other label leaves the field's text unchanged.
        if (isTrue(command.getLabel().equals(Texts.ok) ? 1 : 0)) {
            this.listener.setText(this.textBox.getString());
        }

        // Switches the display back before the canvas mode and the refresh flag are set.
        Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
        ((Canvas) MainCanvas.instance).setFullScreenMode(constants[0] != 0);
        this.listener.needsRefresh = constants[0] != 0;
    }

    public TextBoxCommandListener(InputField listener, TextBox textBox) {
        this.listener = listener;
        this.textBox = textBox;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = " ".length();
    }

    public static void clears() {
        constants = null;
    }

    /**
     * Must run before commandAction. After clears, commandAction throws at the constants read, and
     * by then the text has already been copied and the display switched.
     */
    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(49);
        cinitclone();
    }
}
