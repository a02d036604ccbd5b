/*
 * Popup dialog with a wrapped message panel above two labelled input fields, only one of which has
 * focus at a time. init fills the message, buttons and input modes and makes the dialog current.
 * layoutBoxes places the fields from the label widths and screen size. update moves focus by keys
 * or touch, forwards updates to the focused field and positions the soft buttons. draw and
 * keyPressed follow the same focus.
 */
package game;

public final class TwoBoxMenu extends PopupDialog implements ActionHandler {
   /**
    * Width of the wider label, used to leave room to the left of both fields.
    */
   private int itemHeight;
   /**
    * Horizontal margin: 40, or 10 on screens at most 176 wide.
    */
   private int columnCount;
   /**
    * Number of wrapped message lines, which sets the panel's height.
    */
   private int visibleCount;
   private String[] lines;
   /**
    * 0 means rightBox has focus, 1 means leftBox.
    */
   private int selectedIndex;
   public InputField rightBox;
   public InputField leftBox;
   private static int[] constants;

   static {
      Static.regClass(27);
      cinitclone();
   }

   public final void layoutBoxes(String rightLabel, String leftLabel) {
      // Example: labels 30 and 50 wide on a 240-wide screen give itemHeight 50, columnCount 40,
      // field x 40 + 50 + 10 = 100 and field width 240 - 80 - 50 - 20 = 90.
      this.itemHeight = isGreater(Fonts.normal.stringWidth(rightLabel), Fonts.normal.stringWidth(leftLabel)) ? Fonts.normal.stringWidth(rightLabel) : Fonts.normal.stringWidth(leftLabel);
      this.columnCount = constants[1];
      this.selectedIndex = constants[2];
      if (isAtMost(MainCanvas.screenWidth, constants[3])) {
         this.columnCount = constants[4];
      }

      this.rightBox.x = this.columnCount + this.itemHeight + constants[4];
      // The y values H - 2·slotX - 50 here and H - slotX - 43 for leftBox put rightBox slotX + 7
      // pixels above leftBox.
      this.rightBox.y = MainCanvas.screenHeight - constants[5] * UiLayout.slotX - constants[6];
      this.rightBox.width = MainCanvas.screenWidth - constants[5] * this.columnCount - this.itemHeight - constants[7];
      this.rightBox.height = UiLayout.slotX + constants[5];
      this.rightBox.focused = constants[8] != 0;
      this.rightBox.label = rightLabel;
      this.leftBox.x = this.columnCount + this.itemHeight + constants[4];
      this.leftBox.y = MainCanvas.screenHeight - UiLayout.slotX - constants[9];
      this.leftBox.width = MainCanvas.screenWidth - constants[5] * this.columnCount - this.itemHeight - constants[7];
      this.leftBox.height = UiLayout.slotX + constants[5];
      this.leftBox.label = leftLabel;
      // The secondary soft button starts as the command of rightBox, which has focus at first.
      this.secondaryButton = this.rightBox.command;
   }

