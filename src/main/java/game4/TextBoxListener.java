package game4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener {

    private TextEditor screen;
    private final TextBox inputBox;
    private static int[] constants;

    // ================= STATIC INIT =================
    static {
        Static.regClass(63);
        cinitclone();
    }

    public static void clears() {
    }

    // ================= CONSTRUCTOR =================
    TextBoxListener(TextEditor screen, TextBox inputBox) {
        this.screen = screen;
        this.inputBox = inputBox;
    }

    // ================= COMMAND HANDLER =================
    public final void commandAction(
            Command cmd,
            Displayable displayable) {

        // Labels are compared by string content, so any other command returns to the game and
        // discards the typed text.
        if (isNonZero(cmd.getLabel().equals(StringTable.okLabel) ? 1 : 0)) {
            screen.setText(inputBox.getString());
        }

        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        ((Canvas) GameCanvas.instance).setFullScreenMode(constants[0] != 0);

        screen.focused = constants[0] != 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void cinitclone() {
        constants = new int[1];
        constants[0] = 1;
    }
}
