/*
 * Shows a world map with a movable cursor in one of two layouts chosen by detailMode. In the
 * overview layout it draws a background picture with labelled points whose positions come from the
 * pointX/pointY tables. In the detail layout it draws a small icon map and plots actors, slots,
 * pieces and rectangles from World and Config2 on it as coloured squares. Each frame, update moves
 * the cursor by keys, drags or taps, eases scrollX/scrollY toward a target and refreshes
 * activeIndex and selectedIndex, and paint reads that shared static state. The static block must
 * fill the constants table before any instance exists, and relayout must run before paint or
 * update use mapX, the bounds or the cursor.
 */
package app.game3;

import javax.microedition.lcdui.Image;

/**
 * Most fields are static, so the static methods findSelectedIndex and initTables can read and
 * write the cursor, scroll and point tables without an instance; getInstance creates the single
 * instance the rest of the game reaches.
 */
public final class MapScreen extends Screen3 implements EventSink {
    /**
     * Filled by initConstants and indexed throughout the class for offsets, colours, sizes, key
     * indices and table positions. It must be filled before construction, because the wasDragging
     * initializer reads it.
     */
    private static int[] constants;
    /**
     * Created on first use by getInstance and kept afterwards.
     */
    private static MapScreen instance;
    /**
     * Loaded in show only while this is null. hide clears it together with markerImage, so the
     * next show loads all three images again and re-reads imageWidth and imageHeight.
     */
    private static Image backgroundImage;
    /**
     * Screen position of the background picture's top-left corner. It is added to every
     * pointX/pointY entry to turn a table point into a drawing coordinate. show changes it only
     * when the screen is larger than the picture on that axis; otherwise it keeps its previous
     * value.
     */
    private static int offsetX;
    private static int offsetY;
    /**
     * Background picture size, read once right after loading. show compares it with the screen
     * size to centre the picture, and paint uses it to choose where the picture is drawn.
     */
    private static int imageWidth;
    private static int imageHeight;
    /**
     * Largest scroll allowed on each axis, set by relayout and raised to zero there when the
     * content is smaller than the screen. update clamps both the eased scroll and the drag target
     * against it.
     */
    private static int maxScrollX;
    private static int maxScrollY;
    /**
     * Current view offset in content coordinates; paint translates by its negative, so raising
     * scrollX moves the map left on screen.
     */
    private static int scrollX;
    private static int scrollY;
    /**
     * Pointer position recorded at the previous drag step, so each update applies only the
     * movement since then rather than since the drag began.
     */
    private int lastViewX;
    private int lastViewY;
    /**
     * Cursor position in content coordinates. paint draws frameImage there, findSelectedIndex
     * tests points against it, and the direction keys move it inside the offset and bound limits.
     */
    private static int targetX;
    private static int targetY;
    /**
     * Top-left of Config2.iconImage in the detail layout, computed by relayout to centre the icon.
     * Every plotted square is placed relative to it.
     */
    private int mapX;
    private int mapY;
    /**
     * Switched by event 1001. It decides which branch paint draws, which limits relayout computes,
     * and whether the left button exists.
     */
    private boolean detailMode;
    /**
     * Largest cursor coordinates the right and down keys may reach, set by relayout after
     * subtracting the margin constants[12].
     */
    private int boundRight;
    private int boundBottom;
    /**
     * Set when a drag begins inside the map area and cleared when the release is handled; while it
     * is set, pointer movement scrolls the map directly. It starts as the result of comparing
     * constants[0] with zero.
     */
    private boolean wasDragging = (0 != constants[0]);
    /**
     * Point that the easing in update moves scrollX/scrollY toward. relayout and key moves set it
     * to centre the cursor, and dragging writes it directly.
     */
    private static int scrollTargetX;
    private static int scrollTargetY;
    /**
     * Easing accumulators: accel is the doubled remaining distance, velocity sums it, and only the
     * bits kept by the constants[30] mask carry into the next frame.
     */
    private static int velocityX;
    private static int velocityY;
    private static int accelX;
    private static int accelY;
    /**
     * Parallel tables of map point coordinates relative to the background picture, indexed by
     * Config2.currentIndex, selectedIndex, activeIndex and MapCell.amount. An entry whose x and y
     * both equal constants[16] is treated by paint as having no position.
     */
    private static int[] pointX;
    private static int[] pointY;
    /**
     * markerImage marks pieces, visited cells and the active point; frameImage is the cursor frame
     * drawn at targetX/targetY.
     */
    private static Image markerImage;
    private static Image frameImage;
    /**
     * Index of the point under the cursor, or constants[36] (-1) when findSelectedIndex finds
     * none.
     */
    private static int selectedIndex;
    /**
     * Frame counter advanced by one in each update and wrapped back to constants[0] once it passes
     * constants[28].
     */
    private static int frame;
    /**
     * Read from World.getActiveCount in every update. paint treats a negative value as "no active
     * point" and otherwise uses it as an index into the point and label tables.
     */
    private static int activeIndex;
    static {
        // Registers the class with Static and then builds the constants and point tables. This
        // runs once at class load, before getInstance can construct anything.
        Static.regClass(22);
        initTables();
    }

