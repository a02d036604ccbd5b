/*
 * Lets the player type a name, pick one of two rows and one of four columns, see the pick as three
 * sprites and send it. All choice state is static and shared through the getInstance singleton,
 * and the constructor lays everything out from GameScreen2's screen size. Each frame updateInput
 * moves the focus and steps the row or column, paint draws from the same indices, and notify turns
 * actions 8000 to 8003 into a packet, a screen change or a step.
 */
package game7;

public final class GameScreen extends Screen implements Listener {
  /**
   * Indexed [rowIndex][colIndex], two rows of four; the id picks a segment set in paint and is the
   * byte that action 8000 sends.
   */
  private static int[][] itemIds;
  private static int[] slotIds;
  private static int[] levelIds;

  private int state;
  private MenuItem nextButton;
  private MenuItem prevButton;
  private static InputField cursor;
  /**
   * Focused entry: 0 is the text field, 1 the row, 2 the column; it wraps over the length of
   * StringTable.cursorLabels.
   */
  private static int cursorPos;
  /**
   * Wraps over StringTable.rowLabels, so that table needs the same row count as itemIds, slotIds
   * and levelIds.
   */
  private static int rowIndex;
  private static int colIndex;

  private static GameScreen instance;

  static {
    Static.regClass(11);
    initTables();
  }

  public GameScreen() {
    state = 0;
    // A 128-wide screen gets a 128x120 world at the top; any other width gets a 170x190 world
    // centred in a 220-tall area, so a 240x320 screen gives worldLeft 35 and worldTop 50.
    if (GameScreen2.screenWidth == 128) {
      World.setBounds(128, 120);
      World.worldLeft = (GameScreen2.screenWidth - 128) / 2;
      World.worldTop = 0;
    } else {
      World.setBounds(170, 190);
      World.worldLeft = (GameScreen2.screenWidth - 170) / 2;
      World.worldTop = (GameScreen2.screenHeight - 220) / 2;
    }

    rowIndex = 1;
    cursor = new InputField();
    cursor.title = StringTable.titleText;
    cursor.width = 100;
    cursor.x = World.worldLeft + 45;
    // Centred while the width is 100; a 128-wide screen narrows it to 60 only afterwards, and
    // paint recentres it every frame with the current width.
    cursor.x = World.worldLeft + World.worldWidth / 2 - cursor.width / 2;
    cursor.y = World.worldTop + 62;
    if (GameScreen2.screenWidth == 128) {
      cursor.width = 60;
    }
    cursor.height = 26;
    cursor.cursorVisible = true;
    cursor.inputMode = 0;

    rowIndex = 1;
    colIndex = 0;
    up = new MenuItem(StringTable.upText, this, 8000, null);
    left = new MenuItem(StringTable.downText, this, 8001, null);
    // Both buttons are centred with the inherited originX as their width, 100 and 140 px below
    // worldTop; they fire 8002 and 8003.
    prevButton = new MenuItem("", this, 8002, World.worldLeft + World.worldWidth / 2 - originX / 2, World.worldTop + 70 + 30);
    nextButton = new MenuItem("", this, 8003, World.worldLeft + World.worldWidth / 2 - originX / 2, World.worldTop + 70 + 70);
    right = cursor.menu;
  }

  public void clearKeys() {
  }

  public void onKey(int keyCode) {
    cursor.handleKey(keyCode);
  }

  public void accept(Packet p) {
  }

  /**
   * Keys 2 and 8 move the focus with wrap: with three cursor labels, key 2 at entry 0 gives -1,
   * which wraps to 2.
   */
  public void updateInput() {
    if (GameScreen2.keysPressed[2]) {
      --cursorPos;
      if (cursorPos < 0) {
        cursorPos = StringTable.cursorLabels.length - 1;
      }
    }
    if (GameScreen2.keysPressed[8]) {
      ++cursorPos;
      if (cursorPos >= StringTable.cursorLabels.length) {
        cursorPos = 0;
      }
    }

    if (cursorPos == 0) {
      right = cursor.menu;
      cursor.tick();
    }

    if (cursorPos == 1) {
      if (GameScreen2.keysPressed[4]) {
        --rowIndex;
        if (rowIndex < 0) {
          rowIndex = StringTable.rowLabels.length - 1;
        }
      }
      if (GameScreen2.keysPressed[6]) {
        ++rowIndex;
        if (rowIndex > StringTable.rowLabels.length - 1) {
          rowIndex = 0;
        }
      }
      right = null;
    }

    if (cursorPos == 2) {
      if (GameScreen2.keysPressed[4]) {
        --colIndex;
        if (colIndex < 0) {
          colIndex = StringTable.labelGrid[0].length - 1;
        }
      }
      if (GameScreen2.keysPressed[6]) {
        ++colIndex;
        if (colIndex > StringTable.labelGrid[0].length - 1) {
          colIndex = 0;
        }
      }
      right = null;
    }

    // A tap inside the field's band gives the field focus again.
    if (GameScreen2.pointerUp &&
            GameScreen2.isPointerOver(World.worldLeft + 5, World.worldTop + 65,
                    World.worldWidth - 5, originY)) {
      cursorPos = 0;
    }

    // Both key arrays are cleared after the inherited update, so each press acts in one frame
    // only.
    super.updateInput();
    GameScreen2.clearPressedKeys();
    GameScreen2.clearHeldKeys();
  }

