/*
 * Drives the character creation screen: a name input, a character-type row and a style row, with a
 * preview drawn from three character parts. One instance is shared through getInstance, but the
 * focused row, the type and the style live in static fields and keep their values between shows.
 * Each tick updateSlots reads keys and taps, and render then draws the panel, the preview and the
 * labels. onAction handles the button ids: create sends the name, type and part index to Service,
 * back leaves the screen, and the two label buttons step the type or the style on touch.
 * cinitclone builds the part tables after initConstants, and every method reads the constants
 * array.
 */
package game;

public final class CreateCharScr extends BaseScr implements ActionHandler {
    private static CreateCharScr instance = null;
    private Button nameField;
    private Button nameBox;
    /**
     * Row last picked by touch in onAction; starts at constants[0].
     */
    private int rowAnchor = constants[0];
    /**
     * The name input; static so onKey, updateSlots and render can all reach it.
     */
    private static TextInput charView;
    /**
     * Focused row: constants[0] is the name input, 1 the type row and 2 the style row, matching
     * the constants[7] and constants[3] tests below.
     */
    private static int selectedIndex = 0;
    /**
     * Chosen character type; first index into cellMap, frameIndices, widthTable and
     * Texts.typeNames.
     */
    private static int columnIndex = 0;
    private static int[] constants;
    /**
     * Per type, the GameData.charParts index of the second preview part.
     */
    private static int[] frameIndices;
    /**
     * Chosen style within the type; second index into cellMap and Texts.styleNames.
     */
    private static int rowIndex = 0;
    /**
     * [type][style] gives the charParts index of the first preview part; createChar also receives
     * it.
     */
    private static int[][] cellMap;
    /**
     * Per type, the charParts index of the third preview part.
     */
    private static int[] widthTable;

    static {
        Static.regClass(92);
        cinitclone();
    }

    public final void show() {
        // Seeds the type from the tick modulo 2, giving 0 or 1, and the style modulo
        // constants[19], the length of each cellMap row, so both stay in range.
        columnIndex = GameCanvas.gameTick % constants[3];
        rowIndex = GameCanvas.gameTick % constants[19];
        super.show();
    }

    public final void onKey(int keyCode) {
        // Every key goes to the name input, whichever row has focus.
        charView.keyPressed(keyCode);
    }

    public final void updateSlots() {
        // The key flags at constants[3] and constants[25] move focus up and down with wraparound.
        // With three entries in createRows, going up from row 0 lands on row 2.
        if (GameCanvas.keyFlags[constants[3]]) {
            selectedIndex--;
            if (selectedIndex < 0) {
                selectedIndex = Texts.createRows.length - constants[7];
            }
        }
        if (GameCanvas.keyFlags[constants[25]]) {
            selectedIndex++;
            if (selectedIndex >= Texts.createRows.length) {
                selectedIndex = constants[0];
            }
        }
        // Only while the name row has focus is the input's action button the top item and the
        // input updated.
        if (selectedIndex == constants[0]) {
            topItem = charView.actionButton;
            charView.update();
        }
        if (selectedIndex == constants[7]) {
            // On the type row, the key flags at constants[19] and constants[26] step the type back
            // and forward, wrapping over typeNames. With two types, stepping back from 0 gives 1.
            if (GameCanvas.keyFlags[constants[19]]) {
                columnIndex--;
                if (columnIndex < 0) {
                    columnIndex = Texts.typeNames.length - constants[7];
                }
            }
            if (GameCanvas.keyFlags[constants[26]]) {
                columnIndex++;
                if (columnIndex > Texts.typeNames.length - constants[7]) {
                    columnIndex = constants[0];
                }
            }
            // The type and style rows have no top button.
            topItem = null;
        }
        if (selectedIndex == constants[3]) {
            if (GameCanvas.keyFlags[constants[19]]) {
                rowIndex--;
                if (rowIndex < 0) {
                    // The bound comes from styleNames[constants[0]] whatever the type, so every
                    // type's style list must be at least that long.
                    rowIndex = Texts.styleNames[constants[0]].length - constants[7];
                }
            }
            if (GameCanvas.keyFlags[constants[26]]) {
                rowIndex++;
                if (rowIndex > Texts.styleNames[constants[0]].length - constants[7]) {
                    rowIndex = constants[0];
                }
            }
            topItem = null;
        }
        // A tap in the strip near the top of the panel, inset by constants[27] and constants[28]
        // and BaseScr.slotX high, gives focus to the name input.
        if (GameCanvas.pointerClicked && GameCanvas.isPointerIn(GameData.popupX + constants[27], GameData.popupY + constants[28], GameData.popupWidth - constants[27], BaseScr.slotX)) {
            selectedIndex = constants[0];
        }
        // The base update runs first; clearing keys and the pointer afterwards makes each press
        // count for one tick only.
        super.updateSlots();
        GameCanvas.clearKeys();
        GameCanvas.clearPointer();
    }

