/*
 * Runs a three-row menu: a text field, a category selector and an option selector. Keys drive it
 * through update, and on-screen buttons drive it through onEvent. The chosen category and option
 * live in static fields that every path shares. paint uses them to pick three frame-set ids from
 * the tables built at class load and draws those layers as a preview. The center command sends the
 * typed text, the category index and the chosen frame-set id in one packet, and onShow polls the
 * two selector buttons for hits.
 */
package game8;

public final class GameScreen extends Screen implements EventListener {
   /**
    * Row index into optionFrameSets and index into baseFrameSets, extraFrameSets and topLabels, so
    * only 0 and 1 are valid.
    */
   private static int categoryIndex;
   private static InputField inputField;
   private static int[][] optionFrameSets;
   private static int[] extraFrameSets;
   private static int[] baseFrameSets;
   /**
    * Focused row: 0 is the text field, 1 the category, 2 the option.
    */
   private static int selectedRow;
   /**
    * Column index into optionFrameSets rows and optionLabels rows, valid from 0 to 3.
    */
   private static int optionIndex;
   private static GameScreen instance;
   /**
    * Only written and compared inside onEvent.
    */
   private int pressedRow;
   private Button optionButton;
   private Button categoryButton;

   /**
    * Up and down flags move the focus, and on rows 1 and 2 the left and right flags step the
    * category or option. Only row 0 exposes the input field's menu as the right command and ticks
    * the field. The input flags are cleared after the base update runs.
    */
   public final void update() {
      // Wraps upward, so with the focus on row 0 the row becomes -1 and then menuRows.length - 1.
      if(GameCanvas.keyDown[2] && (selectedRow -= 1) < 0) {
         selectedRow = StringPool.menuRows.length - 1;
      }

      if(GameCanvas.keyDown[8] && (selectedRow += 1) >= StringPool.menuRows.length) {
         selectedRow = 0;
      }

      if(selectedRow == 0) {
         super.rightCommand = inputField.menu;
         inputField.tick();
      }

      if(selectedRow == 1) {
         if(GameCanvas.keyDown[4] && (categoryIndex -= 1) < 0) {
            categoryIndex = StringPool.topLabels.length - 1;
         }

         // The wrap bound comes from topLabels, while paint indexes two-entry tables with
         // categoryIndex, so topLabels must hold no more than two labels.
         if(GameCanvas.keyDown[6] && (categoryIndex += 1) > StringPool.topLabels.length - 1) {
            categoryIndex = 0;
         }

         super.rightCommand = null;
      }

      if(selectedRow == 2) {
         if(GameCanvas.keyDown[4] && (optionIndex -= 1) < 0) {
            optionIndex = StringPool.optionLabels[0].length - 1;
         }

         // Likewise, optionLabels[0] must hold no more than four labels, the row length of
         // optionFrameSets.
         if(GameCanvas.keyDown[6] && (optionIndex += 1) > StringPool.optionLabels[0].length - 1) {
            optionIndex = 0;
         }

         super.rightCommand = null;
      }

      // A pointer release in the area starting at worldX + 5, worldY + 65 returns focus to the
      // text field.
      if(GameCanvas.pointerReleased && GameCanvas.isPointerInRect(World.worldX + 5, World.worldY + 65, World.worldWidth - 5, Screen.screenBase)) {
         selectedRow = 0;
      }

      super.update();
      GameCanvas.clearFlagsB();
      GameCanvas.clearFlagsA();
   }

   public static GameScreen getInstance() {
      // Created on first call, which also runs the constructor's layout against the screen size at
      // that moment.
      return instance == null?(instance = new GameScreen()):instance;
   }

