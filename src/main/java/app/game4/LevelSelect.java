/*
 * Shows a row of selectable level cells, each drawn from parallel per-cell arrays (label, hint,
 * score, state code and four frame-set ids), and starts a connection for the chosen one. The
 * constructor works out the cell layout once from the screen size and pointer support, and
 * getInstance keeps one shared instance. updateInput moves selectedIndex with keys or pointer
 * position and arms repeatTimer on a tap. reset counts that timer down and calls selectCurrent
 * when it expires, while onEvent calls selectCurrent directly for the start action. selectCurrent
 * records the label in the static selectedLevel, connects the client and pauses the screen, or
 * switches to GameView when the cell is empty.
 */
package app.game4;

/**
 * Acts both as a screen, extending the Board2 render, activate and updateInput steps, and as the
 * EventSink for its own menu items.
 */
public final class LevelSelect extends Board2 implements EventSink {
   private static LevelSelect instance;
   /**
    * labels through fourthIds are parallel arrays indexed by cell. A null label marks an empty
    * cell, which render skips and selectCurrent answers by opening GameView. render reads
    * constants[6] entries of each array, so each array must be at least that long.
    */
   public String[] labels;
   public String[] hints;
   public int[] scores;
   public byte[] stateCodes;
   public int[] iconIds;
   public int[] secondIds;
   public int[] thirdIds;
   public int[] fourthIds;
   private UiElement menuItem;
   /**
    * Cell under the cursor. Key and pointer input keep it between constants[21] and constants[18],
    * but a tap that misses the row sets it to constants[23], and reset checks for a non-negative
    * index before selecting.
    */
   public int selectedIndex;
   /**
    * Static and reset by cinitclone; selectCurrent sets it to the label it connects with.
    */
   public static String selectedLevel;
   /**
    * Set in the constructor from constants[2]. activate clears it as soon as any label exists and
    * switches to GameView if it is still set.
    */
   public boolean backPending;
   /**
    * Frames left before a tap on the row commits the selection; updateInput arms it, reset counts
    * it down, and it is idle at zero or below.
    */
   private int repeatTimer;
   /**
    * Row layout, fixed in the constructor: cell i starts at startX + i * (cellWidth + cellGap),
    * and every cell's top is at rowY.
    */
   private int cellWidth;
   private int cellHeight;
   private int rowY;
   private int startX;
   private int cellGap;
   /**
    * Must be filled before getInstance or render runs; cinitclone does this during class
    * initialization.
    */
   private static int[] constants;

   /**
    * Comparison wrappers; every test in the render, input and layout code goes through these
    * instead of an inline operator.
    */
   private static boolean isLess(int var0, int var1) {
      return var0 < var1;
   }

   public final void onStart() {
   }

   public static void clears() {
   }

