/*
 * Draws window chrome onto a ScaledGraphics: framed panels, a bottom bar, soft-key labels, tiled
 * buttons and centred text boxes. Every size, offset, sprite-sheet row and colour is read from one
 * static int array. The static initializer fills that array through initStatics, which also copies
 * six entries into public fields that other code can read and change. Most methods branch on
 * GameCanvas.hasPointer to choose between a touch layout and a key layout. drawTextLines builds on
 * drawPanel, which fills the area and then draws the same outline as drawBorder.
 */
package game3;

public final class WindowFrame {

    public static int fillColor;
    public static int shadowColor;
    public static int lightColor;
    /**
     * Holds 27 entries, indices 0 to 26, read by index in every drawing method. Entries 21 to 26
     * are copied into the public fields, so changing an index here changes those fields too.
     */
    private static int[] constants;
    public static int darkColor;
    public static int edgeColor;
    /**
     * Height of the bottom bar drawn by drawTitleBar; it is read on every call, so reassigning it
     * moves the bar.
     */
    public static int titleHeight;

    static {
        // Registers the class and then sets the fields; the public fields stay zero until
        // initStatics has run.
        Static.regClass(1);
        initStatics();
    }

    /**
     * Rebuilds the array before reading it, so each call replaces any changed public field with
     * the value from initConstants.
     */
    public static void initStatics() {
        // Must run first: the assignments below index into the array, and would throw a
        // NullPointerException if it had not been created.
        initConstants();
        fillColor = constants[21];
        lightColor = constants[22];
        darkColor = constants[23];
        edgeColor = constants[24];
        shadowColor = constants[25];
        titleHeight = constants[26];
    }

