/*
 * Shows a picker of three slots side by side, each a framed cell with a figure built from four
 * layered sprite parts plus a name, a value and a label, and lets the player choose one by keys or
 * pointer. The constructor lays out the cells from the screen size and touch mode. paint, update
 * and onShow share the selection and a countdown timer: a pointer release inside the row starts
 * the timer, and when onShow counts it down to zero selectCurrent opens the chosen slot. A filled
 * slot connects the network to that slot's name, while an empty slot, or a list with no filled
 * slots when shown, goes straight to the game screen.
 */
package game6;

/**
 * The GameMenu base supplies the soft commands and menu painting, and handleEvent receives the
 * command codes.
 */
public final class LevelScreen extends GameMenu implements EventHandler
{
    /**
     * Shared numeric table filled once by initConstants from the static initializer, and read by
     * every size, loop bound and index below, so it must be filled before the first instance is
     * built. Index 21 is 0, 2 is 1, 18 is 2 and 6 is 3; these give the loop start, the shift
     * amount and halving divisor, and the slot count.
     */
    private static int[] constants;
    /**
     * Index of the highlighted slot, kept in 0..2 by keys and pointer. A pointer release outside
     * the row sets it to -1, which highlights nothing and keeps the countdown from opening a slot.
     */
    public int selection;
    /**
     * Frames left before a pointer release opens the selected slot; onShow counts it down and acts
     * only on the step that reaches zero.
     */
    private int timer;
    private int cellWidth;
    private int cellHeight;
    private int gap;
    private int originX;
    private int originY;
    /**
     * Set by show when no slot has a name, in which case the screen hands over to the game screen
     * at once.
     */
    public boolean finished;
    /**
     * Per-slot data read by index in paint and selectCurrent, where a null name marks an empty
     * slot. paint reads slots 0 to 2, so each array needs at least three entries.
     */
    public String[] names;
    /**
     * Per-slot key handed to Unit.getDef when the base layer's sprites have to be reloaded.
     */
    public byte[] variants;
    public String[] labels;
    public int[] values;
    /**
     * Indices into World.frameGroups for the four sprite layers of each slot. kinds is the base
     * layer and the only one paint may swap for a reloaded definition.
     */
    public int[] kinds;
    public int[] secondKinds;
    public int[] thirdKinds;
    public int[] fourthKinds;
    /**
     * Left command on non-touch screens; the constructor drops it together with the center command
     * in touch mode.
     */
    private MenuItem infoBox;
    /**
     * Name of the slot last opened by selectCurrent; cinitclone resets it to an empty string.
     */
    public static String selected;
    private static LevelScreen instance;
    
