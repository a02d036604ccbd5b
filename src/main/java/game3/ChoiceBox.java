/*
 * Shows a prompt with two labeled text inputs. Only one input is active at a time: it gets key
 * events, is drawn highlighted, ticks each update and gives its soft key to the third child.
 * setOption lays out both fields from the wider label and should run before open, because open
 * wraps the message using the column that setOption picks. open clears the fields, stores the
 * wrapped message and the two button widgets, and makes this the current screen. update then
 * handles switching between the fields and places the three children along the bottom, and paint
 * draws the message box above the fields.
 */
package game3;

public final class ChoiceBox extends GameObject implements Listener {
   public CanvasTextField optionB;
   public CanvasTextField optionA;
   private int labelWidth;
   private int column;
   private String[] choices;
   /**
    * Index of the active field: zero means optionA and any other value means optionB. Key, pointer
    * and highlight handling all branch on it.
    */
   private int selected;
   /**
    * Number of wrapped message lines; paint grows the message box by constants[12] pixels per
    * line.
    */
   private int count;
   private static int[] constants;

   static {
      Static.regClass(94);
      cinitclone();
   }

   private static boolean atMost(int i, int i1) {
      return i <= i1;
   }

   public final void update() {
      // Keys at indices constants[5] and constants[15] pick optionA and optionB. If both are down
      // in the same tick, the later check wins, so optionB is chosen.
      if (nonZero(GameCanvas.keyDown[constants[5]]?1:0)) {
         selected = constants[2];
      }

      if (nonZero(GameCanvas.keyDown[constants[15]]?1:0)) {
         selected = constants[8];
      }

      // The active field's soft key replaces the third child on every tick, so the soft button
      // always belongs to the field that is now receiving keys.
      if (isZero(selected)) {
         optionA.highlighted = constants[8] != 0;
         optionB.highlighted = constants[2] != 0;
         super.thirdChild = optionA.softKey;
         optionA.tick();
         "".length();
         if(null != null) {
            return;
         }
      } else {
         optionA.highlighted = constants[2] != 0;
         optionB.highlighted = constants[8] != 0;
         super.thirdChild = optionB.softKey;
         optionB.tick();
      }

      // Pointer selection needs hasPointer, inputLocked and moved all set. A field is chosen when
      // isRectFree reports true for its rectangle; optionB is checked last, so it wins if both
      // match.
      if (nonZero(GameCanvas.hasPointer?1:0) && nonZero(GameCanvas.inputLocked?1:0) && nonZero(GameCanvas.moved?1:0)) {
         if (nonZero(GameCanvas.isRectFree(optionA.originX, optionA.originY, optionA.width, optionA.height)?1:0)) {
            selected = constants[2];
         }

         if (nonZero(GameCanvas.isRectFree(optionB.originX, optionB.originY, optionB.width, optionB.height)?1:0)) {
            selected = constants[8];
         }
      }

      // Children are re-placed each tick from the current screen size. All sit constants[17] above
      // the bottom, around the horizontal centre (screenWidth / 2).
      if (notNull(super.firstChild)) {
         super.firstChild.x = GameCanvas.screenWidth / constants[5] - constants[16];
         super.firstChild.y = GameCanvas.screenHeight - constants[17];
      }

      if (notNull(super.secondChild)) {
         super.secondChild.x = GameCanvas.screenWidth / constants[5] - constants[18];
         super.secondChild.y = GameCanvas.screenHeight - constants[17];
      }

      if (notNull(super.thirdChild)) {
         super.thirdChild.x = GameCanvas.screenWidth / constants[5] + constants[19];
         super.thirdChild.y = GameCanvas.screenHeight - constants[17];
      }

      super.update();
   }

