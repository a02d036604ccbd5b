/*
 * Shows a wrapped message box above two labeled input fields; keys and taps choose which field is
 * active. The call order matters: setLabels lays out the fields and sets the side margin in
 * height, and init then uses that margin for the wrap width before installing the dialog as
 * GameCanvas.currentDialog. Each update focuses the field picked by activeIndex, makes
 * secondaryItem that field's command, updates only that field and places the three buttons.
 * handleKey feeds keys to the same field.
 */
package game2;

public final class TwoFieldDialog extends Dialog implements EventHandler {

   public InputField firstField;
   public InputField secondField;
   private int activeIndex;
   /**
    * Holds the wider of the two label widths, as set by setLabels.
    */
   private int itemHeight;
   /**
    * Side margin: 40, or 10 on screens at most 176 wide.
    */
   private int height;
   private String[] lines;
   private int lineCount;
   private static int[] constants;


   static {
      Static.regClass(27);
      cinitclone();
   }

   public final void setLabels(String firstLabel, String secondLabel) {
      if(greater(Resources.font.stringWidth(firstLabel), Resources.font.stringWidth(secondLabel))) {
         this.itemHeight = Resources.font.stringWidth(firstLabel);
      } else {
         this.itemHeight = Resources.font.stringWidth(secondLabel);
      }

      this.height = constants[1];
      this.activeIndex = constants[2];
      // Example: on a screen 240 wide with labels 30 and 45 pixels wide, the margin is 40 and
      // itemHeight is 45. Both fields then sit at x = 40 + 45 + 10 = 95 with width 240 - 80 - 45 -
      // 20 = 95.
      if(isAtMost(GameScreen.screenWidth, constants[3])) {
         this.height = constants[4];
      }

      this.firstField.x = this.height + this.itemHeight + constants[4];
      // The first field sits baseY + 7 pixels above the second: its y is screenHeight - 2*baseY -
      // 50, against screenHeight - baseY - 43. Each field is baseY + 2 tall.
      this.firstField.y = GameScreen.screenHeight - constants[5] * Layout.baseY - constants[6];
      this.firstField.width = GameScreen.screenWidth - constants[5] * this.height - this.itemHeight - constants[7];
      this.firstField.height = Layout.baseY + constants[5];
      this.firstField.focused = constants[8] != 0;
      this.firstField.label = firstLabel;
      this.secondField.x = this.height + this.itemHeight + constants[4];
      this.secondField.y = GameScreen.screenHeight - Layout.baseY - constants[9];
      this.secondField.width = GameScreen.screenWidth - constants[5] * this.height - this.itemHeight - constants[7];
      this.secondField.height = Layout.baseY + constants[5];
      this.secondField.label = secondLabel;
      // Focus and the secondary button start on the first field.
      this.secondaryItem = this.firstField.command;
   }

