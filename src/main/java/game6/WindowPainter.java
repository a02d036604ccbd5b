package game6;

/**
 * Draws window frames, bevels, toggles, the soft-key bar and related UI pieces.
 */
public final class WindowPainter {
    /** Window colors and the height of the soft-key bar; set by {@link #initColors()}. */
    public static int frameColor, highlightColor, shadowColor, faceColor, trimColor, titleOffset;
    // Numeric constants used for coordinates, anchors and colors; filled by initConstants.
    private static int[] consts;
    static {
        // initColors must run here, before any draw call, because every method reads consts and
        // the color fields it fills.
        Static.regClass(1);
        initColors();
    }

    private static boolean isLess(int actual, int expected) {
        return actual < expected;
    }

    /**
     * Fills a rectangle with the highlight color.
     */
    public static void paintHighlight(int x, int y, int width, int height, ScaledGraphics graphics) {
        graphics.setColor(highlightColor);
        graphics.fillRect(x, y, width, height);
    }

    /**
     * Draws one framed panel and writes the labels inside it, one centered line per label.
     */
    public static void drawLabels(ScaledGraphics graphics, int x, int y, int width, int height, String[] labels) {
        drawFrame(x, y, width, height, graphics);
        // Text pass: center each label horizontally, one line below the other.
        int j = consts[4];
        // Lines are spaced by the title font's glyph height, and the first line is offset by 20
        // minus that height from the panel top. An empty array draws only the frame.
        for (int screenY = y + consts[18] - BitmapFont.fontTitle.height; j < labels.length; j++, screenY += BitmapFont.fontTitle.height)
            BitmapFont.fontTitle.drawText(graphics, labels[j], x + width / consts[5], screenY, consts[5]);
    }

    /**
     * Fills a rectangle with the shadow color.
     */
    public static void paintShadow(int x, int y, int width, int height, ScaledGraphics graphics) {
        graphics.setColor(shadowColor);
        graphics.fillRect(x, y, width, height);
    }

    /**
     * Draws a toggle bar from 29 px wide slices of the shared sheet, then clips to its
     * inner area and draws the label.
     * <p>The enabled and disabled states use different slices of the sheet.</p>
     */
    public static void drawToggle(ScaledGraphics graphics, boolean enabled, int x, int y, int width, int height, int labelX,
            int labelY, String label) {
        graphics.setColor(consts[4]);
        // Each slice is 29 px wide and 27 px tall. Enabled slices start at sheet offsets 81, 135
        // and 108, disabled ones at 0, 54 and 27. The offsets are 27 apart, so an edit to the
        // sheet layout must keep that spacing.
        if (isNonZero(enabled ? 1 : 0)) {
            // Enabled toggle: left end, right end, then the middle slices.
            graphics.drawRegion(World.sheetImage, consts[4], consts[11], consts[12], consts[13], consts[4], x, y, consts[4]);
            graphics.drawRegion(World.sheetImage, consts[4], consts[14], consts[12], consts[13], consts[4], x + width - consts[12], y, consts[4]);
            graphics.drawRegion(World.sheetImage, consts[4], consts[15], consts[12], consts[13], consts[4], x + width - consts[16], y, consts[4]);
            // Middle slices fill the span between the two ends. The count is (width - 58) / 29,
            // e.g. width 150 gives 3 tiles at x+29, x+58 and x+87. The extra slice at x+width-58
            // then covers the 5 px left over, so the bar closes for any width. Widths under 87
            // draw no middle tiles.
            for (int i = consts[4]; isLess(i, (width - consts[16]) / consts[12]); i++)
                graphics.drawRegion(World.sheetImage, consts[4], consts[15], consts[12], consts[13], consts[4], x + consts[12] + i * consts[12], y, consts[4]);
        } else {
            // Disabled toggle: left end, right end, then the middle slices.
            graphics.drawRegion(World.sheetImage, consts[4], consts[4], consts[12], consts[13], consts[4], x, y, consts[4]);
            graphics.drawRegion(World.sheetImage, consts[4], consts[17], consts[12], consts[13], consts[4], x + width - consts[12], y, consts[4]);
            graphics.drawRegion(World.sheetImage, consts[4], consts[13], consts[12], consts[13], consts[4], x + width - consts[16], y, consts[4]);
            for (int j = consts[4]; isLess(j, (width - consts[16]) / consts[12]); j++)
                graphics.drawRegion(World.sheetImage, consts[4], consts[13], consts[12], consts[13], consts[4], x + consts[12] + j * consts[12], y, consts[4]);
        }
        // The label is clipped to the bar minus 3 px on the left, 1 px on top and 4 px off the
        // width and height. A label longer than the bar is cut rather than spilling over.
        graphics.setClip(x + consts[0], y + consts[1], width - consts[3], height - consts[3]);
        BitmapFont.fontTitle.drawText(graphics, label, labelX, labelY, consts[4]);
    }

