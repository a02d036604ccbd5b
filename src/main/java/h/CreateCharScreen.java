/*
 * Character-creation screen, reached through a lazily built singleton. cinitclone builds
 * slotTable, which has two rows indexed by rowIndex; the entry picked by slotIndex is both the
 * sprite that paint previews and the value passed to createCharacter. sideIndices and offsets give
 * two further sprite indices for each row, and these are drawn with the preview. refreshCommands
 * reads key flags to move selection between menu rows. On row 1 the keys cycle rowIndex over
 * Texts.typeNames; on row 2 they cycle slotIndex over the first style list. handleCommand turns
 * soft-key and touch-button IDs into create, back, or one step of the same cycling. The indices
 * and the text panel are static and shared across instances.
 */
package h;

public final class CreateCharScreen extends BaseScreen implements CommandHandler {
   /**
    * Sprite indices into WindowFrame.sprites, one row per character type. The second index is the
    * style slot.
    */
   private static int[][] slotTable;
   private static int[] sideIndices;
   private static int[] offsets;
   private static int rowIndex;
   private static int slotIndex;
   /**
    * The name-entry field. It is row 0 of the menu, and its own command serves as the right soft
    * key.
    */
   private static TextInput panel;
   private MenuButton rightOption;
   /**
    * This field initializer reads constants25, which the static block fills before any instance
    * exists.
    */
   private int state = constants25[0];
   private MenuButton leftOption;
   private static int selection;
   private static CreateCharScreen instance;
   private static int[] constants25;

   private static boolean isGreater(int var0, int var1) {
      return var0 > var1;
   }

   public static void cinitclone() {
      initConstants();
      int[][] var0;
      (var0 = new int[constants25[3]][])[constants25[0]] = new int[constants25[19]];
      var0[constants25[0]][constants25[0]] = constants25[40];
      var0[constants25[0]][constants25[7]] = constants25[12];
      var0[constants25[0]][constants25[3]] = constants25[41];
      var0[constants25[0]][constants25[20]] = constants25[42];
      var0[constants25[7]] = new int[constants25[19]];
      var0[constants25[7]][constants25[0]] = constants25[3];
      var0[constants25[7]][constants25[7]] = constants25[43];
      var0[constants25[7]][constants25[3]] = constants25[44];
      var0[constants25[7]][constants25[20]] = constants25[45];
      slotTable = var0;
      int[] var1;
      (var1 = new int[constants25[3]])[constants25[0]] = constants25[46];
      var1[constants25[7]] = constants25[0];
      // A second sprite index for each row, read in paint alongside the slotTable entry.
      sideIndices = var1;
      (var1 = new int[constants25[3]])[constants25[0]] = constants25[34];
      var1[constants25[7]] = constants25[7];
      // A third sprite index for each row, also drawn as a preview part in paint.
      offsets = var1;
   }

   private static boolean isTrue(int var0) {
      return var0 != 0;
   }

   private static boolean isFalse(int var0) {
      return var0 == 0;
   }

   private static boolean isAtLeast(int var0, int var1) {
      return var0 >= var1;
   }

   private static boolean isNull(Object var0) {
      return var0 == null;
   }

   /**
    * Builds the screen on first use and returns the same object until clears drops it.
    */
   public static CreateCharScreen getInstance() {
      if (isNull(instance)) {
         instance = new CreateCharScreen();
      }

      return instance;
   }

