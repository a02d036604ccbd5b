/*
 * Shows a row of three selectable cells. Each cell draws a four-layer figure from frame sets, plus
 * a name, a count and a description. The player picks a cell by keys, by camera position or by a
 * countdown. The class is a lazily created singleton whose layout is fixed in the constructor from
 * the screen size and touch support, then used by paint and updateItems. updateItems moves
 * selectedIndex and arms timer, and tick counts timer down and calls selectLevel at zero, the same
 * path the command 1000 items take. show falls back to LevelSelectScreen when every name is null,
 * and command 1001 resumes the game instead.
 */
package game2;

public final class LevelSelect extends GameScreen2 implements EventSink {

   /**
    * Filled once by initConstants from the static initializer; every layout number, key index and
    * command code below is read from here, so changing an entry shifts all of its uses.
    */
   private static int[] constants;
   private static LevelSelect instance = null;
   public int[] typeIndexA;
   public int[] typeIndexB;
   private int cellWidth;
   private int cellHeight;
   public int[] typeIndexC;
   public int[] typeIndexD;
   /**
    * Focused slot, 0 to 2 in normal use; -1 means none, which both selectLevel and tick treat as
    * nothing to confirm.
    */
   public int selectedIndex;
   /**
    * A null entry marks an empty slot: paint draws no figure or text for it, selectLevel opens
    * LevelSelectScreen for it, and show treats an all-null array as nothing to choose.
    */
   public String[] names;
   public String[] descriptions;
   public int[] counts;
   public byte[] levelIds;
   public static String currentName;
   /**
    * Starts true; show recomputes it and leaves it true only when every name is null.
    */
   public boolean finished = " ".length() != 0;
   private int originX;
   private int originY;
   private int cellGap;
   private UiElement headerItem;
   /**
    * Countdown in ticks; updateItems sets it to 5 and tick calls selectLevel when it reaches 0
    * with a slot focused.
    */
   private int timer;

   static {
      Static.regClass(169);
      cinitclone();
   }

   public static void cinitclone() {
      LevelSelect.initConstants();
      currentName = "";
   }

   /**
    * Computed entries: [0]=69^117=48, [2]=3^2=1 (used as the halving shift and as the step), [6]=3
    * slots, [8]=64^74=10 and [18]=2. [21]=0 and [23]=-1, while [16] and [17] are the command codes
    * 1000 and 1001 that onEvent handles.
    */
   private static void initConstants() {
      constants = new int[31];
      constants[0] = 69 ^ 117;
      constants[1] = 85;
      constants[2] = "   ".length() ^ "  ".length();
      constants[3] = 160;
      constants[4] = 32;
      constants[5] = 7;
      constants[6] = "   ".length();
      constants[7] = 5;
      constants[8] = 64 ^ 74;
      constants[9] = 200;
      constants[10] = 74;
      constants[11] = 25;
      constants[12] = 110;
      constants[13] = 20;
      constants[14] = 320;
      constants[15] = 6;
      constants[16] = 1000;
      constants[17] = 1001;
      constants[18] = "  ".length();
      constants[19] = 88;
      constants[20] = 26;
      constants[21] = 0;
      constants[22] = 4;
      constants[23] = -1;
      constants[24] = 100;
      constants[25] = 8;
      constants[26] = 16;
      constants[27] = 45;
      constants[28] = 28;
      constants[29] = 22;
      constants[30] = 34;
   }

   /**
    * Created on first call and reused afterwards, so the layout computed in the constructor
    * reflects the screen size at that first call.
    */
   public static LevelSelect getInstance() {
      if(instance == null) {
         instance = new LevelSelect();
      }

      return instance;
   }

   public final void onEvent(Packet packet) {}

