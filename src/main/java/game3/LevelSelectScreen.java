/*
 * A singleton screen offering three selectable slots. The constructor sizes three cells from the
 * screen width and pointer support. paint draws the cells, and for each slot whose name is
 * non-null it draws a four-layer sprite with name, value and label text. update moves
 * selectedIndex by keys or by pointer column. A pointer action inside the cells arms a five-tick
 * cooldown that onEnter counts down before calling selectLevel. The per-slot arrays are public and
 * never assigned here, so names must be set before show or paint runs.
 */
package game3;

public final class LevelSelectScreen extends BaseScreen implements Listener {
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static LevelSelectScreen instance;
    /**
     * Per-slot indices into World.effectFrames for the bottom layer. Like topTiles, middleTiles
     * and rightTiles, it needs entries for slots 0 to 2 whenever names holds a value there.
     */
    public int[] bottomTiles;
    /**
     * Per-slot id passed to Unit.findEntry when the bottom layer's frames are missing or not
     * ready.
     */
    public byte[] kinds;
    public String[] names;
    public int[] values;
    public String[] labels;
    /**
     * Ticks left before selectLevel fires. update sets it to 5 and onEnter decrements it.
     */
    private int cooldown;
    /**
     * True after show when every names entry was null.
     */
    public boolean finished;
    /**
     * Normally 0 to 2. It becomes -1 when input lands outside the cells, and then no cell is
     * highlighted.
     */
    public int selectedIndex;
    /**
     * Left x of the first cell; each later cell starts cellWidth + cellGap further right.
     */
    private int baseX2;
    private int baseY;
    private int cellWidth;
    private int cellGap;
    private int cellHeight;
    public int[] topTiles;
    public int[] middleTiles;
    public int[] rightTiles;
    private Widget nameLabel;
    /**
     * Name of the slot last confirmed by selectLevel. cinitclone resets it to the empty string.
     */
    public static String selectedName;

    private static boolean isNonNegative(int value) {
    return value >= 0;
}

private static boolean isNonZero(int value) {
    return value != 0;
}

private static boolean isAtLeast(int value, int other) {
    return value >= other;
}

/**
 * Run from the static initializer.
 */
public static void cinitclone() {
        selectedName = "";
    }

    public static LevelSelectScreen getInstance() {
        if (isNull(instance)) {
            instance = new LevelSelectScreen();
        }
        return instance;
    }

    /**
     * Packets are ignored by this screen.
     */
    public final void handleEvent(Packet event) {
    }

