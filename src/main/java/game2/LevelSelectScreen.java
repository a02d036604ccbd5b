/*
 * Runs a level-selection panel where the player types a name, picks one of two rows and a column
 * within that row, then confirms to send the choice to the server. Selection lives in static
 * fields (selectedRow, selectedColumn, cursorIndex, cursor) that updateItems, onEvent, paint and
 * show all read and change, so one lazily created instance from getInstance drives them. Input
 * flows from keys or touch buttons through updateItems and onEvent into those fields, and paint
 * turns them into frame-set indices through columnTable, focusTable and modeTable. Those tables
 * and constants31 are filled once by the static initializer before any instance exists.
 */
package game2;

public final class LevelSelectScreen extends GameScreen2 implements EventSink {
    private static LevelSelectScreen instance;

    /**
     * Touch button with event id 8003; on touch it steps the column and shows the current column
     * label, whatever its name suggests.
     */
    private UiElement backButton;

    /**
     * Touch button with event id 8002; on touch it steps the row back and shows the current row
     * label.
     */
    private UiElement okButton;


    /**
     * Column within the current row; used as the second index into columnTable and CellKey.grids2.
     */
    private static int selectedColumn;

    /**
     * Row index; used as the first index into columnTable, focusTable, modeTable,
     * CellKey.rowLabels and CellKey.grids2.
     */
    private static int selectedRow;

    private static TextEditor cursor;

    // Row last chosen through a touch button; mirrors cursorIndex.
    private int focus = 0;

    // Highlighted row: 0 = name editor, 1 = row option, 2 = column option.
    private static int cursorIndex;

    /**
     * One frame-set index per row, drawn as the second sprite in paint.
     */
    private static int[] focusTable;

    /**
     * One frame-set index per row, drawn as the third sprite in paint.
     */
    private static int[] modeTable;

    /**
     * Frame-set index per row and column; the chosen entry is both the first sprite in paint and
     * the level byte sent on confirm.
     */
    private static int[][] columnTable;

    /**
     * Values filled by initConstants; this class reads only entries 3, 19, 25 and 26 as keyPressed
     * indices and 29 and 30 as row spacings.
     */
    private static int[] constants31;
    static {
        Static.regClass(11);
        // Runs after Static.regClass so the tables exist before the first constructor or paint
        // uses them.
        initTables();
    }

    public LevelSelectScreen() {
        // A 128-wide screen gets a 128x120 panel pinned to the top; any other width gets a 170x190
        // panel centred horizontally and placed at (height - 220) / 2, e.g. width 240 gives panelX
        // = 35.
        if (GameScreen.screenWidth == 128) {
            World.setPanelSize(128, 120);
            World.panelX = (GameScreen.screenWidth - 128) / 2;
            World.panelY = (0);
        } else {
            World.setPanelSize(170, 190);
            World.panelX = (GameScreen.screenWidth - 170) / 2;
            World.panelY = (GameScreen.screenHeight - 220) / 2;
        }

        selectedRow = 1;
        cursor = new TextEditor();
        cursor.title = CellKey.nameLabel;
        cursor.width = 100;
        cursor.left = World.panelX + 45;
        // Overwrites the left set just above, centring the editor: with panelX 35 and width 100
        // this gives 35 + 85 - 50 = 70.
        cursor.left = World.panelX + World.panelWidth / 2 - cursor.width / 2;
        cursor.top = World.panelY + 62;
        if (GameScreen.screenWidth == 128) {
            // The narrower width is applied after centring, so the left edge here still reflects
            // width 100; paint recomputes it each frame with the current width.
            cursor.width = 60;
        }
        cursor.height = 26;
        cursor.cursorOn = true;
        cursor.inputMode = 0;

        selectedRow = 1;
        selectedColumn = 0;

        // Soft keys with event ids 8000 (confirm) and 8001 (back), handled in onEvent.
        upItem = new UiElement(CellKey.confirmLabel, this, 8000, null);
        leftItem = new UiElement(CellKey.backLabel, this, 8001, null);

        // Both touch buttons share one x, half of GameScreen2.viewX left of panel centre, and sit
        // 40 pixels apart vertically at panelY + 100 and panelY + 140.
        okButton = new UiElement("", this, 8002,
            World.panelX + World.panelWidth / 2 - GameScreen2.viewX / 2, World.panelY
                + 70 + 30);
        backButton = new UiElement("", this, 8003,
            World.panelX + World.panelWidth / 2 - GameScreen2.viewX / 2, World.panelY
                + 70 + 70);

        // The editor's own input handler starts as the right soft key because cursorIndex begins
        // on the name editor.
        rightItem = cursor.inputHandler;

    }

