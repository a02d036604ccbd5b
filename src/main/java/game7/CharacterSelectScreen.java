/*
 * Lays out and runs a row of three selectable cells, each drawing one itemNames entry as four
 * layered sprite segments from World.segmentSets, with text lines beside them. The constructor
 * sizes the row from the screen width and whether a pointer is present. paint draws the frames,
 * then the sprites and text, then the buttons. updateInput moves selectedIndex by keys or pointer,
 * and a pointer release arms cooldown, which onExit counts down until it calls selectCurrent.
 * selectCurrent dispatches the chosen name and switches screens, or shows GameScreen for an empty
 * slot.
 */
package game7;

public final class CharacterSelectScreen extends Screen implements Listener {
   /**
    * Shared instance created lazily by getInstance; the public constructor does not set it, so
    * other instances can still exist.
    */
   private static CharacterSelectScreen instance;
   /**
    * Cell size, gap and the top-left of the first cell, fixed by the constructor; cell i starts at
    * originX + i * (cellWidth + cellPadding), both in paint and in the pointer hit tests.
    */
   private int cellWidth;
   private int cellHeight;
   private int cellPadding;
   private int originX;
   private int originY;
   private MenuItem titleButton;
   /**
    * One name per cell, and a null entry leaves that cell blank. paint and the selection code
    * index it by cell, so it needs at least three entries.
    */
   public String[] itemNames;
   /**
    * Highlighted cell, kept in 0..constants[18] by the key wrap and the pointer clamp; a pointer
    * release outside the row sets it to constants[23], which is minus one, and onExit then never
    * selects.
    */
   public int selectedIndex;
   /**
    * Per-item key given to Unit.getTemplate when the column segment set cannot be drawn.
    */
   public byte[] itemKinds;
   public int[] itemValues;
   /**
    * These four arrays hold per-item indexes into World.segmentSets, one for each sprite layer
    * that paint draws.
    */
   public int[] widths;
   public int[] heights;
   public int[] columnXs;
   public int[] rowYs;
   public String[] labels;
   /**
    * Frames left before a pointer release triggers selectCurrent; set by updateInput and
    * decremented by onExit.
    */
   private int cooldown;
   /**
    * True after show only when every itemNames slot is null; the constructor starts it at true.
    */
   public boolean hasSelection;
   /**
    * Name last chosen by selectCurrent; initStatic resets it to an empty string.
    */
   public static String selectedName;
   /**
    * Layout sizes, offsets, key indexes and loop bounds, filled once by initTable2 from the static
    * initializer.
    */
   private static int[] constants;

   public static CharacterSelectScreen getInstance() {
      if(isNull(instance)) {
         instance = new CharacterSelectScreen();
      }

      return instance;
   }

   public CharacterSelectScreen() {
      // The default sizes apply first; narrow screens get a different cell width, and pointer
      // screens may replace all of them below.
      this.cellWidth = constants[0];
      this.cellHeight = constants[1];
      this.hasSelection = constants[2] != 0;
      if(isLess(GameScreen2.screenWidth, constants[3])) {
         this.cellWidth = constants[4];
      }

      this.cellPadding = constants[5];
      // Halving the space left by three cell widths centres the row before the padding is added,
      // so constants[7] is subtracted as a fixed shift; e.g. a screen 240 wide with cells 50 wide
      // gives (240 - 150) >> 1 = 45, minus that shift.
      this.originX = (GameScreen2.screenWidth - constants[6] * this.cellWidth >> constants[2]) - constants[7];
      this.originY = GameScreen2.halfHeight - (this.cellHeight >> constants[2]) + constants[8];
      // Wide pointer screens use a separate set of cell sizes, and the origin is recomputed from
      // them, because originX depends on cellWidth.
      if(isNonZero(GameScreen2.hasPointer?1:0) && isGreater(GameScreen2.screenWidth, constants[9])) {
         this.cellWidth = constants[10];
         this.cellPadding = constants[11];
         this.cellHeight = constants[12];
         this.originX = (GameScreen2.screenWidth - constants[6] * this.cellWidth >> constants[2]) - constants[13];
         this.originY = GameScreen2.halfHeight - (this.cellHeight >> constants[2]);
         // Within the pointer layout, screens narrower than constants[14] reuse constants[15] both
         // as the gap and as the left shift.
         if(isLess(GameScreen2.screenWidth, constants[14])) {
            this.cellPadding = constants[15];
            this.originX = (GameScreen2.screenWidth - constants[6] * this.cellWidth >> constants[2]) - constants[15];
         }
      }

      // Key devices get the title button on the left, an empty-label item as up and back on the
      // right. Pointer devices drop up and left, so only the back button remains.
      this.left = null;
      this.titleButton = new MenuItem(StringTable.titleText, this, constants[16], (Object)null);
      this.up = new MenuItem("", this, constants[16], (Object)null);
      this.right = new MenuItem(StringTable.backText, this, constants[17], (Object)null);
      this.left = this.titleButton;
      if(isNonZero(GameScreen2.hasPointer?1:0)) {
         this.up = null;
         this.left = null;
      }

      // On pointer screens at least constants[14] wide, the back button moves to a point right of
      // centre and a fixed distance above the bottom edge.
      if(isNonZero(GameScreen2.hasPointer?1:0) && isGreaterOrEqual(GameScreen2.screenWidth, constants[14])) {
         this.right.x = GameScreen2.screenWidth / constants[18] + constants[19];
         this.right.y = GameScreen2.screenHeight - constants[20];
      }

   }

