/*
 * Draws and drives a scrollable map screen with two modes chosen by the compact flag. One mode
 * shows a scaled world map with coloured dots for actors, effect targets, markers, rectangles and
 * the player. The other shows a background image with labelled locations whose coordinates come
 * from the xPositions and yPositions tables. update moves a cursor by keys or taps, eases scrollX
 * and scrollY toward targetX and targetY, and calls selectSprite to pick the location under the
 * cursor; paint then reads that shared static state. show loads state, images and commands and
 * calls layout, onPause releases them again, and handleEvent toggles the mode, refreshes the scene
 * or passes the selection on.
 */
package game6;

import javax.microedition.lcdui.Image;

public final class GameMap extends GameMenu implements EventHandler {
    /**
     * Offset added to every table coordinate before drawing or hit-testing. show assigns it only
     * when the screen is larger than the background on that axis, so otherwise the earlier value
     * (constants[0] after static initialisation) stays in effect.
     */
    private static int offsetX;
    private static int offsetY;
    /**
     * The three images are loaded together in show only while backgroundImage is null. onPause
     * sets backgroundImage and highlightImage to null, so the next show loads all three again.
     */
    private static Image backgroundImage;
    private static Image highlightImage;
    private static Image shadowImage;
    /**
     * Cursor position in the same scrolled coordinates that paint draws in. Key movement clamps it
     * between the offset minus constants[12] and maxCameraX or maxCameraY, and a tap places it
     * directly.
     */
    private static int cursorX;
    private static int cursorY;
    /**
     * Upper scroll limits set by layout and clamped there to at least constants[0]. Both the
     * easing in update and the drag path keep scrollX and scrollY inside these limits.
     */
    private static int maxScrollX;
    private static int maxScrollY;
    /**
     * Index chosen by selectSprite, or constants[36] (minus one) when no location is within reach.
     * paint labels it, and event 14004 passes it to GameState2.
     */
    private static int selectedIndex;
    /**
     * Copied from World.getFocusedIndex on each update. A non-negative value makes paint label
     * that location instead of the current one and turns on the hint.
     */
    private static int focusedIndex;
    /**
     * Per-instance cursor limits from layout, already reduced by constants[12] in both modes.
     */
    private int maxCameraX;
    private int maxCameraY;
    /**
     * Current scroll, applied in paint as a negative translation. update moves it toward targetX
     * and targetY, or sets it equal to them while dragging.
     */
    private static int scrollX;
    private static int scrollY;
    private static int targetX;
    private static int targetY;
    /**
     * Accumulators for the scroll easing. accel holds the doubled remaining distance, and velocity
     * holds what is left after each shifted step is applied to the scroll.
     */
    private static int velocityX;
    private static int velocityY;
    private static int accelX;
    private static int accelY;
    /**
     * Incremented on each update and wrapped back to constants[0] once it exceeds constants[28].
     */
    private static int frame;
    /**
     * Background size compared with the screen size to choose how paint and show centre the
     * background.
     */
    private static int imageWidth;
    private static int imageHeight;
    /**
     * When true, paint and layout use the world-map mode; event 1001 flips it.
     */
    private boolean compact;
    /**
     * Top-left at which paint draws GameState2.mapImage. layout centres it and clamps it to at
     * least constants[0].
     */
    private int viewX;
    private int viewY;
    /**
     * Pointer position seen at the previous drag step, so each update adds only the movement since
     * then to the target.
     */
    private int lastPointerX;
    private int lastPointerY;
    /**
     * Starts as constants[0] != 0. It becomes true when a tap begins above the bottom band and
     * false on release; only while it is true does pointer movement drag the view.
     */
    private boolean pointerHeld = constants[0] != 0;
    /**
     * Single shared screen created on demand by getInstance.
     */
    private static GameMap instance;