  public void putEntry(String string, String object) {
  }

  /**
   * The constructor reads the current screen size, so the first call must come after GameScreen2
   * has read it.
   */
  public static GameScreen getInstance() {
    if (instance == null) {
      instance = new GameScreen();
    }
    return instance;
  }

  public static void initTables() {
    itemIds = new int[2][];
    itemIds[0] = new int[]{11, 26, 27, 28};
    itemIds[1] = new int[]{2, 23, 24, 25};
    slotIds = new int[]{9, 0};
    levelIds = new int[]{10, 1};
  }

  /**
   * Advances World.tickCounter, restarting at 100 once it passes three screen widths plus 100 (820
   * for a 240-wide screen). Pointer screens 320 or wider put the three softkeys 26 px above the
   * bottom, at centre-160, centre-35 and centre+88; both buttons are activated on every call.
   */
  public void onExit() {
    World.tickCounter += 1;
    if (World.tickCounter > GameScreen2.screenWidth * 3 + 100) {
      World.tickCounter = 100;
    }
    if (GameScreen2.hasPointer && GameScreen2.screenWidth >= 320) {
      if (left != null) {
        left.x = GameScreen2.screenWidth / 2 - 160;
        left.y = GameScreen2.screenHeight - 26;
      }
      if (up != null) {
        up.x = GameScreen2.screenWidth / 2 - 35;
        up.y = GameScreen2.screenHeight - 26;
      }
      if (right != null) {
        right.x = GameScreen2.screenWidth / 2 + 88;
        right.y = GameScreen2.screenHeight - 26;
      }
    }
    if (nextButton != null) {
      nextButton.activate();
    }
    if (prevButton != null) {
      prevButton.activate();
    }
  }

