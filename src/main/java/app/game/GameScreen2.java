/*
 * Menu screen that shows a titled panel with one highlighted row per help line, and a two-way
 * selection that keys toggle and taps set. `activate` lays the panel out from the screen size and
 * builds two buttons. `updateWidgets` handles input every frame. `paint` draws from the layout
 * fields that `activate` computed, so `activate` must run first. When action 1000 reaches
 * `notify`, the selection is stored as the menu mode and the game is rebuilt. The three other
 * `Listener` methods throw.
 */
package app.game;

public final class GameScreen2 extends MenuScreen3 implements Listener {

   /**
    * Top edge of the panel, as used by paint and the touch hit test.
    */
   private int cursorY;
   /**
    * Panel height passed to PanelPainter.drawPanel.
    */
   private int targetY;
   /**
    * Panel width; also the width of each drawn row.
    */
   private int cursorX;
   /**
    * Highlighted row; paint compares each row index against it, and notify maps it to a mode.
    */
   private int selectedIndex;
   /**
    * Left edge of the panel.
    */
   private int targetX;
   private static int[] constants;


static {
      Static.regClass(152);
      initStatics();
   }

   public GameScreen2() {
      this.selectedIndex = constants[0];
   }

   public final void updateWidgets() {
      // any of the direction keys toggles the selected entry
      if(!app.game.GameScreen2.isZero(GameScreen.keyPressed[constants[1]] ? 1 : 0) || !app.game.GameScreen2.isZero(GameScreen.keyPressed[constants[5]] ? 1 : 0) || !app.game.GameScreen2.isZero(GameScreen.keyPressed[constants[4]] ? 1 : 0) || app.game.GameScreen2.isNonZero(GameScreen.keyPressed[constants[31]] ? 1 : 0)) {
         this.selectedIndex = app.game.GameScreen2.isZero(this.selectedIndex)?constants[6]:constants[2];
      }

      // The touch area starts constants[33] below the panel top and is inset by constants[15] on
      // the left.
      if(app.game.GameScreen2.isNonZero(GameScreen.movementLocked ? 1 : 0) && app.game.GameScreen2.isNonZero(GameScreen.isPointerIn(this.targetX + constants[15], this.cursorY + constants[33], this.cursorX - constants[15], constants[34]) ? 1 : 0)) {
         if(app.game.GameScreen2.isNonZero(GameScreen.tapPending ? 1 : 0)) {
            // The row comes from the pointer's offset below the area's top, divided by the row
            // pitch constants[19] that paint also uses. For example, a 45-pixel offset with a
            // 20-pixel pitch gives row 2 by integer division.
            this.selectedIndex = (GameScreen.originY - (this.cursorY + constants[33])) / constants[19];
         }

         // The action is sent whenever the pointer is inside the area while movementLocked is set,
         // tap or not; a pending tap only updates the selection first.
         this.notify(constants[16], null);
      }

      // The superclass still sees this frame's key state; clearing it afterwards keeps a single
      // press from being handled again next frame.
      super.updateWidgets();
      GameScreen.clearKeyPressed();
   }

   public final void paint(ScaledGraphics g) {
      // The whole screen is cleared before the background and panel are drawn over it.
      g.setColor(constants[2]);
      g.fillRect(constants[2], constants[2], GameScreen.screenWidth, GameScreen.screenHeight);
      GameScreen.paintBackground(g);
      PanelPainter.drawPanel(this.targetX, this.cursorY, this.cursorX, this.targetY, g);
      g.setColor(PanelPainter.fillColor);
      // The title box is centred on halfWidth: its left edge is half the text width plus
      // constants[22] left of centre, and its width is the text width plus constants[24]. The same
      // rectangle is then outlined.
      g.fillRoundRect(GameScreen.halfWidth - BitmapFont.fontHidden.measureWidth(StringTable.titleLabel) / constants[1] - constants[22], this.cursorY + constants[23], BitmapFont.fontHidden.measureWidth(StringTable.titleLabel) + constants[24], constants[25], constants[4], constants[4]);
      g.setColor(PanelPainter.lightColor);
      g.drawRoundRect(GameScreen.halfWidth - BitmapFont.fontHidden.measureWidth(StringTable.titleLabel) / constants[1] - constants[22], this.cursorY + constants[23], BitmapFont.fontHidden.measureWidth(StringTable.titleLabel) + constants[24], constants[25], constants[4], constants[4]);
      BitmapFont.fontHidden.drawText(g, StringTable.titleLabel, GameScreen.halfWidth, this.cursorY + constants[22], constants[1]);
      String[] lines = StringTable.helpLines;
      int top = this.cursorY + constants[26];

      // Every help line gets a filled, outlined row at a pitch of constants[19]; the selected row
      // is filled and outlined a second time in the highlight colours.
      for(int row = constants[2]; app.game.GameScreen2.isLess(row, lines.length); ++row) {
         g.setColor(PanelPainter.fillColor);
         g.fillRect(this.targetX + constants[15], top + row * constants[19], this.cursorX - constants[27], constants[28]);
         g.setColor(constants[29]);
         g.drawRect(this.targetX + constants[15], top + row * constants[19], this.cursorX - constants[27], constants[28]);
         if(app.game.GameScreen2.isEqual(row, this.selectedIndex)) {
            g.setColor(PanelPainter.lightColor);
            g.fillRect(this.targetX + constants[15], top + row * constants[19], this.cursorX - constants[27], constants[28]);
            g.setColor(constants[30]);
            g.drawRect(this.targetX + constants[15], top + row * constants[19], this.cursorX - constants[27], constants[28]);
         }

         BitmapFont.fontItalic.drawText(g, lines[row], this.targetX + this.cursorX / constants[1], top + row * constants[19] + constants[31], constants[1]);
      }

      // Widgets are painted after the list so that they sit on top of it.
      super.paint(g);
      PanelPainter.drawIcons(g, this.titleWidget, this.iconWidget, this.bodyWidget);
   }

