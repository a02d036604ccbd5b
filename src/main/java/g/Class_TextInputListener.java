package g;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

/**
 * Any command closes the text box; the text is copied to target only for the confirm label.
 */
public final class Class_TextInputListener implements CommandListener {

    private Class_TextField target;
    private final TextBox textBox;
    private static int[] consts;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
        initConsts();
    }

    private static void initConsts() {
        consts = new int[1];
        Class_TextInputListener.consts[0] = 1;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    public Class_TextInputListener(final Class_TextField target, final TextBox textBox) {
        super();
        this.target = target;
        this.textBox = textBox;
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        // The match is on the label text, so any command with the same label also confirms.
        if (isNonZero(command.getLabel().equals(Class_Texts.confirmLabel) ? 1 : 0)) {
            this.target.setText(this.textBox.getString());
        }
        // Runs for every command, including cancel: it returns to the game canvas in full screen
        // and focuses the field.
        Display.getDisplay(Class_Midlet.instance).setCurrent(Class_GameCanvas.instance);
        ((Canvas)Class_GameCanvas.instance).setFullScreenMode(Class_TextInputListener.consts[0] != 0);
        this.target.focused = (Class_TextInputListener.consts[0] != 0);
    }

    public static void clears() {
        Class_TextInputListener.consts = null;
    }
}
