/*
 * Shows a three-slot character picker. Each filled slot draws as four layered sprite parts plus
 * its name, score and label. update moves selectedIndex by keys or touch. onEnter advances a
 * scroll value and counts down a touch delay that confirms the pick. confirmSelection starts the
 * dispatcher with the chosen name or falls back to the menu screen. The public per-slot arrays are
 * read at indices 0 to 2 by paint, so they must hold at least three entries before paint runs.
 */
package game4;

public final class LevelScreen extends GameScreen2 implements Callback {
    /**
     * Four parallel arrays of indices into Board.frameSets, one entry per slot, used as the head,
     * body, left arm and right arm layers in that order.
     */
    public int[] cardIds;
    public int[] cardIdsTwo;
    public int[] cardIdsThree;
    public int[] cardIdsFour;
    private int cellWidth;
    private int originY;
    private int originX;
    /**
     * Ranges 0 to 2 while a card is highlighted; a touch outside the cells sets it to -1.
     */
    public int selectedIndex;
    /**
     * Ticks left before a touched card is confirmed; update sets it to 5 and onEnter counts it
     * down.
     */
    private int pauseTimer;
    private int cellGap;
    private static LevelScreen instance;
    /**
     * Per-slot key passed to Actor2.getEntry when a slot's head frames cannot be used.
     */
    public byte[] cardFlags;
    private int cellHeight;
    public String[] labels;
    public String[] cardNames;
    private MenuItem titleLabel;
    public int[] cardScores;
    /**
     * Starts true in the constructor; show sets it to true only when every slot name is null.
     */
    public boolean leaveRequested;
    public static String selectedName;

    static {
        Static.regClass(169);
        cinitclone();
    }

    public final void send() {
    }

