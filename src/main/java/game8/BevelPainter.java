/*
 * Draws bevelled UI pieces through ScaledGraphics: filled panels with a three-ring border and
 * optional corner images, bars tiled from a sprite sheet with overlay text, a bottom row of up to
 * three items, and a divider band. Most sizes, offsets and colours are read from a private int
 * table that the static initializer builds before any drawing method can run, and six entries of
 * it are copied into public static fields. Pointer support reported by GameCanvas decides whether
 * corner images and arrow-style items are drawn. Methods that set a colour leave it set on the
 * passed graphics object.
 */
package game8;

public final class BevelPainter {
    /**
     * These six fields are loaded from constants[21] to constants[26] by cinitclone; in this class
     * only lightColor, shadowColor and titleBarHeight are read, by fillRectLight,
     * fillRectHighlight and drawDivider.
     */
    public static int lightColor;
    public static int textColor;
    public static int shadowColor;
    public static int darkColor;
    public static int highlightColor;
    public static int titleBarHeight;

    /**
     * Holds 27 fixed values indexed by position, with the value noted inline at most uses; one
     * entry serves many roles, for example index 1 is a pixel offset, a drawRegion transform
     * argument and the centre-slot direction, so changing an entry changes all of them.
     */
    private static int[] constants;

    static {
        Static.regClass(1);
        // Must run before any drawing method, because every method indexes constants and would
        // fail on a null array otherwise.
        cinitclone();
    }

    /**
     * Resets nothing; calling it has no effect.
     */
    public static void clears() {
    }

    public BevelPainter() {
    }

    /**
     * Sets lightColor on g before the fill, so later drawing on g keeps that colour until it is
     * changed.
     */
    public static void fillRectLight(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(lightColor);
        g.fillRect(x, y, w, h);
    }

    /**
     * Fills with shadowColor, not highlightColor.
     */
    public static void fillRectHighlight(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(shadowColor);
        g.fillRect(x, y, w, h);
    }

    /**
     * Fills the w by h area first and then draws the same border and corner images as drawFrame,
     * so the border rings are painted over the fill.
     */
    public static void drawBevelBox(int x, int y, int w, int h, ScaledGraphics g) {
        fillRectLight(x, y, w, h, g);
        g.setColor(constants[4] /* 0 */);
        // Three nested rings, each one step further out and two wider: with x = 10 and w = 100 the
        // calls start at 8 with width 103, at 9 with width 101 and at 10 with width 99; colours
        // are 0, constants[19] and constants[20] from outside in.
        g.drawRect(x - constants[5] /* 2 */, y - constants[5] /* 2 */,
            w + constants[0] /* 3 */, h + constants[0] /* 3 */);
        g.setColor(constants[19]);
        g.drawRect(x - constants[1] /* 1 */, y - constants[1] /* 1 */,
            w + constants[1] /* 1 */, h + constants[1] /* 1 */);
        g.setColor(constants[20]);
        g.drawRect(x, y, w - constants[1] /* 1 */, h - constants[1] /* 1 */);

        // Corner and top images are drawn only on pointer devices; without a pointer the box is
        // the fill and rings alone.
        if (GameCanvas.hasPointer) {
            // Top-left corner: the first logo image placed untransformed at (x - 4, y - 3) with
            // anchor value 20.
            g.drawImage(Images.logoImages[constants[4] /* 0 */],
                x - constants[3] /* 4 */, y - constants[0] /* 3 */, constants[18]
            /* 20 */);
            // The other three corners reuse the same image with transform arguments 2, 1 and 3,
            // anchored at x + w + 4 on the right and y + h + 3 at the bottom, so all four corners
            // sit 4 pixels outside horizontally and 3 vertically.
            g.drawRegion(Images.logoImages[constants[4] /* 0 */],
                constants[4] /* 0 */, constants[4] /* 0 */,
                Images.spriteWidth, Images.spriteHeight,
                constants[5] /* 2 */, x + w + constants[3] /* 4 */,
                y - constants[0] /* 3 */, 24 /* TOP | RIGHT */);
            g.drawRegion(Images.logoImages[constants[4] /* 0 */],
                constants[4] /* 0 */, constants[4] /* 0 */,
                Images.spriteWidth, Images.spriteHeight,
                constants[1] /* 1 */, x - constants[3] /* 4 */,
                y + h + constants[0] /* 3 */, 36 /* BOTTOM | LEFT */);
            g.drawRegion(Images.logoImages[constants[4] /* 0 */],
                constants[4] /* 0 */, constants[4] /* 0 */,
                Images.spriteWidth, Images.spriteHeight,
                constants[0] /* 3 */, x + w + constants[3] /* 4 */,
                y + h + constants[0] /* 3 */, 40 /* BOTTOM | RIGHT */);
            // The second logo image is centred over the box at x + w / 2, 4 pixels above its top
            // edge.
            g.drawImage(Images.logoImages[constants[1] /* 1 */],
                x + w / constants[5] /* 2 */, y - constants[3] /* 4 */,
                17 /* TOP | HCENTER */);
        }
    }

