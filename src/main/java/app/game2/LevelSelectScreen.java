/*
 * Shows a three-slot level picker: parallel per-slot arrays (name, score, hint, sprite-set ids,
 * type) feed render(), which draws each non-empty slot as four layered sprites plus labels. The
 * layout is fixed once in the constructor from screen width and whether a pointer is present, and
 * render() and handleInput() use the same origin, cell size and gap. Keys or taps change
 * selectedIndex; confirming runs selectLevel() either at once through handleEvent() or after a
 * five-tick cooldown counted down in onResume(). A null name marks an empty slot, and choosing one
 * returns to the menu screen.
 */
package app.game2;

public final class LevelSelectScreen extends BoardScreen implements Listener {
    
    // Singleton instance
    private static LevelSelectScreen instance;
    
    // Level data arrays
    public String[] levelNames;
    /**
     * Each per-slot array is read at indices 0 to 2, one entry per drawn cell; levelIds, topIds,
     * bottomIds and rightIds index World.frameSets.
     */
    public int[] levelIds;
    public int[] scores;
    public String[] hints;
    public int[] topIds;
    public int[] bottomIds;
    public int[] rightIds;
    /**
     * A slot's type picks the FrameLibrary entry used when its main frame set cannot be drawn.
     */
    public byte[] levelTypes;
    
    // UI state
    public boolean pending;
    /**
     * Ranges from 0 to 2 for a real cell; -1 after a tap outside the grid, which keeps the
     * cooldown in onResume() from selecting anything.
     */
    public int selectedIndex;
    
    // Layout
    private int cellWidth = 48;
    private int cellHeight = 85;
    private int gap;
    /**
     * Counts onResume() ticks left before a tapped selection is confirmed; 0 means idle.
     */
    private int cooldown;
    
    // Screen layout
    private int originX;
    private int originY;
    private Action nameLabel;
    
    // Name of the last confirmed selection
    public static String selectedName;

    /**
     * Numeric literals used throughout; for example index 21 holds 0, 2 holds 1, 18 holds 2, 6
     * holds 3 (the cell count) and 23 holds -1.
     */
    private static int[] constants;

    static {
        Static.regClass(169);
        cinitclone();
    }

    /**
     * Builds the constant table, which every other method reads, and resets the shared selected
     * name.
     */
    public static void cinitclone() {
        initStatics();
        selectedName = "";
    }

    /**
     * Lays out the three cells. Because >> binds looser than -, originX is (width - 3*cellWidth) /
     * 2 minus a margin; at width 176 this gives (176-144)/2-5 = 11, so cells start at x 11, 66 and
     * 121. Pointer screens wider than 200 use larger cells, and narrower than 320 the gap is 6; at
     * width 240 originX is (240-222)/2-6 = 3.
     */
    public LevelSelectScreen() {
        this.pending = true;
        if (GameScreen.screenWidth < 160) {
            this.cellWidth = 32;
        }
        this.gap = 7;
        this.originX = (GameScreen.screenWidth - 3 * this.cellWidth >> 1) - 5;
        this.originY = GameScreen.halfHeight - (this.cellHeight >> 1) + 10;
        if ((GameScreen.hasPointer ? 1 : 0) != 0 && GameScreen.screenWidth > 200) {
            this.cellWidth = 74;
            this.gap = 25;
            this.cellHeight = 110;
            this.originX = (GameScreen.screenWidth - 3 * this.cellWidth >> 1) - 20;
            this.originY = GameScreen.halfHeight - (this.cellHeight >> 1);
            if (GameScreen.screenWidth < 320) {
                this.gap = 6;
                this.originX = (GameScreen.screenWidth - 3 * this.cellWidth >> 1) - 6;
            }
        }
        // The name label and the selected action both send 1000 (select) and the right item sends
        // 1001 (leave); pointer devices drop the two select actions and select by tapping.
        this.leftItem = null;
        this.nameLabel = new Action(CompositeKey.nameLabelText, this, 1000, null);
        this.selected = new Action("", this, 1000, null);
        this.rightItem = new Action(CompositeKey.rightItemLabel, this, 1001, null);
        this.leftItem = this.nameLabel;
        if ((GameScreen.hasPointer ? 1 : 0) != 0) {
            this.selected = null;
            this.leftItem = null;
        }
        // Wide pointer screens move the leave button to a fixed spot near the bottom right.
        if ((GameScreen.hasPointer ? 1 : 0) != 0 && GameScreen.screenWidth >= 320) {
            this.rightItem.x = GameScreen.screenWidth / 2 + 88;
            this.rightItem.y = GameScreen.screenHeight - 26;
        }
    }

