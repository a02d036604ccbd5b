/*
 * Shows a character-creation popup where the player types a name and picks a gender and a hair
 * choice, then sends the result to the server. The constructor lays out the popup, the name field
 * and two choice buttons. Each frame, handleInput moves the focused row and cycles the two choices
 * with keys, onUpdate places the soft keys and checks the buttons for taps, and paint draws a
 * three-part character preview from the current choices. The shared static fields selRow,
 * colCounter and selCol carry that state between these methods. Button and soft-key actions arrive
 * in onEventData by widget id.
 */
package game5;

public final class CreateCharScr extends GameView implements EventSink {
    /**
     * Single shared screen, created on first use by getInstance and dropped by clears.
     */
    private static CreateCharScr instance;

    private static int[] constTable;
    /**
     * Written only by the button handlers in onEventData, just before they compare it with selRow.
     */
    private int stateInit;

    /**
     * Focused row among Keys.createCharRows: row 0 is the name field, row constTable[7] is the
     * gender choice and row constTable[3] is the hair choice.
     */
    private static int selRow;
    /**
     * Hair choice; the second index into Keys.hairNames[colCounter] and cellTable[colCounter].
     */
    private static int selCol;
    /**
     * Gender choice; indexes Keys.genderNames and the rows of cellTable, rowSteps and tabTable.
     */
    private static int colCounter;

    /**
     * Name entry field; create sends its text, and paint re-centres it every frame.
     */
    private static InputField charPanel;

    /**
     * Frame-set indices that depend only on the gender choice, one entry per gender, for the
     * second and third preview parts.
     */
    private static int[] rowSteps;
    private static int[] tabTable;
    /**
     * Frame-set index of the first preview part, looked up by [gender][hair]; it is also the value
     * sent with the create request.
     */
    private static int[][] cellTable;

    /**
     * Touch buttons that show the gender and hair names; tapping them sends ids 8002 and 8003 to
     * onEventData.
     */
    private Widget levelButton;
    private Widget nameButton;

    static {
        // Runs cinitclone when the class loads, so constTable and the lookup tables exist before
        // the constructor reads them.
        Static.regClass(92);
        cinitclone();
    }

