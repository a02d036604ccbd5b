/*
 * Handles the commands of a text-entry box. On the OK command it copies the typed string into the
 * target field. On any command it returns the display to the game canvas in full-screen mode and
 * sets the field editable again.
 */
package app.game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener
    implements CommandListener {
  private final TextBox inputBox;
  private static int[] constants;
  private TextInputField target;

  static {
    Static.regClass(63);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
  }

  public final void commandAction(
      final Command command,
      final Displayable displayable) {
    // Matching compares the command's label text with StringTable.okLabel, so any other command
    // closes the box without changing the field.
    if (isNonZero(command.getLabel()
                      .equals(StringTable.okLabel) ?
                      1 :
                      0)) {
      target.setText(inputBox.getString());
    }
    Display
        .getDisplay(GameMidlet.instance)
        .setCurrent(GameCanvas.instance);
    ((Canvas) GameCanvas.instance)
        .setFullScreenMode(
            TextBoxListener.constants[0] !=
                0);
    target.editable =
        (TextBoxListener.constants[0] !=
         0);
  }

  TextBoxListener(final TextInputField target,
                  final TextBox inputBox) {
    this.target = target;
    this.inputBox = inputBox;
  }

  private static void initConstants() {
    (TextBoxListener.constants =
         new int[1])[0] =
        " ".length();
  }

  private static boolean isNonZero(
      final int n) {
    return n != 0;
  }

  public static void clears() {}
}
