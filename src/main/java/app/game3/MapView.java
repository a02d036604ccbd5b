/*
 * A singleton screen lets the player type a name and pick a kind and a style, previewing the
 * choice as three stacked sprites on a framed board. The mode field picks the focused row (0 text
 * field, 1 kind, 2 style). update() moves that focus and cycles currentIndex or column from key
 * state, and paint() reads the same statics to pick frame sets and labels. Widget presses reach
 * onEvent, where code 8000 sends the name and picks in one network packet and 8001 leaves the
 * screen. The static block must run initStatics() before any instance exists, because every field
 * and constructor reads the constants table.
 */
package app.game3;

public final class MapView extends Screen3 implements EventSink
{
    private Widget secondaryButton;
    private Widget primaryButton;
    /**
     * Name input field; it is also the right soft button, and paint() re-centres it on the board
     * every frame.
     */
    private static TextField2 cursor;
    /**
     * Selected kind, in the range 0 to kindLabels.length - 1; it indexes indexTable, colorIndex,
     * offsetTable and kindLabels together.
     */
    private static int currentIndex;
    /**
     * Only written by events 8002 (set to 1) and 8003 (set to 2); nothing in this class reads it.
     */
    private int selection = MapView.constants[0];
    /**
     * Two rows of four frame-set indices, chosen by currentIndex and then column; the result is
     * drawn as the top sprite and sent as the last packet byte.
     */
    private static int[][] indexTable;
    /**
     * Frame set drawn second, one entry per kind: 9 for kind 0 and 0 for kind 1.
     */
    private static int[] colorIndex;
    /**
     * Frame set drawn third, one entry per kind: 10 for kind 0 and 1 for kind 1.
     */
    private static int[] offsetTable;
    /**
     * Focused row: 0 text field, 1 kind, 2 style; up and down keys wrap it over rowLabels.length.
     */
    private static int mode;
    /**
     * Selected style, in the range 0 to styleLabels[0].length - 1; show() starts it at
     * frameCounter % 4, so each indexTable row needs four entries.
     */
    private static int column;
    /**
     * Every numeric literal in the class is read from this table by index, so changing an entry
     * changes every place that reads it.
     */
    private static int[] constants;
    private static MapView instance;

    /**
     * Builds the screen lazily on first call and returns the same instance afterwards; the static
     * initialiser must have run before this.
     */
    public static MapView getInstance()
    {
        if (isNull(MapView.instance))
        {
            MapView.instance = new MapView();
        }
        return MapView.instance;
    }

    /**
     * Filled once from the static block; the 49 slots are read by fixed index throughout the
     * class.
     */
    private static void initConstants()
    {
        MapView.constants = new int[49];
        MapView.constants[0] = 0;
        MapView.constants[1] = 128;
        MapView.constants[2] = 120;
        MapView.constants[3] = 2;
        MapView.constants[4] = 170;
        MapView.constants[5] = 190;
        MapView.constants[6] = 220;
        MapView.constants[7] = 1;
        MapView.constants[8] = 100;
        MapView.constants[9] = 45;
        MapView.constants[10] = 62;
        MapView.constants[11] = 60;
        MapView.constants[12] = 26;
        MapView.constants[13] = 8000;
        MapView.constants[14] = 8001;
        MapView.constants[15] = 8002;
        MapView.constants[16] = 70;
        MapView.constants[17] = 30;
        MapView.constants[18] = 8003;
        MapView.constants[19] = 4;
        MapView.constants[20] = 3;
        MapView.constants[21] = 320;
        MapView.constants[22] = 160;
        MapView.constants[23] = 35;
        MapView.constants[24] = 88;
        MapView.constants[25] = 8;
        MapView.constants[26] = 6;
        MapView.constants[27] = 5;
        MapView.constants[28] = 65;
        MapView.constants[29] = 40;
        MapView.constants[30] = 20;
        MapView.constants[31] = 50;
        MapView.constants[32] = -5;
        MapView.constants[33] = 989;
        MapView.constants[34] = 10;
        MapView.constants[35] = 7;
        MapView.constants[36] = 76;
        MapView.constants[37] = 15;
        MapView.constants[38] = 85;
        MapView.constants[39] = 66;
        MapView.constants[40] = -28;
        MapView.constants[41] = -125;
        MapView.constants[42] = 11;
        MapView.constants[43] = 27;
        MapView.constants[44] = 28;
        MapView.constants[45] = 23;
        MapView.constants[46] = 24;
        MapView.constants[47] = 25;
        MapView.constants[48] = 9;
    }