   /**
    * Each table is indexed by categoryIndex: a row of optionFrameSets holds four frame-set ids
    * chosen by optionIndex, and baseFrameSets and extraFrameSets each give one more layer.
    * Category 1 with option 2 yields layers 24, 0 and 1.
    */
   public static void initTables() {
      int[][] sets = new int[2][];
      int row = 0;
      int[] firstSet = new int[4];
      firstSet[0] = 11;
      firstSet[1] = 26;
      firstSet[2] = 27;
      firstSet[3] = 28;
      sets[row] = firstSet;
      row = 1;
      int[] secondSet = new int[4];
      secondSet[0] = 2;
      secondSet[1] = 23;
      secondSet[2] = 24;
      secondSet[3] = 25;
      sets[row] = secondSet;
      optionFrameSets = sets;
      int[] base = new int[2];
      base[0] = 9;
      base[1] = 0;
      baseFrameSets = base;
      int[] extra = new int[2];
      extra[0] = 10;
      extra[1] = 1;
      extraFrameSets = extra;
   }

   public final void paint(ScaledGraphics g) {
      try {
         GameCanvas.drawLayers(g);
         BevelPainter.drawBevelBox(World.worldX, World.worldY, World.worldWidth, World.worldHeight, g);
         int rowHeight = 40;
         // Screens 128 pixels wide use half the row spacing.
         if(GameCanvas.screenWidth == 128) {
            rowHeight = 20;
         }

         // Each id indexes World.frameSets, and a bad index ends in the catch below.
         int optionSet = optionFrameSets[categoryIndex][optionIndex];
         int baseSet = baseFrameSets[categoryIndex];
         int extraSet = extraFrameSets[categoryIndex];
         FrameSet2 optionFrames = World.frameSets[optionSet];
         FrameSet2 baseFrames = World.frameSets[baseSet];
         FrameSet2 extraFrames = World.frameSets[extraSet];
         int centerX = GameCanvas.screenWidth / 2;
         int baseY = World.worldY + 50;
         // Each layer uses the frame numbered by Creature.frameTable[0][k][0], placed from centerX
         // and baseY by entries 1 and 2 of that row plus fields of the frame. The layers are drawn
         // in the order option, base, extra.
         SpriteSheet.drawFrame(g, optionFrames.frames[Creature.frameTable[0][0][0]].offsetX, centerX + Creature.frameTable[0][0][1] + optionFrames.frames[Creature.frameTable[0][0][0]].offsetY, baseY - Creature.frameTable[0][0][2] + optionFrames.frames[Creature.frameTable[0][0][0]].delay, 0, 0);
         SpriteSheet.drawFrame(g, baseFrames.frames[Creature.frameTable[0][1][0]].offsetX, centerX + Creature.frameTable[0][1][1] + baseFrames.frames[Creature.frameTable[0][1][0]].offsetY, baseY - Creature.frameTable[0][1][2] + baseFrames.frames[Creature.frameTable[0][1][0]].delay, 0, 0);
         SpriteSheet.drawFrame(g, extraFrames.frames[Creature.frameTable[0][2][0]].offsetX, centerX + Creature.frameTable[0][2][1] + extraFrames.frames[Creature.frameTable[0][2][0]].offsetY, baseY - Creature.frameTable[0][2][2] + extraFrames.frames[Creature.frameTable[0][2][0]].delay, 0, 0);
         if(!GameCanvas.hasPointer) {
            // arrows on both sides of the selected row, blinking with the frame counter
            for(int row = 0; row < StringPool.menuRows.length; ++row) {
               if(selectedRow == row) {
                  int yOffset;
                  if(row > 0) {
                     yOffset = -5;
                  } else {
                     yOffset = 0;
                  }

                  // The shift is 1 while frameCounter % 7 is 4, 5 or 6, moving both arrows one
                  // pixel inward; at counter 12 the remainder is 5, so they shift.
                  int leftShift = GameCanvas.frameCounter % 7 > 3?1:0;
                  // With rowHeight 40, row 2 lands at worldY + 76 + 80 - 5 = worldY + 151.
                  SpriteSheet.drawFrame(g, 989, World.worldX + 10 + leftShift, World.worldY + 76 + row * rowHeight + yOffset, 2, ResourceCache.uiSheet);
                  int rightShift = GameCanvas.frameCounter % 7 > 3?1:0;
                  SpriteSheet.drawFrame(g, 989, World.worldX + World.worldWidth - 15 - rightShift, World.worldY + 76 + row * rowHeight + yOffset, 0, ResourceCache.uiSheet);
               }
            }
         }

         // Pointer devices show the labels on the buttons themselves; otherwise bevelled boxes are
         // drawn, the focused one shaded, and the labels are written beside them.
         if(GameCanvas.hasPointer) {
            this.categoryButton.text = StringPool.topLabels[categoryIndex];
            this.categoryButton.draw(g);
            this.optionButton.text = StringPool.optionLabels[categoryIndex][optionIndex];
            this.optionButton.draw(g);
         } else {
            BevelPainter.drawFrame(this.categoryButton.posX, this.categoryButton.posY, this.categoryButton.width, this.categoryButton.height, g);
            if(selectedRow == 1) {
               g.setColor(BevelPainter.shadowColor);
               g.fillRect(this.categoryButton.posX, this.categoryButton.posY, this.categoryButton.width, this.categoryButton.height);
               BevelPainter.drawFrame(this.categoryButton.posX, this.categoryButton.posY, this.categoryButton.width, this.categoryButton.height, g);
            }

            BevelPainter.drawFrame(this.optionButton.posX, this.optionButton.posY, this.optionButton.width, this.optionButton.height, g);
            if(selectedRow == 2) {
               g.setColor(BevelPainter.shadowColor);
               g.fillRect(this.optionButton.posX, this.optionButton.posY, this.optionButton.width, this.optionButton.height);
               BevelPainter.drawFrame(this.optionButton.posX, this.optionButton.posY, this.optionButton.width, this.optionButton.height, g);
            }

            BitmapFont.fontEmphasis.drawText(g, StringPool.topLabels[categoryIndex], World.worldX + 85, World.worldY + 66 + rowHeight, 2);
            BitmapFont.fontEmphasis.drawText(g, StringPool.optionLabels[categoryIndex][optionIndex], World.worldX + 85, World.worldY + 66 + (rowHeight << 1), 2);
         }

         // The field is recentred each frame from its current width, so it stays centred after the
         // width drops to 60 on 128-wide screens.
         inputField.x = World.worldX + World.worldWidth / 2 - inputField.width / 2;
         inputField.y = World.worldY + 62;
         inputField.placeholder = StringPool.promptText;
         inputField.paint(g);
         super.paint(g);
         g.setColor(0);
      } catch (Exception e) {
         System.out.println(StringDecoder.decode(""));
         e.printStackTrace();
      }

   }

