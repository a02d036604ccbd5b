/*
 * Holds one entry's type, level, options and weights. The constructor wraps the label text with
 * fontEdge and the name text with fontGrid, both at a width of 155, so the stored arrays are
 * ready-split lines.
 */
package game6;

public final class Descriptor {
   public short[] weights;
   public int type;
   public String[] labels;
   public short level;
   private static int[] constants;
   public String[] options;
   public String[] localizedNames;

   static {
      Static.regClass(40);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public Descriptor(byte type, String labelText, String nameText, String[] options, short[] weights, short level) {
      this.type = type;
      // The text is split once here; later font changes don't re-wrap these arrays.
      this.labels = BitmapFont.fontEdge.wrapWordsArray(labelText, constants[0]);
      this.localizedNames = BitmapFont.fontGrid.wrapWordsArray(nameText, constants[0]);
      this.options = options;
      this.weights = weights;
      this.level = level;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 155;
   }

   public static void clears() {
   }
}