    static {
        // Runs once when the class loads. cinitclone must fill constants before anything else here
        // reads it. constants, xPositions and yPositions are declared later without initialisers,
        // so Java keeps what this block assigns. The instance initialiser for pointerHeld also
        // reads constants, which is safe because it runs only at construction, after this block.
        Static.regClass(22);
        cinitclone();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    /**
     * Paints the whole screen. It clears the screen with colour constants[0], translates into
     * scrolled coordinates, draws one of the two modes and then overlays the selection number and
     * the hint. showHint starts at constants[0] and becomes constants[16] when a marker or a
     * focused location is drawn. That value suppresses the compact status line, changes the y of
     * the number and enables the hint text at the end.
     */
    public final void paint(ScaledGraphics graphics) {
        int showHint = constants[0];
        graphics.setColor(constants[0]);
        graphics.fillRect(constants[0], constants[0], GameView.screenWidth, GameView.screenHeight);
        // The first translation shifts all map content by constants[12] on both axes. The second
        // applies the scroll, so each draw in either branch uses cursor-style coordinates until
        // the translation is reset.
        graphics.translate(constants[12], constants[12]);
        graphics.translate(-scrollX, -scrollY);
        int py;
        // Compact mode: world positions are divided by the scale constants[8] and offset by viewX
        // and viewY to land on mapImage.
        if (isNonZero(compact ? 1 : 0)) {
            graphics.drawImage(GameState2.mapImage, viewX, viewY, constants[0]);
            int idx = constants[0];
            while (isLess(idx, World.actors.size())) {
                Actor actor;
                // Actors are plotted in list order, so a later actor's dot covers an earlier one
                // at the same spot.
                int sx = (actor = (Actor) World.actors.elementAt(idx)).posX / constants[8];
                py = actor.posY / constants[8];
                // Actor dots are coloured by level relative to the player
                if (isLess(actor.level, Unit.getInstance().level - constants[4])) {
                    // With constants[4] equal to two and a player at level 10, an actor at level 7
                    // gets constants[13], one at level 13 gets constants[14], and levels 8 through
                    // 12 get constants[15].
                    graphics.setColor(constants[13]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (isGreater(actor.level, Unit.getInstance().level + constants[4])) {
                    graphics.setColor(constants[14]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    graphics.setColor(constants[15]);
                }

                // The dot is constants[17] (three) pixels square and starts constants[16] (one)
                // pixel left of and above the point, so it is centred on it.
                graphics.fillRect(viewX + sx - constants[16], viewY + py - constants[16], constants[17], constants[17]);
                ++idx;
                "".length();
                if (-(0xb2 ^ 0xb6) >= 0) {
                    return;
                }
            }

            int sx = constants[0];
            // Only effects with a target that is not the player are plotted, each as an outer
            // square in constants[19] with an inner square in constants[21]. The player gets its
            // own dot after all other layers.
            while (isLess(sx, World.effects.size())) {
                Effect effect;
                if (isNotNull((effect = (Effect) World.effects.elementAt(sx)).target) && isNotSame(effect.target, Unit.getInstance())) {
                    int ex = effect.target.posX / constants[8];
                    py = effect.target.posY / constants[8];
                    // Drawn only while frameCounter modulo constants[12] is below constants[18],
                    // so these marks blink in step with the frame counter.
                    if (isLess(GameView.frameCounter % constants[12], constants[18])) {
                        graphics.setColor(constants[19]);
                        graphics.fillRect(viewX + ex - constants[4], viewY + py - constants[4], constants[20], constants[20]);
                        graphics.setColor(constants[21]);
                        graphics.fillRect(viewX + ex - constants[16], viewY + py - constants[16], constants[17], constants[17]);
                    }
                }

                ++sx;
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }

            // World.updateMarkers refreshes World.markers before the loop reads it. Each marker
            // draws the same two squares as an effect target, without blinking, plus
            // highlightImage, and sets showHint.
            World.getCurrentScene();
            "".length();
            World.updateMarkers();
            "".length();
            int mi = constants[0];

            while(isLess(mi, World.markers.size())) {
                Unit mapSprite;
                int mx = (mapSprite = (MarkerUnit) World.markers.elementAt(mi)).posX / constants[8];
                py = mapSprite.posY / constants[8];
                graphics.setColor(constants[19]);
                graphics.fillRect(viewX + mx - constants[4], viewY + py - constants[4], constants[20], constants[20]);
                graphics.setColor(constants[21]);
                graphics.fillRect(viewX + mx - constants[16], viewY + py - constants[16], constants[17], constants[17]);
                graphics.drawImage(highlightImage, viewX + mx, viewY + py, constants[17]);
                showHint = constants[16];
                ++mi;
                "".length();
                if (null != null) {
                    return;
                }
            }

            int ri = constants[0];

            // Each GameState2 rect is plotted from x + width and y + height, each divided by
            // constants[4] and then by the map scale, and blinks on the same cycle as effect
            // targets.
            while(isLess(ri, GameState2.rects.size())) {
                    Rect rect;
                    int rx = ((rect = (Rect) GameState2.rects.elementAt(ri)).x + rect.width) / constants[4] / constants[8];
                    py = (rect.y + rect.height) / constants[4] / constants[8];
                    if (isLess(GameView.frameCounter % constants[12], constants[18])) {
                            graphics.setColor(constants[0]);
                            graphics.fillRect(viewX + rx - constants[4], viewY + py - constants[4], constants[20], constants[20]);
                            graphics.setColor(constants[19]);
                            graphics.fillRect(viewX + rx - constants[16], viewY + py - constants[16], constants[17], constants[17]);
                    }

                    ri = (byte)(ri + constants[16]);
                    "".length();
                    if (((0x54 ^ 0xb) & ~(0xf5 ^ 0xaa)) != 0) {
                            return;
                    }
            }

            // The player is plotted last so its dot lies on top of the others. The outer square is
            // always drawn, and the inner square only while frameCounter modulo constants[12]
            // exceeds constants[20].
            int ux = Unit.getInstance().posX / constants[8];
            py = Unit.getInstance().posY / constants[8];
            graphics.setColor(constants[19]);
            graphics.fillRect(viewX + ux - constants[4], viewY + py - constants[4], constants[20], constants[20]);
            if (isGreater(GameView.frameCounter % constants[12], constants[20])) {
                    graphics.setColor(constants[22]);
                    graphics.fillRect(viewX + ux - constants[16], viewY + py - constants[16], constants[17], constants[17]);
            }

            // The cursor image is drawn constants[4] pixels left of cursorX, inside the scrolled
            // translation, so it moves with the map.
            graphics.drawImage(shadowImage, cursorX - constants[4], cursorY, constants[0]);
            super.paint(graphics);
            // The status line near the bottom is drawn only when no marker set showHint during
            // this paint.
            if (isZero(showHint)) {
                BitmapFont.fontInfo.drawText(graphics, GameState2.statusText, constants[12], GameView.screenHeight - constants[23], constants[0]);
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            }
        } else {
            // Background mode: the image is centred on each axis where the screen is larger than
            // it, with a different LookupTables value as the last argument for each case. When the
            // screen is not larger on either axis, the image is drawn at the origin.
            if (isGreater(GameView.screenWidth, imageWidth) && isGreater(GameView.screenHeight, imageHeight)) {
                graphics.drawImage(backgroundImage, GameView.centerX, GameView.centerY, LookupTables.seventhState);
                "".length();
                if ("  ".length() > (0xa4 ^ 0xc0 ^ (0xc3 ^ 0xa3))) {
                    return;
                }
            } else if (isGreater(GameView.screenWidth, imageWidth)) {
                graphics.drawImage(backgroundImage, GameView.centerX, constants[0], LookupTables.initialState);
                "".length();
                if (-" ".length() >= ((0x21 ^ 0xa) & ~(0x3d ^ 0x16))) {
                    return;
                }
            } else if (isGreater(GameView.screenHeight, imageHeight)) {
                graphics.drawImage(backgroundImage, constants[0], GameView.centerY, LookupTables.eighthState);
                "".length();
                if ((0x82 ^ 0xc2 ^ (3 ^ 0x47)) < 0) {
                    return;
                }
            } else {
                graphics.drawImage(backgroundImage, constants[0], constants[0], constants[0]);
            }

            // Labels are drawn only while GameState2.currentIndex lies within labels. The same
            // index is then used on xPositions and yPositions, so those tables must cover it too.
            if (isLess(GameState2.currentIndex, GameState2.labels.length) && isNonNegative(GameState2.currentIndex)) {
                int i1 = constants[0];
                // A location whose x and y both equal constants[16] gets no tile. Any other
                // coordinate draws a tile there through GameView.drawTile, shifted by the offsets.
                if (!isEqual(xPositions[GameState2.currentIndex], constants[16]) || isNotEqual(yPositions[GameState2.currentIndex], constants[16])) {
                    int i2;
                    // The last label argument is chosen by horizontal zone: x below constants[24]
                    // gives constants[0], x above constants[25] gives constants[16], and anything
                    // between gives constants[4]. The focused and selected labels below use the
                    // same split.
                    if (isLess(xPositions[GameState2.currentIndex], constants[24])) {
                        i2 = constants[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isGreater(xPositions[GameState2.currentIndex], constants[25])) {
                        i2 = constants[16];
                        "".length();
                        if ((0x9f ^ 0x9b) < "  ".length()) {
                            return;
                        }
                    } else {
                        i2 = constants[4];
                    }

                    // The zone value is kept in i1 for the current-location label drawn later when
                    // nothing is focused.
                    i1 = i2;
                    GameView.drawTile(xPositions[GameState2.currentIndex] + offsetX, yPositions[GameState2.currentIndex] + offsetY, graphics);
                }

                int i2 = constants[0];
                // A focused location takes priority. Its label goes constants[5] above the point
                // in fontInfo with highlightImage on the point, and i2 records that label's y for
                // the overlap check on the selected label.
                if (isNonNegative(focusedIndex)) {
                    int i3;
                    if (isLess(xPositions[focusedIndex], constants[24])) {
                        i3 = constants[0];
                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                    } else if (isGreater(xPositions[focusedIndex], constants[25])) {
                        i3 = constants[16];
                        "".length();
                        if (-(0xef ^ 0xa9 ^ (0x73 ^ 0x31)) > 0) {
                            return;
                        }
                    } else {
                        i3 = constants[4];
                    }

                    int i4 = i3;
                    BitmapFont.fontInfo.drawTextWithShadow(graphics, GameState2.labels[focusedIndex], xPositions[focusedIndex] + offsetX, yPositions[focusedIndex] + offsetY - constants[5], i4, BitmapFont.fontKey);
                    graphics.drawImage(highlightImage, xPositions[focusedIndex] + offsetX, yPositions[focusedIndex] + offsetY, constants[17]);
                    showHint = constants[16];
                    i2 = yPositions[focusedIndex] - constants[5];
                    "".length();
                    if ("   ".length() > (0x13 ^ 0x75 ^ (0x6a ^ 8))) {
                        return;
                    }
                } else if (!isEqual(xPositions[GameState2.currentIndex], constants[16]) || isNotEqual(yPositions[GameState2.currentIndex], constants[16])) {
                    i2 = yPositions[GameState2.currentIndex] - constants[5];
                    BitmapFont.fontJump.drawTextWithShadow(graphics, GameState2.labels[GameState2.currentIndex], xPositions[GameState2.currentIndex] + offsetX, yPositions[GameState2.currentIndex] + offsetY - constants[5], i1, BitmapFont.fontKey);
                }

                int i3 = constants[0];

                // Each entry of the player's reachList whose power field is a valid index into
                // xPositions gets highlightImage at that location. Negative or too-large values
                // are skipped.
                while(isLess(i3, Unit.getInstance().reachList.size())) {
                        UnitInfo unitInfo;
                        if (isNonNegative((unitInfo = (UnitInfo) Unit.getInstance().reachList.elementAt(i3)).power) && isLess(unitInfo.power, xPositions.length)) {
                                graphics.drawImage(highlightImage, xPositions[unitInfo.power] + offsetX, yPositions[unitInfo.power] + offsetY, constants[17]);
                        }

                        ++i3;
                        "".length();
                        if ("  ".length() != "  ".length()) {
                                return;
                        }
                }

                // The selected label is drawn only when something is selected and it differs from
                // the label already shown. That label is the current location when nothing is
                // focused, and the focused location otherwise.
                if (isNonNegative(selectedIndex) && (isNegative(focusedIndex) && !isEqual(GameState2.currentIndex, selectedIndex) || isNonNegative(focusedIndex) && isNotEqual(selectedIndex, focusedIndex))) {
                        int i4;
                        if (isLess(xPositions[selectedIndex], constants[24])) {
                                i4 = constants[0];
                                "".length();
                                if ("   ".length() > (0x8b ^ 0x8f ^ (0xa0 ^ 0xbd) & ~(0x22 ^ 0x3f))) {
                                        return;
                                }
                        } else if (isGreater(xPositions[selectedIndex], constants[25])) {
                                i4 = constants[16];
                                "".length();
                                if ("   ".length() <= -" ".length()) {
                                        return;
                                }
                        } else {
                                i4 = constants[4];
                        }

                        int i5 = i4;
                        int i6 = xPositions[selectedIndex];
                        // Keep the selected label from overlapping the one drawn above
                        if (isGreater(py = yPositions[selectedIndex] - constants[5], i2) && isLess(py - i2, constants[26])) {
                                // With i2 at 100, a selected label at py 110 is pushed to 150 when
                                // the gap of 10 is below constants[26]. A label at py 97 is pulled
                                // up to 92 when the gap of 3 is below constants[5].
                                py += 40;
                        }

                        if (isLess(py, i2) && isLess(i2 - py, constants[5])) {
                                py -= 5;
                        }

                        BitmapFont.fontJump.drawTextWithShadow(graphics, GameState2.labels[selectedIndex], i6 + offsetX, py + offsetY, i5, BitmapFont.fontKey);
                }
            }

            graphics.drawImage(shadowImage, cursorX - constants[4], cursorY, constants[0]);
            // The translation is reset to the origin so the base menu paints in screen
            // coordinates.
            graphics.translate(-graphics.getX(), -graphics.getY());
            super.paint(graphics);
        }

        // isPositive means index zero is never drawn as a number. The number's y is constants[27]
        // while the hint shows and constants[20] otherwise.
        if (isPositive(selectedIndex)) {
            int i1;
            if (isNonZero(showHint)) {
                i1 = constants[27];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                i1 = constants[20];
            }

            BitmapFont.fontJump.drawTextWithShadow(graphics, new StringBuffer().append(StringDecoder.decode("")).append(selectedIndex).toString(), constants[20], i1, constants[0], BitmapFont.fontKey);
        }

        // The hint icon is drawn at constants[12] with Cell2.hintText beside it, only when a
        // marker or a focused location was drawn in this paint.
        if (isNonZero(showHint)) {
            graphics.drawImage(highlightImage, constants[12], constants[12], constants[17]);
            BitmapFont.fontInfo.drawText(graphics, Cell2.hintText, constants[5], constants[20], constants[0]);
        }

    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotSame(Object value, Object other) {
        return value != other;
    }

    /**
     * Handles one frame of input and motion. The order is: base update, frame counter, scroll
     * easing, direction keys, pointer tap and drag, then command placement on wide touch screens.
     * A key step sets a new target that the easing follows on later calls. A drag writes the
     * scroll and target together, so the easing block sees no difference and does nothing.
     */
    public final void update() {
        super.update();
        if (isGreater(frame += constants[16], constants[28])) {
            frame = constants[0];
        }

        // Ease the scroll position toward the target, carrying the fixed-point remainder
        if (!isEqual(scrollX, targetX) || isNotEqual(scrollY, targetY)) {
            // The shift by constants[16] (one) doubles the distance. With the scroll 100 pixels
            // short, accelX becomes 200 and is added to velocityX, which is shifted by
            // constants[29] to form the step and masked with constants[30] for later frames.
            accelX = targetX - scrollX << constants[16];
            accelY = targetY - scrollY << constants[16];
            velocityX += accelX;
            scrollX += velocityX >> constants[29];
            velocityX &= constants[30];
            velocityY += accelY;
            scrollY += velocityY >> constants[29];
            velocityY &= constants[30];
            // The scroll is clamped to constants[0] through maxScroll on each axis, but the target
            // is not. A target outside that range keeps this block running on each update while
            // the scroll rests at the limit.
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

        // moved records whether any direction key is held. Several keys can act in one update, so
        // holding two keys moves the cursor diagonally by constants[29] on each axis.
        int moved = constants[0];
        // Key index constants[4] moves up, constants[18] moves down, constants[29] moves left and
        // constants[31] moves right, each by constants[29] per update. Each move is clamped to the
        // range from the offset minus constants[12] up to the maxCamera limits.
        if (isNonZero(GameView.keyPressedArr[constants[4]] ? 1 : 0)) {
            if (isLess(cursorY -= constants[29], offsetY - constants[12])) {
                cursorY = offsetY - constants[12];
            }

            moved = constants[16];
        }

        if (isNonZero(GameView.keyPressedArr[constants[18]] ? 1 : 0)) {
            if (isGreater(cursorY += constants[29], maxCameraY)) {
                cursorY = maxCameraY;
            }

            moved = constants[16];
        }

        if (isNonZero(GameView.keyPressedArr[constants[29]] ? 1 : 0)) {
            if (isLess(cursorX -= constants[29], offsetX - constants[12])) {
                cursorX = offsetX - constants[12];
            }

            moved = constants[16];
        }

        if (isNonZero(GameView.keyPressedArr[constants[31]] ? 1 : 0)) {
            if (isGreater(cursorX += constants[29], maxCameraX)) {
                cursorX = maxCameraX;
            }

            moved = constants[16];
        }

        // After a key step the target is set to centre the cursor on screen and the selection is
        // recomputed from the new cursor.
        if (isNonZero(moved)) {
            targetX = cursorX - GameView.centerX;
            targetY = cursorY - GameView.centerY;
            selectSprite();
        }

        World.getCurrentScene();
        "".length();
        // Refreshed on each update, so paint shows the focus World reports now.
        focusedIndex = World.getFocusedIndex();
        // A tap above the bottom band of height GameMenu.cameraY starts a drag. The tap flag is
        // consumed and the pointer position stored as the drag reference.
        if (isNonZero(GameView.tapCandidate ? 1 : 0) && isLess(GameView.pointerY, GameView.screenHeight - GameMenu.cameraY)) {
            GameView.tapCandidate = constants[0] != 0;
            this.pointerHeld = constants[16] != 0;
            this.lastPointerX = GameView.pointerX;
            this.lastPointerY = GameView.pointerY;
            "".length();
            if (((0x8f ^ 0x98) & ~(0x23 ^ 0x34)) != ((0xd5 ^ 0x8b) & ~(0x50 ^ 0xe))) {
                return;
            }
        } else if (isNonZero(GameView.pointerDown ? 1 : 0) && isNonZero(this.pointerHeld ? 1 : 0)) {
            targetX -= GameView.pointerX - this.lastPointerX;
            targetY -= GameView.pointerY - this.lastPointerY;
            if (isNegative(targetX)) {
                targetX = constants[0];
            }

            if (isNegative(targetY)) {
                targetY = constants[0];
            }

            if (isGreater(targetX, maxScrollX)) {
                targetX = maxScrollX;
            }

            if (isGreater(targetY, maxScrollY)) {
                targetY = maxScrollY;
            }

            scrollX = targetX;
            scrollY = targetY;
            this.lastPointerX = GameView.pointerX;
            this.lastPointerY = GameView.pointerY;
        }

        // On release, a press that moved less than constants[12] on each axis counts as a tap. The
        // cursor goes to the pressed point in scrolled coordinates less constants[18], and the
        // selection is recomputed. pointerHeld and pointerReleased are cleared in every case, so
        // one release is handled once.
        if (isNonZero(GameView.pointerReleased ? 1 : 0)) {
                int dx = GameView.pressX - GameView.pointerX;
                int dy = GameView.pressY - GameView.pointerY;
                if (isLess(dx, constants[12]) && isLess(dy, constants[12])) {
                        cursorX = scrollX + GameView.pressX - constants[18];
                        cursorY = scrollY + GameView.pressY - constants[18];
                        selectSprite();
                }

                this.pointerHeld = constants[0] != 0;
                GameView.pointerReleased = constants[0] != 0;
        }

        // On touch screens at least constants[32] wide, the three commands are spread around the
        // horizontal centre and set on the row constants[7] above the bottom. This runs on every
        // update, so a changed screen size is picked up at once.
        if (isNonZero(GameView.touchEnabled ? 1 : 0) && isAtLeast(GameView.screenWidth, constants[32])) {
                super.leftCommand.x = GameView.screenWidth / constants[4] - constants[33];
                super.centerCommand.x = GameView.screenWidth / constants[4] - constants[34];
                super.rightCommand.x = GameView.screenWidth / constants[4] + constants[35];
                MenuItem leftCmd = super.leftCommand;
                MenuItem centerCmd = super.centerCommand;
                MenuItem rightCmd = super.rightCommand;
                int commandY = GameView.screenHeight - constants[7];
                rightCmd.y = commandY;
                centerCmd.y = commandY;
                leftCmd.y = commandY;
        }

    }

    /**
     * Builds the three commands with this screen as their handler and ids constants[1],
     * constants[2] and constants[3]. show builds them again, and layout may drop the left one.
     */
    public GameMap() {
        super.rightCommand = new MenuItem(Cell2.rightLabel, this, constants[1], null);
        super.centerCommand = new MenuItem(Cell2.centerLabel, this, constants[2], null);
        super.leftCommand = new MenuItem(StringDecoder.decode(""), this, constants[3], null);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    // Selects the first location within reach of the cursor, or -1
    private static void selectSprite() {
        selectedIndex = constants[36];
        int index = constants[0];

        while(isLess(index, xPositions.length)) {
            // Both axes must lie within constants[12] of a location's table position plus offset.
            // For example, a cursor 5 right of and 3 above a location matches when constants[12]
            // exceeds 5. The scan stops at the first hit, so overlapping locations resolve to the
            // lowest index.
            if (isLess(TrigMath.abs(cursorX - (xPositions[index] + offsetX)), constants[12]) && isLess(TrigMath.abs(cursorY - (yPositions[index] + offsetY)), constants[12])) {
                selectedIndex = index;
                return;
            }

            ++index;
            "".length();
            if (" ".length() <= 0) {
                return;
            }
        }
    }

    /**
     * Packets are ignored by this screen.
     */
    public final void handleItem(Packet packet) {
    }

    /**
     * Prepares the screen each time it is shown. It frees tile sheet images, loads GameState2
     * state and rebuilds the commands. It loads the images when backgroundImage is missing,
     * centres the background, runs layout and selectSprite, drops the listed fonts' atlases and
     * requests garbage collection. onPause reverses the image, state, tile and font steps.
     */
    public final void show() {
        super.show();
        TileSheet.releaseImages();
        GameState2.loadState();
        super.rightCommand = new MenuItem(Cell2.rightLabel, this, constants[1], null);
        super.centerCommand = new MenuItem(Cell2.centerLabel, this, constants[2], null);
        super.leftCommand = new MenuItem(StringDecoder.decode(""), this, constants[3], null);
        if (isNull(backgroundImage)) {
            backgroundImage = GameView.loadImage(StringDecoder.decode(""));
            highlightImage = GameView.loadImage(StringDecoder.decode(""));
            shadowImage = GameView.loadImage(StringDecoder.decode(""));
            imageWidth = ScaledGraphics.getImageHeight(backgroundImage);
            imageHeight = ScaledGraphics.getImageHeight(backgroundImage);
        }

        // On a screen 240 wide with centerX 120 and a background 200 wide, offsetX is 120 - 100 -
        // constants[8]. The extra constants[8] applies only horizontally.
        if (isGreater(GameView.screenWidth, imageWidth)) {
            offsetX = GameView.centerX - imageWidth / constants[4] - constants[8];
        }

        if (isGreater(GameView.screenHeight, imageHeight)) {
            offsetY = GameView.centerY - imageHeight / constants[4];
        }

        // layout reads offsetX and offsetY, so it must follow the two assignments above.
        // selectSprite reads the cursor that layout places, so it must come after layout.
        this.layout();
        selectSprite();
        // Setting each atlas to null leaves it free for collection by System.gc below. onPause
        // calls loadImage on the same fonts.
        BitmapFont.fontRed.atlas = null;
        BitmapFont.fontTiny.atlas = null;
        BitmapFont.fontQuiet.atlas = null;
        BitmapFont.fontSmall.atlas = null;
        BitmapFont.fontSmall.atlas = null;
        BitmapFont.fontPanel.atlas = null;
        BitmapFont.fontGrid.atlas = null;
        BitmapFont.fontMenu.atlas = null;
        BitmapFont.fontHeader.atlas = null;
        BitmapFont.fontNumber.atlas = null;
        BitmapFont.fontLabel.atlas = null;
        BitmapFont.fontBody.atlas = null;
        BitmapFont.fontCaption.atlas = null;
        BitmapFont.fontAlt.atlas = null;
        BitmapFont.fontEdge.atlas = null;
        System.gc();
        // Records the location the map opened on as GameState2.previousIndex.
        GameState2.previousIndex = GameState2.currentIndex;
    }

    /**
     * Calls initConstants first, because every later statement indexes constants. It then clears
     * backgroundImage so show loads the images, resets both offsets and fills the coordinate
     * tables. Each table has constants[38] slots, and each slot index is itself read from
     * constants. The later assignments give many slots constants[16] for both x and y, which paint
     * treats as locations without a tile.
     */
    public static void cinitclone() {
        initConstants();
        backgroundImage = null;
        offsetX = constants[0];
        offsetY = constants[0];
        // Map coordinates of each location, indexed like GameState2.labels
        int[] xTable = new int[constants[38]];
        xTable[constants[0]] = constants[16];
        xTable[constants[16]] = constants[39];
        xTable[constants[4]] = constants[40];
        xTable[constants[17]] = constants[41];
        xTable[constants[29]] = constants[42];
        xTable[constants[20]] = constants[43];
        xTable[constants[31]] = constants[44];
        xTable[constants[45]] = constants[46];
        xTable[constants[18]] = constants[39];
        xTable[constants[47]] = constants[48];
        xTable[constants[12]] = constants[49];
        xTable[constants[50]] = constants[51];
        xTable[constants[8]] = constants[52];
        xTable[constants[53]] = constants[54];
        xTable[constants[37]] = constants[55];
        xTable[constants[30]] = constants[56];
        xTable[constants[57]] = constants[58];
        xTable[constants[23]] = constants[59];
        xTable[constants[27]] = constants[60];
        xTable[constants[61]] = constants[62];
        xTable[constants[5]] = constants[63];
        xTable[constants[64]] = constants[65];
        xTable[constants[66]] = constants[67];
        xTable[constants[68]] = constants[69];
        xTable[constants[70]] = constants[71];
        xTable[constants[72]] = constants[73];
        xTable[constants[7]] = constants[74];
        xTable[constants[75]] = constants[76];
        xTable[constants[77]] = constants[46];
        xTable[constants[78]] = constants[79];
        xTable[constants[26]] = constants[80];
        xTable[constants[69]] = constants[81];
        xTable[constants[82]] = constants[83];
        xTable[constants[84]] = constants[85];
        xTable[constants[86]] = constants[60];
        xTable[constants[34]] = constants[11];
        xTable[constants[87]] = constants[88];
        xTable[constants[89]] = constants[90];
        xTable[constants[91]] = constants[92];
        xTable[constants[93]] = constants[94];
        xTable[constants[6]] = constants[95];
        xTable[constants[96]] = constants[97];
        xTable[constants[98]] = constants[99];
        xTable[constants[100]] = constants[101];
        xTable[constants[102]] = constants[103];
        xTable[constants[104]] = constants[105];
        xTable[constants[106]] = constants[86];
        xTable[constants[107]] = constants[108];
        xTable[constants[109]] = constants[6];
        xTable[constants[110]] = constants[111];
        xTable[constants[112]] = constants[67];
        xTable[constants[113]] = constants[114];
        xTable[constants[108]] = constants[115];
        xTable[constants[116]] = constants[117];
        xTable[constants[118]] = constants[119];
        xTable[constants[73]] = constants[120];
        xTable[constants[121]] = constants[16];
        xTable[constants[122]] = constants[123];
        xTable[constants[124]] = constants[125];
        xTable[constants[67]] = constants[126];
        xTable[constants[127]] = constants[128];
        xTable[constants[129]] = constants[130];
        xTable[constants[94]] = constants[131];
        xTable[constants[132]] = constants[68];
        xTable[constants[133]] = constants[63];
        xTable[constants[134]] = constants[135];
        xTable[constants[136]] = constants[137];
        xTable[constants[138]] = constants[139];
        xTable[constants[140]] = constants[54];
        xTable[constants[141]] = constants[5];
        xTable[constants[142]] = constants[106];
        xTable[constants[131]] = constants[142];
        xTable[constants[143]] = constants[111];
        xTable[constants[144]] = constants[4];
        xTable[constants[145]] = constants[16];
        xTable[constants[146]] = constants[16];
        xTable[constants[147]] = constants[16];
        xTable[constants[148]] = constants[16];
        xTable[constants[111]] = constants[16];
        xTable[constants[149]] = constants[16];
        xTable[constants[150]] = constants[16];
        xTable[constants[74]] = constants[16];
        xTable[constants[114]] = constants[16];
        xTable[constants[151]] = constants[16];
        xTable[constants[152]] = constants[16];
        xTable[constants[153]] = constants[16];
        xTable[constants[154]] = constants[16];
        xTable[constants[155]] = constants[16];
        xTable[constants[35]] = constants[16];
        xTable[constants[156]] = constants[16];
        xTable[constants[65]] = constants[16];
        xTable[constants[157]] = constants[16];
        xTable[constants[95]] = constants[16];
        xTable[constants[158]] = constants[16];
        xTable[constants[159]] = constants[16];
        xTable[constants[160]] = constants[16];
        xTable[constants[161]] = constants[16];
        xTable[constants[162]] = constants[16];
        xTable[constants[163]] = constants[16];
        xTable[constants[99]] = constants[16];
        xTable[constants[24]] = constants[16];
        xTable[constants[164]] = constants[16];
        xTable[constants[165]] = constants[16];
        xTable[constants[166]] = constants[16];
        xTable[constants[167]] = constants[16];
        xTable[constants[168]] = constants[16];
        xTable[constants[169]] = constants[16];
        xTable[constants[170]] = constants[16];
        xTable[constants[171]] = constants[16];
        xTable[constants[172]] = constants[16];
        xTable[constants[173]] = constants[16];
        xTable[constants[76]] = constants[16];
        xTable[constants[174]] = constants[16];
        xTable[constants[175]] = constants[16];
        xTable[constants[115]] = constants[16];
        xTable[constants[176]] = constants[16];
        xTable[constants[63]] = constants[16];
        xTable[constants[97]] = constants[16];
        xTable[constants[177]] = constants[16];
        xTable[constants[178]] = constants[16];
        xTable[constants[179]] = constants[16];
        xTable[constants[180]] = constants[16];
        xTable[constants[181]] = constants[16];
        xTable[constants[182]] = constants[16];
        xTable[constants[183]] = constants[16];
        xTable[constants[44]] = constants[16];
        xTable[constants[135]] = constants[16];
        xTable[constants[184]] = constants[16];
        xTable[constants[185]] = constants[16];
        xTable[constants[186]] = constants[16];
        xTable[constants[187]] = constants[16];
        xTable[constants[188]] = constants[16];
        xTable[constants[189]] = constants[16];
        xTable[constants[190]] = constants[16];
        xTable[constants[101]] = constants[16];
        xTable[constants[191]] = constants[16];
        xTable[constants[192]] = constants[16];
        xTable[constants[193]] = constants[16];
        xTable[constants[194]] = constants[16];
        xTable[constants[195]] = constants[16];
        xTable[constants[40]] = constants[16];
        xTable[constants[196]] = constants[16];
        xTable[constants[120]] = constants[16];
        xTable[constants[197]] = constants[16];
        xTable[constants[198]] = constants[16];
        xTable[constants[199]] = constants[16];
        xTable[constants[200]] = constants[16];
        xTable[constants[128]] = constants[16];
        xTable[constants[46]] = constants[16];
        xTable[constants[201]] = constants[16];
        xTable[constants[202]] = constants[16];
        xTable[constants[203]] = constants[16];
        xTable[constants[204]] = constants[16];
        xTable[constants[205]] = constants[16];
        xTable[constants[103]] = constants[16];
        xTable[constants[206]] = constants[16];
        xTable[constants[39]] = constants[16];
        xTable[constants[207]] = constants[16];
        xTable[constants[119]] = constants[16];
        xTable[constants[208]] = constants[16];
        xTable[constants[33]] = constants[16];
        xTable[constants[209]] = constants[16];
        xTable[constants[210]] = constants[16];
        xTable[constants[211]] = constants[16];
        xTable[constants[212]] = constants[16];
        xTable[constants[213]] = constants[16];
        xTable[constants[214]] = constants[16];
        xTable[constants[215]] = constants[16];
        xTable[constants[216]] = constants[16];
        xTable[constants[217]] = constants[16];
        xTable[constants[218]] = constants[16];
        xTable[constants[219]] = constants[16];
        xTable[constants[220]] = constants[16];
        xTable[constants[48]] = constants[16];
        xTable[constants[41]] = constants[16];
        xTable[constants[105]] = constants[16];
        xTable[constants[221]] = constants[16];
        xTable[constants[222]] = constants[16];
        xTable[constants[223]] = constants[16];
        xTable[constants[117]] = constants[16];
        xTable[constants[224]] = constants[16];
        xTable[constants[225]] = constants[16];
        xTable[constants[226]] = constants[16];
        xTable[constants[227]] = constants[16];
        xTable[constants[228]] = constants[16];
        xTable[constants[229]] = constants[16];
        xTable[constants[230]] = constants[16];
        xTable[constants[79]] = constants[16];
        xTable[constants[231]] = constants[16];
        xTable[constants[232]] = constants[16];
        xTable[constants[233]] = constants[16];
        xTable[constants[234]] = constants[16];
        xTable[constants[235]] = constants[16];
        xPositions = xTable;
        // yTable assigns its slots in the same order of index constants as xTable, so each
        // location's x and y stay paired.
        int[] yTable = new int[constants[38]];
        yTable[constants[0]] = constants[16];
        yTable[constants[16]] = constants[140];
        yTable[constants[4]] = constants[146];
        yTable[constants[17]] = constants[35];
        yTable[constants[29]] = constants[150];
        yTable[constants[20]] = constants[170];
        yTable[constants[31]] = constants[155];
        yTable[constants[45]] = constants[115];
        yTable[constants[18]] = constants[192];
        yTable[constants[47]] = constants[33];
        yTable[constants[12]] = constants[216];
        yTable[constants[50]] = constants[42];
        yTable[constants[8]] = constants[236];
        yTable[constants[53]] = constants[80];
        yTable[constants[37]] = constants[237];
        yTable[constants[30]] = constants[238];
        yTable[constants[57]] = constants[239];
        yTable[constants[23]] = constants[240];
        yTable[constants[27]] = constants[241];
        yTable[constants[61]] = constants[242];
        yTable[constants[5]] = constants[76];
        yTable[constants[64]] = constants[114];
        yTable[constants[66]] = constants[149];
        yTable[constants[68]] = constants[67];
        yTable[constants[70]] = constants[216];
        yTable[constants[72]] = constants[84];
        yTable[constants[7]] = constants[77];
        yTable[constants[75]] = constants[86];
        yTable[constants[77]] = constants[104];
        yTable[constants[78]] = constants[5];
        yTable[constants[26]] = constants[118];
        yTable[constants[69]] = constants[102];
        yTable[constants[82]] = constants[61];
        yTable[constants[84]] = constants[6];
        yTable[constants[86]] = constants[127];
        yTable[constants[34]] = constants[24];
        yTable[constants[87]] = constants[105];
        yTable[constants[89]] = constants[213];
        yTable[constants[91]] = constants[101];
        yTable[constants[93]] = constants[225];
        yTable[constants[6]] = constants[49];
        yTable[constants[96]] = constants[243];
        yTable[constants[98]] = constants[244];
        yTable[constants[100]] = constants[245];
        yTable[constants[102]] = constants[80];
        yTable[constants[104]] = constants[244];
        yTable[constants[106]] = constants[43];
        yTable[constants[107]] = constants[246];
        yTable[constants[109]] = constants[247];
        yTable[constants[110]] = constants[248];
        yTable[constants[112]] = constants[249];
        yTable[constants[113]] = constants[250];
        yTable[constants[108]] = constants[251];
        yTable[constants[116]] = constants[252];
        yTable[constants[118]] = constants[71];
        yTable[constants[73]] = constants[248];
        yTable[constants[121]] = constants[4];
        yTable[constants[122]] = constants[253];
        yTable[constants[124]] = constants[254];
        yTable[constants[67]] = constants[195];
        yTable[constants[127]] = constants[57];
        yTable[constants[129]] = constants[27];
        yTable[constants[94]] = constants[243];
        yTable[constants[132]] = constants[255];
        yTable[constants[133]] = constants[256];
        yTable[constants[134]] = constants[230];
        yTable[constants[136]] = constants[179];
        yTable[constants[138]] = constants[178];
        yTable[constants[140]] = constants[191];
        yTable[constants[141]] = constants[170];
        yTable[constants[142]] = constants[44];
        yTable[constants[131]] = constants[135];
        yTable[constants[143]] = constants[46];
        yTable[constants[144]] = constants[17];
        yTable[constants[145]] = constants[16];
        yTable[constants[146]] = constants[16];
        yTable[constants[147]] = constants[16];
        yTable[constants[148]] = constants[16];
        yTable[constants[111]] = constants[16];
        yTable[constants[149]] = constants[16];
        yTable[constants[150]] = constants[16];
        yTable[constants[74]] = constants[16];
        yTable[constants[114]] = constants[16];
        yTable[constants[151]] = constants[16];
        yTable[constants[152]] = constants[16];
        yTable[constants[153]] = constants[16];
        yTable[constants[154]] = constants[16];
        yTable[constants[155]] = constants[16];
        yTable[constants[35]] = constants[16];
        yTable[constants[156]] = constants[16];
        yTable[constants[65]] = constants[16];
        yTable[constants[157]] = constants[16];
        yTable[constants[95]] = constants[16];
        yTable[constants[158]] = constants[16];
        yTable[constants[159]] = constants[16];
        yTable[constants[160]] = constants[16];
        yTable[constants[161]] = constants[16];
        yTable[constants[162]] = constants[16];
        yTable[constants[163]] = constants[16];
        yTable[constants[99]] = constants[16];
        yTable[constants[24]] = constants[16];
        yTable[constants[164]] = constants[16];
        yTable[constants[165]] = constants[16];
        yTable[constants[166]] = constants[16];
        yTable[constants[167]] = constants[16];
        yTable[constants[168]] = constants[16];
        yTable[constants[169]] = constants[16];
        yTable[constants[170]] = constants[16];
        yTable[constants[171]] = constants[16];
        yTable[constants[172]] = constants[16];
        yTable[constants[173]] = constants[16];
        yTable[constants[76]] = constants[16];
        yTable[constants[174]] = constants[16];
        yTable[constants[175]] = constants[16];
        yTable[constants[115]] = constants[16];
        yTable[constants[176]] = constants[16];
        yTable[constants[63]] = constants[16];
        yTable[constants[97]] = constants[16];
        yTable[constants[177]] = constants[16];
        yTable[constants[178]] = constants[16];
        yTable[constants[179]] = constants[16];
        yTable[constants[180]] = constants[16];
        yTable[constants[181]] = constants[16];
        yTable[constants[182]] = constants[16];
        yTable[constants[183]] = constants[16];
        yTable[constants[44]] = constants[16];
        yTable[constants[135]] = constants[16];
        yTable[constants[184]] = constants[16];
        yTable[constants[185]] = constants[16];
        yTable[constants[186]] = constants[16];
        yTable[constants[187]] = constants[16];
        yTable[constants[188]] = constants[16];
        yTable[constants[189]] = constants[16];
        yTable[constants[190]] = constants[16];
        yTable[constants[101]] = constants[16];
        yTable[constants[191]] = constants[16];
        yTable[constants[192]] = constants[16];
        yTable[constants[193]] = constants[16];
        yTable[constants[194]] = constants[16];
        yTable[constants[195]] = constants[16];
        yTable[constants[40]] = constants[16];
        yTable[constants[196]] = constants[16];
        yTable[constants[120]] = constants[16];
        yTable[constants[197]] = constants[16];
        yTable[constants[198]] = constants[16];
        yTable[constants[199]] = constants[16];
        yTable[constants[200]] = constants[16];
        yTable[constants[128]] = constants[16];
        yTable[constants[46]] = constants[16];
        yTable[constants[201]] = constants[16];
        yTable[constants[202]] = constants[16];
        yTable[constants[203]] = constants[16];
        yTable[constants[204]] = constants[16];
        yTable[constants[205]] = constants[16];
        yTable[constants[103]] = constants[16];
        yTable[constants[206]] = constants[16];
        yTable[constants[39]] = constants[16];
        yTable[constants[207]] = constants[16];
        yTable[constants[119]] = constants[16];
        yTable[constants[208]] = constants[16];
        yTable[constants[33]] = constants[16];
        yTable[constants[209]] = constants[16];
        yTable[constants[210]] = constants[16];
        yTable[constants[211]] = constants[16];
        yTable[constants[212]] = constants[16];
        yTable[constants[213]] = constants[16];
        yTable[constants[214]] = constants[16];
        yTable[constants[215]] = constants[16];
        yTable[constants[216]] = constants[16];
        yTable[constants[217]] = constants[16];
        yTable[constants[218]] = constants[16];
        yTable[constants[219]] = constants[16];
        yTable[constants[220]] = constants[16];
        yTable[constants[48]] = constants[16];
        yTable[constants[41]] = constants[16];
        yTable[constants[105]] = constants[16];
        yTable[constants[221]] = constants[16];
        yTable[constants[222]] = constants[16];
        yTable[constants[223]] = constants[16];
        yTable[constants[117]] = constants[16];
        yTable[constants[224]] = constants[16];
        yTable[constants[225]] = constants[16];
        yTable[constants[226]] = constants[16];
        yTable[constants[227]] = constants[16];
        yTable[constants[228]] = constants[16];
        yTable[constants[229]] = constants[16];
        yTable[constants[230]] = constants[16];
        yTable[constants[79]] = constants[16];
        yTable[constants[231]] = constants[16];
        yTable[constants[232]] = constants[16];
        yTable[constants[233]] = constants[16];
        yTable[constants[234]] = constants[16];
        yTable[constants[235]] = constants[16];
        yPositions = yTable;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Runs when the screen is left. It drops backgroundImage and highlightImage and requests
     * collection, releases GameState2 state, then reloads tile sheets and the font images that
     * show had dropped. Because backgroundImage is null afterwards, the next show loads all three
     * images again.
     */
    public final void onPause() {
        super.onPause();
        backgroundImage = null;
        highlightImage = null;
        System.gc();
        GameState2.releaseState();
        TileSheet.reloadImages();
        BitmapFont.fontRed.loadImage();
        BitmapFont.fontTiny.loadImage();
        BitmapFont.fontQuiet.loadImage();
        BitmapFont.fontSmall.loadImage();
        BitmapFont.fontSmall.loadImage();
        BitmapFont.fontPanel.loadImage();
        BitmapFont.fontGrid.loadImage();
        BitmapFont.fontMenu.loadImage();
        BitmapFont.fontHeader.loadImage();
        BitmapFont.fontNumber.loadImage();
        BitmapFont.fontLabel.loadImage();
        BitmapFont.fontBody.loadImage();
        BitmapFont.fontCaption.loadImage();
        BitmapFont.fontAlt.loadImage();
        BitmapFont.fontEdge.loadImage();
    }

    /**
     * Allocates a new 257-slot table on each call, so indexes 0 to 256 are valid. Each value is
     * computed from integer and string-length arithmetic. Reading constants before cinitclone has
     * run would fail, because the array does not exist yet.
     */
    private static void initConstants() {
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
     * Messages are ignored by this screen.
     */
    public final void handleMessage(String s, String s1) {
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    /**
     * Creates the screen on the first call and returns that same object afterwards. The
     * constructor builds only the commands; images, state and layout wait for show.
     */
    public static GameMap getInstance() {
        if (isNull(instance)) {
            instance = new GameMap();
        }

        return instance;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    /**
     * Dispatches on command ids; any id without a case is ignored.
     */
    public final void handleEvent(int id, Object param) {
        switch(id) {
        // If the player's frameIndex is not positive or its state equals constants[37], the centre
        // command becomes the scene's defaultItem and frameIndex is reset to constants[0]. The
        // scene is refreshed in every case.
        case 1000:
            if (!isPositive(Unit.getInstance().frameIndex) || isEqual(Unit.getInstance().state, constants[37])) {
                super.centerCommand = World.getCurrentScene().defaultItem;
                Unit.getInstance().frameIndex = constants[0];
            }

            World.getCurrentScene().refresh();
            break;
        // Flips compact: i1 is one when compact was false and zero otherwise, and its low bit
        // becomes the new flag. layout then rebuilds the limits for the new mode, resets the
        // scroll and re-centres on the cursor.
        case 1001:
                int i1;
                if (isZero(compact ? 1 : 0)) {
                        i1 = constants[16];
                        "".length();
                        if (null != null) {
                                return;
                        }
                } else {
                        i1 = constants[0];
                }

                compact = (i1 & 1) != 0;
                this.layout();
                break;
        // Hands the current selection to GameState2, which is constants[36] when no location is
        // within reach.
        case 14004:
                GameState2.selectIndex(selectedIndex);
        }

    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    public final void reset() {
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Recomputes the view position, scroll limits, cursor limits, cursor and target for the
     * current mode. Compact mode removes the left command and puts the cursor on the player's
     * scaled position. Background mode restores the left command, takes its limits from
     * constants[9], constants[10] and constants[11], and puts the cursor on the current location.
     */
    private void layout() {
        if (isNonZero(compact ? 1 : 0)) {
                super.leftCommand = null;
                "".length();
                if ((0xe9 ^ 0x86 ^ (0 ^ 0x6b)) == 0) {
                        return;
                }
        } else {
                super.leftCommand = new MenuItem(StringDecoder.decode(""), this, constants[3], null);
        }

        int mapWidth = ScaledGraphics.getImageWidth(GameState2.mapImage);
        // mapImage is centred in the screen less a bottom band of constants[5]. For example, a
        // screen 240 wide and a map 200 wide give viewX (240 - 200) / 2 = 20, while a 300-wide map
        // gives -30, which is clamped to constants[0] below.
        this.viewX = (GameView.screenWidth - mapWidth) / constants[4];
        this.viewY = (GameView.screenHeight - constants[5] - ScaledGraphics.getImageHeight(GameState2.mapImage)) / constants[4];
        if (isNegative(this.viewX)) {
                this.viewX = constants[0];
        }

        if (isNegative(this.viewY)) {
                this.viewY = constants[0];
        }

        if (isNonZero(compact ? 1 : 0)) {
                // Compact scroll limits let the view move past the map by constants[5]
                // horizontally and constants[6] vertically. Results below zero are raised to
                // constants[0] after the branch.
                maxScrollX = mapWidth + constants[5] - GameView.screenWidth;
                maxScrollY = ScaledGraphics.getImageHeight(GameState2.mapImage) + constants[6] - GameView.screenHeight;
                this.maxCameraX = mapWidth + constants[5];
                this.maxCameraY = mapWidth + constants[6];
                // The cursor limits are raised to at least the screen width and the screen height
                // less constants[7], before the shared constants[12] reduction.
                if (isLess(this.maxCameraY, GameView.screenHeight - constants[7])) {
                        this.maxCameraY = GameView.screenHeight - constants[7];
                }

                if (isLess(this.maxCameraX, GameView.screenWidth)) {
                        this.maxCameraX = GameView.screenWidth;
                }

                cursorX = this.viewX + Unit.getInstance().posX / constants[8];
                cursorY = this.viewY + Unit.getInstance().posY / constants[8];
                "".length();
                if (null != null) {
                        return;
                }
        } else {
                maxScrollX = constants[9] - GameView.screenWidth;
                maxScrollY = constants[9] - GameView.screenHeight;
                // Requires GameState2.currentIndex to be a valid index into both coordinate
                // tables.
                cursorX = xPositions[GameState2.currentIndex] + offsetX;
                cursorY = yPositions[GameState2.currentIndex] + offsetY;
                this.maxCameraX = constants[10] + offsetX;
                this.maxCameraY = constants[11] + offsetY;
        }

        // Applied in both modes, so the stored cursor limits always sit constants[12] inside the
        // values computed above.
        this.maxCameraX -= constants[12];
        this.maxCameraY -= constants[12];
        if (isNegative(maxScrollX)) {
                maxScrollX = constants[0];
        }

        if (isNegative(maxScrollY)) {
                maxScrollY = constants[0];
        }

        // Zeroing the scroll and target places the view at the top-left on every layout. The
        // target is then set to centre the cursor, so the following updates ease the view toward
        // it.
        scrollY = scrollX = targetY = targetX = constants[0];
        targetX = cursorX - GameView.centerX;
        targetY = cursorY - GameView.centerY;
    }

    public static void clears() {
    }

    private static int[] constants;
    private static int[] xPositions;
    private static int[] yPositions;
}
