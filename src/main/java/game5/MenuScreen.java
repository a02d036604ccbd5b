/*
 * Shows a boxed menu whose confirmed choice sets Keys.startLevel, saves it and restarts the game
 * into the main menu. show() sizes and centres the box and builds the fire and back widgets.
 * handleInput turns direction keys or a pointer tap into selectedIndex and fires code 1000. paint
 * draws the box, title and entries from the same posX, posY, width and height fields, so show()
 * has to run before input or painting use them.
 */
package game5;

public final class MenuScreen extends GameView implements EventSink {
  
  /**
   * -1 means no entry is highlighted; direction keys switch between rows 0 and 1.
   */
  private int selectedIndex = -1;
  
  /**
   * posY holds the box's left edge and posX its top edge, as show() computes them.
   */
  private int posX;
  private int posY;
  private int width;
  private int height;
  
  public MenuScreen() {
  }
  
  @Override
  public void show() {
    GameWorld.viewHeight = GameCanvas.screenHeight;
    if (GameCanvas.levelIndex == 2) {
      GameCanvas.setLevel(0);
    } else {
      // Uses the seed left from the previous showing, before it is re-rolled below.
      GameCanvas.setLevel(Settings2.seed);
    }
    super.show();
    
    if (Session2.pending != null) Session2.pending = null;
    // Millis mod 9 gives 0..8, and 5 or 6 fold into 4; for example 14 % 9 = 5 becomes 4.
    Settings2.seed = (byte)(System.currentTimeMillis() % 9);
    if (Settings2.seed == 5 || Settings2.seed == 6) Settings2.seed = 4;
    
    Session2.setPaused(true);
    // Starts the cursor at 100, the same value onUpdate wraps back to.
    Session2.cursorX = 100;
    
    width = 170;
    height = 175;
    // Narrow (128 wide) or short (at most 208 tall) screens get the smaller 126x160 box.
    if (GameCanvas.screenWidth == 128 || GameCanvas.screenHeight <= 208) {
      width = 126;
      height = 160;
    }
    // Centred: on a 240x320 screen, posY = 120 - 85 = 35 and posX = 160 - 87 = 73.
    posY = (GameCanvas.screenWidth / 2) - (width / 2);
    posX = (GameCanvas.screenHeight / 2) - (height / 2);
    
    if (GameCanvas.screenHeight <= 250) {
      posX -= 10;
    }
    
    // Code 1000 comes back to onEventData here; on pointer screens the fire label is left empty.
    super.fire = (new Widget(GameCanvas.hasPointer ? "" : Keys.labelOn, this, 1000));
    super.softRight = (new Widget(Keys.labelBack, GameCanvas.instance, 8885));
    
    // No highlighted entry when a pointer is available
    selectedIndex = -1;
    if (!GameCanvas.hasPointer) {
      selectedIndex = 0;
    }
    
    // Wide pointer screens put both buttons on one row, 26 pixels above the bottom edge.
    if (GameCanvas.hasPointer && GameCanvas.screenWidth >= 320) {
      super.fire.x = (GameCanvas.screenWidth / 2 - 35);
      super.softRight.x = (GameCanvas.screenWidth / 2 + 88);
      super.fire.y = (super.softRight.y = (GameCanvas.screenHeight - 26));
    }
  }
  
  public void onUpdate() {
    Session2.cursorX++;
    // Wraps once the cursor passes 100 plus three screen widths, for example 820 on a 240-wide
    // screen.
    if (Session2.cursorX > 100 + 3 * GameCanvas.screenWidth) {
      Session2.cursorX = 100;
    }
    super.onUpdate();
  }
  