    /**
     * Draws the soft-key bar at the bottom of the screen when touch input is off:
     * a black band of {@code titleOffset + 1} pixels with a grey line along its top.
     */
    public static void drawDivider(ScaledGraphics graphics) {
        if (isZero(GameView.touchEnabled ? 1 : 0)) {
            graphics.setColor(consts[4]);
            // The band starts titleOffset px above the bottom and is titleOffset + 1 tall. With
            // screenHeight 320 and titleOffset 24 it covers rows 296 to 320, and the grey line
            // lands on row 297.
            graphics.fillRect(consts[4], GameView.screenHeight - titleOffset, GameView.screenWidth, titleOffset + consts[1]);
            graphics.setColor(consts[10]);
            graphics.fillRect(consts[4], GameView.screenHeight - (titleOffset - consts[1]), GameView.screenWidth, consts[1]);
        }
    }

    private static boolean isEqual(int actual, int expected) {
        return actual == expected;
    }

    /**
     * Draws a three-line beveled border around a panel.
     * <p>In touch mode the corner images and the top ornament are drawn around it as well.</p>
     */
    public static void drawBevel(int x, int y, int width, int height, ScaledGraphics graphics) {
        // The three outlines are drawn from the outside in: black at -2, light grey at -1, dark at
        // 0. Each inner line overwrites any overlap with the outer one.
        graphics.setColor(consts[4]);
        graphics.drawRect(x - consts[5], y - consts[5], width + consts[0], height + consts[0]);
        graphics.setColor(consts[19]);
        graphics.drawRect(x - consts[1], y - consts[1], width + consts[1], height + consts[1]);
        graphics.setColor(consts[20]);
        graphics.drawRect(x, y, width - consts[1], height - consts[1]);
        if (isNonZero(GameView.touchEnabled ? 1 : 0)) {
            // The top-left corner image is drawn as is. The other three corners reuse the same
            // region with transforms 2, 1 and 3.
            graphics.drawImage(GameView.loadingImages[consts[4]], x - consts[3], y - consts[0], consts[18]);
            graphics.drawRegion(GameView.loadingImages[consts[4]], consts[4], consts[4], GameView.loadingImageWidth, GameView.loadingImageHeight, consts[5],
                    x + width + consts[3], y - consts[0], LookupTables.thirdState);
            graphics.drawRegion(GameView.loadingImages[consts[4]], consts[4], consts[4], GameView.loadingImageWidth, GameView.loadingImageHeight, consts[1],
                    x - consts[3], y + height + consts[0], LookupTables.fifthState);
            graphics.drawRegion(GameView.loadingImages[consts[4]], consts[4], consts[4], GameView.loadingImageWidth, GameView.loadingImageHeight, consts[0],
                    x + width + consts[3], y + height + consts[0], LookupTables.sixthState);
            // The top ornament is centered horizontally on the panel and sits 4 px above it.
            graphics.drawImage(GameView.loadingImages[consts[1]], x + width / consts[5], y - consts[3], LookupTables.initialState);
        }
    }

    /**
     * Fills a panel with the frame color and draws the same border as {@link #drawBevel}.
     */
    public static void drawFrame(int x, int y, int width, int height, ScaledGraphics graphics) {
        // Apart from the fill, this border is a copy of drawBevel. Change both together or panels
        // and bevels will no longer match.
        graphics.setColor(frameColor);
        graphics.fillRect(x, y, width, height);
        graphics.setColor(consts[4]);
        graphics.drawRect(x - consts[5], y - consts[5], width + consts[0], height + consts[0]);
        graphics.setColor(consts[19]);
        graphics.drawRect(x - consts[1], y - consts[1], width + consts[1], height + consts[1]);
        graphics.setColor(consts[20]);
        graphics.drawRect(x, y, width - consts[1], height - consts[1]);
        if (isNonZero(GameView.touchEnabled ? 1 : 0)) {
            graphics.drawImage(GameView.loadingImages[consts[4]], x - consts[3], y - consts[0], consts[18]);
            graphics.drawRegion(GameView.loadingImages[consts[4]], consts[4], consts[4], GameView.loadingImageWidth, GameView.loadingImageHeight, consts[5],
                    x + width + consts[3], y - consts[0], LookupTables.thirdState);
            graphics.drawRegion(GameView.loadingImages[consts[4]], consts[4], consts[4], GameView.loadingImageWidth, GameView.loadingImageHeight, consts[1],
                    x - consts[3], y + height + consts[0], LookupTables.fifthState);
            graphics.drawRegion(GameView.loadingImages[consts[4]], consts[4], consts[4], GameView.loadingImageWidth, GameView.loadingImageHeight, consts[0],
                    x + width + consts[3], y + height + consts[0], LookupTables.sixthState);
            graphics.drawImage(GameView.loadingImages[consts[1]], x + width / consts[5], y - consts[3], LookupTables.initialState);
        }
    }