    /**
     * Comparison helpers that the rest of the class uses in place of plain operators.
     */
    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isNonZero(int a) { return a != 0; }
    private static boolean isZeroInt(int a) { return a == 0; }
    private static boolean isPositive(int a) { return a > 0; }
    private static boolean isNegative(int a) { return a < 0; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean isNull(Object o) { return o == null; }

    /**
     * Lazily builds the single instance; later calls return that same object until clears sets it
     * back to null.
     */
    public static CreateCharScr getInstance() {
        if (isNull(instance))
            instance = new CreateCharScr();
        return instance;
    }

    public CreateCharScr() {
        this.stateInit = constTable[0];
        // A screen exactly constTable[1] wide gets a different popup size and sits at the top
        // edge. Any other width gets the larger size and is placed from the spare width and
        // height, each divided by constTable[3].
        if (isEqual(GameCanvas.screenWidth, constTable[1])) {
            GameScreen.setPopupSize(constTable[1], constTable[2]);
            GameScreen.popupX = (GameCanvas.screenWidth - constTable[1]) / constTable[3];
            GameScreen.popupY = constTable[0];
        } else {
            GameScreen.setPopupSize(constTable[4], constTable[5]);
            GameScreen.popupX = (GameCanvas.screenWidth - constTable[4]) / constTable[3];
            GameScreen.popupY = (GameCanvas.screenHeight - constTable[6]) / constTable[3];
        }
        colCounter = constTable[7];
        // The field's focus flag and mode are set here once; row selection never changes them
        // afterwards.
        charPanel = new InputField();
        charPanel.hint = Keys.charNameTitle;
        charPanel.width = constTable[8];
        charPanel.x = GameScreen.popupX + constTable[9];
        // Places the field at the popup's horizontal middle minus half its width. This second
        // assignment replaces the one on the line above.
        charPanel.x = GameScreen.popupX + GameScreen.popupW / constTable[3] - charPanel.width / constTable[3];
        charPanel.y = GameScreen.popupY + constTable[10];
        // On the constTable[1]-wide screen the width shrinks after x was computed, but paint
        // recomputes x from the new width before it draws anything.
        if (isEqual(GameCanvas.screenWidth, constTable[1]))
            charPanel.width = constTable[11];
        charPanel.maxSize = constTable[12];
        charPanel.focused = constTable[7] != 0;
        charPanel.setMode(constTable[0]);
        colCounter = constTable[7];
        selCol = constTable[0];
        // Soft-key ids 8000 (create) and 8001 (back) are handled in onEventData.
        softLeft = new Widget(Keys.createLabel, this, 8000, null);
        softRight = new Widget(Keys.backLabel, this, 8001, null);
        // Both buttons share the same x. The hair button sits one constTable[16] step below the
        // gender button.
        levelButton = new Widget("", this, 8002, GameScreen.popupX + GameScreen.popupW / constTable[3] - GameView.offsetX / constTable[3], GameScreen.popupY + constTable[16] + constTable[17]);
        nameButton = new Widget("", this, 8003, GameScreen.popupX + GameScreen.popupW / constTable[3] - GameView.offsetX / constTable[3], GameScreen.popupY + constTable[16] + constTable[16]);
        // Starts with the fire key bound to the name field, which matches row 0 being the first
        // focused row.
        fire = charPanel.component;
    }

    public final void show() {
        // Picks a starting gender and hair from the frame counter each time the screen opens. The
        // moduli match the row count and row length built in cinitclone, so both results stay in
        // range for a non-negative counter.
        colCounter = GameCanvas.frameCounter % constTable[3];
        selCol = GameCanvas.frameCounter % constTable[19];
        super.show();
    }

    public final void onKeyPress(int i) {
        charPanel.keyPressed(i);
    }

    public final void handleInput() {
        // Up and down move selRow through Keys.createCharRows with wrap-around: stepping back from
        // 0 lands on the last row, and stepping past the last row returns to 0.
        if (isNonZero(GameCanvas.keyHeld[constTable[3]] ? 1 : 0) && isNegative(selRow -= constTable[7]))
            selRow = Keys.createCharRows.length - constTable[7];
        if (isNonZero(GameCanvas.keyHeld[constTable[25]] ? 1 : 0) && isAtLeast(selRow += constTable[7], Keys.createCharRows.length))
            selRow = constTable[0];

        // Only while the name row is focused does the fire key go to the field and the field get
        // its per-frame update.
        if (isZeroInt(selRow)) {
            fire = charPanel.component;
            charPanel.update();
        }

        // On the gender row, left and right cycle colCounter with wrap-around, and fire is cleared
        // so it does not type into the name field.
        if (isEqual(selRow, constTable[7])) {
            if (isNonZero(GameCanvas.keyHeld[constTable[19]] ? 1 : 0) && isNegative(colCounter -= constTable[7]))
                colCounter = Keys.genderNames.length - constTable[7];
            if (isNonZero(GameCanvas.keyHeld[constTable[26]] ? 1 : 0) && isGreater(colCounter += constTable[7], Keys.genderNames.length - constTable[7]))
                colCounter = constTable[0];
            fire = null;
        }

        // Hair wraps at the length of hairNames[constTable[0]], not the row for the current
        // gender. Indexing hairNames[colCounter] and cellTable[colCounter] therefore relies on
        // every row being at least that long.
        if (isEqual(selRow, constTable[3])) {
            if (isNonZero(GameCanvas.keyHeld[constTable[19]] ? 1 : 0) && isNegative(selCol -= constTable[7]))
                selCol = Keys.hairNames[constTable[0]].length - constTable[7];
            if (isNonZero(GameCanvas.keyHeld[constTable[26]] ? 1 : 0) && isGreater(selCol += constTable[7], Keys.hairNames[constTable[0]].length - constTable[7]))
                selCol = constTable[0];
        }

        // A pointer release inside the band below the popup's top edge focuses the name row again.
        if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) &&
            isNonZero(GameCanvas.isPointerInRect(GameScreen.popupX + constTable[27], GameScreen.popupY + constTable[28], GameScreen.popupW - constTable[27], GameView.offsetY) ? 1 : 0))
            selRow = constTable[0];