   public final void paint(ScaledGraphics g) {
      // The box's top moves up by constants[12] for each wrapped line and its height grows by the
      // same amount, so a longer message extends upward instead of over the fields. Its width is
      // the screen minus the column on both sides (column << 1).
      WindowFrame.drawTextLines(g, column, GameCanvas.screenHeight - constants[11] - BaseScreen.screenOffsetY - count * constants[12], GameCanvas.screenWidth - (column << constants[8]), constants[13] + count * constants[12], choices);
      // Each label gets ": " appended and is drawn at the field's x minus labelWidth and
      // constants[14], so both labels start at the same x whatever their own widths.
      BitmapFont.fontOutline.drawText(g, new StringBuffer().append(optionA.label).append(": ").toString(), optionA.originX - labelWidth - constants[14], optionA.originY + constants[14], constants[2]);
      optionA.paint(g);
      // The clip is reset to the whole screen before the second label, so that label is drawn
      // regardless of any clip left by optionA.paint.
      g.setClip(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
      BitmapFont.fontOutline.drawText(g, new StringBuffer().append(optionB.label).append(": ").toString(), optionB.originX - labelWidth - constants[14], optionB.originY + constants[14], constants[2]);
      optionB.paint(g);
      super.paint(g);
   }

   private static boolean nonZero(int i) {
      return i != 0;
   }

   public final void handleEvent(Packet event) {
   }

   private static boolean notNull(Object obj) {
      return obj != null;
   }

   public ChoiceBox() {
      new Widget("", constants[0], (Listener)null);
      optionA = new CanvasTextField();
      optionB = new CanvasTextField();
   }

   public final void setOption(String labelA, String labelB) {
      int maxWidth;
      // labelWidth is the wider of the two labels; for example, widths of 40 and 55 pixels give
      // 55. On a tie labelB's width is used, which is the same value.
      if (greater(BitmapFont.fontOutline.measureWidth(labelA), BitmapFont.fontOutline.measureWidth(labelB))) {
         maxWidth = BitmapFont.fontOutline.measureWidth(labelA);
         "".length();
         if(((80 ^ 17) & ~(241 ^ 181)) < 0) {
            return;
         }
      } else {
         maxWidth = BitmapFont.fontOutline.measureWidth(labelB);
      }

      labelWidth = maxWidth;
      this.column = constants[1];
      selected = constants[2];
      // Screens no wider than constants[3] use the narrower margin constants[4] instead of
      // constants[1].
      if (atMost(GameCanvas.screenWidth, constants[3])) {
         this.column = constants[4];
      }

      // Both fields start where the wider label ends plus constants[4], and reach the opposite
      // margin less constants[7]. optionA sits one line higher than optionB (2 * baseX above the
      // bottom instead of baseX, each less its own constant).
      this.optionA.originX = this.column + labelWidth + constants[4];
      this.optionA.originY = GameCanvas.screenHeight - constants[5] * BaseScreen.baseX - constants[6];
      this.optionA.width = GameCanvas.screenWidth - constants[5] * this.column - labelWidth - constants[7];
      this.optionA.height = BaseScreen.baseX + constants[5];
      // setOption resets the selection to optionA and highlights it, but optionB's highlight keeps
      // its old value until the next update.
      this.optionA.highlighted = constants[8] != 0;
      this.optionA.label = labelA;
      optionB.originX = this.column + labelWidth + constants[4];
      optionB.originY = GameCanvas.screenHeight - BaseScreen.baseX - constants[9];
      optionB.width = GameCanvas.screenWidth - constants[5] * this.column - labelWidth - constants[7];
      optionB.height = BaseScreen.baseX + constants[5];
      optionB.label = labelB;
      super.thirdChild = this.optionA.softKey;
   }

   public final void open(String message, Widget optionA, Widget optionB, int maxA, int maxB) {
      this.optionA.setText("");
      this.optionA.maxLength = maxA;
      this.optionB.setText("");
      this.optionB.maxLength = maxB;
      // The wrap width is the screen less three columns (constants[10] is 3). count comes from a
      // second wrap of the same text at the same width, so it is expected to equal the length of
      // choices.
      choices = BitmapFont.fontOutline.wrapTextArray(message, GameCanvas.screenWidth - this.column * constants[10]);
      count = BitmapFont.fontOutline.wrapText(message, GameCanvas.screenWidth - this.column * constants[10]).size();
      // The widgets passed in become the first and second children; update sets their positions,
      // not this method.
      super.firstChild = optionA;
      super.secondChild = optionB;
      GameCanvas.currentScreen = this;
   }

   public final void reset() {
   }

   public final void onKeyEvent(int keyCode) {
      // Keys go only to the active field, then to the superclass.
      if (isZero(selected)) {
         optionA.handleKey(keyCode);
         "".length();
         "".length();
         if(" ".length() >= "   ".length()) {
            return;
         }
      } else {
         optionB.handleKey(keyCode);
         "".length();
      }

      super.onKeyEvent(keyCode);
   }

   private static boolean greater(int i, int i1) {
      return i > i1;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static void initConstants() {
      constants = new int[20];
      constants[0] = ~3073 & 4073;
      constants[1] = 90 ^ 114;
      constants[2] = (149 ^ 136) & ~(71 ^ 90);
      constants[3] = (250 ^ 132) + (53 ^ 69) - (108 ^ 4) + (54 ^ 28);
      constants[4] = 136 ^ 130;
      constants[5] = "  ".length();
      constants[6] = 80 ^ 21 ^ (251 ^ 140);
      constants[7] = 132 ^ 144;
      constants[8] = " ".length();
      constants[9] = 44 ^ 7;
      constants[10] = "   ".length();
      constants[11] = 91 ^ 14;
      constants[12] = 52 ^ 57;
      constants[13] = 132 + 18 - -14 + 28 ^ 32 + 129 - 64 + 47;
      constants[14] = 198 ^ 163 ^ (59 ^ 91);
      constants[15] = 97 + 44 - 97 + 101 ^ 85 + 25 - -29 + 14;
      constants[16] = 16 + 18 - -25 + 92 + (45 ^ 91) - (118 + 145 - 184 + 121) + (192 ^ 155);
      constants[17] = 26 ^ 63 ^ (66 ^ 125);
      constants[18] = 229 ^ 158 ^ (230 ^ 190);
      constants[19] = 63 ^ 103;
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void handleMessage(int id, Object data) {
   }

   public static void clears() {
   }
}
