/*
 * Handles a command on a text box: the typed text reaches the owner only for the OK label, and the
 * display is then handed back to the main canvas in full-screen mode.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextInputListener implements CommandListener {

    private InputOwner owner;
    private final TextBox textBox;
    private static int[] consts;

    @Override
    public final void commandAction(Command cmd, Displayable displayable) {
        // Labels are compared by content; any other label discards the typed text.
        if (cmd.getLabel().equals(Texts.okLabel)) {
            owner.setText(textBox.getString());
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
        ((Canvas) MainCanvas.instance).setFullScreenMode(consts[0] != 0);
        // consts[0] is 1, so full-screen and dirty are both set true; consts must be initialised
        // first or these reads throw NullPointerException.
        owner.dirty = (consts[0] != 0);
    }

    public TextInputListener(InputOwner owner, TextBox textBox) {
        this.owner = owner;
        this.textBox = textBox;
    }

    private static void initConstants() {
        consts = new int[1];
        consts[0] = 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        consts = null;
    }

    static {
        Static.regClass(49);
        cinitclone();
    }
}
