/*
 * Runs a three-slot item picker screen and keeps one shared instance of it, created by
 * getInstance. The constructor sets the cell layout from the screen size and whether a pointer is
 * present. paint draws each cell, then draws each filled slot's four layered sprites and its name,
 * value and detail text. update moves selectedIndex with keys or the pointer, and a pointer
 * release inside the grid arms pendingTicks, which onShow counts down to confirmSelection.
 * confirmSelection stores the chosen name in currentName and sends it through Network; for an
 * empty slot it opens GameScreen instead.
 */
package game8;

import javax.microedition.lcdui.Image;

/**
 * The command buttons are built with this screen as their listener, so their presses arrive in
 * onEvent.
 */
public final class ItemMenuScreen extends Screen implements EventListener {
   /**
    * activate sets this to true first and clears it as soon as any itemNames entry is non-null.
    */
   public boolean allEmpty;
   /**
    * gridX and gridY are the top-left corner of the first cell; cell i starts at gridX + i *
    * (cellWidth + cellSpacing).
    */
   private int gridY;
   /**
    * Layout sizes, offsets and index values all come from this table, which the static block fills
    * before any instance exists; the field initializers for cellWidth and cellHeight read it at
    * construction.
    */
   private static int[] constants160;
   private int gridX;
   private int cellSpacing;
   /**
    * The frameIdsA to frameIdsD arrays hold, per cell, indexes into World.frameSets; only the A
    * set has a fallback when its frames are missing.
    */
   public int[] frameIdsA;
   private int cellWidth = ItemMenuScreen.constants160[0];
   /**
    * Passed to Creature.getTypeEntry for a cell whose A frame set cannot be drawn.
    */
   public byte[] frameKinds;
   public int[] itemValues;
   public String[] detailTexts;
   public String[] itemNames;
   /**
    * Armed by a pointer release in update and counted down by onShow; confirmSelection runs on the
    * tick it reaches zero.
    */
   private int pendingTicks;
   /**
    * Stays within 0..2 while keys or presses change it; a release outside the grid sets it to -1,
    * which stops a pending countdown from confirming.
    */
   public int selectedIndex;
   /**
    * Becomes leftCommand on devices without a pointer.
    */
   private Button titleLabel;
   private int cellHeight = ItemMenuScreen.constants160[1];
   private static ItemMenuScreen instance;
   public int[] frameIdsB;
   public int[] frameIdsC;
   public int[] frameIdsD;
   /**
    * Holds the last confirmed item name; cinitclone resets it to the empty string.
    */
   public static String currentName;

