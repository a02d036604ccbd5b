/*
 * Runs a two-field input dialog: a wrapped prompt, two labelled TextField2 inputs (opt1, opt2) and
 * up to three positioned widgets. onNamedEvent must run before setContent, because it sets the
 * labels, labelWidth, margin and field rectangles, and setContent wraps the prompt with margin.
 * setContent clears both fields, wraps the text, installs the primary and secondary widgets and
 * makes this the current screen. Each update picks the active field from keys or the pointer, and
 * only that field blinks, ticks and receives handleKey input. render draws the prompt frame, the
 * two labels and the fields.
 */
package app.game3;

public final class ChoiceBox extends app.game3.Widget2 implements EventSink {

   /**
    * Constant table built once by initNumbers from the static initializer; every layout offset and
    * key index in this class reads it, so it exists before any instance is constructed.
    */
   private static int[] nums;
   private int margin;
   private int labelWidth;
   /**
    * Active field: zero selects opt1 and any other value selects opt2, as tested by isZero in
    * update and handleKey.
    */
   private int cur;
   /**
    * Number of wrapped prompt lines; render uses it to grow the prompt frame upward.
    */
   private int lineCount;
   private String[] lines;
   public app.game3.TextField2 opt1;
   public app.game3.TextField2 opt2;

   static {
      Static.regClass(94);
      initStatics();
   }

   private static boolean isAtMost(int i1, int i2) {
      return i1 <= i2;
   }

   public final void update() {
      // The key at nums[5] selects opt1 and the key at nums[15] selects opt2; if both are down,
      // the second test runs last and opt2 wins.
      if(isNonZero(GameScreen.keyState[nums[5]] ? 1 : 0)) {
         cur = nums[2];
      }

      if(isNonZero(GameScreen.keyState[nums[15]] ? 1 : 0)) {
         cur = nums[8];
      }

      // Only the active field blinks and ticks, and its panel becomes the tertiary widget so the
      // positioning below places it.
      if(isZero(cur)) {
         opt1.blinkOn = nums[8] != 0;
         opt2.blinkOn = nums[2] != 0;
         super.tertiary = opt1.panel;
         opt1.tick();
         "".length();
         if(null != null) {
            return;
         }
      } else {
         opt1.blinkOn = nums[2] != 0;
         opt2.blinkOn = nums[8] != 0;
         super.tertiary = opt2.panel;
         opt2.tick();
      }

      // Pointer selection needs hasPointer, paused and dragging all set; opt2 is tested last, so
      // it wins if both rectangles pass.
      if(isNonZero(GameScreen.hasPointer ? 1 : 0) && isNonZero(GameScreen.paused ? 1 : 0) && isNonZero(GameScreen.dragging ? 1 : 0)) {
         if(isNonZero(GameScreen.isRectVisible(opt1.x, opt1.y, opt1.width, opt1.height) ? 1 : 0)) {
            cur = nums[2];
         }

         if(isNonZero(GameScreen.isRectVisible(opt2.x, opt2.y, opt2.width, opt2.height) ? 1 : 0)) {
            cur = nums[8];
         }
      }

      if(isNotNull(super.primary)) {
         // Positions are recomputed every tick from the current screen size, so a resize is picked
         // up. nums[5] comes from a two-character string, so the x offsets are measured from half
         // the screen width, e.g. width 240 gives 120 minus nums[16].
         super.primary.posX = GameScreen.screenWidth / nums[5] - nums[16];
         super.primary.posY = GameScreen.screenHeight - nums[17];
      }

      if(isNotNull(super.secondary)) {
         super.secondary.posX = GameScreen.screenWidth / nums[5] - nums[18];
         super.secondary.posY = GameScreen.screenHeight - nums[17];
      }

      if(isNotNull(super.tertiary)) {
         super.tertiary.posX = GameScreen.screenWidth / nums[5] + nums[19];
         super.tertiary.posY = GameScreen.screenHeight - nums[17];
      }

      super.update();
   }

   public final void render(ScaledGraphics g) {
      // The top moves up by nums[12] per line while the height grows by the same amount, so the
      // frame's bottom edge stays fixed whatever lineCount is. Shifting margin by nums[8] (one)
      // doubles it, e.g. width 240 with margin 20 gives a 200-wide frame.
      FrameRenderer.drawLines(g, margin, GameScreen.screenHeight - nums[11] - Screen3.offsetY - lineCount * nums[12], GameScreen.screenWidth - (margin << nums[8]), nums[13] + lineCount * nums[12], lines);
      // labelWidth is the wider of the two labels, so both labels start in the same column left of
      // the fields.
      app.game3.BitmapFont.condensedFont.drawText(g, (new StringBuffer(String.valueOf(opt1.label))).append(": ").toString(), opt1.x - labelWidth - nums[14], opt1.y + nums[14], nums[2]);
      opt1.paint(g);
      // Resets the clip to the full screen so the second label is drawn whatever clip opt1.paint
      // left set.
      g.setClip(nums[2], nums[2], GameScreen.screenWidth, GameScreen.screenHeight);
      app.game3.BitmapFont.condensedFont.drawText(g, (new StringBuffer(String.valueOf(opt2.label))).append(": ").toString(), opt2.x - labelWidth - nums[14], opt2.y + nums[14], nums[2]);
      opt2.paint(g);
      super.render(g);
   }

