/*
 * Shows a wrapped message above one text field that receives all keys and ticks each update. The
 * constructor lays out the field from the screen size and gives its soft key to the third child.
 * show clears the field, sets its length limit, wraps the message, creates the action widget,
 * places all three children along the bottom and makes this the current screen. Any exception
 * inside show is printed and swallowed, in which case the screen may not be switched.
 */
package game3;

public final class SpeakerBox extends GameObject {
   private static int[] constants;
   private String[] lines;
   /**
    * Side margin: constants[0], or constants[2] when the screen is no wider than constants[1].
    */
   private int column = SpeakerBox.constants[0];
   public CanvasTextField box;

   static {
      Static.regClass(26);
      cinitclone();
   }

   private static boolean notNull(Object obj) {
      return obj != null;
   }

   private static boolean atMost(int i, int i1) {
      return i <= i1;
   }

   public final void paint(ScaledGraphics g) {
      // Unlike ChoiceBox, the message box has a fixed height of constants[12] however many lines
      // wrap.
      WindowFrame.drawTextLines(g, this.column, GameCanvas.screenHeight - constants[11] - BaseScreen.screenOffsetY, GameCanvas.screenWidth - (this.column << constants[5]), constants[12], lines);
      box.paint(g);
      super.paint(g);
   }

   public SpeakerBox() {
      if (atMost(GameCanvas.screenWidth, constants[1])) {
         this.column = constants[2];
      }

      box = new CanvasTextField();
      // The field is indented constants[2] past the margin, and its width is the screen minus
      // twice that sum, so it is centred.
      this.box.originX = this.column + constants[2];
      this.box.originY = GameCanvas.screenHeight - BaseScreen.baseX - constants[3];
      this.box.width = GameCanvas.screenWidth - constants[4] * (this.column + constants[2]);
      this.box.height = BaseScreen.baseX + constants[4];
      this.box.highlighted = constants[5] != 0;
      super.thirdChild = this.box.softKey;
   }

   public final void show(String message, Widget speaker, int max) {
      try {
         this.box.setText("");
         this.box.maxLength = max;
         lines = BitmapFont.fontOutline.wrapTextArray(message, GameCanvas.screenWidth - (this.column << constants[5]));
         // A new action widget is created on every call and becomes the first child; the speaker
         // widget becomes the second.
         super.firstChild = new Widget(Record2.actionLabel, GameCanvas.getInstance(), constants[6], (Listener)null);
         this.secondChild = speaker;
         if (notNull(super.firstChild)) {
            // The first two children sit left of screenWidth / 2 and the soft key to its right,
            // all constants[8] above the bottom.
            super.firstChild.x = GameCanvas.screenWidth / constants[4] - constants[7];
            super.firstChild.y = GameCanvas.screenHeight - constants[8];
         }

         if (notNull(this.secondChild)) {
            this.secondChild.x = GameCanvas.screenWidth / constants[4] - constants[9];
            this.secondChild.y = GameCanvas.screenHeight - constants[8];
         }

         if (notNull(super.thirdChild)) {
            super.thirdChild.x = GameCanvas.screenWidth / constants[4] + constants[10];
            super.thirdChild.y = GameCanvas.screenHeight - constants[8];
         }

         GameCanvas.currentScreen = this;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[13];
      constants[0] = 235 ^ 195;
      constants[1] = 99 + 117 - 62 + 22;
      constants[2] = 20 ^ 125 ^ (72 ^ 43);
      constants[3] = 235 ^ 192;
      constants[4] = "  ".length();
      constants[5] = " ".length();
      constants[6] = -(~24930 & 32111) & (~321 & 16383);
      constants[7] = (31 ^ 77) + (102 ^ 53) - (91 ^ 28) + (70 ^ 4);
      constants[8] = 55 ^ 45;
      constants[9] = 58 + 121 - 100 + 60 ^ 142 + 48 - 167 + 145;
      constants[10] = 99 ^ 59;
      constants[11] = 138 + 138 - 131 + 49 ^ 64 + 37 - 17 + 59;
      constants[12] = 39 ^ 98;
   }

   public final void onKeyEvent(int keyCode) {
      box.handleKey(keyCode);
      "".length();
      super.onKeyEvent(keyCode);
   }

   public final void update() {
      box.tick();
      super.update();
   }

   public static void clears() {
   }
}
