/*
 * Shows a wrapped message above two labelled text input fields and lets the user move focus
 * between them by key or tap. setProperty lays out both fields from the screen size and the wider
 * label. setChoices then clears the fields, wraps the message and installs this screen. setChoices
 * wraps using the column that setProperty picked, so it should come second. The selected value, 0
 * for the top field and 1 for the bottom, decides which field gets keys, ticks and the visible
 * cursor, and whose back-key button fills the center panel slot.
 */
package app.game;

public final class ChoiceBox extends ScreenController implements Listener {

   public TextInputField bottomBox;
   /**
    * Width of the wider of the two labels, measured in setProperty.
    */
   private int labelWidth;
   /**
    * Left margin of the message panel and labels: 40, or 10 on screens at most 176 wide.
    */
   private int column;
   private String[] lines;
   private int selected;
   public TextInputField topBox;
   /**
    * Number of wrapped message lines; paint grows the message panel upward by 13 pixels per line.
    */
   private int lineCount;
   private static int[] constants4;

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   public final void updatePanels() {
      // Key state index 2 moves focus to the top field and index 8 to the bottom. If both are down
      // in the same tick, the later check wins and the bottom field is chosen.
      if(isNonZero5(GameScreen.keyPressed[constants4[5]]?1:0)) {
         selected = constants4[2];
      }

      if(isNonZero5(GameScreen.keyPressed[constants4[15]]?1:0)) {
         selected = constants4[8];
      }

      // Only the focused field shows its cursor and is ticked, and its back-key button takes the
      // center slot, so the center panel follows focus on every update.
      if(isZero4(selected)) {
         topBox.cursorVisible = constants4[8] != 0;
         bottomBox.cursorVisible = constants4[2] != 0;
         super.centerPanel = topBox.backKeyButton;
         topBox.tick();
         "".length();
         if(null != null) {
            return;
         }
      } else {
         topBox.cursorVisible = constants4[2] != 0;
         bottomBox.cursorVisible = constants4[8] != 0;
         super.centerPanel = bottomBox.backKeyButton;
         bottomBox.tick();
      }

      // A tap selects whichever field's rectangle contains the pointer, but only when touch is
      // enabled, movement is locked and a tap is pending.
      if(isNonZero5(GameScreen.touchEnabled?1:0) && isNonZero5(GameScreen.movementLocked?1:0) && isNonZero5(GameScreen.tapPending?1:0)) {
         if(isNonZero5(GameScreen.isPointerIn(topBox.posX, topBox.posY, topBox.width, topBox.height)?1:0)) {
            selected = constants4[2];
         }

         if(isNonZero5(GameScreen.isPointerIn(bottomBox.posX, bottomBox.posY, bottomBox.width, bottomBox.height)?1:0)) {
            selected = constants4[8];
         }
      }

      // Soft buttons sit on a row 26 pixels above the bottom, at half the width minus 160 (left),
      // minus 35 (right) and plus 88 (center); on a 240-wide screen they start at x -40, 85 and
      // 208.
      if(isNotNull5(super.leftPanel)) {
         super.leftPanel.originX = GameScreen.screenWidth / constants4[5] - constants4[16];
         super.leftPanel.originY = GameScreen.screenHeight - constants4[17];
      }

      if(isNotNull5(super.rightPanel)) {
         super.rightPanel.originX = GameScreen.screenWidth / constants4[5] - constants4[18];
         super.rightPanel.originY = GameScreen.screenHeight - constants4[17];
      }

      if(isNotNull5(super.centerPanel)) {
         super.centerPanel.originX = GameScreen.screenWidth / constants4[5] + constants4[19];
         super.centerPanel.originY = GameScreen.screenHeight - constants4[17];
      }

      super.updatePanels();
   }

   public final void paint(ScaledGraphics g) {
      // The panel's top is 85 pixels plus the menu offset plus 13 per line above the bottom, and
      // its height is 80 plus 13 per line, so three lines give a panel 119 high.
      PanelPainter.drawStringList(g, this.column, GameScreen.screenHeight - constants4[11] - MenuScreen3.offsetY - this.lineCount * constants4[12], GameScreen.screenWidth - (this.column << constants4[8]), constants4[13] + this.lineCount * constants4[12], this.lines);
      // Field posX is column plus labelWidth plus 10, so each label starts at column plus 5 and
      // both labels stay left-aligned whatever their widths.
      BitmapFont.fontHidden.drawText(g, this.topBox.label + ": ", this.topBox.posX - this.labelWidth - constants4[14], this.topBox.posY + constants4[14], constants4[2]);
      this.topBox.paint(g);
      // Reopens the clip to the whole screen before the bottom label, so any clip left by the top
      // field's paint does not cut it.
      g.setClip(constants4[2], constants4[2], GameScreen.screenWidth, GameScreen.screenHeight);
      BitmapFont.fontHidden.drawText(g, this.bottomBox.label + ": ", this.bottomBox.posX - this.labelWidth - constants4[14], this.bottomBox.posY + constants4[14], constants4[2]);
      this.bottomBox.paint(g);
      super.paint(g);
   }