    /**
     * Small comparison helpers used in place of plain operators across the class; each returns the
     * result of a single operator on its arguments.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    /**
     * Clears the screen and draws the map in content coordinates. It then resets the translation
     * and draws screen-fixed overlays: the selection number and, when a marker was shown, the hint
     * line.
     */
    public final void paint(ScaledGraphics k) {
        // set once a marker has been drawn on the map
        int markerShown = constants[0];
        // Fills the whole screen first, so nothing from the previous frame shows through where the
        // map does not reach.
        k.setColor(constants[0]);
        k.fillRect(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
        // Two translations: a fixed margin of constants[12], then the scroll. Everything up to the
        // reset is drawn in content coordinates; the reset later undoes both at once through
        // getOffsetX/getOffsetY.
        k.translate(constants[12], constants[12]);
        k.translate(-scrollX, -scrollY);
        int cellY;
        if (isNonZero(detailMode ? 1 : 0)) {
            // Detail layout: the icon map is drawn at mapX/mapY, and every later square is placed
            // relative to that origin.
            k.drawImage(Config2.iconImage, mapX, mapY, constants[0]);
            // Each actor's world position divided by constants[8] gives its cell on the icon map.
            // Its colour compares actor.frameWidth with the player's frame plus or minus 2. For
            // example, with a player frame of 10: a value of 7 gets constants[13], 13 gets
            // constants[14], and 8 to 12 gets constants[15].
            for (int i = constants[0]; isLess(i, World.actors.size()); i++) {
                Actor actor = (Actor) World.actors.elementAt(i);
                int cellX = actor.posX / constants[8];
                cellY = actor.posY / constants[8];
                if (isLess(actor.frameWidth, Actor3.getInstance().frame - constants[4])) {
                    k.setColor(constants[13]);
                } else if (isGreater(actor.frameWidth, Actor3.getInstance().frame + constants[4])) {
                    k.setColor(constants[14]);
                } else {
                    k.setColor(constants[15]);
                }
                // A 3-by-3 square (constants[17]) shifted back by 1 (constants[16]), so it covers
                // the cell and one cell on each side; cell 20 fills 19 through 21.
                k.fillRect((mapX + cellX) - constants[16], (mapY + cellY) - constants[16], constants[17], constants[17]);
            }
            // Slots are drawn only when they have an owner and that owner is not the player. They
            // blink: they are visible only while tick modulo constants[12] is below constants[18].
            for (int i2 = constants[0]; isLess(i2, World.slots.size()); i2++) {
                Actor2 slot = (Actor2) World.slots.elementAt(i2);
                if (isNotNull(slot.owner) && notSame(slot.owner, Actor3.getInstance())) {
                    int ownerX = slot.owner.posX / constants[8];
                    cellY = slot.owner.posY / constants[8];
                    if (isLess(GameScreen.tick % constants[12], constants[18])) {
                        k.setColor(constants[19]);
                        // Outer square of side constants[20], shifted back by 2, then a 3-by-3
                        // inner square in another colour on top, so each slot owner appears as a
                        // ringed dot.
                        k.fillRect((mapX + ownerX) - constants[4], (mapY + cellY) - constants[4], constants[20], constants[20]);
                        k.setColor(constants[21]);
                        k.fillRect((mapX + ownerX) - constants[16], (mapY + cellY) - constants[16], constants[17], constants[17]);
                    }
                }
            }
            // The piece list is refreshed before it is read, so the squares match the world's
            // current pieces.
            World.getInstance();
            World.refreshPieces();
            // Pieces are drawn in every frame without blinking, with markerImage on top. Each one
            // sets markerShown, which hides the status text and shows the hint line later.
            for (int i3 = constants[0]; isLess(i3, World.pieces.size()); i3++) {
                Actor3 piece = (PieceSprite) World.pieces.elementAt(i3);
                int pieceX = piece.posX / constants[8];
                cellY = piece.posY / constants[8];
                k.setColor(constants[19]);
                k.fillRect((mapX + pieceX) - constants[4], (mapY + cellY) - constants[4], constants[20], constants[20]);
                k.setColor(constants[21]);
                k.fillRect((mapX + pieceX) - constants[16], (mapY + cellY) - constants[16], constants[17], constants[17]);
                k.drawImage(markerImage, mapX + pieceX, mapY + cellY, constants[17]);
                markerShown = constants[16];
            }
            // Each rectangle is plotted at its centre: (left+right)/2 and (top+bottom)/2, each
            // then divided by constants[8]. Left 100 and right 140 give 120 before scaling. It
            // blinks in the same phase as the slots.
            for (int i4 = constants[0]; isLess(i4, Config2.rects.size()); i4 = (byte) (i4 + constants[16])) {
                Bounds rect = (Bounds) Config2.rects.elementAt(i4);
                int i5 = ((rect.left + rect.right) / constants[4]) / constants[8];
                cellY = ((rect.top + rect.bottom) / constants[4]) / constants[8];
                if (isLess(GameScreen.tick % constants[12], constants[18])) {
                    k.setColor(constants[0]);
                    k.fillRect((mapX + i5) - constants[4], (mapY + cellY) - constants[4], constants[20], constants[20]);
                    k.setColor(constants[19]);
                    k.fillRect((mapX + i5) - constants[16], (mapY + cellY) - constants[16], constants[17], constants[17]);
                }
            }
            // The player is drawn after the others so it sits on top. The outer square shows in
            // every frame, but the inner square appears only while tick modulo constants[12]
            // exceeds constants[20], giving a blink in a different phase from the slots.
            int heroX = Actor3.getInstance().posX / constants[8];
            cellY = Actor3.getInstance().posY / constants[8];
            k.setColor(constants[19]);
            k.fillRect((mapX + heroX) - constants[4], (mapY + cellY) - constants[4], constants[20], constants[20]);
            if (isGreater(GameScreen.tick % constants[12], constants[20])) {
                k.setColor(constants[22]);
                k.fillRect((mapX + heroX) - constants[16], (mapY + cellY) - constants[16], constants[17], constants[17]);
            }
            // The cursor frame is drawn 2 to the left of targetX, still under the scroll
            // translation, so it moves with the map.
            k.drawImage(frameImage, targetX - constants[4], targetY, constants[0]);
            // Subtracting the current offsets returns the translation to zero however many
            // translate calls came before, so super.paint draws in screen coordinates.
            k.translate(-k.getOffsetX(), -k.getOffsetY());
            super.paint(k);
            // The status text appears only when no piece marker was drawn in this frame.
            if (isZero(markerShown)) {
                Fonts.textFont.drawText(k, Config2.statusText, constants[12], GameScreen.screenHeight - constants[23], constants[0]);
            }
        } else {

            // The picture is centred on each axis where the screen is larger than it, and drawn
            // from the origin on axes where it is not. Each case passes its own Layout value as
            // the last drawImage argument.
            if (isGreater(GameScreen.screenWidth, imageWidth) && isGreater(GameScreen.screenHeight, imageHeight)) {
                k.drawImage(backgroundImage, GameScreen.centerX, GameScreen.centerY, Layout.columnCount);
            } else if (isGreater(GameScreen.screenWidth, imageWidth)) {
                k.drawImage(backgroundImage, GameScreen.centerX, constants[0], Layout.tableRows);
            } else if (isGreater(GameScreen.screenHeight, imageHeight)) {
                k.drawImage(backgroundImage, constants[0], GameScreen.centerY, Layout.rowStride);
            } else {
                k.drawImage(backgroundImage, constants[0], constants[0], constants[0]);
            }
            // Labels are drawn only while currentIndex is a valid index into Config2.labels.
            if (isLess(Config2.currentIndex, Config2.labels.length) && isNonNegative(Config2.currentIndex)) {
                int i7 = constants[0];
                // Points whose x and y both equal constants[16] are skipped. initTables gives that
                // value to both tables at many indices, including index constants[0]. For the
                // others, i7 is picked by x band: below constants[24] it is constants[0], above
                // constants[25] it is constants[16], otherwise 2. That value is passed to
                // drawOutlinedText.
                if (!isEqual(pointX[Config2.currentIndex], constants[16]) || notEqual(pointY[Config2.currentIndex], constants[16])) {
                    i7 = isLess(pointX[Config2.currentIndex], constants[24]) ? constants[0] : isGreater(pointX[Config2.currentIndex], constants[25]) ? constants[16] : constants[4];
                    // Tiles are drawn at the current point's screen position, found by adding the
                    // picture offset to the table entry.
                    GameScreen.drawTiles(pointX[Config2.currentIndex] + offsetX, pointY[Config2.currentIndex] + offsetY, k);
                }

                // Holds the image-space y of whichever label is drawn first, so the selected label
                // can be moved off it below.
                int labelY = constants[0];

                // An active point takes priority over the current one: its label uses textFont, it
                // gets a marker and it sets markerShown. Otherwise the current point's label is
                // drawn with outlineFont, if that point has a position.
                if (isNonNegative(activeIndex)) {
                    i7 = isLess(pointX[activeIndex], constants[24]) ? constants[0] : isGreater(pointX[activeIndex], constants[25]) ? constants[16] : constants[4];
                    Fonts.textFont.drawOutlinedText(k, Config2.labels[activeIndex], pointX[activeIndex] + offsetX, (pointY[activeIndex] + offsetY) - constants[5], i7, BitmapFont.keyFont);
                    k.drawImage(markerImage, pointX[activeIndex] + offsetX, pointY[activeIndex] + offsetY, constants[17]);
                    markerShown = constants[16];
                    labelY = pointY[activeIndex] - constants[5];
                } else if (!isEqual(pointX[Config2.currentIndex], constants[16]) || notEqual(pointY[Config2.currentIndex], constants[16])) {
                    labelY = pointY[Config2.currentIndex] - constants[5];
                    Fonts.outlineFont.drawOutlinedText(k, Config2.labels[Config2.currentIndex], pointX[Config2.currentIndex] + offsetX, (pointY[Config2.currentIndex] + offsetY) - constants[5], i7, BitmapFont.keyFont);
                }
                // Each MapCell in the player's hitbox list marks the point given by its amount.
                // Amounts outside the pointX range are skipped instead of indexing past the table.
                for (int i8 = constants[0]; isLess(i8, Actor3.getInstance().hitbox.size());) {
                    MapCell cell = (MapCell) Actor3.getInstance().hitbox.elementAt(i8);
                    if (isNonNegative(cell.amount) && isLess(cell.amount, pointX.length)) {
                        k.drawImage(markerImage, pointX[cell.amount] + offsetX, pointY[cell.amount] + offsetY, constants[17]);
                    }

                    i8++;
                }
                // The selected label is drawn only when it is a different point from the one
                // already labelled: the current point when nothing is active, or the active point
                // otherwise.
                if (isNonNegative(selectedIndex) && ((isNegative(activeIndex) && !isEqual(Config2.currentIndex, selectedIndex)) || (isNonNegative(activeIndex) && notEqual(selectedIndex, activeIndex)))) {
                    i7 = isLess(pointX[selectedIndex], constants[24]) ? constants[0] : isGreater(pointX[selectedIndex], constants[25]) ? constants[16] : constants[4];
                    int selectedX = pointX[selectedIndex];
                    // keep the selected label clear of the label drawn above
                    if (isGreater(cellY = pointY[selectedIndex] - constants[5], labelY) && isLess(cellY - labelY, constants[26])) {
                        // A selected label that sits below labelY by less than constants[26] is
                        // pushed down 40 pixels. With labelY 100 and a selected label at 110, it
                        // moves to 150, provided 10 is below constants[26].
                        cellY += 40;
                    }

                    // A selected label that sits above labelY by less than constants[5] is moved
                    // up a further 5 pixels.
                    if (isLess(cellY, labelY) && isLess(labelY - cellY, constants[5])) {
                        cellY -= 5;
                    }

                    Fonts.outlineFont.drawOutlinedText(k, Config2.labels[selectedIndex], selectedX + offsetX, cellY + offsetY, i7, BitmapFont.keyFont);
                }

            }

            // Same cursor drawing and translation reset as the detail branch, so the overlays
            // below use screen coordinates in both layouts.
            k.drawImage(frameImage, targetX - constants[4], targetY, constants[0]);
            k.translate(-k.getOffsetX(), -k.getOffsetY());
            super.paint(k);
        }

        // The selection number is shown only for indices above zero, so index 0 and the -1 "none"
        // value print nothing. It is drawn lower when the hint line occupies the top.
        if (isPositive(selectedIndex)) {
            int textY = isNonZero(markerShown) ? constants[27] : constants[20];
            Fonts.outlineFont.drawOutlinedText(k, new StringBuffer().append(StringCipher.decrypt("")).append(selectedIndex).toString(), constants[20], textY, constants[0], BitmapFont.keyFont);
        }

        // Whenever any marker was drawn, a marker icon and Texts.mapHint are shown at the top-left
        // as a key.
        if (isNonZero(markerShown)) {
            k.drawImage(markerImage, constants[12], constants[12], constants[17]);
            Fonts.textFont.drawText(k, Texts.mapHint, constants[5], constants[20], constants[0]);
        }

    }

    /**
     * Packets are ignored by this screen.
     */
    public final void onNotify(Packet packet) {
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean notSame(Object obj, Object obj2) {
        return obj != obj2;
    }

    /**
     * Runs once per frame in a fixed order: base update, frame counter, scroll easing, key
     * movement, active point, drag, tap release and button placement. Changing the order changes
     * which input wins within a frame.
     */
    public final void update() {
        super.update();

        // Wraps the counter so it stays between constants[0] and constants[28].
        frame += constants[16];
        if (isGreater(frame, constants[28])) {
            frame = constants[0];
        }

        // ease the view toward the scroll target in fixed point
        if (!isEqual(scrollX, scrollTargetX) || notEqual(scrollY, scrollTargetY)) {
            // Shifting left by constants[16] (1) doubles the remaining distance. A gap of 10 adds
            // 20 to velocity, and scroll then moves by velocity shifted right by constants[29].
            // The mask keeps only part of velocity, so the step shrinks as the gap closes and
            // easing ends when scroll equals the target.
            accelX = (scrollTargetX - scrollX) << constants[16];
            accelY = (scrollTargetY - scrollY) << constants[16];
            velocityX += accelX;
            scrollX += velocityX >> constants[29];
            velocityX &= constants[30];
            velocityY += accelY;
            scrollY += velocityY >> constants[29];
            velocityY &= constants[30];
            // Clamps the eased scroll to 0..maxScroll on both axes, so an overshoot or a target
            // outside the content cannot move the view past the map edge.
            if (isNegative(scrollX)) {
                scrollX = constants[0];
            }

            if (isGreater(scrollX, maxScrollX)) {
                scrollX = maxScrollX;
            }

            if (isNegative(scrollY)) {
                scrollY = constants[0];
            }

            if (isGreater(scrollY, maxScrollY)) {
                scrollY = maxScrollY;
            }

        }

        // Flag set by any direction key this frame. It triggers re-centring and a new selection
        // once all four keys are checked.
        int i = constants[0];
        // Key index 2 moves the cursor up by constants[29], and the cursor stops at constants[12]
        // above the picture offset. The three blocks below do the same for down, left and right,
        // with the far limits boundBottom and boundRight.
        if (isNonZero(GameScreen.keyPressed[constants[4]] ? 1 : 0)) {
            if (isLess(targetY -= constants[29], offsetY - constants[12])) {
                targetY = offsetY - constants[12];
            }

            i = constants[16];
        }

        if (isNonZero(GameScreen.keyPressed[constants[18]] ? 1 : 0)) {
            if (isGreater(targetY += constants[29], boundBottom)) {
                targetY = boundBottom;
            }

            i = constants[16];
        }

        if (isNonZero(GameScreen.keyPressed[constants[29]] ? 1 : 0)) {
            if (isLess(targetX -= constants[29], offsetX - constants[12])) {
                targetX = offsetX - constants[12];
            }

            i = constants[16];
        }

        if (isNonZero(GameScreen.keyPressed[constants[31]] ? 1 : 0)) {
            if (isGreater(targetX += constants[29], boundRight)) {
                targetX = boundRight;
            }

            i = constants[16];
        }

        // Re-centres the scroll target on the cursor. For example, targetX 300 with centerX 120
        // gives 180, which the easing later clamps to maxScrollX if needed. The point under the
        // new cursor is then looked up.
        if (isNonZero(i)) {
            scrollTargetX = targetX - GameScreen.centerX;
            scrollTargetY = targetY - GameScreen.centerY;
            findSelectedIndex();
        }

        World.getInstance();
        // Refreshed every frame, so paint always uses the world's current value.
        activeIndex = World.getActiveCount();
        // A drag starts only when the pointer is above the button bar (screenHeight minus
        // barHeight). Starting it clears GameScreen.dragging so it is handled once, sets
        // wasDragging and records the start position.
        if (isNonZero(GameScreen.dragging ? 1 : 0) && isLess(GameScreen.viewY, GameScreen.screenHeight - Screen3.barHeight)) {
            GameScreen.dragging = constants[0] != 0;
            wasDragging = constants[16] != 0;
            lastViewX = GameScreen.viewX;
            lastViewY = GameScreen.viewY;
        } else if (isNonZero(GameScreen.canInput ? 1 : 0) && isNonZero(wasDragging ? 1 : 0)) {
            // The scroll target moves opposite to the pointer, so the map follows the finger:
            // moving from x 100 to 130 lowers scrollTargetX by 30. After clamping it is copied
            // straight into scroll, skipping the easing.
            scrollTargetX -= GameScreen.viewX - lastViewX;
            scrollTargetY -= GameScreen.viewY - lastViewY;
            if (isNegative(scrollTargetX)) {
                scrollTargetX = constants[0];
            }

            if (isNegative(scrollTargetY)) {
                scrollTargetY = constants[0];
            }


            if (isGreater(scrollTargetX, maxScrollX)) {
                scrollTargetX = maxScrollX;
            }

            if (isGreater(scrollTargetY, maxScrollY)) {
                scrollTargetY = maxScrollY;
            }

            scrollX = scrollTargetX;
            scrollY = scrollTargetY;

            lastViewX = GameScreen.viewX;
            lastViewY = GameScreen.viewY;
        }

        if (isNonZero(GameScreen.paused ? 1 : 0)) {
            // Handles a release. When both signed differences between lastTouch and the current
            // pointer position are below constants[12], it counts as a tap. The cursor is placed
            // at the touch point in content coordinates, shifted back by constants[18], and the
            // point under it is selected.
            int dx = GameScreen.lastTouchX - GameScreen.viewX;
            int dy = GameScreen.lastTouchY - GameScreen.viewY;
            if (isLess(dx, constants[12]) && isLess(dy, constants[12])) {
                targetX = (scrollX + GameScreen.lastTouchX) - constants[18];
                targetY = (scrollY + GameScreen.lastTouchY) - constants[18];
                findSelectedIndex();
            }

            // Both flags are cleared so the same release is not handled again in the next frame.
            wasDragging = constants[0] != 0; GameScreen.paused = constants[0] != 0;
        }

        // On pointer screens at least constants[32] wide, the buttons are laid out around the
        // horizontal middle of the screen instead of keeping their own positions.
        if (isNonZero(GameScreen.hasPointer ? 1 : 0) && isAtLeast(GameScreen.screenWidth, constants[32])) {
            // the detail view has no left button (relayout)
            if (isNotNull(super.leftButton)) {
                // The left button sits constants[33] left of the middle and the center button
                // constants[34] left of it. The right button sits constants[35] right of the
                // middle, and all three sit constants[7] above the bottom edge.
                super.leftButton.posX = (GameScreen.screenWidth / constants[4]) - constants[33];
                super.leftButton.posY = GameScreen.screenHeight - constants[7];
            }
            super.centerButton.posX = (GameScreen.screenWidth / constants[4]) - constants[34];
            super.rightButton.posX = (GameScreen.screenWidth / constants[4]) + constants[35];
            // The chained assignment gives the center and right buttons the same y.
            super.rightButton.posY = (super.centerButton.posY = GameScreen.screenHeight - constants[7]);
        }

    }

    /**
     * Creates the three buttons with event ids constants[1] to constants[3]. show builds them
     * again each time the screen opens.
     */
    public MapScreen() {
        super.rightButton = new Widget(Texts.backLabel, this, constants[1], null);
        super.centerButton = new Widget(Texts.switchLabel, this, constants[2], null);
        super.leftButton = new Widget(StringCipher.decrypt(""), this, constants[3], null);
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    // picks the first map point within reach of the cursor
    private static void findSelectedIndex() {
        // Starts from constants[36] (-1), so when no point is in reach, selectedIndex reports
        // none.
        selectedIndex = constants[36];
        for (int i = constants[0]; isLess(i, pointX.length); i++) {
            // A point is in reach when both the horizontal and the vertical distance to its screen
            // position are below constants[12], a square box rather than a circle. The loop
            // returns at the first hit, so when boxes overlap the lower index wins. For example, a
            // cursor at 105 against a point at 100 gives a horizontal distance of 5.
            if (isLess(TrigMath.abs(targetX - (pointX[i] + offsetX)), constants[12]) && isLess(TrigMath.abs(targetY - (pointY[i] + offsetY)), constants[12])) {
                selectedIndex = i;
                return;
            }
        }
    }

    /**
     * Prepares the screen in order: base show, sprite release, Config2.init, fresh buttons, image
     * loading, picture offsets, relayout and the first selection. It then drops font images and
     * records Config2.lastIndex.
     */
    public final void show() {
        super.show();
        SpriteSheet2.release();
        Config2.init();
        super.rightButton = new Widget(Texts.backLabel, this, constants[1], null);
        super.centerButton = new Widget(Texts.switchLabel, this, constants[2], null);
        super.leftButton = new Widget(StringCipher.decrypt(""), this, constants[3], null);
        // All three images are loaded together and the size is read from the background. The test
        // uses backgroundImage alone, which hide clears.
        if (isNull(backgroundImage)) {
            backgroundImage = GameScreen.loadImage(StringCipher.decrypt(""));
            markerImage = GameScreen.loadImage(StringCipher.decrypt(""));
            frameImage = GameScreen.loadImage(StringCipher.decrypt(""));
            imageWidth = ScaledGraphics.getImageWidth(backgroundImage);
            imageHeight = ScaledGraphics.getImageHeight(backgroundImage);
        }

        // Centres the picture horizontally and then moves it constants[8] further left. With
        // centerX 160 and a 200-wide picture the offset is 60, minus constants[8]. The vertical
        // offset is centred without that extra shift.
        if (isGreater(GameScreen.screenWidth, imageWidth)) {
            offsetX = (GameScreen.centerX - (imageWidth / constants[4])) - constants[8];
        }

        if (isGreater(GameScreen.screenHeight, imageHeight)) {
            offsetY = GameScreen.centerY - (imageHeight / constants[4]);
        }

        // relayout adds offsetX/offsetY to the overview cursor and bounds, so it has to come after
        // the offsets are set.
        relayout();
        findSelectedIndex();
        // Drops the image of each font listed here, and System.gc then runs. hide calls loadImage
        // on the same fonts to bring them back.
        BitmapFont.readoutFont.image = null;
        BitmapFont.titleFont.image = null;
        BitmapFont.quoteFont.image = null;
        BitmapFont.statusFont.image = null;
        BitmapFont.statusFont.image = null;
        BitmapFont.popupFont.image = null;
        BitmapFont.gameFont.image = null;
        BitmapFont.menuFont.image = null;
        BitmapFont.headerFont.image = null;
        BitmapFont.noteFont.image = null;
        BitmapFont.labelFont.image = null;
        BitmapFont.buttonFont.image = null;
        BitmapFont.captionFont.image = null;
        BitmapFont.primaryFont.image = null;
        BitmapFont.errorFont.image = null;
        System.gc();
        // Records the index the map was opened at in Config2.lastIndex.
        Config2.lastIndex = Config2.currentIndex;
    }

    /**
     * Builds constants first, because every index and value below is read from it, and then fills
     * pointX and pointY. Both tables have constants[38] entries. Each slot's position is itself
     * read from constants, so a slot's index can only be found through that table, and any slot
     * not assigned keeps Java's default of 0.
     */
    public static void initTables() {
        initConstants();
        backgroundImage = null;
        offsetX = constants[0];
        offsetY = constants[0];
        int[] iArr = new int[constants[38]];
        iArr[constants[0]] = constants[16];
        iArr[constants[16]] = constants[39];
        iArr[constants[4]] = constants[40];
        iArr[constants[17]] = constants[41];
        iArr[constants[29]] = constants[42];
        iArr[constants[20]] = constants[43];
        iArr[constants[31]] = constants[44];
        iArr[constants[45]] = constants[46];
        iArr[constants[18]] = constants[39];
        iArr[constants[47]] = constants[48];
        iArr[constants[12]] = constants[49];
        iArr[constants[50]] = constants[51];
        iArr[constants[8]] = constants[52];
        iArr[constants[53]] = constants[54];
        iArr[constants[37]] = constants[55];
        iArr[constants[30]] = constants[56];
        iArr[constants[57]] = constants[58];
        iArr[constants[23]] = constants[59];
        iArr[constants[27]] = constants[60];
        iArr[constants[61]] = constants[62];
        iArr[constants[5]] = constants[63];
        iArr[constants[64]] = constants[65];
        iArr[constants[66]] = constants[67];
        iArr[constants[68]] = constants[69];
        iArr[constants[70]] = constants[71];
        iArr[constants[72]] = constants[73];
        iArr[constants[7]] = constants[74];
        iArr[constants[75]] = constants[76];
        iArr[constants[77]] = constants[46];
        iArr[constants[78]] = constants[79];
        iArr[constants[26]] = constants[80];
        iArr[constants[69]] = constants[81];
        iArr[constants[82]] = constants[83];
        iArr[constants[84]] = constants[85];
        iArr[constants[86]] = constants[60];
        iArr[constants[34]] = constants[11];
        iArr[constants[87]] = constants[88];
        iArr[constants[89]] = constants[90];
        iArr[constants[91]] = constants[92];
        iArr[constants[93]] = constants[94];
        iArr[constants[6]] = constants[95];
        iArr[constants[96]] = constants[97];
        iArr[constants[98]] = constants[99];
        iArr[constants[100]] = constants[101];
        iArr[constants[102]] = constants[103];
        iArr[constants[104]] = constants[105];
        iArr[constants[106]] = constants[86];
        iArr[constants[107]] = constants[108];
        iArr[constants[109]] = constants[6];
        iArr[constants[110]] = constants[111];
        iArr[constants[112]] = constants[67];
        iArr[constants[113]] = constants[114];
        iArr[constants[108]] = constants[115];
        iArr[constants[116]] = constants[117];
        iArr[constants[118]] = constants[119];
        iArr[constants[73]] = constants[120];
        iArr[constants[121]] = constants[16];
        iArr[constants[122]] = constants[123];
        iArr[constants[124]] = constants[125];
        iArr[constants[67]] = constants[126];
        iArr[constants[127]] = constants[128];
        iArr[constants[129]] = constants[130];
        iArr[constants[94]] = constants[131];
        iArr[constants[132]] = constants[68];
        iArr[constants[133]] = constants[63];
        iArr[constants[134]] = constants[135];
        iArr[constants[136]] = constants[137];
        iArr[constants[138]] = constants[139];
        iArr[constants[140]] = constants[54];
        iArr[constants[141]] = constants[5];
        iArr[constants[142]] = constants[106];
        iArr[constants[131]] = constants[142];
        iArr[constants[143]] = constants[111];
        iArr[constants[144]] = constants[4];
        iArr[constants[145]] = constants[16];
        iArr[constants[146]] = constants[16];
        iArr[constants[147]] = constants[16];
        iArr[constants[148]] = constants[16];
        iArr[constants[111]] = constants[16];
        iArr[constants[149]] = constants[16];
        iArr[constants[150]] = constants[16];
        iArr[constants[74]] = constants[16];
        iArr[constants[114]] = constants[16];
        iArr[constants[151]] = constants[16];
        iArr[constants[152]] = constants[16];
        iArr[constants[153]] = constants[16];
        iArr[constants[154]] = constants[16];
        iArr[constants[155]] = constants[16];
        iArr[constants[35]] = constants[16];
        iArr[constants[156]] = constants[16];
        iArr[constants[65]] = constants[16];
        iArr[constants[157]] = constants[16];
        iArr[constants[95]] = constants[16];
        iArr[constants[158]] = constants[16];
        iArr[constants[159]] = constants[16];
        iArr[constants[160]] = constants[16];
        iArr[constants[161]] = constants[16];
        iArr[constants[162]] = constants[16];
        iArr[constants[163]] = constants[16];
        iArr[constants[99]] = constants[16];
        iArr[constants[24]] = constants[16];
        iArr[constants[164]] = constants[16];
        iArr[constants[165]] = constants[16];
        iArr[constants[166]] = constants[16];
        iArr[constants[167]] = constants[16];
        iArr[constants[168]] = constants[16];
        iArr[constants[169]] = constants[16];
        iArr[constants[170]] = constants[16];
        iArr[constants[171]] = constants[16];
        iArr[constants[172]] = constants[16];
        iArr[constants[173]] = constants[16];
        iArr[constants[76]] = constants[16];
        iArr[constants[174]] = constants[16];
        iArr[constants[175]] = constants[16];
        iArr[constants[115]] = constants[16];
        iArr[constants[176]] = constants[16];
        iArr[constants[63]] = constants[16];
        iArr[constants[97]] = constants[16];
        iArr[constants[177]] = constants[16];
        iArr[constants[178]] = constants[16];
        iArr[constants[179]] = constants[16];
        iArr[constants[180]] = constants[16];
        iArr[constants[181]] = constants[16];
        iArr[constants[182]] = constants[16];
        iArr[constants[183]] = constants[16];
        iArr[constants[44]] = constants[16];
        iArr[constants[135]] = constants[16];
        iArr[constants[184]] = constants[16];
        iArr[constants[185]] = constants[16];
        iArr[constants[186]] = constants[16];
        iArr[constants[187]] = constants[16];
        iArr[constants[188]] = constants[16];
        iArr[constants[189]] = constants[16];
        iArr[constants[190]] = constants[16];
        iArr[constants[101]] = constants[16];
        iArr[constants[191]] = constants[16];
        iArr[constants[192]] = constants[16];
        iArr[constants[193]] = constants[16];
        iArr[constants[194]] = constants[16];
        iArr[constants[195]] = constants[16];
        iArr[constants[40]] = constants[16];
        iArr[constants[196]] = constants[16];
        iArr[constants[120]] = constants[16];
        iArr[constants[197]] = constants[16];
        iArr[constants[198]] = constants[16];
        iArr[constants[199]] = constants[16];
        iArr[constants[200]] = constants[16];
        iArr[constants[128]] = constants[16];
        iArr[constants[46]] = constants[16];
        iArr[constants[201]] = constants[16];
        iArr[constants[202]] = constants[16];
        iArr[constants[203]] = constants[16];
        iArr[constants[204]] = constants[16];
        iArr[constants[205]] = constants[16];
        iArr[constants[103]] = constants[16];
        iArr[constants[206]] = constants[16];
        iArr[constants[39]] = constants[16];
        iArr[constants[207]] = constants[16];
        iArr[constants[119]] = constants[16];
        iArr[constants[208]] = constants[16];
        iArr[constants[33]] = constants[16];
        iArr[constants[209]] = constants[16];
        iArr[constants[210]] = constants[16];
        iArr[constants[211]] = constants[16];
        iArr[constants[212]] = constants[16];
        iArr[constants[213]] = constants[16];
        iArr[constants[214]] = constants[16];
        iArr[constants[215]] = constants[16];
        iArr[constants[216]] = constants[16];
        iArr[constants[217]] = constants[16];
        iArr[constants[218]] = constants[16];
        iArr[constants[219]] = constants[16];
        iArr[constants[220]] = constants[16];
        iArr[constants[48]] = constants[16];
        iArr[constants[41]] = constants[16];
        iArr[constants[105]] = constants[16];
        iArr[constants[221]] = constants[16];
        iArr[constants[222]] = constants[16];
        iArr[constants[223]] = constants[16];
        iArr[constants[117]] = constants[16];
        iArr[constants[224]] = constants[16];
        iArr[constants[225]] = constants[16];
        iArr[constants[226]] = constants[16];
        iArr[constants[227]] = constants[16];
        iArr[constants[228]] = constants[16];
        iArr[constants[229]] = constants[16];
        iArr[constants[230]] = constants[16];
        iArr[constants[79]] = constants[16];
        iArr[constants[231]] = constants[16];
        iArr[constants[232]] = constants[16];
        iArr[constants[233]] = constants[16];
        iArr[constants[234]] = constants[16];
        iArr[constants[235]] = constants[16];
        // The table is published only after every entry is written.
        pointX = iArr;

        // pointY is written at the same positions as pointX, so each index pairs an x with its y,
        // and the entries that mark a point as having no position line up in both tables.
        int[] iArr2 = new int[constants[38]];
        iArr2[constants[0]] = constants[16];
        iArr2[constants[16]] = constants[140];
        iArr2[constants[4]] = constants[146];
        iArr2[constants[17]] = constants[35];
        iArr2[constants[29]] = constants[150];
        iArr2[constants[20]] = constants[170];
        iArr2[constants[31]] = constants[155];
        iArr2[constants[45]] = constants[115];
        iArr2[constants[18]] = constants[192];
        iArr2[constants[47]] = constants[33];
        iArr2[constants[12]] = constants[216];
        iArr2[constants[50]] = constants[42];
        iArr2[constants[8]] = constants[236];
        iArr2[constants[53]] = constants[80];
        iArr2[constants[37]] = constants[237];
        iArr2[constants[30]] = constants[238];
        iArr2[constants[57]] = constants[239];
        iArr2[constants[23]] = constants[240];
        iArr2[constants[27]] = constants[241];
        iArr2[constants[61]] = constants[242];
        iArr2[constants[5]] = constants[76];
        iArr2[constants[64]] = constants[114];
        iArr2[constants[66]] = constants[149];
        iArr2[constants[68]] = constants[67];
        iArr2[constants[70]] = constants[216];
        iArr2[constants[72]] = constants[84];
        iArr2[constants[7]] = constants[77];
        iArr2[constants[75]] = constants[86];
        iArr2[constants[77]] = constants[104];
        iArr2[constants[78]] = constants[5];
        iArr2[constants[26]] = constants[118];
        iArr2[constants[69]] = constants[102];
        iArr2[constants[82]] = constants[61];
        iArr2[constants[84]] = constants[6];
        iArr2[constants[86]] = constants[127];
        iArr2[constants[34]] = constants[24];
        iArr2[constants[87]] = constants[105];
        iArr2[constants[89]] = constants[213];
        iArr2[constants[91]] = constants[101];
        iArr2[constants[93]] = constants[225];
        iArr2[constants[6]] = constants[49];
        iArr2[constants[96]] = constants[243];
        iArr2[constants[98]] = constants[244];
        iArr2[constants[100]] = constants[245];
        iArr2[constants[102]] = constants[80];
        iArr2[constants[104]] = constants[244];
        iArr2[constants[106]] = constants[43];
        iArr2[constants[107]] = constants[246];
        iArr2[constants[109]] = constants[247];
        iArr2[constants[110]] = constants[248];
        iArr2[constants[112]] = constants[249];
        iArr2[constants[113]] = constants[250];
        iArr2[constants[108]] = constants[251];
        iArr2[constants[116]] = constants[252];
        iArr2[constants[118]] = constants[71];
        iArr2[constants[73]] = constants[248];
        iArr2[constants[121]] = constants[4];
        iArr2[constants[122]] = constants[253];
        iArr2[constants[124]] = constants[254];
        iArr2[constants[67]] = constants[195];
        iArr2[constants[127]] = constants[57];
        iArr2[constants[129]] = constants[27];
        iArr2[constants[94]] = constants[243];
        iArr2[constants[132]] = constants[255];
        iArr2[constants[133]] = constants[256];
        iArr2[constants[134]] = constants[230];
        iArr2[constants[136]] = constants[179];
        iArr2[constants[138]] = constants[178];
        iArr2[constants[140]] = constants[191];
        iArr2[constants[141]] = constants[170];
        iArr2[constants[142]] = constants[44];
        iArr2[constants[131]] = constants[135];
        iArr2[constants[143]] = constants[46];
        iArr2[constants[144]] = constants[17];
        iArr2[constants[145]] = constants[16];
        iArr2[constants[146]] = constants[16];
        iArr2[constants[147]] = constants[16];
        iArr2[constants[148]] = constants[16];
        iArr2[constants[111]] = constants[16];
        iArr2[constants[149]] = constants[16];
        iArr2[constants[150]] = constants[16];
        iArr2[constants[74]] = constants[16];
        iArr2[constants[114]] = constants[16];
        iArr2[constants[151]] = constants[16];
        iArr2[constants[152]] = constants[16];
        iArr2[constants[153]] = constants[16];
        iArr2[constants[154]] = constants[16];
        iArr2[constants[155]] = constants[16];
        iArr2[constants[35]] = constants[16];
        iArr2[constants[156]] = constants[16];
        iArr2[constants[65]] = constants[16];
        iArr2[constants[157]] = constants[16];
        iArr2[constants[95]] = constants[16];
        iArr2[constants[158]] = constants[16];
        iArr2[constants[159]] = constants[16];
        iArr2[constants[160]] = constants[16];
        iArr2[constants[161]] = constants[16];
        iArr2[constants[162]] = constants[16];
        iArr2[constants[163]] = constants[16];
        iArr2[constants[99]] = constants[16];
        iArr2[constants[24]] = constants[16];
        iArr2[constants[164]] = constants[16];
        iArr2[constants[165]] = constants[16];
        iArr2[constants[166]] = constants[16];
        iArr2[constants[167]] = constants[16];
        iArr2[constants[168]] = constants[16];
        iArr2[constants[169]] = constants[16];
        iArr2[constants[170]] = constants[16];
        iArr2[constants[171]] = constants[16];
        iArr2[constants[172]] = constants[16];
        iArr2[constants[173]] = constants[16];
        iArr2[constants[76]] = constants[16];
        iArr2[constants[174]] = constants[16];
        iArr2[constants[175]] = constants[16];
        iArr2[constants[115]] = constants[16];
        iArr2[constants[176]] = constants[16];
        iArr2[constants[63]] = constants[16];
        iArr2[constants[97]] = constants[16];
        iArr2[constants[177]] = constants[16];
        iArr2[constants[178]] = constants[16];
        iArr2[constants[179]] = constants[16];
        iArr2[constants[180]] = constants[16];
        iArr2[constants[181]] = constants[16];
        iArr2[constants[182]] = constants[16];
        iArr2[constants[183]] = constants[16];
        iArr2[constants[44]] = constants[16];
        iArr2[constants[135]] = constants[16];
        iArr2[constants[184]] = constants[16];
        iArr2[constants[185]] = constants[16];
        iArr2[constants[186]] = constants[16];
        iArr2[constants[187]] = constants[16];
        iArr2[constants[188]] = constants[16];
        iArr2[constants[189]] = constants[16];
        iArr2[constants[190]] = constants[16];
        iArr2[constants[101]] = constants[16];
        iArr2[constants[191]] = constants[16];
        iArr2[constants[192]] = constants[16];
        iArr2[constants[193]] = constants[16];
        iArr2[constants[194]] = constants[16];
        iArr2[constants[195]] = constants[16];
        iArr2[constants[40]] = constants[16];
        iArr2[constants[196]] = constants[16];
        iArr2[constants[120]] = constants[16];
        iArr2[constants[197]] = constants[16];
        iArr2[constants[198]] = constants[16];
        iArr2[constants[199]] = constants[16];
        iArr2[constants[200]] = constants[16];
        iArr2[constants[128]] = constants[16];
        iArr2[constants[46]] = constants[16];
        iArr2[constants[201]] = constants[16];
        iArr2[constants[202]] = constants[16];
        iArr2[constants[203]] = constants[16];
        iArr2[constants[204]] = constants[16];
        iArr2[constants[205]] = constants[16];
        iArr2[constants[103]] = constants[16];
        iArr2[constants[206]] = constants[16];
        iArr2[constants[39]] = constants[16];
        iArr2[constants[207]] = constants[16];
        iArr2[constants[119]] = constants[16];
        iArr2[constants[208]] = constants[16];
        iArr2[constants[33]] = constants[16];
        iArr2[constants[209]] = constants[16];
        iArr2[constants[210]] = constants[16];
        iArr2[constants[211]] = constants[16];
        iArr2[constants[212]] = constants[16];
        iArr2[constants[213]] = constants[16];
        iArr2[constants[214]] = constants[16];
        iArr2[constants[215]] = constants[16];
        iArr2[constants[216]] = constants[16];
        iArr2[constants[217]] = constants[16];
        iArr2[constants[218]] = constants[16];
        iArr2[constants[219]] = constants[16];
        iArr2[constants[220]] = constants[16];
        iArr2[constants[48]] = constants[16];
        iArr2[constants[41]] = constants[16];
        iArr2[constants[105]] = constants[16];
        iArr2[constants[221]] = constants[16];
        iArr2[constants[222]] = constants[16];
        iArr2[constants[223]] = constants[16];
        iArr2[constants[117]] = constants[16];
        iArr2[constants[224]] = constants[16];
        iArr2[constants[225]] = constants[16];
        iArr2[constants[226]] = constants[16];
        iArr2[constants[227]] = constants[16];
        iArr2[constants[228]] = constants[16];
        iArr2[constants[229]] = constants[16];
        iArr2[constants[230]] = constants[16];
        iArr2[constants[79]] = constants[16];
        iArr2[constants[231]] = constants[16];
        iArr2[constants[232]] = constants[16];
        iArr2[constants[233]] = constants[16];
        iArr2[constants[234]] = constants[16];
        iArr2[constants[235]] = constants[16];
        pointY = iArr2;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * Reverses show. The images are dropped and System.gc runs before Config2.release and the
     * reloads, so the collector can reclaim them before the sprite images and font images are
     * loaded again.
     */
    public final void hide() {
        super.hide();
        backgroundImage = null;
        markerImage = null;
        System.gc();
        Config2.release();
        SpriteSheet2.loadImages();
        BitmapFont.readoutFont.loadImage();
        BitmapFont.titleFont.loadImage();
        BitmapFont.quoteFont.loadImage();
        BitmapFont.statusFont.loadImage();
        BitmapFont.statusFont.loadImage();
        BitmapFont.popupFont.loadImage();
        BitmapFont.gameFont.loadImage();
        BitmapFont.menuFont.loadImage();
        BitmapFont.headerFont.loadImage();
        BitmapFont.noteFont.loadImage();
        BitmapFont.labelFont.loadImage();
        BitmapFont.buttonFont.loadImage();
        BitmapFont.captionFont.loadImage();
        BitmapFont.primaryFont.loadImage();
        BitmapFont.errorFont.loadImage();
    }

    /**
     * Sets all 257 entries from arithmetic and bitwise expressions on literals and string lengths,
     * so the values are fixed once the class loads. Each entry is referenced by index elsewhere,
     * so changing one changes every use of that index.
     */
    private static void initConstants() {
        constants = new int[257];
        constants[0] = (0xf0 ^ 0xa4) & ~(0x6e ^ 0x3a);
        constants[1] = ~0x3406 & 0x37ee;
        constants[2] = -(~0xea & 0x6ceb) & (~0x1004 & 0x7fed);
        constants[3] = -(~0x420b & 0x4b4f) & (~0 & 0x3ff7);
        // Two spaces give 2, used as the halving divisor, a key index, a table index and the
        // colour-band margin in paint.
        constants[4] = "  ".length();
        constants[5] = 0x46 ^ 0x52;
        constants[6] = 0x1d ^ 0x73 ^ (0x2b ^ 0x6d);
        constants[7] = 0x7a ^ 0x75 ^ (0xa8 ^ 0xbd);
        // Divisor from world positions to icon-map cells in the detail layout, and the extra left
        // shift of the picture in show.
        constants[8] = 0x41 ^ 0x4d;
        constants[9] = -(~0x1a & 0x129e) & (~0x820 & 0x1bf7);
        constants[10] = -(~0x1061 & 0x5cf7) & (~0x2220 & 0x6fff);
        constants[11] = ~0x2048 & 0x217e;
        // Used as the paint margin, the blink period, the cursor reach in findSelectedIndex, the
        // tap threshold in update and the amount taken off the bounds. Changing it affects all of
        // these at once.
        constants[12] = 48 + 8 - -61 + 16 ^ 103 + 102 - 121 + 59;
        constants[13] = ~0x4404 & 0xaaeeae;
        constants[14] = -(~0x190c & 0x5f6f) & (~0x3115 & 0xff7777);
        constants[15] = ~0xae & 0xffffae;
        // One space gives 1, used as the loop step, the square shift, the "true" value in the
        // toggle and the marker flag.
        constants[16] = " ".length();
        // Three spaces give 3, the side of the small plotted squares.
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
        // Used as the cursor step per key press, the right shift in the scroll easing and the key
        // index for moving left.
        constants[29] = 0x4b ^ 0x4f;
        constants[30] = 3 ^ 0x38 ^ (0x3f ^ 0xb);
        constants[31] = 0x69 ^ 0x6f;
        constants[32] = -(~0x40 & 0x5adb) & (~0x2004 & 0x7bde);
        constants[33] = (0x2b ^ 0x20) + (0x4c ^ 2) - (0x60 ^ 0x6e) + (0x10 ^ 0x45);
        constants[34] = 0x1c ^ 0x3f;
        constants[35] = 7 ^ 0x5f;
        // Negative one-space length gives -1, the value findSelectedIndex leaves when no point is
        // in reach.
        constants[36] = -" ".length();
        constants[37] = 0xb2 ^ 0xbc;
        // Size of both point tables; every index assigned in initTables must stay below it.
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
     * Named events are ignored by this screen.
     */
    public final void onNamedEvent(String name, String value) {
    }

    private static boolean isEqual(int i2, int i) {
        return i2 == i;
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static MapScreen getInstance() {
        if (isNull(instance)) {
            instance = new MapScreen();
        }

        return instance;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    /**
     * 1000 leaves the map for the World screen. Before that, when the player has no lives left or
     * is in state constants[37], it takes over World's center widget and sets lives to
     * constants[0]. 1001 switches layouts. 14004 hands selectedIndex to Config2.select as is,
     * including -1 when nothing is selected.
     */
    public final void onEvent(int i, Object obj) {
        switch (i) {
            case 1000:
                if (!isPositive(Actor3.getInstance().lives) || isEqual(Actor3.getInstance().state, constants[37])) {
                    super.centerButton = World.getInstance().centerWidget;
                    Actor3.getInstance().lives = constants[0];
                }

                World.getInstance().show();
                return;
            case 1001:
                // If detailMode is true the expression yields 0 and it becomes false; otherwise it
                // yields constants[16] and becomes true. relayout must follow, because the bounds,
                // cursor and left button depend on the mode.
                detailMode = (detailMode == true ? 0 : constants[16]) != 0;
                relayout();
                return;
            case 14004:
                Config2.select(selectedIndex);
                return;
            default:
                return;
        }
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean notEqual(int i2, int i) {
        return i2 != i;
    }

    /**
     * Reset does nothing for this screen.
     */
    public final void reset() {
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Recomputes everything that depends on the layout: the left button, icon origin, scroll
     * limits, cursor limits and cursor position. It finishes with the view at zero scrolled toward
     * the cursor, so the easing in update slides into place after each switch.
     */
    private void relayout() {
        if (isNonZero(detailMode ? 1 : 0)) {
            // The detail layout has no left button; the overview layout creates a fresh one.
            super.leftButton = null;
        } else {
            super.leftButton = new Widget(StringCipher.decrypt(""), this, constants[3], null);
        }

        // This local holds the icon map width and, within this method, hides the static field that
        // holds the background picture width.
        int imageWidth = ScaledGraphics.getImageWidth(Config2.iconImage);
        // Centres the icon map: a 240-wide screen with a 200-wide icon gives (240-200)/2 = 20.
        // Vertically, constants[5] is taken off the screen height before centring.
        mapX = (GameScreen.screenWidth - imageWidth) / constants[4];
        mapY = (GameScreen.screenHeight - constants[5] - ScaledGraphics.getImageHeight(Config2.iconImage)) / constants[4];
        // When the icon is larger than the screen, the origin is held at zero instead of going
        // negative.
        if (isNegative(mapX)) {
            mapX = constants[0];
        }

        if (isNegative(mapY)) {
            mapY = constants[0];
        }

        if (isNonZero(detailMode ? 1 : 0)) {
            // In the detail layout, the scroll range is the icon size plus a margin minus the
            // screen size. The cursor limits are that same extent, but never less than the screen
            // width or less than the screen height minus constants[7]. The cursor starts on the
            // player's cell.
            maxScrollX = (imageWidth + constants[5]) - GameScreen.screenWidth;
            maxScrollY = (ScaledGraphics.getImageHeight(Config2.iconImage) + constants[6]) - GameScreen.screenHeight;
            boundRight = imageWidth + constants[5];
            boundBottom = ScaledGraphics.getImageHeight(Config2.iconImage) + constants[6];
            if (isLess(boundBottom, GameScreen.screenHeight - constants[7])) {
                boundBottom = GameScreen.screenHeight - constants[7];
            }

            if (isLess(boundRight, GameScreen.screenWidth)) {
                boundRight = GameScreen.screenWidth;
            }

            targetX = mapX + (Actor3.getInstance().posX / constants[8]);
            targetY = mapY + (Actor3.getInstance().posY / constants[8]);
        } else {
            // In the overview layout, the scroll range and limits come from fixed constants plus
            // the picture offset, and the cursor starts on the current point. Config2.currentIndex
            // must therefore be a valid index into pointX here.
            maxScrollX = constants[9] - GameScreen.screenWidth;
            maxScrollY = constants[9] - GameScreen.screenHeight;
            targetX = pointX[Config2.currentIndex] + offsetX;
            targetY = pointY[Config2.currentIndex] + offsetY;
            boundRight = constants[10] + offsetX;
            boundBottom = constants[11] + offsetY;
        }

        // The margin is taken off both limits after either layout, matching the near limits in
        // update, which sit constants[12] inside the picture offset.
        boundRight -= constants[12];
        boundBottom -= constants[12];
        // When the content fits on the screen, the scroll range is held at zero, so the clamps in
        // update keep the view still.
        if (isNegative(maxScrollX)) {
            maxScrollX = constants[0];
        }

        if (isNegative(maxScrollY)) {
            maxScrollY = constants[0];
        }

        // The view restarts at zero and the target centres the cursor. For example, targetX 300
        // and centerX 120 give a scroll target of 180, reached over the following frames by the
        // easing.
        scrollY = constants[0];
        scrollX = constants[0];
        scrollTargetY = constants[0];
        scrollTargetX = constants[0];
        scrollTargetX = targetX - GameScreen.centerX;
        scrollTargetY = targetY - GameScreen.centerY;
    }

    /**
     * Has no work to do for this screen.
     */
    public static void clears() {
    }
}
