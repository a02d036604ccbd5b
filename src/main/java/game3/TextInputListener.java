/*
 * Closes a native text box opened for a CanvasTextField. The confirm command copies the typed text
 * into the field. Any command restores the game screen in full-screen mode and marks the field's
 * input as closed.
 */
package game3;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextInputListener implements CommandListener {

    private static int[] constants;
    private CanvasTextField idTextField;
    private final TextBox textbox;

    static {
        Static.regClass(63);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void commandAction(Command command, Displayable displayable) {
        // The label is compared with Record2.confirmLabel by value, so any other command acts as a
        // cancel and leaves the field's text unchanged.
        if (isNonZero(command.getLabel().equals(Record2.confirmLabel) ? 1 : 0))
            idTextField.setText(textbox.getString());
        Display.getDisplay(GameMidlet.instance).setCurrent(ScreenManager.current);
        ScreenManager.current.setFullScreenMode(constants[0] != 0);
        idTextField.inputClosed = constants[0] != 0;
    }

    TextInputListener(CanvasTextField textfield2, TextBox textbox1) {
        idTextField = textfield2;
        textbox = textbox1;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void clears() {}

}