   /**
    * Field change notifications are ignored.
    */
   public final void onChanged(int id, Object source) {
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void draw(GraphicsContext graphics) {
      // The panel grows upward by 13 pixels per line: with 3 lines it is 80 + 39 = 119 high and
      // starts 85 + slotHeight + 39 above the screen bottom.
      MessagePanel.draw(graphics, this.columnCount, MainCanvas.screenHeight - constants[11] - UiLayout.slotHeight - this.visibleCount * constants[12], MainCanvas.screenWidth - (this.columnCount << constants[8]), constants[13] + this.visibleCount * constants[12], this.lines);
      // Each label is drawn to the left of its field, itemHeight plus 5 pixels before the field's
      // x.
      Fonts.normal.drawString(graphics, new StringBuffer().append(this.rightBox.label).append(": ").toString(), this.rightBox.x - this.itemHeight - constants[14], this.rightBox.y + constants[14], constants[2]);
      this.rightBox.paint(graphics);
      // The clip is reset to the whole screen so the second label and field are drawn under a
      // full-screen clip, whatever the right field's painting set.
      graphics.setClipScaled(constants[2], constants[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
      Fonts.normal.drawString(graphics, new StringBuffer().append(this.leftBox.label).append(": ").toString(), this.leftBox.x - this.itemHeight - constants[14], this.leftBox.y + constants[14], constants[2]);
      this.leftBox.paint(graphics);
      super.draw(graphics);
   }

   public final void update() {
      // Key state index 2 focuses rightBox and index 8 focuses leftBox; if both are down, leftBox
      // wins because it is checked last.
      if (isNonZero(MainCanvas.keys[constants[5]] ? 1 : 0)) {
         this.selectedIndex = constants[2];
      }

      if (isNonZero(MainCanvas.keys[constants[15]] ? 1 : 0)) {
         this.selectedIndex = constants[8];
      }

      // Only the focused field is updated, and it supplies the secondary button's command.
      if (isZero(this.selectedIndex)) {
         this.rightBox.focused = constants[8] != 0;
         this.leftBox.focused = constants[2] != 0;
         this.secondaryButton = this.rightBox.command;
         this.rightBox.update();
      } else {
         this.rightBox.focused = constants[2] != 0;
         this.leftBox.focused = constants[8] != 0;
         this.secondaryButton = this.leftBox.command;
         this.leftBox.update();
      }

      // A touch inside either field focuses it; touch is checked after the keys, so it overrides
      // them in the same update.
      if (isNonZero(MainCanvas.touchEnabled ? 1 : 0) && isNonZero(MainCanvas.pointerDown ? 1 : 0) && isNonZero(MainCanvas.pointerActive ? 1 : 0)) {
         if (isNonZero(MainCanvas.isPointerIn(this.rightBox.x, this.rightBox.y, this.rightBox.width, this.rightBox.height) ? 1 : 0)) {
            this.selectedIndex = constants[2];
         }

         if (isNonZero(MainCanvas.isPointerIn(this.leftBox.x, this.leftBox.y, this.leftBox.width, this.leftBox.height) ? 1 : 0)) {
            this.selectedIndex = constants[8];
         }
      }

      // The buttons sit 26 pixels above the bottom, offset from the screen centre by -160, -35 and
      // +88.
      if (isNotNull(this.tertiaryButton)) {
         this.tertiaryButton.posX = MainCanvas.screenWidth / constants[5] - constants[16];
         this.tertiaryButton.posY = MainCanvas.screenHeight - constants[17];
      }

      if (isNotNull(this.primaryButton)) {
         this.primaryButton.posX = MainCanvas.screenWidth / constants[5] - constants[18];
         this.primaryButton.posY = MainCanvas.screenHeight - constants[17];
      }

      if (isNotNull(this.secondaryButton)) {
         this.secondaryButton.posX = MainCanvas.screenWidth / constants[5] + constants[19];
         this.secondaryButton.posY = MainCanvas.screenHeight - constants[17];
      }

      super.update();
   }

   public final void init(String message, SoftButton tertiary, SoftButton primary, int rightMode, int leftMode) {
      this.rightBox.setText("");
      this.rightBox.setInputMode(rightMode);
      this.leftBox.setText("");
      this.leftBox.setInputMode(leftMode);
      // columnCount comes from layoutBoxes; until that runs it is 0 and the message wraps to the
      // full screen width, while after layout on a 240-wide screen it wraps to 240 - 3 * 40 = 120.
      this.lines = Fonts.normal.wrapToArray(message, MainCanvas.screenWidth - this.columnCount * constants[10]);
      // Wrapping again as a list gives the line count that draw uses for the panel height.
      this.visibleCount = Fonts.normal.wrapToList(message, MainCanvas.screenWidth - this.columnCount * constants[10]).size();
      this.tertiaryButton = tertiary;
      this.primaryButton = primary;
      // Making this the current dialog is the last step, after the fields and buttons are ready.
      MainCanvas.currentDialog = this;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void keyPressed(int keyCode) {
      // Key presses go only to the focused field, then to the dialog's own handling.
      if (isZero(this.selectedIndex)) {
         this.rightBox.keyPressed(keyCode);
      } else {
         this.leftBox.keyPressed(keyCode);
      }

      super.keyPressed(keyCode);
   }

   private static void initConstants() {
      constants = new int[20];
      constants[0] = 1000;
      constants[1] = 40;
      constants[2] = 0;
      constants[3] = 176;
      constants[4] = 10;
      constants[5] = 2;
      constants[6] = 50;
      constants[7] = 20;
      constants[8] = 1;
      constants[9] = 43;
      constants[10] = 3;
      constants[11] = 85;
      constants[12] = 13;
      constants[13] = 80;
      constants[14] = 5;
      constants[15] = 8;
      constants[16] = 160;
      constants[17] = 26;
      constants[18] = 35;
      constants[19] = 88;
   }

   public TwoBoxMenu() {
      new SoftButton("", constants[0], (ActionHandler)null);
      this.rightBox = new InputField();
      this.leftBox = new InputField();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public static void clears() {
      constants = null;
   }
}
