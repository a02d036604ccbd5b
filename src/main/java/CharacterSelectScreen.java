/**
 * Shows a three-slot character picker: it sizes the grid from the screen width and pointer
 * support, draws each filled slot's layered sprite with name and level, and turns keys, pointer
 * taps and soft-key commands into a choice. Keys and taps only move selectedIndex. Soft key 1000
 * calls select() at once, while a pointer release inside the grid sets a cooldown that onEnter
 * counts down before calling select(). select() stores and connects the chosen name, or hands over
 * to GameView for an empty slot. activate2 makes the same handover when no slot is filled.
 */
public final class CharacterSelectScreen extends Screen implements MessageSink {
  /**
   * Created on the first getInstance call and reused afterwards.
   */
  private static CharacterSelectScreen instance;
  
  /**
   * Defaults, which the constructor may replace depending on screen width and pointer support.
   */
  private int cellWidth  = 48;
  private int cellHeight = 85;
  private int cellPadding;
  /**
   * Ticks left before a pointer release triggers select; zero means nothing is armed.
   */
  private int cooldown;
  private int originX;
  private int originY;

  /**
   * True while no slot holds a character; activate2 recomputes it.
   */
  public  boolean pending;
  /**
   * Normally 0 to 2; set to -1 by a pointer release outside the grid, which stops the delayed
   * select.
   */
  public  int     selectedIndex;
  public  static String selectedCharacter;

  /**
   * Parallel per-slot arrays; paint reads indices 0 to 2, and a null entry in characterNames marks
   * an empty slot. The tileIds arrays index World.frameGroups, and tileKinds picks the template
   * frames.
   */
  public  String[] labels;
  public  String[] characterNames;
  public  int[]    tileIdsA;
  public  int[]    tileIdsB;
  public  int[]    tileIdsC;
  public  int[]    tileIdsD;
  public  int[]    characterLevels;
  public  byte[]   tileKinds;

  private UiWidget titleBox;

  static {
    Static.regClass(169);
    cinitclone();
  }

  public static void cinitclone() {
    selectedCharacter = "";
  }

  public static CharacterSelectScreen getInstance() {
    if (instance == null) {
      instance = new CharacterSelectScreen();
    }
    return instance;
  }

  public CharacterSelectScreen() {
    pending = true;

    if (GameScreen.screenWidth < 160) {
      cellWidth = 32;
    }

    cellPadding = 7;
    // The grid is centred on three cell widths, not counting padding: a 176-pixel screen gives
    // ((176 - 144) >> 1) - 5 = 11.
    originX = ((GameScreen.screenWidth - cellWidth * 3) >> 1) - 5;
    originY = GameScreen.halfHeight - (cellHeight >> 1) + 10;

    // Wider pointer screens use larger cells; at 240 pixels originX becomes ((240 - 222) >> 1) - 6
    // = 3, because the narrower branch below replaces the -20 offset.
    if (GameScreen.hasPointer && (GameScreen.screenWidth > 200)) {
      cellWidth = 74;
      cellPadding = 25;
      cellHeight = 110;
      originX = ((GameScreen.screenWidth - cellWidth * 3) >> 1) - 20;
      originY = GameScreen.halfHeight - (cellHeight >> 1);

      if (GameScreen.screenWidth < 320) {
        cellPadding = 6;
        originX = ((GameScreen.screenWidth - cellWidth * 3) >> 1) - 6;
      }
    }

    leftItem   = null;
    // Soft keys carry command ids 1000 and 1001, which come back through send.
    titleBox   = new UiWidget(StringTable.labelPrimary, this, 1000, null);
    centerItem = new UiWidget("", this, 1000, null);
    rightItem  = new UiWidget(StringTable.labelSecondary, this, 1001, null);
    leftItem = titleBox;

    // Pointer devices keep only the right soft key, since a tap on a cell replaces the others.
    if (GameScreen.hasPointer) {
      centerItem = null;
      leftItem = null;
    }
    if (GameScreen.hasPointer && (GameScreen.screenWidth >= 320)) {
      rightItem.x = (GameScreen.screenWidth / 2) + 88;
      rightItem.y = GameScreen.screenHeight - 26;
    }
  }

  public final void activate() {}

