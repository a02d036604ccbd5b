package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener {
   private final TextBox textBox;
   private static int[] values;
   private InputField field;

   static {
      Static.regClass(49);
      cinitclone();
   }

   public final void commandAction(Command command, Displayable displayable) {
      // Any command not labelled Texts.ok leaves the field's text unchanged.
      if (isTrue(command.getLabel().equals(Texts.ok) ? 1 : 0)) {
         this.field.setText(this.textBox.getString());
      }

      // Whatever the command, control returns to MainCanvas in full-screen mode and the field
      // stays focused.
      Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
      ((Canvas)MainCanvas.instance).setFullScreenMode(values[0] != 0);
      this.field.focused = values[0] != 0;
   }

   public TextBoxListener(InputField field, TextBox textBox) {
      this.field = field;
      this.textBox = textBox;
   }

   public static void cinitclone() {
      initValues();
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static void initValues() {
      values = new int[1];
      values[0] = 1;
   }

   /**
    * commandAction reads values[0], so cinitclone must run again after this before any command
    * arrives.
    */
   public static void clears() {
      values = null;
   }


}