    /**
     * Same border and corner images as drawBevelBox but without the fill, so whatever is already
     * inside the rectangle stays visible.
     */
    public static void drawFrame(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(constants[4] /* 0 */);
        g.drawRect(x - constants[5] /* 2 */, y - constants[5] /* 2 */,
            w + constants[0] /* 3 */, h + constants[0] /* 3 */);
        g.setColor(constants[19]);
        g.drawRect(x - constants[1] /* 1 */, y - constants[1] /* 1 */,
            w + constants[1] /* 1 */, h + constants[1] /* 1 */);
        g.setColor(constants[20]);
        g.drawRect(x, y, w - constants[1] /* 1 */, h - constants[1] /* 1 */);

        if (GameCanvas.hasPointer) {
            g.drawImage(Images.logoImages[constants[4] /* 0 */],
                x - constants[3] /* 4 */, y - constants[0] /* 3 */, constants[18]
            /* 20 */);
            g.drawRegion(Images.logoImages[constants[4] /* 0 */],
                constants[4] /* 0 */, constants[4] /* 0 */,
                Images.spriteWidth, Images.spriteHeight,
                constants[5] /* 2 */, x + w + constants[3] /* 4 */,
                y - constants[0] /* 3 */, 24 /* TOP | RIGHT */);
            g.drawRegion(Images.logoImages[constants[4] /* 0 */],
                constants[4] /* 0 */, constants[4] /* 0 */,
                Images.spriteWidth, Images.spriteHeight,
                constants[1] /* 1 */, x - constants[3] /* 4 */,
                y + h + constants[0] /* 3 */, 36 /* BOTTOM | LEFT */);
            g.drawRegion(Images.logoImages[constants[4] /* 0 */],
                constants[4] /* 0 */, constants[4] /* 0 */,
                Images.spriteWidth, Images.spriteHeight,
                constants[0] /* 3 */, x + w + constants[3] /* 4 */,
                y + h + constants[0] /* 3 */, 40 /* BOTTOM | RIGHT */);
            g.drawImage(Images.logoImages[constants[1] /* 1 */],
                x + w / constants[5] /* 2 */, y - constants[3] /* 4 */,
                17 /* TOP | HCENTER */);
        }
    }