   public CreateCharScreen() {
      // One exact screen width gets its own window size. Any other width uses a second size and is
      // centred both ways.
      if (isEqual(MainCanvas.screenWidth, constants25[1])) {
         WindowFrame.setSize(constants25[1], constants25[2]);
         WindowFrame.x = (MainCanvas.screenWidth - constants25[1]) / constants25[3];
         WindowFrame.y = constants25[0];
      } else {
         WindowFrame.setSize(constants25[4], constants25[5]);
         WindowFrame.x = (MainCanvas.screenWidth - constants25[4]) / constants25[3];
         WindowFrame.y = (MainCanvas.screenHeight - constants25[6]) / constants25[3];
      }

      rowIndex = constants25[7];
      (panel = new TextInput()).title = Texts.nameLabel;
      panel.width = constants25[8];
      panel.x = WindowFrame.x + constants25[9];
      // This centred position replaces the one set just before. Centring takes the window midpoint
      // minus half the panel width: window x 10, width 200 and panel width 100 give 10 + 100 - 50
      // = 60.
      panel.x = WindowFrame.x + WindowFrame.width / constants25[3] - panel.width / constants25[3];
      panel.y = WindowFrame.y + constants25[10];
      if (isEqual(MainCanvas.screenWidth, constants25[1])) {
         // The width changes after centring, but paint works out the centred x again on every
         // frame.
         panel.width = constants25[11];
      }

      panel.height = constants25[12];
      panel.editable = constants25[7] != 0;
      panel.setInputMode(constants25[0]);
      rowIndex = constants25[7];
      slotIndex = constants25[0];
      softKeyLeft = new MenuButton(Texts.createLabel, this, constants25[13], null);
      softKeyCenter = new MenuButton(Texts.backLabel, this, constants25[14], null);
      this.leftOption = new MenuButton("", this, constants25[15], WindowFrame.x + WindowFrame.width / constants25[3] - BaseScreen.margin / constants25[3], WindowFrame.y + constants25[16] + constants25[17]);
      this.rightOption = new MenuButton("", this, constants25[18], WindowFrame.x + WindowFrame.width / constants25[3] - BaseScreen.margin / constants25[3], WindowFrame.y + constants25[16] + constants25[16]);
      // Row 0 starts focused, so the right soft key begins as the panel's command.
      softKeyRight = panel.command;
   }

   public final void show() {
      // Picks a starting type and style from the tick counter. The slot modulus is
      // constants25[19], the same value that sizes each slotTable row, so for a non-negative tick
      // count the index stays in bounds.
      rowIndex = MainCanvas.tickCount % constants25[3];
      slotIndex = MainCanvas.tickCount % constants25[19];
      super.show();
   }

   public final void onKey(int var1) {
      panel.keyPressed(var1);
      "".length();
   }

   public final void refreshCommands() {
      // Moves focus up with wrap-around. With three menu rows, stepping up from 0 gives -1 and
      // wraps to 2.
      if (isTrue(MainCanvas.keyPressed[constants25[3]] ? 1 : 0) && --selection < 0) {
         selection = Texts.menuRows.length - constants25[7];
      }

      // Moves focus down. Going past the last row wraps back to the start value constants25[0].
      if (isTrue(MainCanvas.keyPressed[constants25[25]] ? 1 : 0) && ++selection >= Texts.menuRows.length) {
         selection = constants25[0];
      }

      // Only while row 0 has focus does the text panel get its update, and only then does its
      // command take the right soft key.
      if (isFalse(selection)) {
         softKeyRight = panel.command;
         panel.update();
      }

      if (isEqual(selection, constants25[7])) {
         // On the type row, one key flag steps rowIndex down and another steps it up, each
         // wrapping over the type names.
         if (isTrue(MainCanvas.keyPressed[constants25[19]] ? 1 : 0) && --rowIndex < 0) {
            rowIndex = Texts.typeNames.length - constants25[7];
         }

         if (isTrue(MainCanvas.keyPressed[constants25[26]] ? 1 : 0) && ++rowIndex > Texts.typeNames.length - constants25[7]) {
            rowIndex = constants25[0];
         }

         // The right soft key is removed off row 0. It is restored when row 0 has focus again.
         softKeyRight = null;
      }

      if (isEqual(selection, constants25[3])) {
         // On the style row, the same pair of keys steps slotIndex, bounded by the length of the
         // first style list whatever the current row.
         if (isTrue(MainCanvas.keyPressed[constants25[19]] ? 1 : 0) && --slotIndex < 0) {
            slotIndex = Texts.styleNames[constants25[0]].length - constants25[7];
         }

         if (isTrue(MainCanvas.keyPressed[constants25[26]] ? 1 : 0) && ++slotIndex > Texts.styleNames[constants25[0]].length - constants25[7]) {
            slotIndex = constants25[0];
         }

         softKeyRight = null;
      }

      // A pointer press inside the name area, a strip menuWidth tall near the window top, sends
      // focus back to the start row.
      if (isTrue(MainCanvas.pointerPressed ? 1 : 0) && isTrue(MainCanvas.isPointerInRect(WindowFrame.x + constants25[27], WindowFrame.y + constants25[28], WindowFrame.width - constants25[27], BaseScreen.menuWidth) ? 1 : 0)) {
         selection = constants25[0];
      }

      // The key and pointer states are cleared only after the base class has handled them, so its
      // soft keys still see this tick's input.
      super.refreshCommands();
      MainCanvas.clearKeyStates();
      MainCanvas.clearPointerState();
   }

