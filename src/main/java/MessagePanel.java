/**
 * Message panel drawn near the bottom of the screen. setup wraps the text to the panel width,
 * stores up to three button widgets, places them on one row and sizes the panel. draw then paints
 * the panel, an optional sprite and each wrapped line before the base node draws. tryActivate
 * counts the timer down and resets the menu state when it reaches 1. setup must run before draw,
 * because the wrapped lines are assigned only in setup.
 */
public final class MessagePanel extends SceneNode {
   private static int[] constants46;
   private String[] lines4;
   public int timer;
   /**
    * Horizontal margin on each side of the panel, also used to derive the wrap width and panel
    * width.
    */
   private int originX = constants46[0];
   /**
    * Despite its name, draw uses this as the panel height. It is 80 by default, or the line count
    * times the font's line step plus 20 once the text wraps to five or more lines.
    */
   private int textWidth;
   public boolean hasIcon;

   private static boolean isIntEq(int value, int other) {
      return value == other;
   }

   public MessagePanel() {
      // Screens 176 wide or narrower get a margin of 10 instead of 30.
      if (isIntLe(GameScreen.screenWidth, constants46[1])) {
         this.originX = constants46[2];
      }

   }

   public static void clearClass() {
   }

   /**
    * Shows the default message with no buttons and makes this panel the current screen.
    */
   public final void activate() {
      this.setup(StringTable.defaultMessage, null, null, null);
      GameScreen.currentScreen = this;
   }

   public final void tryActivate() {
      // Only a positive timer counts down. On reaching 1 the menu state is reset and the timer is
      // zeroed, so a timer of 3 resets after two calls, while a timer of 1 just drops to 0 with no
      // reset.
      if (isIntGt0(this.timer)) {
         this.timer -= constants46[3];
         if (isIntEq(this.timer, constants46[3])) {
            GameScreen.resetMenuState();
            this.timer = constants46[11];
         }
      }

      super.tryActivate();
   }

   private static void initConstants() {
      constants46 = new int[16];
      constants46[0] = 30;
      constants46[1] = 176;
      constants46[2] = 10;
      constants46[3] = 1;
      constants46[4] = 40;
      constants46[5] = 2;
      constants46[6] = 35;
      constants46[7] = 26;
      constants46[8] = 115;
      constants46[9] = 45;
      constants46[10] = 80;
      constants46[11] = 0;
      constants46[12] = 5;
      constants46[13] = 20;
      constants46[14] = 38;
      constants46[15] = 12;
   }

   public final void setup(String text, UiWidget first, UiWidget second, UiWidget third) {
      // The wrap width is the screen width minus both margins and 40 more: a 240-wide screen with
      // margin 30 wraps at 140, and a 176-wide screen with margin 10 wraps at 116.
      this.lines4 = BitmapFont.fontO.splitLines(text, GameScreen.screenWidth - ((this.originX << constants46[3]) + constants46[4]));
      // first becomes rightChild, second leftChild and third topChild; any of them may be null,
      // and the layout below skips null ones.
      super.rightChild = first;
      super.leftChild = second;
      super.topChild = third;
      // button positions depend on whether the middle button is present
      if (isNonNull(second)) {
         // With the middle widget present, it sits at half width minus 35, first sits 80 further
         // left at minus 115, and third at plus 45, all 26 pixels above the bottom edge.
         super.leftChild.x = GameScreen.screenWidth / constants46[5] - constants46[6];
         super.leftChild.y = GameScreen.screenHeight - constants46[7];
         if (isNonNull(first)) {
            super.rightChild.x = GameScreen.screenWidth / constants46[5] - constants46[8];
            super.rightChild.y = GameScreen.screenHeight - constants46[7];
         }

         if (isNonNull(third)) {
            super.topChild.x = GameScreen.screenWidth / constants46[5] + constants46[9];
            super.topChild.y = GameScreen.screenHeight - constants46[7];
         }
      } else {
         if (isNonNull(first)) {
            // Without the middle widget the outer two close in: first at half width minus 80 and
            // third at plus 10.
            super.rightChild.x = GameScreen.screenWidth / constants46[5] - constants46[10];
            super.rightChild.y = GameScreen.screenHeight - constants46[7];
         }

         if (isNonNull(third)) {
            super.topChild.x = GameScreen.screenWidth / constants46[5] + constants46[2];
            super.topChild.y = GameScreen.screenHeight - constants46[7];
         }
      }

      // The icon flag is always cleared here; since the field is public, it can be set after setup
      // to show the sprite.
      this.hasIcon = constants46[11] != 0;
      this.textWidth = constants46[10];
      // Fewer than five lines keep the fixed height 80; with a line step of 12, five lines give
      // 5*12+20 = 80 and six give 92.
      if (isIntGe(this.lines4.length, constants46[12])) {
         this.textWidth = this.lines4.length * BitmapFont.fontO.lastMetric + constants46[13];
      }

   }

   private static boolean isIntGt0(int value) {
      return value > constants46[11];
   }

   private static boolean isNonNull(Object value) {
      return value != null;
   }

   private static boolean isIntLt(int value, int other) {
      return value < other;
   }

   public static void initClass() {
      initConstants();
   }

   public final void draw(ScaledGraphics target) {
      // The panel's bottom edge sits 38 pixels above the screen bottom.
      int top = GameScreen.screenHeight - this.textWidth - constants46[14];
      Painter.drawPanel(this.originX, top, GameScreen.screenWidth - (this.originX << constants46[3]), this.textWidth, target);
      // Centers the block of lines vertically in the panel, then lifts it by 2; for example, with
      // top 100, height 80 and three lines of step 12, this gives 100 + (80-36)/2 - 2 = 120.
      int textY = top + (this.textWidth - this.lines4.length * BitmapFont.fontO.lastMetric) / constants46[5] - constants46[5];
      if (isNonZero(this.hasIcon ? constants46[3] : constants46[11])) {
         // With the icon, the text moves down 8 and the sprite is drawn at the horizontal center,
         // 12 above the shifted first line.
         textY += 8;
         GameScreen.drawAnimatedSprite(GameScreen.halfWidth, textY - constants46[15], target);
      }

      // Each line is drawn at half width, and textY advances by the font's current line step after
      // every line.
      for(int line = constants46[11]; isIntLt(line, this.lines4.length); textY += BitmapFont.fontO.lastMetric) {
         BitmapFont.fontO.drawText(target, this.lines4[line], GameScreen.halfWidth, textY, constants46[5]);
         ++line;
      }

      // The base node draws last, over the panel and the text.
      super.draw(target);
   }

   private static boolean isIntGe(int value, int other) {
      return value >= other;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isIntLe(int value, int other) {
      return value <= other;
   }

   static {
      Static.regClass(65);
      initClass();
   }
}