        // The base handler runs first; the key states are then cleared so that presses already
        // handled here do not repeat on the next frame.
        super.handleInput();
        GameCanvas.clearKeyPresses();
        GameCanvas.clearKeyStates();
    }

    public final void onEventData(int msgId, Object data) {
        switch (msgId) {
            case 8000:
                // Sends the typed name, the gender index and the cellTable entry for the current
                // gender and hair.
                Network2.getInstance().createChar(charPanel.getText(), colCounter, cellTable[colCounter][selCol]);
                break;
            case 8001:
                // Back returns to the login screen when the character list had no character, and
                // otherwise opens the list.
                if (isNonZero(LevelSelectScreen.getInstance().finished ? 1 : 0))
                    GameCanvas.activeView.show();
                else
                    LevelSelectScreen.getInstance().show();
                break;
            case 8002:
                // The gender button: both fields get the same value, so the comparison always
                // passes and every tap steps the gender back by one, wrapping to the last name.
                stateInit = constTable[7]; selRow = constTable[7];
                if (isEqual(stateInit, selRow) && isNegative(colCounter -= constTable[7]))
                    colCounter = Keys.genderNames.length - constTable[7];
                break;
            case 8003:
                // The hair button focuses the hair row and steps selCol forward, wrapping to the
                // first choice once it passes the end of hairNames[constTable[0]].
                stateInit = constTable[3]; selRow = constTable[3];
                if (isEqual(stateInit, selRow) && isGreater(selCol += constTable[7], Keys.hairNames[constTable[0]].length - constTable[7]))
                    selCol = constTable[0];
                break;
        }
    }

    /**
     * These event callbacks have no work to do on this screen.
     */
    public final void onEventText(String key, String value) {
    }

    public final void onEventObject(Packet packet) {
    }

    public final void onEvent() {
    }

    public final void onUpdate() {
        // Advances the shared timer and wraps it back to constTable[8] once it passes a bound that
        // grows with the screen width.
        if (isGreater(Session2.timer += constTable[7], GameCanvas.screenWidth * constTable[20] + constTable[8]))
            Session2.timer = constTable[8];
        // Only on pointer screens at least constTable[21] wide are the soft keys and fire moved to
        // a row near the bottom edge, placed around the horizontal centre.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constTable[21])) {
            if (isNotNull(softRight)) {
                softRight.x = GameCanvas.screenWidth / constTable[3] - constTable[22];
                softRight.y = GameCanvas.screenHeight - constTable[12];
            }
            if (isNotNull(softLeft)) {
                softLeft.x = GameCanvas.screenWidth / constTable[3] - constTable[23];
                softLeft.y = GameCanvas.screenHeight - constTable[12];
            }
            if (isNotNull(fire)) {
                fire.x = GameCanvas.screenWidth / constTable[3] + constTable[24];
                fire.y = GameCanvas.screenHeight - constTable[12];
            }
        }
        // The buttons are checked for taps on every frame, including on key-only devices.
        if (isNotNull(nameButton)) nameButton.handleTouch();
        if (isNotNull(levelButton)) levelButton.handleTouch();
    }

    public final void paint(ScaledGraphics g1) {
        try {
            GameCanvas.drawBackground(g1);
            WindowPainter.drawFramedBox(GameScreen.popupX, GameScreen.popupY, GameScreen.popupW, GameScreen.popupH, g1);

            // Row spacing used both by the arrow markers and by the key-mode labels; the
            // constTable[1]-wide screen uses its own value.
            int rowH = constTable[29];
            if (isEqual(GameCanvas.screenWidth, constTable[1]))
                rowH = constTable[30];

            // Chooses the three preview frame sets: the first from gender and hair, the other two
            // from gender alone.
            int defIndex = cellTable[colCounter][selCol];
            int defIndexLocal = rowSteps[colCounter];
            int defIndexLocal2 = tabTable[colCounter];

            FrameSet ch = Session2.frameSets[defIndex];
            FrameSet ch2 = Session2.frameSets[defIndexLocal];
            FrameSet ch3 = Session2.frameSets[defIndexLocal2];

            // Preview x starts at the screen's horizontal centre, not at the popup's left edge.
            int baseX = GameCanvas.screenWidth / constTable[3];
            int baseY = GameScreen.popupY + constTable[31];

            // Each Player.dataTables[0][k] entry holds a frame index at [0], an x offset at [1] and a
            // y offset at [2]. The y offset is subtracted from baseY.
            SpriteSheet.drawFrame(g1, ch.parts[Player.dataTables[constTable[0]][constTable[0]][constTable[0]]].imageIndex,
                       baseX + Player.dataTables[constTable[0]][constTable[0]][constTable[7]] + ch.parts[Player.dataTables[constTable[0]][constTable[0]][constTable[0]]].offsetX,
                       baseY - Player.dataTables[constTable[0]][constTable[0]][constTable[3]] + ch.parts[Player.dataTables[constTable[0]][constTable[0]][constTable[0]]].offsetY,
                       constTable[0], constTable[0]);

            SpriteSheet.drawFrame(g1, ch2.parts[Player.dataTables[constTable[0]][constTable[7]][constTable[0]]].imageIndex,
                       baseX + Player.dataTables[constTable[0]][constTable[7]][constTable[7]] + ch2.parts[Player.dataTables[constTable[0]][constTable[7]][constTable[0]]].offsetX,
                       baseY - Player.dataTables[constTable[0]][constTable[7]][constTable[3]] + ch2.parts[Player.dataTables[constTable[0]][constTable[7]][constTable[0]]].offsetY,
                       constTable[0], constTable[0]);

            SpriteSheet.drawFrame(g1, ch3.parts[Player.dataTables[constTable[0]][constTable[3]][constTable[0]]].imageIndex,
                       baseX + Player.dataTables[constTable[0]][constTable[3]][constTable[7]] + ch3.parts[Player.dataTables[constTable[0]][constTable[3]][constTable[0]]].offsetX,
                       baseY - Player.dataTables[constTable[0]][constTable[3]][constTable[3]] + ch3.parts[Player.dataTables[constTable[0]][constTable[3]][constTable[0]]].offsetY,
                       constTable[0], constTable[0]);

            // Without a pointer, draws a pair of markers around the focused row only: one at the
            // popup's left side and a mirrored one at its right side.
            if (isZeroInt(GameCanvas.hasPointer ? 1 : 0)) {
                for (int i = constTable[0]; isLess(i, Keys.createCharRows.length); ++i) {
                    if (isEqual(selRow, i)) {
                        int k = 0;
                        // Rows after the first are nudged by constTable[32] to line up with the
                        // choice boxes.
                        if (isPositive(i)) k = constTable[32];
                        int k2 = constTable[33];
                        int k3 = GameScreen.popupX + constTable[34];
                        // Gives the markers a one-step flicker. When the counter modulo
                        // constTable[35] is above constTable[20], the left marker moves right and
                        // the right marker moves left.
                        int k4 = isGreater(GameCanvas.frameCounter % constTable[35], constTable[20]) ? constTable[7] : constTable[0];
                        SpriteSheet.drawFrame(g1, k2, k3 + k4, GameScreen.popupY + constTable[36] + i * rowH + k, constTable[3], 0);

                        int k5 = constTable[33];
                        int k6 = GameScreen.popupX + GameScreen.popupW - constTable[37];
                        int k7 = isGreater(GameCanvas.frameCounter % constTable[35], constTable[20]) ? constTable[7] : constTable[0];
                        SpriteSheet.drawFrame(g1, k5, k6 - k7, GameScreen.popupY + constTable[36] + i * rowH + k, constTable[0], 0);
                    }
                }
            }

            // Pointer screens show the names on the tappable buttons. Key screens draw the same
            // boxes as bevels and print the names with the title font.
            if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
                levelButton.text = Keys.genderNames[colCounter];
                levelButton.draw(g1);
                nameButton.text = Keys.hairNames[colCounter][selCol];
                nameButton.draw(g1);
            } else {
                WindowPainter.drawBevel(levelButton.x, levelButton.y, levelButton.width, levelButton.height, g1);
                // The focused choice box is filled with the highlight colour and then bevelled
                // again so its border shows over the fill.
                if (isEqual(selRow, constTable[7])) {
                    g1.setColor(WindowPainter.highlightColor);
                    g1.fillRect(levelButton.x, levelButton.y, levelButton.width, levelButton.height);
                    WindowPainter.drawBevel(levelButton.x, levelButton.y, levelButton.width, levelButton.height, g1);
                }

                WindowPainter.drawBevel(nameButton.x, nameButton.y, nameButton.width, nameButton.height, g1);
                if (isEqual(selRow, constTable[3])) {
                    g1.setColor(WindowPainter.highlightColor);
                    g1.fillRect(nameButton.x, nameButton.y, nameButton.width, nameButton.height);
                    WindowPainter.drawBevel(nameButton.x, nameButton.y, nameButton.width, nameButton.height, g1);
                }

                // The gender name sits one row height below the popup's label origin, and the hair
                // name sits at the row height shifted left by constTable[7].
                BitmapFont.titleFont.drawString(g1, Keys.genderNames[colCounter], GameScreen.popupX + constTable[38], GameScreen.popupY + constTable[39] + rowH, constTable[3]);
                BitmapFont.titleFont.drawString(g1, Keys.hairNames[colCounter][selCol], GameScreen.popupX + constTable[38], GameScreen.popupY + constTable[39] + (rowH << constTable[7]), constTable[3]);
            }

            // Re-centres the field each frame so that a width changed after construction still
            // lines up.
            charPanel.x = GameScreen.popupX + GameScreen.popupW / constTable[3] - charPanel.width / constTable[3];
            charPanel.y = GameScreen.popupY + constTable[10];
            charPanel.label = Keys.charNameTitle;
            charPanel.paint(g1);

            super.paint(g1);
            g1.setColor(constTable[0]);
        } catch (Exception e) {
            System.out.println("CreateCharScr.paint(): 0");
            e.printStackTrace();
        }
    }

    /**
     * Fills constTable first because every table size and value below is read from it. cellTable
     * gets constTable[3] rows of constTable[19] entries, and rowSteps and tabTable get
     * constTable[3] entries each, one per gender.
     */
    public static void cinitclone() {
        initConstants();
        int[][] cells = new int[constTable[3]][];
        int outerZero = constTable[0];
        int[] row0 = new int[constTable[19]];
        row0[constTable[0]] = constTable[40]; row0[constTable[7]] = constTable[12];
        row0[constTable[3]] = constTable[41]; row0[constTable[20]] = constTable[42];
        cells[outerZero] = row0;
        int outerOne = constTable[7];
        int[] row1 = new int[constTable[19]];
        row1[constTable[0]] = constTable[3]; row1[constTable[7]] = constTable[43];
        row1[constTable[3]] = constTable[44]; row1[constTable[20]] = constTable[45];
        cells[outerOne] = row1;
        cellTable = cells;
        // Per-gender indices for the second and third preview parts, read in paint through
        // colCounter.
        int[] steps = new int[constTable[3]];
        steps[constTable[0]] = constTable[46]; steps[constTable[7]] = constTable[0];
        rowSteps = steps;
        int[] tabs = new int[constTable[3]];
        tabs[constTable[0]] = constTable[34]; tabs[constTable[7]] = constTable[7];
        tabTable = tabs;
    }

    /**
     * Drops the cached screen and every table. The constructor reads constTable, so cinitclone has
     * to run again before getInstance builds a new screen.
     */
    public static void clears() {
        selRow = 0;
        rowSteps = null;
        selCol = 0;
        cellTable = null;
        charPanel = null;
        colCounter = 0;
        tabTable = null;
        constTable = null;
        instance = null;
    }

    private static void initConstants() {
        // Builds the shared table of ints that this class uses for sizes, key codes, indices,
        // pixel offsets and colours.
        constTable = new int[47];
        constTable[0] = (0x41 ^ 0x68 ^ (0x60 ^ 0x47)) & (32 + 46 - -16 + 65 ^ 73 + 95 - 65 + 42 ^ -" ".length());
        constTable[1] = "   ".length() + (5 ^ 0x60) - -(0x72 ^ 0x64) + "  ".length();
        constTable[2] = 0xe5 ^ 0x9d;
        constTable[3] = "  ".length();
        constTable[4] = (0xeb ^ 0xc2) + (0x4a ^ 5) - (0x7c ^ 0x1e) + (28 + 20 - 28 + 128);
        constTable[5] = 90 + 138 - 64 + 26;
        constTable[6] = 142 + 190 - 189 + 77;
        constTable[7] = " ".length();
        constTable[8] = 151 + 153 - 72 + 20 ^ 110 + 5 - 29 + 66;
        constTable[9] = 0x67 ^ 0x37 ^ (0x61 ^ 0x1c);
        constTable[10] = 0xa3 ^ 0x9d;
        constTable[11] = 0x1d ^ 0x56 ^ (0xef ^ 0x98);
        constTable[12] = 0x20 ^ 0x5b ^ (0x1c ^ 0x7d);
        constTable[13] = -(~0x111c & 0x711e) & (~0xe & 0x7f4f);
        constTable[14] = ~0x40a4 & 0x5fe5;
        constTable[15] = -(0x6c ^ 0x59) & (~1 & 0x1f77);
        constTable[16] = 0xd ^ 0x4b ^ (0x83 ^ 0x9c) & ~(0x21 ^ 0x3e);
        constTable[17] = 0x8a ^ 0x94;
        constTable[18] = ~0x6028 & 0x7f6b;
        constTable[19] = 127 + 107 - 115 + 48 ^ 37 + 29 - -87 + 10;
        constTable[20] = "   ".length();
        constTable[21] = -(~0xc01 & 0x3c37) & (~0xa02 & 0x3b77);
        constTable[22] = 65 + 149 - 69 + 15;
        constTable[23] = 0xb6 ^ 0x95;
        constTable[24] = 0x35 ^ 0x6d;
        constTable[25] = 11 + 106 - 46 + 92 ^ 38 + 162 - 189 + 160;
        constTable[26] = 0xb9 ^ 0xbf;
        constTable[27] = 0x5a ^ 0x5f;
        constTable[28] = 0xf ^ 0x4e;
        constTable[29] = 0x56 ^ 0x7e;
        constTable[30] = 0x7c ^ 0x68;
        constTable[31] = 0x56 ^ 0x64;
        constTable[32] = -(0x4c ^ 0x49);
        constTable[33] = -(~0x2216 & 0x3a37) & (~0x4400 & 0x5ffd);
        constTable[34] = 0x2d ^ 0x55 ^ (0x3c ^ 0x4e);
        constTable[35] = 0x6b ^ 0x41 ^ (0x7e ^ 0x53);
        constTable[36] = 0 ^ 0x6f ^ (0x4a ^ 0x69);
        constTable[37] = 66 + 130 - 84 + 52 ^ 24 + 68 - 8 + 87;
        constTable[38] = 0xc ^ 0x66 ^ (0x25 ^ 0x1a);
        constTable[39] = 0x6b ^ 3 ^ (0x36 ^ 0x1c);
        constTable[40] = 153 + 39 - 160 + 125 ^ 83 + 92 - 56 + 31;
        constTable[41] = 0xe ^ 0x15;
        constTable[42] = 72 + 33 - 19 + 104 ^ 151 + 47 - 151 + 115;
        constTable[43] = 15 + 158 - 0 + 9 ^ 25 + 119 - 86 + 103;
        constTable[44] = "   ".length() ^ (6 ^ 0x1d);
        constTable[45] = 0x17 ^ 0x71 ^ 104 + 8 - 21 + 36;
        constTable[46] = 0x6e ^ 0x28 ^ (0xcf ^ 0x80);
    }
}
