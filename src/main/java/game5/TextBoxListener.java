/*
 * Handles commands from a TextBox opened for an InputField. The command whose label equals
 * Keys.okLabel copies the typed text into the field, and every command then shows DeviceCanvas
 * again in full-screen mode.
 */
package game5;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener {

    private final TextBox textBox;
    private InputField owner;
    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    TextBoxListener(InputField inputField, TextBox tb) {
        this.owner = inputField;
        this.textBox = tb;
    }

    @Override
    public final void commandAction(Command cmd, Displayable disp) {
        // Any other command leaves the field's text unchanged and discards what was typed.
        if (isNonZero(cmd.getLabel().equals(Keys.okLabel) ? 1 : 0)) {
            this.owner.setText(this.textBox.getString());
        }

        Display.getDisplay(GameMidlet.instance).setCurrent(DeviceCanvas.instance);
        DeviceCanvas.instance.setFullScreenMode(constants[0] != 0);
        // constants[0] is 1, so both full-screen mode and focused end up true.
        this.owner.focused = constants[0] != 0;
    }

    public static void clears() {}

    // Constants
     private static void initConstants() {
      constants = new int[1];
      constants[0] = 1;
     }

    private static boolean isNonZero(int condition) {
    	return condition != ((0x01 - 0x01) & ~(0x01 - 0x01));
    }

    static {
        Static.regClass(63);
        cinitclone();
    }
}
