/*
 * update() chooses which of rightBox and leftBox has focus, from two key states or a tap inside a
 * box. It then sends updates, key presses and the right soft command to that box only.
 * layoutLabels() places the boxes beside the wider label, with rightBox above leftBox. setup()
 * clears both boxes, wraps the message and installs the dialog as GameScreen.activeDialog. consts
 * is filled by the static initializer and read by every method, the constructor included.
 */
package game;

// Dialog with a wrapped message and two labelled input boxes.
public final class PairBox extends Dialog implements DialogListener {
   public InputBox leftBox;
   public InputBox rightBox;
   /**
    * 0 while rightBox has focus, 1 while leftBox has it.
    */
   private int selected;
   /**
    * Serves as the left and right margin of the boxes and the text panel: 40, or 10 on screens at
    * most 176 pixels wide.
    */
   private int rowHeight;
   private int labelWidth;
   private String[] lines;
   /**
    * Number of wrapped message lines; it sets the text panel's height.
    */
   private int itemCount;
   private static int[] consts;

   static {
      Static.regClass(27);
      cinitclone();
   }

   /**
    * Also resets focus to rightBox. On a 240-wide screen with a 30-pixel label the boxes start at
    * x 80 (40 + 30 + 10) and are 110 wide (240 - 80 - 30 - 20), ending 50 pixels from the right
    * edge.
    */
   public final void layoutLabels(String rightLabel, String leftLabel) {
      int width;
      if (isGreater(Fonts.normal.stringWidth(rightLabel), Fonts.normal.stringWidth(leftLabel))) {
         width = Fonts.normal.stringWidth(rightLabel);
         "".length();
         if (-" ".length() > (232 ^ 170 ^ (57 ^ 127))) {
            return;
         }
      } else {
         width = Fonts.normal.stringWidth(leftLabel);
      }

      this.labelWidth = width;
      this.rowHeight = consts[1];
      this.selected = consts[2];
      if (isAtMost(GameScreen.width, consts[3])) {
         this.rowHeight = consts[4];
      }

      this.rightBox.x = this.rowHeight + this.labelWidth + consts[4];
      // rightBox sits Layout.startX + 7 pixels above leftBox and both are startX + 2 tall, leaving
      // a 5-pixel gap; with startX 14 their tops are at height - 78 and height - 57.
      this.rightBox.y = GameScreen.height - Layout.startX * consts[5] - consts[6];
      this.rightBox.width = GameScreen.width - this.rowHeight * consts[5] - this.labelWidth - consts[7];
      this.rightBox.height = Layout.startX + consts[5];
      this.rightBox.focused = consts[8] != 0;
      this.rightBox.label = rightLabel;
      this.leftBox.x = this.rowHeight + this.labelWidth + consts[4];
      this.leftBox.y = GameScreen.height - Layout.startX - consts[9];
      this.leftBox.width = GameScreen.width - this.rowHeight * consts[5] - this.labelWidth - consts[7];
      this.leftBox.height = Layout.startX + consts[5];
      this.leftBox.label = leftLabel;
      this.rightCommand = this.rightBox.command;
   }

   /**
    * Changes reported through DialogListener are ignored.
    */
   public final void onChange(int id, Object data) {
   }