   public final void activate() {
      World.worldHeight = GameScreen.screenHeight;
      // This reads Config.randomSeed before it is reassigned below, so the layout uses the seed
      // left from the previous activation.
      if(app.game.GameScreen2.isEqual(GameScreen.mapId, constants[1])) {
         GameScreen.setLayout(constants[2]);
      } else {
         GameScreen.setLayout(Config.randomSeed);
      }

      super.activate();
      if(app.game.GameScreen2.isNonNull(World.pendingDialog)) {
         World.pendingDialog = null;
      }

      // The new seed is the current time modulo 9, which gives 0 to 8 for a positive clock. Two
      // excluded values are replaced by constants[5].
      if(!app.game.GameScreen2.isNotEqual(Config.randomSeed = (byte)((int)(System.currentTimeMillis() % 9L)), constants[3]) || app.game.GameScreen2.isEqual(Config.randomSeed, constants[4])) {
         Config.randomSeed = (byte)constants[5];
      }

      World.setActive(constants[6] != 0);
      World.frameCounter = constants[7];
      this.cursorX = constants[8];
      this.targetY = constants[9];
      // A smaller panel is used when the width equals constants[10] or the height is at most
      // constants[11].
      if(!app.game.GameScreen2.isNotEqual(GameScreen.screenWidth, constants[10]) || app.game.GameScreen2.isLessOrEqual(GameScreen.screenHeight, constants[11])) {
         this.cursorX = constants[12];
         this.targetY = constants[13];
      }

      // Centres the panel, since constants[1] is 2: with a 240-pixel screen and a 200-pixel panel,
      // the left edge is 120 - 100 = 20.
      this.targetX = GameScreen.screenWidth / constants[1] - this.cursorX / constants[1];
      this.cursorY = GameScreen.screenHeight / constants[1] - this.targetY / constants[1];
      // Short screens raise the panel by constants[15].
      if(app.game.GameScreen2.isLessOrEqual(GameScreen.screenHeight, constants[14])) {
         this.cursorY -= constants[15];
      }

      // This button's label is left blank on touch devices. It reports to this screen with id
      // constants[16], the same id that updateWidgets sends.
      this.iconWidget = new Button(app.game.GameScreen2.isNonZero(GameScreen.touchEnabled ? 1 : 0)?"":StringTable.backLabel, this, constants[16], null);
      // This button reports to GameScreen.instance rather than to this screen.
      this.bodyWidget = new Button(StringTable.menuLabel, GameScreen.instance, constants[17], null);
      this.selectedIndex = constants[0];
      // Without touch input, the selection starts at constants[2] instead of constants[0].
      if(app.game.GameScreen2.isZero(GameScreen.touchEnabled ? 1 : 0)) {
         this.selectedIndex = constants[2];
      }

      // On wide touch screens, both buttons share one row, constants[21] above the bottom, on
      // either side of the centre.
      if(app.game.GameScreen2.isNonZero(GameScreen.touchEnabled ? 1 : 0) && app.game.GameScreen2.isGreaterOrEqual(GameScreen.screenWidth, constants[18])) {
         this.iconWidget.originX = GameScreen.screenWidth / constants[1] - constants[19];
         this.bodyWidget.originX = GameScreen.screenWidth / constants[1] + constants[20];
         this.iconWidget.originY = this.bodyWidget.originY = GameScreen.screenHeight - constants[21];
      }

   }

   public void show() {
      this.activate();
   }

