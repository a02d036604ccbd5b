/*
 * Runs a character-creation screen. A single shared instance holds a name InputBox and two row
 * Buttons, while static fields cursorRow, slot and cursorCol track the focused row and the chosen
 * slot and option. cinitclone, run from the static initializer, fills the constant table and
 * builds the spriteGrid, spriteIds and classIds lookups, which paint uses to pick three sprites
 * from slot and cursorCol. updateMenuKeys and onCommand change that cursor state from keys,
 * pointer presses and button commands. Command 8000 sends the typed name, the slot and the chosen
 * sprite index through RequestSender.
 */
package game;

public final class CreateCharScreen extends Screen
  implements CommandHandler
{
  /**
   * Button whose label is set to Texts.slotLabels[slot] on touch screens; otherwise its bounds are
   * framed and highlighted as the slot row.
   */
  private Button passwordInput;
  /**
   * Button whose label is set to Texts.optionLabels[slot][cursorCol] on touch screens; otherwise
   * its bounds are framed and highlighted as the option row.
   */
  private Button nameInput;
  /**
   * Written only by commands 8002 and 8003, which compare it with cursorRow.
   */
  private int mode = constants12[0];
  /**
   * Rows indexed by slot and columns by cursorCol, each holding an index into
   * WindowLayout.sprites; the same value is drawn by paint and sent with the create request.
   */
  private static int[][] spriteGrid;
  /**
   * Indexed by slot; gives the third sprite paint draws.
   */
  private static int[] classIds;
  /**
   * Indexed by slot; gives the second sprite paint draws.
   */
  private static int[] spriteIds;
  /**
   * Name box shared by all code here: its text is sent on command 8000, and its actionButton
   * becomes leftTarget while row 0 is focused.
   */
  private static InputBox panel;
  /**
   * Created lazily by initConstants and dropped by clears.
   */
  private static CreateCharScreen instance;
  /**
   * Indexes slotLabels, optionLabels, spriteGrid, spriteIds and classIds, so it must stay in range
   * for all of them.
   */
  private static int slot;
  /**
   * Focused row: 0 is the name box, entry [7] the slot row and entry [3] the option row, as
   * updateMenuKeys and paint test it.
   */
  private static int cursorRow;
  private static int cursorCol;
  /**
   * Filled by fillConstants; the constructor, input handling and paint read every number through
   * it, so it must be filled before any of them run.
   */
  private static int[] constants12;

  private static boolean isGreater(int left, int right)
  {
    return left > right;
  }

  /**
   * Fills constants12 first, because every array size, index and value below is read from it. It
   * then builds spriteGrid from two rows of table entries, plus the per-slot arrays spriteIds and
   * classIds.
   */
  public static void cinitclone()
  {
    fillConstants();
    int[][] grid = new int[constants12[3]][];
    int index = constants12[0];
    int[] row1 = new int[constants12[19]];
    row1[constants12[0]] = constants12[40];
    row1[constants12[7]] = constants12[12];
    row1[constants12[3]] = constants12[41];
    row1[constants12[20]] = constants12[42];
    grid[index] = row1;
    int index2 = constants12[7];
    int[] row2 = new int[constants12[19]];
    row2[constants12[0]] = constants12[3];
    row2[constants12[7]] = constants12[43];
    row2[constants12[3]] = constants12[44];
    row2[constants12[20]] = constants12[45];
    grid[index2] = row2;
    spriteGrid = grid;
    int[] ids = new int[constants12[3]];
    ids[constants12[0]] = constants12[46];
    ids[constants12[7]] = constants12[0];
    spriteIds = ids;
    int[] classes = new int[constants12[3]];
    classes[constants12[0]] = constants12[34];
    classes[constants12[7]] = constants12[7];
    classIds = classes;
  }

  private static boolean isTrue(int value)
  {
    return value != 0;
  }

  private static boolean isZero(int value)
  {
    return value == 0;
  }

  private static boolean isNegative(int value)
  {
    return value < 0;
  }

  private static boolean isAtLeast(int value, int other)
  {
    return value >= other;
  }

  private static boolean isNull(Object value)
  {
    return value == null;
  }

  /**
   * Returns the shared screen and builds it on first call; after clears the next call builds a
   * fresh one.
   */
  public static CreateCharScreen initConstants()
  {
    if (isNull(instance))
      instance = new CreateCharScreen();
    return instance;
  }

  /**
   * Sizes and places the static WindowLayout window, then builds the name box and the four command
   * targets. Because the layout is static, building a second screen also moves the window of one
   * already shown.
   */
  public CreateCharScreen()
  {
    // The window gets one fixed size when the screen width equals entry [1], with top at entry
    // [0]; otherwise the spare width and height are each divided by entry [3].
    if (isEqual(MainCanvas.screenWidth, constants12[1]))
    {
      WindowLayout.setSize(constants12[1], constants12[2]);
      WindowLayout.left = (MainCanvas.screenWidth - constants12[1]) / constants12[3];
      WindowLayout.top = constants12[0];
    }
    else
    {
      WindowLayout.setSize(constants12[4], constants12[5]);
      WindowLayout.left = (MainCanvas.screenWidth - constants12[4]) / constants12[3];
      WindowLayout.top = (MainCanvas.screenHeight - constants12[6]) / constants12[3];
    }
    slot = constants12[7];
    panel = new InputBox();
    panel.title = Texts.nameCaption;
    panel.width = constants12[8];
    panel.x = (WindowLayout.left + constants12[9]);
    // This assignment replaces the one above; paint applies the same formula again on every frame,
    // so later changes to the window or panel width take effect there.
    panel.x = (WindowLayout.left + WindowLayout.width / constants12[3] - panel.width / constants12[3]);
    panel.y = (WindowLayout.top + constants12[10]);
    // The width changes after x is computed, so until the first paint the box sits where the
    // earlier width put it.
    if (isEqual(MainCanvas.screenWidth, constants12[1]))
      panel.width = constants12[11];
    panel.maxLength = constants12[12];
    // Focus is on exactly when entry [7] is nonzero.
    panel.focused = (constants12[7] != 0);
    panel.setInputMode(constants12[0]);
    slot = constants12[7];
    cursorCol = constants12[0];
    // Both command ids come from table entries and are handled by onCommand.
    this.rightTarget = new Button(Texts.createLabel, this, constants12[13], null);
    this.downTarget = new Button(Texts.backLabel, this, constants12[14], null);
    // Both row buttons line up on the cellSize-based column; this one is lower by entry [16] plus
    // entry [17], and nameInput is lower by entry [16] twice.
    this.passwordInput = new Button("", this, constants12[15], WindowLayout.left + WindowLayout.width / constants12[3] - Screen.cellSize / constants12[3], WindowLayout.top + constants12[16] + constants12[17]);

    this.nameInput = new Button("", this, constants12[18], WindowLayout.left + WindowLayout.width / constants12[3] - Screen.cellSize / constants12[3], WindowLayout.top + constants12[16] + constants12[16]);

    // Starts on the name box's action button, to match the initial row-0 focus.
    this.leftTarget = panel.actionButton;
  }

  /**
   * Seeds slot and cursorCol from tickCount modulo entries [3] and [19], which are also
   * spriteGrid's outer and row lengths, so the start choice varies with timing but always indexes
   * the grid.
   */
  public final void show()
  {
    slot = MainCanvas.tickCount % constants12[3];
    cursorCol = MainCanvas.tickCount % constants12[19];
    super.show();
  }

  /**
   * Passes every action key straight to the name box.
   */
  public final void onAction(int action)
  {
    panel.handleKey(action);
  }

  /**
   * Handles one input cycle. Vertical keys move cursorRow with wraparound over rowLabels,
   * horizontal keys cycle slot or cursorCol depending on the row, and leftTarget follows the row
   * so the name box's button is offered only on row 0. Keys and pointer are cleared at the end, so
   * the same press is not handled again next cycle.
   */
  public final void updateMenuKeys()
  {
    // The decrement sits inside the condition, so it only happens when the key is pressed; a
    // negative result wraps to rowLabels.length minus entry [7].
    if (isTrue(MainCanvas.keyPressed[constants12[3]] ? 1 : 0) && isNegative(cursorRow -= constants12[7]))
      cursorRow = (Texts.rowLabels.length - constants12[7]);
    // Passing the end of rowLabels wraps back to entry [0].
    if (isTrue(MainCanvas.keyPressed[constants12[25]] ? 1 : 0) && isAtLeast(cursorRow += constants12[7], Texts.rowLabels.length))
      cursorRow = constants12[0];
    // Row 0 lets the name box take input each cycle.
    if (isZero(cursorRow))
    {
      this.leftTarget = panel.actionButton;
      panel.update();
    }
    if (isEqual(cursorRow, constants12[7]))
    {
      // Slot wraps over slotLabels, but it also indexes spriteGrid, spriteIds and classIds, so
      // slotLabels must not be longer than those arrays.
      if (isTrue(MainCanvas.keyPressed[constants12[19]] ? 1 : 0) && isNegative(slot -= constants12[7]))
        slot = (Texts.slotLabels.length - constants12[7]);
      if (isTrue(MainCanvas.keyPressed[constants12[26]] ? 1 : 0) && isGreater(slot += constants12[7], Texts.slotLabels.length - constants12[7]))
        slot = constants12[0];
      this.leftTarget = null;
    }
    if (isEqual(cursorRow, constants12[3]))
    {
      // Bounds come from optionLabels[entry 0], while paint reads optionLabels[slot], so every
      // slot's list must be at least as long as that first one.
      if (isTrue(MainCanvas.keyPressed[constants12[19]] ? 1 : 0) && isNegative(cursorCol -= constants12[7]))
        cursorCol = (Texts.optionLabels[constants12[0]].length - constants12[7]);
      if (isTrue(MainCanvas.keyPressed[constants12[26]] ? 1 : 0) && isGreater(cursorCol += constants12[7], Texts.optionLabels[constants12[0]].length - constants12[7]))
        cursorCol = constants12[0];
      this.leftTarget = null;
    }
    // A pointer press inside the window area below entry [28] returns focus to the name box.
    if (isTrue(MainCanvas.pointerPressed ? 1 : 0) && isTrue(MainCanvas.isPointerIn(WindowLayout.left + constants12[27], WindowLayout.top + constants12[28], WindowLayout.width - constants12[27], Screen.bottomEdge) ? 1 : 0))
      cursorRow = constants12[0];
    // The base class runs after leftTarget is updated, so it sees the target for the current row.
    super.updateMenuKeys();

    MainCanvas.clearKeys();
    MainCanvas.clearPointer();
  }

  /**
   * Advances WindowLayout.tickerOffset, wrapping to entry [8] once it passes screenWidth times
   * entry [20] plus entry [8]. On touch screens at least entry [21] wide, it pins the three
   * command targets near the bottom edge, then activates both row buttons.
   */
  public final void onHide()
  {
    if (isGreater(WindowLayout.tickerOffset += constants12[7], MainCanvas.screenWidth * constants12[20] + constants12[8]))
      WindowLayout.tickerOffset = constants12[8];

    if (isTrue(MainCanvas.touchScreen ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, constants12[21]))
    {
      // Each target is checked because updateMenuKeys sets leftTarget to null on the slot and
      // option rows.
      if (isNotNull(this.downTarget))
      {
        this.downTarget.x = (MainCanvas.screenWidth / constants12[3] - constants12[22]);
        this.downTarget.y = (MainCanvas.screenHeight - constants12[12]);
      }
      if (isNotNull(this.rightTarget))
      {
        this.rightTarget.x = (MainCanvas.screenWidth / constants12[3] - constants12[23]);
        this.rightTarget.y = (MainCanvas.screenHeight - constants12[12]);
      }
      if (isNotNull(this.leftTarget))
      {
        this.leftTarget.x = (MainCanvas.screenWidth / constants12[3] + constants12[24]);
        this.leftTarget.y = (MainCanvas.screenHeight - constants12[12]);
      }
    }
    if (isNotNull(this.nameInput))
      this.nameInput.activate();
    if (isNotNull(this.passwordInput))
      this.passwordInput.activate();
  }

  public final void onCommand(int command, Object data)
  {
    switch (command)
    {
    // Sends the name box text, the slot and the sprite index at spriteGrid[slot][cursorCol];
    // nothing here changes the screen afterwards.
    case 8000:
      RequestSender.getInstance().createCharacter(panel.getText(), slot, spriteGrid[slot][cursorCol]);
      break;
    // Goes back to MainCanvas.returnScreen when the character select screen is already active, and
    // otherwise shows that screen.
    case 8001:
      if (isTrue(CharSelectScreen.getInstance().active ? 1 : 0))
        MainCanvas.returnScreen.show();
      else
        CharSelectScreen.getInstance().show();
      break;
    // mode and cursorRow were just set from the same entry, so the test holds and each command
    // focuses the slot row and steps slot back, wrapping to the end of slotLabels.
    case 8002:
      this.mode = constants12[7];
      cursorRow = constants12[7];
      if (isEqual(this.mode, cursorRow) && isNegative(slot -= constants12[7]))
        slot = (Texts.slotLabels.length - constants12[7]);
      break;
    case 8003:
      // Same pattern as above: focuses the option row and steps cursorCol forward, wrapping to
      // entry [0] past the end of optionLabels[entry 0].
      this.mode = constants12[3];
      cursorRow = constants12[3];
      if (isEqual(this.mode, cursorRow) && isGreater(cursorCol += constants12[7], Texts.optionLabels[constants12[0]].length - constants12[7]))
        cursorCol = constants12[0];
      break;
    }
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isEqual(int value, int other)
  {
    return value == other;
  }

  private static boolean isPositive(int value)
  {
    return value > 0;
  }

  // Fills the constant table used throughout this screen.
  private static void fillConstants()
  {
    // Entries 29 to 33 and 35 to 39 are read only by paint, and entries 40 to 46 only by
    // cinitclone to build the sprite lookups.
    constants12 = new int[47];
    constants12[0] = (0x41 ^ 0x68 ^ (0x60 ^ 0x47)) & (32 + 46 - -16 + 65 ^ 73 + 95 - 65 + 42 ^ -" ".length());
    constants12[1] = "   ".length() + (5 ^ 0x60) - -(0x72 ^ 0x64) + "  ".length();
    constants12[2] = 0xe5 ^ 0x9d;
    constants12[3] = "  ".length();
    constants12[4] = (0xeb ^ 0xc2) + (0x4a ^ 5) - (0x7c ^ 0x1e) + (28 + 20 - 28 + 128);
    constants12[5] = 90 + 138 - 64 + 26;
    constants12[6] = 142 + 190 - 189 + 77;
    constants12[7] = " ".length();
    constants12[8] = 151 + 153 - 72 + 20 ^ 110 + 5 - 29 + 66;
    constants12[9] = 0x67 ^ 0x37 ^ (0x61 ^ 0x1c);
    constants12[10] = 0xa3 ^ 0x9d;
    constants12[11] = 0x1d ^ 0x56 ^ (0xef ^ 0x98);
    constants12[12] = 0x20 ^ 0x5b ^ (0x1c ^ 0x7d);
    constants12[13] = -(~0x111c & 0x711e) & (~0xe & 0x7f4f);
    constants12[14] = ~0x40a4 & 0x5fe5;
    constants12[15] = -(0x6c ^ 0x59) & (~1 & 0x1f77);
    constants12[16] = 0xd ^ 0x4b ^ (0x83 ^ 0x9c) & ~(0x21 ^ 0x3e);
    constants12[17] = 0x8a ^ 0x94;
    constants12[18] = ~0x6028 & 0x7f6b;
    constants12[19] = 127 + 107 - 115 + 48 ^ 37 + 29 - -87 + 10;
    constants12[20] = "   ".length();
    constants12[21] = -(~0xc01 & 0x3c37) & (~0xa02 & 0x3b77);
    constants12[22] = 65 + 149 - 69 + 15;
    constants12[23] = 0xb6 ^ 0x95;
    constants12[24] = 0x35 ^ 0x6d;
    constants12[25] = 11 + 106 - 46 + 92 ^ 38 + 162 - 189 + 160;
    constants12[26] = 0xb9 ^ 0xbf;
    constants12[27] = 0x5a ^ 0x5f;
    constants12[28] = 0xf ^ 0x4e;
    constants12[29] = 0x56 ^ 0x7e;
    constants12[30] = 0x7c ^ 0x68;
    constants12[31] = 0x56 ^ 0x64;
    constants12[32] = -(0x4c ^ 0x49);
    constants12[33] = -(~0x2216 & 0x3a37) & (~0x4400 & 0x5ffd);
    constants12[34] = 0x2d ^ 0x55 ^ (0x3c ^ 0x4e);
    constants12[35] = 0x6b ^ 0x41 ^ (0x7e ^ 0x53);
    constants12[36] = 0 ^ 0x6f ^ (0x4a ^ 0x69);
    constants12[37] = 66 + 130 - 84 + 52 ^ 24 + 68 - 8 + 87;
    constants12[38] = 0xc ^ 0x66 ^ (0x25 ^ 0x1a);
    constants12[39] = 0x6b ^ 3 ^ (0x36 ^ 0x1c);
    constants12[40] = 153 + 39 - 160 + 125 ^ 83 + 92 - 56 + 31;
    constants12[41] = 0xe ^ 0x15;
    constants12[42] = 72 + 33 - 19 + 104 ^ 151 + 47 - 151 + 115;
    constants12[43] = 15 + 158 - 0 + 9 ^ 25 + 119 - 86 + 103;
    constants12[44] = "   ".length() ^ (6 ^ 0x1d);
    constants12[45] = 0x17 ^ 0x71 ^ 104 + 8 - 21 + 36;
    constants12[46] = 0x6e ^ 0x28 ^ (0xcf ^ 0x80);
  }

  /**
   * Draws the background and window, three stacked sprites chosen by slot and cursorCol, the slot
   * and option rows (as touch buttons or as framed text), and then the name box and base-class
   * overlays. Any exception is printed and the rest of the frame is skipped, so a bad lookup index
   * shows up as a log line.
   */
  public final void paint(DrawContext graphics)
  {
    try
    {
      MainCanvas.paintBackground(graphics);
      BoxPainter.drawBackground(WindowLayout.left, WindowLayout.top, WindowLayout.width, WindowLayout.height, graphics);
      // Row spacing uses the same screen-width test as the constructor.
      int rowGap = constants12[29];
      if (isEqual(MainCanvas.screenWidth, constants12[1]))
        rowGap = constants12[30];

      // All three values must be valid indices into WindowLayout.sprites.
      int spriteIndex = spriteGrid[slot][cursorCol];
      int idSpriteIndex = spriteIds[slot];
      int classSpriteIndex = classIds[slot];
      Sprite gridSprite = WindowLayout.sprites[spriteIndex];
      Sprite idSprite = WindowLayout.sprites[idSpriteIndex];
      Sprite classSprite = WindowLayout.sprites[classSpriteIndex];
      int centerX = MainCanvas.screenWidth / constants12[3];
      int spriteY = WindowLayout.top + constants12[31];
      // Each of the three draws reads AnimationData.frameOffsets[entry 0][n]. Element [entry 0]
      // picks the frame, element [entry 7] is added to x and element [entry 3] is subtracted from
      // y, and then the frame's own offsetX and offsetY are added.
      ImageDrawer.drawImage(graphics, gridSprite.frames[AnimationData.frameOffsets[constants12[0]][constants12[0]][constants12[0]]].imageId, centerX + AnimationData.frameOffsets[constants12[0]][constants12[0]][constants12[7]] + gridSprite.frames[AnimationData.frameOffsets[constants12[0]][constants12[0]][constants12[0]]].offsetX, spriteY - AnimationData.frameOffsets[constants12[0]][constants12[0]][constants12[3]] + gridSprite.frames[AnimationData.frameOffsets[constants12[0]][constants12[0]][constants12[0]]].offsetY, constants12[0], constants12[0]);

      ImageDrawer.drawImage(graphics, idSprite.frames[AnimationData.frameOffsets[constants12[0]][constants12[7]][constants12[0]]].imageId, centerX + AnimationData.frameOffsets[constants12[0]][constants12[7]][constants12[7]] + idSprite.frames[AnimationData.frameOffsets[constants12[0]][constants12[7]][constants12[0]]].offsetX, spriteY - AnimationData.frameOffsets[constants12[0]][constants12[7]][constants12[3]] + idSprite.frames[AnimationData.frameOffsets[constants12[0]][constants12[7]][constants12[0]]].offsetY, constants12[0], constants12[0]);

      ImageDrawer.drawImage(graphics, classSprite.frames[AnimationData.frameOffsets[constants12[0]][constants12[3]][constants12[0]]].imageId, centerX + AnimationData.frameOffsets[constants12[0]][constants12[3]][constants12[7]] + classSprite.frames[AnimationData.frameOffsets[constants12[0]][constants12[3]][constants12[0]]].offsetX, spriteY - AnimationData.frameOffsets[constants12[0]][constants12[3]][constants12[3]] + classSprite.frames[AnimationData.frameOffsets[constants12[0]][constants12[3]][constants12[0]]].offsetY, constants12[0], constants12[0]);

      // Without a touch screen, only the focused row gets a pair of markers.
      if (isZero(MainCanvas.touchScreen ? 1 : 0))
      {
        int row = constants12[0];
        while (isLess(row, Texts.rowLabels.length))
        {
          // Blinking markers on both sides of the selected row
          if (isEqual(cursorRow, row))
          {
            // Rows after the first are moved by entry [32].
            int shift = isPositive(row) ? constants12[32] : constants12[0];
            int markX = constants12[33];
            int markBaseX = WindowLayout.left + constants12[34];
            int markShift;
            // While tickCount modulo entry [35] is above entry [20], the markers shift by entry
            // [7], which makes them pulse. The left marker moves right and the right marker moves
            // left, so they mirror each other.
            if (isGreater(MainCanvas.tickCount % constants12[35], constants12[20]))
              markShift = constants12[7];
            else
              markShift = constants12[0];
            ImageDrawer.drawImage(graphics, markX, markBaseX + markShift, WindowLayout.top + constants12[36] + row * rowGap + shift, constants12[3], Layout.defaultAnchor);
            int markX2 = constants12[33];
            int endX = WindowLayout.left + WindowLayout.width - constants12[37];
            int endShift;
            if (isGreater(MainCanvas.tickCount % constants12[35], constants12[20]))
              endShift = constants12[7];
            else
              endShift = constants12[0];
            ImageDrawer.drawImage(graphics, markX2, endX - endShift, WindowLayout.top + constants12[36] + row * rowGap + shift, constants12[0], Layout.defaultAnchor);
          }

          row++;
        }
      }

      if (isTrue(MainCanvas.touchScreen ? 1 : 0))
      {
        this.passwordInput.label = Texts.slotLabels[slot];
        this.passwordInput.draw(graphics);
        this.nameInput.label = Texts.optionLabels[slot][cursorCol];
        this.nameInput.draw(graphics);
      }
      else
      {
        // The frame is drawn, then filled with the highlight colour when focused, then drawn again
        // so the outline stays on top of the fill.
        BoxPainter.drawFrame(this.passwordInput.x, this.passwordInput.y, this.passwordInput.width, this.passwordInput.bottomEdge, graphics);

        if (isEqual(cursorRow, constants12[7]))
        {
          graphics.setColor(BoxPainter.highlightColor);
          graphics.fillRect(this.passwordInput.x, this.passwordInput.y, this.passwordInput.width, this.passwordInput.bottomEdge);

          BoxPainter.drawFrame(this.passwordInput.x, this.passwordInput.y, this.passwordInput.width, this.passwordInput.bottomEdge, graphics);
        }

        BoxPainter.drawFrame(this.nameInput.x, this.nameInput.y, this.nameInput.width, this.nameInput.bottomEdge, graphics);

        if (isEqual(cursorRow, constants12[3]))
        {
          graphics.setColor(BoxPainter.highlightColor);
          graphics.fillRect(this.nameInput.x, this.nameInput.y, this.nameInput.width, this.nameInput.bottomEdge);

          BoxPainter.drawFrame(this.nameInput.x, this.nameInput.y, this.nameInput.width, this.nameInput.bottomEdge, graphics);
        }

        // The slot label sits one rowGap down and the option label sits rowGap shifted left by
        // entry [7].
        Fonts.normal.drawString(graphics, Texts.slotLabels[slot], WindowLayout.left + constants12[38], WindowLayout.top + constants12[39] + rowGap, constants12[3]);

        Fonts.normal.drawString(graphics, Texts.optionLabels[slot][cursorCol], WindowLayout.left + constants12[38], WindowLayout.top + constants12[39] + (rowGap << constants12[7]), constants12[3]);
      }

      // The name box is placed again on every frame, so it follows the current window and its own
      // width.
      panel.x = (WindowLayout.left + WindowLayout.width / constants12[3] - panel.width / constants12[3]);
      panel.y = (WindowLayout.top + constants12[10]);
      panel.caption = Texts.nameCaption;
      panel.paint(graphics);
      super.paint(graphics);
      // Resets the drawing colour to entry [0] after everything else has been drawn.
      graphics.setColor(constants12[0]);
    }
    catch (Exception exception)
    {
      System.out.println("CreateCharScr.paint(): 0");
      exception.printStackTrace();
    }
  }

  private static boolean isLess(int value, int other)
  {
    return value < other;
  }

  /**
   * Nulls the lookups, constants12 and instance, and zeroes the cursor state. cinitclone must run
   * again before a screen is built or painted, because both read constants12.
   */
  public static void clears()
  {
    cursorRow = 0;
    spriteIds = null;
    cursorCol = 0;
    spriteGrid = null;
    panel = null;
    slot = 0;
    classIds = null;
    constants12 = null;
    instance = null;
  }

  /**
   * Registers the class with id 92, then builds the tables before any instance can exist.
   */
  static
  {
    Static.regClass(92);

    cinitclone();
  }
}