   public final void paint(ScaledGraphics graphics) {
      // The overlay goes first and super.paint last, so the cells sit over the background and the
      // buttons sit over the cells.
      GameScreen2.paintOverlay(graphics);

      for(int cell = constants[21]; isLess(cell, constants[6]); ++cell) {
         // The selected cell gets the inset fill and the others the face fill; both then get the
         // same bevel frame.
         if(isEqual(this.selectedIndex, cell)) {
            FrameRenderer.drawInsetRect(this.originX + cell * (this.cellWidth + this.cellPadding), this.originY, this.cellWidth, this.cellHeight, graphics);
         } else {
            FrameRenderer.drawFaceRect(this.originX + cell * (this.cellWidth + this.cellPadding), this.originY, this.cellWidth, this.cellHeight, graphics);
         }

         FrameRenderer.drawBevelFrame(this.originX + cell * (this.cellWidth + this.cellPadding), this.originY, this.cellWidth, this.cellHeight, graphics);
      }

      for(int item = constants[21]; isLess(item, constants[6]); ++item) {
         if(isNotNull(this.itemNames[item])) {
            // The item's four index arrays each pick one segment set from the world table.
            SegmentSet columnSet = game7.World.segmentSets[this.columnXs[item]];
            SegmentSet rowSet = game7.World.segmentSets[this.rowYs[item]];
            SegmentSet widthSet = game7.World.segmentSets[this.widths[item]];
            SegmentSet heightSet = game7.World.segmentSets[this.heights[item]];
            // Fall back to the unit template when a segment image is missing or not ready
            if(isNotNull(columnSet.segments) && isGreaterOrEqual(columnSet.segments.length, constants[25])) {
               // Only the column set is checked for missing or unready images; the other three
               // sets are drawn as they are.
               for(int s = constants[21]; isLess(s, columnSet.segments.length); ++s) {
                  if(isNull(columnSet.segments[s]) || isZero(ImageBank.isReady(columnSet.segments[s].value)?1:0)) {
                     Unit.prepareTemplates();
                     columnSet = Unit.getTemplate(this.itemKinds[item]);
                     break;
                  }
               }
            } else {
               Unit.prepareTemplates();
               columnSet = Unit.getTemplate(this.itemKinds[item]);
            }

            // Horizontal centre of this item's cell, computed with the same stride as the frames
            // above.
            int centerX = this.originX + item * (this.cellWidth + this.cellPadding) + this.cellWidth / constants[18];
            int baseY;
            // Without a pointer, the sprite sits lower in the cell, and the name, value and label
            // for the selected item only are drawn centred on screen above the row.
            if(isZero(GameScreen2.hasPointer?1:0)) {
               baseY = this.originY + this.cellHeight / constants[18] + constants[26];
               // For each layer, spriteTable[0][k] supplies the segment index at element 0, an x
               // offset at element constants[2] and a y offset at element constants[18]; the
               // segment's own dx and dy are added. The layers are drawn height, column, row,
               // width, so later ones cover earlier ones.
               ImageBank.draw(graphics, heightSet.segments[Unit.spriteTable[constants[21]][constants[6]][constants[21]]].value, centerX + Unit.spriteTable[constants[21]][constants[6]][constants[2]] + heightSet.segments[Unit.spriteTable[constants[21]][constants[6]][constants[21]]].dx, baseY - Unit.spriteTable[constants[21]][constants[6]][constants[18]] + heightSet.segments[Unit.spriteTable[constants[21]][constants[6]][constants[21]]].dy, constants[21], constants[21]);
               ImageBank.draw(graphics, columnSet.segments[Unit.spriteTable[constants[21]][constants[21]][constants[21]]].value, centerX + Unit.spriteTable[constants[21]][constants[21]][constants[2]] + columnSet.segments[Unit.spriteTable[constants[21]][constants[21]][constants[21]]].dx, baseY - Unit.spriteTable[constants[21]][constants[21]][constants[18]] + columnSet.segments[Unit.spriteTable[constants[21]][constants[21]][constants[21]]].dy, constants[21], constants[21]);
               ImageBank.draw(graphics, rowSet.segments[Unit.spriteTable[constants[21]][constants[2]][constants[21]]].value, centerX + Unit.spriteTable[constants[21]][constants[2]][constants[2]] + rowSet.segments[Unit.spriteTable[constants[21]][constants[2]][constants[21]]].dx, baseY - Unit.spriteTable[constants[21]][constants[2]][constants[18]] + rowSet.segments[Unit.spriteTable[constants[21]][constants[2]][constants[21]]].dy, constants[21], constants[21]);
               ImageBank.draw(graphics, widthSet.segments[Unit.spriteTable[constants[21]][constants[18]][constants[21]]].value, centerX + Unit.spriteTable[constants[21]][constants[18]][constants[2]] + widthSet.segments[Unit.spriteTable[constants[21]][constants[18]][constants[21]]].dx, baseY - Unit.spriteTable[constants[21]][constants[18]][constants[18]] + widthSet.segments[Unit.spriteTable[constants[21]][constants[18]][constants[21]]].dy, constants[21], constants[21]);
               if(isEqual(this.selectedIndex, item)) {
                  BitmapFont.fontO.drawText(graphics, (new StringBuffer()).append(StringTable.prefixes[constants[21]]).append(": ").append(this.itemNames[item]).toString(), GameScreen2.halfWidth, this.originY - constants[27], constants[18]);
                  BitmapFont.fontE.drawText(graphics, (new StringBuffer()).append(StringTable.prefixes[constants[2]]).append(": ").append(this.itemValues[item]).toString(), GameScreen2.halfWidth, this.originY - constants[28], constants[18], BitmapFont.fontB);
                  BitmapFont.fontE.drawText(graphics, this.labels[item], GameScreen2.halfWidth, this.originY - constants[26], constants[18], BitmapFont.fontB);
               }
            } else {
               // With a pointer, every filled cell shows its name and value under the sprite, and
               // its label only on screens wider than constants[9].
               baseY = this.originY + this.cellHeight / constants[18] - constants[7];
               ImageBank.draw(graphics, heightSet.segments[Unit.spriteTable[constants[21]][constants[6]][constants[21]]].value, centerX + Unit.spriteTable[constants[21]][constants[6]][constants[2]] + heightSet.segments[Unit.spriteTable[constants[21]][constants[6]][constants[21]]].dx, baseY - Unit.spriteTable[constants[21]][constants[6]][constants[18]] + heightSet.segments[Unit.spriteTable[constants[21]][constants[6]][constants[21]]].dy, constants[21], constants[21]);
               ImageBank.draw(graphics, columnSet.segments[Unit.spriteTable[constants[21]][constants[21]][constants[21]]].value, centerX + Unit.spriteTable[constants[21]][constants[21]][constants[2]] + columnSet.segments[Unit.spriteTable[constants[21]][constants[21]][constants[21]]].dx, baseY - Unit.spriteTable[constants[21]][constants[21]][constants[18]] + columnSet.segments[Unit.spriteTable[constants[21]][constants[21]][constants[21]]].dy, constants[21], constants[21]);
               ImageBank.draw(graphics, rowSet.segments[Unit.spriteTable[constants[21]][constants[2]][constants[21]]].value, centerX + Unit.spriteTable[constants[21]][constants[2]][constants[2]] + rowSet.segments[Unit.spriteTable[constants[21]][constants[2]][constants[21]]].dx, baseY - Unit.spriteTable[constants[21]][constants[2]][constants[18]] + rowSet.segments[Unit.spriteTable[constants[21]][constants[2]][constants[21]]].dy, constants[21], constants[21]);
               ImageBank.draw(graphics, widthSet.segments[Unit.spriteTable[constants[21]][constants[18]][constants[21]]].value, centerX + Unit.spriteTable[constants[21]][constants[18]][constants[2]] + widthSet.segments[Unit.spriteTable[constants[21]][constants[18]][constants[21]]].dx, baseY - Unit.spriteTable[constants[21]][constants[18]][constants[18]] + widthSet.segments[Unit.spriteTable[constants[21]][constants[18]][constants[21]]].dy, constants[21], constants[21]);
               BitmapFont.fontO.drawText(graphics, this.itemNames[item], centerX, this.originY + this.cellHeight / constants[18] + constants[7], constants[18]);
               BitmapFont.fontE.drawText(graphics, (new StringBuffer()).append(StringTable.prefixes[constants[2]]).append(": ").append(this.itemValues[item]).toString(), centerX, this.originY + this.cellHeight / constants[18] + constants[29], constants[18]);
               if(isGreater(GameScreen2.screenWidth, constants[9])) {
                  BitmapFont.fontE.drawText(graphics, this.labels[item], centerX, this.originY + this.cellHeight / constants[18] + constants[30], constants[18]);
               }
            }
         }
      }

      super.paint(graphics);
   }