    public final void onEvent(Packet packet) {

    }

    public final void onEvent(String key, String value) {

    }

    @Override
    public final void onEvent(int id, Object data) {
        // Dispatches on the ids given to the soft keys and touch buttons in the constructor.
        switch (id) {
            case 8003 :

                // Both values are set to 2 immediately before the comparison, so the column step
                // runs on every 8003 event and wraps to 0 past the last column of grids2[0].
                focus = 2;
                cursorIndex = 2;
                if (focus == cursorIndex) {
                    selectedColumn += 1;
                    if (selectedColumn > CellKey.grids2[0].length - 1) {
                        selectedColumn = 0;
                    }
                }
                break;

            case 8000 : {

                Client client = Client.getInstance();

                // The level byte comes from columnTable, so the sent value is a frame-set index,
                // e.g. row 1, column 2 sends 24.
                final int level = columnTable[selectedRow][selectedColumn];
                final int act = selectedRow;
                final String levelLabel = cursor.text;

                // Writes an opening byte, the editor text, the row and the level; if a write
                // throws, the trace is printed and the packet is still sent with whatever was
                // written.
                Packet packet = new Packet((byte) -28);
                try {
                    packet.output.writeByte(-125);
                    packet.output.writeUTF(levelLabel);
                    packet.output.writeByte(act);
                    packet.output.writeByte(level);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                client.connection.send(packet);

                break;

            }
            case 8001 : {

                // Back either activates the sound manager when LevelSelect reports finished, or
                // shows LevelSelect again.
                if (LevelSelect.getInstance().finished) {
                    GameScreen.soundManager.activate();
                } else {

                    LevelSelect.getInstance().show();
                }

                break;
            }

            case 8002 : {

                // Same pattern as 8003: the row steps back by one each event and wraps from 0 to
                // the last index of CellKey.rowLabels.
                focus = 1;
                cursorIndex = 1;

                if (focus == cursorIndex) {
                    selectedRow -= 1;
                    if (selectedRow < 0) {
                        selectedRow = CellKey.rowLabels.length - 1;
                    }

                }
                break;
            }

        }
    }

    @Override
    public final void updateItems() {
        // keyPressed index 2 moves the highlight up and index 8 moves it down, both wrapping over
        // CellKey.menuItems.length.
        if (GameScreen.keyPressed[constants31[3]]) {
            cursorIndex -= 1;
            if (cursorIndex < 0) {
                cursorIndex = CellKey.menuItems.length - 1;
            }
        }

        if (GameScreen.keyPressed[constants31[25]]) {
            cursorIndex += 1;
            if (cursorIndex >= CellKey.menuItems.length) {
                cursorIndex = 0;
            }
        }

        // On the name row the editor receives ticks and owns the right soft key; on the row option
        // the right key is cleared; on the column option rightItem is left as it was.
        if (cursorIndex == 0) {
            rightItem = cursor.inputHandler;
            cursor.tick();
        }

        if (cursorIndex == 1) {
            // Within rows 1 and 2, keyPressed indices 4 and 6 decrement and increment the value
            // with wrap-around, e.g. selectedRow 0 and index 4 gives rowLabels.length - 1.
            if (GameScreen.keyPressed[constants31[19]]) {
                selectedRow--;
                if (selectedRow < 0) {
                    selectedRow = CellKey.rowLabels.length - 1;
                }
            }

            if (GameScreen.keyPressed[constants31[26]]) {
                selectedRow += 1;
                if (selectedRow > CellKey.rowLabels.length - 1) {
                    selectedRow = 0;
                }
            }

            rightItem = null;
        }

        if (cursorIndex == 2) {
            if (GameScreen.keyPressed[constants31[19]]) {
                selectedColumn -= 1;
                if (selectedColumn < 0) {
                    selectedColumn = CellKey.grids2[0].length - 1;
                }
            }

            if (GameScreen.keyPressed[constants31[26]]) {
                selectedColumn += 1;
                if (selectedColumn > CellKey.grids2[0].length - 1) {
                    selectedColumn = 0;
                }
            }

        }

        // A pointer inside the strip starting 65 pixels into the panel returns the highlight to
        // the name editor once the screen transition has finished.
        if (GameScreen.transitionDone
            && GameScreen.isPointerIn(World.panelX + 5, World.panelY
                + 65, World.panelWidth - 5, GameScreen2.maxSize)) {
            cursorIndex = 0;
        }

        super.updateItems();

        // Touch and key state is cleared only after super.updateItems has also read it this frame.
        GameScreen.clearTouchEvents();

        GameScreen.clearKeyEvents();

    }

    public static LevelSelectScreen getInstance() {
        if (instance == null) {
            instance = new LevelSelectScreen();
        }
        return instance;
    }

    /**
     * Row 0 of columnTable lists four frame-set indices and row 1 four more; focusTable and
     * modeTable have one entry per row, so selectedRow must stay 0 or 1 for paint.
     */
    public static void initTables() {
        initConstants();
        int[][] nTable = new int[2][];
        nTable[0] = new int[]{11, 26, 27, 28};
        nTable[1] = new int[]{2, 23, 24, 25};
        columnTable = nTable;

        int[] tmptable = new int[2];

        tmptable[0] = 9;
        tmptable[1] = 0;

        focusTable = tmptable;
        tmptable = new int[2];

        tmptable[0] = 10;
        tmptable[1] = 1;
        modeTable = tmptable;
    }

    @Override
    public final void tick() {
        // Advances the marquee by one pixel per tick and restarts at 100 after passing screenWidth
        // * 3 + 100, e.g. 820 on a 240-wide screen.
        World.marqueeX += 1;
        if (World.marqueeX > GameScreen.screenWidth * 3 + 100) {
            World.marqueeX = 100;
        }

        if (GameScreen.touchSupported) {
            // On touch screens at least 320 wide the three soft keys are placed 26 pixels above
            // the bottom, at centre - 160, centre - 35 and centre + 88, which for width 320 gives
            // x = 0, 125 and 248.
            if (GameScreen.screenWidth >= 320) {

                if (leftItem != null) {
                    leftItem.posX = GameScreen.screenWidth
                        / 2 - 160;
                    leftItem.posY = GameScreen.screenHeight
                        - 26;
                }
                if (upItem != null) {
                    upItem.posX = GameScreen.screenWidth
                        / 2 - 35;
                    upItem.posY = GameScreen.screenHeight
                        - 26;
                }
                if (rightItem != null) {
                    rightItem.posX = GameScreen.screenWidth
                        / 2 + 88;
                    rightItem.posY = GameScreen.screenHeight
                        - 26;
                }
            }
        }

        if (backButton != null) {
            backButton.update();
        }
        if (okButton != null) {
            okButton.update();
        }
    }

    @Override
    public final void paint(ScaledGraphics g) {
        try {
            GameScreen.drawBackground(g);

            WidgetPainter.drawBorderedPanel(World.panelX,
                World.panelY, World.panelWidth, World.panelHeight, g);

            // Vertical spacing between option rows: 40 normally, 20 on a 128-wide screen.
            int selectedGroup = constants31[29];
            if (GameScreen.screenWidth == 128) {
                selectedGroup = constants31[30];
            }

            final int buttonY1 = columnTable[selectedRow][selectedColumn];
            final int middleIndex = focusTable[selectedRow];
            final int buttonY3 = modeTable[selectedRow];

            final FrameSet set1 = World.frameSets[buttonY1];
            final FrameSet set2 = World.frameSets[middleIndex];
            final FrameSet set3 = World.frameSets[buttonY3];

            int buttonY2 = GameScreen.screenWidth / 2;
            int i = World.panelY + 50;

            // Each sprite uses Unit.layoutTable[0][k]: entry 0 picks the frame in the set, entry 1
            // is added to x and entry 2 is subtracted from y, plus the frame's own offsets, around
            // screen centre and panelY + 50.
            SpriteSheet2.drawFrame(g, set1.frames[Unit.layoutTable[0][0][0]].frameIndex,
                buttonY2
                + Unit.layoutTable[0][0][1]
                + set1.frames[Unit.layoutTable[0][0][0]].offsetX, i
                - Unit.layoutTable[0][0][2]
                + set1.frames[Unit.layoutTable[0][0][0]].offsetY, 0, 0);

            SpriteSheet2.drawFrame(g, set2.frames[Unit.layoutTable[0][1][0]].frameIndex,
                buttonY2
                + Unit.layoutTable[0][1][1]
                + set2.frames[Unit.layoutTable[0][1][0]].offsetX, i
                - Unit.layoutTable[0][1][2]
                + set2.frames[Unit.layoutTable[0][1][0]].offsetY, 0, 0);

            SpriteSheet2.drawFrame(g, set3.frames[Unit.layoutTable[0][2][0]].frameIndex,
                buttonY2
                + Unit.layoutTable[0][2][1]
                + set3.frames[Unit.layoutTable[0][2][0]].offsetX, i
                - Unit.layoutTable[0][2][2]
                + set3.frames[Unit.layoutTable[0][2][0]].offsetY, 0, 0);

            if (!GameScreen.touchSupported) {
                for (int row = 0; row < CellKey.menuItems.length; row++) {
                    if (cursorIndex == row) {
                        int markerXStart;
                        if (row > 0) {
                            // Rows after the first are raised by 5 pixels; for row 2 with spacing
                            // 40 the markers sit at panelY + 76 + 80 - 5.
                            markerXStart = -5;
                        } else {
                            markerXStart = 0;
                        }

                        int iconId = 989;

                        int pixelOffset;
                        // The markers shift one pixel during 4 of every 7 frames (remainders 4 to
                        // 6), making them move back and forth.
                        if (GameScreen.frameCounter % 7 > 3) {
                            pixelOffset = 1;
                        } else {
                            pixelOffset = 0;
                        }

                        SpriteSheet2
                            .drawFrame(
                                g,
                                iconId,
                                World.panelX
                                + 10 + pixelOffset,
                                World.panelY
                                + 76
                                + row
                                * selectedGroup
                                + markerXStart,
                                2, LookupTables.paramG);

                        iconId = 989;

                        if (GameScreen.frameCounter % 7 > 3) {
                            pixelOffset = 1;
                        } else {
                            pixelOffset = 0;
                        }

                        // The second marker mirrors the first at the panel's right edge, moving
                        // inward by the same pixel offset and drawn with a different transform
                        // argument.
                        SpriteSheet2
                            .drawFrame(
                                g,
                                iconId,
                                World.panelX
                                + World.panelWidth
                                - 15 - pixelOffset,
                                World.panelY
                                + 76
                                + row
                                * selectedGroup
                                + markerXStart,
                                0, LookupTables.paramG);
                    }
                }
            }


            if (GameScreen.touchSupported) {
                // With touch, labels are drawn by the buttons themselves; without touch, frames
                // are drawn by hand, filled with the highlight colour and reframed when that
                // option row is selected.
                okButton.text = CellKey.rowLabels[selectedRow];
                okButton.draw(g);

                backButton.text = CellKey.grids2[selectedRow][selectedColumn];
                backButton.draw(g);

            } else {
                WidgetPainter
                    .drawPanelFrame(
                        okButton.posX,
                        okButton.posY,
                        okButton.width,
                        okButton.height,
                        g);

                if (cursorIndex == 1) {
                    g
                        .setColor(WidgetPainter.highlightColor);
                    g.fillRect(okButton.posX,
                        okButton.posY, okButton.width,
                        okButton.height);
                    WidgetPainter
                        .drawPanelFrame(
                            okButton.posX,
                            okButton.posY,
                            okButton.width,
                            okButton.height,
                            g);

                }

                WidgetPainter
                    .drawPanelFrame(
                        backButton.posX,
                        backButton.posY,
                        backButton.width,
                        backButton.height,
                        g);

                if (cursorIndex == 2) {
                    g
                        .setColor(WidgetPainter.highlightColor);
                    g.fillRect(backButton.posX,
                        backButton.posY,
                        backButton.width,
                        backButton.height);
                    WidgetPainter
                        .drawPanelFrame(
                            backButton.posX,
                            backButton.posY,
                            backButton.width,
                            backButton.height,
                            g);

                }

                // Labels sit one and two spacings below panelY + 66, e.g. panelY + 106 and panelY
                // + 146 with spacing 40.
                BitmapFont.fontLabel
                    .drawText(
                        g,
                        CellKey.rowLabels[selectedRow],
                        World.panelX
                        + 85,
                        World.panelY
                        + 66
                        + selectedGroup,
                        2);
                BitmapFont.fontLabel
                    .drawText(
                        g,
                        CellKey.grids2[selectedRow][selectedColumn],
                        World.panelX
                        + 85,
                        World.panelY
                        + 66
                        + (selectedGroup << 1),
                        2);
            }

            // The editor is repositioned and relabelled every frame, so a changed panel or editor
            // width takes effect on the next paint.
            cursor.left = World.panelX + World.panelWidth
                / 2 - cursor.width / 2;
            cursor.top = World.panelY + 62;
            cursor.title = CellKey.nameLabel;
            cursor.paint(g);


            super.paint(g);

            g.setColor(0);
        } catch (Exception e) {
            System.out.println(StringDecryptor.decode(""));
            e.printStackTrace();
        }
    }

    public final void onEvent() {
    }

    @Override
    public final void show() {
        // Starting row and column come from the frame counter, e.g. counter 13 gives row 1 and
        // column 1, so each opening may start on a different entry within columnTable's bounds.
        selectedRow = GameScreen.frameCounter % 2;
        selectedColumn = GameScreen.frameCounter % 4;
        super.show();
    }

    /**
     * Forwards the value to the name editor's key handling.
     */
    public final void setMode(int mode) {
        cursor.handleKey(mode);
    }

    private static void initConstants() {
        // Holds 49 entries; many repeat literals used directly elsewhere in this class, and only
        // the indices listed at the field are read through the array.
        constants31 = new int[49];
        constants31[0] = 0;
        constants31[1] = 128;
        constants31[2] = 120;
        constants31[3] = 2;
        constants31[4] = 170;
        constants31[5] = 190;
        constants31[6] = 220;
        constants31[7] = 1;
        constants31[8] = 100;
        constants31[9] = 45;
        constants31[10] = 62;
        constants31[11] = 60;
        constants31[12] = 26;
        constants31[13] = 8000;
        constants31[14] = 8001;
        constants31[15] = 8002;
        constants31[16] = 70;
        constants31[17] = 30;
        constants31[18] = 8003;
        constants31[19] = 4;
        constants31[20] = 3;
        constants31[21] = 320;
        constants31[22] = 160;
        constants31[23] = 35;
        constants31[24] = 88;
        constants31[25] = 8;
        constants31[26] = 6;
        constants31[27] = 5;
        constants31[28] = 65;
        constants31[29] = 40;
        constants31[30] = 20;
        constants31[31] = 50;
        constants31[32] = -5;
        constants31[33] = 989;
        constants31[34] = 10;
        constants31[35] = 7;
        constants31[36] = 76;
        constants31[37] = 15;
        constants31[38] = 85;
        constants31[39] = 66;
        constants31[40] = -28;
        constants31[41] = -125;
        constants31[42] = 11;
        constants31[43] = 27;
        constants31[44] = 28;
        constants31[45] = 23;
        constants31[46] = 24;
        constants31[47] = 25;
        constants31[48] = 9;
    }

    public static void clears() {
    }
}
