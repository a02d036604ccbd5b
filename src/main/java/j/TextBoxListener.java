/*
 * Handles the commands of a TextBox for a Screen. A command whose label equals Labels.confirm
 * passes the entered text to screen.onTextEntered, and any other command only closes the box. In
 * both cases it then shows the main canvas again in full-screen mode and sets the screen's
 * inputDone flag.
 */
package j;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener
{
    private final TextBox textBox;
    private Screen screen;
    private static int[] numbers;

    public TextBoxListener(final Screen screen, final TextBox textBox) {
        super();
        this.screen = screen;
        this.textBox = textBox;
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        // Matching is by label text, so a confirm command must carry exactly the Labels.confirm
        // string.
        if (command.getLabel().equals(Labels.confirm)) {
            // The screen gets the text before the display switches, while the TextBox is still
            // current.
            this.screen.onTextEntered(this.textBox.getString());
        }
        // Runs for every command, so cancelling and confirming both return to the main canvas.
        Display.getDisplay(App.instance).setCurrent(Screens.mainCanvas);
        ((Canvas)Screens.mainCanvas).setFullScreenMode((TextBoxListener.numbers[0] != 0) ? true : false);
        // numbers[0] holds a non-zero value, so this sets inputDone to true, as the line above
        // enables full-screen mode.
        this.screen.inputDone = ((TextBoxListener.numbers[0] != 0) ? true : false);
    }

    public static void cinitclone() {
        (TextBoxListener.numbers = new int[1])[0] = " ".length();
    }

    /**
     * After this, commandAction throws NullPointerException on numbers until cinitclone runs
     * again.
     */
    public static void clears() {
        TextBoxListener.numbers = null;
    }

    static {
        Static.regClass(49);
        cinitclone();
    }
}
