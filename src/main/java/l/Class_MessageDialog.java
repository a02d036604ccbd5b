/*
 * A message dialog. setText wraps the text into lines and places the soft keys along the bottom
 * edge. render draws a panel sized to those lines and then hands over to the base render. update
 * runs an optional countdown in scroll before the base update handles keys. setText must run
 * before render, because render reads lines.
 */
package l;

public final class Class_MessageDialog extends Class_Dialog {
   private int textHeight;
   private String[] lines;
   public int scroll;
   public boolean wrap;
   private int offset;
   private static int[] constants43;

   static {
   Static.regClass(148);
      cinitclone();
   }

   public final void render(Class_Painter painter) {
      // The panel's top sits its own height plus 38 pixels above the bottom edge.
      int y = Class_Screen.height - this.textHeight - constants43[14];
      Class_Frames.drawPanel(this.offset, y, Class_Screen.width - (this.offset << constants43[3]), this.textHeight, painter);
      // Centers the text block in the panel and then raises it 2 pixels. With textHeight 80 and
      // three lines of 16, y moves down by (80 - 48) / 2 - 2 = 14.
      y = y + (this.textHeight - this.lines.length * Class_Fonts.main.lineHeight()) / constants43[5] - constants43[5];
      if(isNonZero(this.wrap?1:0)) {
         y += 8;
         Class_Screen.drawMarker(Class_Screen.centerX, y - constants43[15], painter);
      }

      int index = constants43[11];

      while(isLess(index, this.lines.length)) {
         Class_Fonts.main.draw(painter, this.lines[index], Class_Screen.centerX, y, constants43[5]);
         ++index;
         y += Class_Fonts.main.lineHeight();
   "".length();
         if("   ".length() < 0) {
            return;
         }
      }

      // The base render runs last, so its translate and clip reset apply only to the backdrop and
      // soft keys drawn after the text.
      super.render(painter);
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   // Counts down while positive and closes the dialog when it reaches one
   public final void update() {
      // Setting scroll to N closes the dialog on the (N-1)th update: 3 becomes 2, then 1, which
      // closes the dialog and resets scroll to 0. A value of 1 drops straight to 0 and never
      // closes the dialog.
      if(isPositive(this.scroll)) {
         this.scroll -= constants43[3];
         if(isEqual(this.scroll, constants43[3])) {
            Class_Screen.closeDialog();
            this.scroll = constants43[11];
         }
      }

      super.update();
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public Class_MessageDialog() {
      // The side margin is 30 pixels, or 10 on screens 176 pixels wide or narrower.
      this.offset = constants43[0];
      if(isLessOrEqual(Class_Screen.width, constants43[1])) {
         this.offset = constants43[2];
      }

   }

   public final void showDefault() {
      // No soft keys are given, so no key press or touch can dismiss this message through the base
      // update.
      this.setText(Class_Texts.waitMessage, (Class_SoftKey)null, (Class_SoftKey)null, (Class_SoftKey)null);
      Class_Screen.activeDialog = this;
   }

   // Wraps the text and lays out the soft keys along the bottom of the screen
   public final void setText(String text, Class_SoftKey left, Class_SoftKey center, Class_SoftKey right) {
      // The wrap width leaves both margins plus 40, so a 240-pixel screen gives 240 - (60 + 40) =
      // 140.
      this.lines = Class_Fonts.main.wrap(text, Class_Screen.width - ((this.offset << constants43[3]) + constants43[4]));
      this.tertiary = left;
      this.primary = center;
      this.secondary = right;
      if(isNotNull(center)) {
         // With a center key on a 240-pixel screen, the keys sit at x 85 (center, half minus 35),
         // 5 (left, half minus 115) and 165 (right, half plus 45). All three sit 26 pixels above
         // the bottom.
         this.primary.posX = Class_Screen.width / constants43[5] - constants43[6];
         this.primary.posY = Class_Screen.height - constants43[7];
         if(isNotNull(left)) {
            this.tertiary.posX = Class_Screen.width / constants43[5] - constants43[8];
            this.tertiary.posY = Class_Screen.height - constants43[7];
         }

         if(isNotNull(right)) {
            this.secondary.posX = Class_Screen.width / constants43[5] + constants43[9];
            this.secondary.posY = Class_Screen.height - constants43[7];
   "".length();
            if(null != null) {
               return;
            }
         }
      } else {
         // Without a center key the side keys move inward: left at half minus 80, right at half
         // plus 10.
         if(isNotNull(left)) {
            this.tertiary.posX = Class_Screen.width / constants43[5] - constants43[10];
            this.tertiary.posY = Class_Screen.height - constants43[7];
         }

         if(isNotNull(right)) {
            this.secondary.posX = Class_Screen.width / constants43[5] + constants43[2];
            this.secondary.posY = Class_Screen.height - constants43[7];
         }
      }

      this.wrap = constants43[11] != 0;
      this.textHeight = constants43[10];
      // Fewer than five lines keep a fixed 80-pixel panel. Five or more lines grow it to the line
      // count times the line height, plus 20.
      if(isGreaterOrEqual(this.lines.length, constants43[12])) {
         this.textHeight = this.lines.length * Class_Fonts.main.lineHeight() + constants43[13];
      }

   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static void initConstants20() {
      constants43 = new int[16];
      constants43[0] = 0x32 ^ 0x2C;
      constants43[1] = 99 + 75 - 78 + 80;
      constants43[2] = 0x13 ^ 0x19;
      constants43[3] = " ".length();
      constants43[4] = 0x3B ^ 0x13;
      constants43[5] = "  ".length();
      constants43[6] = 0x4A ^ 0xD ^ (0xCD ^ 0xA9);
      constants43[7] = 0x2C ^ 0x36;
      constants43[8] = 0xDB ^ 0xA8;
      constants43[9] = 2 ^ 0x2F;
      constants43[10] = 0xE ^ 0x5E;
      constants43[11] = (0x7F ^ 0x4E) & ~(0x67 ^ 0x56);
      constants43[12] = 2 + 89 - -24 + 63 ^ 105 + 77 - 60 + 61;
      constants43[13] = 0x72 ^ 0x24 ^ (0x39 ^ 0x7B);
      constants43[14] = 0x7B ^ 0x5D;
      constants43[15] = 0xCF ^ 0xC3;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void cinitclone() {
      initConstants20();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
      constants43 = null;
   }
}
