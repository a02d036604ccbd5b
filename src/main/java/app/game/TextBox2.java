/*
 * Shows a wrapped message in a fixed-height panel above one text input field, with soft buttons
 * and the field's back-key button as the center panel. The constructor lays out the field once
 * from the current screen size. setContent clears the field, sets its input mode, wraps the
 * message and installs this screen. Every key and update goes to the field before the base
 * controller.
 */
package app.game;

public final class TextBox2 extends ScreenController {

   private static int[] constants5;
   private String[] lines;
   /**
    * Left margin of the message panel: 40, or 10 on screens at most 176 wide. The initializer
    * reads the constant table, which the static block fills before any instance exists.
    */
   private int offsetX = constants5[0];
   public TextInputField textPanel;

   private static boolean isNotNull6(Object value) {
      return value != null;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   public final void paint(ScaledGraphics g) {
      // The panel's top is 77 pixels plus the menu offset above the bottom, and its height is a
      // fixed 69 however many lines the message wraps to.
      PanelPainter.drawStringList(g, this.offsetX, GameScreen.screenHeight - constants5[11] - MenuScreen3.offsetY, GameScreen.screenWidth - (this.offsetX << constants5[5]), constants5[12], this.lines);
      this.textPanel.paint(g);
      super.paint(g);
   }

   /**
    * Layout is fixed at construction from the screen size then. On a 240-wide screen offsetX is
    * 40, the field starts at x 50 and is 240 - 2 × 50 = 140 wide.
    */
   public TextBox2() {
      if(isAtMost(GameScreen.screenWidth, constants5[1])) {
         this.offsetX = constants5[2];
      }

      this.textPanel = new TextInputField();
      this.textPanel.posX = this.offsetX + constants5[2];
      this.textPanel.posY = GameScreen.screenHeight - MenuScreen3.width - constants5[3];
      this.textPanel.width = GameScreen.screenWidth - constants5[4] * (this.offsetX + constants5[2]);
      this.textPanel.height = MenuScreen3.width + constants5[4];
      this.textPanel.cursorVisible = constants5[5] != 0;
      super.centerPanel = this.textPanel.backKeyButton;
   }

   public final void setContent(String message, Button right, int mode) {
      // Any exception is printed and swallowed; if it comes before the last step, the screen is
      // not installed.
      try {
         this.textPanel.setText("");
         this.textPanel.inputMode = mode;
         // Wraps to screenWidth minus twice offsetX, the same width paint gives the panel.
         this.lines = BitmapFont.fontHidden.splitLines(message, GameScreen.screenWidth - (this.offsetX << constants5[5]));
         super.leftPanel = new Button(StringTable.leftButtonLabel, GameScreen.getInstance(), constants5[6], (Listener)null);
         super.rightPanel = right;
         if(isNotNull6(super.leftPanel)) {
            // Buttons sit 26 pixels above the bottom at half the width minus 160 (left), minus 35
            // (right) and plus 88 (center).
            super.leftPanel.originX = GameScreen.screenWidth / constants5[4] - constants5[7];
            super.leftPanel.originY = GameScreen.screenHeight - constants5[8];
         }

         if(isNotNull6(super.rightPanel)) {
            super.rightPanel.originX = GameScreen.screenWidth / constants5[4] - constants5[9];
            super.rightPanel.originY = GameScreen.screenHeight - constants5[8];
         }

         if(isNotNull6(super.centerPanel)) {
            super.centerPanel.originX = GameScreen.screenWidth / constants5[4] + constants5[10];
            super.centerPanel.originY = GameScreen.screenHeight - constants5[8];
         }

         GameScreen.currentScreen = this;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   static {
      Static.regClass(26);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants5();
   }

   private static void initConstants5() {
      constants5 = new int[13];
      constants5[0] = 40;
      constants5[1] = 176;
      constants5[2] = 10;
      constants5[3] = 43;
      constants5[4] = "  ".length();
      constants5[5] = " ".length();
      constants5[6] = 8882;
      constants5[7] = 160;
      constants5[8] = 26;
      constants5[9] = 35;
      constants5[10] = 88;
      constants5[11] = 77;
      constants5[12] = 69;
   }

   public final void handleKey(int key) {
      this.textPanel.handleKey(key);
      "".length();
      super.handleKey(key);
   }

   public static void clears() {}

   public final void updatePanels() {
      this.textPanel.tick();
      super.updatePanels();
   }


}