   public final void onPause() {
      // Advances the window's animation tick and wraps it. With a screen width of 240 the bound is
      // 240 * 3 plus constants25[8], and the tick then restarts at constants25[8].
      if (isGreater(WindowFrame.animationTick += constants25[7], MainCanvas.screenWidth * constants25[20] + constants25[8])) {
         WindowFrame.animationTick = constants25[8];
      }

      // In touch mode on wide enough screens, the three soft keys are set at fixed offsets from
      // the screen centre on one row near the bottom.
      if (isTrue(MainCanvas.touchMode ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, constants25[21])) {
         if (isNotNull(softKeyCenter)) {
            softKeyCenter.x = MainCanvas.screenWidth / constants25[3] - constants25[22];
            softKeyCenter.y = MainCanvas.screenHeight - constants25[12];
         }

         if (isNotNull(softKeyLeft)) {
            softKeyLeft.x = MainCanvas.screenWidth / constants25[3] - constants25[23];
            softKeyLeft.y = MainCanvas.screenHeight - constants25[12];
         }

         if (isNotNull(softKeyRight)) {
            softKeyRight.x = MainCanvas.screenWidth / constants25[3] + constants25[24];
            softKeyRight.y = MainCanvas.screenHeight - constants25[12];
         }
      }

      // The two touch option buttons get their per-tick update here, after the soft keys have been
      // placed.
      if (isNotNull(this.rightOption)) {
         this.rightOption.update();
      }

      if (isNotNull(this.leftOption)) {
         this.leftOption.update();
      }

   }

