/*
 * Shows a row of three entry slots, lets the player move a selection with keys or the pointer, and
 * joins the chosen entry over the network. The constructor sizes and positions the row from the
 * screen size and whether a pointer exists. update() changes the selection each frame, release()
 * counts down a confirm delay and joins when it ends, and paint() draws each slot's layered
 * sprites and text. The slot data arrays are public and are read here but filled elsewhere. Every
 * number comes from the consts table, which the static initializer builds before any instance
 * exists.
 */
package app.game3;

// Lets the player pick one of three entries and join it
public final class MenuScreen2 extends Screen3 implements EventSink {

    /**
     * The four frame-id arrays are indexes into Board.frameSets, one entry per slot; paint() draws
     * the back layer first, then primary, secondary and tertiary.
     */
    public int[] primaryFrameIds;
    public int[] backFrameIds;
    public int[] secondaryFrameIds;
    public int[] tertiaryFrameIds;
    public String[] descriptions;
    public byte[] tileTypes;
    public int[] entryValues;
    /**
     * A null name marks an empty slot: paint() skips it, and joinSelected() opens the map view for
     * it instead of joining.
     */
    public String[] names;
    private static MenuScreen2 instance;
    public boolean noEntries;
    /**
     * Slot index 0 to 2, or -1 after a pause outside the row; release() joins only when this is at
     * least 0.
     */
    public int selected;
    /**
     * Set to 5 by a pause over the row, then lowered once per release() call; joining happens when
     * it reaches 0.
     */
    private int confirmDelay;
    private int slotGap;
    private int slotHeight;
    private Widget selectButton;
    private int slotX;
    private int slotY;
    private int slotWidth;
    /**
     * Shared table of tuning values read by index throughout; the same entry serves many uses
     * (index 21 is 0, 2 is 1, 18 is 2, 6 is the slot count 3), so changing one value changes all
     * of them.
     */
    private static int[] consts;
    public static String selectedName;

    static {
        Static.regClass(169);
        cinitclone();
    }

    public static MenuScreen2 getInstance() {
        if (instance == null) {
            instance = new MenuScreen2();
        }
        return instance;
    }

    /**
     * Event ids match those given to the buttons in the constructor: 1000 for select and 1001 for
     * back. Back stops the engine worker before disconnecting, then hands control back to
     * GameScreen.
     */
    public final void onEvent(int i, Object obj) {
        switch (i) {
            case 1000:
                joinSelected();
                return;
            case 1001:
                Connection2 connection = Connection2.getInstance();
                GameEngine.stopWorker();
                connection.disconnect();
                GameScreen.instance.onResume();
                return;
            default:
                return;
        }
    }

    public final void onNotify(Packet pkt) {
    }

    public final void onNamedEvent(String nm, String val) {
    }

    public final void show() {
        ConstantsCache.fillConstantsCache();
        System.gc();
        super.show();

        // check if there are any entries available
        for (int cnt = 0; cnt < names.length; cnt++) {
            if (names[cnt] != null) {
                // The constructor sets the flag to true, so only a non-null name clears it; if
                // every slot is empty it stays set and the map view opens at once.
                noEntries = consts[21] != 0;
                break;
            }
        }

        if (noEntries)
            MapView.getInstance().show();
    }

    public final void reset() {
    }

    public final void update() {
        super.update();

        // The key indexes come from consts (6 and 4). Selection wraps around: moving forward from
        // 2 goes to 0, moving back from 0 goes to 2.
        if (GameScreen.keyState[consts[15]]) {
            selected += consts[2];
            if (selected >= consts[6])
                selected = consts[21];
        }
        if (GameScreen.keyState[consts[22]]) {
            selected -= consts[2];
            if (selected < 0)
                selected = consts[18];
        }
        if (GameScreen.canInput) {
            if (GameScreen.isRectVisible(slotX, slotY, consts[6] * (slotWidth + slotGap), slotHeight)) {
                // Pointer x is mapped to a slot by the slot stride. With width 48 and gap 7 the
                // stride is 55, so a point 120 pixels right of slotX gives 120/55 = 2; the result
                // is clamped to 0..2.
                int i = (GameScreen.viewX - slotX) / (slotWidth + slotGap);
                if (i > consts[18])
                    i = consts[18];
                if (i < 0)
                    i = consts[21];

                selected = i;
            }
        }

        if (GameScreen.paused) {
            // A pause over the row arms the confirm delay; a pause anywhere else clears the
            // selection to -1, so the pending join is skipped.
            if (GameScreen.isRectVisible(slotX, slotY, consts[6] * (slotWidth + slotGap), slotHeight))
                confirmDelay = consts[7];
            else
                selected = consts[23];
        }

        // Key state is cleared each frame, so a held key moves the selection only once per press.
        GameScreen.clearKeyHeld();
        GameScreen.clearKeyState();
    }