    /**
     * Builds a horizontal bar from 29 by 27 tiles cut from column 0 of Images.scrollSheet, then
     * draws text clipped to the bar's inner area; h is used only for that clip.
     */
    public static void drawScrollBar(ScaledGraphics g, boolean flag, int x, int y, int w, int h, int textX, int textY, String text) {
        g.setColor(constants[4] /* 0 */);

        // flag selects which set of three sheet rows is used: source y 81, 135 and 108 for left
        // cap, right cap and fill when true, or 0, 54 and 27 when false.
        if (flag) {
            g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                constants[11], constants[12], constants[13],
                constants[4] /* 0 */, x, y, constants[4] /* 0 */);
            // The right cap is placed so it ends exactly at x + w.
            g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                constants[14], constants[12], constants[13],
                constants[4] /* 0 */, (x + w) - constants[12], y,
                constants[4] /* 0 */);
            // One fill tile placed just before the right cap closes the gap that the loop leaves
            // when w - 58 is not a multiple of 29.
            g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                constants[15], constants[12], constants[13],
                constants[4] /* 0 */, (x + w) - constants[16], y,
                constants[4] /* 0 */);

            // Draws (w - 58) / 29 fill tiles from x + 29 in steps of 29; for w = 150 that is 3
            // tiles at +29, +58 and +87, the extra tile at +92 and the cap at +121, ending at
            // +150; when w is below 58 the count rounds to 0 and only caps and the extra tile are
            // drawn.
            for (int i = constants[4] /* 0 */;
                 i < (w - constants[16]) / constants[12]; i++) {
                g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                    constants[15], constants[12], constants[13],
                    constants[4] /* 0 */,
                    x + constants[12] + i * constants[12], y,
                    constants[4] /* 0 */);
            }
        } else {
            g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                constants[4] /* 0 */, constants[12], constants[13],
                constants[4] /* 0 */, x, y, constants[4] /* 0 */);
            g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                constants[17], constants[12], constants[13],
                constants[4] /* 0 */, (x + w) - constants[12], y,
                constants[4] /* 0 */);
            g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                constants[13], constants[12], constants[13],
                constants[4] /* 0 */, (x + w) - constants[16], y,
                constants[4] /* 0 */);

            for (int i = constants[4] /* 0 */;
                 i < (w - constants[16]) / constants[12]; i++) {
                g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                    constants[13], constants[12], constants[13],
                    constants[4] /* 0 */,
                    x + constants[12] + i * constants[12], y,
                    constants[4] /* 0 */);
            }
        }

        // The clip is inset 3 pixels on the left and 1 at the top, and is 4 smaller in each size,
        // so text cannot run over the bar's edges.
        g.setClip(x + constants[0] /* 3 */, y + constants[1] /* 1 */,
            w - constants[3] /* 4 */, h - constants[3] /* 4 */);
        // textX and textY are absolute positions chosen by the caller, not offsets from the bar.
        BitmapFont.fontOverlay.drawText(g, text, textX, textY, constants[4] /* 0 */);
    }

    /**
     * Same tiling as drawScrollBar, selected by flag in the same way, but no clip is set, so the
     * text is drawn under whatever clip g already has.
     */
    public static void drawUnclippedScrollBar(ScaledGraphics g, boolean flag, int x, int y, int w, int textX, int textY, String text) {
        g.setColor(constants[4] /* 0 */);

        if (flag) {
            g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                constants[11], constants[12], constants[13],
                constants[4] /* 0 */, x, y, constants[4] /* 0 */);
            g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                constants[14], constants[12], constants[13],
                constants[4] /* 0 */, (x + w) - constants[12], y,
                constants[4] /* 0 */);
            g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                constants[15], constants[12], constants[13],
                constants[4] /* 0 */, (x + w) - constants[16], y,
                constants[4] /* 0 */);

            for (int i = constants[4] /* 0 */;
                 i < (w - constants[16]) / constants[12]; i++) {
                g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                    constants[15], constants[12], constants[13],
                    constants[4] /* 0 */,
                    x + constants[12] + i * constants[12], y,
                    constants[4] /* 0 */);
            }
        } else {
            g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                constants[4] /* 0 */, constants[12], constants[13],
                constants[4] /* 0 */, x, y, constants[4] /* 0 */);
            g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                constants[17], constants[12], constants[13],
                constants[4] /* 0 */, (x + w) - constants[12], y,
                constants[4] /* 0 */);
            g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                constants[13], constants[12], constants[13],
                constants[4] /* 0 */, (x + w) - constants[16], y,
                constants[4] /* 0 */);

            for (int i = constants[4] /* 0 */;
                 i < (w - constants[16]) / constants[12]; i++) {
                g.drawRegion(Images.scrollSheet, constants[4] /* 0 */,
                    constants[13], constants[12], constants[13],
                    constants[4] /* 0 */,
                    x + constants[12] + i * constants[12], y,
                    constants[4] /* 0 */);
            }
        }

        BitmapFont.fontOverlay.drawText(g, text, textX, textY, constants[4] /* 0 */);
    }

    /**
     * Draws a bevel box and stacks the strings inside it, one glyph height apart, centred on the
     * box's horizontal midpoint; lines must not be null, since its length is read.
     */
    public static void drawLines(ScaledGraphics g, int x, int y, int width, int height, String lines[]) {
        drawBevelBox(x, y, width, height, g);

        // The first row is moved down by 20 minus the glyph height, so with a glyph height of 12
        // it starts at y + 8.
        y += constants[18] - BitmapFont.fontOverlay.glyphHeight;

        for (int i = constants[4] /* 0 */; i < lines.length; i++) {
            // Alignment value 2 is the same one drawItemRow uses for text placed at halfWidth.
            BitmapFont.fontOverlay.drawText(g, lines[i], x + width / constants[5] /* 2 */, y,
                constants[5] /* 2 */);
            y += BitmapFont.fontOverlay.glyphHeight;
        }
    }

    /**
     * Draws left, centre and right items along the bottom of the screen; on pointer devices it
     * uses the title font with a text offset of 3, otherwise the overlay font with an offset of 1.
     */
    public static void drawItemRow(ScaledGraphics g, Button leftItem, Button centerItem, Button rightItem) {
        BitmapFont font = (GameCanvas.hasPointer) ? BitmapFont.fontTitle : BitmapFont.fontOverlay;
        int yOffset = (GameCanvas.hasPointer) ? constants[0] /* 3 */
            : constants[1] /* 1 */;

        if (GameCanvas.hasPointer) {
            // On pointer devices an item is skipped when it is null or its text measures zero
            // pixels wide.
            if ((null != leftItem) && (font.measureWidth(leftItem.text) > 0)) {
                // A button that already has a positive width and height draws itself; otherwise an
                // arrow and its label are drawn at fixed slot positions.
                if ((leftItem.width > 0) && (leftItem.height > 0)) {
                    leftItem.draw(g);
                } else {
                    // Screen.lastDirection values 0, 1 and 2 pick the selected arrow for the left,
                    // centre and right slot; any other value shows all three idle.
                    if (Screen.lastDirection == constants[4] /* 0 */) {
                        g.drawImage(Images.selectedArrow, constants[1] /* 1 */,
                            GameCanvas.screenHeight -
                                Screen.originY + constants[1] /* 1 */,
                            constants[4] /* 0 */);
                    } else {
                        g.drawImage(Images.idleArrow, constants[1] /* 1 */,
                            GameCanvas.screenHeight -
                                Screen.originY + constants[1] /* 1 */,
                            constants[4] /* 0 */);
                    }

                    // The label sits at x 35 and 3 pixels plus the offset below the arrow's top,
                    // so with the pointer offset of 3 it is 7 below the area top while the arrow
                    // is 1 below.
                    font.drawText(g, leftItem.text,
                        constants[8], GameCanvas.screenHeight - Screen.originY +
                            constants[3] /* 4 */ + yOffset,
                        constants[5] /* 2 */);
                }
            }

            if ((null != centerItem) && (font.measureWidth(centerItem.text) > 0)) {
                if ((centerItem.width > 0) && (centerItem.height > 0)) {
                    centerItem.draw(g);
                } else {
                    if (Screen.lastDirection == constants[1] /* 1 */) {
                        // The centre arrow starts 35 left of halfWidth with its label at
                        // halfWidth; the right arrow starts at screenWidth - 71 with its label at
                        // screenWidth - 35.
                        g.drawImage(Images.selectedArrow,
                            GameCanvas.halfWidth - constants[8],
                            GameCanvas.screenHeight -
                                Screen.originY + constants[1] /* 1 */,
                            constants[4] /* 0 */);
                    } else {
                        g.drawImage(Images.idleArrow,
                            GameCanvas.halfWidth - constants[8],
                            GameCanvas.screenHeight -
                                Screen.originY + constants[1] /* 1 */,
                            constants[4] /* 0 */);
                    }

                    font.drawText(g, centerItem.text, GameCanvas.halfWidth,
                        GameCanvas.screenHeight - Screen.originY +
                            constants[3] /* 4 */ + yOffset,
                        constants[5] /* 2 */);
                }
            }

            if ((null != rightItem) && (font.measureWidth(rightItem.text) > 0)) {
                if ((rightItem.width > 0) && (rightItem.height > 0)) {
                    rightItem.draw(g);
                } else {
                    if (Screen.lastDirection == constants[5] /* 2 */) {
                        g.drawImage(Images.selectedArrow,
                            GameCanvas.screenWidth - constants[9],
                            GameCanvas.screenHeight -
                                Screen.originY + constants[1] /* 1 */,
                            constants[4] /* 0 */);
                    } else {
                        g.drawImage(Images.idleArrow, GameCanvas.screenWidth -
                            constants[9],
                            GameCanvas.screenHeight -
                                Screen.originY + constants[1] /* 1 */,
                            constants[4] /* 0 */);
                    }

                    font.drawText(g, rightItem.text,
                        GameCanvas.screenWidth - constants[8],
                        GameCanvas.screenHeight - Screen.originY +
                            constants[3] /* 4 */ + yOffset,
                        constants[5] /* 2 */);
                }
            }
        } else {
            // Without a pointer only null is tested, so empty text is still passed to drawText;
            // labels go 5 pixels in from the left edge, at halfWidth, and 5 pixels in from the
            // right, using alignment values 0, 2 and 1.
            if (null != leftItem) {
                font.drawText(g, leftItem.text, constants[2] /* 5 */,
                    (GameCanvas.screenHeight - Screen.originY) +
                        constants[3] /* 4 */ + yOffset, constants[4] /* 0 */);
            }

            if (null != centerItem) {
                font.drawText(g, centerItem.text, GameCanvas.halfWidth,
                    (GameCanvas.screenHeight - Screen.originY) +
                        constants[3] /* 4 */ + yOffset, constants[5] /* 2 */);
            }

            if (null != rightItem) {
                // An icon replaces the right label; its y is taken from screenHeight minus 11 and
                // ignores Screen.originY, unlike the text positions.
                if (null != rightItem.icon) {
                    g.drawImage(rightItem.icon, GameCanvas.screenWidth - constants[2] /* 5 */,
                        GameCanvas.screenHeight - constants[6], constants[7]);
                } else {
                    font.drawText(g, rightItem.text,
                        GameCanvas.screenWidth - constants[2] /* 5 */,
                        (GameCanvas.screenHeight - Screen.originY) +
                            constants[3] /* 4 */ + yOffset, constants[1] /* 1 */);
                }
            }
        }
    }

    /**
     * Draws nothing on pointer devices.
     */
    public static void drawDivider(ScaledGraphics g) {
        if (!GameCanvas.hasPointer) {
            g.setColor(constants[4] /* 0 */);
            // With titleBarHeight 24 this fills colour 0 from screenHeight - 24 for 25 rows across
            // the full width.
            g.fillRect(constants[4] /* 0 */, GameCanvas.screenHeight - titleBarHeight,
                GameCanvas.screenWidth, titleBarHeight + constants[1] /* 1 */);
            g.setColor(constants[10]);
            // A one-pixel line in constants[10] is then drawn one row below the top of that band,
            // at screenHeight - 23.
            g.fillRect(constants[4] /* 0 */,
                GameCanvas.screenHeight - (titleBarHeight - constants[1] /* 1 */),
                GameCanvas.screenWidth, constants[1] /* 1 */);
        }
    }

    /**
     * Order matters: the table must be built before entries 21 to 26 are copied; calling this
     * again rebuilds the table and overwrites any values assigned to the public fields since.
     */
    public static void cinitclone() {
        initConstants();
        lightColor = constants[21];
        shadowColor = constants[22];
        darkColor = constants[23];
        highlightColor = constants[24];
        textColor = constants[25];
        titleBarHeight = constants[26];
    }

    /**
     * Allocates a new array on every call; entry indexes are fixed because every drawing method
     * reads them by position.
     */
    private static void initConstants() {
        constants = new int[27];
        constants[0] = 3;
        constants[1] = 1;
        constants[2] = 5;
        constants[3] = 4;
        constants[4] = 0;
        constants[5] = 2;
        constants[6] = 11;
        constants[7] = 10;
        constants[8] = 35;
        constants[9] = 71;
        constants[10] = 8947848;
        constants[11] = 81;
        constants[12] = 29;
        constants[13] = 27;
        constants[14] = 135;
        constants[15] = 108;
        constants[16] = 58;
        constants[17] = 54;
        constants[18] = 20;
        constants[19] = 13948116;
        constants[20] = 5720393;
        constants[21] = 6562304;
        constants[22] = 9581056;
        constants[23] = 3937280;
        constants[24] = 15224576;
        constants[25] = 16777215;
        constants[26] = 24;
    }
}