   /**
    * Events delivered through EventHandler are ignored.
    */
   public final void handleEvent(int event, Object data) {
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

   public final void draw(ScaledGraphics g) {
      // The box spans the screen between the margins. It grows upward by 13 pixels per wrapped
      // line from 85 + rowHeight above the bottom, and it is 80 pixels taller than its text.
      ScaledGraphics.drawTextBox(g, this.height, GameScreen.screenHeight - constants[11] - Layout.rowHeight - this.lineCount * constants[12], GameScreen.screenWidth - (this.height << constants[8]), this.lineCount * constants[12] + constants[13], this.lines);
      // The label x works out to margin + 5, because field.x is margin + itemHeight + 10.
      Resources.font.drawString(g, (new StringBuffer()).append(this.firstField.label).append(": ").toString(), this.firstField.x - this.itemHeight - constants[14], this.firstField.y + constants[14], constants[2]);
      this.firstField.paint(g);
      // Resets the clip to the whole screen so the second label and field do not depend on the
      // clip left by the first field's paint.
      g.setClip(constants[2], constants[2], GameScreen.screenWidth, GameScreen.screenHeight);
      Resources.font.drawString(g, (new StringBuffer()).append(this.secondField.label).append(": ").toString(), this.secondField.x - this.itemHeight - constants[14], this.secondField.y + constants[14], constants[2]);
      this.secondField.paint(g);
      super.draw(g);
   }

   public final void update() {
      // keyPressed slots 2 and 8 pick the first and the second field.
      if(isNonZero(GameScreen.keyPressed[constants[5]]?1:0)) {
         this.activeIndex = constants[2];
      }

      if(isNonZero(GameScreen.keyPressed[constants[15]]?1:0)) {
         this.activeIndex = constants[8];
      }

      if(isZero(this.activeIndex)) {
         this.firstField.focused = constants[8] != 0;
         this.secondField.focused = constants[2] != 0;
         this.secondaryItem = this.firstField.command;
         this.firstField.update();
      } else {
         this.firstField.focused = constants[2] != 0;
         this.secondField.focused = constants[8] != 0;
         this.secondaryItem = this.secondField.command;
         this.secondField.update();
      }

      // A tap needs touch support, pointerDown and pointerTapped all true. The new activeIndex
      // takes effect on the next update, because focus was already assigned above.
      if(isNonZero(GameScreen.touchSupported?1:0) && isNonZero(GameCanvas.pointerDown?1:0) && isNonZero(GameCanvas.pointerTapped?1:0)) {
         if(isNonZero(GameScreen.isPointerIn(this.firstField.x, this.firstField.y, this.firstField.width, this.firstField.height)?1:0)) {
            this.activeIndex = constants[2];
         }

         if(isNonZero(GameScreen.isPointerIn(this.secondField.x, this.secondField.y, this.secondField.width, this.secondField.height)?1:0)) {
            this.activeIndex = constants[8];
         }
      }

      if(isNotNull(this.tertiaryItem)) {
         // All three buttons share the row 26 pixels above the bottom. With width 320, tertiary
         // lands at x 0, primary at 125 and secondary at 248.
         this.tertiaryItem.posX = GameScreen.screenWidth / constants[5] - constants[16];
         this.tertiaryItem.posY = GameScreen.screenHeight - constants[17];
      }

      if(isNotNull(this.primaryItem)) {
         this.primaryItem.posX = GameScreen.screenWidth / constants[5] - constants[18];
         this.primaryItem.posY = GameScreen.screenHeight - constants[17];
      }

      if(isNotNull(this.secondaryItem)) {
         this.secondaryItem.posX = GameScreen.screenWidth / constants[5] + constants[19];
         this.secondaryItem.posY = GameScreen.screenHeight - constants[17];
      }

      super.update();
   }

   public final void init(String message, UiElement tertiary, UiElement primary, int firstType, int secondType) {
      this.firstField.setText("");
      this.firstField.setInputType(firstType);
      this.secondField.setText("");
      this.secondField.setInputType(secondType);
      // The wrap width leaves room for three margins. If setLabels has not run yet, the margin is
      // 0 and the text spans the full width.
      this.lines = Resources.font.wrapLines(message, GameScreen.screenWidth - this.height * constants[10]);
      // lineCount comes from a second wrap of the same text and sets the box height in draw.
      this.lineCount = Resources.font.wrapLineList(message, GameScreen.screenWidth - this.height * constants[10]).size();
      this.tertiaryItem = tertiary;
      this.primaryItem = primary;
      GameCanvas.currentDialog = this;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void handleKey(int key) {
      // Keys go only to the active field, before the base dialog sees them.
      if(isZero(this.activeIndex)) {
         this.firstField.keyPressed(key);
      } else {
         this.secondField.keyPressed(key);
      }

      super.handleKey(key);
   }

   private static void initConstants() {
      constants = new int[20];
      constants[0] = 1000;
      constants[1] = 40;
      constants[2] = 0;
      constants[3] = 176;
      constants[4] = 10;
      constants[5] = "  ".length();
      constants[6] = 50;
      constants[7] = 20;
      constants[8] = " ".length();
      constants[9] = 43;
      constants[10] = "   ".length();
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

   public TwoFieldDialog() {
      new UiElement("", constants[0], null);
      this.firstField = new InputField();
      this.secondField = new InputField();
   }

   private static boolean greater(int left, int right) {
      return left > right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
      constants = null;
   }

	// Written from its callers in this package: the members below
	public UiElement primaryItem;
	/**
	 * Overwritten on every update with the active field's command.
	 */
	public UiElement secondaryItem;
	/**
	 * Set by init and placed leftmost of the three buttons.
	 */
	public UiElement tertiaryItem;
	// (end of the members written from their callers)
}