    private static boolean isEqual(int value, int other) {
    return value == other;
}

private static boolean isNotNull(Object obj) {
    return obj != null;
}

/**
 * Sizes depend on width and pointer. Without a pointer and at width 176: cellWidth 48, and baseX2
 * = ((176 - 144) >> 1) - 5 = 11.
 */
public LevelSelectScreen() {
        this.cellWidth = 48;
        this.cellHeight = 85;
        this.finished = true;
        if (isLess(GameCanvas.screenWidth, 160)) {
            this.cellWidth = 32;
        }
        this.cellGap = 7;
        // Subtraction binds tighter than >>, so the whole remainder is halved; the gaps between
        // cells are not part of this centering.
        this.baseX2 = (GameCanvas.screenWidth - 3 * this.cellWidth >> 1) - 5;
        this.baseY = GameCanvas.centerY - (this.cellHeight >> 1) + 10;
        // A pointer on a screen wider than 200 replaces all four sizes set above.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0) && isGreater(GameCanvas.screenWidth, 200)) {
            this.cellWidth = 74;
            this.cellGap = 25;
            this.cellHeight = 110;
            this.baseX2 = (GameCanvas.screenWidth - 3 * this.cellWidth >> 1) - 20;
            this.baseY = GameCanvas.centerY - (this.cellHeight >> 1);
            // At width 240 the cells are 74 wide, so baseX2 = ((240 - 222) >> 1) - 6 = 3, with
            // 6-pixel gaps.
            if (isLess(GameCanvas.screenWidth, 320)) {
                this.cellGap = 6;
                this.baseX2 = (GameCanvas.screenWidth - 3 * this.cellWidth >> 1) - 6;
            }
        }
        this.leftItem = null;
        // Ids 1000 and 1001 are what handleMessage dispatches on: select and exit.
        this.nameLabel = new Widget(Record2.selectLabel, this, 1000, null);
        this.centerItem = new Widget("", this, 1000, null);
        this.rightItem = new Widget(Record2.exitLabel, this, 1001, null);
        this.leftItem = this.nameLabel;
        // With a pointer, only the exit widget remains, and selection goes through the pointer
        // checks in update.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
            this.centerItem = null;
            this.leftItem = null;
        }
        // Places the exit widget 88 pixels right of centre and 26 above the bottom edge.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, 320)) {
            this.rightItem.x = (GameCanvas.screenWidth / 2) + 88;
            this.rightItem.y = GameCanvas.screenHeight - 26;
        }
    }

    public final void reset() {
    }

    /**
     * Draws the scene, then the cell backgrounds, then the sprites and text. super.paint comes
     * last so the base screen's widgets draw on top.
     */
    public final void paint(ScaledGraphics graphics) {
        GameCanvas.drawScene(graphics);
        for (int i = 0; isLess(i, 3); i++) {
            // Only the selected cell gets the light fill; with selectedIndex -1 all three use the
            // plain fill.
            if (isEqual(this.selectedIndex, i)) {
                WindowFrame.fillLightRect(this.baseX2 + i * (this.cellWidth + this.cellGap), this.baseY, this.cellWidth, this.cellHeight, graphics);
            } else {
                WindowFrame.fillRect(this.baseX2 + i * (this.cellWidth + this.cellGap), this.baseY, this.cellWidth, this.cellHeight, graphics);
            }
            WindowFrame.drawBorder(this.baseX2 + i * (this.cellWidth + this.cellGap), this.baseY, this.cellWidth, this.cellHeight, graphics);
        }
        for (int slot = 0; isLess(slot, 3); slot++) {
            if (isNotNull(this.names[slot])) {
                FrameSet frameSet1 = World.effectFrames[this.bottomTiles[slot]];
                FrameSet frameSet2 = World.effectFrames[this.topTiles[slot]];
                FrameSet frameSet3 = World.effectFrames[this.middleTiles[slot]];
                FrameSet frameSet4 = World.effectFrames[this.rightTiles[slot]];
                // Fall back to the unit's own frame set when a frame is missing or not ready yet.
                if (isNotNull(frameSet1.frames) && isAtLeast(frameSet1.frames.length, 8)) {
                    // A single null or unready frame is enough to swap the whole bottom layer to
                    // the unit's entry. The other three layers get no such check.
                    for (int i = 0; isLess(i, frameSet1.frames.length); i++) {
                        if (!isNotNull(frameSet1.frames[i]) || isZero(ImageBank.isFrameReady(frameSet1.frames[i].image) ? 1 : 0)) {
                            Unit.prepareFrames();
                            frameSet1 = Unit.findEntry(this.kinds[slot]);
                            break;
                        }
                    }
                } else {
                    Unit.prepareFrames();
                    frameSet1 = Unit.findEntry(this.kinds[slot]);
                }
                // Horizontal centre of the cell. With baseX2 11, width 48 and gap 7, slot 1 gives
                // 11 + 55 + 24 = 90.
                int baseX = this.baseX2 + slot * (this.cellWidth + this.cellGap) + (this.cellWidth / 2);
                // Without a pointer, sprites sit 16 below the cell's middle, and text is drawn
                // above the cells only for the selected slot.
                if (isZero(GameCanvas.hasPointer ? 1 : 0)) {
                    int spriteY = this.baseY + (this.cellHeight / 2) + 16;
                    // Layers draw in order right, bottom, top, middle. For layer k,
                    // frameTable[0][k] gives the frame index, an x offset to add and a y offset to
                    // subtract, and each frame's own x and y are added as well.
                    ImageBank.drawFrame(graphics, frameSet4.frames[Unit.frameTable[0][3][0]].image, baseX + Unit.frameTable[0][3][1] + frameSet4.frames[Unit.frameTable[0][3][0]].x, spriteY - Unit.frameTable[0][3][2] + frameSet4.frames[Unit.frameTable[0][3][0]].y, 0, 0);
                    ImageBank.drawFrame(graphics, frameSet1.frames[Unit.frameTable[0][0][0]].image, baseX + Unit.frameTable[0][0][1] + frameSet1.frames[Unit.frameTable[0][0][0]].x, spriteY - Unit.frameTable[0][0][2] + frameSet1.frames[Unit.frameTable[0][0][0]].y, 0, 0);
                    ImageBank.drawFrame(graphics, frameSet2.frames[Unit.frameTable[0][1][0]].image, baseX + Unit.frameTable[0][1][1] + frameSet2.frames[Unit.frameTable[0][1][0]].x, spriteY - Unit.frameTable[0][1][2] + frameSet2.frames[Unit.frameTable[0][1][0]].y, 0, 0);
                    ImageBank.drawFrame(graphics, frameSet3.frames[Unit.frameTable[0][2][0]].image, baseX + Unit.frameTable[0][2][1] + frameSet3.frames[Unit.frameTable[0][2][0]].x, spriteY - Unit.frameTable[0][2][2] + frameSet3.frames[Unit.frameTable[0][2][0]].y, 0, 0);
                    if (isEqual(this.selectedIndex, slot)) {
                        BitmapFont.fontOutline.drawText(graphics, Record2.statLabels[0] + ": " + this.names[slot], GameCanvas.centerX, this.baseY - 45, 2);
                        BitmapFont.fontEnd.drawOutlinedText(graphics, Record2.statLabels[1] + ": " + this.values[slot], GameCanvas.centerX, this.baseY - 28, 2, BitmapFont.fontBold);
                        BitmapFont.fontEnd.drawOutlinedText(graphics, this.labels[slot], GameCanvas.centerX, this.baseY - 16, 2, BitmapFont.fontBold);
                    }
                } else {
                    // With a pointer, sprites sit higher and each filled cell shows its own name
                    // and value below the sprite.
                    int spriteY = this.baseY + (this.cellHeight / 2) - 5;
                    ImageBank.drawFrame(graphics, frameSet4.frames[Unit.frameTable[0][3][0]].image, baseX + Unit.frameTable[0][3][1] + frameSet4.frames[Unit.frameTable[0][3][0]].x, spriteY - Unit.frameTable[0][3][2] + frameSet4.frames[Unit.frameTable[0][3][0]].y, 0, 0);
                    ImageBank.drawFrame(graphics, frameSet1.frames[Unit.frameTable[0][0][0]].image, baseX + Unit.frameTable[0][0][1] + frameSet1.frames[Unit.frameTable[0][0][0]].x, spriteY - Unit.frameTable[0][0][2] + frameSet1.frames[Unit.frameTable[0][0][0]].y, 0, 0);
                    ImageBank.drawFrame(graphics, frameSet2.frames[Unit.frameTable[0][1][0]].image, baseX + Unit.frameTable[0][1][1] + frameSet2.frames[Unit.frameTable[0][1][0]].x, spriteY - Unit.frameTable[0][1][2] + frameSet2.frames[Unit.frameTable[0][1][0]].y, 0, 0);
                    ImageBank.drawFrame(graphics, frameSet3.frames[Unit.frameTable[0][2][0]].image, baseX + Unit.frameTable[0][2][1] + frameSet3.frames[Unit.frameTable[0][2][0]].x, spriteY - Unit.frameTable[0][2][2] + frameSet3.frames[Unit.frameTable[0][2][0]].y, 0, 0);
                    BitmapFont.fontOutline.drawText(graphics, this.names[slot], baseX, this.baseY + (this.cellHeight / 2) + 5, 2);
                    BitmapFont.fontEnd.drawText(graphics, Record2.statLabels[1] + ": " + this.values[slot], baseX, this.baseY + (this.cellHeight / 2) + 22, 2);
                    // The label line is drawn only on screens wider than 200.
                    if (isGreater(GameCanvas.screenWidth, 200)) {
                        BitmapFont.fontEnd.drawText(graphics, this.labels[slot], baseX, this.baseY + (this.cellHeight / 2) + 34, 2);
                    }
                }
            }
        }
        super.paint(graphics);
    }

    private static boolean isGreater(int value, int other) {
    return value > other;
}