   /**
    * Picks a starting category from 0 to 1 and an option from 0 to 3; frame counter 7 gives
    * category 1 and option 3.
    */
   public final void activate() {
      categoryIndex = GameCanvas.frameCounter % 2;
      optionIndex = GameCanvas.frameCounter % 4;
      super.activate();
   }

   /**
    * Every key goes to the input field, whichever row has focus.
    */
   public final void handleKey(int key) {
      inputField.handleKey(key);
   }

   public final void setProperty(String key, String value) {
   }

   public static void clears() {
   }

   public final void accept(Packet packet) {
   }

   public final void reset() {
   }

   /**
    * The ids match the buttons built in the constructor: 8000 center, 8001 left, 8002 category,
    * 8003 option.
    */
   public final void onEvent(int eventId, Object source) {
      Network network;
      int option;
      String name;
      switch(eventId) {
      case 8000:
         // send the entered name with the chosen category and option
         network = Network.getInstance();
         // Sends the frame-set id, not optionIndex: category 0 with option 1 sends 26.
         option = optionFrameSets[categoryIndex][optionIndex];
         int category = categoryIndex;
         name = inputField.text;
         // Layout is command byte -28, then sub-byte -125, the UTF name, the category byte and the
         // option byte. A write failure is printed and the packet is still sent.
         Packet packet = new Packet((byte)-28);

         try {
            packet.output.writeByte(-125);
            packet.output.writeUTF(name);
            packet.output.writeByte(category);
            packet.output.writeByte(option);
         } catch (Exception e) {
            e.printStackTrace();
         }

         network.connection.send(packet);
         return;
      case 8001:
         // The left command switches between the item menu and the server menu, depending on which
         // one is the current scene.
         if(GameCanvas.scene == ItemMenuScreen.getInstance()) {
            GameCanvas.serverMenu.activate();
         } else {
            ItemMenuScreen.getInstance().activate();
         }
         break;
      case 8002:
         this.pressedRow = 1;
         selectedRow = 1;
         // pressedRow was just set equal to selectedRow, so the category always steps back with
         // wraparound; 8003 steps the option forward the same way.
         if(this.pressedRow == selectedRow && (categoryIndex -= 1) < 0) {
            categoryIndex = StringPool.topLabels.length - 1;
         }
         break;
      case 8003:
         this.pressedRow = 2;
         selectedRow = 2;
         if(this.pressedRow == selectedRow && (optionIndex += 1) > StringPool.optionLabels[0].length - 1) {
            optionIndex = 0;
         }
      }

   }