    public final void paint(ScaledGraphics g) {
        GameScreen.drawWorld(g);
        // First pass draws the cell backgrounds at x = originX + i * (cellWidth + cellGap). With
        // width 48 and gap 7, slot 2 starts at originX + 110. The selected cell gets the shadow
        // rect, the others the highlight rect, and each gets a framed panel on top.
        for (int i = 0; i < 3; i++) {
            if (selectedIndex == i) {
                FrameDrawer.drawShadowRect(originX + (i * (cellWidth + cellGap)), originY, cellWidth, cellHeight, g);
            } else {
                FrameDrawer.drawHighlightRect(originX + (i * (cellWidth + cellGap)), originY, cellWidth, cellHeight, g);
            }
            FrameDrawer.drawFramedPanel(originX + (i * (cellWidth + cellGap)), originY, cellWidth, cellHeight, g);
        }
        for (int i = 0; i < 3; i++) {
            if (cardNames[i] != null) {
                // Slots with a null name are skipped, so their frame set indices are never read.
                FrameSet2 head = Board.frameSets[cardIds[i]];
                FrameSet2 body = Board.frameSets[cardIdsTwo[i]];
                FrameSet2 leftArm = Board.frameSets[cardIdsThree[i]];
                FrameSet2 rightArm = Board.frameSets[cardIdsFour[i]];
                // fall back to the default frame set when the head frames are incomplete or not loaded
                if (head.frames != null && head.frames.length >= 8) {
                    for (int j = 0; j < head.frames.length; j++) {
                        if (head.frames[j] == null || !SpriteSheet.checkFrame(head.frames[j].image)) {
                            // One missing or unloaded frame is enough to swap the whole head set
                            // for the fallback entry.
                            head = Actor2.getInstance().getEntry(cardFlags[i]);
                            break;
                        }
                    }
                } else {
                    head = Actor2.getInstance().getEntry(cardFlags[i]);
                }
                // Horizontal centre of the cell; for slot 1 with width 48 and gap 7 this is
                // originX + 79.
                int drawX = originX + (i * (cellWidth + cellGap)) + cellWidth / 2;
                if (!GameScreen.isTouchDevice) {
                    // Without touch, sprites sit 16 pixels below the cell centre; the touch branch
                    // places them 5 pixels above it to leave room for text underneath.
                    int drawY = (originY + (cellHeight / 2)) + 16;
                    // Layers are drawn back to front: right arm, head, body, left arm. For each
                    // layer, frameMap[0][k] supplies the frame index, an x offset that is added,
                    // and a y offset that is subtracted, so a positive value raises the part. The
                    // frame's own offsets are added after that.
                    SpriteSheet.drawFrame(g, rightArm.frames[Actor2.frameMap[0][3][0]].image, (drawX + Actor2.frameMap[0][3][1]) + rightArm.frames[Actor2.frameMap[0][3][0]].offsetX, (drawY - Actor2.frameMap[0][3][2]) + rightArm.frames[Actor2.frameMap[0][3][0]].offsetY, 0, 0);
                    SpriteSheet.drawFrame(g, head.frames[Actor2.frameMap[0][0][0]].image, (drawX + Actor2.frameMap[0][0][1]) + head.frames[Actor2.frameMap[0][0][0]].offsetX, (drawY - Actor2.frameMap[0][0][2]) + head.frames[Actor2.frameMap[0][0][0]].offsetY, 0, 0);
                    SpriteSheet.drawFrame(g, body.frames[Actor2.frameMap[0][1][0]].image, (drawX + Actor2.frameMap[0][1][1]) + body.frames[Actor2.frameMap[0][1][0]].offsetX, (drawY - Actor2.frameMap[0][1][2]) + body.frames[Actor2.frameMap[0][1][0]].offsetY, 0, 0);
                    SpriteSheet.drawFrame(g, leftArm.frames[Actor2.frameMap[0][2][0]].image, (drawX + Actor2.frameMap[0][2][1]) + leftArm.frames[Actor2.frameMap[0][2][0]].offsetX, (drawY - Actor2.frameMap[0][2][2]) + leftArm.frames[Actor2.frameMap[0][2][0]].offsetY, 0, 0);
                    if (selectedIndex == i) {
                        // Without touch, only the selected slot's text is shown, centred on the
                        // screen above the row of cells.
                        BitmapFont.fontOffset.drawText(g, StringTable.statLabels[0] + ": " + cardNames[i], GameScreen.centerX, originY - 45, 2);
                        BitmapFont.fontError.drawText(g, StringTable.statLabels[1] + ": " + cardScores[i], GameScreen.centerX, originY - 28, 2, BitmapFont.textColor);
                        BitmapFont.fontError.drawText(g, labels[i], GameScreen.centerX, originY - 16, 2, BitmapFont.textColor);
                    }
                } else {
                    int drawY = (originY + (cellHeight / 2)) - 5;
                    SpriteSheet.drawFrame(g, rightArm.frames[Actor2.frameMap[0][3][0]].image, (drawX + Actor2.frameMap[0][3][1]) + rightArm.frames[Actor2.frameMap[0][3][0]].offsetX, (drawY - Actor2.frameMap[0][3][2]) + rightArm.frames[Actor2.frameMap[0][3][0]].offsetY, 0, 0);
                    SpriteSheet.drawFrame(g, head.frames[Actor2.frameMap[0][0][0]].image, (drawX + Actor2.frameMap[0][0][1]) + head.frames[Actor2.frameMap[0][0][0]].offsetX, (drawY - Actor2.frameMap[0][0][2]) + head.frames[Actor2.frameMap[0][0][0]].offsetY, 0, 0);
                    SpriteSheet.drawFrame(g, body.frames[Actor2.frameMap[0][1][0]].image, (drawX + Actor2.frameMap[0][1][1]) + body.frames[Actor2.frameMap[0][1][0]].offsetX, (drawY - Actor2.frameMap[0][1][2]) + body.frames[Actor2.frameMap[0][1][0]].offsetY, 0, 0);
                    SpriteSheet.drawFrame(g, leftArm.frames[Actor2.frameMap[0][2][0]].image, (drawX + Actor2.frameMap[0][2][1]) + leftArm.frames[Actor2.frameMap[0][2][0]].offsetX, (drawY - Actor2.frameMap[0][2][2]) + leftArm.frames[Actor2.frameMap[0][2][0]].offsetY, 0, 0);
                    // On touch layouts, every filled slot shows its text under its own sprite; the
                    // label line is added only on screens wider than 200.
                    BitmapFont.fontOffset.drawText(g, cardNames[i], drawX, (originY + (cellHeight / 2)) + 5, 2);
                    BitmapFont.fontError.drawText(g, StringTable.statLabels[1] + ": " + cardScores[i], drawX, (originY + (cellHeight / 2)) + 22, 2);
                    if (GameScreen.screenWidth > 200) {
                        BitmapFont.fontError.drawText(g, labels[i], drawX, (originY + (cellHeight / 2)) + 34, 2);
                    }
                }
            }
        }
        // Called last so the base screen's drawing lands on top of the cards.
        super.paint(g);
    }

