/*
 * Runs the character creation screen as a lazily created singleton. It shows a name text input, a
 * type row and a style row, a preview built from three ScreenFrame parts, and create and back
 * commands. Selection, type slot, style column, the text panel and all lookup tables are static
 * and shared. The static block registers the class and then builds constants before the tables,
 * because everything else reads constants. Key, pointer and command messages change activeSlot and
 * column, paint reads them, and message 8000 sends the chosen name, slot and frame value to
 * RequestService.
 */
package j;

public final class CreateCharacterScreen extends BaseScreen implements ActionHandler {
    /**
     * Field initialisers run after the static block has filled constants, so this read is valid on
     * construction.
     */
    private int keyState = constants[0];
    private static CreateCharacterScreen instance;
    /**
     * Focused row: 0 is the name input, constants[7] (1) the type row, constants[3] (2) the style
     * row; it wraps within Texts.rowLabels.length.
     */
    private static int selection;
    private MenuCommand classField;
    private MenuCommand nameField;
    /**
     * Static but replaced by each constructor call, so the newest instance owns it.
     */
    private static TextInput panel;
    /**
     * Selected type: it indexes Texts.typeNames, the first level of frameTable, and slotFrames and
     * slotOffsets.
     */
    private static int activeSlot;
    /**
     * Selected style: it indexes Texts.styleNames[activeSlot] and the second level of frameTable.
     */
    private static int column;
    /**
     * Rows by activeSlot, entries by column; the chosen value picks the first preview part and is
     * also sent on create.
     */
    private static int[][] frameTable;
    /**
     * Per-slot part index for the second preview part.
     */
    private static int[] slotFrames;
    /**
     * Per-slot part index for the third preview part.
     */
    private static int[] slotOffsets;
    private static int[] constants;

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Calls initConstants first because every array size and entry below comes from constants. It
     * builds constants[3] (two) rows of constants[19] entries each, and two per-slot arrays, one
     * entry per slot.
     */
    public static void cinitclone() {
        initConstants();
        // head part per slot and column
        int[][] table = new int[constants[3]][];
        int[] firstRow = new int[constants[19]];
        firstRow[constants[0]] = constants[40];
        firstRow[constants[7]] = constants[12];
        firstRow[constants[3]] = constants[41];
        firstRow[constants[20]] = constants[42];
        table[constants[0]] = firstRow;
        int[] secondRow = new int[constants[19]];
        secondRow[constants[0]] = constants[3];
        secondRow[constants[7]] = constants[43];
        secondRow[constants[3]] = constants[44];
        secondRow[constants[20]] = constants[45];
        table[constants[7]] = secondRow;
        frameTable = table;
        int[] frames = new int[constants[3]];
        frames[constants[0]] = constants[46];
        frames[constants[7]] = constants[0];
        slotFrames = frames;
        int[] offsets = new int[constants[3]];
        offsets[constants[0]] = constants[34];
        offsets[constants[7]] = constants[7];
        slotOffsets = offsets;
    }

    /**
     * These one-line predicates wrap plain comparisons; booleans reach isTrue and isZero as 1 or
     * 0.
     */
    private static boolean isTrue(int val) {
        return val != 0;
    }

