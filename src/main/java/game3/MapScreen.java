/*
 * Shows a world map of named points, or in overlay mode a scaled-down view of actors, slots,
 * enemies, rectangles and the player drawn over Config.iconImage. Most state is static and shared
 * across frames: a scroll offset (currentX/Y) that eases toward a target (targetX/Y), a cursor
 * (cameraX/Y) that keys and taps move, and two point tables built once by the static initializer.
 * show loads the images, frees the font images and calls layoutView to set the limits and starting
 * cursor. update then moves the cursor and scroll each frame and paint draws the result. hide
 * drops the images and reloads the fonts. The three soft-key widgets carry the message ids that
 * handleMessage switches on.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class MapScreen extends BaseScreen implements Listener {

    /**
     * Lazily created by getInstance; the constructor stays public, so other instances are not
     * prevented.
     */
    private static MapScreen instance;

    /**
     * All three images load together in show, but only while backgroundImage is null; hide nulls
     * it, so the next show reloads them.
     */
    private static Image backgroundImage;
    private static Image mapImage;
    private static Image markImage;

    /**
     * Offset added to every point coordinate before drawing, hit-testing or placing the cursor.
     * show recomputes each axis only when the screen exceeds the map on that axis; otherwise the
     * earlier value stays, which cinitclone sets to zero.
     */
    private static int originX;
    private static int originY;

    /**
     * Parallel coordinate tables indexed by point number, the same index used into Config.labels.
     * Paint treats a point whose x and y both equal 1 as having no position.
     */
    private static int[] pointX;
    private static int[] pointY;

    /**
     * Scroll offset that paint subtracts from every content coordinate; update keeps it within
     * 0..maxScrollX and 0..maxScrollY.
     */
    private static int currentX;
    private static int currentY;
    /**
     * Where the scroll is heading; the eased scroll moves currentX/Y toward it, while a touch drag
     * writes both at once.
     */
    private static int targetX;
    private static int targetY;
    /**
     * Fixed-point accumulators in sixteenths of a pixel; after each step only the low four bits
     * remain, carrying the fraction into the next frame.
     */
    private static int velocityX;
    private static int velocityY;

    /**
     * Compared against the screen size to decide how the background is anchored and whether origin
     * centring applies.
     */
    private static int mapWidth;
    private static int mapHeight;
    /**
     * Upper bounds for the scroll offset, floored at zero in layoutView so a screen larger than
     * the content cannot scroll.
     */
    private static int maxScrollX;
    private static int maxScrollY;

    /**
     * Cursor position in content coordinates, origin included in normal mode, or minimap offset
     * included in overlay mode. Paint draws mapImage here and findSelectedIndex hit-tests against
     * it.
     */
    private static int cameraX;
    private static int cameraY;

    /**
     * Flipped by message 1001; selects the minimap branch of paint and the overlay limits in
     * layoutView.
     */
    private boolean overlayMode;
    /**
     * Top-left corner of Config.iconImage, centred by layoutView and never negative.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Largest cursor positions reachable with the keys; layoutView sets them per mode.
     */
    private int maxCameraY;
    private int maxCameraX;

    private static int frame;

    /**
     * Index of the first point within 9 pixels of the cursor on both axes, or -1 when none is that
     * close.
     */
    private static int selectedIndex;
    /**
     * Twice the remaining scroll distance, added to the velocity accumulators each frame while
     * easing.
     */
    private static int deltaX;
    private static int deltaY;

    /**
     * Refreshed from World.currentIndex every update; a negative value means no point is hovered,
     * which switches paint to the active location's label.
     */
    private static int currentTileIndex;

    /**
     * Pointer position at the previous drag step, so each frame scrolls by the movement since then
     * rather than since the press.
     */
    private int lastPointerX;
    private int lastPointerY;
    /**
     * Set only when a press starts above the soft-key bar, so drags that begin on the soft keys
     * never scroll the map.
     */
    private boolean wasDragging = false;

    // Lookup table for the map point coordinates
    private static int[] constants;

    /**
     * Clears the screen, then draws either the point map or the minimap, then the selection number
     * and footer. showFooter records whether a hovered point or an enemy was drawn; that moves the
     * number down and adds the footer line.
     */
    public final void paint(ScaledGraphics graphics) {
        // Stays 0 unless a hovered point or any enemy is drawn; read after both branches.
        int showFooter = 0;
        graphics.setColor(0);
        graphics.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);

        // The two translations combine, so content point (x, y) lands at screen (x + 10 -
        // currentX, y + 10 - currentY); with currentX 50 a point at content x 120 appears at
        // screen x 80.
        graphics.translate(10, 10);
        graphics.translate(-currentX, -currentY);

        int markY;
        if (!this.overlayMode) {

            // ── Normal map rendering ──
            if (GameCanvas.screenWidth > mapWidth && GameCanvas.screenHeight > mapHeight) {
                // Anchoring depends on which screen axes exceed the map: both centres the image,
                // width alone centres it horizontally at the top, height alone centres it
                // vertically at the left edge, neither draws it at the content origin.
                graphics.drawImage(backgroundImage, GameCanvas.centerX, GameCanvas.centerY,
                        GFXConstants.ANCHOR_CENTER);
            } else if (GameCanvas.screenWidth > mapWidth) {
                graphics.drawImage(backgroundImage, GameCanvas.centerX, 0,
                        GFXConstants.ANCHOR_TOP_HCENTER);
            } else if (GameCanvas.screenHeight > mapHeight) {
                graphics.drawImage(backgroundImage, 0, GameCanvas.centerY,
                        GFXConstants.ANCHOR_LEFT_VCENTER);
            } else {
                graphics.drawImage(backgroundImage, 0, 0, 0);
            }

            // Draw location markers
            if (Config.activeIndex < Config.labels.length && Config.activeIndex >= 0) {

                // Alignment for the active location's label; it stays 0 when that location has no
                // position.
                int align = 0;
                // A point whose x and y are both 1 has no position, so it gets no highlight and no
                // label here.
                if (pointX[Config.activeIndex] != 1 || pointY[Config.activeIndex] != 1) {
                    int activeAlign;
                    // Alignment depends on x: below 100 gives 0, above 200 gives 1, 100 to 200
                    // inclusive gives 2. For example x 150 yields 2. The same three-way split
                    // repeats for the hovered and selected labels.
                    if (pointX[Config.activeIndex] < 100) {
                        activeAlign = 0;
                    } else if (pointX[Config.activeIndex] > 200) {
                        activeAlign = 1;
                    } else {
                        activeAlign = 2;
                    }
                    align = activeAlign;

                    // Highlight the current location
                    GameCanvas.drawBackground(pointX[Config.activeIndex] + originX,
                            pointY[Config.activeIndex] + originY, graphics);
                }

                // Label height without originY, kept so the selected point's label can be nudged
                // clear of it below; 0 when no label is drawn.
                int labelY = 0;
                // A hovered point takes priority over the active location: its italic label and
                // mark replace the active label entirely.
                if (currentTileIndex >= 0) {
                    // Cursor is hovering a point — show its label and mark
                    int labelAlign;
                    if (pointX[currentTileIndex] < 100) {
                        labelAlign = 0;
                    } else if (pointX[currentTileIndex] > 200) {
                        labelAlign = 1;
                    } else {
                        labelAlign = 2;
                    }

                    // The label sits 20 pixels above the point.
                    BitmapFont.fontItalic.drawOutlinedText(graphics, Config.labels[currentTileIndex],
                            pointX[currentTileIndex] + originX,
                            pointY[currentTileIndex] + originY - 20,
                            labelAlign, BitmapFont.fontKey);

                    graphics.drawImage(markImage, pointX[currentTileIndex] + originX,
                            pointY[currentTileIndex] + originY, 3);

                    // Flags the footer and pushes the selection number down to y 18.
                    showFooter = 1;
                    labelY = pointY[currentTileIndex] - 20;
                } else if (pointX[Config.activeIndex] != 1 || pointY[Config.activeIndex] != 1) {
                    // No point hovered — show just the current location's label
                    labelY = pointY[Config.activeIndex] - 20;
                    // The large font marks the active location only when nothing is hovered and it
                    // has a position.
                    BitmapFont.fontJumbo.drawOutlinedText(graphics, Config.labels[Config.activeIndex],
                            pointX[Config.activeIndex] + originX,
                            pointY[Config.activeIndex] + originY - 20,
                            align, BitmapFont.fontKey);
                }

                // ── Mark the points listed in the player's records ──
                int lane = 0;
                // Each record's cost is used as a point index, and the bounds check skips any
                // record whose cost falls outside the table, so a negative or too-large cost draws
                // nothing.
                while (lane < Unit.quests.size()) {
                    Record record = (Record) Unit.quests.elementAt(lane);
                    if (record.cost >= 0 && record.cost < pointX.length) {
                        graphics.drawImage(markImage, pointX[record.cost] + originX,
                                pointY[record.cost] + originY, 3);
                    }
                    lane++;
                }

                // ── Draw selected point label if different from the shown one ──
                if (selectedIndex >= 0 &&
                        ((currentTileIndex < 0 && Config.activeIndex != selectedIndex) ||
                                (currentTileIndex >= 0 && selectedIndex != currentTileIndex))) {

                    int tileAlign;
                    if (pointX[selectedIndex] < 100) {
                        tileAlign = 0;
                    } else if (pointX[selectedIndex] > 200) {
                        tileAlign = 1;
                    } else {
                        tileAlign = 2;
                    }
                    // markY holds the label height without origin, matching labelY, so the overlap
                    // tests compare like with like.
                    int tileLabelX = pointX[selectedIndex];
                    markY = pointY[selectedIndex] - 20;

                    // Nudge the label away from the other label if they overlap vertically
                    if (markY > labelY && markY - labelY < 30) {
                        markY += 40;
                    }
                    // If it sits 1 to 19 pixels above, it moves up by 5: labelY 100 and markY 85
                    // give 80. Equal heights are left as they are.
                    if (markY < labelY && labelY - markY < 20) {
                        markY -= 5;
                    }

                    BitmapFont.fontJumbo.drawOutlinedText(graphics,
                            Config.labels[selectedIndex],
                            tileLabelX + originX, markY + originY,
                            tileAlign, BitmapFont.fontKey);
                }
            }

            // The cursor image is drawn 2 pixels left of cameraX while still translated, so it
            // scrolls with the map.
            graphics.drawImage(mapImage, cameraX - 2, cameraY, 0);
            // Undoing the whole translation returns to screen coordinates before the base class
            // draws its soft keys.
            graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
            super.paint(graphics);
        } else {

            // Overlay mode: icon background
            graphics.drawImage(Config.iconImage, offsetX, offsetY, 0);

            // World positions shrink by 12 onto the minimap: posX 600 becomes 50, drawn as a 3 by
            // 3 square centred at offsetX + 50.
            int tile = 0;
            while (tile < World.byteSprites.size()) {
                Actor sprite = (Actor) World.byteSprites.elementAt(tile);
                int actorX = sprite.posX / 12;
                markY = sprite.posY / 12;
                // Colour compares the sprite's layer with the player's lane: more than 2 below is
                // grey, more than 2 above is red, within 2 either way is yellow.
                if (sprite.layer < Unit.world().lane - 2) {
                    graphics.setColor(0xAAAAAA);
                } else if (sprite.layer > Unit.world().lane + 2) {
                    graphics.setColor(0xFF0000);
                } else {
                    graphics.setColor(0xFFFF00);
                }
                graphics.fillRect(offsetX + actorX - 1, offsetY + markY - 1, 3, 3);
                tile++;
            }

            int room = 0;
            while (room < World.slots.size()) {
                Slot3 slot = (Slot3) World.slots.elementAt(room);
                // Slots with no owner, or owned by the player's unit, are skipped; the rest blink,
                // visible on frames where frameCounter mod 10 is 0 to 7, eight of every ten.
                if (slot.owner != null && slot.owner != Unit.world()) {
                    int centerX = slot.owner.posX / 12;
                    markY = slot.owner.posY / 12;
                    if (GameCanvas.frameCounter % 10 < 8) {
                        graphics.setColor(0xFFFFFF);
                        graphics.fillRect(offsetX + centerX - 2, offsetY + markY - 2, 5, 5);
                        graphics.setColor(0x00FF00);
                        graphics.fillRect(offsetX + centerX - 1, offsetY + markY - 1, 3, 3);
                    }
                }
                room++;
            }

            World.getManager();
            World.getOverlay();

            int envTile = 0;
            // Enemies draw every frame as a white 5 by 5 square around a green 3 by 3 one, plus
            // the mark image; any enemy turns on the footer and hides the hint.
            while (envTile < World.enemies.size()) {
                Unit enemy = (Enemy) World.enemies.elementAt(envTile);
                int enemyX = enemy.posX / 12;
                markY = enemy.posY / 12;
                graphics.setColor(0xFFFFFF);
                graphics.fillRect(offsetX + enemyX - 2, offsetY + markY - 2, 5, 5);
                graphics.setColor(0x00FF00);
                graphics.fillRect(offsetX + enemyX - 1, offsetY + markY - 1, 3, 3);
                graphics.drawImage(markImage, offsetX + enemyX, offsetY + markY, 3);
                showFooter = 1;
                envTile++;
            }

            int rectIndex = 0;
            while (rectIndex < Config.rects.size()) {
                Rect rect = (Rect) Config.rects.elementAt(rectIndex);
                // Averages rect.x with rect.width, then scales by 12: x 120 and width 360 give
                // 240, then 20 on the minimap. The same holds for y and height.
                int rectX = (rect.x + rect.width) / 2 / 12;
                markY = (rect.y + rect.height) / 2 / 12;
                // Rectangles blink on the same eight-of-ten-frame cycle as slots.
                if (GameCanvas.frameCounter % 10 < 8) {
                    graphics.setColor(0);
                    graphics.fillRect(offsetX + rectX - 2, offsetY + markY - 2, 5, 5);
                    graphics.setColor(0xFFFFFF);
                    graphics.fillRect(offsetX + rectX - 1, offsetY + markY - 1, 3, 3);
                }
                rectIndex = (byte) (rectIndex + 1);
            }

            // The player's white 5 by 5 square draws every frame; the blue centre shows only when
            // frameCounter mod 10 exceeds 5, four of every ten frames.
            int player = Unit.world().posX / 12;
            markY = Unit.world().posY / 12;
            graphics.setColor(0xFFFFFF);
            graphics.fillRect(offsetX + player - 2, offsetY + markY - 2, 5, 5);

            if (GameCanvas.frameCounter % 10 > 5) {
                graphics.setColor(0x0000FF);
                graphics.fillRect(offsetX + player - 1, offsetY + markY - 1, 3, 3);
            }

            graphics.drawImage(mapImage, cameraX - 2, cameraY, 0);
            super.paint(graphics);

            // The hint line appears only when no enemy was drawn, so it never shares the screen
            // with the footer.
            if (showFooter == 0) {
                BitmapFont.fontItalic.drawText(graphics, Config.hintLabel, 10,
                        GameCanvas.screenHeight - 17, 0);
            }
        }

        // Selection number
        if (selectedIndex > 0) {
            // Index 0 and -1 show no number; the number drops from y 5 to y 18 when the footer
            // occupies the top line.
            int numY;
            if (showFooter != 0) {
                numY = 18;
            } else {
                numY = 5;
            }
            // The text is the decoded prefix followed by the decimal index.
            BitmapFont.fontJumbo.drawOutlinedText(graphics,
                    new StringBuffer().append(StringDecoder.decodeString("")).append(selectedIndex).toString(),
                    5, numY, 0, BitmapFont.fontKey);
        }

        // Footer text
        if (showFooter != 0) {
            // The footer repeats the mark image at screen (10, 10) beside Record2.footerLabel at
            // (20, 5).
            graphics.drawImage(markImage, 10, 10, 3);
            BitmapFont.fontItalic.drawText(graphics, Record2.footerLabel, 20, 5, 0);
        }
    }

    /**
     * Runs the base update, eases the scroll, applies key and touch input to the cursor and
     * scroll, refreshes the hovered point and, on wide pointer screens, lays out the soft keys.
     * The steps depend on each other: key input retargets the scroll and reselects before the next
     * paint, and a drag writes target and current together so easing cannot lag behind the finger.
     */
    public final void update() {
        super.update();

        // Counts frames and wraps to 0 after passing 10000.
        if ((frame += 1) > 10000) {
            frame = 0;
        }

        // Smooth scroll animation
        if (currentX != targetX || currentY != targetY) {
            // Each frame adds twice the remaining distance, in sixteenths, to the velocity, moves
            // the whole pixels and keeps the remainder. Distance 40 from rest gives 80, a move of
            // 5 and remainder 0; distance 35 then gives 70, a move of 4 and remainder 6. Each step
            // covers about an eighth of what remains.
            deltaX = targetX - currentX << 1;
            deltaY = targetY - currentY << 1;
            velocityX += deltaX;
            // Arithmetic shift and mask also keep velocity equal to 16 times the move plus the
            // remainder for negative values: -70 moves -5 and keeps 10.
            currentX += velocityX >> 4;
            velocityX &= 15;
            velocityY += deltaY;
            currentY += velocityY >> 4;
            velocityY &= 15;

            // Only the current offset is clamped; a target outside the range leaves this block
            // running every frame with the offset pinned at the edge.
            if (currentX < 0) {
                currentX = 0;
            }
            if (currentX > maxScrollX) {
                currentX = maxScrollX;
            }
            if (currentY < 0) {
                currentY = 0;
            }
            if (currentY > maxScrollY) {
                currentY = maxScrollY;
            }
        }

        // ── D-pad camera control ──
        int scroll = 0;
        // Keys 2, 8, 4 and 6 move the cursor up, down, left and right by 4 pixels per frame. The
        // minimum is the origin less 10 on each axis; the maximum is maxCameraX/Y.
        if (GameCanvas.keyTriggered[2]) {
            cameraY -= 4;
            if (cameraY < originY - 10) {
                cameraY = originY - 10;
            }
            scroll = 1;
        }
        if (GameCanvas.keyTriggered[8]) {
            cameraY += 4;
            if (cameraY > maxCameraY) {
                cameraY = maxCameraY;
            }
            scroll = 1;
        }
        if (GameCanvas.keyTriggered[4]) {
            cameraX -= 4;
            if (cameraX < originX - 10) {
                cameraX = originX - 10;
            }
            scroll = 1;
        }
        if (GameCanvas.keyTriggered[6]) {
            cameraX += 4;
            if (cameraX > maxCameraX) {
                cameraX = maxCameraX;
            }
            scroll = 1;
        }
        // After any key movement the scroll retargets so the cursor sits at screen centre, and the
        // selection is recomputed against the new cursor.
        if (scroll != 0) {
            targetX = cameraX - GameCanvas.centerX;
            targetY = cameraY - GameCanvas.centerY;
            findSelectedIndex();
        }

        // ── Track the point the world currently marks ──
        World.getManager();
        // Read every frame, so the hovered label follows the world even when no input arrives.
        currentTileIndex = World.currentIndex();

        // ── Touch drag scrolling ──
        if (GameCanvas.moved && GameCanvas.viewY < GameCanvas.screenHeight - BaseScreen.softKeyBarHeight) {
            GameCanvas.moved = false;
            wasDragging = true;
            lastPointerX = GameCanvas.viewX;
            lastPointerY = GameCanvas.viewY;
        } else if (GameCanvas.dragActive && wasDragging) {
            // Content moves with the finger, so the target shifts opposite to the pointer: 15
            // pixels right lowers targetX by 15. Clamping here keeps a drag inside the scroll
            // range.
            targetX -= GameCanvas.viewX - lastPointerX;
            targetY -= GameCanvas.viewY - lastPointerY;
            if (targetX < 0) {
                targetX = 0;
            }
            if (targetY < 0) {
                targetY = 0;
            }
            if (targetX > maxScrollX) {
                targetX = maxScrollX;
            }
            if (targetY > maxScrollY) {
                targetY = maxScrollY;
            }
            // Copying the target into the current offset skips easing, so the map tracks the
            // finger exactly.
            currentX = targetX;
            currentY = targetY;
            lastPointerX = GameCanvas.viewX;
            lastPointerY = GameCanvas.viewY;
        }

        // Handle drag release
        if (GameCanvas.inputLocked) {

            // Distance from press to release; under 10 pixels on both axes counts as a tap rather
            // than a drag.
            int startDx = GameCanvas.dragStartX - GameCanvas.viewX;
            int startDy = GameCanvas.touchStartY - GameCanvas.viewY;

            // Short press (not a drag) — select the point under the pointer
            if (TrigTables.absValue(startDx) < 10 && TrigTables.absValue(startDy) < 10) {
                // Converts the tap to content coordinates. Paint draws the cursor image at cameraX
                // - 2 plus a 10-pixel margin minus the scroll, so the image's left edge lands at
                // the tap's x.
                cameraX = currentX + GameCanvas.dragStartX - 8;
                cameraY = currentY + GameCanvas.touchStartY - 8;
                findSelectedIndex();
            }

            // Release handling runs once: clearing inputLocked stops it from repeating, and
            // clearing wasDragging stops further drag steps until a new press.
            wasDragging = false;
            GameCanvas.inputLocked = false;
        }

        // Update soft-key positions for wide screens
        if (GameCanvas.hasPointer && GameCanvas.screenWidth >= 320) {
            if (super.leftItem != null) {
                super.leftItem.x = GameCanvas.screenWidth / 2 - 160;
            }
            super.centerItem.x = GameCanvas.screenWidth / 2 - 35;
            super.rightItem.x = GameCanvas.screenWidth / 2 + 88;
            int softKeyY = GameCanvas.screenHeight - 26;
            super.centerItem.y = super.rightItem.y = softKeyY;
            if (super.leftItem != null) {
                super.leftItem.y = softKeyY;
            }
        }
    }

    public final void reset() {
    }

    public final void handleEvent(Packet message) {
    }

    /**
     * Reacts to the three widget ids: 1000 refreshes the world manager, 1001 toggles overlay mode,
     * 14004 applies the selected point. Other ids are ignored.
     */
    public final void handleMessage(int messageId, Object data) {
        switch (messageId) {
            case 1000:
                // Only when the player's moveLeft is not positive or state2 is 14 is the centre
                // key replaced by the manager's widget and moveLeft zeroed; the refresh runs in
                // every case.
                if (Unit.world().moveLeft <= 0 || Unit.world().state2 == 14) {
                    super.centerItem = World.getManager().centerWidget;
                    Unit.world().moveLeft = 0;
                }
                World.getManager().refresh();
                return;

            case 1001:
                // layoutView must follow the toggle, since the limits, cursor, left widget and
                // scroll all depend on the mode.
                overlayMode = !overlayMode;
                layoutView();
                return;

            case 14004:
                // Apply the selected map point
                Config.applySelection(selectedIndex);
                break;

            default:
                break;
        }
    }

    public final void setOption(String key, String value) {
    }

    /**
     * Prepares the screen each time it is shown, with a fixed order: load settings, build the
     * widgets, load the images and set the origin, lay out (which places the cursor), then select,
     * which reads that cursor. The font images are released to make room while the map is open.
     */
    public final void show() {
        super.show();
        // Image bank memory is released before the map images load, and hide restores it.
        ImageBank.release();
        Config.loadSettings();
        super.rightItem = new Widget(Record2.rightLabel, this, 1000, null);
        super.centerItem = new Widget(Record2.centerLabel, this, 1001, null);
        super.leftItem = new Widget(StringDecoder.decodeString(""), this, 14004, null);
        if (backgroundImage == null) {
            backgroundImage = GameCanvas.loadImage(StringDecoder.decodeString(""));
            markImage = GameCanvas.loadImage(StringDecoder.decodeString(""));
            mapImage = GameCanvas.loadImage(StringDecoder.decodeString(""));
            // Both map sizes are read from backgroundImage's height.
            mapWidth = ScaledGraphics.getImageHeight(backgroundImage);
            mapHeight = ScaledGraphics.getImageHeight(backgroundImage);
        }

        // Centres the map horizontally when the screen is wider, less 12 pixels: centerX 180 and
        // mapWidth 240 give originX 48. Vertical centring has no extra offset.
        if (GameCanvas.screenWidth > mapWidth) {
            originX = GameCanvas.centerX - mapWidth / 2 - 12;
        }
        if (GameCanvas.screenHeight > mapHeight) {
            originY = GameCanvas.centerY - mapHeight / 2;
        }

        // Must run before findSelectedIndex, which hit-tests against the cursor that layoutView
        // places on the active point.
        layoutView();

        findSelectedIndex();

        // Dropping each font's image lets System.gc reclaim that memory while the map is open;
        // hide calls reloadImage on the same fonts.
        BitmapFont.fontRegular.image = null;
        BitmapFont.fontTiny.image = null;
        BitmapFont.fontQuiet.image = null;
        BitmapFont.fontSubtle.image = null;
        BitmapFont.fontSubtle.image = null;
        BitmapFont.fontPlain.image = null;
        BitmapFont.fontGreen.image = null;
        BitmapFont.fontMedium.image = null;
        BitmapFont.fontHeader.image = null;
        BitmapFont.fontNormal.image = null;
        BitmapFont.fontLarge.image = null;
        BitmapFont.fontBold.image = null;
        BitmapFont.fontCompact.image = null;
        BitmapFont.fontSmall.image = null;
        BitmapFont.fontEnd.image = null;

        System.gc();
        // Records the location active when the map opened.
        Config.previousIndex = Config.activeIndex;
    }

    /**
     * Reverses show: drops the background and mark images, collects, releases settings, restores
     * the image bank and reloads every font image that show cleared.
     */
    public final void hide() {
        super.hide();
        backgroundImage = null;
        markImage = null;
        System.gc();
        Config.releaseSettings();
        ImageBank.restore();
        BitmapFont.fontRegular.reloadImage();
        BitmapFont.fontTiny.reloadImage();
        BitmapFont.fontQuiet.reloadImage();
        BitmapFont.fontSubtle.reloadImage();
        BitmapFont.fontSubtle.reloadImage();
        BitmapFont.fontPlain.reloadImage();
        BitmapFont.fontGreen.reloadImage();
        BitmapFont.fontMedium.reloadImage();
        BitmapFont.fontHeader.reloadImage();
        BitmapFont.fontNormal.reloadImage();
        BitmapFont.fontLarge.reloadImage();
        BitmapFont.fontBold.reloadImage();
        BitmapFont.fontCompact.reloadImage();
        BitmapFont.fontSmall.reloadImage();
        BitmapFont.fontEnd.reloadImage();
    }

    /**
     * Sets the per-mode limits, cursor and icon placement, then restarts the scroll from zero
     * toward a target that centres the cursor, so opening or toggling the view visibly scrolls in
     * from the top-left. Called from show and after each toggle.
     */
    private void layoutView() {
        // The selection key exists only in normal mode; its absence is why update null-checks the
        // left item.
        if (overlayMode) {
            super.leftItem = null;
        } else {
            super.leftItem = new Widget(StringDecoder.decodeString(""), this, 14004, null);
        }

        int iconWidth = ScaledGraphics.getImageWidth(Config.iconImage);
        // Centres the icon in the screen height less 20 pixels: a 240 by 320 screen and a 200 by
        // 200 icon give offsets 20 and 50. A negative result clamps to 0 and the icon is drawn at
        // the edge.
        offsetX = (GameCanvas.screenWidth - iconWidth) / 2;
        offsetY = (GameCanvas.screenHeight - 20 - ScaledGraphics.getImageHeight(Config.iconImage)) / 2;
        if (offsetX < 0) {
            offsetX = 0;
        }
        if (offsetY < 0) {
            offsetY = 0;
        }

        if (overlayMode) {
            // Overlay scroll covers the icon plus a margin of 20 across and 40 down; the cursor
            // limits are floored at the screen width and at screenHeight - 26.
            maxScrollX = iconWidth + 20 - GameCanvas.screenWidth;
            maxScrollY = ScaledGraphics.getImageHeight(Config.iconImage) + 40 - GameCanvas.screenHeight;
            maxCameraX = iconWidth + 20;
            maxCameraY = iconWidth + 40;
            if (maxCameraY < GameCanvas.screenHeight - 26) {
                maxCameraY = GameCanvas.screenHeight - 26;
            }
            if (maxCameraX < GameCanvas.screenWidth) {
                maxCameraX = GameCanvas.screenWidth;
            }
            // The cursor starts on the player, using the same divide-by-12 scale paint uses for
            // the minimap.
            cameraX = offsetX + Unit.world().posX / 12;
            cameraY = offsetY + Unit.world().posY / 12;
        } else {
            // Normal mode assumes a 340-pixel content square and starts the cursor on the active
            // location.
            maxScrollX = 340 - GameCanvas.screenWidth;
            maxScrollY = 340 - GameCanvas.screenHeight;
            // Config.activeIndex must be a valid point index here, since unlike paint this indexes
            // without a bounds check.
            cameraX = pointX[Config.activeIndex] + originX;
            cameraY = pointY[Config.activeIndex] + originY;
            maxCameraX = 330 + originX;
            maxCameraY = 310 + originY;
        }
        // Both cursor limits lose 10 after either branch: in normal mode with originX 0,
        // maxCameraX ends at 320.
        maxCameraX -= 10;
        maxCameraY -= 10;
        // A screen larger than the content would give a negative limit; zero keeps the scroll at
        // the content origin.
        if (maxScrollX < 0) {
            maxScrollX = 0;
        }
        if (maxScrollY < 0) {
            maxScrollY = 0;
        }

        currentY = 0;
        currentX = 0;
        targetY = 0;
        targetX = 0;
        // Centring target: cursor at x 200 with centerX 120 gives targetX 80, which update clamps
        // to maxScrollX if needed.
        targetX = cameraX - GameCanvas.centerX;
        targetY = cameraY - GameCanvas.centerY;
    }

    /**
     * Scans in index order and stops at the first point within 9 pixels of the cursor on both
     * axes, so when points overlap the lower index wins. Leaves -1 when nothing is close enough.
     */
    private static void findSelectedIndex() {
        selectedIndex = -1;
        int index = 0;
        while (index < pointX.length) {
            if (TrigTables.absValue(cameraX - (pointX[index] + originX)) < 10
                    && TrigTables.absValue(cameraY - (pointY[index] + originY)) < 10) {
                selectedIndex = index;
                return;
            }
            index++;
        }
    }

    /**
     * Creates the single shared instance on first call and returns it after that; not
     * synchronized.
     */
    public static MapScreen getInstance() {
        if (instance == null) {
            instance = new MapScreen();
        }
        return instance;
    }

    public static void clears() {
    }

    static {
        // Registers class id 22 with Static and then builds the point tables, so they exist before
        // any instance or paint.
        Static.regClass(22);
        cinitclone();
    }

    // Builds the map point coordinates; entries without a position stay at 1
    public static void cinitclone() {
        // The index table must be filled first, since every size, index and value below is read
        // from it.
        initConstants();
        // Clearing backgroundImage forces the next show to load all three images; the origins
        // restart at zero.
        backgroundImage = null;
        originX = 0;
        originY = 0;
        // Both tables take their length from the same entry, so they are the same size and
        // parallel. Entries never assigned stay 0.
        int[] xs = new int[constants[38]];
        xs[constants[0]] = constants[16];
        xs[constants[16]] = constants[39];
        xs[constants[4]] = constants[40];
        xs[constants[17]] = constants[41];
        xs[constants[29]] = constants[42];
        xs[constants[20]] = constants[43];
        xs[constants[31]] = constants[44];
        xs[constants[45]] = constants[46];
        xs[constants[18]] = constants[39];
        xs[constants[47]] = constants[48];
        xs[constants[12]] = constants[49];
        xs[constants[50]] = constants[51];
        xs[constants[8]] = constants[52];
        xs[constants[53]] = constants[54];
        xs[constants[37]] = constants[55];
        xs[constants[30]] = constants[56];
        xs[constants[57]] = constants[58];
        xs[constants[23]] = constants[59];
        xs[constants[27]] = constants[60];
        xs[constants[61]] = constants[62];
        xs[constants[5]] = constants[63];
        xs[constants[64]] = constants[65];
        xs[constants[66]] = constants[67];
        xs[constants[68]] = constants[69];
        xs[constants[70]] = constants[71];
        xs[constants[72]] = constants[73];
        xs[constants[7]] = constants[74];
        xs[constants[75]] = constants[76];
        xs[constants[77]] = constants[46];
        xs[constants[78]] = constants[79];
        xs[constants[26]] = constants[80];
        xs[constants[69]] = constants[81];
        xs[constants[82]] = constants[83];
        xs[constants[84]] = constants[85];
        xs[constants[86]] = constants[60];
        xs[constants[34]] = constants[11];
        xs[constants[87]] = constants[88];
        xs[constants[89]] = constants[90];
        xs[constants[91]] = constants[92];
        xs[constants[93]] = constants[94];
        xs[constants[6]] = constants[95];
        xs[constants[96]] = constants[97];
        xs[constants[98]] = constants[99];
        xs[constants[100]] = constants[101];
        xs[constants[102]] = constants[103];
        xs[constants[104]] = constants[105];
        xs[constants[106]] = constants[86];
        xs[constants[107]] = constants[108];
        xs[constants[109]] = constants[6];
        xs[constants[110]] = constants[111];
        xs[constants[112]] = constants[67];
        xs[constants[113]] = constants[114];
        xs[constants[108]] = constants[115];
        xs[constants[116]] = constants[117];
        xs[constants[118]] = constants[119];
        xs[constants[73]] = constants[120];
        xs[constants[121]] = constants[16];
        xs[constants[122]] = constants[123];
        xs[constants[124]] = constants[125];
        xs[constants[67]] = constants[126];
        xs[constants[127]] = constants[128];
        xs[constants[129]] = constants[130];
        xs[constants[94]] = constants[131];
        xs[constants[132]] = constants[68];
        xs[constants[133]] = constants[63];
        xs[constants[134]] = constants[135];
        xs[constants[136]] = constants[137];
        xs[constants[138]] = constants[139];
        xs[constants[140]] = constants[54];
        xs[constants[141]] = constants[5];
        xs[constants[142]] = constants[106];
        xs[constants[131]] = constants[142];
        xs[constants[143]] = constants[111];
        xs[constants[144]] = constants[4];
        xs[constants[145]] = constants[16];
        xs[constants[146]] = constants[16];
        xs[constants[147]] = constants[16];
        xs[constants[148]] = constants[16];
        xs[constants[111]] = constants[16];
        xs[constants[149]] = constants[16];
        xs[constants[150]] = constants[16];
        xs[constants[74]] = constants[16];
        xs[constants[114]] = constants[16];
        xs[constants[151]] = constants[16];
        xs[constants[152]] = constants[16];
        xs[constants[153]] = constants[16];
        xs[constants[154]] = constants[16];
        xs[constants[155]] = constants[16];
        xs[constants[35]] = constants[16];
        xs[constants[156]] = constants[16];
        xs[constants[65]] = constants[16];
        xs[constants[157]] = constants[16];
        xs[constants[95]] = constants[16];
        xs[constants[158]] = constants[16];
        xs[constants[159]] = constants[16];
        xs[constants[160]] = constants[16];
        xs[constants[161]] = constants[16];
        xs[constants[162]] = constants[16];
        xs[constants[163]] = constants[16];
        xs[constants[99]] = constants[16];
        xs[constants[24]] = constants[16];
        xs[constants[164]] = constants[16];
        xs[constants[165]] = constants[16];
        xs[constants[166]] = constants[16];
        xs[constants[167]] = constants[16];
        xs[constants[168]] = constants[16];
        xs[constants[169]] = constants[16];
        xs[constants[170]] = constants[16];
        xs[constants[171]] = constants[16];
        xs[constants[172]] = constants[16];
        xs[constants[173]] = constants[16];
        xs[constants[76]] = constants[16];
        xs[constants[174]] = constants[16];
        xs[constants[175]] = constants[16];
        xs[constants[115]] = constants[16];
        xs[constants[176]] = constants[16];
        xs[constants[63]] = constants[16];
        xs[constants[97]] = constants[16];
        xs[constants[177]] = constants[16];
        xs[constants[178]] = constants[16];
        xs[constants[179]] = constants[16];
        xs[constants[180]] = constants[16];
        xs[constants[181]] = constants[16];
        xs[constants[182]] = constants[16];
        xs[constants[183]] = constants[16];
        xs[constants[44]] = constants[16];
        xs[constants[135]] = constants[16];
        xs[constants[184]] = constants[16];
        xs[constants[185]] = constants[16];
        xs[constants[186]] = constants[16];
        xs[constants[187]] = constants[16];
        xs[constants[188]] = constants[16];
        xs[constants[189]] = constants[16];
        xs[constants[190]] = constants[16];
        xs[constants[101]] = constants[16];
        xs[constants[191]] = constants[16];
        xs[constants[192]] = constants[16];
        xs[constants[193]] = constants[16];
        xs[constants[194]] = constants[16];
        xs[constants[195]] = constants[16];
        xs[constants[40]] = constants[16];
        xs[constants[196]] = constants[16];
        xs[constants[120]] = constants[16];
        xs[constants[197]] = constants[16];
        xs[constants[198]] = constants[16];
        xs[constants[199]] = constants[16];
        xs[constants[200]] = constants[16];
        xs[constants[128]] = constants[16];
        xs[constants[46]] = constants[16];
        xs[constants[201]] = constants[16];
        xs[constants[202]] = constants[16];
        xs[constants[203]] = constants[16];
        xs[constants[204]] = constants[16];
        xs[constants[205]] = constants[16];
        xs[constants[103]] = constants[16];
        xs[constants[206]] = constants[16];
        xs[constants[39]] = constants[16];
        xs[constants[207]] = constants[16];
        xs[constants[119]] = constants[16];
        xs[constants[208]] = constants[16];
        xs[constants[33]] = constants[16];
        xs[constants[209]] = constants[16];
        xs[constants[210]] = constants[16];
        xs[constants[211]] = constants[16];
        xs[constants[212]] = constants[16];
        xs[constants[213]] = constants[16];
        xs[constants[214]] = constants[16];
        xs[constants[215]] = constants[16];
        xs[constants[216]] = constants[16];
        xs[constants[217]] = constants[16];
        xs[constants[218]] = constants[16];
        xs[constants[219]] = constants[16];
        xs[constants[220]] = constants[16];
        xs[constants[48]] = constants[16];
        xs[constants[41]] = constants[16];
        xs[constants[105]] = constants[16];
        xs[constants[221]] = constants[16];
        xs[constants[222]] = constants[16];
        xs[constants[223]] = constants[16];
        xs[constants[117]] = constants[16];
        xs[constants[224]] = constants[16];
        xs[constants[225]] = constants[16];
        xs[constants[226]] = constants[16];
        xs[constants[227]] = constants[16];
        xs[constants[228]] = constants[16];
        xs[constants[229]] = constants[16];
        xs[constants[230]] = constants[16];
        xs[constants[79]] = constants[16];
        xs[constants[231]] = constants[16];
        xs[constants[232]] = constants[16];
        xs[constants[233]] = constants[16];
        xs[constants[234]] = constants[16];
        xs[constants[235]] = constants[16];
        // The x table is published only after every slot is written.
        pointX = xs;
        // Built exactly like the x table, with the same length entry and the same list of indices.
        int[] ys = new int[constants[38]];
        ys[constants[0]] = constants[16];
        ys[constants[16]] = constants[140];
        ys[constants[4]] = constants[146];
        ys[constants[17]] = constants[35];
        ys[constants[29]] = constants[150];
        ys[constants[20]] = constants[170];
        ys[constants[31]] = constants[155];
        ys[constants[45]] = constants[115];
        ys[constants[18]] = constants[192];
        ys[constants[47]] = constants[33];
        ys[constants[12]] = constants[216];
        ys[constants[50]] = constants[42];
        ys[constants[8]] = constants[236];
        ys[constants[53]] = constants[80];
        ys[constants[37]] = constants[237];
        ys[constants[30]] = constants[238];
        ys[constants[57]] = constants[239];
        ys[constants[23]] = constants[240];
        ys[constants[27]] = constants[241];
        ys[constants[61]] = constants[242];
        ys[constants[5]] = constants[76];
        ys[constants[64]] = constants[114];
        ys[constants[66]] = constants[149];
        ys[constants[68]] = constants[67];
        ys[constants[70]] = constants[216];
        ys[constants[72]] = constants[84];
        ys[constants[7]] = constants[77];
        ys[constants[75]] = constants[86];
        ys[constants[77]] = constants[104];
        ys[constants[78]] = constants[5];
        ys[constants[26]] = constants[118];
        ys[constants[69]] = constants[102];
        ys[constants[82]] = constants[61];
        ys[constants[84]] = constants[6];
        ys[constants[86]] = constants[127];
        ys[constants[34]] = constants[24];
        ys[constants[87]] = constants[105];
        ys[constants[89]] = constants[213];
        ys[constants[91]] = constants[101];
        ys[constants[93]] = constants[225];
        ys[constants[6]] = constants[49];
        ys[constants[96]] = constants[243];
        ys[constants[98]] = constants[244];
        ys[constants[100]] = constants[245];
        ys[constants[102]] = constants[80];
        ys[constants[104]] = constants[244];
        ys[constants[106]] = constants[43];
        ys[constants[107]] = constants[246];
        ys[constants[109]] = constants[247];
        ys[constants[110]] = constants[248];
        ys[constants[112]] = constants[249];
        ys[constants[113]] = constants[250];
        ys[constants[108]] = constants[251];
        ys[constants[116]] = constants[252];
        ys[constants[118]] = constants[71];
        ys[constants[73]] = constants[248];
        ys[constants[121]] = constants[4];
        ys[constants[122]] = constants[253];
        ys[constants[124]] = constants[254];
        ys[constants[67]] = constants[195];
        ys[constants[127]] = constants[57];
        ys[constants[129]] = constants[27];
        ys[constants[94]] = constants[243];
        ys[constants[132]] = constants[255];
        ys[constants[133]] = constants[256];
        ys[constants[134]] = constants[230];
        ys[constants[136]] = constants[179];
        ys[constants[138]] = constants[178];
        ys[constants[140]] = constants[191];
        ys[constants[141]] = constants[170];
        ys[constants[142]] = constants[44];
        ys[constants[131]] = constants[135];
        ys[constants[143]] = constants[46];
        ys[constants[144]] = constants[17];
        ys[constants[145]] = constants[16];
        ys[constants[146]] = constants[16];
        ys[constants[147]] = constants[16];
        ys[constants[148]] = constants[16];
        ys[constants[111]] = constants[16];
        ys[constants[149]] = constants[16];
        ys[constants[150]] = constants[16];
        ys[constants[74]] = constants[16];
        ys[constants[114]] = constants[16];
        ys[constants[151]] = constants[16];
        ys[constants[152]] = constants[16];
        ys[constants[153]] = constants[16];
        ys[constants[154]] = constants[16];
        ys[constants[155]] = constants[16];
        ys[constants[35]] = constants[16];
        ys[constants[156]] = constants[16];
        ys[constants[65]] = constants[16];
        ys[constants[157]] = constants[16];
        ys[constants[95]] = constants[16];
        ys[constants[158]] = constants[16];
        ys[constants[159]] = constants[16];
        ys[constants[160]] = constants[16];
        ys[constants[161]] = constants[16];
        ys[constants[162]] = constants[16];
        ys[constants[163]] = constants[16];
        ys[constants[99]] = constants[16];
        ys[constants[24]] = constants[16];
        ys[constants[164]] = constants[16];
        ys[constants[165]] = constants[16];
        ys[constants[166]] = constants[16];
        ys[constants[167]] = constants[16];
        ys[constants[168]] = constants[16];
        ys[constants[169]] = constants[16];
        ys[constants[170]] = constants[16];
        ys[constants[171]] = constants[16];
        ys[constants[172]] = constants[16];
        ys[constants[173]] = constants[16];
        ys[constants[76]] = constants[16];
        ys[constants[174]] = constants[16];
        ys[constants[175]] = constants[16];
        ys[constants[115]] = constants[16];
        ys[constants[176]] = constants[16];
        ys[constants[63]] = constants[16];
        ys[constants[97]] = constants[16];
        ys[constants[177]] = constants[16];
        ys[constants[178]] = constants[16];
        ys[constants[179]] = constants[16];
        ys[constants[180]] = constants[16];
        ys[constants[181]] = constants[16];
        ys[constants[182]] = constants[16];
        ys[constants[183]] = constants[16];
        ys[constants[44]] = constants[16];
        ys[constants[135]] = constants[16];
        ys[constants[184]] = constants[16];
        ys[constants[185]] = constants[16];
        ys[constants[186]] = constants[16];
        ys[constants[187]] = constants[16];
        ys[constants[188]] = constants[16];
        ys[constants[189]] = constants[16];
        ys[constants[190]] = constants[16];
        ys[constants[101]] = constants[16];
        ys[constants[191]] = constants[16];
        ys[constants[192]] = constants[16];
        ys[constants[193]] = constants[16];
        ys[constants[194]] = constants[16];
        ys[constants[195]] = constants[16];
        ys[constants[40]] = constants[16];
        ys[constants[196]] = constants[16];
        ys[constants[120]] = constants[16];
        ys[constants[197]] = constants[16];
        ys[constants[198]] = constants[16];
        ys[constants[199]] = constants[16];
        ys[constants[200]] = constants[16];
        ys[constants[128]] = constants[16];
        ys[constants[46]] = constants[16];
        ys[constants[201]] = constants[16];
        ys[constants[202]] = constants[16];
        ys[constants[203]] = constants[16];
        ys[constants[204]] = constants[16];
        ys[constants[205]] = constants[16];
        ys[constants[103]] = constants[16];
        ys[constants[206]] = constants[16];
        ys[constants[39]] = constants[16];
        ys[constants[207]] = constants[16];
        ys[constants[119]] = constants[16];
        ys[constants[208]] = constants[16];
        ys[constants[33]] = constants[16];
        ys[constants[209]] = constants[16];
        ys[constants[210]] = constants[16];
        ys[constants[211]] = constants[16];
        ys[constants[212]] = constants[16];
        ys[constants[213]] = constants[16];
        ys[constants[214]] = constants[16];
        ys[constants[215]] = constants[16];
        ys[constants[216]] = constants[16];
        ys[constants[217]] = constants[16];
        ys[constants[218]] = constants[16];
        ys[constants[219]] = constants[16];
        ys[constants[220]] = constants[16];
        ys[constants[48]] = constants[16];
        ys[constants[41]] = constants[16];
        ys[constants[105]] = constants[16];
        ys[constants[221]] = constants[16];
        ys[constants[222]] = constants[16];
        ys[constants[223]] = constants[16];
        ys[constants[117]] = constants[16];
        ys[constants[224]] = constants[16];
        ys[constants[225]] = constants[16];
        ys[constants[226]] = constants[16];
        ys[constants[227]] = constants[16];
        ys[constants[228]] = constants[16];
        ys[constants[229]] = constants[16];
        ys[constants[230]] = constants[16];
        ys[constants[79]] = constants[16];
        ys[constants[231]] = constants[16];
        ys[constants[232]] = constants[16];
        ys[constants[233]] = constants[16];
        ys[constants[234]] = constants[16];
        ys[constants[235]] = constants[16];
        // With both tables assigned, paint, layoutView and findSelectedIndex can read points.
        pointY = ys;
    }

    private static void initConstants() {
        // Fills a 257-entry table from constant expressions; cinitclone reads its sizes, indices
        // and coordinates from it, so this must run before that code.
        constants = new int[257];
        constants[0] = (0xf0 ^ 0xa4) & ~(0x6e ^ 0x3a);
        constants[1] = ~0x3406 & 0x37ee;
        constants[2] = -(~0xea & 0x6ceb) & (~0x1004 & 0x7fed);
        constants[3] = -(~0x420b & 0x4b4f) & (~0 & 0x3ff7);
        constants[4] = "  ".length();
        constants[5] = 0x46 ^ 0x52;
        constants[6] = 0x1d ^ 0x73 ^ (0x2b ^ 0x6d);
        constants[7] = 0x7a ^ 0x75 ^ (0xa8 ^ 0xbd);
        constants[8] = 0x41 ^ 0x4d;
        constants[9] = -(~0x1a & 0x129e) & (~0x820 & 0x1bf7);
        constants[10] = -(~0x1061 & 0x5cf7) & (~0x2220 & 0x6fff);
        constants[11] = ~0x2048 & 0x217e;
        constants[12] = 48 + 8 - -61 + 16 ^ 103 + 102 - 121 + 59;
        constants[13] = ~0x4404 & 0xaaeeae;
        constants[14] = -(~0x190c & 0x5f6f) & (~0x3115 & 0xff7777);
        constants[15] = ~0xae & 0xffffae;
        constants[16] = " ".length();
        constants[17] = "   ".length();
        constants[18] = 0x16 ^ 0x1e;
        constants[19] = ~0 & 0xffffff;
        constants[20] = 6 ^ 3;
        constants[21] = -(0x2c ^ 0x7b) & (~0xa9 & 0xffff);
        constants[22] = 105 + 102 - 182 + 110 + (133 + 86 - 177 + 134) - (0xae ^ 0x91) + (0xbc ^ 0xbb);
        constants[23] = 0x23 ^ 0x5a ^ (0x54 ^ 0x3c);
        constants[24] = 24 + 29 - 23 + 168 ^ 17 + 59 - -63 + 23;
        constants[25] = (0x21 ^ 0x35) + "  ".length() - -(0xd5 ^ 0x9f) + (0x78 ^ 0x10);
        constants[26] = 91 + 25 - -29 + 36 ^ 41 + 109 - 39 + 60;
        constants[27] = 0x63 ^ 0x71;
        constants[28] = ~0x10cb & 0x37db;
        constants[29] = 0x4b ^ 0x4f;
        constants[30] = 3 ^ 0x38 ^ (0x3f ^ 0xb);
        constants[31] = 0x69 ^ 0x6f;
        constants[32] = -(~0x40 & 0x5adb) & (~0x2004 & 0x7bde);
        constants[33] = (0x2b ^ 0x20) + (0x4c ^ 2) - (0x60 ^ 0x6e) + (0x10 ^ 0x45);
        constants[34] = 0x1c ^ 0x3f;
        constants[35] = 7 ^ 0x5f;
        constants[36] = -" ".length();
        constants[37] = 0xb2 ^ 0xbc;
        constants[38] = 111 + 145 - 173 + 64 + (16 + 128 - 105 + 153) - (69 + 82 - 113 + 156) + (0x92 ^ 0xa2);
        constants[39] = 35 + 104 - 125 + 141 + (0xd ^ 0x76) - (161 + 86 - 56 + 13) + (0x7a ^ 0x28);
        constants[40] = 49 + 107 - 128 + 112;
        constants[41] = (0x53 ^ 0x28) + (11 + 72 - 12 + 85) - (~0x52e0 & 0x53f6) + (32 + 91 - -28 + 22);
        constants[42] = 61 + 57 - 91 + 169;
        constants[43] = 175 + 56 - 151 + 115;
        constants[44] = 8 ^ 0x75;
        constants[45] = 0x47 ^ 0x75 ^ (0x29 ^ 0x1c);
        constants[46] = (0x69 ^ 0x2a) + (18 + 42 - -27 + 45) - (77 + 133 - 187 + 122) + (0x63 ^ 0x3d);
        constants[47] = 0x27 ^ 0x65 ^ (0xe7 ^ 0xac);
        constants[48] = 151 + 89 - 167 + 100;
        constants[49] = (0x7d ^ 0x10) + (0x4f ^ 0x65) - (6 ^ 0x6e) + (122 + 12 - 97 + 115);
        constants[50] = 0x18 ^ 0x13;
        constants[51] = 165 + 28 - 70 + 80;
        constants[52] = 109 + 179 - 224 + 133 + (0xac ^ 0x8d) - (0xe0 ^ 0xbd) + (0xdc ^ 0x89);
        constants[53] = 129 + 135 - 159 + 46 ^ 33 + 141 - 28 + 8;
        constants[54] = ~0x3464 & 0x356c;
        constants[55] = -(~0x484a & 0x5ccf) & (~0x200 & 0x179f);
        constants[56] = -(~0x96 & 0x5af7) & (~0x248a & 0x7fff);
        constants[57] = 47 + 20 - -8 + 62 ^ 52 + 147 - 178 + 132;
        constants[58] = -(~0x800 & 0x7ad5) & (~0x400 & 0x77fe);
        constants[59] = ~0x3a88 & 0x3bbb;
        constants[60] = -(~0x26 & 0x4ae7) & (~0x1400 & 0x5ff7);
        constants[61] = 0x19 ^ 0xa;
        constants[62] = -(~0x1870 & 0x7af5) & (~0xc40 & 0x6fff);
        constants[63] = 0xd3 ^ 0xa7;
        constants[64] = 0x47 ^ 0x52;
        constants[65] = 0xeb ^ 0xb1;
        constants[66] = 0x10 ^ 0x43 ^ (0xd6 ^ 0x93);
        constants[67] = 0xea ^ 0xa2 ^ (0x11 ^ 0x62);
        constants[68] = 0xab ^ 0xbc;
        constants[69] = 0x2e ^ 0x31;
        constants[70] = 0x13 ^ 0xb;
        constants[71] = (0xdb ^ 0x99) + (75 + 25 - -51 + 46) - (7 ^ 0x5a) + (0xc1 ^ 0x93);
        constants[72] = 0x76 ^ 0x5b ^ (8 ^ 0x3c);
        constants[73] = 0xf2 ^ 0xc5;
        constants[74] = 0x11 ^ 0x40;
        constants[75] = 0xa3 ^ 0xb8;
        constants[76] = 34 + 143 - -48 + 5 ^ 10 + 41 - -17 + 69;
        constants[77] = 0x40 ^ 0x5c;
        constants[78] = 0xfa ^ 0xaf ^ (0xfc ^ 0xb4);
        constants[79] = 122 + 10 - -1 + 10 + (0x93 ^ 0x8c) - (0xb1 ^ 0x9f) + (0x87 ^ 0xbc);
        constants[80] = 55 + 147 - 52 + 11 + (7 ^ 0x7d) - (~0x3410 & 0x351e) + (0 + 142 - 4 + 68);
        constants[81] = 49 + 64 - 4 + 144;
        constants[82] = 0x57 ^ 0x58 ^ (0xac ^ 0x83);
        constants[83] = -(~0x5315 & 0x7bb7) & (~0x648 & 0x2fff);
        constants[84] = 12 + 89 - 11 + 66 ^ 26 + 73 - 84 + 174;
        constants[85] = -(~0x4339 & 0x6fbf) & (~0x5208 & 0x7fbd);
        constants[86] = 0x84 ^ 0xa6;
        constants[87] = 93 + 114 - 115 + 62 ^ 114 + 62 - 127 + 141;
        constants[88] = ~0x1621 & 0x173d;
        constants[89] = 0x73 ^ 0x56;
        constants[90] = ~0x2e42 & 0x2f77;
        constants[91] = 0xdc ^ 0xa7 ^ (0x7c ^ 0x21);
        constants[92] = -(~0x10d & 0x75cf) & (~0xa00 & 0x7fe7);
        constants[93] = 0x30 ^ 0x22 ^ (0x51 ^ 0x64);
        constants[94] = 0xa2 ^ 0x9c;
        constants[95] = 0x5f ^ 3;
        constants[96] = 0x5e ^ 0x6b ^ (5 ^ 0x19);
        constants[97] = 0x2a ^ 0x5f;
        constants[98] = 0x5f ^ 0x75;
        constants[99] = 0x17 ^ 0x74;
        constants[100] = 0xae ^ 0x85;
        constants[101] = (0xac ^ 0xa6) + (2 ^ 0x6f) - -"  ".length() + (0x50 ^ 0x5d);
        constants[102] = 0x7e ^ 0x52;
        constants[103] = " ".length() + (0x8f ^ 0x85) - -(0xc0 ^ 0xbb) + (0x60 ^ 0x74);
        constants[104] = 0x35 ^ 0x68 ^ (0x61 ^ 0x11);
        constants[105] = (0x5c ^ 0x48) + (0xd7 ^ 0xb6) - (0x2e ^ 0x1b) + (0x23 ^ 0x4c);
        constants[106] = 0x10 ^ 0x3e;
        constants[107] = 0xbe ^ 0x91;
        constants[108] = 0xbf ^ 0x96 ^ (0x3a ^ 0x27);
        constants[109] = 0x8e ^ 0xbe;
        constants[110] = 0 ^ 0x6b ^ (0x23 ^ 0x79);
        constants[111] = 0x73 ^ 0x7f ^ (0xd8 ^ 0x9a);
        constants[112] = 0xbf ^ 0x8d;
        constants[113] = 0x6b ^ 0x58;
        constants[114] = 7 ^ 0x31 ^ (0x26 ^ 0x42);
        constants[115] = 0x18 ^ 0x6a;
        constants[116] = 75 + 78 - 71 + 79 ^ 99 + 101 - 91 + 39;
        constants[117] = (0x7b ^ 0x42) + (0x4a ^ 0xc) - (0x23 ^ 0x6c) + (96 + 111 - 87 + 11);
        constants[118] = 0xa5 ^ 0x93;
        constants[119] = 72 + 134 - 156 + 108;
        constants[120] = (0xc ^ 0x11) + (0xb0 ^ 0xaa) - -(0xb5 ^ 0x91) + (0x6a ^ 0x59);
        constants[121] = 0xb2 ^ 0xb6 ^ (0x7b ^ 0x47);
        constants[122] = 0x27 ^ 0x55 ^ (0x1f ^ 0x54);
        constants[123] = 103 + 161 - 226 + 177;
        constants[124] = 0x20 ^ 0x15 ^ (0xf ^ 0);
        constants[125] = ~0x545c & 0x557f;
        constants[126] = 130 + 155 - 241 + 128 + (82 + 18 - -56 + 54) - (44 + 73 - 5 + 49) + (0x44 ^ 0x51);
        constants[127] = 5 ^ 0x2a ^ (0x9f ^ 0x8c);
        constants[128] = 119 + 135 - 247 + 140;
        constants[129] = 0xb2 ^ 0x8f;
        constants[130] = -(~0x11e0 & 0x59f3) & (~0x3000 & 0x793f);
        constants[131] = 0xfd ^ 0xba;
        constants[132] = 100 + 149 - 152 + 92 ^ 21 + 16 - -21 + 72;
        constants[133] = 68 + 109 - 163 + 222 ^ 60 + 106 - 100 + 106;
        constants[134] = 0xdc ^ 0x99 ^ (6 ^ 2);
        constants[135] = 0xdc ^ 0xae ^ (0x44 ^ 0x48);
        constants[136] = 0xa2 ^ 0x8e ^ (0xf5 ^ 0x9b);
        constants[137] = -(~0x2842 & 0x7e4b) & (~0x2042 & 0x777b);
        constants[138] = 216 + 96 - 143 + 68 ^ 67 + 2 - -57 + 48;
        constants[139] = ~0x4c80 & 0x4d9e;
        constants[140] = 0xf1 ^ 0x92 ^ (0x21 ^ 6);
        constants[141] = 0x58 ^ 0x61 ^ (0xc8 ^ 0xb4);
        constants[142] = 100 + 42 - 50 + 36 ^ 73 + 30 - 58 + 153;
        constants[143] = 0xc5 ^ 0x8d;
        constants[144] = 0x37 ^ 0x7e;
        constants[145] = 0xca ^ 0x80;
        constants[146] = 0x28 ^ 0x63;
        constants[147] = 0xc1 ^ 0x8d;
        constants[148] = 65 + 10 - -95 + 44 ^ 90 + 58 - 41 + 48;
        constants[149] = 0x40 ^ 0x21 ^ (0xee ^ 0xc0);
        constants[150] = 0x47 ^ 0x17;
        constants[151] = 0xdf ^ 0x8c;
        constants[152] = 0x56 ^ 2;
        constants[153] = 0x68 ^ 0x3d;
        constants[154] = 0x4e ^ 0x18;
        constants[155] = 0x35 ^ 0x20 ^ (0xfb ^ 0xb9);
        constants[156] = 0x6c ^ 0x69 ^ (0xe8 ^ 0xb4);
        constants[157] = 0x8a ^ 0x80 ^ (3 ^ 0x52);
        constants[158] = "   ".length() ^ (0x5f ^ 1);
        constants[159] = 0x67 ^ 0x39;
        constants[160] = 0x65 ^ 0x1c ^ (0x68 ^ 0x4e);
        constants[161] = 0xdb ^ 0xa0 ^ (0xdd ^ 0xc6);
        constants[162] = 0xd6 ^ 0xb7;
        constants[163] = 0x44 ^ 0x26;
        constants[164] = 0x3c ^ 0x1a ^ (0x77 ^ 0x34);
        constants[165] = 48 + 147 - 162 + 187 ^ 33 + 70 - 8 + 91;
        constants[166] = 7 ^ 0x6a ^ (0x4e ^ 0x44);
        constants[167] = 0x18 ^ 0x70;
        constants[168] = 6 ^ 0x6f;
        constants[169] = 0xc0 ^ 0xaa;
        constants[170] = "  ".length() ^ (0x79 ^ 0x10);
        constants[171] = 0x5a ^ 0x65 ^ (0x7f ^ 0x2c);
        constants[172] = 0x2e ^ 0x43;
        constants[173] = 0x1a ^ 0x27 ^ (0x43 ^ 0x10);
        constants[174] = 0x58 ^ 0x14 ^ (0x5e ^ 0x62);
        constants[175] = 0x10 ^ 0x2b ^ (0x76 ^ 0x3c);
        constants[176] = 0x3e ^ 0x20 ^ (0x35 ^ 0x58);
        constants[177] = 0xe2 ^ 0x94;
        constants[178] = 0x92 ^ 0x88 ^ (0x15 ^ 0x78);
        constants[179] = 0x2b ^ 0x53;
        constants[180] = 0x5a ^ 0x23;
        constants[181] = 0x37 ^ 0x4d;
        constants[182] = 0x63 ^ 0x7f ^ (2 ^ 0x65);
        constants[183] = 165 + 141 - 156 + 90 ^ 105 + 77 - 47 + 5;
        constants[184] = (0x2e ^ 0x75) + (0x86 ^ 0x9c) - (0xdb ^ 0xbd) + (0xc6 ^ 0xb6);
        constants[185] = 62 + 118 - 58 + 6;
        constants[186] = 103 + 38 - 132 + 120;
        constants[187] = 116 + 89 - 83 + 8;
        constants[188] = 48 + 118 - 126 + 91;
        constants[189] = (0xb6 ^ 0x99) + (0xd3 ^ 0xa9) - (36 + 14 - 35 + 152) + (109 + 29 - 54 + 46);
        constants[190] = 74 + 8 - -3 + 48;
        constants[191] = 48 + 35 - -52 + 0;
        constants[192] = 96 + 132 - 205 + 113;
        constants[193] = 125 + 3 - 39 + 48;
        constants[194] = 15 + 116 - 67 + 74;
        constants[195] = 104 + 63 - 146 + 118;
        constants[196] = (0xb9 ^ 0xab) + (0xac ^ 0xa1) - -(0x71 ^ 0x76) + (0x65 ^ 2);
        constants[197] = (0x9a ^ 0x86) + (9 ^ 0x3e) - (0x6f ^ 0x7a) + (0xef ^ 0xbe);
        constants[198] = 112 + 68 - 157 + 121;
        constants[199] = 24 + 91 - 6 + 36;
        constants[200] = (0xff ^ 0xaa) + (0xa1 ^ 0xbb) - -(0x24 ^ 0x38) + (0x45 ^ 0x42);
        constants[201] = 44 + 44 - -36 + 25;
        constants[202] = 123 + 77 - 142 + 92;
        constants[203] = " ".length() + (0xb0 ^ 0x8f) - (0x7e ^ 0x7a) + (0x21 ^ 0x7a);
        constants[204] = 40 + 68 - 18 + 46 + (0xfd ^ 0xc1) - (0x54 ^ 0x1e) + (0xb0 ^ 0xae);
        constants[205] = 143 + 71 - 184 + 123;
        constants[206] = 130 + 94 - 208 + 139;
        constants[207] = 2 + 129 - 27 + 53;
        constants[208] = 48 + 47 - -18 + 46;
        constants[209] = (0x3e ^ 0x4b) + (0xa4 ^ 0x9e) - (137 + 150 - 192 + 60) + (53 + 72 - 55 + 71);
        constants[210] = 7 + 7 - -66 + 82;
        constants[211] = 88 + 58 - 39 + 56;
        constants[212] = (0x98 ^ 0xc4) + (149 + 23 - 169 + 149) - (2 + 90 - -23 + 74) + (8 ^ 0x65);
        constants[213] = (1 ^ 0x43) + (0x66 ^ 0x20) - (0xf2 ^ 0xc0) + (0x3d ^ 0x72);
        constants[214] = (0xe6 ^ 0xbc) + (0x8a ^ 0x9d) - (0x5f ^ 0x62) + (0xe0 ^ 0x92);
        constants[215] = (0x53 ^ 0x4f) + (142 + 104 - 216 + 113) - (0x1e ^ 0x66) + (0xf5 ^ 0x81);
        constants[216] = (4 ^ 0x46) + (0x50 ^ 0x33) - (0x13 ^ 0x44) + (0x7e ^ 0x24);
        constants[217] = 19 + 47 - -88 + 6 + (0xeb ^ 0x99) - (212 + 32 - 156 + 127) + (0x13 ^ 0x7d);
        constants[218] = 152 + 144 - 228 + 102;
        constants[219] = (0x79 ^ 0x6d) + (0x77 ^ 0x2d) - (0xc0 ^ 0x93) + (36 + 121 - 139 + 126);
        constants[220] = (0xf7 ^ 0xc2) + (142 + 0 - 11 + 34) - (0x29 ^ 0x4d) + (0xf ^ 0x39);
        constants[221] = 29 + 57 - 52 + 102 + (155 + 151 - 265 + 132) - (~0x2a2 & 0x3b6) + (86 + 110 - 178 + 125);
        constants[222] = 29 + 164 - 135 + 119;
        constants[223] = 172 + 100 - 122 + 28;
        constants[224] = 81 + 84 - 41 + 56;
        constants[225] = (0x10 ^ 0xf) + (0x2e ^ 7) - (0x46 ^ 0x57) + (0x61 ^ 0x1f);
        constants[226] = 0 + 50 - -94 + 38;
        constants[227] = (7 ^ 0x13) + (0x85 ^ 0xa9) - -(0xd9 ^ 0x91) + (0x75 ^ 0x5a);
        constants[228] = (0x48 ^ 0x3c) + (0xec ^ 0xc7) - (0x2c ^ 0x2b) + (0x25 ^ 5);
        constants[229] = 151 + 153 - 166 + 47;
        constants[230] = 65 + 4 - 46 + 163;
        constants[231] = (0x83 ^ 0x8b) + (95 + 84 - 135 + 108) - -(0x49 ^ 0x5e) + (0x1f ^ 0x1a);
        constants[232] = 12 + 102 - -28 + 47;
        constants[233] = 175 + 123 - 244 + 136;
        constants[234] = 6 + 158 - -5 + 22;
        constants[235] = 151 + 129 - 232 + 144;
        constants[236] = 130 + 58 - 90 + 42 + (92 + 137 - 136 + 45) - (~0x2651 & 0x275f) + (64 + 21 - 45 + 168);
        constants[237] = 80 + 154 - 170 + 184;
        constants[238] = -(~0xa08 & 0x7edb) & (~0xa24 & 0x7fff);
        constants[239] = ~0x7e23 & 0x7f37;
        constants[240] = -(~0x3f08 & 0x7f7a) & (~0x2602 & 0x6777);
        constants[241] = (0x29 ^ 0x30) + (114 + 150 - 153 + 48) - (0x71 ^ 0x78) + (0x9a ^ 0xa3);
        constants[242] = 10 + 89 - 16 + 121;
        constants[243] = 3 + 76 - -124 + 5;
        constants[244] = 90 + 211 - 175 + 95;
        constants[245] = (0x62 ^ 0x14) + (196 + 121 - 200 + 92) - (84 + 109 - 71 + 119) + (38 + 4 - -19 + 73);
        constants[246] = 107 + 160 - 178 + 127 + (119 + 58 - 69 + 22) - (95 + 43 - 126 + 125) + (0x37 ^ 0x3f);
        constants[247] = 180 + 67 - 136 + 135;
        constants[248] = 38 + 66 - 74 + 99 + (11 + 101 - -26 + 20) - (0xfd ^ 0xaf) + (0x1c ^ 0x3b);
        constants[249] = 166 + 123 - 275 + 236;
        constants[250] = -(~0xc22 & 0x1e6b) & (~0x2490 & 0x37df);
        constants[251] = ~0x4088 & 0x418e;
        constants[252] = (0x3a ^ 3) + (0xcc ^ 0x8b) - -(0xea ^ 0xbc) + (0x3a ^ 0x21);
        constants[253] = 42 + 10 - -145 + 19 + (0x23 ^ 0x1a) - (106 + 36 - -13 + 81) + (148 + 118 - 175 + 112);
        constants[254] = (0xb ^ 0x45) + (47 + 99 - 78 + 116) - (0x61 ^ 0x19) + (0x6b ^ 0x5c);
        constants[255] = 195 + 214 - 299 + 113;
        constants[256] = 5 + 4 - -154 + 76;
    }

    /**
     * Installs the same three widgets as show; their ids 1000, 1001 and 14004 match the cases in
     * handleMessage, with this screen as the listener.
     */
    public MapScreen() {
        super.rightItem = new Widget(Record2.rightLabel, this, 1000, null);
        super.centerItem = new Widget(Record2.centerLabel, this, 1001, null);
        super.leftItem = new Widget(StringDecoder.decodeString(""), this, 14004, null);
    }
}