   public final void reset() {
      // Advances the frame counter by constants[6] and wraps it back to constants[7] once it
      // passes screenWidth times constants[32] plus that start value.
      if(app.game.GameScreen2.isGreater(World.frameCounter += constants[6], GameScreen.screenWidth * constants[32] + constants[7])) {
         World.frameCounter = constants[7];
      }

      super.reset();
   }

   public final void notify(int id, Object arg) {
      switch(id) {
      // Case 1000 has no break and falls into the empty default, so only this id does anything.
      case 1000:
         GameScreen.currentScreen = null;
         // A selection of zero maps to mode constants[2]; any other value maps to constants[6].
         int mode = app.game.GameScreen2.isZero(this.selectedIndex)?constants[2]:constants[6];
         StringTable.menuMode = mode;
         // The mode is stored before the strings are rebuilt and the records cleared, so the
         // rebuilt game starts under the new mode.
         RecordEntry.writeByte(StringDecryptor.decode(""), mode);
         StringTable.initStrings();
         RecordEntry.clearAll();
         GameScreen.initGame();
         GameScreen.soundManager.refresh();
      default:
      }
   }

   public static void initStatics() {
      initConstants();
   }

   public static void clears() {
      ;
   }

   /**
    * Plain comparison helpers used by the conditions above.
    */
   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isLessOrEqual(int a, int b) {
      return a <= b;
   }

   private static boolean isNonNull(Object a) {
      return null != a;
   }

   private static boolean isZero(int a) {
      return 0 == a;
   }

   private static boolean isNonZero(int a) {
      return 0 != a;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }

   /**
    * Callers of this Listener method always get UnsupportedOperationException; the same holds for
    * accept and dispose below.
    */
   public final void setProperty(String key, String value) {
      throw new UnsupportedOperationException(StringDecryptor.decode(""));
   }

   public final void accept(DataMessage message) {
      throw new UnsupportedOperationException(StringDecryptor.decode(""));
   }

   public final void dispose() {
      throw new UnsupportedOperationException(StringDecryptor.decode(""));
   }

   /**
    * Must fill every slot before the constructor runs, since the constructor reads constants[0];
    * the static block calls it through initStatics.
    */
   private static void initConstants() {
      constants = new int[35];
      constants[0] = -" ".length();
      constants[1] = "  ".length();
      constants[2] = (102 + 134 - 101 + 27 ^ 145 + 122 - 226 + 118) & ("  ".length() ^ (0x7e ^ 0x41) ^ -" ".length());
      constants[3] = 0x43 ^ 0x46;
      constants[4] = 0x25 ^ 0x59 ^ (0x3e ^ 0x44);
      constants[5] = 0xb6 ^ 0xb2;
      constants[6] = " ".length();
      constants[7] = 0xd3 ^ 0x9c ^ (0x9c ^ 0xb7);
      constants[8] = (0xde ^ 0x83) + (0x70 ^ 0x2f) - (0xc5 ^ 0xb5) + (0x5c ^ 2);
      constants[9] = 153 + 92 - 164 + 94;
      constants[10] = (0xa6 ^ 0x90) + (0x5d ^ 0x37) - (0x5d ^ 0xc) + (0x66 ^ 0x57);
      constants[11] = 198 + 123 - 147 + 34;
      constants[12] = 0x74 ^ 0x5b ^ (0xda ^ 0x8b);
      constants[13] = 76 + 143 - 164 + 105;
      constants[14] = 39 + 98 - -42 + 71;
      constants[15] = 0x57 ^ 0x5d;
      constants[16] = -(~0x8a0 & 0x1ca7) & (~1 & 0x17ef);
      constants[17] = ~0x4548 & 0x67fd;
      constants[18] = -(~0x5303 & 0x7f1f) & (~0x10a0 & 0x3dfb);
      constants[19] = 59 + 144 - 80 + 32 ^ 159 + 69 - 153 + 109;
      constants[20] = 2 ^ 0x61 ^ (0xe ^ 0x35);
      constants[21] = 0x53 ^ 0x49;
      constants[22] = 0x5e ^ 0x52;
      constants[23] = 0 + 87 - -15 + 45 ^ 73 + 64 - 114 + 125;
      constants[24] = 0xe ^ 0x18;
      constants[25] = 0x94 ^ 0x8c;
      constants[26] = 0x6e ^ 0x5c;
      constants[27] = 0x70 ^ 0x6b ^ (0x49 ^ 0x46);
      constants[28] = 0xb6 ^ 0xaa;
      constants[29] = ~0x2082 & 0x5769cb;
      constants[30] = -(~0x283d & 0x3d7f) & (~0x204 & 0xa8bfed);
      constants[31] = 0x48 ^ 0x3f ^ 63 + 34 - 25 + 55;
      constants[32] = "   ".length();
      constants[33] = 0x1b ^ 0x36;
      constants[34] = 0x14 ^ 0x78 ^ (0x1e ^ 0x34);
   }
}