   public LevelSelect() {
      // Screens narrower than 160 use 32-wide cells, others 48; all get height 85 and gap 7.
      if(GameScreen.screenWidth < constants[3]) {
         this.cellWidth = constants[4];
      } else {
         this.cellWidth = constants[0];
      }

      this.cellHeight = constants[1];
      this.cellGap = constants[5];
      // Subtraction binds tighter than the shift, so this halves the width left after three cells:
      // at width 240 with 48-wide cells, (240-144)>>1=48, minus 5 gives 43.
      this.originX = (GameScreen.screenWidth - constants[6] * this.cellWidth >> constants[2]) - constants[7];
      // Centres the cell height on the screen middle, then moves the row 10 down: halfHeight 160
      // gives 160-42+10=128.
      this.originY = GameScreen.halfHeight - (this.cellHeight >> constants[2]) + constants[8];
      // Touch screens wider than 200 switch to larger 74x110 cells with gap 25, centred vertically
      // with no extra shift.
      if((GameScreen.touchSupported?1:0) != 0 && GameScreen.screenWidth > constants[9]) {
         this.cellWidth = constants[10];
         this.cellGap = constants[11];
         this.cellHeight = constants[12];
         this.originX = (GameScreen.screenWidth - constants[6] * this.cellWidth >> constants[2]) - constants[13];
         this.originY = GameScreen.halfHeight - (this.cellHeight >> constants[2]);
         // Below 320 wide the gap shrinks to 6; at width 240, originX becomes ((240-222)>>1)-6=3.
         if(GameScreen.screenWidth < constants[14]) {
            this.cellGap = constants[15];
            this.originX = (GameScreen.screenWidth - constants[6] * this.cellWidth >> constants[2]) - constants[15];
         }
      }

      super.leftItem = null;
      // The header and the empty up item both send command 1000 to confirm the focused slot, and
      // the back item sends 1001.
      this.headerItem = new UiElement(CellKey.headerLabel, this, constants[16], null);
      super.upItem = new UiElement("", this, constants[16], null);
      this.rightItem = new UiElement(CellKey.backLabel, this, constants[17], null);
      super.leftItem = this.headerItem;
      // On touch screens only the back item remains.
      if((GameScreen.touchSupported?1:0) != 0) {
         super.upItem = null;
         super.leftItem = null;
      }

      if((GameScreen.touchSupported?1:0) != 0 && GameScreen.screenWidth >= constants[14]) {
         // Wide touch screens place the back button 88 right of the screen centre and 26 above the
         // bottom edge.
         this.rightItem.posX = GameScreen.screenWidth / constants[18] + constants[19];
         this.rightItem.posY = GameScreen.screenHeight - constants[20];
      }

   }

   public final void onEvent(String first, String second) {}

   /**
    * Command 1000 confirms the focused slot. Command 1001 stops CommandHandler and flushes the
    * ActionQueue singleton, then resumes the game.
    */
   public final void onEvent(int command, Object data) {
      switch(command) {
      case 1000:
         this.selectLevel();
         break;
      case 1001: {
         ActionQueue queue = ActionQueue.getInstance();
         CommandHandler.stop();
         queue.flush();
         GameScreen.instance.resumeGame();
      }
      }

   }

   /**
    * Returns early on -1 (no focus). A filled slot becomes the name on both Unit and the static
    * currentName, goes to Client.setLevel, shows an info message and sets drawnOnce. An empty slot
    * opens LevelSelectScreen instead.
    */
   private void selectLevel() {
      if(this.selectedIndex < 0) {
         return;
      }

      if(this.names[this.selectedIndex] != null) {
         Unit.getInstance().name = currentName = this.names[this.selectedIndex];
         Client.getInstance().setLevel(this.names[this.selectedIndex]);
         GameScreen.showInfo(CellKey.selectTitle);
         GameScreen.drawnOnce = " ".length() != 0;
      } else {
         LevelSelectScreen.getInstance().show();
      }

   }

   public final void onEvent() {}