    /**
     * Draws the background, then the three cell frames, then each filled slot's figure and text,
     * and finally the base menu on top. Without touch the selected slot's details appear centered
     * above the row; with touch each slot shows its own name and value under its figure.
     */
    public final void paint(final ScaledGraphics scaledGraphics) {
        GameView.paintBackground(scaledGraphics);
        // This first pass draws only cell chrome so the sprites from the second pass land on top.
        // Cell i starts at originX + i * (cellWidth + gap), so with originX 10, cellWidth 50 and
        // gap 5 the third cell starts at 120.
        for (int i = LevelScreen.constants[21]; isLess(i, LevelScreen.constants[6]); ++i) {
            // The selected cell gets a frame and the rest get a shadow; every cell gets the bevel
            // either way.
            if (isEqual(selection, i)) {
                WindowPainter.drawFrame(originX + i * (cellWidth + gap), originY, cellWidth, cellHeight, scaledGraphics);
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                WindowPainter.paintShadow(originX + i * (cellWidth + gap), originY, cellWidth, cellHeight, scaledGraphics);
            }
            WindowPainter.drawBevel(originX + i * (cellWidth + gap), originY, cellWidth, cellHeight, scaledGraphics);
        }
        for (int j = LevelScreen.constants[21]; isLess(j, LevelScreen.constants[6]); ++j) {
            if (isNotNull(names[j])) {
                // The four layers come from World.frameGroups by this slot's kind indices, and
                // only group can be replaced below, so the other three are used exactly as stored.
                FrameGroup group = World.frameGroups[kinds[j]];
                final FrameGroup group2 = World.frameGroups[secondKinds[j]];
                final FrameGroup group3 = World.frameGroups[thirdKinds[j]];
                final FrameGroup group4 = World.frameGroups[fourthKinds[j]];
                // reload the unit definitions when a frame is missing or its sprite is not ready yet
                if (!isNotNull(group.parts) || !isAtLeast(group.parts.length, LevelScreen.constants[25])) {
                    Unit.loadDefs();
                    // After Unit.loadDefs the base layer comes from Unit.getDef(variants[j]) for
                    // this paint call only, and the per-slot arrays stay unchanged.
                    group = Unit.getDef(variants[j]);
                }
                else {
                    // Even with enough parts, one null part or one whose sprite SpriteSheet does
                    // not report ready triggers the same reload, and break stops at the first such
                    // part.
                    for (int k = LevelScreen.constants[21]; isLess(k, group.parts.length); ++k) {
                        if (!isNotNull(group.parts[k]) || isZero(SpriteSheet.isReady(group.parts[k].spriteId) ? 1 : 0)) {
                            Unit.loadDefs();
                            group = Unit.getDef(variants[j]);
                            break;
                        }
                    }
                }
                // Horizontal center of cell j is its left edge plus half the width, e.g. 120 + 50
                // / 2 = 145 for the third cell above.
                final int n = originX + j * (cellWidth + gap) + cellWidth / LevelScreen.constants[18];
                // Without touch the figure sits lower in the cell and the text goes above the row;
                // the touch branch below raises the figure to leave room for text under it.
                if (isZero(GameView.touchEnabled ? 1 : 0)) {
                    final int n2 = originY + cellHeight / LevelScreen.constants[18] + LevelScreen.constants[26];
                    // Layers are drawn from rows 3, 0, 1 and 2 of Unit.frameTable[0], so group4 is
                    // painted first and group3 ends on top. Each row gives the part index at
                    // position 0, an x shift that is added at position 1 and a y shift that is
                    // subtracted at position 2. The part's own offsetX and offsetY are then added.
                    SpriteSheet.draw(scaledGraphics, group4.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[6]][LevelScreen.constants[21]]].spriteId, n + Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[6]][LevelScreen.constants[2]] + group4.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[6]][LevelScreen.constants[21]]].offsetX, n2 - Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[6]][LevelScreen.constants[18]] + group4.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[6]][LevelScreen.constants[21]]].offsetY, LevelScreen.constants[21], LevelScreen.constants[21]);
                    SpriteSheet.draw(scaledGraphics, group.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[21]][LevelScreen.constants[21]]].spriteId, n + Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[21]][LevelScreen.constants[2]] + group.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[21]][LevelScreen.constants[21]]].offsetX, n2 - Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[21]][LevelScreen.constants[18]] + group.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[21]][LevelScreen.constants[21]]].offsetY, LevelScreen.constants[21], LevelScreen.constants[21]);
                    SpriteSheet.draw(scaledGraphics, group2.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[2]][LevelScreen.constants[21]]].spriteId, n + Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[2]][LevelScreen.constants[2]] + group2.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[2]][LevelScreen.constants[21]]].offsetX, n2 - Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[2]][LevelScreen.constants[18]] + group2.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[2]][LevelScreen.constants[21]]].offsetY, LevelScreen.constants[21], LevelScreen.constants[21]);
                    SpriteSheet.draw(scaledGraphics, group3.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[18]][LevelScreen.constants[21]]].spriteId, n + Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[18]][LevelScreen.constants[2]] + group3.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[18]][LevelScreen.constants[21]]].offsetX, n2 - Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[18]][LevelScreen.constants[18]] + group3.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[18]][LevelScreen.constants[21]]].offsetY, LevelScreen.constants[21], LevelScreen.constants[21]);
                    if (isEqual(selection, j)) {
                        // Only the selected slot's text is shown here, centered on
                        // GameView.centerX and stacked at three heights above originY: the first
                        // field label with the name, the second with the value, then the label.
                        BitmapFont.fontTitle.drawText(scaledGraphics, Cell2.fieldLabels[LevelScreen.constants[21]] + ": " + names[j], GameView.centerX, originY - LevelScreen.constants[27], LevelScreen.constants[18]);
                        BitmapFont.fontEdge.drawTextWithShadow(scaledGraphics, Cell2.fieldLabels[LevelScreen.constants[2]] + ": " + values[j], GameView.centerX, originY - LevelScreen.constants[28], LevelScreen.constants[18], BitmapFont.fontBody);
                        BitmapFont.fontEdge.drawTextWithShadow(scaledGraphics, labels[j], GameView.centerX, originY - LevelScreen.constants[26], LevelScreen.constants[18], BitmapFont.fontBody);
                        "".length();
                        if (" ".length() < 0) {
                            return;
                        }
                    }
                }
                else {
                    // Touch layout raises the figure anchor by constants[7] from the cell middle.
                    // Name and value are centered under it at n, and on screens wider than
                    // constants[9] the label is shown too.
                    final int n3 = originY + cellHeight / LevelScreen.constants[18] - LevelScreen.constants[7];
                    SpriteSheet.draw(scaledGraphics, group4.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[6]][LevelScreen.constants[21]]].spriteId, n + Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[6]][LevelScreen.constants[2]] + group4.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[6]][LevelScreen.constants[21]]].offsetX, n3 - Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[6]][LevelScreen.constants[18]] + group4.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[6]][LevelScreen.constants[21]]].offsetY, LevelScreen.constants[21], LevelScreen.constants[21]);
                    SpriteSheet.draw(scaledGraphics, group.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[21]][LevelScreen.constants[21]]].spriteId, n + Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[21]][LevelScreen.constants[2]] + group.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[21]][LevelScreen.constants[21]]].offsetX, n3 - Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[21]][LevelScreen.constants[18]] + group.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[21]][LevelScreen.constants[21]]].offsetY, LevelScreen.constants[21], LevelScreen.constants[21]);
                    SpriteSheet.draw(scaledGraphics, group2.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[2]][LevelScreen.constants[21]]].spriteId, n + Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[2]][LevelScreen.constants[2]] + group2.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[2]][LevelScreen.constants[21]]].offsetX, n3 - Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[2]][LevelScreen.constants[18]] + group2.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[2]][LevelScreen.constants[21]]].offsetY, LevelScreen.constants[21], LevelScreen.constants[21]);
                    SpriteSheet.draw(scaledGraphics, group3.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[18]][LevelScreen.constants[21]]].spriteId, n + Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[18]][LevelScreen.constants[2]] + group3.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[18]][LevelScreen.constants[21]]].offsetX, n3 - Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[18]][LevelScreen.constants[18]] + group3.parts[Unit.frameTable[LevelScreen.constants[21]][LevelScreen.constants[18]][LevelScreen.constants[21]]].offsetY, LevelScreen.constants[21], LevelScreen.constants[21]);
                    BitmapFont.fontTitle.drawText(scaledGraphics, names[j], n, originY + cellHeight / LevelScreen.constants[18] + LevelScreen.constants[7], LevelScreen.constants[18]);
                    BitmapFont.fontEdge.drawText(scaledGraphics, Cell2.fieldLabels[LevelScreen.constants[2]] + ": " + values[j], n, originY + cellHeight / LevelScreen.constants[18] + LevelScreen.constants[29], LevelScreen.constants[18]);
                    if (isGreater(GameView.screenWidth, LevelScreen.constants[9])) {
                        BitmapFont.fontEdge.drawText(scaledGraphics, labels[j], n, originY + cellHeight / LevelScreen.constants[18] + LevelScreen.constants[30], LevelScreen.constants[18]);
                    }
                }
            }
        }
        // The base menu is painted last so its commands overlay the cells.
        super.paint(scaledGraphics);
    }
    
    /**
     * Lays out the cells from the screen size and touch mode, then builds the soft commands. The
     * shift binds after the subtraction, so originX is (screenWidth - 3 * cellWidth) >> 1 minus a
     * margin. This centers three cell widths without counting gaps: (240 - 150) >> 1 = 45 before
     * the margin. originY puts the cell's middle at centerY, nudged down in the non-touch layout.
     */
    public LevelScreen() {
        cellWidth = LevelScreen.constants[0];
        cellHeight = LevelScreen.constants[1];
        finished = (LevelScreen.constants[2] != 0);
        // Narrow screens use a smaller cell width, and the originX below already uses the chosen
        // width.
        if (isLess(GameView.screenWidth, LevelScreen.constants[3])) {
            cellWidth = LevelScreen.constants[4];
        }
        gap = LevelScreen.constants[5];
        originX = (GameView.screenWidth - LevelScreen.constants[6] * cellWidth >> LevelScreen.constants[2]) - LevelScreen.constants[7];
        originY = GameView.centerY - (cellHeight >> LevelScreen.constants[2]) + LevelScreen.constants[8];
        // Touch on screens wider than constants[9] replaces every size and origin, with no
        // downward nudge on originY. Below the constants[14] width it also shrinks the gap and the
        // margin.
        if (isNonZero(GameView.touchEnabled ? 1 : 0) && isGreater(GameView.screenWidth, LevelScreen.constants[9])) {
            cellWidth = LevelScreen.constants[10];
            gap = LevelScreen.constants[11];
            cellHeight = LevelScreen.constants[12];
            originX = (GameView.screenWidth - LevelScreen.constants[6] * cellWidth >> LevelScreen.constants[2]) - LevelScreen.constants[13];
            originY = GameView.centerY - (cellHeight >> LevelScreen.constants[2]);
            if (isLess(GameView.screenWidth, LevelScreen.constants[14])) {
                gap = LevelScreen.constants[15];
                originX = (GameView.screenWidth - LevelScreen.constants[6] * cellWidth >> LevelScreen.constants[2]) - LevelScreen.constants[15];
            }
        }
        // infoBox is built first and then made the left command. In touch mode only the right
        // command remains, and on touch screens at least constants[14] wide it moves to a fixed
        // spot right of the horizontal middle, near the bottom.
        leftCommand = null;
        infoBox = new MenuItem(Cell2.titleText, this, LevelScreen.constants[16], null);
        centerCommand = new MenuItem("", this, LevelScreen.constants[16], null);
        rightCommand = new MenuItem(Cell2.hintText, this, LevelScreen.constants[17], null);
        leftCommand = infoBox;
        if (isNonZero(GameView.touchEnabled ? 1 : 0)) {
            centerCommand = null;
            leftCommand = null;
        }
        if (isNonZero(GameView.touchEnabled ? 1 : 0) && isAtLeast(GameView.screenWidth, LevelScreen.constants[14])) {
            rightCommand.x = GameView.screenWidth / LevelScreen.constants[18] + LevelScreen.constants[19];
            rightCommand.y = GameView.screenHeight - LevelScreen.constants[20];
        }
    }
    
    /**
     * Fills the shared table from cinitclone before any instance exists. Several entries are
     * plainly 0, 1, 2, 3 and -1, used as loop starts, shift amounts, the slot count and the
     * no-selection marker.
     */
    private static void initConstants() {
        (LevelScreen.constants = new int[31])[0] = (0x12 ^ 0x22);
        LevelScreen.constants[1] = (0x50 ^ 0x5);
        LevelScreen.constants[2] = " ".length();
        LevelScreen.constants[3] = 90 + 45 + 25;
        LevelScreen.constants[4] = (0xE3 ^ 0xC3);
        LevelScreen.constants[5] = (0x3 ^ 0x4);
        LevelScreen.constants[6] = "   ".length();
        LevelScreen.constants[7] = (0x1 ^ 0x4);
        LevelScreen.constants[8] = (0x2 ^ 0x8);
        LevelScreen.constants[9] = 120 + 50 + 30;
        LevelScreen.constants[10] = (0x40 ^ 0xA);
        LevelScreen.constants[11] = (0x10 ^ 0x9);
        LevelScreen.constants[12] = (0x60 ^ 0xE);
        LevelScreen.constants[13] = (0x10 ^ 0x4);
        LevelScreen.constants[14] = 200 + 120;
        LevelScreen.constants[15] = (0x2 ^ 0x4);
        LevelScreen.constants[16] = (0x3E0 ^ 0x8);
        LevelScreen.constants[17] = (0x3E0 ^ 0x9);
        LevelScreen.constants[18] = "  ".length();
        LevelScreen.constants[19] = (0x50 ^ 0x8);
        LevelScreen.constants[20] = (0x10 ^ 0xA);
        LevelScreen.constants[21] = (0x2A ^ 0x2A);
        LevelScreen.constants[22] = (0x6 ^ 0x2);
        LevelScreen.constants[23] = -" ".length();
        LevelScreen.constants[24] = 60 + 40;
        LevelScreen.constants[25] = (0xC ^ 0x4);
        LevelScreen.constants[26] = (0x12 ^ 0x2);
        LevelScreen.constants[27] = (0x20 ^ 0xD);
        LevelScreen.constants[28] = (0x14 ^ 0x8);
        LevelScreen.constants[29] = (0x10 ^ 0x6);
        LevelScreen.constants[30] = (0x20 ^ 0x2);
    }
    
    /**
     * Per-call tick that advances World.tickCounter and runs the release countdown.
     */
    public final void onShow() {
        // The counter climbs by one and, once past three screen widths plus constants[24],
        // restarts at constants[24] rather than zero, so it stays in that band; on a 240-wide
        // screen it wraps after passing 720 plus that base.
        if (isGreater(World.tickCounter += LevelScreen.constants[2], GameView.screenWidth * LevelScreen.constants[6] + LevelScreen.constants[24])) {
            World.tickCounter = LevelScreen.constants[24];
        }
        if (isPositive(timer)) {
            timer -= LevelScreen.constants[2];
            // A slot opens only on the step where timer reaches zero while a slot is still
            // selected; a release outside the row set selection to -1 and so cancels it.
            if (isZero(timer) && isNonNegative(selection)) {
                this.selectCurrent();
            }
        }
    }
    
    /**
     * Clears GameState2 state and runs System.gc before showing the menu, then decides whether the
     * picker is needed at all.
     */
    public final void show() {
        GameState2.clearState();
        System.gc();
        super.show();
        finished = (LevelScreen.constants[2] != 0);
        for (int i = LevelScreen.constants[21]; isLess(i, names.length); ++i) {
            if (isNotNull(names[i])) {
                // finished is set on each show and cleared by a filled slot, so an empty list
                // skips the picker.
                finished = (LevelScreen.constants[21] != 0);
                "".length();
                if (-" ".length() >= " ".length()) {
                    return;
                }
                break;
            }
            "".length();
            if (-" ".length() >= " ".length()) {
                return;
            }
        }
        // With no filled slot the game screen is shown right after this menu and replaces it.
        if (isNonZero(finished ? 1 : 0)) {
            GameScreen.getInstance().show();
        }
    }
    
    /**
     * Applies key and pointer input to the selection, then clears the key states so the same press
     * is not handled again on the next call.
     */
    public final void update() {
        super.update();
        // One key steps forward and wraps from slot 2 back to 0; the other steps back and wraps
        // from below 0 to slot 2.
        if (isNonZero(GameView.keyDown[LevelScreen.constants[15]] ? 1 : 0)) {
            ++selection;
            if (isAtLeast(selection, LevelScreen.constants[6])) {
                selection = LevelScreen.constants[21];
            }
        }
        if (isNonZero(GameView.keyDown[LevelScreen.constants[22]] ? 1 : 0)) {
            --selection;
            if (isNegative(selection)) {
                selection = LevelScreen.constants[18];
            }
        }
        // This local shadows the field and is written back only when a press lands inside the row.
        int selection = 0;
        // The hit area spans three strides from originX, trailing gap included. The slot index is
        // the pointer offset divided by the stride, clamped to 0..2: with originX 45 and stride
        // 55, x 160 gives 115 / 55 = 2.
        if (isNonZero(GameView.pointerDown ? 1 : 0) && isNonZero(GameView.hitTest(originX, originY, LevelScreen.constants[6] * (cellWidth + gap), cellHeight) ? 1 : 0)) {
            selection = (GameView.pointerX - originX) / (cellWidth + gap);
            if (isGreater(selection, LevelScreen.constants[18])) {
                selection = LevelScreen.constants[18];
            }
            if (isNegative(selection)) {
                selection = LevelScreen.constants[21];
            }
            this.selection = selection;
        }
        // A release inside the row starts the countdown so onShow opens the slot later; a release
        // outside sets selection to -1, which leaves no slot highlighted or opened.
        if (isNonZero(GameView.pointerReleased ? 1 : 0)) {
            if (isNonZero(GameView.hitTest(originX, originY, LevelScreen.constants[6] * (cellWidth + gap), cellHeight) ? 1 : 0)) {
                timer = LevelScreen.constants[7];
                "".length();
                if ("   ".length() << "   ".length() <= -" ".length()) {
                    return;
                }
            }
            else {
                this.selection = LevelScreen.constants[23];
            }
        }
        GameView.clearKeyPressed();
        GameView.clearKeyDown();
    }
    
    /**
     * Opens the selected slot and needs selection to be a valid index into names. A filled slot
     * stores its name in selected, has the network connect to it, shows Cell2.errorText through
     * GameView.showError and pauses the view. An empty slot goes straight to the game screen.
     */
    private void selectCurrent() {
        if (isNotNull(names[selection])) {
            LevelScreen.selected = names[selection];
            Network.getInstance().connectTo(names[selection]);
            GameView.showError(Cell2.errorText);
            GameView.paused = (LevelScreen.constants[2] != 0);
            return;
        }
        else {
            GameScreen.getInstance().show();
        }
    }
    
    /**
     * Code 1000 opens the current slot the same way the countdown does. Code 1001 stops the
     * command processor, disconnects the current Connection2 session and restarts the game through
     * GameView; other codes are ignored.
     */
    public final void handleEvent(final int n, final Object o) {
        switch (n) {
            case 1001: {
                final Connection2 sessionInstance = Connection2.getSessionInstance();
                CommandProcessor.stop();
                sessionInstance.disconnect();
                GameView.instance.startGame();
                break;
            }
            case 1000: {
                this.selectCurrent();
                return;
            }
        }
    }
    
    /**
     * This method and the three after it do nothing for this screen.
     */
    public final void reset() {
    }
    
    public final void handleItem(final Packet packet) {
    }
    
    public static void clears() {
    }
    
    public final void handleMessage(final String s, final String s2) {
    }
    
    /**
     * Builds the one instance on first call. The constructor reads the screen size then, so the
     * layout reflects GameView's values at that moment and is not recomputed later.
     */
    public static LevelScreen getInstance() {
        if (isNull(LevelScreen.instance)) {
            LevelScreen.instance = new LevelScreen();
        }
        return LevelScreen.instance;
    }
    
    /**
     * Small predicates used throughout for comparisons and null checks, each returning just the
     * test its name states on its arguments.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    static {
        // Registers the class with Static and then runs cinitclone, so the constants table exists
        // before any constructor or paint reads it.
        Static.regClass(169);
        cinitclone();
    }
    
    /**
     * Sets up the static state, meaning the constants table and an empty selected name; calling it
     * again rebuilds the table and clears selected.
     */
    public static void cinitclone() {
        initConstants();
        LevelScreen.selected = "";
    }
}
