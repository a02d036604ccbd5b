/*
 * Builds a single shared menu screen where the player types text, picks a slot from Texts.labels
 * and a column from Texts.rowTexts, previews three tile sprites chosen by those picks, and sends
 * the choice as a packet. The constructor sizes the World box and creates a text field and four
 * actions. Their ids, 8000 to 8003, come back through handleEvent. Each frame, handleInput moves
 * cursorIndex and changes slot or column, then render draws the preview, the row arrows or touch
 * buttons, and the field. slot, column, cursorIndex and the field are static, so they persist
 * across instances.
 */
package app.game2;

public final class MenuScreen extends BoardScreen implements Listener {
  private static MenuScreen instance;
  static {
    // Runs once, when the class is loaded.
    Static.regClass(11);
  }
  public MenuScreen() {
    // On a 128-wide screen the box fills the width at the top. Otherwise a 170x190 box is centred:
    // a 240x320 screen gives worldX 35 and worldY (320-220)/2 = 50.
    if (GameScreen.screenWidth == 128) {
      World.setSize(128, 120);
      World.worldX = (GameScreen.screenWidth - 128) / 2;
      World.worldY = 0;
    }
    else {
      World.setSize(170, 190);
      World.worldX = (GameScreen.screenWidth - 170) / 2;
      World.worldY = (GameScreen.screenHeight - 220) / 2;
    }
    slot = 1;
    cursor = new TextInputField();
    cursor.title = Texts.txtFldTitle;
    cursor.width = 100;
    cursor.x = World.worldX + 45;
    cursor.x = World.worldX + World.worldWidth / 2 - cursor.width / 2;
    cursor.y = World.worldY + 62;
    if (GameScreen.screenWidth == 128) {
      // x is computed again from this final width in render on every frame.
      cursor.width = 60;
    }
    cursor.height = 26;
    cursor.visible = true;
    cursor.inputMode = 0;
    slot = 1;
    column = 0;
    // These ids are the cases handleEvent switches on; buttonA and buttonB sit 40 pixels apart
    // below the field.
    selected = new Action(Texts.updateLabel, this, 8000, null);
    leftItem = new Action(Texts.helpLabel, this, 8001, null);
    buttonA = new Action("", this, 8002, World.worldX + World.worldWidth / 2 - BoardScreen.offsetX / 2, World.worldY + 70 + 30);
    buttonB = new Action("", this, 8003, World.worldX + World.worldWidth / 2 - BoardScreen.offsetX / 2, World.worldY + 70 + 70);
    rightItem = cursor.menu;
  }
  public static MenuScreen getInstance() {
    if (instance == null)
      instance = new MenuScreen();
    return instance;
  }
  public static void clears() {
  }
  public void refresh() {
  }
  public void onResume() {
    World.tickCounter++;
    // Keeps the counter bounded: on a 240-wide screen, once it passes 820 it drops back to 100.
    if (World.tickCounter > GameScreen.screenWidth * 3 + 100)
      World.tickCounter = 100;
    // on wide touch screens the soft buttons are laid out along the bottom edge
    if (GameScreen.pointerActive && GameScreen.screenWidth >= 320) {
      if (leftItem != null) {
        // Positions are relative to the screen centre. For width 320 they are x 0, 125 and 248,
        // each 26 pixels above the bottom.
        leftItem.x = GameScreen.screenWidth / 2 - 160;
        leftItem.y = GameScreen.screenHeight - 26;
      }
      if (selected != null) {
        selected.x = GameScreen.screenWidth / 2 - 35;
        selected.y = GameScreen.screenHeight - 26;
      }
      if (rightItem != null) {
        rightItem.x = GameScreen.screenWidth / 2 + 88;
        rightItem.y = GameScreen.screenHeight - 26;
      }
    }
    if (buttonB != null)
      buttonB.visit();
    if (buttonA != null)
      buttonA.visit();
  }
  public void handleInput() {
    // keys 2 and 8 move the cursor between rows, 4 and 6 change the value of the selected row
    if (GameScreen.keyHeld[2]) {
      cursorIndex -= 1;
      // Rows wrap: moving up from row 0 goes to the last entry of Texts.cursorItems, and moving
      // down past that entry returns to 0.
      if (cursorIndex < 0)
        cursorIndex = Texts.cursorItems.length - 1;
    }
    if (GameScreen.keyHeld[8]) {
      cursorIndex += 1;
      if (cursorIndex >= Texts.cursorItems.length)
        cursorIndex = 0;
    }
    if (cursorIndex == 0) {
      // Only while on the text row does the field get ticks and put its menu on the right soft
      // key.
      rightItem = cursor.menu;
      cursor.tick();
    }
    if (cursorIndex == 1) {
      if (GameScreen.keyHeld[4]) {
        slot -= 1;
        if (slot < 0)
          slot = Texts.labels.length - 1;
      }
      if (GameScreen.keyHeld[6]) {
        slot += 1;
        if (slot > Texts.labels.length - 1)
          slot = 0;
      }
      // Row 1 hides the right soft key; row 2 leaves it as it was on the previous frame.
      rightItem = null;
    }
    if (cursorIndex == 2) {
      if (GameScreen.keyHeld[4]) {
        column -= 1;
        if (column < 0)
          column = Texts.rowTexts[0].length - 1;
      }
      if (GameScreen.keyHeld[6]) {
        column += 1;
        if (column > Texts.rowTexts[0].length - 1)
          column = 0;
      }
    }
    if (GameScreen.inputBlocked) {
      // While input is blocked, a hit on the band around the text field puts the cursor back on
      // row 0.
      if (GameScreen.checkArea(World.worldX + 5, World.worldY + 65, World.worldWidth - 5, BoardScreen.labelHeight)) {
        cursorIndex = 0;
      }
    }
    // Keys are reset only after the base class has handled them, so both see the same key state
    // this frame.
    super.handleInput();
    GameScreen.resetKeyPressed();
    GameScreen.resetKeyHeld();
  }
  public void render(ScaledGraphics g) {
    try {
    GameScreen.drawGame(g);
    WidgetRenderer.drawBox(World.worldX, World.worldY, World.worldWidth, World.worldHeight, g);
    int verticalGap = 40;
    // Smaller screens halve the row spacing used for the arrows and labels.
    if (GameScreen.screenWidth == 128)
      verticalGap = 20;
    // slot and column pick three tile sets. For example, slot 1 and column 1 give tiles 23, 0 and
    // 1.
    int level = spawnTable[slot][column];
    int groundIndex = cursorRows[slot];
    int wallIndex = targetTable[slot];
    FrameSet levelGraphics = World.tiles[level];
    FrameSet groundGraphics = World.tiles[groundIndex];
    FrameSet wallGraphics = World.tiles[wallIndex];	
    int centerX = GameScreen.screenWidth / 2;
    int groundY = World.worldY + 50;
    // Each frameTable[0][k] entry gives a frame index, an x offset added to centerX and a y offset
    // subtracted from groundY. The frame's own offsets are added on top.
    SpriteFrame.draw(g, levelGraphics.frames[Unit.frameTable[0][0][0]].imageId,
      centerX + Unit.frameTable[0][0][1] + levelGraphics.frames[Unit.frameTable[0][0][0]].offsetX,
      groundY - Unit.frameTable[0][0][2] + levelGraphics.frames[Unit.frameTable[0][0][0]].offsetY,
      0,
      0);
    SpriteFrame.draw(g, groundGraphics.frames[Unit.frameTable[0][1][0]].imageId,
      centerX + Unit.frameTable[0][1][1] + groundGraphics.frames[Unit.frameTable[0][1][0]].offsetX,
      groundY - Unit.frameTable[0][1][2] + groundGraphics.frames[Unit.frameTable[0][1][0]].offsetY,
      0,
      0);
    SpriteFrame.draw(g, wallGraphics.frames[Unit.frameTable[0][2][0]].imageId,
      centerX + Unit.frameTable[0][2][1] + wallGraphics.frames[Unit.frameTable[0][2][0]].offsetX,
      groundY - Unit.frameTable[0][2][2] + wallGraphics.frames[Unit.frameTable[0][2][0]].offsetY,
      0,
      0);
    if (!GameScreen.pointerActive) {
      // blinking arrows on both sides of the selected row
      for (int row = 0; row < Texts.cursorItems.length; row++) {
       if (cursorIndex == row) {
         int extraSpace;
         // Rows after the first are drawn 5 pixels higher, so row 1 with spacing 40 lands at
         // worldY + 111.
         if (row > 0)
          extraSpace = -5;
        else
          extraSpace = 0;
        int rowX = World.worldX + 10;
        int offsetX;
        // In each 7-frame cycle the arrows shift one pixel on frames 4 to 6, the left one
        // rightward and the right one leftward.
        if (GameScreen.frameCounter % 7 > 3)
          offsetX = 1;
        else
          offsetX = 0;
        SpriteFrame.draw(g, 989, rowX + offsetX,
          World.worldY + 76 + row * verticalGap + extraSpace, 2, ImageGroup.groupCount);
        rowX = World.worldX + World.worldWidth - 15;
        if (GameScreen.frameCounter % 7 > 3)
          offsetX = 1;
        else
          offsetX = 0;
        SpriteFrame.draw(g, 989, rowX - offsetX,
          World.worldY + 76 + row * verticalGap + extraSpace, 0, ImageGroup.groupCount);
       }
      }
    }
    if (GameScreen.pointerActive) {
      // With a pointer, the label and row text become button captions. Without one, boxes are
      // drawn, the active row is highlighted, and the texts go one and two spacings below the
      // field.
      buttonA.text = Texts.labels[slot];
      buttonA.draw(g);
      buttonB.text = Texts.rowTexts[slot][column];
      buttonB.draw(g);
    }
    else {
      WidgetRenderer.drawShadowedBox(buttonA.x, buttonA.y, buttonA.defaultWidth, buttonA.defaultHeight, g);
      if (cursorIndex == 1) {
        g.setColor(WidgetRenderer.highlightColor);
        g.fillRect(buttonA.x, buttonA.y, buttonA.defaultWidth, buttonA.defaultHeight);
        WidgetRenderer.drawShadowedBox(buttonA.x, buttonA.y, buttonA.defaultWidth, buttonA.defaultHeight, g);
      }
      WidgetRenderer.drawShadowedBox(buttonB.x, buttonB.y, buttonB.defaultWidth, buttonB.defaultHeight, g);
      if (cursorIndex == 2) {
        g.setColor(WidgetRenderer.highlightColor);
        g.fillRect(buttonB.x, buttonB.y, buttonB.defaultWidth, buttonB.defaultHeight);
        WidgetRenderer.drawShadowedBox(buttonB.x, buttonB.y, buttonB.defaultWidth, buttonB.defaultHeight, g);
      }
      BitmapFont.quinaryFont.drawString(g, Texts.labels[slot], World.worldX + 85, World.worldY + 66 + verticalGap, 2);
      BitmapFont.quinaryFont.drawString(g, Texts.rowTexts[slot][column], World.worldX + 85, World.worldY + 66 + (verticalGap << 1), 2);
    }
    // The position is recomputed each frame, so it follows the current world box and field width.
    cursor.x = World.worldX + World.worldWidth / 2 - cursor.width / 2;
    cursor.y = World.worldY + 62;
    cursor.emptyText = Texts.txtFldTitle;
    cursor.paint(g);

    super.render(g);
    g.setColor(0);
    }
    catch (Exception e) {
      // Any exception while drawing is printed, and the rest of the frame, including the base
      // render, is skipped.
      System.out.println(StringDecoder.decode(""));
      e.printStackTrace();
    }
  }
  public void enter() {
    // Starts on a frame-dependent pick: frameCounter 13 gives slot 1 and column 1, inside the 2x4
    // spawnTable.
    slot = GameScreen.frameCounter % 2;
    column = GameScreen.frameCounter % 4;
    super.enter();
  }
  public void onKeyPressed(int keyCode) {
    cursor.handleKey(keyCode);
  }
  public void putParam(String name, String value) {
  }
  public void process(Message2 packet) {
  }
  public void handleEvent(int event, Object param) {
    switch (event) {
    case 8000: 
      // the packet is sent even when writing one of its fields failed
      Dispatcher dispatcher = Dispatcher.getInstance();
      // The value sent is the tile index previewed as the first sprite, for example
      // spawnTable[0][2] = 27.
      int groundIndex = spawnTable[slot][column];
      int selectedSlot = slot;
      String number = cursor.text;
      Message2 packet = new Message2((byte) -28);
      try {
        // After the packet type the order is a marker byte, the field text as UTF, the slot, then
        // the table value. writeByte keeps only the low 8 bits.
        packet.output.writeByte(-125);
        packet.output.writeUTF(number);
        packet.output.writeByte(selectedSlot);
        packet.output.writeByte(groundIndex);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      dispatcher.connection.send(packet);
      break;
    case 8001: 
      // While the level screen reports pending, a sound is played instead of opening it.
      if (LevelSelectScreen.getInstance().pending) {
        GameScreen.soundPlayer.play(); 
        return;
      }
      LevelSelectScreen.getInstance().enter();
      return;
    case 8002: 
      {
        // A tap on buttonA selects row 1 and steps slot back by one, wrapping to the last label.
        selected2 = 1;
        cursorIndex = 1;
        if (selected2 == cursorIndex) {
          slot -= 1;
          if (slot < 0)
            slot = Texts.labels.length - 1;
        }
      }
      break;
    case 8003: 
      {
        // A tap on buttonB selects row 2 and steps column forward by one, wrapping to 0.
        selected2 = 2;
        cursorIndex = 2;
        if (selected2 == cursorIndex) {
          column += 1;
          if (column > Texts.rowTexts[0].length - 1)
            column = 0;
        }
      }
      break;
    default:
      break;
    }
  }
  private int selected2 = 0;
  private static int slot;	
  private static int column;
  private static int cursorIndex;	
  private Action buttonA;
  private Action buttonB;
  /**
   * Rows are indexed by slot and columns by column; each value indexes World.tiles.
   */
  private static int[][] spawnTable = 
    new int[][] {
      new int[] {11, 26, 27, 28},
      new int[] {2, 23, 24, 25}
    };
  /**
   * Per-slot tile indices for the second and third preview sprites.
   */
  private static int[] cursorRows = new int[] {9, 0};
  private static int[] targetTable = 
    new int[] {10, 1};
  private static TextInputField cursor;
}