    private static void initStatics() {
        constants = new int[31];
        constants[0] = 48;
        constants[1] = 85;
        constants[2] = 1;
        constants[3] = 160;
        constants[4] = 32;
        constants[5] = 7;
        constants[6] = 3;
        constants[7] = 5;
        constants[8] = 10;
        constants[9] = 200;
        constants[10] = 74;
        constants[11] = 25;
        constants[12] = 110;
        constants[13] = 20;
        constants[14] = 320;
        constants[15] = 6;
        constants[16] = ~0x7c14 & 0x7ffc;
        constants[17] = -(~0x6aa & 0x7eaf) & (~0x10 & 0x7bfd);
        constants[18] = 2;
        constants[19] = 88;
        constants[20] = 26;
        constants[21] = 0;
        constants[22] = 4;
        constants[23] = -1;
        constants[24] = 100;
        constants[25] = 8;
        constants[26] = 16;
        constants[27] = 45;
        constants[28] = 28;
        constants[29] = 22;
        constants[30] = 34;
    }

    /**
     * The first call builds the screen from the current GameScreen dimensions; later calls reuse
     * it, so a later size change does not rebuild the layout.
     */
    public static LevelSelectScreen getInstance() {
        if (instance == null) {
            instance = new LevelSelectScreen();
        }
        return instance;
    }

    @Override
    public void enter() {
        Config.flush();
        System.gc();
        super.enter();
        // Any non-null name clears pending; if none is found, pending keeps its earlier value and,
        // when still true, the menu screen is shown instead of this one.
        int i = constants[21];
        while (i < this.levelNames.length) {
            if (this.levelNames[i] != null) {
                this.pending = !(constants[21] == 0);
                break;
            }
            i++;
        }
        if ((this.pending ? 1 : 0) != 0) {
            MenuScreen.getInstance().enter();
        }
    }