  @Override
  public void handleInput() {
    
    // Any of the four direction keys toggles between rows 0 and 1; from -1 it goes to 0.
    if (GameCanvas.keyHeld[2] || GameCanvas.keyHeld[4] || GameCanvas.keyHeld[6] || GameCanvas.keyHeld[8]) {
      int i = 1;
      selectedIndex = selectedIndex == 0 ? i : 0;
    }
    
    // The hit area starts at posX+45, five pixels above the first row drawn at posX+50, and is 70
    // pixels tall, two 35-pixel rows.
    if (
      GameCanvas.pointerReleased &&
      GameCanvas.isPointerInRect(posY + 10, posX + 45, width - 10, 70)
    ) {
      if (GameCanvas.isTap) {
        // A tap 40 pixels below the area's top gives 40 / 35 = 1; a release that is not a tap
        // keeps the current index.
        selectedIndex = (GameCanvas.pointerY - (posX + 45)) / 35;
      }
      onEventData(1000, null);
    }
    
    super.handleInput();
    GameCanvas.clearKeyStates();
  }
  
  @Override
  public void paint(ScaledGraphics g) {
    g.setColor(0);
    g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
    GameCanvas.drawBackground(g);
    
    WindowPainter.drawFramedBox(posY, posX, width, height, g);
    
    int i = 0;
    g.setColor(WindowPainter.shadowColor);
    // The title pill spans from halfWidth - w/2 - 12 to halfWidth + w/2 + 10, where w is the
    // measured title width.
    g.fillRoundRect((
      GameCanvas.halfWidth - BitmapFont.titleFont.measure(Keys.titleKey) / 2 - 12),
      (posX + 7),
      (BitmapFont.titleFont.measure(Keys.titleKey) + 22),
      (24),
      6,
      6
    );
    
    g.setColor(WindowPainter.fillColor);
    g.drawRoundRect(
      (GameCanvas.halfWidth - BitmapFont.titleFont.measure(Keys.titleKey) / 2 - 12),
      (posX + 7),
      (BitmapFont.titleFont.measure(Keys.titleKey) + 22),
      24,
      6, 6
    );
    
    BitmapFont.titleFont.drawString(g, Keys.titleKey, GameCanvas.halfWidth, posX + 12, 2);
    
    String[] items = Keys.menuItems;
    int startY = posX + 50;
    
    for (i = 0; i < items.length; i++) {
      g.setColor(WindowPainter.shadowColor);
      g.fillRect(
        (posY + 10),
        (startY + i * 35),
        (width - 20),
        28
      );
      g.setColor(0x574949);
      g.drawRect(
        posY + 10,
        startY + i * 35,
        width - 20,
        28
      );
      
      // The selected row is refilled over its normal fill; with -1 no row is highlighted.
      if (i == selectedIndex) {
        g.setColor(WindowPainter.fillColor);
        g.fillRect(
          posY + 10,
          startY + i * 35,
          width - 20,
          28
        );
        g.setColor(0xa8a8a8);
        g.drawRect(
          (posY + 10),
          (startY + i * 35),
          (width - 20),
          28
        );
      }
      
      BitmapFont.menuFont.drawString(g, items[i], posY + width / 2, startY + i * 35 + 8, 2);
    }
    
    super.paint(g);
    WindowPainter.drawWidgetSlots(g, super.softLeft, super.fire, super.softRight);
  }
  
  @Override
  public void onEvent() {
    // This screen only handles the coded form; the plain, packet and text event forms throw.
    throw new UnsupportedOperationException(StringDecoder.decode(""));
  }
  
  @Override
  public void onEventData(final int code, final Object data) {
    switch (code) {
      case 1000:
        GameCanvas.currentScreen = null;
        // Any index other than 0, including -1 after a release that is not a tap, picks start
        // level 1.
        Keys.startLevel = selectedIndex == 0 ? 0 : 1;
        SaveData.writeByte(StringDecoder.decode(""), Keys.startLevel);
        Keys.initStrings();
        SaveData.deleteAllStores();
        GameCanvas.initGame();
        GameCanvas.mainMenu.show();
        break;
    }
  }
  
  @Override
  public void onEventObject(Packet packet) {
    throw new UnsupportedOperationException(StringDecoder.decode(""));
  }
  
  @Override
  public void onEventText(String player, String message) {
    throw new UnsupportedOperationException(StringDecoder.decode(""));
  }
  
  public static void initStatics() { }
  
  public static void clearStatics() { }
  
  
  static {
    Static.regClass(152);
    initStatics();
  }
}