   private static boolean isNegative(int var0) {
      return var0 < 0;
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static boolean isNonNegative(int var0) {
      return var0 >= 0;
   }

   private static boolean isAtLeast(int var0, int var1) {
      return var0 >= var1;
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   private static boolean isNull(Object var0) {
      return var0 == null;
   }

   private static boolean isGreater(int var0, int var1) {
      return var0 > var1;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
   }

   static {
      // Registers the class before cinitclone sets up the constants and selectedLevel.
      Static.regClass(169);
      cinitclone();
   }

   private static boolean isPositive(int var0) {
      return var0 > 0;
   }

   /**
    * Action 1000 commits the current cell; action 1001 stops playback, disconnects the session and
    * exits through the controller, in that order. Other codes are ignored.
    */
   public final void onEvent(int action, Object data) {
      switch(action) {
      case 1000:
         this.selectCurrent();
         break;
      case 1001:
         Connection2 session = Connection2.getSession();
         Playback.stop();
         session.disconnect();
         GameScreen.controller.exit();
      }

   }

   /**
    * Draws in layers: the base GameScreen, then every cell's panel, then sprites and text for
    * cells with a label, and last super.render so the inherited soft keys are on top. Because
    * panels come in their own pass first, a sprite that spills into a neighbouring cell is not
    * covered by that cell's panel.
    */
   public final void render(ScaledGraphics g) {
      GameScreen.render(g);

      for(int i = constants[21]; isLess(i, constants[6]); ++i) {
         if (isEqual(this.selectedIndex, i)) {
            // The selected cell gets the alternate fill, and the raised frame is drawn over both
            // kinds.
            PanelPainter.fillPanelAlt(this.startX + i * (this.cellWidth + this.cellGap), this.rowY, this.cellWidth, this.cellHeight, g);
         } else {
            PanelPainter.fillPanel(this.startX + i * (this.cellWidth + this.cellGap), this.rowY, this.cellWidth, this.cellHeight, g);
         }

         PanelPainter.drawRaisedFrame(this.startX + i * (this.cellWidth + this.cellGap), this.rowY, this.cellWidth, this.cellHeight, g);
      }

      for(int i = constants[21]; isLess(i, constants[6]); ++i) {
         if (isNotNull(this.labels[i])) {
            // Four frame sets per cell come from Board.frameSets through the id arrays. Only the
            // first set has a fallback, so the other three must have frames at the indices given
            // in ItemCatalog.layoutTable.
            FrameSet playerAnim = Board.frameSets[this.iconIds[i]];
            FrameSet enemyAnim = Board.frameSets[this.secondIds[i]];
            FrameSet weaponAnim = Board.frameSets[this.thirdIds[i]];
            FrameSet enemyPartA = Board.frameSets[this.fourthIds[i]];
            // The first set is kept only if it has at least constants[25] frames; otherwise the
            // catalog item for stateCodes[i] replaces it.
            if (isNotNull(playerAnim.frames) && isAtLeast(playerAnim.frames.length, constants[25])) {
               // any missing or unloaded frame falls back to the catalog entry
               for(int j = constants[21]; isLess(j, playerAnim.frames.length); ++j) {
                  if (isNull(playerAnim.frames[j]) || isZero(SpriteBank.ensureLoaded(playerAnim.frames[j].spriteIndex) ? 1 : 0)) {
                     playerAnim = ItemCatalog.getInstance().findItem(this.stateCodes[i]);
                     break;
                  }
               }
            } else {
               playerAnim = ItemCatalog.getInstance().findItem(this.stateCodes[i]);
            }

            // Horizontal anchor for the cell's sprites: the cell's left edge plus cellWidth /
            // constants[18]. For example, cell 2 with startX 10, cellWidth 60 and cellGap 6 has
            // its left edge at 10 + 2 * 66 = 142, before that offset is added.
            int itemRenderX = this.startX + i * (this.cellWidth + this.cellGap) + this.cellWidth / constants[18];
            // Key-only devices: sprites sit lower in the cell, and only the selected cell shows
            // its label, score and hint, centred above the row at GameScreen.halfWidth.
            if (isZero(GameScreen.hasPointer ? 1 : 0)) {
               int playerRenderY = this.rowY + this.cellHeight / constants[18] + constants[26];
               // For each part, ItemCatalog.layoutTable[constants[21]][part] supplies the frame
               // index, an x offset and a y offset, and the frame adds its own offsetX/offsetY;
               // the table's y offset is subtracted. Drawing order is fourth, first, second,
               // third, so later parts cover earlier ones.
               SpriteBank.drawFrame(g, enemyPartA.frames[ItemCatalog.layoutTable[constants[21]][constants[6]][constants[21]]].spriteIndex, itemRenderX + ItemCatalog.layoutTable[constants[21]][constants[6]][constants[2]] + enemyPartA.frames[ItemCatalog.layoutTable[constants[21]][constants[6]][constants[21]]].offsetX, playerRenderY - ItemCatalog.layoutTable[constants[21]][constants[6]][constants[18]] + enemyPartA.frames[ItemCatalog.layoutTable[constants[21]][constants[6]][constants[21]]].offsetY, constants[21], constants[21]);
               SpriteBank.drawFrame(g, playerAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[21]][constants[21]]].spriteIndex, itemRenderX + ItemCatalog.layoutTable[constants[21]][constants[21]][constants[2]] + playerAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[21]][constants[21]]].offsetX, playerRenderY - ItemCatalog.layoutTable[constants[21]][constants[21]][constants[18]] + playerAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);
               SpriteBank.drawFrame(g, enemyAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[2]][constants[21]]].spriteIndex, itemRenderX + ItemCatalog.layoutTable[constants[21]][constants[2]][constants[2]] + enemyAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[2]][constants[21]]].offsetX, playerRenderY - ItemCatalog.layoutTable[constants[21]][constants[2]][constants[18]] + enemyAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[2]][constants[21]]].offsetY, constants[21], constants[21]);
               SpriteBank.drawFrame(g, weaponAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[18]][constants[21]]].spriteIndex, itemRenderX + ItemCatalog.layoutTable[constants[21]][constants[18]][constants[2]] + weaponAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[18]][constants[21]]].offsetX, playerRenderY - ItemCatalog.layoutTable[constants[21]][constants[18]][constants[18]] + weaponAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[18]][constants[21]]].offsetY, constants[21], constants[21]);
               if (isEqual(this.selectedIndex, i)) {
                  // Label and score lines are prefixed with a StringTable.statLabels entry and ":
                  // ".
                  BitmapFont.fontQ.drawText(g, new StringBuffer().append(StringTable.statLabels[constants[21]]).append(": ").append(this.labels[i]).toString(), GameScreen.halfWidth, this.rowY - constants[27], constants[18]);
                  BitmapFont.fontB.drawOutlinedText(g, new StringBuffer().append(StringTable.statLabels[constants[2]]).append(": ").append(this.scores[i]).toString(), GameScreen.halfWidth, this.rowY - constants[28], constants[18], BitmapFont.fontO);
                  BitmapFont.fontB.drawOutlinedText(g, this.hints[i], GameScreen.halfWidth, this.rowY - constants[26], constants[18], BitmapFont.fontO);
               }
            } else {
               // Pointer devices: sprites sit higher, and every cell shows its own label and score
               // below the sprites, centred on itemRenderX.
               int playerRenderY = this.rowY + this.cellHeight / constants[18] - constants[7];
               SpriteBank.drawFrame(g, enemyPartA.frames[ItemCatalog.layoutTable[constants[21]][constants[6]][constants[21]]].spriteIndex, itemRenderX + ItemCatalog.layoutTable[constants[21]][constants[6]][constants[2]] + enemyPartA.frames[ItemCatalog.layoutTable[constants[21]][constants[6]][constants[21]]].offsetX, playerRenderY - ItemCatalog.layoutTable[constants[21]][constants[6]][constants[18]] + enemyPartA.frames[ItemCatalog.layoutTable[constants[21]][constants[6]][constants[21]]].offsetY, constants[21], constants[21]);
               SpriteBank.drawFrame(g, playerAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[21]][constants[21]]].spriteIndex, itemRenderX + ItemCatalog.layoutTable[constants[21]][constants[21]][constants[2]] + playerAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[21]][constants[21]]].offsetX, playerRenderY - ItemCatalog.layoutTable[constants[21]][constants[21]][constants[18]] + playerAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);
               SpriteBank.drawFrame(g, enemyAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[2]][constants[21]]].spriteIndex, itemRenderX + ItemCatalog.layoutTable[constants[21]][constants[2]][constants[2]] + enemyAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[2]][constants[21]]].offsetX, playerRenderY - ItemCatalog.layoutTable[constants[21]][constants[2]][constants[18]] + enemyAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[2]][constants[21]]].offsetY, constants[21], constants[21]);
               SpriteBank.drawFrame(g, weaponAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[18]][constants[21]]].spriteIndex, itemRenderX + ItemCatalog.layoutTable[constants[21]][constants[18]][constants[2]] + weaponAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[18]][constants[21]]].offsetX, playerRenderY - ItemCatalog.layoutTable[constants[21]][constants[18]][constants[18]] + weaponAnim.frames[ItemCatalog.layoutTable[constants[21]][constants[18]][constants[21]]].offsetY, constants[21], constants[21]);
               BitmapFont.fontQ.drawText(g, this.labels[i], itemRenderX, this.rowY + this.cellHeight / constants[18] + constants[7], constants[18]);
               BitmapFont.fontB.drawText(g, new StringBuffer().append(StringTable.statLabels[constants[2]]).append(": ").append(this.scores[i]).toString(), itemRenderX, this.rowY + this.cellHeight / constants[18] + constants[29], constants[18]);
               // The hint line is drawn only when the screen is wider than constants[9].
               if (isGreater(GameScreen.screenWidth, constants[9])) {
                  BitmapFont.fontB.drawText(g, this.hints[i], itemRenderX, this.rowY + this.cellHeight / constants[18] + constants[30], constants[18]);
               }
            }
         }
      }

      super.render(g);
   }

   public final void reset() {
      // Advances Board.tickCount by constants[2] and wraps it back to constants[24] once it passes
      // screenWidth * constants[6] + constants[24], which keeps the counter within a bound tied to
      // screen width.
      Board.tickCount += constants[2];
      if (isGreater(Board.tickCount, GameScreen.screenWidth * constants[6] + constants[24])) {
         Board.tickCount = constants[24];
      }

      // Delayed commit: when the timer reaches exactly zero, the current cell is selected, unless
      // a missed tap left selectedIndex negative.
      if (isPositive(this.repeatTimer)) {
         this.repeatTimer -= constants[2];
         if (isZero(this.repeatTimer) && isNonNegative(this.selectedIndex)) {
            this.selectCurrent();
         }
      }

   }

   public final void activate() {
      // Flushes the resource cache and asks for a garbage collection before the inherited
      // activation runs.
      ResourceCache.flush();
      System.gc();
      super.activate();

      // Any non-null label clears backPending, so the screen hands over to GameView at once only
      // when every label is null. Nothing in this method sets the flag again, so after one
      // activation with labels it stays cleared.
      for(int i = constants[21]; isLess(i, this.labels.length); ++i) {
         if (isNotNull(this.labels[i])) {
            this.backPending = constants[21] != 0;
            break;
         }
      }

      if (isNonZero(this.backPending ? 1 : 0)) {
         GameView.getInstance().activate();
      }

   }

   // constant table used throughout the class
   private static void initConstants() {
      // Exactly 31 entries; indices 0 to 30 are each assigned once below, and the class reads them
      // by index.
      constants = new int[31];
      constants[0] = 0xc ^ 0x3c;
      constants[1] = 0x4b ^ 0x74 ^ (0xee ^ 0x84);
      constants[2] = " ".length();
      constants[3] = 8 + 79 - 25 + 98;
      constants[4] = 0x1f ^ 0x3f;
      constants[5] = 0xba ^ 0xbd;
      constants[6] = "   ".length();
      constants[7] = 0x18 ^ 0x1d;
      constants[8] = 0x24 ^ 0x2e;
      constants[9] = 35 + 44 - 0 + 89 + (0x86 ^ 0xb7) - (53 + 165 - 162 + 129) + (137 + 70 - 137 + 98);
      constants[10] = 0x7e ^ 0x34;
      constants[11] = 0x62 ^ 0x74 ^ (0xbc ^ 0xb3);
      constants[12] = 0x25 ^ 0x4b;
      constants[13] = 0xac ^ 0xbf ^ (0x91 ^ 0x96);
      constants[14] = -(~0x49c & 0x6cbf) & (~0x161c & 0x7f7e);
      constants[15] = 0x54 ^ 0x52;
      constants[16] = ~0x7c14 & 0x7ffc;
      constants[17] = -(~0x6aa & 0x7eaf) & (~0x10 & 0x7bfd);
      constants[18] = "  ".length();
      constants[19] = 0x2f ^ 0x77;
      constants[20] = 0 ^ 0x1f ^ (0x77 ^ 0x72);
      constants[21] = (0x58 ^ 0x64) & ~(0x65 ^ 0x59);
      constants[22] = 119 + 6 - 98 + 123 ^ 102 + 35 - 98 + 107;
      constants[23] = -" ".length();
      constants[24] = 1 ^ 0x65;
      constants[25] = 143 + 145 - 276 + 159 ^ 85 + 7 - -70 + 1;
      constants[26] = 0x15 ^ 0x4a ^ (0x21 ^ 0x6e);
      constants[27] = 0x7d ^ 6 ^ (0x13 ^ 0x45);
      constants[28] = 0x70 ^ 0x6c;
      constants[29] = 0xb8 ^ 0xae;
      constants[30] = 0x5d ^ 0x7f;
   }

   public final void onMessage(Packet response) {
   }

   /**
    * Needs selectedIndex within the labels array; reset checks for negatives, and the other
    * callers rely on the clamping done in updateInput.
    */
   private void selectCurrent() {
      if (isNotNull(this.labels[this.selectedIndex])) {
         selectedLevel = this.labels[this.selectedIndex];
         // The label is stored in selectedLevel and used as the connect argument, then
         // StringTable.selectedTitle is shown and GameScreen.paused is set.
         Client.getInstance().connect(this.labels[this.selectedIndex]);
         GameScreen.showText(StringTable.selectedTitle);
         GameScreen.paused = constants[2] != 0;
      } else {
         GameView.getInstance().activate();
      }
   }

   public final void onPair(String action, String value) {
   }

   /**
    * Inherited input handling runs first; resetKeys and resetPointer at the end clear key and
    * pointer state, so each press is handled once.
    */
   public final void updateInput() {
      super.updateInput();
      if (isNonZero(GameScreen.keysPressed[constants[15]] ? 1 : 0)) {
         // The forward key wraps from constants[6] back to constants[21]; the back key below wraps
         // from negative to constants[18].
         ++this.selectedIndex;
         if (isAtLeast(this.selectedIndex, constants[6])) {
            this.selectedIndex = constants[21];
         }
      }

      if (isNonZero(GameScreen.keysPressed[constants[22]] ? 1 : 0)) {
         --this.selectedIndex;
         if (isNegative(this.selectedIndex)) {
            this.selectedIndex = constants[18];
         }
      }

      // While inputLocked is set and the row rectangle, constants[6] * (cellWidth + cellGap) wide,
      // is visible, integer division picks the cell under viewX: with startX 10, cellWidth 60 and
      // cellGap 6, viewX 150 gives (150 - 10) / 66 = 2. The result is then clamped to the range
      // from constants[21] to constants[18].
      if (isNonZero(GameScreen.inputLocked ? 1 : 0) && isNonZero(GameScreen.isRectVisible(this.startX, this.rowY, constants[6] * (this.cellWidth + this.cellGap), this.cellHeight) ? 1 : 0)) {
         int candidate = (GameScreen.viewX - this.startX) / (this.cellWidth + this.cellGap);
         if (isGreater(candidate, constants[18])) {
            candidate = constants[18];
         }

         if (isNegative(candidate)) {
            candidate = constants[21];
         }

         this.selectedIndex = candidate;
      }

      // When paintEnabled is set, a visible row arms repeatTimer with constants[7]; otherwise
      // selectedIndex becomes constants[23], which cancels the selection.
      if (isNonZero(GameScreen.paintEnabled ? 1 : 0)) {
         if (isNonZero(GameScreen.isRectVisible(this.startX, this.rowY, constants[6] * (this.cellWidth + this.cellGap), this.cellHeight) ? 1 : 0)) {
            this.repeatTimer = constants[7];
         } else {
            this.selectedIndex = constants[23];
         }
      }

      GameScreen.resetKeys();
      GameScreen.resetPointer();
   }

   /**
    * Chooses between two layouts: a default one, narrowed on screens under constants[3], and a
    * larger one for pointer devices wider than constants[9], tightened further below
    * constants[14]. startX centres cellWidth * constants[6] by shifting right by constants[2] and
    * subtracting a fixed offset. rowY centres the cell height on halfHeight.
    */
   public LevelSelect() {
      this.cellWidth = constants[0];
      this.cellHeight = constants[1];
      this.backPending = constants[2] != 0;
      if (isLess(GameScreen.screenWidth, constants[3])) {
         this.cellWidth = constants[4];
      }

      this.cellGap = constants[5];
      this.startX = (GameScreen.screenWidth - this.cellWidth * constants[6] >> constants[2]) - constants[7];
      this.rowY = GameScreen.halfHeight - (this.cellHeight >> constants[2]) + constants[8];
      if (isNonZero(GameScreen.hasPointer ? 1 : 0) && isGreater(GameScreen.screenWidth, constants[9])) {
         this.cellWidth = constants[10];
         this.cellGap = constants[11];
         this.cellHeight = constants[12];
         this.startX = (GameScreen.screenWidth - this.cellWidth * constants[6] >> constants[2]) - constants[13];
         this.rowY = GameScreen.halfHeight - (this.cellHeight >> constants[2]);
         if (isLess(GameScreen.screenWidth, constants[14])) {
            this.cellGap = constants[15];
            this.startX = (GameScreen.screenWidth - this.cellWidth * constants[6] >> constants[2]) - constants[15];
         }
      }

      // Soft keys inherited from the base class: the left key is the start item and the right key
      // is the exit item. Pointer devices drop the left and centre keys, and on screens at least
      // constants[14] wide the exit item gets an explicit position.
      this.leftSprite = null;
      this.menuItem = new UiElement(StringTable.startLabel, this, constants[16], (Sprite)null);
      this.centerSprite = new UiElement("", this, constants[16], (Sprite)null);
      this.rightSprite = new UiElement(StringTable.exitLabel, this, constants[17], (Sprite)null);
      this.leftSprite = this.menuItem;
      if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
         this.centerSprite = null;
         this.leftSprite = null;
      }

      if (isNonZero(GameScreen.hasPointer ? 1 : 0) && isAtLeast(GameScreen.screenWidth, constants[14])) {
         this.rightSprite.x = GameScreen.screenWidth / constants[18] + constants[19];
         this.rightSprite.y = GameScreen.screenHeight - constants[20];
      }

   }

   /**
    * Builds the instance on the first call; the constructor reads GameScreen sizes, so those must
    * be set before then.
    */
   public static LevelSelect getInstance() {
      if (isNull(instance)) {
         instance = new LevelSelect();
      }

      return instance;
   }

   /**
    * Runs from the static initializer: fills the constants table, then resets selectedLevel.
    */
   public static void cinitclone() {
      initConstants();
      selectedLevel = "";
   }
}