   public final void paint(ScaledGraphics g) {
      GameScreen.drawScene(g);

      // First pass draws all three cell backgrounds and frames, highlighting the focused one, so
      // cells appear even for empty slots.
      for(int slot = constants[21]; slot < constants[6]; ++slot) {
         if(this.selectedIndex == slot) {
            WidgetPainter.fillHighlight(this.originX + slot * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, g);
         } else {
            WidgetPainter.fillBorder(this.originX + slot * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, g);
         }

         WidgetPainter.drawPanelFrame(this.originX + slot * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, g);
      }

      for(int slot = constants[21]; slot < constants[6]; ++slot) {
         if(null != this.names[slot]) {
            FrameSet frameA = World.frameSets[this.typeIndexA[slot]];
            FrameSet frameB = World.frameSets[this.typeIndexB[slot]];
            FrameSet frameC = World.frameSets[this.typeIndexC[slot]];
            FrameSet frameD = World.frameSets[this.typeIndexD[slot]];
            // Frame set A must hold at least 8 frames, each present and prepared by SpriteSheet2.
            // Otherwise this slot's figure uses Unit.findTemplate with the slot's level id. Sets
            // B, C and D are used as looked up, without this check.
            if(frameA.frames == null || frameA.frames.length < constants[25]) {
               Unit.getInstance();
               frameA = Unit.findTemplate(this.levelIds[slot]);
            } else {
               // fall back to the unit template when any frame is missing or not ready
               for(int k = constants[21]; k < frameA.frames.length; ++k) {
                  if(frameA.frames[k] == null || !SpriteSheet2.prepareFrame(frameA.frames[k].frameIndex)) {
                     Unit.getInstance();
                     frameA = Unit.findTemplate(this.levelIds[slot]);
                     break;
                  }
               }
            }

            // Horizontal centre of this slot's cell: originX 43, slot 1, 48-wide cells and gap 7
            // give 43+55+24=122.
            int centerX = this.originX + slot * (this.cellWidth + this.cellGap) + this.cellWidth / constants[18];
            int touchIconY;
            if(!GameScreen.touchSupported) {
               // Non-touch layout anchors the figure 16 below the cell's middle.
               int iconY = this.originY + this.cellHeight / constants[18] + constants[26];
               // Layers are drawn back to front as D, A, B, C, from layoutTable[0] rows 3, 0, 1,
               // 2. In each row, entry 0 picks the frame, entry 1 is added to x and entry 2 is
               // subtracted from y, on top of the frame's own offsets.
               SpriteSheet2.drawFrame(g, frameD.frames[Unit.layoutTable[constants[21]][constants[6]][constants[21]]].frameIndex, centerX + Unit.layoutTable[constants[21]][constants[6]][constants[2]] + frameD.frames[Unit.layoutTable[constants[21]][constants[6]][constants[21]]].offsetX, iconY - Unit.layoutTable[constants[21]][constants[6]][constants[18]] + frameD.frames[Unit.layoutTable[constants[21]][constants[6]][constants[21]]].offsetY, 0, constants[21]);
               SpriteSheet2.drawFrame(g, frameA.frames[Unit.layoutTable[constants[21]][constants[21]][constants[21]]].frameIndex, centerX + Unit.layoutTable[constants[21]][constants[21]][constants[2]] + frameA.frames[Unit.layoutTable[constants[21]][constants[21]][constants[21]]].offsetX, iconY - Unit.layoutTable[constants[21]][constants[21]][constants[18]] + frameA.frames[Unit.layoutTable[constants[21]][constants[21]][constants[21]]].offsetY, 0, constants[21]);
               SpriteSheet2.drawFrame(g, frameB.frames[Unit.layoutTable[constants[21]][constants[2]][constants[21]]].frameIndex, centerX + Unit.layoutTable[constants[21]][constants[2]][constants[2]] + frameB.frames[Unit.layoutTable[constants[21]][constants[2]][constants[21]]].offsetX, iconY - Unit.layoutTable[constants[21]][constants[2]][constants[18]] + frameB.frames[Unit.layoutTable[constants[21]][constants[2]][constants[21]]].offsetY, 0, constants[21]);
               SpriteSheet2.drawFrame(g, frameC.frames[Unit.layoutTable[constants[21]][constants[18]][constants[21]]].frameIndex, centerX + Unit.layoutTable[constants[21]][constants[18]][constants[2]] + frameC.frames[Unit.layoutTable[constants[21]][constants[18]][constants[21]]].offsetX, iconY - Unit.layoutTable[constants[21]][constants[18]][constants[18]] + frameC.frames[Unit.layoutTable[constants[21]][constants[18]][constants[21]]].offsetY, 0, constants[21]);
               // Details appear only for the focused slot, centred across the screen above the row
               // at 45, 28 and 16 pixels up.
               if(this.selectedIndex == slot) {
                  BitmapFont.fontCompact.drawText(g, CellKey.fieldLabels[constants[21]] + ": " + this.names[slot], GameScreen.halfWidth, this.originY - constants[27], constants[18]);
                  BitmapFont.fontLabel.drawOutlinedText(g, CellKey.fieldLabels[constants[2]] + ": " + this.counts[slot], GameScreen.halfWidth, this.originY - constants[28], constants[18], BitmapFont.fontBody);
                  BitmapFont.fontLabel.drawOutlinedText(g, this.descriptions[slot], GameScreen.halfWidth, this.originY - constants[26], constants[18], BitmapFont.fontBody);
               }
            } else {
               // Touch layout draws the figure 5 above the cell middle and puts the text inside
               // the cell below it.
               touchIconY = this.originY + this.cellHeight / constants[18] - constants[7];
               SpriteSheet2.drawFrame(g, frameD.frames[Unit.layoutTable[constants[21]][constants[6]][constants[21]]].frameIndex, centerX + Unit.layoutTable[constants[21]][constants[6]][constants[2]] + frameD.frames[Unit.layoutTable[constants[21]][constants[6]][constants[21]]].offsetX, touchIconY - Unit.layoutTable[constants[21]][constants[6]][constants[18]] + frameD.frames[Unit.layoutTable[constants[21]][constants[6]][constants[21]]].offsetY, 0, constants[21]);
               SpriteSheet2.drawFrame(g, frameA.frames[Unit.layoutTable[constants[21]][constants[21]][constants[21]]].frameIndex, centerX + Unit.layoutTable[constants[21]][constants[21]][constants[2]] + frameA.frames[Unit.layoutTable[constants[21]][constants[21]][constants[21]]].offsetX, touchIconY - Unit.layoutTable[constants[21]][constants[21]][constants[18]] + frameA.frames[Unit.layoutTable[constants[21]][constants[21]][constants[21]]].offsetY, 0, constants[21]);
               SpriteSheet2.drawFrame(g, frameB.frames[Unit.layoutTable[constants[21]][constants[2]][constants[21]]].frameIndex, centerX + Unit.layoutTable[constants[21]][constants[2]][constants[2]] + frameB.frames[Unit.layoutTable[constants[21]][constants[2]][constants[21]]].offsetX, touchIconY - Unit.layoutTable[constants[21]][constants[2]][constants[18]] + frameB.frames[Unit.layoutTable[constants[21]][constants[2]][constants[21]]].offsetY, 0, constants[21]);
               SpriteSheet2.drawFrame(g, frameC.frames[Unit.layoutTable[constants[21]][constants[18]][constants[21]]].frameIndex, centerX + Unit.layoutTable[constants[21]][constants[18]][constants[2]] + frameC.frames[Unit.layoutTable[constants[21]][constants[18]][constants[21]]].offsetX, touchIconY - Unit.layoutTable[constants[21]][constants[18]][constants[18]] + frameC.frames[Unit.layoutTable[constants[21]][constants[18]][constants[21]]].offsetY, 0, constants[21]);
               BitmapFont.fontCompact.drawText(g, this.names[slot], centerX, this.originY + this.cellHeight / constants[18] + constants[7], constants[18]);
               BitmapFont.fontLabel.drawText(g, CellKey.fieldLabels[constants[2]] + ": " + this.counts[slot], centerX, this.originY + this.cellHeight / constants[18] + constants[29], constants[18]);
               // The description line is left out on screens 200 wide or less.
               if(GameScreen.screenWidth > constants[9]) {
                  BitmapFont.fontLabel.drawText(g, this.descriptions[slot], centerX, this.originY + this.cellHeight / constants[18] + constants[30], constants[18]);
               }
            }
         }
      }

      // Called last so the base screen's items draw over the cells.
      super.paint(g);
   }