    // advances the board tick and joins once the confirm delay runs out
    public final void release() {
        // The board tick wraps past three screen widths plus 100; with a screen width of 240 it
        // resets to 100 after passing 820.
        if ((Board.tickCounter += consts[2]) > consts[6] * GameScreen.screenWidth
                + consts[24]) {
            Board.tickCounter = consts[24];
        }

        if (confirmDelay > 0) {
            confirmDelay--;
            if (confirmDelay == 0 && selected >= 0) {
                joinSelected();
            }
        }
    }

    private void joinSelected() {
        // On success the name is kept in selectedName, a joining message is shown and
        // GameScreen.frozen is set to true.
        if (names[selected] != null) {
            selectedName = names[selected];
            Network.getInstance().joinGame(names[selected]);
            GameScreen.showMessage(CompositeKey.joiningMessage);
            GameScreen.frozen = consts[2] != 0;
            return;
        }

        MapView.getInstance().show();
    }

    public final void paint(ScaledGraphics g) {
        GameScreen.paintLayers(g);

        // Each slot gets a highlight if selected, otherwise a border, and always a panel, at an x
        // offset of slot times the stride.
        for (int i = consts[21]; i < consts[6]; i++) {
            if (selected == i)
                FrameRenderer.fillHighlight(slotX + i * (slotWidth + slotGap), slotY, slotWidth, slotHeight, g);
            else
                FrameRenderer.fillBorder(slotX + i * (slotWidth + slotGap), slotY, slotWidth, slotHeight, g);
            FrameRenderer.drawPanel(slotX + i * (slotWidth + slotGap), slotY, slotWidth, slotHeight, g);
        }

        for (int slot = consts[21]; slot < consts[6]; slot++) {
            if (names[slot] != null) {
                FrameSet primary = Board.frameSets[primaryFrameIds[slot]];
                FrameSet secondary = Board.frameSets[secondaryFrameIds[slot]];
                FrameSet tertiary = Board.frameSets[tertiaryFrameIds[slot]];
                FrameSet back = Board.frameSets[backFrameIds[slot]];

                // The primary set is used only if it has at least 8 frames and every frame exists
                // and prepares; otherwise Actor3 supplies a set by the slot's tile type.
                if (primary.frames != null
                        && primary.frames.length >= consts[25]) {
                    for (int i = consts[21]; i < primary.frames.length; i++) {
                        if (primary.frames[i] == null
                                || !SpriteSheet2.prepare(primary.frames[i].tileIndex)) {
                            primary = Actor3.getInstance().findTileType(
                                    tileTypes[slot]);
                            break;
                        }
                    }
                } else {
                    primary =  Actor3.getInstance().findTileType(
                            tileTypes[slot]);
                }

                // Slot center x is the slot's left edge plus half its width.
                int slotCenterX = slotX + slot * (slotWidth + slotGap) + (slotWidth / consts[18]);
                if ((GameScreen.hasPointer ? 1 : 0) == 0) {
                    // Without a pointer, sprites sit 16 pixels below the slot's middle and the
                    // details of the selected slot are drawn centered above the row.
                    int baseY = slotY + (slotHeight / consts[18]) + consts[26];

                    // Each layer uses Actor3.frameTable[0][k], where k is 3 for back and 0, 1, 2
                    // for the others: element 0 picks the frame, element 1 adds to x and element 2
                    // is subtracted from y, and the frame's own offsets are added on top.
                    SpriteSheet2.draw(g, back.frames[Actor3.frameTable[consts[21]][consts[6]][consts[21]]].tileIndex,
                            slotCenterX + Actor3.frameTable[consts[21]][consts[6]][consts[2]]
                                    + back.frames[Actor3.frameTable[consts[21]][consts[6]][consts[21]]].offsetX,
                            baseY - Actor3.frameTable[consts[21]][consts[6]][consts[18]]
                                    + back.frames[Actor3.frameTable[consts[21]][consts[6]][consts[21]]].offsetY,
                            consts[21], consts[21]);
                    SpriteSheet2.draw(g, primary.frames[Actor3.frameTable[consts[21]][consts[21]][consts[21]]].tileIndex,
                            slotCenterX + Actor3.frameTable[consts[21]][consts[21]][consts[2]]
                                    + primary.frames[Actor3.frameTable[consts[21]][consts[21]][consts[21]]].offsetX,
                            baseY - Actor3.frameTable[consts[21]][consts[21]][consts[18]]
                                    + primary.frames[Actor3.frameTable[consts[21]][consts[21]][consts[21]]].offsetY,
                            consts[21], consts[21]);
                    SpriteSheet2.draw(g, secondary.frames[Actor3.frameTable[consts[21]][consts[2]][consts[21]]].tileIndex,
                            slotCenterX + Actor3.frameTable[consts[21]][consts[2]][consts[2]]
                                    + secondary.frames[Actor3.frameTable[consts[21]][consts[2]][consts[21]]].offsetX,
                            baseY - Actor3.frameTable[consts[21]][consts[2]][consts[18]]
                                    + secondary.frames[Actor3.frameTable[consts[21]][consts[2]][consts[21]]].offsetY,
                            consts[21], consts[21]);
                    SpriteSheet2.draw(g, tertiary.frames[Actor3.frameTable[consts[21]][consts[18]][consts[21]]].tileIndex,
                            slotCenterX + Actor3.frameTable[consts[21]][consts[18]][consts[2]]
                                    + tertiary.frames[Actor3.frameTable[consts[21]][consts[18]][consts[21]]].offsetX,
                            baseY - Actor3.frameTable[consts[21]][consts[18]][consts[18]]
                                    + tertiary.frames[Actor3.frameTable[consts[21]][consts[18]][consts[21]]].offsetY,
                            consts[21], consts[21]);

                    if (selected == slot) {
                        BitmapFont font = BitmapFont.condensedFont;
                        // Three lines go above the row at 45, 28 and 16 pixels over slotY: the
                        // label with the name, the second label with the value, and the
                        // description.
                        String s = new StringBuffer().append(CompositeKey.entryLabels[consts[21]]).append(": ").toString();
                        font.drawText(g, s + names[slot], GameScreen.halfScreenWidth, slotY - consts[27], consts[18]);
                        font = BitmapFont.errorFont;
                        s = new StringBuffer().append(CompositeKey.entryLabels[consts[2]]).append(": ").toString();
                        font.drawOutlinedText(g, s + entryValues[slot],
                                GameScreen.halfScreenWidth,
                                slotY - consts[28], consts[18],
                                BitmapFont.buttonFont);
                        font.drawOutlinedText(g, descriptions[slot],
                                GameScreen.halfScreenWidth, slotY
                                        - consts[26], consts[18], BitmapFont.buttonFont);
                    }
                } else {
                    // With a pointer, sprites sit 5 pixels above the slot's middle and every slot
                    // shows its own text below that point, at offsets 5, 22 and 34.
                    int baseY = slotY + (slotHeight / consts[18]) - consts[7];
                    SpriteSheet2.draw(g, back.frames[Actor3.frameTable[consts[21]][consts[6]][consts[21]]].tileIndex,
                            slotCenterX + Actor3.frameTable[consts[21]][consts[6]][consts[2]]
                                    + back.frames[Actor3.frameTable[consts[21]][consts[6]][consts[21]]].offsetX,
                            baseY - Actor3.frameTable[consts[21]][consts[6]][consts[18]]
                                    + back.frames[Actor3.frameTable[consts[21]][consts[6]][consts[21]]].offsetY,
                            consts[21], consts[21]);
                    SpriteSheet2.draw(g, primary.frames[Actor3.frameTable[consts[21]][consts[21]][consts[21]]].tileIndex,
                            slotCenterX + Actor3.frameTable[consts[21]][consts[21]][consts[2]]
                                    + primary.frames[Actor3.frameTable[consts[21]][consts[21]][consts[21]]].offsetX,
                            baseY - Actor3.frameTable[consts[21]][consts[21]][consts[18]]
                                    + primary.frames[Actor3.frameTable[consts[21]][consts[21]][consts[21]]].offsetY,
                            consts[21], consts[21]);
                    SpriteSheet2.draw(g, secondary.frames[Actor3.frameTable[consts[21]][consts[2]][consts[21]]].tileIndex,
                            slotCenterX + Actor3.frameTable[consts[21]][consts[2]][consts[2]]
                                    + secondary.frames[Actor3.frameTable[consts[21]][consts[2]][consts[21]]].offsetX,
                            baseY - Actor3.frameTable[consts[21]][consts[2]][consts[18]]
                                    + secondary.frames[Actor3.frameTable[consts[21]][consts[2]][consts[21]]].offsetY,
                            consts[21], consts[21]);
                    SpriteSheet2.draw(g, tertiary.frames[Actor3.frameTable[consts[21]][consts[18]][consts[21]]].tileIndex,
                            slotCenterX + Actor3.frameTable[consts[21]][consts[18]][consts[2]]
                                    + tertiary.frames[Actor3.frameTable[consts[21]][consts[18]][consts[21]]].offsetX,
                            baseY - Actor3.frameTable[consts[21]][consts[18]][consts[18]]
                                    + tertiary.frames[Actor3.frameTable[consts[21]][consts[18]][consts[21]]].offsetY,
                            consts[21], consts[21]);

                    BitmapFont.condensedFont.drawText(g, names[slot], slotCenterX, slotY + (slotHeight / consts[18]) + consts[7],
                            consts[18]);
                    BitmapFont.errorFont.drawText(g, CompositeKey.entryLabels[consts[2]] + ": "
                                    + entryValues[slot], slotCenterX, slotY + (slotHeight / consts[18]) + consts[29],
                            consts[18]);

                    // The description line is drawn only on screens wider than 200 pixels.
                    if (GameScreen.screenWidth > consts[9])
                        BitmapFont.errorFont.drawText(g, descriptions[slot], slotCenterX, slotY
                                + (slotHeight / consts[18]) + consts[30], consts[18]);
                }
            }
        }

        // draws widgets
        super.paint(g);
    }