    /**
     * Sets the color fields and the soft-key bar height from the constant table.
     */
    public static void initColors() {
        // consts has to be filled before the color fields are read from it.
        initConstants();
        frameColor = consts[21];
        highlightColor = consts[22];
        shadowColor = consts[23];
        faceColor = consts[24];
        trimColor = consts[25];
        titleOffset = consts[26];
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Draws the three soft-key items (left, center, right) at the bottom of the screen.
     * <p>Without touch input the items are drawn as plain text, the right one as its icon
     * when it has one. With touch input each item with non-empty text either renders itself
     * when it has a position, or is drawn as a marker image plus its text.</p>
     */
    public static void drawIcons(ScaledGraphics graphics, MenuItem left, MenuItem center, MenuItem right) {
        BitmapFont font;
        if (isNonZero(GameView.touchEnabled ? 1 : 0))
            font = BitmapFont.fontDigit;
        else
            font = BitmapFont.fontTitle;
        BitmapFont labelFont = font;
        // The text row sits 3 px lower with touch input and 1 px lower without it.
        int step = isNonZero(GameView.touchEnabled ? 1 : 0) ? consts[0] : consts[1];
        int offset = step;
        if (isZero(GameView.touchEnabled ? 1 : 0)) {
            if (isNotNull(left))
                labelFont.drawText(graphics, left.text, consts[2], GameView.screenHeight - GameMenu.cameraY + consts[3] + offset, consts[4]);
            if (isNotNull(center))
                labelFont.drawText(graphics, center.text, GameView.centerX, GameView.screenHeight - GameMenu.cameraY + consts[3] + offset, consts[5]);
            if (isNotNull(right)) {
                // A right item with an icon shows only the icon, 11 px above the screen bottom.
                // Its text is not drawn.
                if (isNotNull(right.icon))
                    graphics.drawImage(right.icon, GameView.screenWidth - consts[2], GameView.screenHeight - consts[6], consts[7]);
                else
                    labelFont.drawText(graphics, right.text, GameView.screenWidth - consts[2], GameView.screenHeight - GameMenu.cameraY + consts[3] + offset, consts[1]);
                return;
            }
        } else {
            // With touch input an item whose text measures 0 px wide is skipped entirely. An item
            // renders itself only when both x and y are positive, so a 0 in either coordinate
            // falls back to the marker plus text.
            if (isNotNull(left) && isPositive(labelFont.measureWidth(left.text))) {
                if (isPositive(left.x) && isPositive(left.y))
                    left.render(graphics);
                else {
                    // The arrow marks the slot whose index equals moveMode (left 0, center 1,
                    // right 2). Every other slot gets the bullet.
                    if (isZero(GameMenu.moveMode))
                        graphics.drawImage(World.arrowImage, consts[1], GameView.screenHeight - GameMenu.cameraY + consts[1], consts[4]);
                    else
                        graphics.drawImage(World.bulletImage, consts[1], GameView.screenHeight - GameMenu.cameraY + consts[1], consts[4]);
                    labelFont.drawText(graphics, left.text, consts[8], GameView.screenHeight - GameMenu.cameraY + consts[3] + offset, consts[5]);
                }
            }
            if (isNotNull(center) && isPositive(labelFont.measureWidth(center.text))) {
                if (isPositive(center.x) && isPositive(center.y))
                    center.render(graphics);
                else {
                    if (isEqual(GameMenu.moveMode, consts[1]))
                        graphics.drawImage(World.arrowImage, GameView.centerX - consts[8], GameView.screenHeight - GameMenu.cameraY + consts[1], consts[4]);
                    else
                        graphics.drawImage(World.bulletImage, GameView.centerX - consts[8], GameView.screenHeight - GameMenu.cameraY + consts[1], consts[4]);
                    labelFont.drawText(graphics, center.text, GameView.centerX, GameView.screenHeight - GameMenu.cameraY + consts[3] + offset, consts[5]);
                }
            }
            if (isNotNull(right) && isPositive(labelFont.measureWidth(right.text))) {
                if (isPositive(right.x) && isPositive(right.y))
                    right.render(graphics);
                else {
                    if (isEqual(GameMenu.moveMode, consts[5]))
                        graphics.drawImage(World.arrowImage, GameView.screenWidth - consts[9], GameView.screenHeight - GameMenu.cameraY + consts[1], consts[4]);
                    else
                        graphics.drawImage(World.bulletImage, GameView.screenWidth - consts[9], GameView.screenHeight - GameMenu.cameraY + consts[1], consts[4]);
                    labelFont.drawText(graphics, right.text, GameView.screenWidth - consts[8], GameView.screenHeight - GameMenu.cameraY + consts[3] + offset, consts[5]);
                }
            }
        }
    }

    /**
     * Draws the same toggle bar as {@link #drawToggle}, but without a clip, and the label
     * at the given position.
     */
    public static void drawToggleText(ScaledGraphics graphics, boolean enabled, int x, int y, int width, int labelX, int labelY,
            String label) {
        // Unlike drawToggle, no clip is set, so the label is not confined to the bar.
        graphics.setColor(consts[4]);
        if (isNonZero(enabled ? 1 : 0)) {
            graphics.drawRegion(World.sheetImage, consts[4], consts[11], consts[12], consts[13], consts[4], x, y, consts[4]);
            graphics.drawRegion(World.sheetImage, consts[4], consts[14], consts[12], consts[13], consts[4], x + width - consts[12], y, consts[4]);
            graphics.drawRegion(World.sheetImage, consts[4], consts[15], consts[12], consts[13], consts[4], x + width - consts[16], y, consts[4]);
            for (int i = consts[4]; isLess(i, (width - consts[16]) / consts[12]); i++)
                graphics.drawRegion(World.sheetImage, consts[4], consts[15], consts[12], consts[13], consts[4], x + consts[12] + i * consts[12], y, consts[4]);
        } else {
            graphics.drawRegion(World.sheetImage, consts[4], consts[4], consts[12], consts[13], consts[4], x, y, consts[4]);
            graphics.drawRegion(World.sheetImage, consts[4], consts[17], consts[12], consts[13], consts[4], x + width - consts[12], y, consts[4]);
            graphics.drawRegion(World.sheetImage, consts[4], consts[13], consts[12], consts[13], consts[4], x + width - consts[16], y, consts[4]);
            for (int j = consts[4]; isLess(j, (width - consts[16]) / consts[12]); j++)
                graphics.drawRegion(World.sheetImage, consts[4], consts[13], consts[12], consts[13], consts[4], x + consts[12] + j * consts[12], y, consts[4]);
        }
        BitmapFont.fontTitle.drawText(graphics, label, labelX, labelY, consts[4]);
    }

    private static void initConstants() {
        // The entries are 27 ints. Indices 10, 19 and 20 and 21 to 25 are 0xRRGGBB colors, and 26
        // is the soft-key bar height. Calling this again replaces the array.
        final int[] cArr = new int[27];
        cArr[0] = 3;
        cArr[1] = 1;
        cArr[2] = 5;
        cArr[3] = 4;
        cArr[4] = 0;
        cArr[5] = 2;
        cArr[6] = 11;
        cArr[7] = 10;
        cArr[8] = 35;
        cArr[9] = 71;
        cArr[10] = 0x888888;
        cArr[11] = 81;
        cArr[12] = 29;
        cArr[13] = 27;
        cArr[14] = 135;
        cArr[15] = 108;
        cArr[16] = 58;
        cArr[17] = 54;
        cArr[18] = 20;
        cArr[19] = 0xd4d4d4;
        cArr[20] = 0x574949;
        cArr[21] = 0x642200;
        cArr[22] = 0x923200;
        cArr[23] = 0x3c1400;
        cArr[24] = 0xe84f00;
        cArr[25] = 0xffffff;
        cArr[26] = 24;
        consts = cArr;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static void clears() {}

    // Members its callers use (written from those callers).

    public static void drawCommands(ScaledGraphics a0, MenuItem a1, MenuItem a2, MenuItem a3) {
        drawIcons(a0, a1, a2, a3);
    }

    public static void drawPanel(ScaledGraphics a0, MenuItem a1, MenuItem a2, MenuItem a3) {
        drawIcons(a0, a1, a2, a3);
    }

    public static void drawWindow(int a0, int a1, int a2, int a3, ScaledGraphics a4) {
        drawFrame(a0, a1, a2, a3, a4);
    }
    // End of the members written from callers.
}
