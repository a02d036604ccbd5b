/*
 * Runs a screen where the user picks a row (rowIndex) and a cell (colIndex) of static part tables,
 * previews the matching sprites, and sends the choice to Service.createCharacter on confirm.
 * refreshButtons turns key and pointer input into changes of selectedSlot, rowIndex and colIndex.
 * onMessage1 handles button events, and paint reads the same static indices to draw sprites,
 * labels and highlights. All selection state is static and the screen is used as one instance
 * returned by initConstants(). cinitclone must fill constants and the lookup tables before the
 * constructor or paint run.
 */
package game;

public final class CreateCharScreen extends BaseScreen
  implements ButtonListener
{

  private Button leftButton;
  private Button rightButton;
  /**
   * Focused menu row: 0 gives focus to the avatar control, constants[7] to the row that changes
   * rowIndex, constants[3] to the row that changes colIndex.
   */
  private static int selectedSlot = 0;
  /**
   * Row into slotTable, typeIndices, spacingTable and Texts.genderNames; it wraps within
   * Texts.genderNames.length, so the tables need at least that many rows.
   */
  private static int rowIndex;
  /**
   * Column into slotTable[rowIndex] and Texts.styleNames[rowIndex]; it wraps within
   * Texts.styleNames[constants[0]].length, so every row of both must be at least that long.
   */
  private static int colIndex;
  private static AvatarView avatar;
  /**
   * Field initializers run after the static block, so constants is already filled here.
   */
  private int mode = constants[0];

  // Encoded integer constants, filled in by fillConstants().
  private static int[] constants;

  private static CreateCharScreen instance = null;
  /**
   * Part ids by [rowIndex][colIndex], two rows of four, built in cinitclone.
   */
  private static int[][] slotTable;
  private static int[] typeIndices;
  private static int[] spacingTable;

  public final void onMessage1(int event, Object obj)
  {
    switch (event) {
    default:
      break;
    case 8000:
      // Sends the avatar frame, the chosen row and the part id at the current cell.
      Service.getInstance().createCharacter(avatar.getFrame(), rowIndex, slotTable[rowIndex][colIndex]);
      break;
    case 8001:
      // Back goes to the main screen only when the select screen reports characters; otherwise it
      // reopens the select screen.
      if (SelectCharScreen.getInstance().hasCharacters) GameCanvas.mainScreen.show();
      else SelectCharScreen.getInstance().show();
      break;
    case 8002:
      // mode and selectedSlot get the same value, so the test below always passes and rowIndex
      // steps back one; with two genders, 0 becomes -1 and wraps to 1.
      this.mode = constants[7];
      selectedSlot = constants[7];
      if (this.mode == selectedSlot) {
        rowIndex -= constants[7];
        if (rowIndex < 0) rowIndex = (Texts.genderNames.length - constants[7]);
      }
      break;
    case 8003:
      // Same pattern, but colIndex steps forward and wraps past the last style index back to
      // constants[0].
      this.mode = constants[3];
      selectedSlot = constants[3];
      if ((this.mode == selectedSlot) && (
        (colIndex += constants[7]) > Texts.styleNames[constants[0]].length - constants[7])) colIndex = constants[0];
    }
  }

  public final void refreshButtons()
  {
    // Key index constants[3] moves focus back and key constants[25] moves it forward through
    // Texts.menuItems, both wrapping; with three items, slot 0 moving back becomes 2.
    if ((GameCanvas.keyPressed[constants[3]]) && ((selectedSlot -= constants[7]) < 0)) selectedSlot = (Texts.menuItems.length - constants[7]);
    if ((GameCanvas.keyPressed[constants[25]]) && ((selectedSlot += constants[7]) >= Texts.menuItems.length)) selectedSlot = constants[0];
    // Focus on the first row hands input to the avatar control and resets it.
    if (selectedSlot == 0) {
      this.activeButton = avatar.control;
      avatar.reset();
    }
    if (selectedSlot == constants[7]) {
      // On the row-changing slot, keys constants[19] and constants[26] cycle rowIndex with
      // wrap-around, and no button stays active while a text row has focus.
      if ((GameCanvas.keyPressed[constants[19]]) && ((rowIndex -= constants[7]) < 0)) rowIndex = (Texts.genderNames.length - constants[7]);
      if ((GameCanvas.keyPressed[constants[26]]) && ((rowIndex += constants[7]) > Texts.genderNames.length - constants[7])) rowIndex = constants[0];
      
      this.activeButton = null;
    }
    if (selectedSlot == constants[3]) {
      if ((GameCanvas.keyPressed[constants[19]]) && ((colIndex -= constants[7]) < 0)) colIndex = (Texts.styleNames[constants[0]].length - constants[7]);
      if ((GameCanvas.keyPressed[constants[26]]) && ((colIndex += constants[7]) > Texts.styleNames[constants[0]].length - constants[7])) colIndex = constants[0];
      this.activeButton = null;
    }
    // A tap inside the strip at the panel top, inset by constants[27] and constants[28] and
    // BaseScreen.originX tall, returns focus to the first row.
    if ((GameCanvas.pointerPressed) && (GameCanvas.isPointerInside(Panel.x + constants[27], Panel.y + constants[28], Panel.width - constants[27], BaseScreen.originX))) {
      selectedSlot = constants[0];
    }
    super.refreshButtons();
    
    // Keys and pointer are cleared after handling, so one press acts only once.
    GameCanvas.clearKeys();
    GameCanvas.clearPointer();
  }

  public final void paint(GameGraphics g) {
    try
    {
      GameCanvas.paintBackground(g);
      BoxPainter.drawPanel(Panel.x, Panel.y, Panel.width, Panel.height, g);
      // Row spacing switches to constants[30] on the width-constants[1] layout that the
      // constructor sets up.
      int spacing = constants[29];
      if (GameCanvas.screenWidth == constants[1])
        spacing = constants[30];
      // Three sprite sets come from the current row and cell: the slotTable part, plus the per-row
      // entries of typeIndices and spacingTable.
      int idIndex = slotTable[rowIndex][colIndex];
      int typeIndex = typeIndices[rowIndex];
      int enemyIndex = spacingTable[rowIndex];
      PartSprite tileSet = Panel.partSprites[idIndex];
      PartSprite typeSet = Panel.partSprites[typeIndex];
      PartSprite enemySet = Panel.partSprites[enemyIndex];
      int centerX = GameCanvas.screenWidth / constants[3];
      int baseY = Panel.y + constants[31];
      // For each part k, GameData.frameTable[constants[0]][k] gives the frame index at
      // [constants[0]], an x offset from screen centre at [constants[7]] and a lift above baseY at
      // [constants[3]]; the frame's own offsets are then added.
      Drawing.drawImage(g, tileSet.frames[GameData.frameTable[constants[0]][constants[0]][constants[0]]].imageId, tileSet.frames[GameData.frameTable[constants[0]][constants[0]][constants[0]]].offsetX + (centerX + GameData.frameTable[constants[0]][constants[0]][constants[7]]), baseY - GameData.frameTable[constants[0]][constants[0]][constants[3]] + tileSet.frames[GameData.frameTable[constants[0]][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
      Drawing.drawImage(g, typeSet.frames[GameData.frameTable[constants[0]][constants[7]][constants[0]]].imageId, typeSet.frames[GameData.frameTable[constants[0]][constants[7]][constants[0]]].offsetX + (centerX + GameData.frameTable[constants[0]][constants[7]][constants[7]]), baseY - GameData.frameTable[constants[0]][constants[7]][constants[3]] + typeSet.frames[GameData.frameTable[constants[0]][constants[7]][constants[0]]].offsetY, constants[0], constants[0]);
      Drawing.drawImage(g, enemySet.frames[GameData.frameTable[constants[0]][constants[3]][constants[0]]].imageId, enemySet.frames[GameData.frameTable[constants[0]][constants[3]][constants[0]]].offsetX + (centerX + GameData.frameTable[constants[0]][constants[3]][constants[7]]), baseY - GameData.frameTable[constants[0]][constants[3]][constants[3]] + enemySet.frames[GameData.frameTable[constants[0]][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);

      // Blinking arrows on both sides of the selected row (key mode only).
      if (!GameCanvas.touchScreen)
        for (int i = constants[0]; i < Texts.menuItems.length; i++) {
          if (selectedSlot == i) {
            // Arrows shift by constants[7] pixels for part of each constants[35]-tick cycle, so
            // they pulse; rows after the first move by constants[32].
            Drawing.drawImage(g, constants[33], Panel.x + constants[34] + (GameCanvas.tick % constants[35] > constants[20] ? constants[7] : constants[0]), Panel.y + constants[36] + i * spacing + (
              i > 0 ? constants[32] : constants[0]), constants[3], Images.arrow);
            Drawing.drawImage(g, constants[33], Panel.x + Panel.width - constants[37] - (GameCanvas.tick % constants[35] > constants[20] ? constants[7] : constants[0]), Panel.y + constants[36] + i * spacing + (
              i > 0 ? constants[32] : constants[0]), constants[0], Images.arrow);
          }
        }

      if (GameCanvas.touchScreen) {
        // Touch layouts show the selected names as button captions; key layouts draw boxes and
        // text directly, filling the focused box with the highlight color.
        this.rightButton.text = Texts.genderNames[rowIndex];
        this.rightButton.draw(g);
        this.leftButton.text = Texts.styleNames[rowIndex][colIndex];
        this.leftButton.draw(g);
      } else {
        BoxPainter.drawBox(this.rightButton.posX, this.rightButton.posY, this.rightButton.width, this.rightButton.height, g);
        if (selectedSlot == constants[7]) {
          g.setColor(BoxPainter.highlightColor);
          g.fillRect(this.rightButton.posX, this.rightButton.posY, this.rightButton.width, this.rightButton.height);
          BoxPainter.drawBox(this.rightButton.posX, this.rightButton.posY, this.rightButton.width, this.rightButton.height, g);
        }

        BoxPainter.drawBox(this.leftButton.posX, this.leftButton.posY, this.leftButton.width, this.leftButton.height, g);
        if (selectedSlot == constants[3]) {
          g.setColor(BoxPainter.highlightColor);
          g.fillRect(this.leftButton.posX, this.leftButton.posY, this.leftButton.width, this.leftButton.height);
          BoxPainter.drawBox(this.leftButton.posX, this.leftButton.posY, this.leftButton.width, this.leftButton.height, g);
        }

        FontRenderer.normalFont.drawString(g, Texts.genderNames[rowIndex], Panel.x + constants[38], Panel.y + constants[39] + spacing, constants[3]);
        // The style line sits below the gender line, at spacing shifted left by constants[7].
        FontRenderer.normalFont.drawString(g, Texts.styleNames[rowIndex][colIndex], Panel.x + constants[38], Panel.y + constants[39] + (spacing << constants[7]), constants[3]);
      }

      // Centres the avatar by subtracting half its height from the panel's middle x, the same
      // formula the constructor uses.
      avatar.x = (Panel.x + Panel.width / constants[3] - avatar.height / constants[3]);
      avatar.y = (Panel.y + constants[10]);
      avatar.drawParts = Texts.nameLabel;
      avatar.paint(g);

      super.paint(g);
      g.setColor(constants[0]);

      // Any failure while painting is printed, and the rest of the frame is skipped.
      return; } catch (Exception ex) {
      System.out.println("CreateCharScr.paint(): 0");
      ex.printStackTrace();
    }
  }

  public final void onSelect(int index)
  {
    avatar.selectIndex(index);
  }

  public final void onClose()
  {
    // Panel.counter advances on each call and restarts at constants[8] once it passes screenWidth
    // * constants[20] + constants[8].
    if ((Panel.counter += constants[7]) > GameCanvas.screenWidth * constants[20] + constants[8]) {
      Panel.counter = constants[8];
    }

    // On touch screens at least constants[21] wide, the create, back and active buttons sit in a
    // row constants[12] above the bottom edge, offset from the horizontal centre.
    if ((GameCanvas.touchScreen) && (GameCanvas.screenWidth >= constants[21])) {
      if (this.slotG != null) {
        this.slotG.posX = (GameCanvas.screenWidth / constants[3] - constants[22]);
        this.slotG.posY = (GameCanvas.screenHeight - constants[12]);
      }
      if (this.slotC != null) {
        this.slotC.posX = (GameCanvas.screenWidth / constants[3] - constants[23]);
        this.slotC.posY = (GameCanvas.screenHeight - constants[12]);
      }
      if (this.activeButton != null) {
        this.activeButton.posX = (GameCanvas.screenWidth / constants[3] + constants[24]);
        this.activeButton.posY = (GameCanvas.screenHeight - constants[12]);
      }
    }

    if (this.leftButton != null) {
      this.leftButton.activate();
    }
    if (this.rightButton != null) {
      this.rightButton.activate();
    }
  }

  public final void show()
  {
    // The start cell comes from the frame tick; for example, tick 7 with constants[3] of 2 gives
    // rowIndex 1. colIndex stays below constants[19], which must not exceed a slotTable row
    // length.
    rowIndex = GameCanvas.tick % constants[3];
    colIndex = GameCanvas.tick % constants[19];
    super.show();
  }

  public CreateCharScreen()
  {
    // Width constants[1] gets a panel pinned to the top; other widths get a panel centred on
    // screen.
    if (GameCanvas.screenWidth == constants[1]) {
      Panel.setSize(constants[1], constants[2]);
      Panel.x = ((GameCanvas.screenWidth - constants[1]) / constants[3]);
      Panel.y = constants[0];
    }
    else {
      Panel.setSize(constants[4], constants[5]);
      Panel.x = ((GameCanvas.screenWidth - constants[4]) / constants[3]);
      Panel.y = ((GameCanvas.screenHeight - constants[6]) / constants[3]);
    }

    rowIndex = constants[7];

    // avatar is static, so each construction replaces the shared one.
    avatar = new AvatarView();
    avatar.parts = Texts.nameLabel;
    avatar.height = constants[8];
    avatar.x = (Panel.x + constants[9]);
    avatar.x = (Panel.x + Panel.width / constants[3] - avatar.height / constants[3]);
    avatar.y = (Panel.y + constants[10]);
    if (GameCanvas.screenWidth == constants[1]) {
      avatar.height = constants[11];
    }
    avatar.kind = constants[12];
    avatar.visible = (constants[7] != 0);
    avatar.setFrame(constants[0]);

    rowIndex = constants[7];
    colIndex = constants[0];

    this.slotC = new Button(Texts.createText, this, constants[13], null);
    this.slotG = new Button(Texts.backText, this, constants[14], null);
    // Both option buttons are centred on the panel, constants[16] below its top plus a per-button
    // offset.
    this.rightButton = new Button("", this, constants[15], Panel.x + Panel.width / constants[3] - BaseScreen.itemWidth / constants[3], Panel.y + constants[16] + constants[17]);
    this.leftButton = new Button("", this, constants[18], Panel.x + Panel.width / constants[3] - BaseScreen.itemWidth / constants[3], Panel.y + constants[16] + constants[16]);
    this.activeButton = avatar.control;
  }

  /**
   * Returns the single screen, building it on the first call; after clears() the next call builds
   * a new one, which needs cinitclone to have run again.
   */
  public static CreateCharScreen initConstants() {
    if (instance == null) instance = new CreateCharScreen();
    return instance;
  }

  public static void clears() {
    selectedSlot = 0;
    typeIndices = null;
    colIndex = 0;
    slotTable = null;
    avatar = null;
    rowIndex = 0;
    spacingTable = null;
    // With constants cleared, cinitclone must run before the screen is built or painted again.
    constants = null;
    instance = null;
  }

  static
  {
    // Passes 92 to Static.regClass, then fills constants and tables.
    Static.regClass(92);
    cinitclone();
  }

  public static void cinitclone()
  {
    fillConstants();
    // The tables are built from constants, so fillConstants must run first; rowIndex selects one
    // of their two rows.
    slotTable = new int[][] { { constants[40], constants[12], constants[41], constants[42] }, { constants[3], constants[43], constants[44], constants[45] } };

    typeIndices = new int[] { constants[46], constants[0] };
    spacingTable = new int[] { constants[34], constants[7] };
  }

  private static void fillConstants()
  {
    // Forty-seven entries, used across the class as key indices, layout offsets, sizes, button
    // ids, image ids and table contents.
    constants = new int[47];
    constants[0] = (0x41 ^ 0x68 ^ (0x60 ^ 0x47)) & (32 + 46 - -16 + 65 ^ 73 + 95 - 65 + 42 ^ -" ".length());
    constants[1] = "   ".length() + (5 ^ 0x60) - -(0x72 ^ 0x64) + "  ".length();
    constants[2] = 0xe5 ^ 0x9d;
    constants[3] = "  ".length();
    constants[4] = (0xeb ^ 0xc2) + (0x4a ^ 5) - (0x7c ^ 0x1e) + (28 + 20 - 28 + 128);
    constants[5] = 90 + 138 - 64 + 26;
    constants[6] = 142 + 190 - 189 + 77;
    constants[7] = " ".length();
    constants[8] = 151 + 153 - 72 + 20 ^ 110 + 5 - 29 + 66;
    constants[9] = 0x67 ^ 0x37 ^ (0x61 ^ 0x1c);
    constants[10] = 0xa3 ^ 0x9d;
    constants[11] = 0x1d ^ 0x56 ^ (0xef ^ 0x98);
    constants[12] = 0x20 ^ 0x5b ^ (0x1c ^ 0x7d);
    constants[13] = -(~0x111c & 0x711e) & (~0xe & 0x7f4f);
    constants[14] = ~0x40a4 & 0x5fe5;
    constants[15] = -(0x6c ^ 0x59) & (~1 & 0x1f77);
    constants[16] = 0xd ^ 0x4b ^ (0x83 ^ 0x9c) & ~(0x21 ^ 0x3e);
    constants[17] = 0x8a ^ 0x94;
    constants[18] = ~0x6028 & 0x7f6b;
    constants[19] = 127 + 107 - 115 + 48 ^ 37 + 29 - -87 + 10;
    constants[20] = "   ".length();
    constants[21] = -(~0xc01 & 0x3c37) & (~0xa02 & 0x3b77);
    constants[22] = 65 + 149 - 69 + 15;
    constants[23] = 0xb6 ^ 0x95;
    constants[24] = 0x35 ^ 0x6d;
    constants[25] = 11 + 106 - 46 + 92 ^ 38 + 162 - 189 + 160;
    constants[26] = 0xb9 ^ 0xbf;
    constants[27] = 0x5a ^ 0x5f;
    constants[28] = 0xf ^ 0x4e;
    constants[29] = 0x56 ^ 0x7e;
    constants[30] = 0x7c ^ 0x68;
    constants[31] = 0x56 ^ 0x64;
    constants[32] = -(0x4c ^ 0x49);
    constants[33] = -(~0x2216 & 0x3a37) & (~0x4400 & 0x5ffd);
    constants[34] = 0x2d ^ 0x55 ^ (0x3c ^ 0x4e);
    constants[35] = 0x6b ^ 0x41 ^ (0x7e ^ 0x53);
    constants[36] = 0 ^ 0x6f ^ (0x4a ^ 0x69);
    constants[37] = 66 + 130 - 84 + 52 ^ 24 + 68 - 8 + 87;
    constants[38] = 0xc ^ 0x66 ^ (0x25 ^ 0x1a);
    constants[39] = 0x6b ^ 3 ^ (0x36 ^ 0x1c);
    constants[40] = 153 + 39 - 160 + 125 ^ 83 + 92 - 56 + 31;
    constants[41] = 0xe ^ 0x15;
    constants[42] = 72 + 33 - 19 + 104 ^ 151 + 47 - 151 + 115;
    constants[43] = 15 + 158 - 0 + 9 ^ 25 + 119 - 86 + 103;
    constants[44] = "   ".length() ^ (6 ^ 0x1d);
    constants[45] = 0x17 ^ 0x71 ^ 104 + 8 - 21 + 36;
    constants[46] = 0x6e ^ 0x28 ^ (0xcf ^ 0x80);
  }
}
