/*
 * Handles commands from a TextBox opened for an InputForm. When the pressed command's label equals
 * Texts.ok, the box text goes to the owner's submit. For any command, the display then returns to
 * MainCanvas, full-screen mode is set from flags[0], and the owner's inputClosed is set from the
 * same flag.
 */
package b;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class InputListener implements CommandListener {
    private static int[] flags;
    private InputForm owner;
    private final TextBox inputBox;

    @Override
    public final void commandAction(final Command command, final Displayable displayable) {
        // Labels are compared by text, so a command with any other label closes the box without
        // submitting.
        if (isTrue(command.getLabel().equals(Texts.ok) ? 1 : 0)) {
            this.owner.submit(this.inputBox.getString());
        }
        Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
        ((Canvas)MainCanvas.instance).setFullScreenMode(InputListener.flags[0] != 0);
        this.owner.inputClosed = (InputListener.flags[0] != 0);
    }

    public InputListener(final InputForm owner, final TextBox inputBox) {
        this.owner = owner;
        this.inputBox = inputBox;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    public static void cinitclone() {
        initFlags();
    }

    static {
        // Registers under id 49 with Static before the flag table is built.
        Static.regClass(49);
        cinitclone();
    }

    private static void initFlags() {
        InputListener.flags = new int[1];
        InputListener.flags[0] = " ".length();
    }

    /**
     * After this, commandAction would index a null table until cinitclone runs again.
     */
    public static void clears() {
        InputListener.flags = null;
    }
}
