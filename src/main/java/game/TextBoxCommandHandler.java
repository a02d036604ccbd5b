/*
 * Handles the commands of a TextBox: on the OK label it copies the typed text to the owner, then
 * for any command it shows ScreenHolder.current again and turns full-screen mode on for that
 * canvas and the owner. The static initializer registers the class and builds the flag table.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxCommandHandler implements CommandListener {

    private TextInputOwner owner;
    private final TextBox textBox;
    private static int[] flags;
    static {
        Static.regClass(49);
        cinitclone();
    }

    public TextBoxCommandHandler(TextInputOwner owner, TextBox textbox) {
        this.owner = owner;
        textBox = textbox;
    }

    public void commandAction(Command command, Displayable d) {
        // Any command other than the OK label discards the typed text.
        if (toBool(command.getLabel().equals(Strings.okLabel) ? 1 : 0))
        {
            owner.setText(textBox.getString());
        }
		Display.getDisplay(GameMidlet.instance).setCurrent(ScreenHolder.current);
		((Canvas) ScreenHolder.current).setFullScreenMode(toBool(flags[0]));
		owner.fullScreen = toBool(flags[0]);
    }

    private static boolean toBool(int a) {
        return (a != 0);
    }

    private static void initFlags() {
        final int[] arr = new int[1];
        arr[0] = 1;
        flags = arr;
    }
    public static void cinitclone() {
        initFlags();
    }

    /**
     * Drops the table, so commandAction fails until cinitclone runs again.
     */
    public static void clears() {
        flags = null;
    }

}