    /**
     * The constructor also lays out ScreenFrame and rebuilds the static panel, so the first call
     * after clears() fully rebuilds the screen state.
     */
    public static CreateCharacterScreen getInstance() {
        if (instance == null) {
            instance = new CreateCharacterScreen();
        }
        return instance;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean isNegative(int val) {
        return val < 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Two layouts: when the screen width equals constants[1], the frame is that wide and sits at
     * the top; otherwise a constants[4] by constants[5] frame is centred. Vertical centring there
     * uses constants[6], not the frame height. Centring halves the spare space: x = (screenWidth -
     * frameWidth) / 2.
     */
    public CreateCharacterScreen() {
        if (MainCanvas.screenWidth == constants[1]) {
            ScreenFrame.setSize(constants[1], constants[2]);
            ScreenFrame.x = (MainCanvas.screenWidth - constants[1]) / constants[3];
            ScreenFrame.y = constants[0];
        } else {
            ScreenFrame.setSize(constants[4], constants[5]);
            ScreenFrame.x = (MainCanvas.screenWidth - constants[4]) / constants[3];
            ScreenFrame.y = (MainCanvas.screenHeight - constants[6]) / constants[3];
        }
        activeSlot = constants[7];
        panel = new TextInput();
        panel.title = Texts.characterName;
        panel.width = constants[8];
        // Overwritten on the next line by the centred position.
        panel.x = ScreenFrame.x + constants[9];
        panel.x = ScreenFrame.x + ScreenFrame.width / constants[3] - panel.width / constants[3];
        panel.y = ScreenFrame.y + constants[10];
        if (MainCanvas.screenWidth == constants[1]) {
            // The width is narrowed after x was centred on the old width; paint re-centres the
            // panel each frame.
            panel.width = constants[11];
        }
        panel.height = constants[12];
        // constants[7] is 1, so the panel starts focused.
        panel.focused = constants[7] != 0;
        panel.setInputMode(constants[0]);
        activeSlot = constants[7];
        column = constants[0];
        upItem = new MenuCommand(Texts.createLabel, this, constants[13], null);
        selectedItem = new MenuCommand(Texts.backLabel, this, constants[14], null);
        // Both field commands are centred horizontally at BaseScreen.itemWidth; the style field
        // sits constants[16] lower than the type field would at constants[16] + constants[17].
        classField = new MenuCommand("", this, constants[15], ScreenFrame.x + ScreenFrame.width / constants[3] - BaseScreen.itemWidth / constants[3], ScreenFrame.y + constants[16] + constants[17]);
        nameField = new MenuCommand("", this, constants[18], ScreenFrame.x + ScreenFrame.width / constants[3] - BaseScreen.itemWidth / constants[3], ScreenFrame.y + constants[16] + constants[16]);
        // The third soft key starts as the text panel's command because selection starts on the
        // name row.
        downItem = panel.command;
    }

    /**
     * Starting type and style come from the current tick, so they vary between visits. For
     * example, tick 7 gives activeSlot 7 % 2 = 1.
     */
    public final void show() {
        activeSlot = MainCanvas.tick % constants[3];
        column = MainCanvas.tick % constants[19];
        super.show();
    }

    /**
     * Raw key codes go only to the text panel; row and slot navigation uses MainCanvas.keyPressed
     * in updateSelection.
     */
    public final void onKey(int key) {
        panel.keyPressed(key);
    }

    /**
     * The key at index constants[3] steps the row back and the one at constants[25] steps it
     * forward, wrapping. With three row labels, row 0 stepped back goes to -1 and wraps to 2. On
     * row 0 the text panel gets the soft key and its update.
     */
    public final void updateSelection() {
        if (isTrue(MainCanvas.keyPressed[constants[3]] ? 1 : 0) && isNegative(selection -= constants[7])) {
            selection = Texts.rowLabels.length - constants[7];
        }
        if (isTrue(MainCanvas.keyPressed[constants[25]] ? 1 : 0) && isAtLeast(selection += constants[7], Texts.rowLabels.length)) {
            selection = constants[0];
        }
        if (isZero(selection)) {
            downItem = panel.command;
            panel.update();
        }
        // On the type row, the keys at constants[19] and constants[26] cycle activeSlot with wrap,
        // and the third soft key is removed.
        if (isEqual(selection, constants[7])) {
            if (isTrue(MainCanvas.keyPressed[constants[19]] ? 1 : 0) && isNegative(activeSlot -= constants[7])) {
                activeSlot = Texts.typeNames.length - constants[7];
            }
            if (isTrue(MainCanvas.keyPressed[constants[26]] ? 1 : 0) && isGreater(activeSlot += constants[7], Texts.typeNames.length - constants[7])) {
                activeSlot = constants[0];
            }
            downItem = null;
        }
        // The style bound uses styleNames[0] whatever the slot, so every slot's style list must be
        // at least that long or paint reads past its end.
        if (isEqual(selection, constants[3])) {
            if (isTrue(MainCanvas.keyPressed[constants[19]] ? 1 : 0) && isNegative(column -= constants[7])) {
                column = Texts.styleNames[constants[0]].length - constants[7];
            }
            if (isTrue(MainCanvas.keyPressed[constants[26]] ? 1 : 0) && isGreater(column += constants[7], Texts.styleNames[constants[0]].length - constants[7])) {
                column = constants[0];
            }
            downItem = null;
        }
        // A pointer release on the strip at the name row's position sends focus back to the name
        // input.
        if (isTrue(MainCanvas.pointerReleased ? 1 : 0) && isTrue(MainCanvas.isPointerInRect(ScreenFrame.x + constants[27], ScreenFrame.y + constants[28], ScreenFrame.width - constants[27], BaseScreen.itemHeight) ? 1 : 0)) {
            selection = constants[0];
        }
        super.updateSelection();
        // Pressed keys and pointer events are cleared after handling, so each press acts once.
        MainCanvas.clearKeyPressed();
        MainCanvas.clearPointerEvents();
    }

    /**
     * Draws the background, the frame, a three-part preview, selection arrows, both choice rows,
     * the name panel and the base commands. Any exception is logged and the rest of that frame is
     * skipped, so it never reaches the caller.
     */
    public final void paint(GameGraphics graphics) {
        try {
            MainCanvas.paintBackground(graphics);
            PopupPainter.paintFrame(ScreenFrame.x, ScreenFrame.y, ScreenFrame.width, ScreenFrame.height, graphics);
            // Row spacing is constants[29], or constants[30] on the narrow layout.
            int rowHeight = constants[29];
            if (isEqual(MainCanvas.screenWidth, constants[1])) {
                rowHeight = constants[30];
            }
            // The first part depends on slot and style, the other two on slot only.
            int frame0Slot = frameTable[activeSlot][column];
            int frame1Slot = slotFrames[activeSlot];
            int frame2Slot = slotOffsets[activeSlot];
            Part frame0 = ScreenFrame.parts[frame0Slot];
            Part frame1 = ScreenFrame.parts[frame1Slot];
            Part frame2 = ScreenFrame.parts[frame2Slot];
            int centerX = MainCanvas.screenWidth / constants[3];
            int baseY = ScreenFrame.y + constants[31];
            // For part k, CharacterModel.partFrames[0][k] gives the slot index at [0], an x shift
            // at [1] and a y shift at [2]. The y shift is subtracted from baseY, then the slot's
            // own offsetX and offsetY are added.
            ImageAtlas.draw(graphics, frame0.slots[CharacterModel.partFrames[constants[0]][constants[0]][constants[0]]].imageId, centerX + CharacterModel.partFrames[constants[0]][constants[0]][constants[7]] + frame0.slots[CharacterModel.partFrames[constants[0]][constants[0]][constants[0]]].offsetX, baseY - CharacterModel.partFrames[constants[0]][constants[0]][constants[3]] + frame0.slots[CharacterModel.partFrames[constants[0]][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
            ImageAtlas.draw(graphics, frame1.slots[CharacterModel.partFrames[constants[0]][constants[7]][constants[0]]].imageId, centerX + CharacterModel.partFrames[constants[0]][constants[7]][constants[7]] + frame1.slots[CharacterModel.partFrames[constants[0]][constants[7]][constants[0]]].offsetX, baseY - CharacterModel.partFrames[constants[0]][constants[7]][constants[3]] + frame1.slots[CharacterModel.partFrames[constants[0]][constants[7]][constants[0]]].offsetY, constants[0], constants[0]);
            ImageAtlas.draw(graphics, frame2.slots[CharacterModel.partFrames[constants[0]][constants[3]][constants[0]]].imageId, centerX + CharacterModel.partFrames[constants[0]][constants[3]][constants[7]] + frame2.slots[CharacterModel.partFrames[constants[0]][constants[3]][constants[0]]].offsetX, baseY - CharacterModel.partFrames[constants[0]][constants[3]][constants[3]] + frame2.slots[CharacterModel.partFrames[constants[0]][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
            // On non-touch screens only, arrows mark the focused row.
            if (isZero(MainCanvas.isTouch ? 1 : 0)) {
                // blinking arrows beside the selected row
                for (int i = constants[0]; isLess(i, Texts.rowLabels.length); ++i) {
                    if (isEqual(selection, i)) {
                        // Rows after the first are shifted by constants[32].
                        int yOffset = isPositive(i) ? constants[32] : constants[0];
                        // While tick % constants[35] is above 3, both arrows move one pixel toward
                        // the centre, which animates them. The left arrow adds 1 and the right
                        // arrow subtracts 1.
                        ImageAtlas.draw(graphics, constants[33], ScreenFrame.x + constants[34] + (isGreater(MainCanvas.tick % constants[35], constants[20]) ? constants[7] : constants[0]), ScreenFrame.y + constants[36] + i * rowHeight + yOffset, constants[3], DrawConstants.centerAnchor);
                        ImageAtlas.draw(graphics, constants[33], ScreenFrame.x + ScreenFrame.width - constants[37] - (isGreater(MainCanvas.tick % constants[35], constants[20]) ? constants[7] : constants[0]), ScreenFrame.y + constants[36] + i * rowHeight + yOffset, constants[0], DrawConstants.centerAnchor);
                    }
                }
            }
            // Touch screens draw the two rows as tappable commands. Other screens draw boxes, fill
            // the focused one with the highlight colour and redraw its border over the fill.
            if (isTrue(MainCanvas.isTouch ? 1 : 0)) {
                classField.text = Texts.typeNames[activeSlot];
                classField.draw(graphics);
                nameField.text = Texts.styleNames[activeSlot][column];
                nameField.draw(graphics);
            } else {
                PopupPainter.paintBox(classField.posX, classField.posY, classField.width, classField.height, graphics);
                if (isEqual(selection, constants[7])) {
                    graphics.setColor(PopupPainter.highlightColor);
                    graphics.fillRect(classField.posX, classField.posY, classField.width, classField.height);
                    PopupPainter.paintBox(classField.posX, classField.posY, classField.width, classField.height, graphics);
                }
                PopupPainter.paintBox(nameField.posX, nameField.posY, nameField.width, nameField.height, graphics);
                if (isEqual(selection, constants[3])) {
                    graphics.setColor(PopupPainter.highlightColor);
                    graphics.fillRect(nameField.posX, nameField.posY, nameField.width, nameField.height);
                    PopupPainter.paintBox(nameField.posX, nameField.posY, nameField.width, nameField.height, graphics);
                }
                GameFont.defaultFont.drawString(graphics, Texts.typeNames[activeSlot], ScreenFrame.x + constants[38], ScreenFrame.y + constants[39] + rowHeight, constants[3]);
                // rowHeight << 1 doubles the spacing, so the style text sits one row below the
                // type text.
                GameFont.defaultFont.drawString(graphics, Texts.styleNames[activeSlot][column], ScreenFrame.x + constants[38], ScreenFrame.y + constants[39] + (rowHeight << constants[7]), constants[3]);
            }
            // The position is recomputed every frame so the panel follows ScreenFrame and any
            // width change made in the constructor.
            panel.x = ScreenFrame.x + ScreenFrame.width / constants[3] - panel.width / constants[3];
            panel.y = ScreenFrame.y + constants[10];
            panel.hint = Texts.characterName;
            panel.paint(graphics);
            super.paint(graphics);
            graphics.setColor(constants[0]);
        } catch (Exception e) {
            System.out.println("CreateCharScr.paint(): 0");
            e.printStackTrace();
        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int val) {
        return val > 0;
    }

    /**
     * Releases the tables and constants and resets the indices. The class needs cinitclone() again
     * before getInstance, a constructor or paint runs.
     */
    public static void clears() {
        selection = 0;
        slotFrames = null;
        column = 0;
        frameTable = null;
        panel = null;
        activeSlot = 0;
        slotOffsets = null;
        constants = null;
        instance = null;
    }

    static {
        // Registration comes first, then the tables are built, so the class is registered before
        // any static state exists.
        Static.regClass(92);
        cinitclone();
    }

    /**
     * Advances ScreenFrame.scrollOffset by one per call, wrapping to constants[8] once it passes
     * screenWidth * 3 + constants[8]. On touch screens at least constants[21] wide, it places
     * back, create and the third soft key along the bottom, constants[12] above the edge. Each
     * command is null-checked because downItem is null while a choice row is focused.
     */
    public final void onExit() {
        if (isGreater(ScreenFrame.scrollOffset += constants[7], MainCanvas.screenWidth * constants[20] + constants[8])) {
            ScreenFrame.scrollOffset = constants[8];
        }
        if (isTrue(MainCanvas.isTouch ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, constants[21])) {
            if (isNotNull(selectedItem)) {
                selectedItem.posX = MainCanvas.screenWidth / constants[3] - constants[22];
                selectedItem.posY = MainCanvas.screenHeight - constants[12];
            }
            if (isNotNull(upItem)) {
                upItem.posX = MainCanvas.screenWidth / constants[3] - constants[23];
                upItem.posY = MainCanvas.screenHeight - constants[12];
            }
            if (isNotNull(downItem)) {
                downItem.posX = MainCanvas.screenWidth / constants[3] + constants[24];
                downItem.posY = MainCanvas.screenHeight - constants[12];
            }
        }
        if (isNotNull(nameField)) {
            nameField.update();
        }
        if (isNotNull(classField)) {
            classField.update();
        }
    }

    /**
     * Messages 8002 and 8003 focus the type or style row and step it. keyState and selection are
     * set to the same value, so only the wrap test decides whether to wrap.
     */
    public final void handleMessage(int message, Object extra) {
        switch (message) {
            case 8000: {
                // Sends the frameTable entry for the chosen slot and style, not the column index.
                RequestService.getInstance().createCharacter(panel.getText(), activeSlot, frameTable[activeSlot][column]);
                break;
            }
            case 8001: {
                // Goes back to the previous screen when the character list is empty, otherwise to
                // the character select screen.
                if (isTrue(CharacterSelectScreen.getInstance().isEmpty ? 1 : 0)) {
                    MainCanvas.previousScreen.show();
                } else {
                    CharacterSelectScreen.getInstance().show();
                }
                break;
            }
            case 8002: {
                this.keyState = constants[7];
                selection = constants[7];
                // Steps the type back. For example, activeSlot 0 becomes -1 and wraps to
                // typeNames.length - 1.
                if (isEqual(this.keyState, selection) && isNegative(activeSlot -= constants[7])) {
                    activeSlot = Texts.typeNames.length - constants[7];
                    break;
                }
                break;
            }
            case 8003: {
                this.keyState = constants[3];
                selection = constants[3];
                // Steps the style forward, wrapping to 0 past the last index of styleNames[0].
                if (isEqual(this.keyState, selection) && isGreater(column += constants[7], Texts.styleNames[constants[0]].length - constants[7])) {
                    column = constants[0];
                    break;
                }
                break;
            }
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Fills the 47-entry table of sizes, key indices, coordinates, colours and command ids used
     * across the class. Several entries come from string lengths: constants[7] is 1, constants[3]
     * is 2 and constants[20] is 3.
     */
    private static void initConstants() {
        constants = new int[47];
        constants[0] = (0x41 ^ 0x68 ^ (0x60 ^ 0x47)) & (32 + 46 - -16 + 65 ^ 73 + 95 - 65 + 42 ^ -" ".length());
        constants[1] = "   ".length() + (5 ^ 0x60) - -(0x72 ^ 0x64) + "  ".length();
        constants[2] = 0xe5 ^ 0x9d;
        constants[3] = "  ".length();
        constants[4] = (0xeb ^ 0xc2) + (0x4a ^ 0x5) - (0x7c ^ 0x1e) + (28 + 20 - 28 + 128);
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
        constants[39] = 0x6b ^ 0x3 ^ (0x36 ^ 0x1c);
        constants[40] = 153 + 39 - 160 + 125 ^ 83 + 92 - 56 + 31;
        constants[41] = 0xe ^ 0x15;
        constants[42] = 72 + 33 - 19 + 104 ^ 151 + 47 - 151 + 115;
        constants[43] = 15 + 158 - 0 + 9 ^ 25 + 119 - 86 + 103;
        constants[44] = "   ".length() ^ (6 ^ 0x1d);
        constants[45] = 0x17 ^ 0x71 ^ 104 + 8 - 21 + 36;
        constants[46] = 0x6e ^ 0x28 ^ (0xcf ^ 0x80);
    }
}