    @Override
    public void render(ScaledGraphics g) {
        GameScreen.drawGame(g);
        // First pass draws all three cell frames, filled for the selected cell and bordered
        // otherwise, so the sprites drawn in the second pass sit on top.
        for (int i = constants[21]; i < constants[6]; i++) {
            if (this.selectedIndex == i) {
                WidgetRenderer.fillPanel(this.originX + i * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
            } else {
                WidgetRenderer.fillBorder(this.originX + i * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
            }
            WidgetRenderer.drawShadowedBox(this.originX + i * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
        }
        // Second pass draws content only for slots that have a name.
        for (int i2 = constants[21]; i2 < constants[6]; i2++) {
            if (this.levelNames[i2] != null) {
                FrameSet spec = World.frameSets[this.levelIds[i2]];
                FrameSet topSet = World.frameSets[this.topIds[i2]];
                FrameSet bottomSet = World.frameSets[this.bottomIds[i2]];
                FrameSet rightSet = World.frameSets[this.rightIds[i2]];
                // Fall back to the default frame set when frames are missing or fail to load
                if (spec.frames == null || spec.frames.length < constants[25]) {
                    FrameLibrary.prepareLookup();
                    spec = FrameLibrary.lookupEntry(this.levelTypes[i2]);
                } else {
                    for (int i3 = constants[21]; i3 < spec.frames.length; i3++) {
                        if (spec.frames[i3] == null || !SpriteFrame.tryLoad(spec.frames[i3].imageId)) {
                            FrameLibrary.prepareLookup();
                            spec = FrameLibrary.lookupEntry(this.levelTypes[i2]);
                            break;
                        }
                    }
                }
                // The sprites are drawn in order right, main, top and bottom, so later ones
                // overlap earlier ones; each takes its frame index, x offset and subtracted y
                // offset from a FrameLibrary.frameTable row (3, 0, 1 and 2) and adds that frame's
                // own offsets.
                int centerX = this.originX + i2 * (this.cellWidth + this.gap) + (this.cellWidth / 2);
                // Without a pointer, the sprites sit 16 below cell centre and only the selected
                // slot's name, score and hint are printed, centred on the screen 45, 28 and 16
                // above the grid.
                if ((GameScreen.hasPointer ? 1 : 0) == 0) {
                    int centerY = this.originY + (this.cellHeight / 2) + constants[26];
                    SpriteFrame.draw(g, rightSet.frames[FrameLibrary.frameTable[constants[21]][constants[6]][constants[21]]].imageId, centerX + FrameLibrary.frameTable[constants[21]][constants[6]][constants[2]] + rightSet.frames[FrameLibrary.frameTable[constants[21]][constants[6]][constants[21]]].offsetX, (centerY - FrameLibrary.frameTable[constants[21]][constants[6]][constants[18]]) + rightSet.frames[FrameLibrary.frameTable[constants[21]][constants[6]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteFrame.draw(g, spec.frames[FrameLibrary.frameTable[constants[21]][constants[21]][constants[21]]].imageId, centerX + FrameLibrary.frameTable[constants[21]][constants[21]][constants[2]] + spec.frames[FrameLibrary.frameTable[constants[21]][constants[21]][constants[21]]].offsetX, (centerY - FrameLibrary.frameTable[constants[21]][constants[21]][constants[18]]) + spec.frames[FrameLibrary.frameTable[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteFrame.draw(g, topSet.frames[FrameLibrary.frameTable[constants[21]][constants[2]][constants[21]]].imageId, centerX + FrameLibrary.frameTable[constants[21]][constants[2]][constants[2]] + topSet.frames[FrameLibrary.frameTable[constants[21]][constants[2]][constants[21]]].offsetX, (centerY - FrameLibrary.frameTable[constants[21]][constants[2]][constants[18]]) + topSet.frames[FrameLibrary.frameTable[constants[21]][constants[2]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteFrame.draw(g, bottomSet.frames[FrameLibrary.frameTable[constants[21]][constants[18]][constants[21]]].imageId, centerX + FrameLibrary.frameTable[constants[21]][constants[18]][constants[2]] + bottomSet.frames[FrameLibrary.frameTable[constants[21]][constants[18]][constants[21]]].offsetX, (centerY - FrameLibrary.frameTable[constants[21]][constants[18]][constants[18]]) + bottomSet.frames[FrameLibrary.frameTable[constants[21]][constants[18]][constants[21]]].offsetY, constants[21], constants[21]);
                    if (this.selectedIndex == i2) {
                        BitmapFont.condensedFont.drawString(g, new StringBuffer().append(CompositeKey.fieldLabels[constants[21]]).append(": ").append(this.levelNames[i2]).toString(), GameScreen.halfWidth, this.originY - constants[27], constants[18]);
                        BitmapFont.quinaryFont.drawStringWithShadow(g, new StringBuffer().append(CompositeKey.fieldLabels[constants[2]]).append(": ").append(this.scores[i2]).toString(), GameScreen.halfWidth, this.originY - constants[28], constants[18], BitmapFont.secondaryFont);
                        BitmapFont.quinaryFont.drawStringWithShadow(g, this.hints[i2], GameScreen.halfWidth, this.originY - constants[26], constants[18], BitmapFont.secondaryFont);
                    }
                } else {
                    // With a pointer, the sprites sit 5 above centre and every slot prints its own
                    // name, score and, on screens wider than 200, its hint under its sprites.
                    int centerY2 = (this.originY + (this.cellHeight / 2)) - constants[7];
                    SpriteFrame.draw(g, rightSet.frames[FrameLibrary.frameTable[constants[21]][constants[6]][constants[21]]].imageId, centerX + FrameLibrary.frameTable[constants[21]][constants[6]][constants[2]] + rightSet.frames[FrameLibrary.frameTable[constants[21]][constants[6]][constants[21]]].offsetX, (centerY2 - FrameLibrary.frameTable[constants[21]][constants[6]][constants[18]]) + rightSet.frames[FrameLibrary.frameTable[constants[21]][constants[6]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteFrame.draw(g, spec.frames[FrameLibrary.frameTable[constants[21]][constants[21]][constants[21]]].imageId, centerX + FrameLibrary.frameTable[constants[21]][constants[21]][constants[2]] + spec.frames[FrameLibrary.frameTable[constants[21]][constants[21]][constants[21]]].offsetX, (centerY2 - FrameLibrary.frameTable[constants[21]][constants[21]][constants[18]]) + spec.frames[FrameLibrary.frameTable[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteFrame.draw(g, topSet.frames[FrameLibrary.frameTable[constants[21]][constants[2]][constants[21]]].imageId, centerX + FrameLibrary.frameTable[constants[21]][constants[2]][constants[2]] + topSet.frames[FrameLibrary.frameTable[constants[21]][constants[2]][constants[21]]].offsetX, (centerY2 - FrameLibrary.frameTable[constants[21]][constants[2]][constants[18]]) + topSet.frames[FrameLibrary.frameTable[constants[21]][constants[2]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteFrame.draw(g, bottomSet.frames[FrameLibrary.frameTable[constants[21]][constants[18]][constants[21]]].imageId, centerX + FrameLibrary.frameTable[constants[21]][constants[18]][constants[2]] + bottomSet.frames[FrameLibrary.frameTable[constants[21]][constants[18]][constants[21]]].offsetX, (centerY2 - FrameLibrary.frameTable[constants[21]][constants[18]][constants[18]]) + bottomSet.frames[FrameLibrary.frameTable[constants[21]][constants[18]][constants[21]]].offsetY, constants[21], constants[21]);
                    BitmapFont.condensedFont.drawString(g, this.levelNames[i2], centerX, this.originY + (this.cellHeight / 2) + constants[7], constants[18]);
                    BitmapFont.quinaryFont.drawString(g, new StringBuffer().append(CompositeKey.fieldLabels[constants[2]]).append(": ").append(this.scores[i2]).toString(), centerX, this.originY + (this.cellHeight / 2) + constants[29], constants[18]);
                    if (GameScreen.screenWidth > 200) {
                        BitmapFont.quinaryFont.drawString(g, this.hints[i2], centerX, this.originY + (this.cellHeight / 2) + constants[30], constants[18]);
                    }
                }
            }
        }
        super.render(g);
    }

    @Override
    public void onResume() {
        // The shared counter rises by one per tick and wraps back to 100 once it passes three
        // screen widths plus 100; at width 176 that is after 628.
        World.timeCounter += constants[2];
        if (World.timeCounter > (GameScreen.screenWidth * constants[6]) + constants[24]) {
            World.timeCounter = constants[24];
        }
        // Counting stops at zero, so a cooldown set by a tap selects exactly once, and only if the
        // tap left a real cell selected.
        if (this.cooldown > 0) {
            this.cooldown -= constants[2];
            if (this.cooldown == 0 && this.selectedIndex >= 0) {
                selectLevel();
            }
        }
    }

    @Override
    public void handleInput() {
        super.handleInput();
        // Key 6 moves right and key 4 moves left, wrapping across the three cells (2 to 0 and -1
        // to 2); from the -1 state, key 6 goes to cell 0.
        if (GameScreen.keyHeld[constants[15]]) {
            this.selectedIndex += constants[2];
            if (this.selectedIndex >= constants[6]) {
                this.selectedIndex = constants[21];
            }
        }
        if (GameScreen.keyHeld[constants[22]]) {
            this.selectedIndex -= constants[2];
            if (this.selectedIndex < 0) {
                this.selectedIndex = constants[18];
            }
        }
        // The hit area spans three cell-plus-gap widths, so a tap on a gap selects the cell to its
        // left. At originX 11 and pitch 55, a tap at x 80 gives (80-11)/55 = 1; the result is
        // clamped to 0 to 2.
        if ((GameScreen.inputLocked ? 1 : 0) != 0 && GameScreen.checkArea(this.originX, this.originY, constants[6] * (this.cellWidth + this.gap), this.cellHeight)) {
            int clicked = (GameScreen.originX - this.originX) / (this.cellWidth + this.gap);
            if (clicked > constants[18]) {
                clicked = constants[18];
            }
            if (clicked < 0) {
                clicked = constants[21];
            }
            this.selectedIndex = clicked;
        }
        // Inside the grid this starts the five-tick confirm in onResume(); outside it clears the
        // selection to -1.
        if (GameScreen.inputBlocked) {
            if (GameScreen.checkArea(this.originX, this.originY, constants[6] * (this.cellWidth + this.gap), this.cellHeight)) {
                this.cooldown = constants[7];
            } else {
                this.selectedIndex = constants[23];
            }
        }
        // Key flags are cleared after they are read, so the next call acts only on new input.
        GameScreen.resetKeyPressed();
        GameScreen.resetKeyHeld();
    }

    @Override
    public void handleEvent(int action, Object data) {
        switch (action) {
            case 1000:
                selectLevel();
                return;
            case 1001:
                // Stops the command controller and the connection before handing control back to
                // the game screen.
                Connection2 connection = Connection2.getInstance();
                CommandController.stop();
                connection.stop();
                GameScreen.instance.onResume();
                return;
            default:
                return;
        }
    }

    /**
     * For a named slot, stores the name on the Unit instance and in selectedName, dispatches it,
     * shows the loading dialog and sets the game paused; an empty slot sends the player to the
     * menu instead.
     */
    private void selectLevel() {
        if (this.levelNames[this.selectedIndex] != null) {
            Unit.getInstance().iconName = selectedName = this.levelNames[this.selectedIndex];
            Dispatcher.getInstance().dispatch(this.levelNames[this.selectedIndex]);
            GameScreen.showDialog(CompositeKey.loadingText);
            GameScreen.paused = !(constants[2] == 0);
            return;
        }
        MenuScreen.getInstance().enter();
    }

    /**
     * Messages, refreshes, parameters and clears() have no effect on this screen.
     */
    @Override
    public void process(Message2 msg) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void putParam(String key, String value) {
    }

    public static void clears() {
    }
}