   public final void tick() {
      // Advances the shared World counter by 1 and wraps it to 100 once it passes three screen
      // widths plus 100, which is 820 at width 240.
      World.timeCounter += constants[2];
      if(World.timeCounter > GameScreen.screenWidth * constants[6] + constants[24]) {
         World.timeCounter = constants[24];
      }

      // Confirms the slot only on the step from 1 to 0, and only if a slot is focused.
      if(this.timer > 0) {
         this.timer -= constants[2];
         if(this.timer == 0 && this.selectedIndex >= 0) {
            this.selectLevel();
         }
      }

   }

   public final void show() {
      // Reloads configuration and requests garbage collection before the base show.
      Config.load();
      System.gc();
      super.show();
      // Assumes no choices, then clears the flag on the first non-null name; if there is none,
      // control passes straight to LevelSelectScreen.
      this.finished = constants[2] != 0;

      for(int i = constants[21]; i < this.names.length; ++i) {
         if(this.names[i] != null) {
            this.finished = constants[21] != 0;
            break;
         }
      }

      if(this.finished) {
         LevelSelectScreen.getInstance().show();
      }

   }

   public final void updateItems() {
      super.updateItems();
      int slot;
      // Key flag 6 moves focus forward, wrapping 3 to 0, and key flag 4 moves it back, wrapping -1
      // to 2; from -1, forward gives 0.
      if(GameScreen.keyPressed[constants[15]]) {
         ++this.selectedIndex;
         if(this.selectedIndex >= constants[6]) {
            this.selectedIndex = constants[21];
         }
      }

      if(GameScreen.keyPressed[constants[22]]) {
         --this.selectedIndex;
         if(this.selectedIndex < 0) {
            this.selectedIndex = constants[18];
         }
      }

      // While in game with the row visible, focus follows the camera through slot =
      // (cameraX-originX)/(cellWidth+gap), clamped to 0..2: originX 43, cameraX 160 and pitch 55
      // give 117/55=2.
      if(GameScreen.inGame && GameScreen.isRectVisible(this.originX, this.originY, constants[6] * (this.cellWidth + this.cellGap), this.cellHeight)) {
         slot = (GameScreen.cameraX - this.originX) / (this.cellWidth + this.cellGap);
         if(slot > constants[18]) {
            slot = constants[18];
         }

         if(slot < 0) {
            slot = constants[21];
         }

         this.selectedIndex = slot;
      }

      // When a transition finishes, a visible row arms the 5-tick confirm countdown; otherwise
      // focus is cleared to -1 so tick will not confirm.
      if(GameScreen.transitionDone) {
         if(GameScreen.isRectVisible(this.originX, this.originY, constants[6] * (this.cellWidth + this.cellGap), this.cellHeight)) {
            this.timer = constants[7];
         } else {
            this.selectedIndex = constants[23];
         }
      }

      // Key and flag states are cleared on every call, so each press is handled by one update
      // only.
      GameScreen.clearKeyFlags();
      GameScreen.clearFlags();
   }

   public static void clears() {}

}