    private static boolean isNull(final Object i) {
        return i == null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Runs after initConstants(), because every table below reads values from the constants array.
     */
    public static void initStatics() {
        initConstants();
        MapView.indexTable = new int[MapView.constants[3]][];
        // Kind 0 maps its four styles to frame sets 11, 26, 27 and 28; kind 1 maps them to 2, 23,
        // 24 and 25.
        MapView.indexTable[MapView.constants[0]] = new int[] { MapView.constants[42], MapView.constants[12], MapView.constants[43], MapView.constants[44] };
        MapView.indexTable[MapView.constants[7]] = new int[] { MapView.constants[3], MapView.constants[45], MapView.constants[46], MapView.constants[47] };
        MapView.colorIndex = new int[] { MapView.constants[48], MapView.constants[0] };
        MapView.offsetTable = new int[] { MapView.constants[34], MapView.constants[7] };
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Lays out the board, text field and four widgets for the current screen size; the layout
     * differs only for a 128-pixel-wide screen.
     */
    public MapView() {
        // On a 128-wide screen the board is 128x120 at x = (128-128)/2 = 0, y = 0. Otherwise it is
        // 170x190, centred across and offset down by half of (height - 220); for example, width
        // 240 gives x = 35.
        if (isEqual(GameScreen.screenWidth, MapView.constants[1])) {
            Board.setSize(MapView.constants[1], MapView.constants[2]);
            Board.x = (GameScreen.screenWidth - MapView.constants[1]) / MapView.constants[3];
            Board.y = MapView.constants[0];
        }
        else {
            Board.setSize(MapView.constants[4], MapView.constants[5]);
            Board.x = (GameScreen.screenWidth - MapView.constants[4]) / MapView.constants[3];
            Board.y = (GameScreen.screenHeight - MapView.constants[6]) / MapView.constants[3];
        }
        MapView.currentIndex = MapView.constants[7];
        (MapView.cursor = new TextField2()).title = CompositeKey.nameLabel;
        MapView.cursor.width = MapView.constants[8];
        MapView.cursor.x = Board.x + MapView.constants[9];
        // Centres the field on the board, so the 45-pixel offset set just above is overwritten.
        MapView.cursor.x = Board.x + Board.width / MapView.constants[3] - MapView.cursor.width / MapView.constants[3];
        MapView.cursor.y = Board.y + MapView.constants[10];
        if (isEqual(GameScreen.screenWidth, MapView.constants[1])) {
            MapView.cursor.width = MapView.constants[11];
        }
        MapView.cursor.height = MapView.constants[12];
        MapView.cursor.blinkOn = (MapView.constants[7] != 0);
        MapView.cursor.inputMode = MapView.constants[0];
        MapView.currentIndex = MapView.constants[7];
        MapView.column = MapView.constants[0];
        // Event codes 8000 to 8003 from these widgets are dispatched in onEvent(); the kind and
        // style widgets sit 100 and 140 pixels below the board top.
        this.centerButton = new Widget(CompositeKey.confirmLabel, this, MapView.constants[13], null);
        this.leftButton = new Widget(CompositeKey.backLabel, this, MapView.constants[14], null);
        this.primaryButton = new Widget("", this, MapView.constants[15], Board.x + Board.width / MapView.constants[3] - Screen3.originX / MapView.constants[3], Board.y + MapView.constants[16] + MapView.constants[17]);
        this.secondaryButton = new Widget("", this, MapView.constants[18], Board.x + Board.width / MapView.constants[3] - Screen3.originX / MapView.constants[3], Board.y + MapView.constants[16] + MapView.constants[16]);
        // The text field's panel serves as the right soft button while the name row is focused;
        // update() swaps it in and out.
        this.rightButton = MapView.cursor.panel;
    }

    /**
     * Draws the background layers, the board, the three-part preview, the row markers or widgets,
     * and the name field. Any exception is printed instead of propagated, so a bad index skips the
     * rest of that frame.
     */
    @Override
    public final void paint(final ScaledGraphics scaledGraphics) {
        try {
            GameScreen.paintLayers(scaledGraphics);
            FrameRenderer.drawFramedPanel(Board.x, Board.y, Board.width, Board.height, scaledGraphics);
            // Row spacing: 40 pixels, or 20 on a 128-wide screen.
            int n = MapView.constants[29];
            if (isEqual(GameScreen.screenWidth, MapView.constants[1])) {
                n = MapView.constants[30];
            }
            // Both indices come from the current picks, so the preview changes as soon as update()
            // or an event changes currentIndex or column.
            final int n2 = MapView.indexTable[MapView.currentIndex][MapView.column];
            final int n3 = MapView.colorIndex[MapView.currentIndex];
            final int n4 = MapView.offsetTable[MapView.currentIndex];
            final FrameSet set = Board.frameSets[n2];
            final FrameSet set2 = Board.frameSets[n3];
            final FrameSet set3 = Board.frameSets[n4];
            // All three sprites are anchored at the screen centre, 50 pixels below the board top.
            // Each uses Actor3.frameTable[0][k], where entry 0 is the frame index, entry 1 is the
            // x offset and entry 2 is the y offset, with k being 0, 1 and 2 for the three sets.
            final int n5 = GameScreen.screenWidth / MapView.constants[3];
            final int n6 = Board.y + MapView.constants[31];
            SpriteSheet2.draw(scaledGraphics, set.frames[Actor3.frameTable[MapView.constants[0]][MapView.constants[0]][MapView.constants[0]]].x, n5 + Actor3.frameTable[MapView.constants[0]][MapView.constants[0]][MapView.constants[7]] + set.frames[Actor3.frameTable[MapView.constants[0]][MapView.constants[0]][MapView.constants[0]]].offsetX, n6 - Actor3.frameTable[MapView.constants[0]][MapView.constants[0]][MapView.constants[3]] + set.frames[Actor3.frameTable[MapView.constants[0]][MapView.constants[0]][MapView.constants[0]]].offsetY, MapView.constants[0], MapView.constants[0]);
            SpriteSheet2.draw(scaledGraphics, set2.frames[Actor3.frameTable[MapView.constants[0]][MapView.constants[7]][MapView.constants[0]]].x, n5 + Actor3.frameTable[MapView.constants[0]][MapView.constants[7]][MapView.constants[7]] + set2.frames[Actor3.frameTable[MapView.constants[0]][MapView.constants[7]][MapView.constants[0]]].offsetX, n6 - Actor3.frameTable[MapView.constants[0]][MapView.constants[7]][MapView.constants[3]] + set2.frames[Actor3.frameTable[MapView.constants[0]][MapView.constants[7]][MapView.constants[0]]].offsetY, MapView.constants[0], MapView.constants[0]);
            SpriteSheet2.draw(scaledGraphics, set3.frames[Actor3.frameTable[MapView.constants[0]][MapView.constants[3]][MapView.constants[0]]].x, n5 + Actor3.frameTable[MapView.constants[0]][MapView.constants[3]][MapView.constants[7]] + set3.frames[Actor3.frameTable[MapView.constants[0]][MapView.constants[3]][MapView.constants[0]]].offsetX, n6 - Actor3.frameTable[MapView.constants[0]][MapView.constants[3]][MapView.constants[3]] + set3.frames[Actor3.frameTable[MapView.constants[0]][MapView.constants[3]][MapView.constants[0]]].offsetY, MapView.constants[0], MapView.constants[0]);
            // Without a pointer, arrow sprites bracket the focused row on both sides.
            if (isZero(GameScreen.hasPointer ? 1 : 0)) {
                for (int i = MapView.constants[0]; isLessThan(i, CompositeKey.rowLabels.length); ++i) {
                    if (isEqual(MapView.mode, i)) {
                        // Rows after the first are raised 5 pixels. On every seventh frame, frames
                        // 4 to 6 push both arrows 1 pixel inward, which gives a small pulse.
                        final int n7 = isPositive(i) ? MapView.constants[32] : MapView.constants[0];
                        SpriteSheet2.draw(scaledGraphics, MapView.constants[33], Board.x + MapView.constants[34] + (isGreater(GameScreen.frameCounter % MapView.constants[35], MapView.constants[20]) ? MapView.constants[7] : MapView.constants[0]), Board.y + MapView.constants[36] + i * n + n7, MapView.constants[3], CodeTables.columnCount);
                        SpriteSheet2.draw(scaledGraphics, MapView.constants[33], Board.x + Board.width - MapView.constants[37] - (isGreater(GameScreen.frameCounter % MapView.constants[35], MapView.constants[20]) ? MapView.constants[7] : MapView.constants[0]), Board.y + MapView.constants[36] + i * n + n7, MapView.constants[0], CodeTables.columnCount);
                    }
                }
            }
            // Pointer devices show the labels as pressable widgets. Key-only devices draw plain
            // panels instead and fill the focused one (mode 1 or 2) with the highlight colour.
            if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
                this.primaryButton.text = CompositeKey.kindLabels[MapView.currentIndex];
                this.primaryButton.paint(scaledGraphics);
                this.secondaryButton.text = CompositeKey.styleLabels[MapView.currentIndex][MapView.column];
                this.secondaryButton.paint(scaledGraphics);
            }
            else {
                FrameRenderer.drawPanel(this.primaryButton.posX, this.primaryButton.posY, this.primaryButton.width, this.primaryButton.color, scaledGraphics);
                if (isEqual(MapView.mode, MapView.constants[7])) {
                    scaledGraphics.setColor(FrameRenderer.highlightColor);
                    scaledGraphics.fillRect(this.primaryButton.posX, this.primaryButton.posY, this.primaryButton.width, this.primaryButton.color);
                    FrameRenderer.drawPanel(this.primaryButton.posX, this.primaryButton.posY, this.primaryButton.width, this.primaryButton.color, scaledGraphics);
                }
                FrameRenderer.drawPanel(this.secondaryButton.posX, this.secondaryButton.posY, this.secondaryButton.width, this.secondaryButton.color, scaledGraphics);
                if (isEqual(MapView.mode, MapView.constants[3])) {
                    scaledGraphics.setColor(FrameRenderer.highlightColor);
                    scaledGraphics.fillRect(this.secondaryButton.posX, this.secondaryButton.posY, this.secondaryButton.width, this.secondaryButton.color);
                    FrameRenderer.drawPanel(this.secondaryButton.posX, this.secondaryButton.posY, this.secondaryButton.width, this.secondaryButton.color, scaledGraphics);
                }
                // Kind and style labels sit one and two row spacings below board top + 66.
                BitmapFont.errorFont.drawText(scaledGraphics, CompositeKey.kindLabels[MapView.currentIndex], Board.x + MapView.constants[38], Board.y + MapView.constants[39] + n, MapView.constants[3]);
                BitmapFont.errorFont.drawText(scaledGraphics, CompositeKey.styleLabels[MapView.currentIndex][MapView.column], Board.x + MapView.constants[38], Board.y + MapView.constants[39] + (n << MapView.constants[7]), MapView.constants[3]);
            }
            // The field is placed again every frame, so board moves made elsewhere still keep it
            // centred.
            MapView.cursor.x = Board.x + Board.width / MapView.constants[3] - MapView.cursor.width / MapView.constants[3];
            MapView.cursor.y = Board.y + MapView.constants[10];
            MapView.cursor.placeholder = CompositeKey.nameLabel;
            MapView.cursor.paint(scaledGraphics);
            super.paint(scaledGraphics);
            scaledGraphics.setColor(MapView.constants[0]);
        }
        catch (Exception ex) {
            System.out.println(StringCipher.decrypt(""));
            ex.printStackTrace();
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void show() {
        // Starts each showing on a pick derived from the frame counter: kind = frameCounter % 2
        // and style = frameCounter % 4.
        MapView.currentIndex = GameScreen.frameCounter % MapView.constants[3];
        MapView.column = GameScreen.frameCounter % MapView.constants[19];
        super.show();
    }

    @Override
    public final void update() {
        // Key slot 2 moves focus up and slot 8 moves it down. Both wrap, so going up from row 0
        // lands on the last row.
        if (isNonZero(GameScreen.keyState[MapView.constants[3]] ? 1 : 0)) {
            if (isNegative(MapView.mode -= MapView.constants[7])) {
                MapView.mode = CompositeKey.rowLabels.length - MapView.constants[7];
            }
        }
        if (isNonZero(GameScreen.keyState[MapView.constants[25]] ? 1 : 0)) {
            if (isAtLeast(MapView.mode += MapView.constants[7], CompositeKey.rowLabels.length)) {
                MapView.mode = MapView.constants[0];
            }
        }
        // On the name row the field gets keys and ticks. On the kind row the right soft button is
        // removed, and the style row leaves it as it was.
        if (isZero(MapView.mode)) {
            this.rightButton = MapView.cursor.panel;
            MapView.cursor.tick();
        }
        // Key slots 4 and 6 step the pick back and forward with wraparound; for example, with two
        // kinds, forward from 1 gives 0.
        if (isEqual(MapView.mode, MapView.constants[7])) {
            if (isNonZero(GameScreen.keyState[MapView.constants[19]] ? 1 : 0)) {
                if (isNegative(MapView.currentIndex -= MapView.constants[7])) {
                    MapView.currentIndex = CompositeKey.kindLabels.length - MapView.constants[7];
                }
            }
            if (isNonZero(GameScreen.keyState[MapView.constants[26]] ? 1 : 0)) {
                if (isGreater(MapView.currentIndex += MapView.constants[7], CompositeKey.kindLabels.length - MapView.constants[7])) {
                    MapView.currentIndex = MapView.constants[0];
                }
            }
            this.rightButton = null;
        }
        // Style stepping wraps using the length of styleLabels[0], so every kind is assumed to
        // have as many styles as kind 0.
        if (isEqual(MapView.mode, MapView.constants[3])) {
            if (isNonZero(GameScreen.keyState[MapView.constants[19]] ? 1 : 0)) {
                if (isNegative(MapView.column -= MapView.constants[7])) {
                    MapView.column = CompositeKey.styleLabels[MapView.constants[0]].length - MapView.constants[7];
                }
            }
            if (isNonZero(GameScreen.keyState[MapView.constants[26]] ? 1 : 0)) {
                if (isGreater(MapView.column += MapView.constants[7], CompositeKey.styleLabels[MapView.constants[0]].length - MapView.constants[7])) {
                    MapView.column = MapView.constants[0];
                }
            }
        }
        // While GameScreen.paused is set and isRectVisible holds for the area 5 pixels in and 65
        // pixels down from the board corner, focus returns to the name row.
        if (isNonZero(GameScreen.paused ? 1 : 0)) {
            if (isNonZero(GameScreen.isRectVisible(Board.x + MapView.constants[27], Board.y + MapView.constants[28], Board.width - MapView.constants[27], Screen3.screenWidth) ? 1 : 0)) {
                MapView.mode = MapView.constants[0];
            }
        }
        super.update();
        // Held and pressed keys are cleared after handling, so each press acts only once.
        GameScreen.clearKeyHeld();
        GameScreen.clearKeyState();
    }

    @Override
    public final void release() {
        // Advances the shared scroll offset and wraps it back to 100 once it passes width*3 + 100;
        // for example, on a 240-wide screen it wraps after 820.
        if (isGreater(Board.scrollOffset += MapView.constants[7], GameScreen.screenWidth * MapView.constants[20] + MapView.constants[8])) {
            Board.scrollOffset = MapView.constants[8];
        }
        if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            // On pointer screens at least 320 wide, the soft buttons sit 26 pixels above the
            // bottom: back at centre-160, confirm at centre-35 and right at centre+88.
            if (isAtLeast(GameScreen.screenWidth, MapView.constants[21])) {
                if (isNotNull(this.leftButton)) {
                    this.leftButton.posX = GameScreen.screenWidth / MapView.constants[3] - MapView.constants[22];
                    this.leftButton.posY = GameScreen.screenHeight - MapView.constants[12];
                }
                if (isNotNull(this.centerButton)) {
                    this.centerButton.posX = GameScreen.screenWidth / MapView.constants[3] - MapView.constants[23];
                    this.centerButton.posY = GameScreen.screenHeight - MapView.constants[12];
                }
                if (isNotNull(this.rightButton)) {
                    this.rightButton.posX = GameScreen.screenWidth / MapView.constants[3] + MapView.constants[24];
                    this.rightButton.posY = GameScreen.screenHeight - MapView.constants[12];
                }
            }
        }
        // Lets the style and kind widgets fire their events in onEvent() when pressed.
        if (isNotNull(this.secondaryButton)) {
            this.secondaryButton.tryActivate();
        }
        if (isNotNull(this.primaryButton)) {
            this.primaryButton.tryActivate();
        }
    }

    @Override
    public final void onEvent(final int n, final Object o) {
        // Unknown codes fall through to the default break and do nothing.
        switch (n) {
            case 8000: {
                // sends the entered text together with the selected indices
                final Network instance = Network.getInstance();
                final int n2 = MapView.indexTable[MapView.currentIndex][MapView.column];
                final int currentIndex = MapView.currentIndex;
                final String text = MapView.cursor.text;
                // The packet carries the command byte -28 and then the bytes -125, the name, the
                // kind index and the chosen frame-set index. These are written in that order, so
                // any receiver must read them in the same order.
                final Packet packet = new Packet((byte)MapView.constants[40]);
                try {
                    packet.output.writeByte(MapView.constants[41]);
                    packet.output.writeUTF(text);
                    packet.output.writeByte(currentIndex);
                    packet.output.writeByte(n2);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A write failure is only printed, so the packet is still sent even if its body is
                // incomplete.
                instance.channel.send(packet);
                return;
            }
            default: {
                break;
            }
            // Back: shows the scene manager when MenuScreen2's found flag is set, otherwise shows
            // MenuScreen2.
            case 8001: {
                if (isNonZero(MenuScreen2.getInstance().found ? 1 : 0)) {
                    GameScreen.sceneManager.show();
                    return;
                }
                MenuScreen2.getInstance().show();
                return;
            }
            case 8002: {
                // Both sides are assigned 1, so the comparison holds. The press focuses the kind
                // row and steps the kind back by one, wrapping to the last kind.
                if (!isEqual(this.selection = MapView.constants[7], MapView.mode = MapView.constants[7])) {
                    return;
                }
                if (isNegative(MapView.currentIndex -= MapView.constants[7])) {
                    MapView.currentIndex = CompositeKey.kindLabels.length - MapView.constants[7];
                    return;
                }
                break;
            }
            // Focuses the style row and steps the style forward, wrapping past the last style back
            // to 0.
            case 8003: {
                if (!isEqual(this.selection = MapView.constants[3], MapView.mode = MapView.constants[3])) {
                    return;
                }
                if (isGreater(MapView.column += MapView.constants[7], CompositeKey.styleLabels[MapView.constants[0]].length - MapView.constants[7])) {
                    MapView.column = MapView.constants[0];
                }
                break;
            }
        }
    }

    @Override
    public final void onKey(final int n) {
        // Raw key codes go straight to the name field, whatever row is focused.
        MapView.cursor.handleKey(n);
    }

    @Override
    public final void onNotify(final Packet packet) {
    }

    @Override
    public final void onNamedEvent(final String s, final String s2) {
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    public static void clears() {
    }

    static {
        // Registers the class under id 11 and then builds the tables, before any instance or the
        // constants can be used.
        Static.regClass(11);
        initStatics();
    }
}
