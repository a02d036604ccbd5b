/*
 * Handles the commands of a native TextBox used for text entry. It hands the typed string to the
 * owning TextEditor only for the OK command. For every command it then restores the full-screen
 * game canvas and re-enables the editor.
 */
package app.game4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener
{
    private final TextBox inputBox;
    private TextEditor owner;

    static {
        Static.regClass(63);
        cinitclone();
    }

    public static void cinitclone() {}

    public void commandAction(final Command command, Displayable displayable) {
        // The match is made on the label text against StringTable.okLabel, so any other command
        // discards the input.
        if (command.getLabel().equals(StringTable.okLabel)) {
            this.owner.setText(this.inputBox.getString());
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
        ((Canvas)GameCanvas.getInstance()).setFullScreenMode(true);
        this.owner.enabled = true;
    }
    TextBoxListener(final TextEditor owner, final TextBox inputBox) {
        super();
        this.owner = owner;
        this.inputBox = inputBox;
    }

    public static void clears() {}
}