   public final void handleCommand(int var1, Object var2) {
      switch(var1) {
      // Sends the typed name, the type index and the sprite value from slotTable for the chosen
      // type and style.
      case 8000:
         GameService.getInstance().createCharacter(panel.getText(), rowIndex, slotTable[rowIndex][slotIndex]);
         break;
      case 8001:
         // Back works as a toggle: if the return menu is already active it goes to the previous
         // screen, otherwise it opens the menu.
         if (isTrue(ReturnMenu.getInstance().active ? 1 : 0)) {
            MainCanvas.previousScreen.show();
         } else {
            ReturnMenu.getInstance().show();
         }
         break;
      case 8002:
         // The left touch button focuses row 1 and steps the type back one, wrapping to the last
         // type name.
         this.state = constants25[7];
         selection = constants25[7];
         if (isEqual(this.state, selection) && --rowIndex < 0) {
            rowIndex = Texts.typeNames.length - constants25[7];
         }
         break;
      case 8003:
         // The right touch button focuses row 2 and steps the style forward, wrapping at the
         // length of the first style list.
         this.state = constants25[3];
         selection = constants25[3];
         if (isEqual(this.state, selection) && ++slotIndex > Texts.styleNames[constants25[0]].length - constants25[7]) {
            slotIndex = constants25[0];
         }
      }

   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean isPositive(int var0) {
      return var0 > 0;
   }

   private static void initConstants() {
      constants25 = new int[47];
      constants25[0] = (0x41 ^ 0x68 ^ (0x60 ^ 0x47)) & (32 + 46 - -16 + 65 ^ 73 + 95 - 65 + 42 ^ -" ".length());
      constants25[1] = "   ".length() + (5 ^ 0x60) - -(0x72 ^ 0x64) + "  ".length();
      constants25[2] = 0xe5 ^ 0x9d;
      constants25[3] = "  ".length();
      constants25[4] = (0xeb ^ 0xc2) + (0x4a ^ 5) - (0x7c ^ 0x1e) + (28 + 20 - 28 + 128);
      constants25[5] = 90 + 138 - 64 + 26;
      constants25[6] = 142 + 190 - 189 + 77;
      constants25[7] = " ".length();
      constants25[8] = 151 + 153 - 72 + 20 ^ 110 + 5 - 29 + 66;
      constants25[9] = 0x67 ^ 0x37 ^ (0x61 ^ 0x1c);
      constants25[10] = 0xa3 ^ 0x9d;
      constants25[11] = 0x1d ^ 0x56 ^ (0xef ^ 0x98);
      constants25[12] = 0x20 ^ 0x5b ^ (0x1c ^ 0x7d);
      constants25[13] = -(~0x111c & 0x711e) & (~0xe & 0x7f4f);
      constants25[14] = ~0x40a4 & 0x5fe5;
      constants25[15] = -(0x6c ^ 0x59) & (~1 & 0x1f77);
      constants25[16] = 0xd ^ 0x4b ^ (0x83 ^ 0x9c) & ~(0x21 ^ 0x3e);
      constants25[17] = 0x8a ^ 0x94;
      constants25[18] = ~0x6028 & 0x7f6b;
      constants25[19] = 127 + 107 - 115 + 48 ^ 37 + 29 - -87 + 10;
      constants25[20] = "   ".length();
      constants25[21] = -(~0xc01 & 0x3c37) & (~0xa02 & 0x3b77);
      constants25[22] = 65 + 149 - 69 + 15;
      constants25[23] = 0xb6 ^ 0x95;
      constants25[24] = 0x35 ^ 0x6d;
      constants25[25] = 11 + 106 - 46 + 92 ^ 38 + 162 - 189 + 160;
      constants25[26] = 0xb9 ^ 0xbf;
      constants25[27] = 0x5a ^ 0x5f;
      constants25[28] = 0xf ^ 0x4e;
      constants25[29] = 0x56 ^ 0x7e;
      constants25[30] = 0x7c ^ 0x68;
      constants25[31] = 0x56 ^ 0x64;
      constants25[32] = -(0x4c ^ 0x49);
      constants25[33] = -(~0x2216 & 0x3a37) & (~0x4400 & 0x5ffd);
      constants25[34] = 0x2d ^ 0x55 ^ (0x3c ^ 0x4e);
      constants25[35] = 0x6b ^ 0x41 ^ (0x7e ^ 0x53);
      constants25[36] = 0 ^ 0x6f ^ (0x4a ^ 0x69);
      constants25[37] = 66 + 130 - 84 + 52 ^ 24 + 68 - 8 + 87;
      constants25[38] = 0xc ^ 0x66 ^ (0x25 ^ 0x1a);
      constants25[39] = 0x6b ^ 3 ^ (0x36 ^ 0x1c);
      constants25[40] = 153 + 39 - 160 + 125 ^ 83 + 92 - 56 + 31;
      constants25[41] = 0xe ^ 0x15;
      constants25[42] = 72 + 33 - 19 + 104 ^ 151 + 47 - 151 + 115;
      constants25[43] = 15 + 158 - 0 + 9 ^ 25 + 119 - 86 + 103;
      constants25[44] = "   ".length() ^ (6 ^ 0x1d);
      constants25[45] = 0x17 ^ 0x71 ^ 104 + 8 - 21 + 36;
      constants25[46] = 0x6e ^ 0x28 ^ (0xcf ^ 0x80);
   }

   public final void paint(GraphicsContext var1) {
      try {
         MainCanvas.paintBackground(var1);
         Painter.drawWindow(WindowFrame.x, WindowFrame.y, WindowFrame.width, WindowFrame.height, var1);
         // Row spacing in pixels, narrower on the one width checked in the constructor.
         int var2 = constants25[29];
         if (isEqual(MainCanvas.screenWidth, constants25[1])) {
            var2 = constants25[30];
         }

         int var3 = slotTable[rowIndex][slotIndex];
         int var4 = sideIndices[rowIndex];
         int var5 = offsets[rowIndex];
         // Three preview parts: the slotTable sprite and the two per-row sprites from sideIndices
         // and offsets.
         Sprite var6 = WindowFrame.sprites[var3];
         Sprite var9 = WindowFrame.sprites[var4];
         Sprite var10 = WindowFrame.sprites[var5];
         int var7 = MainCanvas.screenWidth / constants25[3];
         var5 = WindowFrame.y + constants25[31];
         // For each part, keyframeGrid gives a tile index, an x offset and a y offset. The part is
         // drawn at the screen centre x plus the keyframe x and the tile's offsetX, and at the
         // base y minus the keyframe y plus the tile's offsetY.
         ImageDrawer.drawImage(var1, var6.tiles[Animations.keyframeGrid[constants25[0]][constants25[0]][constants25[0]]].imageId, var7 + Animations.keyframeGrid[constants25[0]][constants25[0]][constants25[7]] + var6.tiles[Animations.keyframeGrid[constants25[0]][constants25[0]][constants25[0]]].offsetX, var5 - Animations.keyframeGrid[constants25[0]][constants25[0]][constants25[3]] + var6.tiles[Animations.keyframeGrid[constants25[0]][constants25[0]][constants25[0]]].offsetY, constants25[0], constants25[0]);
         ImageDrawer.drawImage(var1, var9.tiles[Animations.keyframeGrid[constants25[0]][constants25[7]][constants25[0]]].imageId, var7 + Animations.keyframeGrid[constants25[0]][constants25[7]][constants25[7]] + var9.tiles[Animations.keyframeGrid[constants25[0]][constants25[7]][constants25[0]]].offsetX, var5 - Animations.keyframeGrid[constants25[0]][constants25[7]][constants25[3]] + var9.tiles[Animations.keyframeGrid[constants25[0]][constants25[7]][constants25[0]]].offsetY, constants25[0], constants25[0]);
         ImageDrawer.drawImage(var1, var10.tiles[Animations.keyframeGrid[constants25[0]][constants25[3]][constants25[0]]].imageId, var7 + Animations.keyframeGrid[constants25[0]][constants25[3]][constants25[7]] + var10.tiles[Animations.keyframeGrid[constants25[0]][constants25[3]][constants25[0]]].offsetX, var5 - Animations.keyframeGrid[constants25[0]][constants25[3]][constants25[3]] + var10.tiles[Animations.keyframeGrid[constants25[0]][constants25[3]][constants25[0]]].offsetY, constants25[0], constants25[0]);
         int var8;
         if (isFalse(MainCanvas.touchMode ? 1 : 0)) {
            // Without touch, only the focused menu row gets a pair of marker images drawn beside
            // it.
            for(var3 = constants25[0]; isLess(var3, Texts.menuRows.length); ++var3) {
               if (isEqual(selection, var3)) {
                  // Rows after the first are shifted by constants25[32], a negated value, to line
                  // the markers up with the boxes.
                  var8 = isPositive(var3) ? constants25[32] : constants25[0];
                  var4 = var8;
                  var5 = constants25[33];
                  var7 = WindowFrame.x + constants25[34];
                  int var11;
                  // For part of each constants25[35]-tick cycle, the left marker moves one pixel
                  // to the right, so it appears to nudge inward.
                  if (isGreater(MainCanvas.tickCount % constants25[35], constants25[20])) {
                     var11 = constants25[7];
                     "".length();
                     if ("  ".length() <= 0) {
                        return;
                     }
                  } else {
                     var11 = constants25[0];
                  }

                  ImageDrawer.drawImage(var1, var5, var7 + var11, WindowFrame.y + constants25[36] + var3 * var2 + var4, constants25[3], Anchors.center);
                  var5 = constants25[33];
                  var7 = WindowFrame.x + WindowFrame.width - constants25[37];
                  // The right marker moves one pixel to the left during the same part of the
                  // cycle, mirroring the left one.
                  if (isGreater(MainCanvas.tickCount % constants25[35], constants25[20])) {
                     var11 = constants25[7];
                     "".length();
                     if (((81 ^ 49) & ~(33 ^ 65)) != 0) {
                        return;
                     }
                  } else {
                     var11 = constants25[0];
                  }

                  ImageDrawer.drawImage(var1, var5, var7 - var11, WindowFrame.y + constants25[36] + var3 * var2 + var4, constants25[0], Anchors.center);
               }
            }
         }

         // In touch mode the option buttons show the current type and style names. Without touch,
         // boxes are drawn and the focused one is filled with the highlight colour.
         if (isTrue(MainCanvas.touchMode ? 1 : 0)) {
            this.leftOption.text = Texts.typeNames[rowIndex];
            this.leftOption.paint(var1);
            this.rightOption.text = Texts.styleNames[rowIndex][slotIndex];
            this.rightOption.paint(var1);
            "".length();
            if (((28 ^ 78 ^ 167 ^ 188) & (226 + 53 - 155 + 131 ^ 53 + 33 - -1 + 95 ^ -" ".length())) > 0) {
               return;
            }
         } else {
            Painter.drawBox(this.leftOption.x, this.leftOption.y, this.leftOption.width, this.leftOption.height, var1);
            if (isEqual(selection, constants25[7])) {
               var1.setColor(Painter.highlightColor);
               var1.fillRect(this.leftOption.x, this.leftOption.y, this.leftOption.width, this.leftOption.height);
               Painter.drawBox(this.leftOption.x, this.leftOption.y, this.leftOption.width, this.leftOption.height, var1);
            }

            Painter.drawBox(this.rightOption.x, this.rightOption.y, this.rightOption.width, this.rightOption.height, var1);
            if (isEqual(selection, constants25[3])) {
               var1.setColor(Painter.highlightColor);
               var1.fillRect(this.rightOption.x, this.rightOption.y, this.rightOption.width, this.rightOption.height);
               Painter.drawBox(this.rightOption.x, this.rightOption.y, this.rightOption.width, this.rightOption.height, var1);
            }

            FontRenderer.defaultFont.drawString(var1, Texts.typeNames[rowIndex], WindowFrame.x + constants25[38], WindowFrame.y + constants25[39] + var2, constants25[3]);
            // The style label is placed two row spacings down, since shifting left by
            // constants25[7], which is 1, doubles the spacing.
            FontRenderer.defaultFont.drawString(var1, Texts.styleNames[rowIndex][slotIndex], WindowFrame.x + constants25[38], WindowFrame.y + constants25[39] + (var2 << constants25[7]), constants25[3]);
         }

         // The position is worked out again on every frame, so a change to panel.width since
         // construction still leaves it centred.
         panel.x = WindowFrame.x + WindowFrame.width / constants25[3] - panel.width / constants25[3];
         panel.y = WindowFrame.y + constants25[10];
         panel.label = Texts.nameLabel;
         panel.paint(var1);
         super.paint(var1);
         var1.setColor(constants25[0]);
         return;
      } catch (Exception var12) {
         System.out.println("CreateCharScr.paint(): 0");
         var12.printStackTrace();
      }
   }

   private static boolean isLess(int var0, int var1) {
      return var0 < var1;
   }

   /**
    * Drops the singleton and the tables. getInstance would then build a new screen, but
    * constants25 stays null until cinitclone runs again.
    */
   public static void clears() {
      selection = 0;
      sideIndices = null;
      slotIndex = 0;
      slotTable = null;
      panel = null;
      rowIndex = 0;
      offsets = null;
      constants25 = null;
      instance = null;
   }

   static {
      Static.regClass(92);
      cinitclone();
   }
}
