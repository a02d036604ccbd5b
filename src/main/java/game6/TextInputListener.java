/*
 * Handles the commands of a native TextBox opened for a TextInput owner. A command labelled
 * Cell2.okLabel copies the box's string into the owner. Every command then restores the
 * full-screen game canvas and makes the owner editable again.
 */
package game6;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextInputListener implements CommandListener {

    static {
        Static.regClass(63);
        initStatics();
    }

    public static void initStatics() {
    }

    public final void commandAction(Command cmd, Displayable disp) {
        // Commands with any other label leave the owner's text unchanged but still return to the
        // canvas.
        if (cmd.getLabel().equals(Cell2.okLabel)) {
            owner.setText(textBox.getString());
        }

        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        ((Canvas) GameCanvas.instance).setFullScreenMode(true);
        owner.editable = true;
    }

    private TextInput owner;
    private final TextBox textBox;

    TextInputListener(TextInput owner, TextBox box) {
        this.owner = owner;
        this.textBox = box;
    }

    public static void clears() {
    }
}