  public final void paint(ScaledGraphics g) {
    GameScreen.drawScene(g);

    int frameIndex;
    int i;

    // The selected cell gets a frame and the others a plain fill; every cell then gets a bevel
    // border.
    for (i = 0; i < 3; i++) {
      if (selectedIndex == i) {
        Painter.drawFrame(originX + i * (cellWidth + cellPadding), originY, cellWidth, cellHeight, g);
      } else {
        Painter.fillRect(originX + i * (cellWidth + cellPadding), originY, cellWidth, cellHeight, g);
      }
      Painter.drawBevelBox(originX + i * (cellWidth + cellPadding), originY, cellWidth, cellHeight, g);
    }

    for (i = 0; i < 3; i++) {
      FrameGroup aFrames;
      FrameGroup bFrames;
      FrameGroup cFrames;
      FrameGroup dFrames;
      int cellX;
      // Empty slots draw only their box.
      if (characterNames[i] != null) {
        aFrames = World.frameGroups[tileIdsA[i]];
        bFrames = World.frameGroups[tileIdsB[i]];
        cFrames = World.frameGroups[tileIdsC[i]];
        dFrames = World.frameGroups[tileIdsD[i]];

        // Fall back to the template frames when any frame is missing or its tile is not loaded.
        if (aFrames.entries != null && aFrames.entries.length >= 8) {
          // Stops at the first null or unloaded entry and switches to the template; if every entry
          // passes, the a-layer stays as stored. The b, c and d layers are used without this
          // check.
          for (int j = 0; j < aFrames.entries.length; j++) {
            if (aFrames.entries[j] != null && TileSheet.ensureLoaded(aFrames.entries[j].imageId)) {
              continue;
            }
            Creature.getInstance();
            aFrames = Creature.lookupTemplate(tileKinds[i]);
            break;
          }
        } else {
          Creature.getInstance();
          aFrames = Creature.lookupTemplate(tileKinds[i]);
        }

        // Horizontal centre of the cell, where the sprite layers and text are anchored.
        cellX = originX + i * (cellWidth + cellPadding) + cellWidth / 2;
        if (GameScreen.hasPointer) {
          int selY = originY + cellHeight / 2 - 5;
          // Each offsetTable[0][layer] row gives a frame index, an x offset and a y offset that is
          // subtracted; layers are drawn d, a, b, c, so later ones cover earlier ones.
          frameIndex = Creature.offsetTable[0][3][0];
          TileSheet.draw(g, dFrames.entries[frameIndex].imageId, cellX + Creature.offsetTable[0][3][1] + dFrames.entries[frameIndex].offsetX, selY - Creature.offsetTable[0][3][2] + dFrames.entries[frameIndex].offsetY, 0, 0);
          frameIndex = Creature.offsetTable[0][0][0];
          TileSheet.draw(g, aFrames.entries[frameIndex].imageId, cellX + Creature.offsetTable[0][0][1] + aFrames.entries[frameIndex].offsetX, selY - Creature.offsetTable[0][0][2] + aFrames.entries[frameIndex].offsetY, 0, 0);
          frameIndex = Creature.offsetTable[0][1][0];
          TileSheet.draw(g, bFrames.entries[frameIndex].imageId, cellX + Creature.offsetTable[0][1][1] + bFrames.entries[frameIndex].offsetX, selY - Creature.offsetTable[0][1][2] + bFrames.entries[frameIndex].offsetY, 0, 0);
          frameIndex = Creature.offsetTable[0][2][0];
          TileSheet.draw(g, cFrames.entries[frameIndex].imageId, cellX + Creature.offsetTable[0][2][1] + cFrames.entries[frameIndex].offsetX, selY - Creature.offsetTable[0][2][2] + cFrames.entries[frameIndex].offsetY, 0, 0);
          BitmapFont.fontO.drawText(g, characterNames[i], cellX, originY + cellHeight / 2 + 5, 2);
          BitmapFont.fontE.drawText(g, StringTable.statLabels[1] + ": " + characterLevels[i], cellX, originY + cellHeight / 2 + 22, 2);
          // The label line is drawn only on screens wider than 200 pixels.
          if (GameScreen.screenWidth > 200) {
            BitmapFont.fontE.drawText(g, labels[i], cellX, originY + cellHeight / 2 + 34, 2);
          }
        } else {
          // Without a pointer the sprite sits lower, and only the selected slot's text is shown,
          // centred above the grid.
          int centerY = originY + cellHeight / 2 + 16;
          frameIndex = Creature.offsetTable[0][3][0];
          TileSheet.draw(g, dFrames.entries[frameIndex].imageId, cellX + Creature.offsetTable[0][3][1] + dFrames.entries[frameIndex].offsetX, centerY - Creature.offsetTable[0][3][2] + dFrames.entries[frameIndex].offsetY, 0, 0);
          frameIndex = Creature.offsetTable[0][0][0];
          TileSheet.draw(g, aFrames.entries[frameIndex].imageId, cellX + Creature.offsetTable[0][0][1] + aFrames.entries[frameIndex].offsetX, centerY - Creature.offsetTable[0][0][2] + aFrames.entries[frameIndex].offsetY, 0, 0);
          frameIndex = Creature.offsetTable[0][1][0];
          TileSheet.draw(g, bFrames.entries[frameIndex].imageId, cellX + Creature.offsetTable[0][1][1] + bFrames.entries[frameIndex].offsetX, centerY - Creature.offsetTable[0][1][2] + bFrames.entries[frameIndex].offsetY, 0, 0);
          frameIndex = Creature.offsetTable[0][2][0];
          TileSheet.draw(g, cFrames.entries[frameIndex].imageId, cellX + Creature.offsetTable[0][2][1] + cFrames.entries[frameIndex].offsetX, centerY - Creature.offsetTable[0][2][2] + cFrames.entries[frameIndex].offsetY, 0, 0);

          if (selectedIndex == i) {
            BitmapFont.fontO.drawText(g, StringTable.statLabels[0] + ": " + characterNames[i], GameScreen.halfWidth, originY - 45, 2);
            BitmapFont.fontE.drawOutlinedText(g, StringTable.statLabels[1] + ": " + characterLevels[i], GameScreen.halfWidth, originY - 28, 2, BitmapFont.fontB);
            BitmapFont.fontE.drawOutlinedText(g, labels[i], GameScreen.halfWidth, originY - 16, 2, BitmapFont.fontB);
          }
        }
      }
    }

    // Called last, so anything the base class draws lands over the cells.
    super.paint(g);
  }