   static {
      // Registers the class with id 94, then fills the constant table before any instance uses it.
      Static.regClass(94);
      cinitclone();
   }

   /**
    * Also resets focus to the top field and makes its back-key button the center panel. Example: a
    * 240-wide screen with labels 30 and 50 wide gives labelWidth 50 and column 40, so each field
    * starts at x 100 and is 240 - 80 - 50 - 20 = 90 wide.
    */
   public final void setProperty(String topLabel, String bottomLabel) {
      int widest;
      if(isGreater(BitmapFont.fontHidden.measureWidth(topLabel), BitmapFont.fontHidden.measureWidth(bottomLabel))) {
         widest = BitmapFont.fontHidden.measureWidth(topLabel);
         "".length();
         if(-1 > ("  ".length() ^ "   ".length())) {
            return;
         }
      } else {
         widest = BitmapFont.fontHidden.measureWidth(bottomLabel);
      }

      this.labelWidth = widest;
      this.column = constants4[1];
      this.selected = constants4[2];
      if(isAtMost(GameScreen.screenWidth, constants4[3])) {
         this.column = constants4[4];
      }

      this.topBox.posX = this.column + this.labelWidth + constants4[4];
      // With w as MenuScreen3.width, the top field is at screenHeight - 2w - 50 and the bottom at
      // screenHeight - w - 43, each w + 2 tall, leaving a 5-pixel gap between them.
      this.topBox.posY = GameScreen.screenHeight - constants4[5] * MenuScreen3.width - constants4[6];
      this.topBox.width = GameScreen.screenWidth - constants4[5] * this.column - this.labelWidth - constants4[7];
      this.topBox.height = MenuScreen3.width + constants4[5];
      this.topBox.cursorVisible = constants4[8] != 0;
      this.topBox.label = topLabel;
      this.bottomBox.posX = this.column + this.labelWidth + constants4[4];
      this.bottomBox.posY = GameScreen.screenHeight - MenuScreen3.width - constants4[9];
      this.bottomBox.width = GameScreen.screenWidth - constants4[5] * this.column - this.labelWidth - constants4[7];
      this.bottomBox.height = MenuScreen3.width + constants4[5];
      this.bottomBox.label = bottomLabel;
      super.centerPanel = this.topBox.backKeyButton;
   }

   public final void accept(DataMessage message) {}

   private static boolean isNotNull5(Object value) {
      return value != null;
   }

   /**
    * Creates the two input fields; their layout comes from setProperty.
    */
   public ChoiceBox() {
      new Button("", constants4[0], (Listener)null);
      this.topBox = new TextInputField();
      this.bottomBox = new TextInputField();
   }

   /**
    * The wrap width is screenWidth minus three columns, so with column 40 on a 240-wide screen
    * lines wrap at 120 pixels. The line count comes from a second wrap of the same message.
    */
   public final void setChoices(String message, Button left, Button right, int topMode, int bottomMode) {
      this.topBox.setText("");
      this.topBox.inputMode = topMode;
      this.bottomBox.setText("");
      this.bottomBox.inputMode = bottomMode;
      this.lines = BitmapFont.fontHidden.splitLines(message, GameScreen.screenWidth - this.column * constants4[10]);
      this.lineCount = BitmapFont.fontHidden.wrapText(message, GameScreen.screenWidth - this.column * constants4[10]).size();
      super.leftPanel = left;
      super.rightPanel = right;
      // The screen is installed only after fields, lines and soft buttons are ready.
      GameScreen.currentScreen = this;
   }

   public final void dispose() {}

   /**
    * Keys go to the focused field and then to the base controller, whichever field has focus.
    */
   public final void handleKey(int key) {
      if(isZero4(this.selected)) {
         this.topBox.handleKey(key);
         "".length();
         if(" ".length() >= "   ".length()) {
            return;
         }
      } else {
         this.bottomBox.handleKey(key);
         "".length();
      }

      super.handleKey(key);
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNonZero5(int value) {
      return value != 0;
   }

   private static boolean isZero4(int value) {
      return value == 0;
   }

   private static void initConstants4() {
      constants4 = new int[20];
      constants4[0] = 1000;
      constants4[1] = 40;
      constants4[2] = 0;
      constants4[3] = 176;
      constants4[4] = 10;
      constants4[5] = 2;
      constants4[6] = 50;
      constants4[7] = 20;
      constants4[8] = " ".length();
      constants4[9] = 43;
      constants4[10] = "   ".length();
      constants4[11] = 85;
      constants4[12] = 13;
      constants4[13] = 80;
      constants4[14] = 5;
      constants4[15] = 8;
      constants4[16] = 160;
      constants4[17] = 26;
      constants4[18] = 35;
      constants4[19] = 88;
   }

   public static void cinitclone() {
      initConstants4();
   }

   public final void notify(int id, Object data) {}

   public static void clears() {}
}
