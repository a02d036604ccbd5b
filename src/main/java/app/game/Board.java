/*
 * Runs a single shared menu screen that lays out three slots in a row, draws each filled slot as
 * four stacked sprite layers with its name, count and details, and lets a slot be chosen. Slot
 * data sits in public parallel arrays indexed by slot, which this class reads but never fills.
 * updateWidgets() moves cursor from keys and the pointer. A pointer release inside the row arms
 * repeatTimer, and reset() counts it down and then calls selectCurrent(). notify() reaches the
 * same selection through event 1000, and event 1001 closes the session.
 */
package app.game;

public final class Board extends MenuScreen3 implements Listener {
    /**
     * Name of the slot last chosen in selectCurrent(); it is set to empty only during class
     * initialisation.
     */
    public static String selectedName;
    /**
     * typeIds, colorIds, iconIds and tileIds index World.cellGroups for the four sprite layers of
     * each slot, variants picks the fallback state, and a non-null entry in names marks a slot as
     * filled.
     */
    public int[] typeIds;
    public boolean hasSelection;
    public String[] details;
    public int[] colorIds;
    private Button titleLabel;
    public int[] iconIds;
    private int cellWidth = constants[0];
    private int originY;
    private int originX;
    /**
     * Highlighted slot, kept between constants[21] and 2 by key wrapping and pointer clamping, or
     * constants[23] (-1) after a pointer release outside the row; that value matches no slot in
     * paint and blocks the delayed select in reset().
     */
    public int cursor;
    /**
     * Counts down once per reset() call; selection fires on the call that brings it to zero.
     */
    private int repeatTimer;
    private int cellGap;
    private static int[] constants;
    public int[] tileIds;
    private static Board instance;
    public String[] names;
    public byte[] variants;
    public int[] counts;
    private int cellHeight = constants[1];

