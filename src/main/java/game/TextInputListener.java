/*
 * Handles commands from a TextBox. When the pressed command's label equals Texts.confirm, it
 * passes the box's text to the owner's onTextEntered. For every command it then puts GameCanvas
 * back on screen in full-screen mode and sets owner.inputDone to true.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextInputListener implements CommandListener {
    private static int[] flags;
    private final TextBox inputBox;
    private TextInputHost owner;

    static {
        Static.regClass(49);
        cinitclone();
    }

    private static void initFlags() {
        flags = new int[1];
        flags[0] = 1;
    }

    public static void cinitclone() {
        initFlags();
    }

    public static void clears() {
        flags = null;
    }

    public TextInputListener(TextInputHost owner, TextBox box) {
        this.owner = owner;
        this.inputBox = box;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    public final void commandAction(Command c, Displayable d) {
        // Any command with another label skips the callback, so its text is discarded.
        if (isNonZero(c.getLabel().equals(Texts.confirm) ? 1 : 0)) {
            String tmp = this.inputBox.getString();
            this.owner.onTextEntered(tmp);
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        ((Canvas) GameCanvas.instance).setFullScreenMode(flags[0] != 0);
        // Set to true on both paths, so inputDone alone does not show whether the text was
        // confirmed.
        this.owner.inputDone = flags[0] != 0;
    }
}