    // Layout offsets, sprite-sheet coordinates and colours shared by the drawing methods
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
        constants[10] = 0x888888;
        constants[11] = 81;
        constants[12] = 29;
        constants[13] = 27;
        constants[14] = 135;
        constants[15] = 108;
        constants[16] = 58;
        constants[17] = 54;
        constants[18] = 20;
        constants[19] = 0xD4D4D4;
        constants[20] = 0x574949;
        constants[21] = 0x642200;
        constants[22] = 0x923200;
        constants[23] = 0x3C1400;
        constants[24] = 0xE84F00;
        constants[25] = 0xFFFFFF;
        constants[26] = 24;
    }


    /**
     * Draws three nested outlines, each in its own colour, from the outside in. With entries 5 =
     * 2, 0 = 3 and 1 = 1, a call with x = 10 and width = 100 draws the outer rectangle at x = 8,
     * 103 wide, the middle one at x = 9, 101 wide, and the inner one at x = 10, 99 wide. In touch
     * mode, four corner images and a top-centre image are also drawn outside the outline.
     */
    public static void drawBorder(int x, int y, int width, int height, ScaledGraphics graphics) {
        int color = constants[4];
        graphics.setColor(color);
        graphics.drawRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
        graphics.setColor(constants[19]);
        graphics.drawRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
        graphics.setColor(constants[20]);
        graphics.drawRect(x, y, width - constants[1], height - constants[1]);
        // The first corner image is drawn with drawImage. The other three reuse the same image
        // with drawRegion, passing transform values 2, 1 and 3, each set to a different anchor.
        if (GameCanvas.hasPointer) {
            graphics.drawImage(GameCanvas.numberImages[constants[4]], x - constants[3], y - constants[0], constants[18]);
            graphics.drawRegion(GameCanvas.numberImages[constants[4]], constants[4], constants[4], GameCanvas.imageWidth, GameCanvas.imageHeight, constants[5], x + width + constants[3], y - constants[0], Anchor.topRight);
            graphics.drawRegion(GameCanvas.numberImages[constants[4]], constants[4], constants[4], GameCanvas.imageWidth, GameCanvas.imageHeight, constants[1], x - constants[3], y + height + constants[0], Anchor.bottomLeft);
            graphics.drawRegion(GameCanvas.numberImages[constants[4]], constants[4], constants[4], GameCanvas.imageWidth, GameCanvas.imageHeight, constants[0], x + width + constants[3], y + height + constants[0], Anchor.bottomRight);
            graphics.drawImage(GameCanvas.numberImages[constants[1]], x + width / constants[5], y - constants[3], Anchor.topCenter);
            return;
        }

    }

    /**
     * Fills with fillColor first, so the outline and corner images drawn next lie on top of the
     * fill.
     */
    public static void drawPanel(int x, int y, int width, int height, ScaledGraphics graphics) {
        graphics.setColor(fillColor);
        graphics.fillRect(x, y, width, height);
        int color = constants[4];
        graphics.setColor(color);
        graphics.drawRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
        graphics.setColor(constants[19]);
        graphics.drawRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
        graphics.setColor(constants[20]);
        graphics.drawRect(x, y, width - constants[1], height - constants[1]);
        if (GameCanvas.hasPointer) {
            graphics.drawImage(GameCanvas.numberImages[constants[4]], x - constants[3], y - constants[0], constants[18]);
            graphics.drawRegion(GameCanvas.numberImages[constants[4]], constants[4], constants[4], GameCanvas.imageWidth, GameCanvas.imageHeight, constants[5], x + width + constants[3], y - constants[0], Anchor.topRight);
            graphics.drawRegion(GameCanvas.numberImages[constants[4]], constants[4], constants[4], GameCanvas.imageWidth, GameCanvas.imageHeight, constants[1], x - constants[3], y + height + constants[0], Anchor.bottomLeft);
            graphics.drawRegion(GameCanvas.numberImages[constants[4]], constants[4], constants[4], GameCanvas.imageWidth, GameCanvas.imageHeight, constants[0], x + width + constants[3], y + height + constants[0], Anchor.bottomRight);
            graphics.drawImage(GameCanvas.numberImages[constants[1]], x + width / constants[5], y - constants[3], Anchor.topCenter);
            return;
        }

    }

    /**
     * Draws only in key mode. It fills a bar of titleHeight + 1 rows at the bottom of the screen,
     * then a one-row line just below the bar's top edge. With titleHeight = 24, the fill starts at
     * screenHeight - 24 and the line is at screenHeight - 23.
     */
    public static void drawTitleBar(ScaledGraphics graphics) {
        if (!GameCanvas.hasPointer) {
            graphics.setColor(constants[4]);
            graphics.fillRect(constants[4], GameCanvas.screenHeight - titleHeight, GameCanvas.screenWidth, titleHeight + constants[1]);
            graphics.setColor(constants[10]);
            graphics.fillRect(constants[4], GameCanvas.screenHeight - (titleHeight - constants[1]), GameCanvas.screenWidth, constants[1]);
        }
    }

    /**
     * Draws up to three labels at the bottom of the screen, in slots left, centre and right. In
     * touch mode it uses fontDefault with a text offset of 3. In key mode it uses fontOutline with
     * an offset of 1. Text y is screenHeight - screenOffsetY + 4 + offset, so it is screenOffsetY
     * + 7 pixels above the bottom in touch mode and screenOffsetY + 5 in key mode.
     */
    public static void drawWidgets(ScaledGraphics graphics, Widget left, Widget center, Widget right) {
        BitmapFont chosenFont;
        if (GameCanvas.hasPointer) {
            chosenFont = BitmapFont.fontDefault;
        } else {
            chosenFont = BitmapFont.fontOutline;
        }

        BitmapFont font = chosenFont;
        int chosenOffset;
        if (GameCanvas.hasPointer) {
            chosenOffset = constants[0];
        } else {
            chosenOffset = constants[1];
        }

        int textOffset = chosenOffset;
        if (GameCanvas.hasPointer) {
            // Touch layout: soft-key backgrounds, highlighted for the selected key
            if (left != null && font.stringWidth(left.text) > 0) {
                // A widget with positive width and height draws itself. Otherwise a soft-key image
                // is drawn, the selected variant when BaseScreen.selectedSoftKey matches this
                // slot (left 0, centre 1, right 2).
                if (left.maxWidth > 0 && left.maxHeight > 0) {
                    left.draw(graphics);
                } else {
                    if (BaseScreen.selectedSoftKey == constants[4]) {
                        graphics.drawImage(Images.softKeySelected, constants[1], GameCanvas.screenHeight - BaseScreen.screenOffsetY + constants[1], constants[4]);
                    } else {
                        graphics.drawImage(Images.softKeyNormal, constants[1], GameCanvas.screenHeight - BaseScreen.screenOffsetY + constants[1], constants[4]);
                    }
                    font.drawText(graphics, left.text, constants[8], GameCanvas.screenHeight - BaseScreen.screenOffsetY + constants[3] + textOffset, constants[5]);
                }
            }

            // The centre soft-key image starts 35 pixels left of centerX, and the text is drawn at
            // centerX.
            if (center != null && font.stringWidth(center.text) > 0) {
                if (center.maxWidth > 0 && center.maxHeight > 0) {
                    center.draw(graphics);
                } else {
                    if (BaseScreen.selectedSoftKey == constants[1]) {
                        graphics.drawImage(Images.softKeySelected, GameCanvas.centerX - constants[8], GameCanvas.screenHeight - BaseScreen.screenOffsetY + constants[1], constants[4]);
                    } else {
                        graphics.drawImage(Images.softKeyNormal, GameCanvas.centerX - constants[8], GameCanvas.screenHeight - BaseScreen.screenOffsetY + constants[1], constants[4]);
                    }
                    font.drawText(graphics, center.text, GameCanvas.centerX, GameCanvas.screenHeight - BaseScreen.screenOffsetY + constants[3] + textOffset, constants[5]);
                }
            }

            // If the right widget draws itself, the method returns at once. That early return
            // skips nothing, because the right slot is drawn last.
            if (right != null && font.stringWidth(right.text) > 0) {
                if (right.maxWidth > 0 && right.maxHeight > 0) {
                    right.draw(graphics);
                    return;
                }
                if (BaseScreen.selectedSoftKey == constants[5]) {
                    // The right image starts 71 pixels from the screen's right edge, and its text
                    // is drawn 35 pixels from that edge.
                    graphics.drawImage(Images.softKeySelected, GameCanvas.screenWidth - constants[9], GameCanvas.screenHeight - BaseScreen.screenOffsetY + constants[1], constants[4]);
                } else {
                    graphics.drawImage(Images.softKeyNormal, GameCanvas.screenWidth - constants[9], GameCanvas.screenHeight - BaseScreen.screenOffsetY + constants[1], constants[4]);
                }
                font.drawText(graphics, right.text, GameCanvas.screenWidth - constants[8], GameCanvas.screenHeight - BaseScreen.screenOffsetY + constants[3] + textOffset, constants[5]);
            }
            return;
        }

        // In key mode, text width is not checked, so any non-null widget is drawn, even one with
        // empty text. Each slot passes a different anchor value: 0, 2 and 1.
        if (left != null) {
            font.drawText(graphics, left.text, constants[2], GameCanvas.screenHeight - BaseScreen.screenOffsetY + constants[3] + textOffset, constants[4]);
        }

        if (center != null) {
            font.drawText(graphics, center.text, GameCanvas.centerX, GameCanvas.screenHeight - BaseScreen.screenOffsetY + constants[3] + textOffset, constants[5]);
        }

        if (right != null) {
            // The icon is placed from screenHeight alone, without BaseScreen.screenOffsetY, and
            // replaces the text entirely.
            if (right.icon != null) {
                graphics.drawImage(right.icon, GameCanvas.screenWidth - constants[2], GameCanvas.screenHeight - constants[6], constants[7]);
                return;
            }

            font.drawText(graphics, right.text, GameCanvas.screenWidth - constants[2], GameCanvas.screenHeight - BaseScreen.screenOffsetY + constants[3] + textOffset, constants[1]);
            return;
        }

    }

    /**
     * Builds a horizontal button from tiles 29 by 27 pixels taken from Images.buttonSheet. The
     * pressed flag picks the sprite-sheet rows. Unpressed uses rows 0 (left cap), 54 (right cap)
     * and 27 (middle). Pressed uses rows 81, 135 and 108.
     */
    public static void drawToggle(ScaledGraphics graphics, boolean pressed, int x, int y, int width, int textX, int textY, String text) {
        graphics.setColor(constants[4]);
        if (!pressed) {
            graphics.drawRegion(Images.buttonSheet, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
            graphics.drawRegion(Images.buttonSheet, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            // An extra middle tile ends where the right cap begins. It fills the gap left when
            // width is not a multiple of 29. For width = 100, the loop draws one tile at x + 29,
            // this tile covers x + 42 to x + 71, and the cap covers x + 71 to x + 100.
            graphics.drawRegion(Images.buttonSheet, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);
            int start = constants[4];
            // Counts the middle tiles between the caps. For width = 145, count = 87 / 29 = 3,
            // giving tiles at x + 29, x + 58 and x + 87. Below width 58, integer division gives
            // zero or a negative count, so the loop draws nothing.
            int count = (width - constants[16]) / constants[12];
            int i;
            for (i = start; i < count; ++i) {
                graphics.drawRegion(Images.buttonSheet, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
            }

            BitmapFont.fontOutline.drawText(graphics, text, textX, textY, constants[4]);
            return;
        }

        graphics.drawRegion(Images.buttonSheet, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
        graphics.drawRegion(Images.buttonSheet, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
        graphics.drawRegion(Images.buttonSheet, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);
        int start = constants[4];
        int count = (width - constants[16]) / constants[12];
        int i;
        for (i = start; i < count; ++i) {
            graphics.drawRegion(Images.buttonSheet, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
        }

        BitmapFont.fontOutline.drawText(graphics, text, textX, textY, constants[4]);
    }

    /**
     * Tiles the button the same way as drawToggle, but clips the text to an inset rectangle. The
     * clip starts at x + 3, y + 1 and is width - 4 by height - 4.
     */
    public static void drawScrollBar(ScaledGraphics graphics, boolean pressed, int x, int y, int width, int height, int textX,
                                     int textY, String text) {
        graphics.setColor(constants[4]);
        if (!pressed) {
            graphics.drawRegion(Images.buttonSheet, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
            graphics.drawRegion(Images.buttonSheet, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            graphics.drawRegion(Images.buttonSheet, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);
            int start = constants[4];
            int count = (width - constants[16]) / constants[12];
            int i;
            for (i = start; i < count; ++i) {
                graphics.drawRegion(Images.buttonSheet, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
            }

            // The clip is not reset before returning. Later drawing on this graphics stays inside
            // it until the caller sets a new clip.
            graphics.setClip(x + constants[0], y + constants[1], width - constants[3], height - constants[3]);
            BitmapFont.fontOutline.drawText(graphics, text, textX, textY, constants[4]);
            return;
        }

        graphics.drawRegion(Images.buttonSheet, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
        graphics.drawRegion(Images.buttonSheet, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
        graphics.drawRegion(Images.buttonSheet, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);
        int start = constants[4];
        int count = (width - constants[16]) / constants[12];
        int i;
        for (i = start; i < count; ++i) {
            graphics.drawRegion(Images.buttonSheet, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
        }

        graphics.setClip(x + constants[0], y + constants[1], width - constants[3], height - constants[3]);
        BitmapFont.fontOutline.drawText(graphics, text, textX, textY, constants[4]);
    }

    /**
     * Draws the panel first, then draws each string centred at x + width / 2, one row per array
     * entry. An empty array leaves only the panel. The lines are not clipped to height.
     */
    public static void drawTextLines(ScaledGraphics graphics, int x, int y, int width, int height, String[] lines) {
        drawPanel(x, y, width, height, graphics);
        // The first line is placed 20 pixels below y, minus the font's lastGlyphHeight as it
        // stands before any line is drawn.
        int lineY = y + constants[18] - BitmapFont.fontOutline.lastGlyphHeight;

        for (int i = constants[4]; i < lines.length; ++i) {
            BitmapFont.fontOutline.drawText(graphics, lines[i], x + width / constants[5], lineY, constants[5]);
            // The step is read after each drawText, so it uses the lastGlyphHeight left by the
            // line just drawn.
            lineY += BitmapFont.fontOutline.lastGlyphHeight;
        }

    }

    /**
     * Sets fillColor on every call, because the graphics colour is shared and earlier draws may
     * have changed it.
     */
    public static void fillRect(int x, int y, int width, int height, ScaledGraphics graphics) {
        graphics.setColor(fillColor);
        graphics.fillRect(x, y, width, height);
    }

    /**
     * Works like fillRect, but uses lightColor.
     */
    public static void fillLightRect(int x, int y, int width, int height, ScaledGraphics graphics) {
        graphics.setColor(lightColor);
        graphics.fillRect(x, y, width, height);
    }
    public static void clears(){

    }
}
