/*
 * Runs a single-field input dialog: a wrapped prompt above one TextField2, an OK widget and an
 * optional cancel widget. The constructor lays out the field from the screen size and makes its
 * panel the tertiary widget. setContent clears the field, sets its input mode, wraps the text,
 * builds the OK widget, positions all three widgets once and becomes the current screen. update
 * ticks the field, and handleKey feeds the field before Widget2.
 */
package app.game3;

public final class MessageBox extends app.game3.Widget2 {

   private static int[] nums;
   /**
    * This initializer reads nums, which the static initializer fills before any instance exists.
    */
   private int margin = nums[0];
   private String[] lines;
   public app.game3.TextField2 field;

   static {
      Static.regClass(26);
      initStatics();
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isAtMost(int i1, int i2) {
      return i1 <= i2;
   }

   public final void render(ScaledGraphics g) {
      // Unlike the two-field dialog, the frame height is fixed at nums[12] whatever the number of
      // lines.
      FrameRenderer.drawLines(g, margin, GameScreen.screenHeight - nums[11] - Screen3.offsetY, GameScreen.screenWidth - (margin << nums[5]), nums[12], lines);
      field.paint(g);
      super.render(g);
   }

   public MessageBox() {
      if(isAtMost(GameScreen.screenWidth, nums[1])) {
         margin = nums[2];
      }

      field = new app.game3.TextField2();
      field.x = margin + nums[2];
      field.y = GameScreen.screenHeight - Screen3.screenWidth - nums[3];
      // Leaves margin plus nums[2] on each side, matching field.x.
      field.width = GameScreen.screenWidth - nums[4] * (margin + nums[2]);
      field.height = Screen3.screenWidth + nums[4];
      field.blinkOn = nums[5] != 0;
      super.tertiary = field.panel;
   }

   public final void setContent(String text, app.game3.Widget cancel, int mode) {
      try {
         field.setText("");
         field.inputMode = mode;
         // Wraps at the same width the frame uses in render.
         lines = app.game3.BitmapFont.condensedFont.splitLines(text, GameScreen.screenWidth - (margin << nums[5]));
         super.primary = new app.game3.Widget(CompositeKey.okLabel, GameScreen.getInstance(), nums[6], null);
         super.secondary = cancel;
         // Positions are set once here, not per update, so they keep the screen size at this call;
         // cancel may be null.
         if(isNotNull(super.primary)) {
            super.primary.posX = GameScreen.screenWidth / nums[4] - nums[7];
            super.primary.posY = GameScreen.screenHeight - nums[8];
         }

         if(isNotNull(super.secondary)) {
            super.secondary.posX = GameScreen.screenWidth / nums[4] - nums[9];
            super.secondary.posY = GameScreen.screenHeight - nums[8];
         }

         if(isNotNull(super.tertiary)) {
            super.tertiary.posX = GameScreen.screenWidth / nums[4] + nums[10];
            super.tertiary.posY = GameScreen.screenHeight - nums[8];
         }

         GameScreen.currentScreen = this;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static void initStatics() {
      initNumbers();
   }

   private static void initNumbers() {
      nums = new int[13];
      nums[0] = 235 ^ 195;
      nums[1] = 99 + 117 - 62 + 22;
      nums[2] = 20 ^ 125 ^ (72 ^ 43);
      nums[3] = 235 ^ 192;
      nums[4] = "  ".length();
      nums[5] = " ".length();
      nums[6] = -(~24930 & 32111) & (~321 & 16383);
      nums[7] = (31 ^ 77) + (102 ^ 53) - (91 ^ 28) + (70 ^ 4);
      nums[8] = 55 ^ 45;
      nums[9] = 58 + 121 - 100 + 60 ^ 142 + 48 - 167 + 145;
      nums[10] = 99 ^ 59;
      nums[11] = 138 + 138 - 131 + 49 ^ 64 + 37 - 17 + 59;
      nums[12] = 39 ^ 98;
   }

   public final void handleKey(int keyCode) {
      field.handleKey(keyCode);
      "".length();
      super.handleKey(keyCode);
   }

   public final void update() {
      field.tick();
      super.update();
   }

   public static void clears() {
   }
}