   /**
    * hasSelection is set on each show and any non-null slot clears it, so GameScreen is shown when
    * every slot is empty.
    */
   public final void show() {
      // Config.apply and a collection run happen before super.show, so they are done before the
      // screen becomes current.
      Config.apply();
      System.gc();
      super.show();
      this.hasSelection = constants[2] != 0;

      for(int i = constants[21]; isLess(i, this.itemNames.length); ++i) {
         if(isNotNull(this.itemNames[i])) {
            this.hasSelection = constants[21] != 0;
            break;
         }
      }

      if(isNonZero(this.hasSelection?1:0)) {
         GameScreen.getInstance().show();
      }

   }

   public final void reset() {
   }

   public final void onExit() {
      // World.tickCounter advances on every call and drops back to constants[24] once it passes
      // three screen widths plus that same base.
      if(isGreater(game7.World.tickCounter += constants[2], GameScreen2.screenWidth * constants[6] + constants[24])) {
         game7.World.tickCounter = constants[24];
      }

      // The countdown runs only after a pointer release armed it; reaching zero selects the
      // current cell unless the release landed outside the row.
      if(isPositive(this.cooldown)) {
         this.cooldown -= constants[2];
         if(isZero(this.cooldown) && isNonNegative(this.selectedIndex)) {
            this.selectCurrent();
         }
      }

   }