    public final void show() {
        // Memory is freed before the base class shows the screen.
        Defaults.freeMemory();
        System.gc();
        super.show();
        boolean found = false;
        int i = 0;
        // Stops at the first non-null name; an empty array leaves found false.
        while (true) {
            if (i >= cardNames.length) {
                break;
            } else if (cardNames[i] != null) {
                found = true;
                break;
            } else {
                i++;
            }
        }
        // If no slot holds a name, the menu screen is shown instead.
        this.leaveRequested = !found;
        if (this.leaveRequested) {
            MenuScreen.getInstance().show();
        }
    }

    public final void onEnter() {
        // Advances once per tick and wraps back to 100 after passing three screen widths plus 100;
        // on a 240-wide screen it wraps once it exceeds 820.
        Board.scrollX += 1;
        if (Board.scrollX > (GameScreen.screenWidth * 3) + 100) {
            Board.scrollX = 100;
        }
        // confirm the touched card once the short delay has run out
        if (pauseTimer > 0) {
            pauseTimer--;
            // The selectedIndex check keeps a deselection made during the countdown from
            // confirming anything.
            if (pauseTimer == 0 && selectedIndex >= 0) {
                confirmSelection();
            }
        }
    }

    public final void update() {
        super.update();
        // Key 6 steps forward and key 4 steps back, each wrapping around the three slots.
        if (GameScreen.keyHeld[6]) {
            selectedIndex++;
            if (selectedIndex >= 3) {
                selectedIndex = 0;
            }
        }
        if (GameScreen.keyHeld[4]) {
            selectedIndex--;
            if (selectedIndex < 0) {
                selectedIndex = 2;
            }
        }
        // Maps the horizontal position to a slot by dividing by the cell stride, then clamps the
        // result to 0 through 2. With originX 11 and stride 55, a cameraX of 71 gives 60 / 55 = 1.
        if (GameScreen.inputLocked && GameScreen.isAreaFreeAt(originX, originY, (cellWidth + cellGap) * 3, cellHeight)) {
            int touchIndex = (GameScreen.cameraX - originX) / (cellWidth + cellGap);
            if (touchIndex > 2) {
                touchIndex = 2;
            }
            if (touchIndex < 0) {
                touchIndex = 0;
            }
            selectedIndex = touchIndex;
        }
        // A pending input inside the cells arms the 5-tick confirmation delay, while one outside
        // clears the selection.
        if (GameScreen.inputPending) {
            if (GameScreen.isAreaFreeAt(originX, originY, (cellWidth + cellGap) * 3, cellHeight)) {
                pauseTimer = 5;
            } else {
                selectedIndex = -1;
            }
        }
        // Input flags are cleared every update, so each press moves the selection only once.
        GameScreen.clearKeyPressed();
        GameScreen.clearKeyHeld();
    }

    public final void sendItem(DataPacket packet) {
    }