    public final void onExit() {
        // Advances the shared effectTick by one and wraps it to constants[8] once it passes
        // screenWidth*3 + constants[8]. For example, a 240-wide screen wraps after 720 +
        // constants[8].
        GameData.effectTick += constants[7];
        if (GameData.effectTick > GameCanvas.screenWidth * constants[20] + constants[8]) {
            GameData.effectTick = constants[8];
        }
        // Only on touch screens at least constants[21] wide are the three buttons lined up along
        // the bottom edge, offset from the centre.
        if (GameCanvas.isTouch && GameCanvas.screenWidth >= constants[21]) {
            if (bottomItem != null) {
                bottomItem.posX = GameCanvas.screenWidth / constants[3] - constants[22];
                bottomItem.posY = GameCanvas.screenHeight - constants[12];
            }
            if (centerItem != null) {
                centerItem.posX = GameCanvas.screenWidth / constants[3] - constants[23];
                centerItem.posY = GameCanvas.screenHeight - constants[12];
            }
            if (topItem != null) {
                topItem.posX = GameCanvas.screenWidth / constants[3] + constants[24];
                topItem.posY = GameCanvas.screenHeight - constants[12];
            }
        }
        if (nameField != null) {
            nameField.commit();
        }
        if (nameBox != null) {
            nameBox.commit();
        }
    }

    public final void onAction(int id, Object data) {
        switch (id) {
            case 8000: {
                // Sends the typed name, the type index, and the part index for the chosen type and
                // style.
                Service.getInstance().createChar(charView.getText(), columnIndex, cellMap[columnIndex][rowIndex]);
                break;
            }
            case 8001: {
                // Back goes to the running game if the selection screen is flagged inGame,
                // otherwise to the selection screen.
                if (SelectCharScr.getInstance().inGame) {
                    GameCanvas.gameScr.show();
                    break;
                }
                SelectCharScr.getInstance().show();
                break;
            }
            case 8002: {
                // Tapping the type box gives focus to row 1 and steps the type back one, wrapping
                // to the last type.
                this.rowAnchor = constants[7];
                selectedIndex = constants[7];
                if (this.rowAnchor == selectedIndex && --columnIndex < 0) {
                    columnIndex = Texts.typeNames.length - constants[7];
                    break;
                }
                break;
            }
            case 8003: {
                // Tapping the style box gives focus to row 2 and steps the style forward one,
                // wrapping to constants[0] past the last style.
                this.rowAnchor = constants[3];
                selectedIndex = constants[3];
                if (this.rowAnchor == selectedIndex && ++rowIndex > Texts.styleNames[constants[0]].length - constants[7]) {
                    rowIndex = constants[0];
                    break;
                }
                break;
            }
        }
    }