  public void paint(ScaledGraphics g) {
    try {
      GameScreen2.paintOverlay(g);
      FrameRenderer.drawPanel(World.worldLeft, World.worldTop, World.worldWidth, World.worldHeight, g);

      int rowSpacing = 40;
      if (GameScreen2.screenWidth == 128) {
        rowSpacing = 20;
      }

      // For each of the three sets, the segment picked by Unit.spriteTable[0][k][0] is drawn at
      // the screen's centre plus the table's x and the segment's dx, and at worldTop+50 minus the
      // table's y plus the segment's dy.
      int itemId = itemIds[rowIndex][colIndex];
      int slotId = slotIds[rowIndex];
      int levelId = levelIds[rowIndex];

      SegmentSet slotSegSet, itemSegSet, levelSegSet;
      slotSegSet = World.segmentSets[itemId];
      itemSegSet = World.segmentSets[slotId];
      levelSegSet = World.segmentSets[levelId];
      ImageBank.draw(g, slotSegSet.segments[Unit.spriteTable[0][0][0]].value, GameScreen2.screenWidth / 2
              + Unit.spriteTable[0][0][1] + slotSegSet.segments[Unit.spriteTable[0][0][0]].dx, World.worldTop
              + 50 - Unit.spriteTable[0][0][2] + slotSegSet.segments[Unit.spriteTable[0][0][0]].dy, 0, 0);
      ImageBank.draw(g, itemSegSet.segments[Unit.spriteTable[0][1][0]].value, GameScreen2.screenWidth / 2
              + Unit.spriteTable[0][1][1] + itemSegSet.segments[Unit.spriteTable[0][1][0]].dx, World.worldTop
              + 50 - Unit.spriteTable[0][1][2] + itemSegSet.segments[Unit.spriteTable[0][1][0]].dy, 0, 0);
      ImageBank.draw(g, levelSegSet.segments[Unit.spriteTable[0][2][0]].value, GameScreen2.screenWidth / 2
              + Unit.spriteTable[0][2][1] + levelSegSet.segments[Unit.spriteTable[0][2][0]].dx, World.worldTop
              + 50 - Unit.spriteTable[0][2][2] + levelSegSet.segments[Unit.spriteTable[0][2][0]].dy, 0, 0);

      // Key-only devices flank the focused entry with two arrows at worldTop+76+i*rowSpacing, 5 px
      // higher for entries after the field (entry 2 with spacing 40 sits at worldTop+151); on
      // ticks with remainder 4 to 6 of 7 both arrows step 1 px inward.
      if (!GameScreen2.hasPointer) {
        for (int i = 0; i < StringTable.cursorLabels.length; ++i) {
          if (cursorPos == i) {
            int y0 = 0;
            if (i > 0) {
              y0 = -5;
            }
            int spriteIndex = 989;
            int centerX = World.worldLeft + 10;
            if (GameScreen2.animTick % 7 > 3) {
              centerX += 1;
            }
            ImageBank.draw(g, spriteIndex, centerX,
                    World.worldTop + 76 + i * rowSpacing + y0, 2, Tables.count);
            centerX = World.worldLeft + World.worldWidth - 15;
            if (GameScreen2.animTick % 7 > 3) {
              centerX -= 1;
            }
            ImageBank.draw(g, spriteIndex, centerX,
                    World.worldTop + 76 + i * rowSpacing + y0, 0, Tables.count);
          }
        }
      }

      // With a pointer the labels become the button texts; otherwise bevel frames are drawn,
      // shaded when focused, with the labels at worldLeft+85.
      if (GameScreen2.hasPointer) {
        prevButton.text = StringTable.rowLabels[rowIndex];
        prevButton.paint(g);
        nextButton.text = StringTable.labelGrid[rowIndex][colIndex];
        nextButton.paint(g);
      } else {
        FrameRenderer.drawBevelFrame(prevButton.x, prevButton.y,
                prevButton.width, prevButton.height, g);
        if (cursorPos == 1) {
          g.setColor(FrameRenderer.shadowColor);
          g.fillRect(prevButton.x, prevButton.y, prevButton.width, prevButton.height);
          FrameRenderer.drawBevelFrame(prevButton.x, prevButton.y,
                  prevButton.width, prevButton.height, g);
        }
        FrameRenderer.drawBevelFrame(nextButton.x, nextButton.y,
                nextButton.width, nextButton.height, g);
        if (cursorPos == 2) {
          g.setColor(FrameRenderer.shadowColor);
          g.fillRect(nextButton.x, nextButton.y, nextButton.width, nextButton.height);
          FrameRenderer.drawBevelFrame(nextButton.x, nextButton.y,
                  nextButton.width, nextButton.height, g);
        }
        BitmapFont.fontE.drawText(g, StringTable.rowLabels[rowIndex],
                World.worldLeft + 85, World.worldTop + 66 + rowSpacing, 2);
        BitmapFont.fontE.drawText(g, StringTable.labelGrid[rowIndex][colIndex],
                World.worldLeft + 85, World.worldTop + 66 + (rowSpacing << 1), 2);
      }

      cursor.x = World.worldLeft + World.worldWidth / 2 - cursor.width / 2;
      cursor.y = World.worldTop + 62;
      cursor.placeholder = StringTable.titleText;
      cursor.paint(g);
      super.paint(g);
      g.setColor(0);
    } catch (Exception localException) {
      System.out.println(StringDecoder.decode(""));
      localException.printStackTrace();
    }
  }

  /**
   * The starting pick comes from the frame counter: animTick 7 gives row 1 and column 3, inside
   * both tables.
   */
  public void show() {
    rowIndex = GameScreen2.animTick % 2;
    colIndex = GameScreen2.animTick % 4;
    super.show();
  }

  public void notify(int a1, Object a2) {
    switch (a1) {
      case 8000:
        Dispatcher dispatcher = Dispatcher.getInstance();
        int i = itemIds[rowIndex][colIndex];
        int j = rowIndex;
        String name = cursor.text;
        Dispatcher dispatcher2 = dispatcher;
        // The packet is sent even if writing one of its fields failed.
        Packet packet = new Packet((byte) -28);
        // After the type byte come a fixed byte -125, the name, the row, then its item id; the
        // packet goes to Dispatcher's target, not to its connection.
        try {
          packet.out.writeByte(-125);
          packet.out.writeUTF(name);
          packet.out.writeByte(j);
          packet.out.writeByte(i);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        dispatcher2.target.accept(packet);
        break;
      case 8001:
        // Back to the server list once a character is selected, otherwise to character selection.
        if (CharacterSelectScreen.getInstance().hasSelection) {
          GameScreen2.serverScreen.show();
        } else {
          CharacterSelectScreen.getInstance().show();
        }
        break;
      case 8002:
        state = 1;
        int k = state;
        cursorPos = 1;
        // state and cursorPos both hold 1 here, so the row always steps back, wrapping from 0 to
        // the last row label.
        if (k == cursorPos) {
          rowIndex--;
          if (rowIndex < 0) {
            rowIndex = StringTable.rowLabels.length - 1;
          }
        }
        break;
      case 8003:
        state = 2;
        int l = state;
        cursorPos = 2;
        // Both hold 2 here, so the column always steps forward, wrapping to 0 past the last column
        // of labelGrid[0].
        if (l == cursorPos) {
          colIndex++;
          if (colIndex > StringTable.labelGrid[0].length - 1) {
            colIndex = 0;
          }
        }
        break;
    }
  }

  public static void clears() {
  }
}