    /**
     * Code 1000 comes from the select soft keys and confirms the current slot. Code 1001 comes
     * from the back key: it stops the action queue, closes the session, and then leaves the
     * screen.
     */
    public final void sendIndexed(int msgType, Object data) {
        switch (msgType) {
            case 1000:
                confirmSelection();
                return;
            case 1001: {
                Session session = Session.getInstance();
                ActionQueue.stop();
                session.close();
                GameScreen.application.goBack();
                break;
            }
            default:
                break;
        }
    }

    public final void sendPair(String name, String version) {
    }

    private void confirmSelection() {
        // Stores the chosen name in the static selectedName (the player's name, as the tasks read it) and
        // starts the dispatcher with it. An empty slot falls back to the menu screen.
        if (this.cardNames[selectedIndex] != null) {
            // The chained assignment gives the player caption and the static selectedName the same
            // slot name.
            Actor2.getInstance().caption = selectedName = this.cardNames[selectedIndex];
            Dispatcher.getInstance().start(this.cardNames[selectedIndex]);
            GameScreen.showErrorText(StringTable.loadingText);
            GameScreen.visible = true;
            return;
        }
        MenuScreen.getInstance().show();
    }

    /**
     * Layout defaults are 48 by 85 cells with a gap of 7, and the cell width narrows to 32 below
     * 160 pixels. originX centres three cell widths (gaps excluded) and shifts 5 left, so a
     * 176-wide screen gives (176 - 144) / 2 - 5 = 11.
     */
    public LevelScreen() {
        this.cellWidth = 48;
        this.cellHeight = 85;
        this.leaveRequested = true;
        if (GameScreen.screenWidth < 160) {
            this.cellWidth = 32;
        }
        this.cellGap = 7;
        this.originX = ((GameScreen.screenWidth - (this.cellWidth * 3)) >> 1) - 5;
        this.originY = (GameScreen.centerY - (this.cellHeight / 2)) + 10;
        // Large touch screens use 74 by 110 cells. Under 320 wide the gap drops to 6, so a
        // 240-wide screen gives originX = (240 - 222) / 2 - 6 = 3.
        if (GameScreen.isTouchDevice && GameScreen.screenWidth > 200) {
            this.cellWidth = 74;
            this.cellGap = 25;
            this.cellHeight = 110;
            this.originX = ((GameScreen.screenWidth - (this.cellWidth * 3)) >> 1) - 20;
            this.originY = GameScreen.centerY - (this.cellHeight / 2);
            if (GameScreen.screenWidth < 320) {
                this.cellGap = 6;
                this.originX = ((GameScreen.screenWidth - (this.cellWidth * 3)) >> 1) - 6;
            }
        }
        this.leftSoftKey = null;
        this.titleLabel = new MenuItem(StringTable.selectLabel, this, 1000, null);
        this.centerSoftKey = new MenuItem("", this, 1000, null);
        this.rightSoftKey = new MenuItem(StringTable.backLabel, this, 1001, null);
        this.leftSoftKey = this.titleLabel;
        // Touch devices keep only the back soft key; selection there happens by tapping a card.
        if (GameScreen.isTouchDevice) {
            this.centerSoftKey = null;
            this.leftSoftKey = null;
        }
        // On touch screens at least 320 wide, the back key is placed 88 pixels right of centre and
        // 26 pixels above the bottom edge.
        if (GameScreen.isTouchDevice && GameScreen.screenWidth >= 320) {
            this.rightSoftKey.x = (GameScreen.screenWidth / 2) + 88;
            this.rightSoftKey.y = GameScreen.screenHeight - 26;
        }
    }

    public static void cinitclone() {
        selectedName = "";
    }

    /**
     * Lazily creates the single shared screen on first request; later calls return that same
     * object.
     */
    public static LevelScreen getInstance() {
        if (instance == null) {
            instance = new LevelScreen();
        }
        return instance;
    }

    public static void clears() {
    }
}