   public final void updateInput() {
      super.updateInput();
      // The key at constants[15] moves right and wraps from the last cell to 0; the key at
      // constants[22] moves left and wraps from 0 to constants[18].
      if(isNonZero(GameScreen2.keysPressed[constants[15]]?1:0)) {
         ++this.selectedIndex;
         if(isGreaterOrEqual(this.selectedIndex, constants[6])) {
            this.selectedIndex = constants[21];
         }
      }

      if(isNonZero(GameScreen2.keysPressed[constants[22]]?1:0)) {
         --this.selectedIndex;
         if(isNegative(this.selectedIndex)) {
            this.selectedIndex = constants[18];
         }
      }

      // While the pointer is down over the row, the column is found by integer division by the
      // stride. For example, originX 30, stride 55 and pointerX 150 give 120 / 55 = 2, clamped to
      // 0..constants[18].
      if(isNonZero(GameScreen2.pointerDown?1:0) && isNonZero(GameScreen2.isPointerOver(this.originX, this.originY, constants[6] * (this.cellWidth + this.cellPadding), this.cellHeight)?1:0)) {
         int column = (GameScreen2.pointerX - this.originX) / (this.cellWidth + this.cellPadding);
         if(isGreater(column, constants[18])) {
            column = constants[18];
         }

         if(isNegative(column)) {
            column = constants[21];
         }

         this.selectedIndex = column;
      }

      if(isNonZero(GameScreen2.pointerUp?1:0)) {
         // A release off the row clears the selection, while a release on it arms the countdown
         // instead of selecting at once.
         if(!(isNonZero(GameScreen2.isPointerOver(this.originX, this.originY, constants[6] * (this.cellWidth + this.cellPadding), this.cellHeight)?1:0))) {
            this.selectedIndex = constants[23];
         } else {
            this.cooldown = constants[7];
         }
      }

      // Clearing both key states after reading them means each press moves the selection once.
      GameScreen2.clearHeldKeys();
      GameScreen2.clearPressedKeys();
   }

