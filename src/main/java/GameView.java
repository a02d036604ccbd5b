/**
 * Lets the user type text into a shared text field, pick a row and a column from small frame
 * tables, and send that choice in a network message. All selection state is held in static fields.
 * updateKeys moves the focus (subState) between the text field, the upper button and the lower
 * button, and steps selRow or selCol with wraparound. paint reads the same indices to pick three
 * frame groups and the button labels. send handles commands 8000 to 8003 from the widgets built in
 * the constructor, which must run (through getInstance) before paint or onTick use the static
 * cursor.
 */
public final class GameView extends Screen implements MessageSink {
    /**
     * Singleton created on the first getInstance call.
     */
    private static GameView instance;
    /**
     * Column index into frameTable and StringTable.textRows; it wraps within the length of
     * textRows[0].
     */
    private static int selCol;
    /**
     * Indexed [selRow][selCol]; each value is an index into World.frameGroups. cinitclone fills it
     * with 2 rows of 4.
     */
    private static int[][] frameTable;
    /**
     * Indexed by selRow only, like thirdFrames, so these parts change with the row but not the
     * column.
     */
    private static int[] secondFrames;
    private static int[] thirdFrames;
    /**
     * Row index into upperLabels, frameTable, secondFrames and thirdFrames; it wraps within
     * upperLabels.length.
     */
    private static int selRow;
    /**
     * Focused line: 0 is the text field, 1 the upper button and 2 the lower button, bounded by
     * StringTable.labels.length.
     */
    private static int subState;
    /**
     * Written only by commands 8002 and 8003, each time to the same value as subState.
     */
    private int mode;
    private static TextInputField cursor;
    private UiWidget upperButton;
    private UiWidget lowerButton;
    
