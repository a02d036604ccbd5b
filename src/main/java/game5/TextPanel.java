/*
 * Shows a framed text box near the bottom of the screen, with wrapped message lines and up to
 * three buttons in a row beneath it. setup must run before paint, because it fills lines, places
 * the buttons and sizes the box; show and addChoiceDialog both go through it. updateChildren
 * counts timer down once per call and resets the screen state when it reaches one.
 */
package game5;

public final class TextPanel extends CompositeScreen {

   private int textHeight;
   public boolean hasTitle;
   public int timer;
   private String[] lines;
   private int column;

   static {
      Static.regClass(65);
      cinitclone();
   }


   public TextPanel() {
      // Sets the horizontal margin on each side: 0x35^0x2b is 30 pixels, or 10 on screens at most
      // 176 wide.
      int leftPadding = 0x35 ^ 0x2b;
      if(isAtMost(GameCanvas.screenWidth, 176)) {
         leftPadding = 10;
      }

      this.column = leftPadding;
   }

   public final void paint(ScaledGraphics g) {
      // The box ends 38 pixels above the bottom edge, leaving room for the button row at
      // screenHeight-26.
      int bodyY = GameCanvas.screenHeight - this.textHeight - 38;
      int bodyW = GameCanvas.screenWidth - (this.column << " ".length());
      int bodyH = this.textHeight;
      WindowPainter.drawFramedBox(this.column, bodyY, bodyW, bodyH, g);
      // Centres the lines vertically and lifts them 2 pixels. With textHeight 80 and three
      // 12-pixel lines, textY is bodyY + (80-36)/2 - 2 = bodyY + 20.
      int textY = bodyY + (this.textHeight - this.lines.length * BitmapFont.hiddenFont.lineHeight) / "  ".length() - "  ".length();
      // A title moves the text down 8 pixels (0x38^0x30) and draws a spinner 12 pixels above the
      // first line.
      if(isNonZero(this.hasTitle?" ".length():0)) {
         textY += 0x38 ^ 0x30;
         GameCanvas.drawSpinner(GameCanvas.halfWidth, textY - 12, g);
      }

      for(int i = 0; isLess(i, this.lines.length); ++i) {
         BitmapFont.hiddenFont.drawString(g, this.lines[i], GameCanvas.halfWidth, textY, "  ".length());
         textY += BitmapFont.hiddenFont.lineHeight;
      }

      super.paint(g);
   }

   public final void updateChildren() {
      // A timer of N resets after N-1 calls: 3 becomes 2, then 1, which resets and zeroes it. A
      // timer of 1 just drops to 0 with no reset.
      if(isPositive(this.timer)) {
         this.timer -= " ".length();
         if(isEqual(this.timer, " ".length())) {
            GameCanvas.resetScreenState();
            this.timer = 0;
         }
      }

      super.updateChildren();
   }

   public final void setup(String statusText, Widget helpBtn, Widget confirmBtn, Widget cancelBtn) {
      // The wrap width is the box width less 40 pixels.
      this.lines = BitmapFont.hiddenFont.splitToArray(statusText, GameCanvas.screenWidth - ((this.column << " ".length()) + 40));
      this.firstChild = helpBtn;
      this.secondChild = confirmBtn;
      this.thirdChild = cancelBtn;
      // With a confirm button, help sits 80 pixels to its left and cancel 80 to its right. Without
      // one, help and cancel go either side of the centre.
      if(isNotNull(confirmBtn)) {
         this.secondChild.x = GameCanvas.screenWidth / "  ".length() - 35;
         this.secondChild.y = GameCanvas.screenHeight - 26;
         if(isNotNull(helpBtn)) {
            this.firstChild.x = GameCanvas.screenWidth / "  ".length() - 115;
            this.firstChild.y = GameCanvas.screenHeight - 26;
         }

         if(isNotNull(cancelBtn)) {
            this.thirdChild.x = GameCanvas.screenWidth / "  ".length() + 45;
            this.thirdChild.y = GameCanvas.screenHeight - 26;
         }
      } else {
         if(isNotNull(helpBtn)) {
            this.firstChild.x = GameCanvas.screenWidth / "  ".length() - 80;
            this.firstChild.y = GameCanvas.screenHeight - 26;
         }

         if(isNotNull(cancelBtn)) {
            this.thirdChild.x = GameCanvas.screenWidth / "  ".length() + 10;
            this.thirdChild.y = GameCanvas.screenHeight - 26;
         }
      }

      this.hasTitle = false;
      // Height is 80 by default and grows only from five lines up; with 12-pixel lines, five lines
      // give 5*12+20 = 80.
      this.textHeight = 80;
      if(isAtLeast(this.lines.length, 5)) {
         this.textHeight = this.lines.length * BitmapFont.hiddenFont.lineHeight + 20;
      }

   }

   public final void show() {
      // Uses the text from Keys.A with no buttons and makes this panel the current screen at once.
      this.setup(Keys.A, (Widget)null, (Widget)null, (Widget)null);
      GameCanvas.currentScreen = this;
   }
   private static boolean isAtMost(int a, int b){return a <= b;}
   private static boolean isPositive(int a){return a > 0;}
   private static boolean isAtLeast(int a, int b){return a >= b;}
   private static boolean isNotNull(Object a){return a != null;}
   private static boolean isLess(int a, int b){return a < b;}
   private static boolean isNonZero(int a){return a != 0;}
   private static boolean isEqual(int a, int b){return a == b;}

   public static void cinitclone() {}

   public static void clears() {}

    // Members written from their callers in this package.

    public void addChoiceDialog(String a0, Widget a1, Object a2, Widget a3) {
        // a2 is cast to Widget, so any other object throws ClassCastException.
        setup(a0, a1, (Widget) a2, a3);
    }
    // (end of members written from their callers)
}
