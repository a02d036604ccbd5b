/*
 * Screen that lets the player type a name and pick a page and a row, previews the pick as three
 * layered frame sets, and sends the name, page and cell id over the network. One shared instance
 * comes from getInstance, and the static tables built at class load map the page and row to
 * frame-set indices. update moves focus between the name field (0), the page selector (1) and the
 * row selector (2), and changes page or row for the focused selector. handleMessage reacts to the
 * four widget ids created in the constructor. paint reads the same static page, row and focus
 * state to draw the panel.
 */
package game3;

final public class GameScreen extends BaseScreen implements Listener {

/**
 * Indexed [pageIndex][rowIndex] to give an index into World.frameSets for the first preview layer;
 * the same value is sent as the cell id. It has 2 pages of 4 rows, so pageIndex must stay below 2
 * and rowIndex below 4.
 */
private static int[][] cellTable;
/**
 * Per page, the frame-set index of the second preview layer.
 */
private static int[] rowTable;
/**
 * Per page, the frame-set index of the third preview layer.
 */
private static int[] colTable;
private static int[] constants86;
/**
 * Static, so each construction replaces the field that update, onKey and paint use.
 */
private static CanvasTextField nameField;
private static GameScreen instance;
private static int pageIndex;
private static int rowIndex;
/**
 * 0 focuses the name field, 1 the page selector, 2 the row selector; being static it keeps its
 * value between show calls.
 */
private static int currentFocusIndex;
private int requestedFocus;
private Widget leftButton;
private Widget rightButton;

static {
    // Runs once at class load, so the lookup tables exist before any constructor, paint or message
    // handler reads them.
    Static.regClass(11);
    cinitclone();
}

public GameScreen() {
    requestedFocus = 0;
    // On 128-wide screens the panel is 128x120 at the top; otherwise 170x190, centred horizontally
    // and offset as if 220 tall, e.g. width 240 gives originX (240-170)/2 = 35.
    if (GameCanvas.screenWidth == 128) {
        World.setSize(128, 120);
        World.originX = (GameCanvas.screenWidth - 128) / 2;
        World.originY = 0;
    } else {
        World.setSize(170, 190);
        World.originX = (GameCanvas.screenWidth - 170) / 2;
        World.originY = (GameCanvas.screenHeight - 220) / 2;
    }
    pageIndex = 1;

    nameField = new CanvasTextField();
    nameField.title = Record2.title;
    nameField.width = 100;
    nameField.originX = World.originX + 45;
    // Overrides the previous line to centre the field: on a 170-wide panel a 100-wide field sits
    // at originX + 35.
    nameField.originX = World.originX + World.width / 2 - nameField.width / 2;
    nameField.originY = World.originY + 62;
    if (GameCanvas.screenWidth == 128) {
        // Narrowed after centring, so the field is off centre until paint re-centres it (128/2 -
        // 30 = 34).
        nameField.width = 60;
    }
    nameField.height = 26;
    nameField.highlighted = 1 != 0;
    nameField.inputMode = 0;
    pageIndex = 1;
    rowIndex = 0;

    // The numeric ids come back to handleMessage as sourceId when these widgets fire.
    centerItem = new Widget(Record2.centerLabel, this, 8000, null);
    leftItem = new Widget(Record2.leftLabel, this, 8001, null);

    // Both pointer buttons share an x and sit 40 pixels apart vertically (originY + 100 and
    // originY + 140).
    leftButton = new Widget("", this, 8002,
        World.originX + World.width / 2 - BaseScreen.screenOffsetX / 2,
        World.originY + 70 + 30);
    rightButton = new Widget("", this, 8003,
        World.originX + World.width / 2 - BaseScreen.screenOffsetX / 2,
        World.originY + 70 + 70);

    // The right soft key starts as the text field's own key; update replaces it according to
    // focus.
    rightItem = nameField.softKey;

}
/**
 * Worked lookup: pageIndex 1, rowIndex 2 gives cell frame set 24, second layer 0 and third layer
 * 1.
 */
public static void cinitclone() {
    initConstants();
    int[][] table = new int[2][];
    int index = 0;
    int[] row1 = new int[4];
    row1[0] = 11;
    row1[1] = 26;
    row1[2] = 27;
    row1[3] = 28;
    table[index] = row1;
    int index2 = 1;
    int[] row2 = new int[4];
    row2[0] = 2;
    row2[1] = 23;
    row2[2] = 24;
    row2[3] = 25;
    table[index2] = row2;
    cellTable = table;

    int[] ids3 = new int[2];
    ids3[0] = 9;
    ids3[1] = 0;
    rowTable = ids3;

    int[] ids4 = new int[2];
    ids4[0] = 10;
    ids4[1] = 1;
    colTable = ids4;

}
/**
 * Built lazily on first call, so the layout reflects the screen size at that moment and later
 * calls reuse it.
 */
final public static GameScreen getInstance() {
    if (isNull(instance))
        instance = new GameScreen();
    return instance;
}
private static boolean isNull(Object objec) {
    return objec == null;
}
/**
 * Every key code reaches the name field, whatever the focus.
 */
public final void onKey(int keyCode) {
    nameField.handleKey(keyCode);
}
public final void update() {

    // The decrement only runs while slot 2 is down, because && short-circuits; below zero it wraps
    // to the last row, e.g. 3 rows: 0 becomes 2.
    if (isNonZero(GameCanvas.keyDown[2] ? 1 : 0)
        && isNegative(currentFocusIndex -= 1)) {
        currentFocusIndex = Record2.rows.length - 1;
    }
    if (isNonZero(GameCanvas.keyDown[8] ? 1 : 0)
        && isGreaterOrEqual(currentFocusIndex += 1, Record2.rows.length)) {
        currentFocusIndex = 0;
    }
    // Only while focused does the field tick and own the right soft key; focus 2 changes nothing
    // here and keeps whatever rightItem the last branch set.
    if (isZero(currentFocusIndex)) {
        rightItem = nameField.softKey;
        nameField.tick();
    }
    if (isEqual(currentFocusIndex, 1)) {

        // Page wraps within Record2.rowTitles, which must not exceed cellTable's two pages.
        if (isNonZero(GameCanvas.keyDown[4] ? 1 : 0)
            && isNegative(pageIndex -= 1)) {
            pageIndex = Record2.rowTitles.length - 1;
        }
        if (isNonZero(GameCanvas.keyDown[6] ? 1 : 0)
            && isGreater(pageIndex += 1, Record2.rowTitles.length - 1)) {
            pageIndex = 0;
        }

        rightItem = null;

    }
    if (isEqual(currentFocusIndex, 2)) {

        if (isNonZero(GameCanvas.keyDown[4] ? 1 : 0)
            && isNegative(rowIndex -= 1)) {
            // Rows wrap by the length of page 0's texts for every page, and that length must not
            // exceed cellTable's four columns.
            rowIndex = Record2.cellTexts[0].length - 1;
        }
        if (isNonZero(GameCanvas.keyDown[6] ? 1 : 0)
            && isGreater(rowIndex += 1,
                Record2.cellTexts[0].length - 1)) {
            rowIndex = 0;
        }

    }

    // Touching the text field area moves the focus back to it
    if (isNonZero(GameCanvas.pointerPressed ? 1 : 0)
        && isNonZero(GameCanvas.isRectFree(World.originX + 5,
            World.originY + 65, World.width - 5, BaseScreen.buttonHeight) ? 1 : 0)) {
        currentFocusIndex = 0;

    }

    // Key states are cleared after the base update, so the base class still sees this frame's
    // presses but none carry into the next frame.
    super.update();
    GameCanvas.clearKeyTriggered();
    GameCanvas.clearKeyDown();
}
public final void setOption(String key, String value) {
}
public final void handleEvent(Packet msg) {
}
public final void handleMessage(int sourceId, Object data) {
    switch (sourceId) {
        // Writes subcommand -125, the name as UTF, the page byte and the cell id into a type -28
        // packet, e.g. page 0, row 1 sends cell 26.
        case 8000 :
            Network network = Network.getInstance();
            int cellIndex = cellTable[pageIndex][rowIndex];
            int row = pageIndex;
            String name = nameField.text;
            Network netinstance = network;
            Packet msg = new Packet((byte) -28);
            try {
                msg.output.writeByte(-125);
                msg.output.writeUTF(name);
                msg.output.writeByte(row);
                msg.output.writeByte(cellIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
            netinstance.connection.send(msg);
            break;

        case 8001 :
            // Leaves the screen: to GameCanvas.resources if the level selection has finished,
            // otherwise back to the level selection.
            if (isNonZero(LevelSelectScreen.getInstance().finished
                ? 1
                : 0)) {
                GameCanvas.resources.show();
            } else {
                LevelSelectScreen.getInstance().show();
            }
            break;

        case 8002 :

            // Both fields get the same value, so the check passes and tapping steps the page
            // backwards, wrapping to the last title.
            requestedFocus = 1;
            currentFocusIndex = 1;
            if (!isEqual(requestedFocus, currentFocusIndex))
                break;
            if (isNegative(pageIndex -= 1))
                pageIndex = Record2.rowTitles.length - 1;
            break;

        case 8003 :

            // Tapping the row button focuses the row selector and steps the row forwards, wrapping
            // to 0.
            requestedFocus = 2;
            currentFocusIndex = 2;
            if (!isEqual(requestedFocus, currentFocusIndex))
                break;
            if (isGreater(rowIndex += 1,
                Record2.cellTexts[0].length - 1)) {
                rowIndex = 0;
            }

            break;

        default :
            break;
    }
}
private static boolean isGreater(int left, int right) {
    return left > right;
}
public final void paint(ScaledGraphics g) {
    int i;
    try {
        GameCanvas.drawScene(g);
        WindowFrame.drawPanel(World.originX, World.originY, World.width,
            World.height, g);
        // Vertical spacing between option rows, halved on 128-wide screens.
        int optionY = 40;
        if (isEqual(GameCanvas.screenWidth, 128))
            optionY = 20;
        // Three layers are drawn at screen centre, each using the frame given by
        // Unit.frameTable[0][k][0], shifted by that entry's offsets and by the frame's own
        // offsets.
        int cellIndex = cellTable[pageIndex][rowIndex];
        int rIndex = rowTable[pageIndex];
        int cIndex = colTable[pageIndex];
        FrameSet2 cellFS = World.frameSets[cellIndex];
        FrameSet2 rFS = World.frameSets[rIndex];
        FrameSet2 cFS = World.frameSets[cIndex];
        int x = GameCanvas.screenWidth / 2;
        int y = World.originY + 50;
        ImageBank.drawFrame(g,
            cellFS.frames[Unit.frameTable[0][0][0]].tileId, x
                + Unit.frameTable[0][0][1]
                + cellFS.frames[Unit.frameTable[0][0][0]].rowOffset,
            y
                - Unit.frameTable[0][0][2]
                + cellFS.frames[Unit.frameTable[0][0][0]].colOffset, 0,
            0);
        ImageBank.drawFrame(g,
            rFS.frames[Unit.frameTable[0][1][0]].tileId, x
                + Unit.frameTable[0][1][1]
                + rFS.frames[Unit.frameTable[0][1][0]].rowOffset,
            y
                - Unit.frameTable[0][1][2]
                + rFS.frames[Unit.frameTable[0][1][0]].colOffset, 0,
            0);
        ImageBank.drawFrame(g,
            cFS.frames[Unit.frameTable[0][2][0]].tileId, x
                + Unit.frameTable[0][2][1]
                + cFS.frames[Unit.frameTable[0][2][0]].rowOffset,
            y
                - Unit.frameTable[0][2][2]
                + cFS.frames[Unit.frameTable[0][2][0]].colOffset, 0,
            0);

        // Without a pointer, arrows mark the focused row instead of tappable buttons.
        if (isZero(GameCanvas.hasPointer ? 1 : 0)) {
            i = 0;
            while (isLess(i, Record2.rows.length)) {
                if (isEqual(currentFocusIndex, i)) {
                    int offset = 0;
                    // Rows after the first are raised 5 pixels, e.g. row 1 with spacing 40 draws
                    // at originY + 111.
                    if (isPositive(i))
                        offset = -5;
                    int arrowFrame = 989;

                    // Blinking arrows on both sides of the focused row
                    int px = World.originX + 10;
                    int shift = 0;
                    // Counter values 4, 5 and 6 modulo 7 shift the arrow by one pixel, so both
                    // arrows twitch inwards for 3 of every 7 frames.
                    if (isGreater((GameCanvas.frameCounter
                        % 7), 3))
                        shift = 1;
                    ImageBank.drawFrame(g, arrowFrame, px + shift,
                        World.originY + 76 + i * optionY
                            + offset,
                        2, ConstantTables.depth);

                    px = World.originX + World.width
                        - 15;
                    shift = 0;
                    if (isGreater((GameCanvas.frameCounter
                        % 7), 3))
                        shift = 1;
                    ImageBank.drawFrame(g, arrowFrame, px - shift,
                        World.originY + 76 + i * optionY
                            + offset,
                        0, ConstantTables.depth);
                }
                i++;
            }
        }

        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {

            leftButton.text = Record2.rowTitles[pageIndex];
            leftButton.paint(g);
            rightButton.text = Record2.cellTexts[pageIndex][rowIndex];
            rightButton.paint(g);

        } else {
            // Both selector boxes are outlined; the focused one is filled with the light colour
            // and outlined again over the fill.
            WindowFrame.drawBorder(leftButton.x, leftButton.y,
                leftButton.maxWidth, leftButton.maxHeight, g);

            if (isEqual(currentFocusIndex, 1)) {

                g.setColor(WindowFrame.lightColor);
                g.fillRect(leftButton.x, leftButton.y,
                    leftButton.maxWidth, leftButton.maxHeight);
                WindowFrame.drawBorder(leftButton.x, leftButton.y,
                    leftButton.maxWidth, leftButton.maxHeight, g);
            }
            WindowFrame.drawBorder(rightButton.x, rightButton.y,
                rightButton.maxWidth, rightButton.maxHeight, g);
            if (isEqual(currentFocusIndex, 2)) {

                g.setColor(WindowFrame.lightColor);
                g.fillRect(rightButton.x, rightButton.y,
                    rightButton.maxWidth, rightButton.maxHeight);
                WindowFrame.drawBorder(rightButton.x, rightButton.y,
                    rightButton.maxWidth, rightButton.maxHeight, g);
            }
            // Labels go at originY + 66 plus one and two row spacings, e.g. 106 and 146 for
            // spacing 40.
            BitmapFont.fontEnd.drawText(g,
                Record2.rowTitles[pageIndex], World.originX
                    + 85, World.originY + 66
                    + optionY, 2);
            BitmapFont.fontEnd.drawText(g,
                Record2.cellTexts[pageIndex][rowIndex],
                World.originX + 85, World.originY
                    + 66 + (optionY << 1), 2);
        }

        // Re-centred every frame with the current width, which corrects the construction-time
        // position on narrow screens.
        nameField.originX = World.originX + World.width / 2
            - nameField.width / 2;
        nameField.originY = World.originY + 62;
        nameField.placeholder = Record2.title;
        nameField.paint(g);
        super.paint(g);

        g.setColor(0);
    } catch (Exception e) {
        System.out.println(StringDecoder
            .decodeString(""));
        e.printStackTrace();
    }
}
private static boolean isLess(int left, int right) {
    return left < right;
}
private static boolean isEqual(int left, int right) {
    return left == right;
}
private static boolean isZero(int value) {
    return value == 0;
}
private static boolean isPositive(int value) {
    return value > 0;
}
private static boolean isNotNull(Object value) {
    return value != null;
}
public final void updateLayout() {
    // Wraps back to 100 once past three screen widths plus 100, e.g. width 240 resets after 820.
    World.TIME += 1;
    if (isGreater(World.TIME, GameCanvas.screenWidth * 3 + 100))
        World.TIME = 100;

    // On pointer screens at least 320 wide, soft keys sit 26 pixels above the bottom, e.g. width
    // 320 puts them at x 0, 125 and 248.
    if (isNonZero(GameCanvas.hasPointer ? 1 : 0)
        && isGreaterOrEqual(GameCanvas.screenWidth, 320)) {
        if (isNotNull(leftItem)) {
            leftItem.x = GameCanvas.screenWidth / 2 - 160;
            leftItem.y = GameCanvas.screenHeight - 26;
        }
        if (isNotNull(centerItem)) {
            centerItem.x = GameCanvas.screenWidth / 2 - 35;
            centerItem.y = GameCanvas.screenHeight - 26;
        }
        if (isNotNull(rightItem)) {
            rightItem.x = GameCanvas.screenWidth / 2 + 88;
            rightItem.y = GameCanvas.screenHeight - 26;
        }
    }
    // Both pointer buttons get a chance to activate on every layout pass.
    if (isNotNull(rightButton)) {
        rightButton.tryActivate();
    }
    if (isNotNull(leftButton)) {
        leftButton.tryActivate();
    }
}

public final void reset() {
}

public final void show() {
    // Start on a pseudo-random page and row
    pageIndex = GameCanvas.frameCounter % 2;
    rowIndex = GameCanvas.frameCounter % 4;
    super.show();
}

public static void clears() {
}
private static boolean isNonZero(int value) {
    return value != 0;
}
private static boolean isGreaterOrEqual(int left, int right) {
    return left >= right;
}
private static boolean isNegative(int value) {
    return value < 0;
}
/**
 * Called first by cinitclone and fills all 49 entries.
 */
private static void initConstants() {
    constants86 = new int[49];
    constants86[0] = 0;
    constants86[1] = 128;
    constants86[2] = 120;
    constants86[3] = 2;
    constants86[4] = 170;
    constants86[5] = 190;
    constants86[6] = 220;
    constants86[7] = 1;
    constants86[8] = 100;
    constants86[9] = 45;
    constants86[10] = 62;
    constants86[11] = 60;
    constants86[12] = 26;
    constants86[13] = 8000;
    constants86[14] = 8001;
    constants86[15] = 8002;
    constants86[16] = 70;
    constants86[17] = 30;
    constants86[18] = 8003;
    constants86[19] = 4;
    constants86[20] = 3;
    constants86[21] = 320;
    constants86[22] = 160;
    constants86[23] = 35;
    constants86[24] = 88;
    constants86[25] = 8;
    constants86[26] = 6;
    constants86[27] = 5;
    constants86[28] = 65;
    constants86[29] = 40;
    constants86[30] = 20;
    constants86[31] = 50;
    constants86[32] = -5;
    constants86[33] = 989;
    constants86[34] = 10;
    constants86[35] = 7;
    constants86[36] = 76;
    constants86[37] = 15;
    constants86[38] = 85;
    constants86[39] = 66;
    constants86[40] = -28;
    constants86[41] = -125;
    constants86[42] = 11;
    constants86[43] = 27;
    constants86[44] = 28;
    constants86[45] = 23;
    constants86[46] = 24;
    constants86[47] = 25;
    constants86[48] = 9;
}
}