    static {
        // Builds the constant table before any instance exists, which matters because the
        // cellWidth and cellHeight initializers read it during construction.
        Static.regClass(169);
        cinitclone();
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    public static void cinitclone() {
        initConstants();
        selectedName = "";
    }

    /**
     * Creates the board on the first call and returns the same object afterwards, so the layout is
     * worked out once from the screen size at that moment.
     */
    public static Board getInstance() {
        if (isNull(instance)) {
            instance = new Board();
        }
        return instance;
    }

    public final void accept(DataMessage dataMessage) {
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    private static boolean isNotNull(Object obj) {
        return null != obj;
    }

    /**
     * Picks cell size, gap and row origin for the screen, then builds the buttons; hasSelection
     * starts true because constants[2] is 1.
     */
    public Board() {
        this.hasSelection = constants[2] != 0;
        if (isLess(GameScreen.screenWidth, constants[3])) {
            this.cellWidth = constants[4];
        }
        this.cellGap = constants[5];
        // Shift binds looser than minus, so this halves the width left over after three cells,
        // then moves left by constants[7]; a 240-wide screen with 60-wide cells gives (240 - 180)
        // >> 1 = 30 before that offset.
        this.originX = (GameScreen.screenWidth - (constants[6] * this.cellWidth) >> constants[2]) - constants[7];
        this.originY = GameScreen.halfHeight - (this.cellHeight >> constants[2]) + constants[8];
        // Touch screens wider than constants[9] replace every size and origin set above, and those
        // narrower than constants[14] then get their own gap and offset.
        if (isNonZero(GameScreen.touchEnabled ? 1 : 0) && isGreater(GameScreen.screenWidth, constants[9])) {
            this.cellWidth = constants[10];
            this.cellGap = constants[11];
            this.cellHeight = constants[12];
            this.originX = (GameScreen.screenWidth - (constants[6] * this.cellWidth) >> constants[2]) - constants[13];
            this.originY = GameScreen.halfHeight - (this.cellHeight >> constants[2]);
            if (isLess(GameScreen.screenWidth, constants[14])) {
                this.cellGap = constants[15];
                this.originX = (GameScreen.screenWidth - (constants[6] * this.cellWidth) >> constants[2]) - constants[15];
            }
        }
        this.titleWidget = null;
        // The select and blank buttons share id constants[16], while the back button uses
        // constants[17].
        this.titleLabel = new Button(StringTable.selectLabel, this, constants[16], null);
        this.iconWidget = new Button("", this, constants[16], null);
        this.bodyWidget = new Button(StringTable.backLabel, this, constants[17], null);
        this.titleWidget = this.titleLabel;
        // On touch screens only the back button is kept, because both other widget slots are
        // cleared.
        if (isNonZero(GameScreen.touchEnabled ? 1 : 0)) {
            this.iconWidget = null;
            this.titleWidget = null;
        }
        if (isNonZero(GameScreen.touchEnabled ? 1 : 0) && isAtLeast(GameScreen.screenWidth, constants[14])) {
            // Wide touch screens move the back button right of centre and up from the bottom edge
            // by constants[20].
            this.bodyWidget.originX = (GameScreen.screenWidth / constants[18]) + constants[19];
            this.bodyWidget.originY = GameScreen.screenHeight - constants[20];
        }
    }

    /**
     * Fills the shared table used for every layout size, key index and loop bound; it must run
     * before any Board field initializer reads it.
     */
    private static void initConstants() {
        constants = new int[31];
        constants[0] = 12 ^ 60;
        constants[1] = (75 ^ 116) ^ (238 ^ 132);
        constants[2] = " ".length();
        constants[3] = ((8 + 79) - 25) + 98;
        constants[4] = 31 ^ 63;
        constants[5] = 186 ^ 189;
        constants[6] = "   ".length();
        constants[7] = 24 ^ 29;
        constants[8] = 36 ^ 46;
        constants[9] = 35 + 44 - 0 + 89 + (0x86 ^ 0xb7) - (53 + 165 - 162 + 129) + (137 + 70 - 137 + 98);
        constants[10] = 126 ^ 52;
        constants[11] = (98 ^ 116 ^ 188) ^ 179;
        constants[12] = 37 ^ 75;
        constants[13] = 172 ^ 191 ^ (145 ^ 150);
        constants[14] = -(~0x49c & 0x6cbf) & (~0x161c & 0x7f7e);
        constants[15] = 84 ^ 82;
        constants[16] = ~0x7c14 & 0x7ffc;
        constants[17] = -(~0x6aa & 0x7eaf) & (~0x10 & 0x7bfd);
        constants[18] = "  ".length();
        constants[19] = 47 ^ 119;
        constants[20] = ((0 ^ 31) ^ 119) ^ 114;
        constants[21] = (0x58 ^ 0x64) & ~(0x65 ^ 0x59);
        constants[22] = 119 + 6 - 98 + 123 ^ 102 + 35 - 98 + 107;
        constants[23] = -" ".length();
        constants[24] = 1 ^ 101;
        constants[25] = 143 + 145 - 276 + 159 ^ 85 + 7 - -70 + 1;
        constants[26] = 21 ^ 74 ^ (33 ^ 110);
        constants[27] = 125 ^ 6 ^ (19 ^ 69);
        constants[28] = 112 ^ 108;
        constants[29] = 184 ^ 174;
        constants[30] = 93 ^ 127;
    }

    public final void dispose() {
    }

    public final void paint(ScaledGraphics scaledGraphics) {
        GameScreen.paintBackground(scaledGraphics);
        // The first pass draws the three cell frames, each starting at originX plus slot times
        // (cellWidth + cellGap), so slot 2 starts two strides right; the cursor slot gets a
        // highlight instead of a shadow, and every slot then gets the panel shadow.
        int i = constants[21];
        while (true) {
            int i2 = i;
            if (!isLess(i2, constants[6])) {
                break;
            }
            if (isEqual(this.cursor, i2)) {
                PanelPainter.drawHighlight(this.originX + (i2 * (this.cellWidth + this.cellGap)), this.originY, this.cellWidth, this.cellHeight, scaledGraphics);
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                PanelPainter.drawShadow(this.originX + (i2 * (this.cellWidth + this.cellGap)), this.originY, this.cellWidth, this.cellHeight, scaledGraphics);
            }
            PanelPainter.drawPanelShadow(this.originX + (i2 * (this.cellWidth + this.cellGap)), this.originY, this.cellWidth, this.cellHeight, scaledGraphics);
            i = i2 + 1;
            "".length();
            if ((30 + 1 - 17 + 143 ^ 93 + 128 - 68 + 0) == "  ".length()) {
                return;
            }
        }
        // The second pass draws content only for slots whose name is non-null, so an empty slot
        // shows just its frame.
        int i3 = constants[21];
        while (true) {
            int i4 = i3;
            if (!isLess(i4, constants[6])) {
                break;
            }
            if (isNotNull(this.names[i4])) {
                // Four groups per slot, one per layer; only the type group is checked before
                // drawing, and the other three are used as found.
                CellGroup cellGroup = World.cellGroups[this.typeIds[i4]];
                CellGroup cellGroup2 = World.cellGroups[this.colorIds[i4]];
                CellGroup cellGroup3 = World.cellGroups[this.iconIds[i4]];
                CellGroup cellGroup4 = World.cellGroups[this.tileIds[i4]];
                // Fall back to the unit's default state when a frame is missing or cannot be prepared
                if (isNotNull(cellGroup.cells) && isAtLeast(cellGroup.cells.length, constants[25])) {
                    // The scan stops at the first null cell or frame that prepareFrame rejects,
                    // and the whole group is swapped for the variant's state.
                    int i5 = constants[21];
                    while (true) {
                        if (!isLess(i5, cellGroup.cells.length)) {
                            break;
                        } else if (!isNotNull(cellGroup.cells[i5]) || isZero(SpriteSheet2.prepareFrame(cellGroup.cells[i5].frame) ? 1 : 0)) {
                            cellGroup = Unit.getInstance().lookupState(this.variants[i4]);
                            "".length();
                            if ((-" ".length()) < "   ".length()) {
                                break;
                            }
                        } else {
                            i5++;
                            "".length();
                            if (((-" ".length()) << (" ".length() << " ".length() >>> " ".length())) > 0) {
                                return;
                            }
                        }
                    }
                } else {
                    cellGroup = Unit.getInstance().lookupState(this.variants[i4]);
                }
                // Horizontal centre of the slot, the anchor for every layer and label.
                int i6 = this.originX + (i4 * (this.cellWidth + this.cellGap)) + (this.cellWidth / constants[18]);
                if (isZero(GameScreen.touchEnabled ? 1 : 0)) {
                    // Without touch, the anchor sits constants[26] below the cell's middle, and
                    // text is drawn only for the cursor slot, above the row.
                    int i7 = this.originY + (this.cellHeight / constants[18]) + constants[26];
                    // Layers go back to front: tile (frameTable row constants[6]), type, color
                    // (row constants[2]), then icon (row constants[18]). Each row gives the cell
                    // index, an x shift that is added and a y shift that is subtracted, on top of
                    // the cell's own offsets.
                    SpriteSheet2.drawFrame(scaledGraphics, cellGroup4.cells[Unit.frameTable[constants[21]][constants[6]][constants[21]]].frame, (i6 + Unit.frameTable[constants[21]][constants[6]][constants[2]]) + cellGroup4.cells[Unit.frameTable[constants[21]][constants[6]][constants[21]]].offsetX, (i7 - Unit.frameTable[constants[21]][constants[6]][constants[18]]) + cellGroup4.cells[Unit.frameTable[constants[21]][constants[6]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteSheet2.drawFrame(scaledGraphics, cellGroup.cells[Unit.frameTable[constants[21]][constants[21]][constants[21]]].frame, (i6 + Unit.frameTable[constants[21]][constants[21]][constants[2]]) + cellGroup.cells[Unit.frameTable[constants[21]][constants[21]][constants[21]]].offsetX, (i7 - Unit.frameTable[constants[21]][constants[21]][constants[18]]) + cellGroup.cells[Unit.frameTable[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteSheet2.drawFrame(scaledGraphics, cellGroup2.cells[Unit.frameTable[constants[21]][constants[2]][constants[21]]].frame, (i6 + Unit.frameTable[constants[21]][constants[2]][constants[2]]) + cellGroup2.cells[Unit.frameTable[constants[21]][constants[2]][constants[21]]].offsetX, (i7 - Unit.frameTable[constants[21]][constants[2]][constants[18]]) + cellGroup2.cells[Unit.frameTable[constants[21]][constants[2]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteSheet2.drawFrame(scaledGraphics, cellGroup3.cells[Unit.frameTable[constants[21]][constants[18]][constants[21]]].frame, (i6 + Unit.frameTable[constants[21]][constants[18]][constants[2]]) + cellGroup3.cells[Unit.frameTable[constants[21]][constants[18]][constants[21]]].offsetX, (i7 - Unit.frameTable[constants[21]][constants[18]][constants[18]]) + cellGroup3.cells[Unit.frameTable[constants[21]][constants[18]][constants[21]]].offsetY, constants[21], constants[21]);
                    if (isEqual(this.cursor, i4)) {
                        // Labels are centred on halfWidth with alignment constants[18] and stacked
                        // at fixed distances above originY.
                        BitmapFont.fontHidden.drawText(scaledGraphics, new StringBuffer().append(StringTable.statLabels[constants[21]]).append(": ").append(this.names[i4]).toString(), GameScreen.halfWidth, this.originY - constants[27], constants[18]);
                        BitmapFont.fontItalic.drawOutlinedText(scaledGraphics, new StringBuffer().append(StringTable.statLabels[constants[2]]).append(": ").append(this.counts[i4]).toString(), GameScreen.halfWidth, this.originY - constants[28], constants[18], BitmapFont.fontMedium);
                        BitmapFont.fontItalic.drawOutlinedText(scaledGraphics, this.details[i4], GameScreen.halfWidth, this.originY - constants[26], constants[18], BitmapFont.fontMedium);
                        "".length();
                        if (((121 ^ 42) ^ (192 ^ 227)) < 0) {
                            return;
                        }
                    }
                } else {
                    // With touch, every filled slot draws its sprites constants[7] above the
                    // cell's middle, with its name and count below; details are added only on
                    // screens wider than constants[9].
                    int i8 = (this.originY + (this.cellHeight / constants[18])) - constants[7];
                    SpriteSheet2.drawFrame(scaledGraphics, cellGroup4.cells[Unit.frameTable[constants[21]][constants[6]][constants[21]]].frame, (i6 + Unit.frameTable[constants[21]][constants[6]][constants[2]]) + cellGroup4.cells[Unit.frameTable[constants[21]][constants[6]][constants[21]]].offsetX, (i8 - Unit.frameTable[constants[21]][constants[6]][constants[18]]) + cellGroup4.cells[Unit.frameTable[constants[21]][constants[6]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteSheet2.drawFrame(scaledGraphics, cellGroup.cells[Unit.frameTable[constants[21]][constants[21]][constants[21]]].frame, (i6 + Unit.frameTable[constants[21]][constants[21]][constants[2]]) + cellGroup.cells[Unit.frameTable[constants[21]][constants[21]][constants[21]]].offsetX, (i8 - Unit.frameTable[constants[21]][constants[21]][constants[18]]) + cellGroup.cells[Unit.frameTable[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteSheet2.drawFrame(scaledGraphics, cellGroup2.cells[Unit.frameTable[constants[21]][constants[2]][constants[21]]].frame, (i6 + Unit.frameTable[constants[21]][constants[2]][constants[2]]) + cellGroup2.cells[Unit.frameTable[constants[21]][constants[2]][constants[21]]].offsetX, (i8 - Unit.frameTable[constants[21]][constants[2]][constants[18]]) + cellGroup2.cells[Unit.frameTable[constants[21]][constants[2]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteSheet2.drawFrame(scaledGraphics, cellGroup3.cells[Unit.frameTable[constants[21]][constants[18]][constants[21]]].frame, (i6 + Unit.frameTable[constants[21]][constants[18]][constants[2]]) + cellGroup3.cells[Unit.frameTable[constants[21]][constants[18]][constants[21]]].offsetX, (i8 - Unit.frameTable[constants[21]][constants[18]][constants[18]]) + cellGroup3.cells[Unit.frameTable[constants[21]][constants[18]][constants[21]]].offsetY, constants[21], constants[21]);
                    BitmapFont.fontHidden.drawText(scaledGraphics, this.names[i4], i6, this.originY + (this.cellHeight / constants[18]) + constants[7], constants[18]);
                    BitmapFont.fontItalic.drawText(scaledGraphics, new StringBuffer().append(StringTable.statLabels[constants[2]]).append(": ").append(this.counts[i4]).toString(), i6, this.originY + (this.cellHeight / constants[18]) + constants[29], constants[18]);
                    if (isGreater(GameScreen.screenWidth, constants[9])) {
                        BitmapFont.fontItalic.drawText(scaledGraphics, this.details[i4], i6, this.originY + (this.cellHeight / constants[18]) + constants[30], constants[18]);
                    }
                }
            }
            i3 = i4 + 1;
            "".length();
            if (((93 ^ 65) & ((34 ^ 44) ^ (66 ^ 114))) == "  ".length()) {
                return;
            }
        }
        // Inherited widgets are drawn last, so they sit over the slots.
        super.paint(scaledGraphics);
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public final void activate() {
        // Releases Config and requests garbage collection before the inherited activation runs.
        Config.release();
        System.gc();
        super.activate();
        // The flag is cleared as soon as any slot holds a name
        int i = constants[21];
        while (true) {
            int i2 = i;
            if (!isLess(i2, this.names.length)) {
                break;
            } else if (isNotNull(this.names[i2])) {
                this.hasSelection = constants[21] != 0;
                "".length();
                if (((0x1c ^ 0x3b ^ (0xbf ^ 0xaf)) & (0xc3 ^ 0x9c ^ (0xc5 ^ 0xad) ^ -" ".length())) != 0) {
                    return;
                }
                break;
            } else {
                i = i2 + 1;
                "".length();
                if ((-" ".length()) >= " ".length()) {
                    return;
                }
            }
        }
        // If every slot is empty, the board is skipped and the new-character screen is shown.
        if (isNonZero(this.hasSelection ? 1 : 0)) {
            // hasSelection is never set back to true in this class, so this jump can happen only
            // while it still holds its value from construction.
            GameView.getInstance().activate();
        }
    }

    public final void notify(int i, Object obj) {
        switch (i) {
            case 1000:
                selectCurrent();
                return;
            case 1001:
                // Command handling stops before the session closes, and only then is the game
                // screen shown again.
                Session session = Session.getInstance();
                CommandHandler.stop();
                session.close();
                GameScreen.instance.onShow();
                return;
            default:
                return;
        }
    }

    /**
     * cursor must be a valid slot index here. Choosing an empty slot goes straight to the new-character
     * screen instead of selecting.
     */
    private void selectCurrent() {
        if (isNotNull(this.names[this.cursor])) {
            // A filled slot stores its name, asks Network to select it, shows the alert and sets
            // GameScreen.busy to true; returning here means GameView is opened only for an empty
            // slot.
            selectedName = this.names[this.cursor];
            Network.getInstance().select(this.names[this.cursor]);
            GameScreen.showAlert(StringTable.selectionAlert);
            GameScreen.busy = constants[2] != 0;
            return;
        }
        GameView.getInstance().activate();
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public final void reset() {
        // Advance the shared scroll offset and wrap it past three screen widths
        if (isGreater(World.scrollOffset += constants[2], (GameScreen.screenWidth * constants[6]) + constants[24])) {
            World.scrollOffset = constants[24];
        }
        // Handles a pending pointer selection: with repeatTimer at 1, this call drops it to 0 and
        // selects, but a cursor of -1 from a release outside the row cancels it.
        if (isPositive(this.repeatTimer)) {
            this.repeatTimer -= constants[2];
            if (isZero(this.repeatTimer) && isNonNegative(this.cursor)) {
                selectCurrent();
            }
        }
    }

    public final void setProperty(String str, String str2) {
    }

    public final void updateWidgets() {
        super.updateWidgets();
        // Key constants[15] steps right and wraps past the last slot, 3 being the bound, back to
        // constants[21]; from -1 it lands on 0.
        if (isNonZero(GameScreen.keyPressed[constants[15]] ? 1 : 0)) {
            int i = this.cursor;
            this.cursor = i + constants[2];
            if (isAtLeast(this.cursor, constants[6])) {
                this.cursor = constants[21];
            }
        }
        // Key constants[22] steps left and turns any negative result into slot 2, so -1 - 1 = -2
        // becomes 2.
        if (isNonZero(GameScreen.keyPressed[constants[22]] ? 1 : 0)) {
            int i2 = this.cursor;
            this.cursor = i2 - constants[2];
            if (isNegative(this.cursor)) {
                this.cursor = constants[18];
            }
        }
        if (isNonZero(GameScreen.inputBlocked ? 1 : 0)) {
            if (isNonZero(GameScreen.isPointerIn(this.originX, this.originY, constants[6] * (this.cellWidth + this.cellGap), this.cellHeight) ? 1 : 0)) {
                // The slot is the horizontal distance from the row's left edge divided by one
                // stride, so 1.5 strides in gives 1; the clamps keep hits on the edge within the
                // three slots.
                int i3 = (GameScreen.originX - this.originX) / (this.cellWidth + this.cellGap);
                if (isGreater(i3, constants[18])) {
                    i3 = constants[18];
                }
                if (isNegative(i3)) {
                    i3 = constants[21];
                }
                this.cursor = i3;
            }
        }
        // A release inside the row arms repeatTimer with constants[7] so that reset() selects
        // later; outside the row, cursor becomes -1 and nothing is highlighted or selected.
        if (isNonZero(GameScreen.movementLocked ? 1 : 0)) {
            if (isNonZero(GameScreen.isPointerIn(this.originX, this.originY, constants[6] * (this.cellWidth + this.cellGap), this.cellHeight) ? 1 : 0)) {
                this.repeatTimer = constants[7];
                "".length();
                if ((((31 ^ 94) ^ (253 ^ 184)) & ((255 ^ 168) ^ (115 ^ 76))) <= (-" ".length())) {
                    return;
                }
            } else {
                this.cursor = constants[23];
            }
        }
        // Key flags are cleared on every call, so each press is handled by only one
        // updateWidgets() call.
        GameScreen.clearKeyReleased();
        GameScreen.clearKeyPressed();
    }

    private static boolean isNull(Object obj) {
        return null == obj;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Leaves all static state, including instance and selectedName, unchanged.
     */
    public static void clears() {
    }
}