   static {
      // cinitclone must run here so that constants160 exists before any constructor reads it.
      Static.regClass(169);
      ItemMenuScreen.cinitclone();
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public static void cinitclone() {
      initConstants();
      currentName = "";
   }

   /**
    * Creates the screen on first use, so its layout is fixed from the GameCanvas screen size at
    * that moment.
    */
   public static ItemMenuScreen getInstance() {
      if(isNull(instance)) {
         instance = new ItemMenuScreen();
      }

      return instance;
   }

   /**
    * Incoming packets are ignored by this screen.
    */
   public final void accept(Packet packet) {
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public ItemMenuScreen() {
      this.allEmpty = constants160[2] != 0;
      if(isLess(GameCanvas.screenWidth, constants160[3])) {
         this.cellWidth = constants160[4];
      }

      this.cellSpacing = constants160[5];
      // Shift binds looser than subtraction, so this is (screenWidth - 3 * cellWidth) >> 1, which
      // centers three cells without their spacing, minus a constant. For example, with a 240-pixel
      // screen and 60-pixel cells, (240 - 180) >> 1 = 30 before the constants160[7] offset.
      this.gridX = (GameCanvas.screenWidth - constants160[6] * this.cellWidth >> constants160[2]) - constants160[7];
      // Centers the cell row vertically on halfHeight, then moves it down by constants160[8].
      this.gridY = GameCanvas.halfHeight - (this.cellHeight >> constants160[2]) + constants160[8];
      // On wide pointer screens a second size set replaces the first. gridX and gridY are
      // recomputed because both depend on cellWidth and cellHeight.
      if(isNonZero(GameCanvas.hasPointer ? 1 : 0) && isGreater(GameCanvas.screenWidth, constants160[9])) {
         this.cellWidth = constants160[10];
         this.cellSpacing = constants160[11];
         this.cellHeight = constants160[12];
         this.gridX = (GameCanvas.screenWidth - constants160[6] * this.cellWidth >> constants160[2]) - constants160[13];
         this.gridY = GameCanvas.halfHeight - (this.cellHeight >> constants160[2]);
         // Narrower pointer screens get the constants160[15] spacing, and that same value is used
         // as the left offset.
         if(isLess(GameCanvas.screenWidth, constants160[14])) {
            this.cellSpacing = constants160[15];
            this.gridX = (GameCanvas.screenWidth - constants160[6] * this.cellWidth >> constants160[2]) - constants160[15];
         }
      }

      this.leftCommand = null;
      // On key devices the title button becomes leftCommand; centerCommand is a button with empty
      // text.
      this.titleLabel = new Button(StringPool.textPrimary, this, constants160[16], (Image)null);
      this.centerCommand = new Button("", this, constants160[16], (Image)null);
      this.rightCommand = new Button(StringPool.text027, this, constants160[17], (Image)null);
      this.leftCommand = this.titleLabel;
      // Pointer devices keep only rightCommand, because cells are chosen by touch.
      if(isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
         this.centerCommand = null;
         this.leftCommand = null;
      }

      if(isNonZero(GameCanvas.hasPointer ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constants160[14])) {
         // On wide pointer screens, rightCommand moves to half the screen width plus an offset, at
         // a fixed distance above the bottom edge.
         this.rightCommand.posX = GameCanvas.screenWidth / constants160[18] + constants160[19];
         this.rightCommand.posY = GameCanvas.screenHeight - constants160[20];
      }

   }

   private static void initConstants() {
      // Index 2 holds 1 (shift amount and step), index 6 holds 3 (cell count), index 18 holds 2
      // (last cell index and halving divisor), and index 23 holds -1; these are read as plain
      // string lengths.
      constants160 = new int[31];
      ItemMenuScreen.constants160[0] = 0xc ^ 60;
      ItemMenuScreen.constants160[1] = 75 ^ 116 ^ 238 ^ 132;
      ItemMenuScreen.constants160[2] = " ".length();
      ItemMenuScreen.constants160[3] = 8 + 79 - 25 + 98;
      ItemMenuScreen.constants160[4] = 31 ^ 63;
      ItemMenuScreen.constants160[5] = 186 ^ 189;
      ItemMenuScreen.constants160[6] = "   ".length();
      ItemMenuScreen.constants160[7] = 24 ^ 29;
      ItemMenuScreen.constants160[8] = 36 ^ 46;
      ItemMenuScreen.constants160[9] = 35 + 44 - 0 + 89 + (134 ^ 183) - (53 + 165 - 162 + 129) + (137 + 70 - 137 + 98);
      ItemMenuScreen.constants160[10] = 126 ^ 52;
      ItemMenuScreen.constants160[11] = 98 ^ 116 ^ 188 ^ 179;
      ItemMenuScreen.constants160[12] = 37 ^ 75;
      ItemMenuScreen.constants160[13] = 172 ^ 191 ^ 145 ^ 150;
      ItemMenuScreen.constants160[14] = -(~1180 & 27839) & (~5660 & 32638);
      ItemMenuScreen.constants160[15] = 84 ^ 82;
      ItemMenuScreen.constants160[16] = ~31764 & 32764;
      ItemMenuScreen.constants160[17] = -(~1706 & 32431) & (~16 & 31741);
      ItemMenuScreen.constants160[18] = "  ".length();
      ItemMenuScreen.constants160[19] = 47 ^ 119;
      ItemMenuScreen.constants160[20] = 0 ^ 31 ^ 119 ^ 114;
      ItemMenuScreen.constants160[21] = (88 ^ 100) & ~(101 ^ 89);
      ItemMenuScreen.constants160[22] = 119 + 6 - 98 + 123 ^ 102 + 35 - 98 + 107;
      ItemMenuScreen.constants160[23] = -" ".length();
      ItemMenuScreen.constants160[24] = 1 ^ 101;
      ItemMenuScreen.constants160[25] = 143 + 145 - 276 + 159 ^ 85 + 7 - -70 + 1;
      ItemMenuScreen.constants160[26] = 21 ^ 74 ^ 33 ^ 110;
      ItemMenuScreen.constants160[27] = 125 ^ 6 ^ 19 ^ 69;
      ItemMenuScreen.constants160[28] = 112 ^ 108;
      ItemMenuScreen.constants160[29] = 184 ^ 174;
      ItemMenuScreen.constants160[30] = 93 ^ 127;
   }

   public final void reset() {
   }

   public final void paint(ScaledGraphics g) {
      // Background layers are drawn first, and super.paint runs last so the commands appear over
      // the cells.
      GameCanvas.drawLayers(g);
      int cell = constants160[21];

      int centerX;
      // Every cell gets a background, highlighted for selectedIndex, even when its slot is empty.
      while(isLess(cell, constants160[6])) {
         if(isEqual(this.selectedIndex, cell)) {
            BevelPainter.fillRectHighlight(this.gridX + cell * (this.cellWidth + this.cellSpacing), this.gridY, this.cellWidth, this.cellHeight, g);
         } else {
            BevelPainter.fillRectLight(this.gridX + cell * (this.cellWidth + this.cellSpacing), this.gridY, this.cellWidth, this.cellHeight, g);
         }

         BevelPainter.drawFrame(this.gridX + cell * (this.cellWidth + this.cellSpacing), this.gridY, this.cellWidth, this.cellHeight, g);
         ++cell;
      }

      // Slots with a null name get no sprites or text, only the frame drawn above.
      for(cell = constants160[21]; isLess(cell, constants160[6]); ++cell) {
         if(isNotNull(this.itemNames[cell])) {
            FrameSet2 frameSetA = World.frameSets[this.frameIdsA[cell]];
            FrameSet2 frameSetB = World.frameSets[this.frameIdsB[cell]];
            FrameSet2 frameSetC = World.frameSets[this.frameIdsC[cell]];
            FrameSet2 frameSetD = World.frameSets[this.frameIdsD[cell]];
            int frame;
            // fall back to the default type entry when a frame is missing or not loaded
            if(isNotNull(frameSetA.frames) && isAtLeast(frameSetA.frames.length, constants160[25])) {
               // Each frame of set A is checked; the first null or unloaded frame replaces the
               // whole set with the type entry. The B, C and D sets get no such check.
               for(frame = 0; isLess(frame, frameSetA.frames.length); ++frame) {
                  if(!isNotNull(frameSetA.frames[frame]) || isZero(SpriteSheet.ensureLoaded(frameSetA.frames[frame].offsetX) ? 1 : 0)) {
                     Creature.ensureTypeEntries();
                     frameSetA = Creature.getTypeEntry(this.frameKinds[cell]);
                     break;
                  }
               }
            } else {
               // Used when set A has no frames array or too few frames.
               Creature.ensureTypeEntries();
               frameSetA = Creature.getTypeEntry(this.frameKinds[cell]);
            }

            // Sprites, and in pointer mode the text, are anchored at the horizontal center of the
            // cell.
            centerX = this.gridX + cell * (this.cellWidth + this.cellSpacing) + this.cellWidth / constants160[18];
            // Without a pointer, sprites sit below the middle of the cell. Text appears only for
            // the selected slot, centered on the screen above the grid.
            if(isZero(GameCanvas.hasPointer ? 1 : 0)) {
               int baseY = this.gridY + this.cellHeight / constants160[18] + constants160[26];
               // Drawn in the order D, A, B, C, so later parts overlap earlier ones. Each part
               // uses its own Creature.frameTable row: element one picks the frame, element two is
               // added to x and element three is subtracted from y. The frame's offsetX is passed
               // as the sprite argument, and its offsetY and delay are added to x and y.
               SpriteSheet.drawFrame(g, frameSetD.frames[Creature.frameTable[constants160[21]][constants160[6]][constants160[21]]].offsetX, centerX + Creature.frameTable[constants160[21]][constants160[6]][constants160[2]] + frameSetD.frames[Creature.frameTable[constants160[21]][constants160[6]][constants160[21]]].offsetY, baseY - Creature.frameTable[constants160[21]][constants160[6]][constants160[18]] + frameSetD.frames[Creature.frameTable[constants160[21]][constants160[6]][constants160[21]]].delay, constants160[21], constants160[21]);
               SpriteSheet.drawFrame(g, frameSetA.frames[Creature.frameTable[constants160[21]][constants160[21]][constants160[21]]].offsetX, centerX + Creature.frameTable[constants160[21]][constants160[21]][constants160[2]] + frameSetA.frames[Creature.frameTable[constants160[21]][constants160[21]][constants160[21]]].offsetY, baseY - Creature.frameTable[constants160[21]][constants160[21]][constants160[18]] + frameSetA.frames[Creature.frameTable[constants160[21]][constants160[21]][constants160[21]]].delay, constants160[21], constants160[21]);
               SpriteSheet.drawFrame(g, frameSetB.frames[Creature.frameTable[constants160[21]][constants160[2]][constants160[21]]].offsetX, centerX + Creature.frameTable[constants160[21]][constants160[2]][constants160[2]] + frameSetB.frames[Creature.frameTable[constants160[21]][constants160[2]][constants160[21]]].offsetY, baseY - Creature.frameTable[constants160[21]][constants160[2]][constants160[18]] + frameSetB.frames[Creature.frameTable[constants160[21]][constants160[2]][constants160[21]]].delay, constants160[21], constants160[21]);
               SpriteSheet.drawFrame(g, frameSetC.frames[Creature.frameTable[constants160[21]][constants160[18]][constants160[21]]].offsetX, centerX + Creature.frameTable[constants160[21]][constants160[18]][constants160[2]] + frameSetC.frames[Creature.frameTable[constants160[21]][constants160[18]][constants160[21]]].offsetY, baseY - Creature.frameTable[constants160[21]][constants160[18]][constants160[18]] + frameSetC.frames[Creature.frameTable[constants160[21]][constants160[18]][constants160[21]]].delay, constants160[21], constants160[21]);
               // The info lines change with the selection: name at gridY minus constants160[27],
               // value at minus [28], detail at minus [26].
               if(isEqual(this.selectedIndex, cell)) {
                  BitmapFont.fontOverlay.drawText(g, StringPool.textList032[constants160[21]] + ": " + this.itemNames[cell], GameCanvas.halfWidth, this.gridY - constants160[27], constants160[18]);
                  BitmapFont.fontEmphasis.drawOutlined(g, StringPool.textList032[constants160[2]] + ": " + this.itemValues[cell], GameCanvas.halfWidth, this.gridY - constants160[28], constants160[18], BitmapFont.fontBold);
                  BitmapFont.fontEmphasis.drawOutlined(g, this.detailTexts[cell], GameCanvas.halfWidth, this.gridY - constants160[26], constants160[18], BitmapFont.fontBold);
               }
            } else {
               // With a pointer, sprites are raised and every filled cell shows its own name and
               // value below them.
               int baseY = this.gridY + this.cellHeight / constants160[18] - constants160[7];
               SpriteSheet.drawFrame(g, frameSetD.frames[Creature.frameTable[constants160[21]][constants160[6]][constants160[21]]].offsetX, centerX + Creature.frameTable[constants160[21]][constants160[6]][constants160[2]] + frameSetD.frames[Creature.frameTable[constants160[21]][constants160[6]][constants160[21]]].offsetY, baseY - Creature.frameTable[constants160[21]][constants160[6]][constants160[18]] + frameSetD.frames[Creature.frameTable[constants160[21]][constants160[6]][constants160[21]]].delay, constants160[21], constants160[21]);
               SpriteSheet.drawFrame(g, frameSetA.frames[Creature.frameTable[constants160[21]][constants160[21]][constants160[21]]].offsetX, centerX + Creature.frameTable[constants160[21]][constants160[21]][constants160[2]] + frameSetA.frames[Creature.frameTable[constants160[21]][constants160[21]][constants160[21]]].offsetY, baseY - Creature.frameTable[constants160[21]][constants160[21]][constants160[18]] + frameSetA.frames[Creature.frameTable[constants160[21]][constants160[21]][constants160[21]]].delay, constants160[21], constants160[21]);
               SpriteSheet.drawFrame(g, frameSetB.frames[Creature.frameTable[constants160[21]][constants160[2]][constants160[21]]].offsetX, centerX + Creature.frameTable[constants160[21]][constants160[2]][constants160[2]] + frameSetB.frames[Creature.frameTable[constants160[21]][constants160[2]][constants160[21]]].offsetY, baseY - Creature.frameTable[constants160[21]][constants160[2]][constants160[18]] + frameSetB.frames[Creature.frameTable[constants160[21]][constants160[2]][constants160[21]]].delay, constants160[21], constants160[21]);
               SpriteSheet.drawFrame(g, frameSetC.frames[Creature.frameTable[constants160[21]][constants160[18]][constants160[21]]].offsetX, centerX + Creature.frameTable[constants160[21]][constants160[18]][constants160[2]] + frameSetC.frames[Creature.frameTable[constants160[21]][constants160[18]][constants160[21]]].offsetY, baseY - Creature.frameTable[constants160[21]][constants160[18]][constants160[18]] + frameSetC.frames[Creature.frameTable[constants160[21]][constants160[18]][constants160[21]]].delay, constants160[21], constants160[21]);
               BitmapFont.fontOverlay.drawText(g, this.itemNames[cell], centerX, this.gridY + this.cellHeight / constants160[18] + constants160[7], constants160[18]);
               BitmapFont.fontEmphasis.drawText(g, StringPool.textList032[constants160[2]] + ": " + this.itemValues[cell], centerX, this.gridY + this.cellHeight / constants160[18] + constants160[29], constants160[18]);
               // The detail line appears only on screens wider than the constants160[9] threshold.
               if(isGreater(GameCanvas.screenWidth, constants160[9])) {
                  BitmapFont.fontEmphasis.drawText(g, this.detailTexts[cell], centerX, this.gridY + this.cellHeight / constants160[18] + constants160[30], constants160[18]);
               }
            }
         }
      }

      super.paint(g);
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Cached resources are released and the garbage collector is requested before the base
    * activation. itemNames must already be set, because its length is read here.
    */
   public final void activate() {
      Config.releaseCaches();
      System.gc();
      super.activate();
      this.allEmpty = constants160[2] != 0;
      int index = constants160[21];

      // any filled slot means the menu is not empty
      while(isLess(index, this.itemNames.length)) {
         if(!isNotNull(this.itemNames[index])) {
            ++index;
         } else {
            this.allEmpty = constants160[21] != 0;
            break;
         }
      }

      // With no filled slot, the screen passes straight to GameScreen.
      if(isNonZero(this.allEmpty ? 1 : 0)) {
         GameScreen.getInstance().activate();
      }

   }

   public final void onEvent(int eventId, Object source) {
      switch(eventId) {
         // Confirms whatever slot is selected at the moment of the event.
         case 1000:
            this.confirmSelection();
            return;
         // Stops the worker and the session before resuming play. The fall-through into default does
         // nothing further.
         case 1001:
            Session session = Session.getInstance();
            ActionBase.stopWorker();
            session.stop();
            GameCanvas.instance.resumeGame();
         default:
      }
   }

   /**
    * Reads itemNames at selectedIndex, so the index must be inside the array when this runs. A
    * filled slot stores and sends its name, shows StringPool.label and sets GameCanvas.running to
    * true. An empty slot returns to GameScreen.
    */
   private void confirmSelection() {
      if(isNotNull(this.itemNames[this.selectedIndex])) {
         currentName = this.itemNames[this.selectedIndex];
         Network.getInstance().send(this.itemNames[this.selectedIndex]);
         GameCanvas.showText(StringPool.label);
         GameCanvas.running = constants160[2] != 0;
         return;
      }

      GameScreen.getInstance().activate();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Called each tick. tickCounter steps by one and wraps to constants160[24] once it passes 3 *
    * screenWidth + constants160[24]; for a 240-pixel screen that limit is 720 plus that constant.
    */
   public final void onShow() {
      World.tickCounter += constants160[2];
      if(World.tickCounter > GameCanvas.screenWidth * constants160[6] + constants160[24]) {
         World.tickCounter = constants160[24];
      }

      // The countdown confirms only on the step that reaches exactly zero and only while
      // selectedIndex is not negative.
      if(isPositive(this.pendingTicks)) {
         this.pendingTicks -= constants160[2];
         if(isZero(this.pendingTicks) && isNonNegative(this.selectedIndex)) {
            this.confirmSelection();
         }
      }

   }

   /**
    * Property updates are ignored.
    */
   public final void setProperty(String key, String value) {
   }

   public final void update() {
      // The base update runs first, so the checks below see the current key and pointer flags.
      super.update();
      // Moving right wraps: index 2 steps to 3, which is not below 3, so it resets to
      // constants160[21], the value the paint loops start from.
      if(isNonZero(GameCanvas.keyDown[constants160[15]] ? 1 : 0)) {
         ++this.selectedIndex;
         if(isAtLeast(this.selectedIndex, constants160[6])) {
            this.selectedIndex = constants160[21];
         }
      }

      // Moving left wraps from -1 to the last cell, 2.
      if(isNonZero(GameCanvas.keyDown[constants160[22]] ? 1 : 0)) {
         --this.selectedIndex;
         if(isNegative(this.selectedIndex)) {
            this.selectedIndex = constants160[18];
         }
      }

      // A press inside the grid picks a column by integer division. For example, 130 pixels from
      // gridX with 60-pixel cells plus spacing gives 130 / 60 = 2. A press in a spacing gap
      // selects the cell to its left.
      if(isNonZero(GameCanvas.pointerDown ? 1 : 0) && isNonZero(GameCanvas.isPointerInRect(this.gridX, this.gridY, constants160[6] * (this.cellWidth + this.cellSpacing), this.cellHeight) ? 1 : 0)) {
         int index;
         // The hit rectangle includes the spacing after the third cell, so the index is clamped to
         // 2.
         if(isGreater(index = (GameCanvas.pointerX - this.gridX) / (this.cellWidth + this.cellSpacing), constants160[18])) {
            index = constants160[18];
         }

         if(isNegative(index)) {
            index = constants160[21];
         }

         this.selectedIndex = index;
      }

      // When pointerReleased is set and the grid rect is visible, confirmation is delayed by
      // constants160[7] ticks rather than made at once. Otherwise the selection becomes -1.
      if(isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
         if(isNonZero(GameCanvas.isPointerInRect(this.gridX, this.gridY, constants160[6] * (this.cellWidth + this.cellSpacing), this.cellHeight) ? 1 : 0)) {
            this.pendingTicks = constants160[7];
         } else {
            this.selectedIndex = constants160[23];
         }
      }

      // The GameCanvas flag sets are cleared only after every input check above has read them.
      GameCanvas.clearFlagsB();
      GameCanvas.clearFlagsA();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void clears() {
   }
}