    /**
     * The default slot size is 48 by 85 with a gap of 7, and the width drops to 32 on screens
     * narrower than 160.
     */
    public MenuScreen2() {
        noEntries = consts[2] != 0;

        slotWidth = consts[0];
        if (GameScreen.screenWidth < consts[3]) {
            slotWidth = consts[4];
        }
        slotGap = consts[5];
        slotHeight = consts[1];

        // Subtraction binds tighter than the shift, so this halves screenWidth minus three slot
        // widths. For a screen width of 240: (240 - 144) >> 1 = 48, and 48 - 5 gives a slotX of
        // 43.
        slotX = (GameScreen.screenWidth - consts[6] * slotWidth >> consts[2]) - consts[7];
        slotY = GameScreen.halfScreenHeight - (slotHeight >> consts[2]) + consts[8];

        // Pointer screens wider than 200 use 74 by 110 slots with a gap of 25. At a width of 480,
        // slotX is ((480 - 222) >> 1) - 20 = 109; below 320 the gap and the left shift both become
        // 6.
        if ((GameScreen.hasPointer ? 1 : 0) != 0 && GameScreen.screenWidth > consts[9]) {
            slotWidth = consts[10];
            slotGap = consts[11];
            slotHeight = consts[12];

            slotX = (GameScreen.screenWidth - consts[6] * slotWidth >> consts[2]) - consts[13];
            slotY = GameScreen.halfScreenHeight - (slotHeight >> consts[2]);

            if (GameScreen.screenWidth < consts[14]) {
                slotGap = consts[15];
                slotX = (GameScreen.screenWidth - consts[6] * slotWidth >> consts[2]) - consts[15];
            }
        }

        leftButton = null;
        // The select and center buttons both send 1000, and back sends 1001, to onEvent through
        // this screen.
        selectButton = new Widget(CompositeKey.selectLabel, this, consts[16], null);
        centerButton = new Widget("", this, consts[16], null);
        rightButton = new Widget(CompositeKey.backLabel, this, consts[17], null);
        leftButton = selectButton;

        // On pointer devices only the back button remains, so selection and joining happen through
        // update()'s pause handling.
        if ((GameScreen.hasPointer ? 1 : 0) != 0) {
            centerButton = null;
            leftButton = null;
        }

        // screen width >= 320 and pointer active
        if ((GameScreen.hasPointer ? 1 : 0) != 0
                && GameScreen.screenWidth >= consts[14]) {
            // On pointer screens at least 320 wide, the back button moves to 88 pixels right of
            // center and 26 pixels above the bottom.
            rightButton.posX = GameScreen.screenWidth / consts[18]
                    + consts[19];
            rightButton.posY = GameScreen.screenHeight - consts[20];
        }
    }

    public static void clears() {
    }

    /**
     * Builds the constants and resets the last selected name to an empty string.
     */
    public static void cinitclone() {
        initConstants();
        selectedName = "";
    }

    private static void initConstants() {
        // The table has 31 entries, indexes 0 to 30, and every one is used by the code above.
        consts = new int[31];
        consts[0] = 48;
        consts[1] = 85;
        consts[2] = 1;
        consts[3] = 160;
        consts[4] = 32;
        consts[5] = 7;
        consts[6] = 3;
        consts[7] = 5;
        consts[8] = 10;
        consts[9] = 200;
        consts[10] = 74;
        consts[11] = 25;
        consts[12] = 110;
        consts[13] = 20;
        consts[14] = 320;
        consts[15] = 6;
        consts[16] = 1000;
        consts[17] = 1001;

        consts[18] = 2;
        consts[19] = 88;
        consts[20] = 26;
        consts[21] = 0;
        consts[22] = 4;
        consts[23] = -1;
        consts[24] = 100;
        consts[25] = 8;
        consts[26] = 16;
        consts[27] = 45;
        consts[28] = 28;
        consts[29] = 22;
        consts[30] = 34;
    }

}