private static boolean isLess(int value, int other) {
    return value < other;
}

private static boolean isPositive(int value) {
    return value > 0;
}

public final void show() {
        // Cleanup and a garbage collection run before the base screen is shown.
        Config.cleanup();
        System.gc();
        super.show();
        // finished is set true on each show. It stays true only while every slot is empty, and in
        // that case the game screen is shown at once.
        this.finished = true;
        // The loop stops at the first non-null name.
        for (int i = 0; isLess(i, this.names.length); i++) {
            if (!isNotNull(this.names[i])) {
                continue;
            }
            this.finished = false;
            break;
        }
        if (isNonZero(this.finished ? 1 : 0)) {
            GameScreen.getInstance().show();
        }
    }

    /**
     * Ids other than 1000 and 1001 do nothing.
     */
    public final void handleMessage(int widgetId, Object arg) {
        switch (widgetId) {
            case 1000: {
                selectLevel();
                return;
            }
            case 1001: {
                Audio audio = Audio.getInstance();
                // Stops the game loop thread before the audio and before quitting.
                GameLoop.stopThread();
                audio.stop();
                GameCanvas.instance.quit();
            }
        }
    }

    /**
     * Expects selectedIndex to index names; onEnter checks it is non-negative before calling. An
     * empty slot goes straight to the game screen.
     */
    private void selectLevel() {
        if (isNotNull(this.names[this.selectedIndex])) {
            selectedName = this.names[this.selectedIndex];
            // The chosen name is stored in selectedName before it is sent to the network, then a
            // notice is shown and GameCanvas.ready is set.
            Network.getInstance().selectLevel(this.names[this.selectedIndex]);
            GameCanvas.showNotice(Record2.selectionNotice);
            GameCanvas.ready = true;
            return;
        }
        GameScreen.getInstance().show();
    }

    private static boolean isNegative(int value) {
    return value < 0;
}