    /**
     * Nulling instance makes the next getInstance build a fresh screen. cinitclone must run first,
     * because the field initializer and the constructor read constants.
     */
    public static void clears() {
        selectedIndex = 0;
        frameIndices = null;
        rowIndex = 0;
        cellMap = null;
        charView = null;
        columnIndex = 0;
        widthTable = null;
        constants = null;
        instance = null;
    }

    public final void render(GameGraphics graphics) {
        // Any exception is printed and swallowed, so a bad index skips the rest of that frame
        // rather than stopping the game loop.
        try {
            GameCanvas.paintBackground(graphics);
            UiPainter.drawPanel(GameData.popupX, GameData.popupY, GameData.popupWidth, GameData.popupHeight, graphics);
            int lineHeight = constants[29];
            // Screens exactly constants[1] wide, the same width the constructor gives a fixed
            // popup, use the other row spacing.
            if (GameCanvas.screenWidth == constants[1]) {
                lineHeight = constants[30];
            }
            // Each of the three parts is placed from CharLayout.frameTable[constants[0]][p], where
            // p is the part (0, 1 or 2). Entry 0 picks the slot, entry 1 is added to x and entry 2
            // is subtracted from y.
            int objectType = cellMap[columnIndex][rowIndex];
            int secondIndex = frameIndices[columnIndex];
            int thirdIndex = widthTable[columnIndex];
            CharPart firstPart = GameData.charParts[objectType];
            CharPart secondPart = GameData.charParts[secondIndex];
            CharPart thirdPart = GameData.charParts[thirdIndex];
            int centerX = GameCanvas.screenWidth / constants[3];
            int baseY = GameData.popupY + constants[31];
            // x = centerX + frame x + slot offsetX and y = baseY - frame y + slot offsetY, so the
            // slot offsets fine-tune each part's frame position.
            ImageUtil.drawImage(graphics, firstPart.slots[CharLayout.frameTable[constants[0]][constants[0]][constants[0]]].imageId, centerX + CharLayout.frameTable[constants[0]][constants[0]][constants[7]] + firstPart.slots[CharLayout.frameTable[constants[0]][constants[0]][constants[0]]].offsetX, baseY - CharLayout.frameTable[constants[0]][constants[0]][constants[3]] + firstPart.slots[CharLayout.frameTable[constants[0]][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
            ImageUtil.drawImage(graphics, secondPart.slots[CharLayout.frameTable[constants[0]][constants[7]][constants[0]]].imageId, centerX + CharLayout.frameTable[constants[0]][constants[7]][constants[7]] + secondPart.slots[CharLayout.frameTable[constants[0]][constants[7]][constants[0]]].offsetX, baseY - CharLayout.frameTable[constants[0]][constants[7]][constants[3]] + secondPart.slots[CharLayout.frameTable[constants[0]][constants[7]][constants[0]]].offsetY, constants[0], constants[0]);
            ImageUtil.drawImage(graphics, thirdPart.slots[CharLayout.frameTable[constants[0]][constants[3]][constants[0]]].imageId, centerX + CharLayout.frameTable[constants[0]][constants[3]][constants[7]] + thirdPart.slots[CharLayout.frameTable[constants[0]][constants[3]][constants[0]]].offsetX, baseY - CharLayout.frameTable[constants[0]][constants[3]][constants[3]] + thirdPart.slots[CharLayout.frameTable[constants[0]][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
            if (!GameCanvas.isTouch) {
                // blinking arrows on both sides of the selected row
                for (int k = constants[0]; k < Texts.createRows.length; ++k) {
                    if (selectedIndex != k) continue;
                    // Rows after the first are shifted by constants[32].
                    int offsetY = k > 0 ? constants[32] : constants[0];
                    int arrowImage = constants[33];
                    int arrowX = constants[34];
                    // blink is 1 while the tick modulo constants[35] exceeds 3. The left arrow
                    // moves right and the right arrow moves left, so both arrows nudge inward
                    // together.
                    int blink = GameCanvas.gameTick % constants[35] > constants[20] ? constants[7] : constants[0];
                    ImageUtil.drawImage(graphics, arrowImage, GameData.popupX + arrowX + blink, GameData.popupY + constants[36] + k * lineHeight + offsetY, constants[3], Anchors.center);
                    arrowImage = constants[33];
                    arrowX = GameData.popupX + GameData.popupWidth - constants[37];
                    blink = GameCanvas.gameTick % constants[35] > constants[20] ? constants[7] : constants[0];
                    ImageUtil.drawImage(graphics, arrowImage, arrowX - blink, GameData.popupY + constants[36] + k * lineHeight + offsetY, constants[0], Anchors.center);
                }
            }
            // Touch screens draw the type and style names as button labels. Other screens draw
            // frames, fill the focused row with the select colour and write the names directly.
            if (GameCanvas.isTouch) {
                this.nameBox.text = Texts.typeNames[columnIndex];
                this.nameBox.draw(graphics);
                this.nameField.text = Texts.styleNames[columnIndex][rowIndex];
                this.nameField.draw(graphics);
            } else {
                UiPainter.drawFrame(this.nameBox.posX, this.nameBox.posY, this.nameBox.width, this.nameBox.height, graphics);
                if (selectedIndex == constants[7]) {
                    graphics.setColor(UiPainter.selectColor);
                    graphics.fillRectScaled(this.nameBox.posX, this.nameBox.posY, this.nameBox.width, this.nameBox.height);
                    UiPainter.drawFrame(this.nameBox.posX, this.nameBox.posY, this.nameBox.width, this.nameBox.height, graphics);
                }
                UiPainter.drawFrame(this.nameField.posX, this.nameField.posY, this.nameField.width, this.nameField.height, graphics);
                if (selectedIndex == constants[3]) {
                    graphics.setColor(UiPainter.selectColor);
                    graphics.fillRectScaled(this.nameField.posX, this.nameField.posY, this.nameField.width, this.nameField.height);
                    UiPainter.drawFrame(this.nameField.posX, this.nameField.posY, this.nameField.width, this.nameField.height, graphics);
                }
                Fonts.font.drawString(graphics, Texts.typeNames[columnIndex], GameData.popupX + constants[38], GameData.popupY + constants[39] + lineHeight, constants[3]);
                // The style name sits one line below the type name: shifting lineHeight by
                // constants[7], which is 1, doubles it.
                Fonts.font.drawString(graphics, Texts.styleNames[columnIndex][rowIndex], GameData.popupX + constants[38], GameData.popupY + constants[39] + (lineHeight << constants[7]), constants[3]);
            }
            // The name input is re-centred every frame from its current width.
            charView.x = GameData.popupX + GameData.popupWidth / constants[3] - charView.width / constants[3];
            charView.y = GameData.popupY + constants[10];
            charView.hint = Texts.nameLabel;
            charView.paint(graphics);
            super.render(graphics);
            graphics.setColor(constants[0]);
        } catch (Exception exception) {
            System.out.println("CreateCharScr.paint(): 0");
            exception.printStackTrace();
        }
    }

    public static CreateCharScr getInstance() {
        // Built lazily; the constructor sizes the popup for the current screen.
        if (instance == null) {
            instance = new CreateCharScr();
        }
        return instance;
    }

    public static void cinitclone() {
        // Constants must exist before the tables, which are sized and filled from them. cellMap
        // gets constants[3] rows, so 2, with constants[19] styles each, and frameIndices and
        // widthTable get one entry per type. typeNames therefore cannot have more than two entries
        // without indexing past these tables.
        CreateCharScr.initConstants();
        // part indices per character type and style
        int[][] table = new int[constants[3]][];
        int rowIdx = constants[0];
        int[] firstRow = new int[constants[19]];
        firstRow[constants[0]] = constants[40];
        firstRow[constants[7]] = constants[12];
        firstRow[constants[3]] = constants[41];
        firstRow[constants[20]] = constants[42];
        table[rowIdx] = firstRow;
        rowIdx = constants[7];
        int[] secondRow = new int[constants[19]];
        secondRow[constants[0]] = constants[3];
        secondRow[constants[7]] = constants[43];
        secondRow[constants[3]] = constants[44];
        secondRow[constants[20]] = constants[45];
        table[rowIdx] = secondRow;
        CreateCharScr.cellMap = table;
        int[] frames = new int[constants[3]];
        frames[constants[0]] = constants[46];
        frames[constants[7]] = constants[0];
        CreateCharScr.frameIndices = frames;
        int[] widths = new int[constants[3]];
        widths[constants[0]] = constants[34];
        widths[constants[7]] = constants[7];
        CreateCharScr.widthTable = widths;
    }

    public CreateCharScr() {
        // Screens exactly constants[1] wide get a popup that width, placed at the top. Other
        // screens get a constants[4] by constants[5] popup, centred.
        if (GameCanvas.screenWidth == constants[1]) {
            GameData.setPopupSize(constants[1], constants[2]);
            GameData.popupX = (GameCanvas.screenWidth - constants[1]) / constants[3];
            GameData.popupY = constants[0];
        } else {
            GameData.setPopupSize(constants[4], constants[5]);
            GameData.popupX = (GameCanvas.screenWidth - constants[4]) / constants[3];
            GameData.popupY = (GameCanvas.screenHeight - constants[6]) / constants[3];
        }
        // Starts on type 1 and style constants[0]; show later reseeds both from gameTick.
        columnIndex = constants[7];
        charView = new TextInput();
        charView.title = Texts.nameLabel;
        charView.width = constants[8];
        charView.x = GameData.popupX + constants[9];
        charView.x = GameData.popupX + GameData.popupWidth / constants[3] - charView.width / constants[3];
        charView.y = GameData.popupY + constants[10];
        if (GameCanvas.screenWidth == constants[1]) {
            charView.width = constants[11];
        }
        charView.height = constants[12];
        charView.enabled = constants[7] != 0;
        charView.setMode(constants[0]);
        columnIndex = constants[7];
        rowIndex = constants[0];
        // constants[13], [14], [15] and [18] are the action ids 8000 to 8003
        centerItem = new Button(Texts.createText, this, constants[13], null);
        bottomItem = new Button(Texts.backText, this, constants[14], null);
        // The type box and the style box are centred under the name input, at vertical offsets
        // constants[16] + constants[17] and constants[16] * 2.
        this.nameBox = new Button("", this, constants[15], GameData.popupX + GameData.popupWidth / constants[3] - BaseScr.slotWidth / constants[3], GameData.popupY + constants[16] + constants[17]);
        this.nameField = new Button("", this, constants[18], GameData.popupX + GameData.popupWidth / constants[3] - BaseScr.slotWidth / constants[3], GameData.popupY + constants[16] + constants[16]);
        topItem = charView.actionButton;
    }

    private static void initConstants() {
        // Every method reads these values by position, so entries must not be reordered.
        CreateCharScr.constants = new int[47];
        CreateCharScr.constants[0] = (0x41 ^ 0x68 ^ (0x60 ^ 0x47)) & (32 + 46 - -16 + 65 ^ 73 + 95 - 65 + 42 ^ -" ".length());
        CreateCharScr.constants[1] = "   ".length() + (5 ^ 0x60) - -(0x72 ^ 0x64) + "  ".length();
        CreateCharScr.constants[2] = 0xe5 ^ 0x9d;
        CreateCharScr.constants[3] = "  ".length();
        CreateCharScr.constants[4] = (0xeb ^ 0xc2) + (0x4a ^ 5) - (0x7c ^ 0x1e) + (28 + 20 - 28 + 128);
        CreateCharScr.constants[5] = 90 + 138 - 64 + 26;
        CreateCharScr.constants[6] = 142 + 190 - 189 + 77;
        CreateCharScr.constants[7] = " ".length();
        CreateCharScr.constants[8] = 151 + 153 - 72 + 20 ^ 110 + 5 - 29 + 66;
        CreateCharScr.constants[9] = 0x67 ^ 0x37 ^ (0x61 ^ 0x1c);
        CreateCharScr.constants[10] = 0xa3 ^ 0x9d;
        CreateCharScr.constants[11] = 0x1d ^ 0x56 ^ (0xef ^ 0x98);
        CreateCharScr.constants[12] = 0x20 ^ 0x5b ^ (0x1c ^ 0x7d);
        CreateCharScr.constants[13] = -(~0x111c & 0x711e) & (~0xe & 0x7f4f);
        CreateCharScr.constants[14] = ~0x40a4 & 0x5fe5;
        CreateCharScr.constants[15] = -(0x6c ^ 0x59) & (~1 & 0x1f77);
        CreateCharScr.constants[16] = 0xd ^ 0x4b ^ (0x83 ^ 0x9c) & ~(0x21 ^ 0x3e);
        CreateCharScr.constants[17] = 0x8a ^ 0x94;
        CreateCharScr.constants[18] = ~0x6028 & 0x7f6b;
        CreateCharScr.constants[19] = 127 + 107 - 115 + 48 ^ 37 + 29 - -87 + 10;
        CreateCharScr.constants[20] = "   ".length();
        CreateCharScr.constants[21] = -(~0xc01 & 0x3c37) & (~0xa02 & 0x3b77);
        CreateCharScr.constants[22] = 65 + 149 - 69 + 15;
        CreateCharScr.constants[23] = 0xb6 ^ 0x95;
        CreateCharScr.constants[24] = 0x35 ^ 0x6d;
        CreateCharScr.constants[25] = 11 + 106 - 46 + 92 ^ 38 + 162 - 189 + 160;
        CreateCharScr.constants[26] = 0xb9 ^ 0xbf;
        CreateCharScr.constants[27] = 0x5a ^ 0x5f;
        CreateCharScr.constants[28] = 0xf ^ 0x4e;
        CreateCharScr.constants[29] = 0x56 ^ 0x7e;
        CreateCharScr.constants[30] = 0x7c ^ 0x68;
        CreateCharScr.constants[31] = 0x56 ^ 0x64;
        CreateCharScr.constants[32] = -(0x4c ^ 0x49);
        CreateCharScr.constants[33] = -(~0x2216 & 0x3a37) & (~0x4400 & 0x5ffd);
        CreateCharScr.constants[34] = 0x2d ^ 0x55 ^ (0x3c ^ 0x4e);
        CreateCharScr.constants[35] = 0x6b ^ 0x41 ^ (0x7e ^ 0x53);
        CreateCharScr.constants[36] = 0 ^ 0x6f ^ (0x4a ^ 0x69);
        CreateCharScr.constants[37] = 66 + 130 - 84 + 52 ^ 24 + 68 - 8 + 87;
        CreateCharScr.constants[38] = 0xc ^ 0x66 ^ (0x25 ^ 0x1a);
        CreateCharScr.constants[39] = 0x6b ^ 3 ^ (0x36 ^ 0x1c);
        CreateCharScr.constants[40] = 153 + 39 - 160 + 125 ^ 83 + 92 - 56 + 31;
        CreateCharScr.constants[41] = 0xe ^ 0x15;
        CreateCharScr.constants[42] = 72 + 33 - 19 + 104 ^ 151 + 47 - 151 + 115;
        CreateCharScr.constants[43] = 15 + 158 - 0 + 9 ^ 25 + 119 - 86 + 103;
        CreateCharScr.constants[44] = "   ".length() ^ (6 ^ 0x1d);
        CreateCharScr.constants[45] = 0x17 ^ 0x71 ^ 104 + 8 - 21 + 36;
        CreateCharScr.constants[46] = 0x6e ^ 0x28 ^ (0xcf ^ 0x80);
    }
}