   public GameScreen() {
      if(GameCanvas.screenWidth == 128) {
         World.setSize(128, 120);
         // The width is 128 here, so worldX comes out as 0.
         World.worldX = (GameCanvas.screenWidth - 128) / 2;
         World.worldY = 0;
         "".length();
         if(null != null) {
            return;
         }
      } else {
         World.setSize(170, 190);
         World.worldX = (GameCanvas.screenWidth - 170) / 2;
         // Centres a 220-pixel-tall band vertically on larger screens.
         World.worldY = (GameCanvas.screenHeight - 220) / 2;
      }

      // The constructor resets the shared selection to category 1 and option 0, but activate
      // overwrites both.
      categoryIndex = 1;
      inputField = new InputField();
      inputField.title = StringPool.promptText;
      inputField.width = 100;
      inputField.x = World.worldX + 45;
      inputField.x = World.worldX + World.worldWidth / 2 - inputField.width / 2;
      inputField.y = World.worldY + 62;
      if(GameCanvas.screenWidth == 128) {
         inputField.width = 60;
      }

      inputField.height = 26;
      inputField.cursorVisible = true;
      inputField.inputMode = 0;
      categoryIndex = 1;
      optionIndex = 0;
      super.centerCommand = new Button(StringPool.centerLabel, this, 8000, (String)null);
      super.leftCommand = new Button(StringPool.leftLabel, this, 8001, (String)null);
      // The two selector buttons sit 40 pixels apart at worldY + 100 and worldY + 140, centred
      // using half of Screen.originX.
      this.categoryButton = new Button("", this, 8002, World.worldX + World.worldWidth / 2 - Screen.originX / 2, World.worldY + 70 + 30);
      this.optionButton = new Button("", this, 8003, World.worldX + World.worldWidth / 2 - Screen.originX / 2, World.worldY + 70 + 70);
      super.rightCommand = inputField.menu;
   }

   public final void onShow() {
      // The counter wraps back to 100 once it passes three screen widths plus 100; at width 240
      // that happens after 820.
      if(++World.tickCounter > GameCanvas.screenWidth * 3 + 100) {
         World.tickCounter = 100;
      }

      // On pointer screens at least 320 pixels wide, the three commands sit along the bottom 26
      // pixels, placed around the centre.
      if(GameCanvas.hasPointer && GameCanvas.screenWidth >= 320) {
         if(super.leftCommand != null) {
            super.leftCommand.posX = GameCanvas.screenWidth / 2 - 160;
            super.leftCommand.posY = GameCanvas.screenHeight - 26;
         }

         if(super.centerCommand != null) {
            super.centerCommand.posX = GameCanvas.screenWidth / 2 - 35;
            super.centerCommand.posY = GameCanvas.screenHeight - 26;
         }

         if(super.rightCommand != null) {
            super.rightCommand.posX = GameCanvas.screenWidth / 2 + 88;
            super.rightCommand.posY = GameCanvas.screenHeight - 26;
         }
      }

      // The option button is polled before the category button.
      if(this.optionButton != null) {
         this.optionButton.fireIfHit();
      }

      if(this.categoryButton != null) {
         this.categoryButton.fireIfHit();
      }

   }

   static {
      // initTables runs when the class loads, so the tables exist before any instance paints or
      // sends.
      Static.regClass(11);
      initTables();
   }
}