   private static boolean isNonZero(int i1) {
      return i1 != 0;
   }

   public final void onNotify(Packet sender) {
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   public ChoiceBox() {
      new app.game3.Widget("", nums[0], null);
      opt1 = new app.game3.TextField2();
      opt2 = new app.game3.TextField2();
   }

   /**
    * n1 and n2 become the labels of opt1 and opt2. Both fields share x and width, and both leave
    * room for the wider label. The margin narrows when the screen width is at most nums[3], and
    * the active field resets to opt1.
    */
   public final void onNamedEvent(String n1, String n2) {
      labelWidth = isGreater(app.game3.BitmapFont.condensedFont.measure(n1), app.game3.BitmapFont.condensedFont.measure(n2))?app.game3.BitmapFont.condensedFont.measure(n1):app.game3.BitmapFont.condensedFont.measure(n2);
      margin = nums[1];
      cur = nums[2];
      if(isAtMost(GameScreen.screenWidth, nums[3])) {
         margin = nums[4];
      }

      opt1.x = margin + labelWidth + nums[4];
      // opt1 subtracts two multiples of Screen3.screenWidth, opt2 subtracts one; the height is
      // that same value plus nums[5].
      opt1.y = GameScreen.screenHeight - nums[5] * Screen3.screenWidth - nums[6];
      opt1.width = GameScreen.screenWidth - nums[5] * margin - labelWidth - nums[7];
      opt1.height = Screen3.screenWidth + nums[5];
      opt1.blinkOn = nums[8] != 0;
      opt1.label = n1;
      opt2.x = margin + labelWidth + nums[4];
      opt2.y = GameScreen.screenHeight - Screen3.screenWidth - nums[9];
      opt2.width = GameScreen.screenWidth - nums[5] * margin - labelWidth - nums[7];
      opt2.height = Screen3.screenWidth + nums[5];
      opt2.label = n2;
      super.tertiary = opt1.panel;
   }

   public final void reset() {
   }

   public final void setContent(String content, app.game3.Widget primary, app.game3.Widget secondary, int m1, int m2) {
      opt1.setText("");
      opt1.inputMode = m1;
      opt2.setText("");
      opt2.inputMode = m2;
      // The wrap width is the screen width less three margins (nums[10] comes from a
      // three-character string). The width depends on margin, so onNamedEvent must come first.
      lines = app.game3.BitmapFont.condensedFont.splitLines(content, GameScreen.screenWidth - margin * nums[10]);
      // A separate wrap call gives the line count that render uses to size the frame.
      lineCount = app.game3.BitmapFont.condensedFont.wrap(content, GameScreen.screenWidth - margin * nums[10]).size();
      super.primary = primary;
      super.secondary = secondary;
      GameScreen.currentScreen = this;
   }

   /**
    * Keys go to the active field only, then to Widget2.
    */
   public final void handleKey(int keyCode) {
      if(isZero(cur)) {
         opt1.handleKey(keyCode);
         "".length();
         "".length();
         if(" ".length() >= "   ".length()) {
            return;
         }
      } else {
         opt2.handleKey(keyCode);
         "".length();
      }

      super.handleKey(keyCode);
   }

   private static boolean isZero(int i1) {
      return i1 == 0;
   }

   private static boolean isGreater(int i1, int i2) {
      return i1 > i2;
   }

   private static void initNumbers() {
      nums = new int[20];
      nums[0] = ~3073 & 4073;
      nums[1] = 90 ^ 114;
      nums[2] = (149 ^ 136) & ~(71 ^ 90);
      nums[3] = (250 ^ 132) + (53 ^ 69) - (108 ^ 4) + (54 ^ 28);
      nums[4] = 136 ^ 130;
      nums[5] = "  ".length();
      nums[6] = 80 ^ 21 ^ (251 ^ 140);
      nums[7] = 132 ^ 144;
      nums[8] = " ".length();
      nums[9] = 44 ^ 7;
      nums[10] = "   ".length();
      nums[11] = 91 ^ 14;
      nums[12] = 52 ^ 57;
      nums[13] = 132 + 18 - -14 + 28 ^ 32 + 129 - 64 + 47;
      nums[14] = 198 ^ 163 ^ (59 ^ 91);
      nums[15] = 97 + 44 - 97 + 101 ^ 85 + 25 - -29 + 14;
      nums[16] = 16 + 18 - -25 + 92 + (45 ^ 91) - (118 + 145 - 184 + 121) + (192 ^ 155);
      nums[17] = 26 ^ 63 ^ (66 ^ 125);
      nums[18] = 229 ^ 158 ^ (230 ^ 190);
      nums[19] = 63 ^ 103;
   }

   public static void initStatics() {
      initNumbers();
   }

   public final void onEvent(int e, Object src) {
   }

   public static void clears() {
   }
}
