/*
 * A singleton menu screen on the Board2 base: the user types text into a TextEditor, picks a scene
 * and a slot, sees three sprite previews for that choice, and sends the choice to the server as a
 * packet on event 8000. The chosen row, scene and slot live in static fields, so every user of the
 * class shares them. Lookup tables built once at class load turn the current scene and slot into
 * frame-set indices. updateInput and the 8002/8003 events change the indices, reset places sprites
 * and buttons, and render reads the indices to draw the previews and labels.
 */
package app.game4;

public final class GameView
extends Board2
implements EventSink {
    /**
     * The one shared screen; getInstance creates it on first use.
     */
    private static GameView instance;
    /**
     * Set to row 0 in the constructor and to 1 or 2 by events 8002 and 8003; it is read only in
     * those events' comparisons against selection.
     */
    private int mode;
    /**
     * Selects the row of sceneTable and the single entries of slotTable, pathTable and
     * StringTable.sceneNames. render indexes those arrays with it, so every wrap bound applied to
     * it must stay inside them.
     */
    private static int sceneIndex;
    /**
     * Selects the column within a sceneTable row and the entry of StringTable.slotNames for the
     * current scene.
     */
    private static int frameIndex;
    private static int[][] sceneTable;
    private static int[] slotTable;
    private static int[] pathTable;
    private static int[] constants;
    private UiElement leftButton;
    private UiElement rightButton;
    /**
     * Static so that render, updateInput and onKey all reach the same editor; its menu becomes the
     * right sprite while row 0 is selected.
     */
    private static TextEditor cursor;
    /**
     * Highlighted row. Row 0 is the text editor, row constants[7] (1) is the scene and row
     * constants[3] (2) is the slot.
     */
    private static int selection;

    static {
        // Registers with id 11, then builds the tables, so the constants and tables are filled
        // before any constructor reads them.
        Static.regClass(11);
        GameView.initTables();
    }

    public static void initTables() {
        int[] nArray;
        // Must come first: every array size, index and value below is read from constants, and a
        // null constants array would throw here.
        GameView.initConstants();
        // sceneTable gets two rows, one per scene, each holding constants[19] frame-set indices;
        // render looks a preview up as Board.frameSets[sceneTable[sceneIndex][frameIndex]].
        GameView.sceneTable = new int[constants[3]][];
        GameView.sceneTable[constants[0]] = nArray = new int[constants[19]];
        nArray[0] = constants[42];
        nArray[1] = constants[12];
        nArray[2] = constants[43];
        nArray[3] = constants[44];
        GameView.sceneTable[constants[7]] = nArray = new int[constants[19]];
        nArray[0] = constants[3];
        nArray[1] = constants[45];
        nArray[2] = constants[46];
        nArray[3] = constants[47];
        // These hold one frame-set index per scene, for the second and third previews.
        GameView.slotTable = new int[constants[3]];
        GameView.slotTable[constants[0]] = constants[48];
        GameView.slotTable[constants[7]] = constants[0];
        GameView.pathTable = new int[constants[3]];
        GameView.pathTable[constants[0]] = constants[34];
        GameView.pathTable[constants[7]] = constants[7];
    }

    public static GameView getInstance() {
        // Created on the first call and returned unchanged afterwards, so its button and mode
        // fields persist between uses.
        if (GameView.isNull(instance)) {
            instance = new GameView();
        }
        return instance;
    }

    public GameView() {
        // Two layouts. A screen exactly constants[1] wide gets a board of that width, pinned to
        // the top. Any other screen gets a constants[4] by constants[5] board centred both ways.
        // Horizontal centring halves the leftover width, so a screen 100 pixels wider than the
        // board gives boardX 50.
        if (GameView.isEqual(GameScreen.screenWidth, constants[1])) {
            Board.resize(constants[1], constants[2]);
            Board.boardX = (GameScreen.screenWidth - constants[1]) / constants[3];
            Board.boardY = constants[0];
        } else {
            Board.resize(constants[4], constants[5]);
            Board.boardX = (GameScreen.screenWidth - constants[4]) / constants[3];
            Board.boardY = (GameScreen.screenHeight - constants[6]) / constants[3];
        }
        this.mode = constants[0];
        GameView.sceneIndex = constants[7];
        TextEditor t;
        GameView.cursor = t = new TextEditor();
        t.label = StringTable.titleText;
        t.width = constants[8];
        t.left = Board.boardX + constants[9];
        // Centres the editor on the board: left edge = board centre minus half the editor width.
        // render repeats the same sum each frame.
        t.left = Board.boardX + Board.boardWidth / constants[3] - t.width / constants[3];
        t.top = Board.boardY + constants[10];
        // On the exact-width layout the editor width is replaced after centring, so its left edge
        // still reflects the width set earlier.
        if (GameView.isEqual(GameScreen.screenWidth, constants[1])) {
            t.width = constants[11];
        }
        t.height = constants[12];
        t.cursorOn = true;
        t.inputMode = constants[0];
        GameView.sceneIndex = constants[7];
        GameView.frameIndex = constants[0];
        this.centerSprite = new UiElement(StringTable.centerLabel, this, constants[13], null);
        this.leftSprite = new UiElement(StringTable.leftLabel, this, constants[14], null);
        // Both buttons share one x at the board centre less half of Board2.offsetX. Their y values
        // differ only in the last term, constants[17] for the left button and constants[16] for
        // the right.
        this.leftButton = new UiElement("", this, constants[15], Board.boardX + Board.boardWidth / constants[3] - Board2.offsetX / constants[3], Board.boardY + constants[16] + constants[17]);
        this.rightButton = new UiElement("", this, constants[18], Board.boardX + Board.boardWidth / constants[3] - Board2.offsetX / constants[3], Board.boardY + constants[16] + constants[16]);
        // Starts with the editor's menu as the right sprite, matching the editor row that
        // selection starts on.
        this.rightSprite = GameView.cursor.menu;
    }

    @Override
    public final void onKey(int n) {
        // Every key code goes to the editor whatever row is selected; row navigation reads
        // GameScreen.keysPressed separately in updateInput.
        GameView.cursor.keyPressed(n);
    }

    @Override
    public final void onEvent(int n, Object object) {
        // Only codes 8000 to 8003 are handled; any other code does nothing.
        switch (n) {
            case 8000: {
                Client client = Client.getInstance();
                // Sends the frame-set index from sceneTable, not frameIndex itself. For example,
                // with sceneIndex 1 and frameIndex 0 the value sent is sceneTable[1][0], which
                // initTables set to constants[3].
                int n2 = sceneTable[GameView.sceneIndex][GameView.frameIndex];
                int sceneIndex = GameView.sceneIndex;
                String string = cursor.text;
                // sends the entered text with the chosen scene and frame; the packet goes out even if writing failed
                Packet packet = new Packet((byte)constants[40]);
                try {
                    // The field order is a marker byte, the text as modified UTF-8, the scene
                    // index, then the frame-set index. writeByte keeps only the low 8 bits of each
                    // int.
                    packet.output.writeByte(constants[41]);
                    packet.output.writeUTF(string);
                    packet.output.writeByte(sceneIndex);
                    packet.output.writeByte(n2);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                client.connection.send(packet);
                return;
            }
            case 8001: {
                // If LevelSelect has a back step pending, the effects manager is activated;
                // otherwise control goes to LevelSelect.
                if (GameView.isNonZero(LevelSelect.getInstance().backPending ? 1 : 0)) {
                    GameScreen.effectsManager.activate();
                    return;
                }
                LevelSelect.getInstance().activate();
                return;
            }
            case 8002: {
                // Both fields get the same value just before the comparison, so the result rests
                // on the decrement alone. Going below zero wraps to the last scene name;
                // sceneIndex 0 becomes sceneNames.length - 1.
                this.mode = constants[7];
                GameView.selection = constants[7];
                if (GameView.isEqual(this.mode, GameView.selection) && GameView.isNegative(GameView.sceneIndex -= constants[7])) {
                    GameView.sceneIndex = StringTable.sceneNames.length - constants[7];
                    return;
                }
                break;
            }
            case 8003: {
                this.mode = constants[3];
                GameView.selection = constants[3];
                // Steps the slot forward and wraps to 0 once it passes the last index. The bound
                // always comes from the first row of slotNames, whatever the current scene.
                if (GameView.isEqual(this.mode, GameView.selection) && GameView.isGreater(GameView.frameIndex += constants[7], StringTable.slotNames[constants[0]].length - constants[7])) {
                    GameView.frameIndex = constants[0];
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onPair(String string, String string2) {
    }

    @Override
    public final void onMessage(Packet packet) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void activate() {
        // Each activation picks the scene from the frame counter modulo 2, so a counter of 7 gives
        // scene 1, and picks the slot modulo constants[19]. super.activate runs after, with the
        // indices already set.
        GameView.sceneIndex = GameScreen.frameCounter % constants[3];
        GameView.frameIndex = GameScreen.frameCounter % constants[19];
        super.activate();
    }

    @Override
    public final void reset() {
        // tickCount rises by one per call. Once it exceeds three screen widths plus constants[8]
        // it restarts at constants[8], which keeps it within that span.
        if (GameView.isGreater(Board.tickCount += constants[7], GameScreen.screenWidth * constants[20] + constants[8])) {
            Board.tickCount = constants[8];
        }
        // Only on pointer devices at least constants[21] wide: the three sprites line up
        // constants[12] above the bottom edge, two left of centre and one right of it.
        if (GameView.isNonZero(GameScreen.hasPointer ? 1 : 0) && GameView.isGreaterOrEqual(GameScreen.screenWidth, constants[21])) {
            if (GameView.isNotNull(super.leftSprite)) {
                super.leftSprite.x = GameScreen.screenWidth / constants[3] - constants[22];
                super.leftSprite.y = GameScreen.screenHeight - constants[12];
            }
            if (GameView.isNotNull(super.centerSprite)) {
                super.centerSprite.x = GameScreen.screenWidth / constants[3] - constants[23];
                super.centerSprite.y = GameScreen.screenHeight - constants[12];
            }
            if (GameView.isNotNull(super.rightSprite)) {
                super.rightSprite.x = GameScreen.screenWidth / constants[3] + constants[24];
                super.rightSprite.y = GameScreen.screenHeight - constants[12];
            }
        }
        // Each button refreshes its own state on every reset, when present.
        if (GameView.isNotNull(this.rightButton)) {
            this.rightButton.updateState();
        }
        if (GameView.isNotNull(this.leftButton)) {
            this.leftButton.updateState();
        }
    }

    @Override
    public final void render(ScaledGraphics scaledGraphics) {
        try {
            int n;
            GameScreen.render(scaledGraphics);
            Hud.drawPanel(Board.boardX, Board.boardY, Board.boardWidth, Board.boardHeight, scaledGraphics);
            // n2 is the row spacing; the exact-width layout uses constants[30] instead.
            int n2 = constants[29];
            if (GameView.isEqual(GameScreen.screenWidth, constants[1])) {
                n2 = constants[30];
            }
            // One preview comes from the scene and slot through sceneTable; the other two depend
            // on the scene alone, through slotTable and pathTable.
            int n3 = sceneTable[sceneIndex][frameIndex];
            int n5 = slotTable[sceneIndex];
            int n6 = pathTable[sceneIndex];
            FrameSet frameSet = Board.frameSets[n3];
            FrameSet frameSet2 = Board.frameSets[n5];
            FrameSet frameSet3 = Board.frameSets[n6];
            // Previews are anchored at the screen's horizontal centre, constants[31] below the
            // board top.
            int n7 = GameScreen.screenWidth / constants[3];
            int n8 = Board.boardY + constants[31];
            // For preview k, Creature.layoutTable[0][k] holds three values: the frame number at
            // element 0, an x shift added at element 1 and a y shift subtracted at element 2. The
            // frame's own offsetX and offsetY are then added.
            SpriteBank.drawFrame(scaledGraphics, frameSet.frames[Creature.layoutTable[constants[0]][constants[0]][constants[0]]].spriteIndex, n7 + Creature.layoutTable[constants[0]][constants[0]][constants[7]] + frameSet.frames[Creature.layoutTable[constants[0]][constants[0]][constants[0]]].offsetX, n8 - Creature.layoutTable[constants[0]][constants[0]][constants[3]] + frameSet.frames[Creature.layoutTable[constants[0]][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
            SpriteBank.drawFrame(scaledGraphics, frameSet2.frames[Creature.layoutTable[constants[0]][constants[7]][constants[0]]].spriteIndex, n7 + Creature.layoutTable[constants[0]][constants[7]][constants[7]] + frameSet2.frames[Creature.layoutTable[constants[0]][constants[7]][constants[0]]].offsetX, n8 - Creature.layoutTable[constants[0]][constants[7]][constants[3]] + frameSet2.frames[Creature.layoutTable[constants[0]][constants[7]][constants[0]]].offsetY, constants[0], constants[0]);
            SpriteBank.drawFrame(scaledGraphics, frameSet3.frames[Creature.layoutTable[constants[0]][constants[3]][constants[0]]].spriteIndex, n7 + Creature.layoutTable[constants[0]][constants[3]][constants[7]] + frameSet3.frames[Creature.layoutTable[constants[0]][constants[3]][constants[0]]].offsetX, n8 - Creature.layoutTable[constants[0]][constants[3]][constants[3]] + frameSet3.frames[Creature.layoutTable[constants[0]][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
            // Without a pointer, a pair of markers flanks the selected row; other rows get none.
            if (GameView.isZero(GameScreen.hasPointer ? 1 : 0)) {
                for (int i = constants[0]; GameView.isLess(i, StringTable.rowNames.length); ++i) {
                    if (!GameView.isEqual(GameView.selection, i)) continue;
                    // Rows after the first get an extra vertical shift of constants[32].
                    n = GameView.isPositive(i) ? constants[32] : constants[0];
                    // The markers move inward by one pixel whenever frameCounter modulo
                    // constants[35] exceeds 3, so they pulse. The left marker shifts right and the
                    // right marker shifts left, and the two are drawn with different flag values.
                    SpriteBank.drawFrame(scaledGraphics, constants[33], Board.boardX + constants[34] + (GameView.isGreater(GameScreen.frameCounter % constants[35], constants[20]) ? constants[7] : constants[0]), Board.boardY + constants[36] + n + i * n2, constants[3], ConstantTables.lengthLimit);
                    SpriteBank.drawFrame(scaledGraphics, constants[33], Board.boardX + Board.boardWidth - constants[37] - (GameView.isGreater(GameScreen.frameCounter % constants[35], constants[20]) ? constants[7] : constants[0]), Board.boardY + constants[36] + n + i * n2, constants[0], ConstantTables.lengthLimit);
                }
            }
            // Pointer devices show the names as button text. Key devices get raised frames, filled
            // with the border colour and re-framed for the selected row. The names are drawn one
            // and two row spacings down; n2 << 1 doubles the spacing.
            if (GameView.isNonZero(GameScreen.hasPointer ? 1 : 0)) {
                this.leftButton.text = StringTable.sceneNames[GameView.sceneIndex];
                this.leftButton.draw(scaledGraphics);
                this.rightButton.text = StringTable.slotNames[GameView.sceneIndex][GameView.frameIndex];
                this.rightButton.draw(scaledGraphics);
            } else {
                Hud.drawRaisedFrame(this.leftButton.x, this.leftButton.y, this.leftButton.boxWidth, this.leftButton.boxHeight, scaledGraphics);
                if (GameView.isEqual(GameView.selection, constants[7])) {
                    scaledGraphics.setColor(Hud.borderColor);
                    scaledGraphics.fillRect(this.leftButton.x, this.leftButton.y, this.leftButton.boxWidth, this.leftButton.boxHeight);
                    Hud.drawRaisedFrame(this.leftButton.x, this.leftButton.y, this.leftButton.boxWidth, this.leftButton.boxHeight, scaledGraphics);
                }
                Hud.drawRaisedFrame(this.rightButton.x, this.rightButton.y, this.rightButton.boxWidth, this.rightButton.boxHeight, scaledGraphics);
                if (GameView.isEqual(GameView.selection, constants[3])) {
                    scaledGraphics.setColor(Hud.borderColor);
                    scaledGraphics.fillRect(this.rightButton.x, this.rightButton.y, this.rightButton.boxWidth, this.rightButton.boxHeight);
                    Hud.drawRaisedFrame(this.rightButton.x, this.rightButton.y, this.rightButton.boxWidth, this.rightButton.boxHeight, scaledGraphics);
                }
                BitmapFont.fontB.drawText(scaledGraphics, StringTable.sceneNames[GameView.sceneIndex], Board.boardX + constants[38], Board.boardY + constants[39] + n2, constants[3]);
                BitmapFont.fontB.drawText(scaledGraphics, StringTable.slotNames[GameView.sceneIndex][GameView.frameIndex], Board.boardX + constants[38], Board.boardY + constants[39] + (n2 << constants[7]), constants[3]);
            }
            // The editor is re-centred and relabelled every frame before painting, so it follows
            // any change to the board position or size.
            GameView.cursor.left = Board.boardX + Board.boardWidth / constants[3] - GameView.cursor.width / constants[3];
            GameView.cursor.top = Board.boardY + constants[10];
            GameView.cursor.label = StringTable.titleText;
            GameView.cursor.paint(scaledGraphics);
            // Drawn after this screen's content, so Board2's sprites appear on top.
            super.render(scaledGraphics);
            scaledGraphics.setColor(constants[0]);
        }
        catch (Exception exception) {
            System.out.println(StringDecoder.decode(""));
            exception.printStackTrace();
        }
    }

    @Override
    public final void updateInput() {
        // Up and down keys move the selection and wrap at both ends. With three rows, pressing up
        // on row 0 gives row 2, and pressing down on row 2 gives row 0.
        if (GameView.isNonZero(GameScreen.keysPressed[constants[3]] ? 1 : 0) && GameView.isNegative(GameView.selection -= constants[7])) {
            GameView.selection = StringTable.rowNames.length - constants[7];
        }
        if (GameView.isNonZero(GameScreen.keysPressed[constants[25]] ? 1 : 0) && GameView.isGreaterOrEqual(GameView.selection += constants[7], StringTable.rowNames.length)) {
            GameView.selection = constants[0];
        }
        // Row 0 gives the editor focus: its menu is shown and it advances one tick.
        if (GameView.isZero(GameView.selection)) {
            super.rightSprite = GameView.cursor.menu;
            GameView.cursor.tick();
        }
        // On row 1, the keys at constants[19] and constants[26] step the scene back and forward
        // with wrap-around, and the right sprite is hidden.
        if (GameView.isEqual(GameView.selection, constants[7])) {
            if (GameView.isNonZero(GameScreen.keysPressed[constants[19]] ? 1 : 0) && GameView.isNegative(GameView.sceneIndex -= constants[7])) {
                GameView.sceneIndex = StringTable.sceneNames.length - constants[7];
            }
            if (GameView.isNonZero(GameScreen.keysPressed[constants[26]] ? 1 : 0) && GameView.isGreater(GameView.sceneIndex += constants[7], StringTable.sceneNames.length - constants[7])) {
                GameView.sceneIndex = constants[0];
            }
            super.rightSprite = null;
        }
        // Row 2 steps the slot the same way, bounded by the length of the first slotNames row.
        if (GameView.isEqual(GameView.selection, constants[3])) {
            if (GameView.isNonZero(GameScreen.keysPressed[constants[19]] ? 1 : 0) && GameView.isNegative(GameView.frameIndex -= constants[7])) {
                GameView.frameIndex = StringTable.slotNames[constants[0]].length - constants[7];
            }
            if (GameView.isNonZero(GameScreen.keysPressed[constants[26]] ? 1 : 0) && GameView.isGreater(GameView.frameIndex += constants[7], StringTable.slotNames[constants[0]].length - constants[7])) {
                GameView.frameIndex = constants[0];
            }
        }
        // Holding the pointer over the editor's strip of the board returns the selection to row 0.
        if (GameView.isNonZero(GameScreen.pointerHeld ? 1 : 0) && GameView.isNonZero(GameScreen.isRegionVisible(Board.boardX + constants[27], Board.boardY + constants[28], Board.boardWidth - constants[27], Board2.baseHeight) ? 1 : 0)) {
            GameView.selection = constants[0];
        }
        // The base class reads this frame's flags before they are cleared, so no press is handled
        // twice on the next frame.
        super.updateInput();
        GameScreen.clearKeyFlags();
        GameScreen.clearFlags();
    }

    public static void clears() {
    }

    /**
     * Small comparison helpers used across the class in place of inline operators.
     */
    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Fills all 49 entries once at class load, before initTables and the constructor read them.
     * Entries 3, 7 and 20 are the lengths of strings of two, one and three spaces, so they act as
     * 2, 1 and 3 in the halving, stepping and modulo sums above.
     */
    private static void initConstants() {
        constants = new int[49];
        GameView.constants[0] = (0x48 ^ 0x51) & ~(0x92 ^ 0x8b);
        GameView.constants[1] = (0x3e ^ 0x46) + (0x14 ^ 0x49) - (141 + 136 - 140 + 56) + (0x3d ^ 0x51);
        GameView.constants[2] = 54 + 147 - 84 + 138 ^ 16 + 34 - -62 + 23;
        GameView.constants[3] = "  ".length();
        GameView.constants[4] = 85 + 162 - 162 + 85;
        GameView.constants[5] = 120 + 37 - -23 + 10;
        GameView.constants[6] = (0x3b ^ 9) + (0x32 ^ 0x1d) - (0x47 ^ 0x70) + (134 + 94 - 115 + 65);
        GameView.constants[7] = " ".length();
        GameView.constants[8] = 0x8c ^ 0xb8 ^ (0x36 ^ 0x66);
        GameView.constants[9] = 0x3c ^ 0x11;
        GameView.constants[10] = 130 + 70 - 72 + 13 ^ 61 + 159 - 89 + 48;
        GameView.constants[11] = 0x54 ^ 0x68;
        GameView.constants[12] = 0x9c ^ 0x86;
        GameView.constants[13] = -(~0x2348 & 0x63ce) & (~0x203a & 0x7fff);
        GameView.constants[14] = -(102 + 118 - 193 + 112) & (~0x6034 & 0x7fff);
        GameView.constants[15] = -(~0x2ac1 & 0x6adf) & (~0xa0 & 0x5fff);
        GameView.constants[16] = 0x5e ^ 0x2c ^ (0x5a ^ 0x6e);
        GameView.constants[17] = 0x5f ^ 0x41;
        GameView.constants[18] = ~0x4038 & 0x5f7b;
        GameView.constants[19] = 3 ^ 7;
        GameView.constants[20] = "   ".length();
        GameView.constants[21] = ~0x6c0f & 0x6d4f;
        GameView.constants[22] = (0x78 ^ 0x6d) + (0x90 ^ 0x8f) - (0xad ^ 0xb4) + (96 + 73 - 132 + 96);
        GameView.constants[23] = 92 + 88 - 72 + 80 ^ 106 + 130 - 156 + 79;
        GameView.constants[24] = 168 + 120 - 196 + 115 ^ 73 + 94 - 24 + 8;
        GameView.constants[25] = 0x32 ^ 0x38 ^ "  ".length();
        GameView.constants[26] = 0x42 ^ 0x44;
        GameView.constants[27] = 0x32 ^ 0x37;
        GameView.constants[28] = 0x74 ^ 0x35;
        GameView.constants[29] = 0x1b ^ 0x33;
        GameView.constants[30] = 0x26 ^ 0x32;
        GameView.constants[31] = 0x2e ^ 0x1c;
        GameView.constants[32] = -(0x70 ^ 0x64 ^ (0x1a ^ 0xb));
        GameView.constants[33] = -(~0x2186 & 0x35a7) & (~0x802 & 0x1fff);
        GameView.constants[34] = 0x87 ^ 0x96 ^ (0xe ^ 0x15);
        GameView.constants[35] = 47 + 17 - 49 + 115 ^ 105 + 74 - 123 + 77;
        GameView.constants[36] = 0xd0 ^ 0x9c;
        GameView.constants[37] = 53 + 50 - -33 + 52 ^ 112 + 86 - 166 + 147;
        GameView.constants[38] = 169 + 105 - 189 + 108 ^ 2 + 83 - -46 + 17;
        GameView.constants[39] = 0xf ^ 0x11 ^ (0xfb ^ 0xa7);
        GameView.constants[40] = -(9 + 71 - -18 + 37 ^ 72 + 128 - 143 + 98);
        GameView.constants[41] = -(0x6e ^ 0x13);
        GameView.constants[42] = 0x7f ^ 0x74;
        GameView.constants[43] = 132 + 105 - 145 + 64 ^ 27 + 112 - 49 + 45;
        GameView.constants[44] = 0x46 ^ 0x70 ^ (0x2b ^ 1);
        GameView.constants[45] = 0x92 ^ 0x85;
        GameView.constants[46] = 12 + 16 - -33 + 87 ^ 75 + 11 - 0 + 54;
        GameView.constants[47] = 0xa3 ^ 0xba;
        GameView.constants[48] = 76 + 18 - -56 + 54 ^ 61 + 182 - 112 + 66;
    }
}