    private static boolean isAtLeast(final int value, final int min) {
        return value >= min;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isLessThan(final int value, final int limit) {
        return value < limit;
    }
    
    public final void onTick(final int tick) {
        GameView.cursor.handleKey(tick);
    }
    
    /**
     * Command numbers match those given to the widgets in the constructor: 8000 is the center
     * item, 8001 the left item, 8002 the upper button and 8003 the lower button.
     */
    public final void send(final int command, final Object arg) {
        switch (command) {
            case 8000: {
                final Network instance = Network.instance();
                // The message carries the frame-group index, not selCol; for example selRow 1 and
                // selCol 2 send frame 24.
                final int frame = frameTable[GameView.selRow][GameView.selCol];
                final int selRow = GameView.selRow;
                final String text = GameView.cursor.text;
                final Network network = instance;
                // The payload is written as byte -125, the UTF text, the row and the frame, then
                // posted through the network sender.
                final Message packet = new Message((byte)-28);
                try {
                    packet.output.writeByte(-125);
                    packet.output.writeUTF(text);
                    packet.output.writeByte(selRow);
                    packet.output.writeByte(frame);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    network.sender.post(packet);
                    return;
                }
                network.sender.post(packet);
                return;
            }
            case 8001: {
                // While the character select screen is pending, the effects manager is activated
                // instead of that screen.
                if (CharacterSelectScreen.getInstance().pending) {
                    GameScreen.effectsManager.activate2();
                    return;
                }
                CharacterSelectScreen.getInstance().activate2();
                return;
            }
            case 8002: {
                this.mode = 1;
                GameView.subState = 1;
                // Moves the row up; below 0 it wraps to the last upper label.
                if (isEqual(this.mode, GameView.subState) && --GameView.selRow < 0) {
                    GameView.selRow = StringTable.upperLabels.length - 1;
                    return;
                }
                return;
            }
            case 8003: {
                this.mode = 2;
                GameView.subState = 2;
                // Moves the column right and wraps to 0 after the last entry of textRows[0]. Every
                // textRows row needs at least that many entries, or paint's label lookup fails.
                if (isEqual(this.mode, GameView.subState) && ++GameView.selCol > StringTable.textRows[0].length - 1) {
                    GameView.selCol = 0;
                    return;
                }
                return;
            }
            default: {}
        }
    }
    
    public final void post(final Message packet) {
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    public final void sendText(final String first, final String second) {
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    /**
     * The constructor, and the layout it sets up, runs only on the first call. Later calls return
     * the same object.
     */
    public static GameView getInstance() {
        if (null == GameView.instance) {
            GameView.instance = new GameView();
        }
        return GameView.instance;
    }
    
    public final void paint(final ScaledGraphics surface) {
        try {
            GameScreen.drawScene(surface);
            Painter.drawPanel(World.worldX, World.worldY, World.worldWidth, World.worldHeight, surface);
            // Vertical gap between focus rows, used by the arrows and labels below; it is halved
            // on 128-pixel-wide screens.
            int rowSpacing = 40;
            if (128 == GameScreen.screenWidth) {
                rowSpacing = 20;
            }
            // Looks up three frame groups. For example, selRow 0 and selCol 3 give groups 28, 9
            // and 10.
            final int frameId = GameView.frameTable[GameView.selRow][GameView.selCol];
            final int frameId2 = GameView.secondFrames[GameView.selRow];
            final int frameId3 = GameView.thirdFrames[GameView.selRow];
            final FrameGroup group = World.frameGroups[frameId];
            final FrameGroup group2 = World.frameGroups[frameId2];
            final FrameGroup group3 = World.frameGroups[frameId3];
            final int centerX = GameScreen.screenWidth / 2;
            final int baseY = World.worldY + 50;
            // For each part k, Creature.offsetTable[0][k] holds the entry index in slot 0, an x
            // offset added to centerX in slot 1 and a y offset subtracted from baseY in slot 2.
            // The entry's own offsets are then added.
            TileSheet.draw(surface, group.entries[Creature.offsetTable[0][0][0]].imageId, centerX + Creature.offsetTable[0][0][1] + group.entries[Creature.offsetTable[0][0][0]].offsetX, baseY - Creature.offsetTable[0][0][2] + group.entries[Creature.offsetTable[0][0][0]].offsetY, 0, 0);
            TileSheet.draw(surface, group2.entries[Creature.offsetTable[0][1][0]].imageId, centerX + Creature.offsetTable[0][1][1] + group2.entries[Creature.offsetTable[0][1][0]].offsetX, baseY - Creature.offsetTable[0][1][2] + group2.entries[Creature.offsetTable[0][1][0]].offsetY, 0, 0);
            TileSheet.draw(surface, group3.entries[Creature.offsetTable[0][2][0]].imageId, centerX + Creature.offsetTable[0][2][1] + group3.entries[Creature.offsetTable[0][2][0]].offsetX, baseY - Creature.offsetTable[0][2][2] + group3.entries[Creature.offsetTable[0][2][0]].offsetY, 0, 0);
            // Without a pointer, arrows mark both ends of the focused row. Rows after the first
            // are lifted 5 pixels. frameCounter % 7 above 3 (values 4, 5 and 6) nudges each arrow
            // one pixel inward to make it pulse.
            if (isZero(GameScreen.hasPointer ? 1 : 0)) {
                int i = 0;
                while (isLessThan(i, StringTable.labels.length)) {
                    if (isEqual(GameView.subState, i)) {
                        int yOffset = isPositive(i) ? -5 : 0;
                        TileSheet.draw(surface, 989, World.worldX + 10 + (isGreaterThan(GameScreen.frameCounter % 7, 3) ? 1 : 0), World.worldY + 76 + i * rowSpacing + yOffset, 2, Resources.minLength);
                        TileSheet.draw(surface, 989, World.worldX + World.worldWidth - 15 - (isGreaterThan(GameScreen.frameCounter % 7, 3) ? 1 : 0), World.worldY + 76 + i * rowSpacing + yOffset, 0, Resources.minLength);
                    }
                    ++i;
                }
            }
            // With a pointer the labels are drawn as button text. Otherwise bevel boxes are drawn,
            // the focused one is filled with midColor, and its border is redrawn over the fill.
            if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
                this.upperButton.label = StringTable.upperLabels[GameView.selRow];
                this.upperButton.draw(surface);
                this.lowerButton.label = StringTable.textRows[GameView.selRow][GameView.selCol];
                this.lowerButton.draw(surface);
            }
            else {
                Painter.drawBevelBox(this.upperButton.x, this.upperButton.y, this.upperButton.width, this.upperButton.height, surface);
                if (isEqual(GameView.subState, 1)) {
                    surface.setColor(Painter.midColor);
                    surface.fillRect(this.upperButton.x, this.upperButton.y, this.upperButton.width, this.upperButton.height);
                    Painter.drawBevelBox(this.upperButton.x, this.upperButton.y, this.upperButton.width, this.upperButton.height, surface);
                }
                Painter.drawBevelBox(this.lowerButton.x, this.lowerButton.y, this.lowerButton.width, this.lowerButton.height, surface);
                if (isEqual(GameView.subState, 2)) {
                    surface.setColor(Painter.midColor);
                    surface.fillRect(this.lowerButton.x, this.lowerButton.y, this.lowerButton.width, this.lowerButton.height);
                    Painter.drawBevelBox(this.lowerButton.x, this.lowerButton.y, this.lowerButton.width, this.lowerButton.height, surface);
                }
                BitmapFont.fontE.drawText(surface, StringTable.upperLabels[GameView.selRow], World.worldX + 85, World.worldY + 66 + rowSpacing, 2);
                // rowSpacing << 1 places the second label two row gaps down.
                BitmapFont.fontE.drawText(surface, StringTable.textRows[GameView.selRow][GameView.selCol], World.worldX + 85, World.worldY + 66 + (rowSpacing << 1), 2);
            }
            // The field is re-centered every frame using its current width, which may differ from
            // the width used in the constructor.
            GameView.cursor.originX = World.worldX + World.worldWidth / 2 - GameView.cursor.width / 2;
            GameView.cursor.originY = World.worldY + 62;
            GameView.cursor.placeholder = StringTable.defaultText;
            GameView.cursor.paint(surface);
            super.paint(surface);
            surface.setColor(0);
        }
        catch (Exception e) {
            System.out.println(StringDecryptor.decode(""));
            e.printStackTrace();
        }
    }
    
    private static boolean isNull(final Object obj) {
        return obj == null;
    }
    
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    public final void activate() {
    }
    
    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }
    
    public final void activate2() {
        // Picks the starting selection from frameCounter. Modulo 2 yields rows 0 to 1, matching
        // frameTable's two rows, and modulo 4 yields columns 0 to 3. For example, counter 7 gives
        // row 1 and column 3.
        GameView.selRow = GameScreen.frameCounter % 2;
        GameView.selCol = GameScreen.frameCounter % 4;
        super.activate2();
    }
    
    private static boolean isGreaterThan(final int value, final int other) {
        return value > other;
    }
    
    public final void onEnter() {
        // Counter wraps back to 100 once it exceeds three screen widths plus 100; on a 240-wide
        // screen that happens after 820.
        World.resetTick += 1;
        if (World.resetTick > GameScreen.screenWidth * 3 + 100) {
            World.resetTick = 100;
        }
        // On pointer screens at least 320 wide, the three soft items are spread around the center,
        // 26 pixels above the bottom edge.
        if (isNonZero(GameScreen.hasPointer ? 1 : 0) && isAtLeast(GameScreen.screenWidth, 320)) {
            if (isNotNull(super.leftItem)) {
                super.leftItem.x = GameScreen.screenWidth / 2 - 160;
                super.leftItem.y = GameScreen.screenHeight - 26;
            }
            if (isNotNull(super.centerItem)) {
                super.centerItem.x = GameScreen.screenWidth / 2 - 35;
                super.centerItem.y = GameScreen.screenHeight - 26;
            }
            if (isNotNull(super.rightItem)) {
                super.rightItem.x = GameScreen.screenWidth / 2 + 88;
                super.rightItem.y = GameScreen.screenHeight - 26;
            }
        }
        if (isNotNull(this.lowerButton)) {
            this.lowerButton.tryActivate();
        }
        if (isNotNull(this.upperButton)) {
            this.upperButton.tryActivate();
        }
    }
    
    public final void updateKeys() {
        // keysPressed[2] and [8] move the focus up and down, wrapping across labels.length.
        if (isNonZero(GameScreen.keysPressed[2] ? 1 : 0) && --GameView.subState < 0) {
            GameView.subState = StringTable.labels.length - 1;
        }
        if (isNonZero(GameScreen.keysPressed[8] ? 1 : 0) && ++GameView.subState >= StringTable.labels.length) {
            GameView.subState = 0;
        }
        if (isZero(GameView.subState)) {
            // When the text field has focus, the right soft item becomes the field's menu and the
            // field is ticked. Focus 1 clears that item.
            super.rightItem = GameView.cursor.menu;
            GameView.cursor.tick();
        }
        if (isEqual(GameView.subState, 1)) {
            // keysPressed[4] and [6] step the row or the column backward or forward, depending on
            // which button has focus.
            if (isNonZero(GameScreen.keysPressed[4] ? 1 : 0) && --GameView.selRow < 0) {
                GameView.selRow = StringTable.upperLabels.length - 1;
            }
            if (isNonZero(GameScreen.keysPressed[6] ? 1 : 0) && ++GameView.selRow > StringTable.upperLabels.length - 1) {
                GameView.selRow = 0;
            }
            super.rightItem = null;
        }
        if (isEqual(GameView.subState, 2)) {
            if (isNonZero(GameScreen.keysPressed[4] ? 1 : 0) && --GameView.selCol < 0) {
                GameView.selCol = StringTable.textRows[0].length - 1;
            }
            if (isNonZero(GameScreen.keysPressed[6] ? 1 : 0) && ++GameView.selCol > StringTable.textRows[0].length - 1) {
                GameView.selCol = 0;
            }
        }
        // A pointer press inside the band below the panel top returns focus to the text field.
        if (isNonZero(GameScreen.pointerPressed ? 1 : 0) && isNonZero(GameScreen.isPointerIn(World.worldX + 5, World.worldY + 65, World.worldWidth - 5, Screen.panelWidth) ? 1 : 0)) {
            GameView.subState = 0;
        }
        // The base class handles this frame's keys before the flags are cleared, so a press is not
        // seen again on later calls.
        super.updateKeys();
        GameScreen.clearKeyFlags();
        GameScreen.clearFlags();
    }
    
    public GameView() {
        // A 128-wide screen gets a 128x120 panel at the top. Other screens get a 170x190 panel,
        // centered horizontally and offset vertically by a 220-pixel height. For example, 240x320
        // gives worldX 35 and worldY 50.
        if (isEqual(GameScreen.screenWidth, 128)) {
            World.resize(128, 120);
            World.worldX = (GameScreen.screenWidth - 128) / 2;
            World.worldY = 0;
        }
        else {
            World.resize(170, 190);
            World.worldX = (GameScreen.screenWidth - 170) / 2;
            World.worldY = (GameScreen.screenHeight - 220) / 2;
        }
        GameView.selRow = 1;
        (GameView.cursor = new TextInputField()).title = StringTable.defaultText;
        GameView.cursor.width = 100;
        GameView.cursor.originX = World.worldX + 45;
        // This origin uses width 100. On 128-wide screens the width then drops to 60, and paint
        // re-centers the field with that width.
        GameView.cursor.originX = World.worldX + World.worldWidth / 2 - GameView.cursor.width / 2;
        GameView.cursor.originY = World.worldY + 62;
        if (isEqual(GameScreen.screenWidth, 128)) {
            GameView.cursor.width = 60;
        }
        GameView.cursor.height = 26;
        GameView.cursor.caretVisible = true;
        GameView.cursor.inputMode = 0;
        GameView.selRow = 1;
        GameView.selCol = 0;
        // The soft items are bound to commands 8000 and 8001. The two buttons are bound to 8002
        // and 8003 and placed 40 pixels apart vertically.
        super.centerItem = new UiWidget(StringTable.centerLabel, this, 8000, null);
        super.leftItem = new UiWidget(StringTable.leftLabel, this, 8001, null);
        this.upperButton = new UiWidget("", this, 8002, World.worldX + World.worldWidth / 2 - Screen.offsetX / 2, World.worldY + 70 + 30);
        this.lowerButton = new UiWidget("", this, 8003, World.worldX + World.worldWidth / 2 - Screen.offsetX / 2, World.worldY + 70 + 70);
        super.rightItem = GameView.cursor.menu;
    }
    
    static {
        // Registers class id 11, then fills the frame tables.
        Static.regClass(11);
        cinitclone();
    }
    
    /**
     * Fills the frame tables. Their row count of 2 matches the selRow values that activate2
     * produces.
     */
    public static void cinitclone() {
        (GameView.frameTable = new int[2][])[0] = new int[] { 11, 26, 27, 28 };
        GameView.frameTable[1] = new int[] { 2, 23, 24, 25 };
        GameView.secondFrames = new int[] { 9, 0 };
        GameView.thirdFrames = new int[] { 10, 1 };
    }
    
    public static void clears() {
    }
}