  private void select() {
    if (characterNames[selectedIndex] != null) {
      selectedCharacter = characterNames[selectedIndex];
      Network.getInstance().connect(characterNames[selectedIndex]);
      GameScreen.showInfo(StringTable.infoText);
      GameScreen.initialized = true;
      return;
    }
    // An empty slot hands control to GameView instead of connecting.
    GameView.getInstance().activate2();
  }

  public final void updateKeys() {
    super.updateKeys();

    // Key index 6 steps forward and index 4 steps back, both wrapping within 0 to 2.
    if (GameScreen.keysPressed[6]) {
      selectedIndex++;
      if (selectedIndex >= 3) {
        selectedIndex = 0;
      }
    }

    if (GameScreen.keysPressed[4]) {
      selectedIndex--;
      if (selectedIndex < 0) {
        selectedIndex = 2;
      }
    }

    if (GameScreen.pointerDown && GameScreen.isPointerIn(originX, originY, 3 * (cellWidth + cellPadding), cellHeight)) {
      // Column from pointer x: with originX 11 and a stride of 55, viewX 80 gives 69 / 55 = 1; the
      // result is clamped to 0 to 2.
      selectedIndex = (GameScreen.viewX - originX) / (cellWidth + cellPadding);
      if (selectedIndex > 2) {
        selectedIndex = 2;
      }
      if (selectedIndex < 0) {
        selectedIndex = 0;
      }
    }

    // A release inside the grid sets a 5-tick delay before selecting; a release outside sets
    // selectedIndex to -1 so the delay does nothing.
    if (GameScreen.pointerReleased) {
      if (GameScreen.isPointerIn(originX, originY, 3 * (cellWidth + cellPadding), cellHeight)) {
        cooldown = 5;
      } else {
        selectedIndex = -1;
      }
    }

    // Flags are cleared here so each press is handled only once.
    GameScreen.clearKeyFlags();
    GameScreen.clearFlags();
  }

  public final void onEnter() {
    World.tickCount++;

    // The counter wraps back to 100 once it passes three screen widths plus 100, which is 628 on a
    // 176-pixel screen.
    if (World.tickCount > GameScreen.screenWidth * 3 + 100) {
      World.tickCount = 100;
    }

    if (cooldown > 0) {
      cooldown--;
      // Fires only on the tick the countdown reaches zero, and only if no outside release has
      // cancelled the selection.
      if (cooldown == 0 && selectedIndex >= 0) {
        select();
      }
    }
  }

  public final void sendText(String text, String extra) {}

  public final void send(int command, Object data) {
    switch (command) {
      case 1000:
        select();
        return;
      case 1001:
        // The session is captured before the worker stops, then disconnected, and the game
        // resumes.
        Session worker = Session.current();
        GameLoop.stopWorker();
        worker.disconnect();
        GameScreen.instance.resumeGame();
        return;
      default:
        return;
    }
  }

  public final void activate2() {
    // Clears the resource cache before the base class activates.
    ResourceCache.clear();
    System.gc();
    super.activate2();

    pending = true;
    // Any non-null name means there is something to choose; otherwise control goes straight to
    // GameView.
    for (int i = 0; i < characterNames.length; i++) {
      if (characterNames[i] != null) {
        pending = false;
        break;
      }
    }

    if (pending) {
      GameView.getInstance().activate2();
    }
  }

  public final void post(Message message) {}

  public static void clears() {}

}