/**
 * Runs per tick. At width 240, scrollOffset wraps back to 100 once it passes 820.
 */
public final void onEnter() {
        ++World.scrollOffset;
        if (isGreater(World.scrollOffset, GameCanvas.screenWidth * 3 + 100)) {
            World.scrollOffset = 100;
        }
        if (isPositive(this.cooldown)) {
            --this.cooldown;
            // selectLevel runs once, on the tick the cooldown reaches zero, and only when a slot
            // is still selected.
            if (isZero(this.cooldown) && isNonNegative(this.selectedIndex)) {
                selectLevel();
            }
        }
    }

    public final void setOption(String key, String value) {
    }

    public final void update() {
        super.update();
        // keyDown[6] steps right and wraps from 2 to 0; keyDown[4] steps left and wraps from 0 to
        // 2.
        if (isNonZero(GameCanvas.keyDown[6] ? 1 : 0)) {
            ++this.selectedIndex;
            if (isAtLeast(this.selectedIndex, 3)) {
                this.selectedIndex = 0;
            }
        }
        if (isNonZero(GameCanvas.keyDown[4] ? 1 : 0)) {
            --this.selectedIndex;
            if (isNegative(this.selectedIndex)) {
                this.selectedIndex = 2;
            }
        }
        if (isNonZero(GameCanvas.pointerLocked ? 1 : 0) && isNonZero(GameCanvas.isRectFree(this.baseX2, this.baseY, 3 * (this.cellWidth + this.cellGap), this.cellHeight) ? 1 : 0)) {
            int column;
            // Column = (viewX - baseX2) / (cellWidth + cellGap), clamped to 0..2. With baseX2 3
            // and step 80, viewX 170 gives 167 / 80 = 2. Integer division truncates toward zero,
            // so viewX 0 gives -3 / 80 = 0.
            if (isGreater(column = (GameCanvas.viewX - this.baseX2) / (this.cellWidth + this.cellGap), 2)) {
                column = 2;
            }
            if (isNegative(column)) {
                column = 0;
            }
            this.selectedIndex = column;
        }
        // If the rectangle test passes, selection is delayed five onEnter ticks; otherwise the
        // selection is cleared to -1.
        if (isNonZero(GameCanvas.inputLocked ? 1 : 0)) {
            if (isNonZero(GameCanvas.isRectFree(this.baseX2, this.baseY, 3 * (this.cellWidth + this.cellGap), this.cellHeight) ? 1 : 0)) {
                this.cooldown = 5;
            } else {
                this.selectedIndex = -1;
            }
        }
        // Both clears run at the end of every update, after the key flags above have been read.
        GameCanvas.clearKeyTriggered();
        GameCanvas.clearKeyDown();
    }

    private static boolean isNull(Object obj) {
    return obj == null;
}

private static boolean isZero(int value) {
    return value == 0;
}

public static void clears() {
    }

    static {
        // Registers class id 169, then resets the static name.
        Static.regClass(169);
        cinitclone();
    }
}