   public static void cinitclone() {
      initConsts();
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void paint(GameGraphics graphics) {
      // The panel's bottom stays at height - 5 - Layout.rowHeight whatever the line count, and
      // each wrapped line adds 13 pixels upward, so three lines give a panel 119 tall.
      Painter.drawTextPanel(graphics, this.rowHeight, GameScreen.height - consts[11] - Layout.rowHeight - this.itemCount * consts[12], GameScreen.width - (this.rowHeight << consts[8]), consts[13] + this.itemCount * consts[12], this.lines);
      // Labels are drawn labelWidth + 5 pixels left of their box; both boxes share one x, so both
      // labels line up on the left.
      Fonts.normal.drawString(graphics, new StringBuffer().append(this.rightBox.label).append(": ").toString(), this.rightBox.x - this.labelWidth - consts[14], this.rightBox.y + consts[14], consts[2]);
      this.rightBox.paint(graphics);
      graphics.setClip(consts[2], consts[2], GameScreen.width, GameScreen.height);
      Fonts.normal.drawString(graphics, new StringBuffer().append(this.leftBox.label).append(": ").toString(), this.leftBox.x - this.labelWidth - consts[14], this.leftBox.y + consts[14], consts[2]);
      this.leftBox.paint(graphics);
      super.paint(graphics);
   }

   public final void update() {
      // keyStates[2] selects rightBox and keyStates[8] selects leftBox; if both are set in one
      // frame, leftBox wins.
      if (isNonZero(GameScreen.keyStates[consts[5]] ? 1 : 0)) {
         this.selected = consts[2];
      }

      if (isNonZero(GameScreen.keyStates[consts[15]] ? 1 : 0)) {
         this.selected = consts[8];
      }

      // Focus is applied before the tap test below, so a tap that changes selected takes effect on
      // the next update.
      if (isZero(this.selected)) {
         this.rightBox.focused = consts[8] != 0;
         this.leftBox.focused = consts[2] != 0;
         this.rightCommand = this.rightBox.command;
         this.rightBox.update();
         "".length();
         if (((41 ^ 119) & ~(88 ^ 6)) != 0) {
            return;
         }
      } else {
         this.rightBox.focused = consts[2] != 0;
         this.leftBox.focused = consts[8] != 0;
         this.rightCommand = this.leftBox.command;
         this.leftBox.update();
      }

      // A tap counts only when pointerPressed, pointerReleased and touchEnabled are all true, and
      // it selects the box containing the pointer.
      if (isNonZero(GameScreen.pointerPressed ? 1 : 0) && isNonZero(GameScreen.pointerReleased ? 1 : 0) && isNonZero(GameScreen.touchEnabled ? 1 : 0)) {
         if (isNonZero(GameScreen.isPointerInside(this.rightBox.x, this.rightBox.y, this.rightBox.width, this.rightBox.height) ? 1 : 0)) {
            this.selected = consts[2];
         }

         if (isNonZero(GameScreen.isPointerInside(this.leftBox.x, this.leftBox.y, this.leftBox.width, this.leftBox.height) ? 1 : 0)) {
            this.selected = consts[8];
         }
      }

      // Soft commands are placed every frame on a row 26 pixels above the bottom, offset from the
      // screen centre by -160, -35 and +88.
      if (isNotNull(this.leftCommand)) {
         this.leftCommand.posX = GameScreen.width / consts[5] - consts[16];
         this.leftCommand.posY = GameScreen.height - consts[17];
      }

      if (isNotNull(this.centerCommand)) {
         this.centerCommand.posX = GameScreen.width / consts[5] - consts[18];
         this.centerCommand.posY = GameScreen.height - consts[17];
      }

      if (isNotNull(this.rightCommand)) {
         this.rightCommand.posX = GameScreen.width / consts[5] + consts[19];
         this.rightCommand.posY = GameScreen.height - consts[17];
      }

      super.update();
   }

   /**
    * The wrap width is GameScreen.width minus three times rowHeight, a margin that only
    * layoutLabels() sets (0 before its first call), so calling layoutLabels() first keeps the wrap
    * consistent with the layout.
    */
   public final void setup(String message, Command leftCommand, Command centerCommand, int rightMode, int leftMode) {
      this.rightBox.setText("");
      this.rightBox.setMode(rightMode);
      this.leftBox.setText("");
      this.leftBox.setMode(leftMode);
      this.lines = Fonts.normal.splitLines(message, GameScreen.width - this.rowHeight * consts[10]);
      this.itemCount = Fonts.normal.wrapText(message, GameScreen.width - this.rowHeight * consts[10]).size();
      this.leftCommand = leftCommand;
      this.centerCommand = centerCommand;
      GameScreen.activeDialog = this;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Keys go only to the box named by selected, then to the base Dialog.
    */
   public final void handleKey(int keyCode) {
      if (isZero(this.selected)) {
         this.rightBox.keyPressed(keyCode);
         "".length();
         "".length();
         if ("  ".length() > (87 ^ 81)) {
            return;
         }
      } else {
         this.leftBox.keyPressed(keyCode);
         "".length();
      }

      super.handleKey(keyCode);
   }

   private static void initConsts() {
      consts = new int[20];
      consts[0] = 1000;
      consts[1] = 40;
      consts[2] = 0;
      consts[3] = 176;
      consts[4] = 10;
      consts[5] = 1 ^ 3;
      consts[6] = 50;
      consts[7] = 20;
      consts[8] = 1;
      consts[9] = 43;
      consts[10] = 3;
      consts[11] = 85;
      consts[12] = 13;
      consts[13] = 80;
      consts[14] = 5;
      consts[15] = 8;
      consts[16] = 160;
      consts[17] = 26;
      consts[18] = 35;
      consts[19] = 88;
   }

   public PairBox() {
      new Command("", consts[0], null);
      this.rightBox = new InputBox();
      this.leftBox = new InputBox();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public static void clears() {
      consts = null;
   }
}