   public final void accept(Packet packet) {
   }

   public final void notify(int command, Object arg) {
      switch(command) {
      // Command 1000 selects the current cell. Command 1001 stops the client worker, shuts the
      // loader down and flushes the main screen, in that order.
      case 1000:
         this.selectCurrent();
         break;
      case 1001:
         GameLoader loader = GameLoader.getInstance();
         ClientLoop.stopWorker();
         loader.shutdown();
         GameScreen2.instance.flush();
         return;
      default:
         return;
      }

   }

   private void selectCurrent() {
      // A filled slot records and dispatches its name, then shows the default-text screen and sets
      // GameScreen2.isActive; an empty slot shows GameScreen instead.
      if(isNotNull(this.itemNames[this.selectedIndex])) {
         selectedName = this.itemNames[this.selectedIndex];
         Dispatcher.getInstance().dispatch(this.itemNames[this.selectedIndex]);
         GameScreen2.showScreen(StringTable.defaultText);
         GameScreen2.isActive = constants[2] != 0;
      } else {
         GameScreen.getInstance().show();
      }

   }

   public final void putEntry(String key, String value) {
   }

   /**
    * This and the other private helpers each wrap one comparison or null test and have no side
    * effects.
    */
   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   static {
      // The class is registered and the constants table filled when the class loads, before any
      // constructor reads the table.
      Static.regClass(169);
      initStatic();
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void initStatic() {
      // The table must be filled before selectedName is reset here.
      initTable2();
      selectedName = "";
   }

   public static void clears() {
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static void initTable2() {
      // Fills all 31 slots; from string lengths, index 2 is one, 6 is three and 23 is minus one,
      // and index 21 is zero.
      constants = new int[31];
      constants[0] = 60 ^ 12;
      constants[1] = 75 ^ 116 ^ 238 ^ 132;
      constants[2] = " ".length();
      constants[3] = 79 - 25 + 98 + 8;
      constants[4] = 63 ^ 31;
      constants[5] = 186 ^ 189;
      constants[6] = " ".length() + " ".length() + " ".length();
      constants[7] = 24 ^ 29;
      constants[8] = 36 ^ 46;
      constants[9] = 35 + 89 + 44 - 0 + (134 ^ 183) - (165 - 162 + 53 + 129) + (137 + 70 + 0 - 137 + 98);
      constants[10] = 126 ^ 52;
      constants[11] = 98 ^ 116 ^ 188 ^ 179;
      constants[12] = 37 ^ 75;
      constants[13] = 172 ^ 191 ^ 145 ^ 150;
      constants[14] = -(~1180 & 27839) & (~5660 & 32638);
      constants[15] = 84 ^ 82;
      constants[16] = ~31764 & 32764;
      constants[17] = -(~1706 & 32431) & (~16 & 31741);
      constants[18] = 126 ^ 124;
      constants[19] = 47 ^ 119;
      constants[20] = 31 ^ 119 ^ 114 ^ 0;
      constants[21] = 0;
      constants[22] = 150 ^ 146;
      constants[23] = -" ".length();
      constants[24] = 1 ^ 101;
      constants[25] = 171 ^ 163;
      constants[26] = 21 ^ 74 ^ 33 ^ 110;
      constants[27] = 125 ^ 6 ^ 19 ^ 69;
      constants[28] = 112 ^ 108;
      constants[29] = 184 ^ 174;
      constants[30] = 93 ^ 127;
   }

    // Written from the callers: members they use that this class lacked.

    public static void cinitclone() {
    }
}
