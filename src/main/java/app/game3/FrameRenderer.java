/*
 * Draws the game's screen chrome through a ScaledGraphics: solid fills, framed panels with centred
 * text lines, a bottom bar, three soft-key slots and tiled captions. Fixed offsets, sizes, colours
 * and image-region offsets come from one static int pool. The class's static block fills that pool
 * first and then copies the style colours and trim size out of it, so every drawing method depends
 * on that having run. Several layouts branch on GameScreen.hasPointer, and slot highlighting
 * follows Screen3.selection. drawLines builds on drawFramedPanel, and drawCaptionBar delegates to
 * drawClippedCaption.
 */
package app.game3;

public final class FrameRenderer
{

    /* ---------- style values ---------- */

    public static int borderColor;
    /**
     * These style values stay zero until initStatics copies them from the pool. borderColor is
     * read by fillBorder and drawFramedPanel, highlightColor by fillHighlight, and trimSize by
     * drawDivider.
     */
    public static int fillColor;
    public static int accentColor;
    public static int highlightColor;
    public static int shadowColor;
    public static int trimSize;

    // ---------- numeric constants pool ----------
    private static int[] constants;

    /**
     * Small predicates wrap the comparisons used by the drawing code; isNotNull guards each
     * optional widget and icon before it is dereferenced.
     */
    private static boolean isPositive(int i) { return i > 0; }
    private static boolean isZero(int i) { return i == 0; }
    private static boolean isNonZero(int i) { return i != 0; }
    public static void clears() {}
    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean lessThan(int a, int b) { return a < b; }

    /**
     * Allocates a fresh 27-slot pool on every call. Every other method reads it by fixed index, so
     * moving a value here shifts every offset, colour or caption region that uses that index.
     * Indices 11 to 17 feed the caption regions and 19 to 26 the frame colours and style fields.
     */
    private static void initConstants() {
        constants = new int[27];

        // The small values 3, 1, 5, 4, 0 and 2 serve throughout as pixel nudges, loop starts,
        // halving divisors and last drawing arguments.
        constants[0]  = 3;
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

    /**
     * Calls initConstants before reading the pool, because each assignment below indexes into it.
     * borderColor takes index 21, highlightColor 22, shadowColor 23, fillColor 24, accentColor 25,
     * and trimSize takes 24 from index 26.
     */
    public static void initStatics() {
        initConstants();
        borderColor = constants[21];
        highlightColor = constants[22];
        shadowColor = constants[23];
        fillColor = constants[24];
        accentColor = constants[25];
        trimSize = constants[26];
    }

    static {
        // Runs once at class initialisation, so the pool and the style fields are ready before any
        // static drawing method executes.
        Static.regClass(1);
        initStatics();
    }

    /* ---------- fills ---------- */

    public static void fillHighlight(int x, int y, int w, int h, ScaledGraphics g)
    {
        // The colour set here stays on g after the fill, so later draws on the same graphics
        // inherit it unless they set their own.
        g.setColor(highlightColor);
        g.fillRect(x, y, w, h);
    }

    public static void fillBorder(int x, int y, int w, int h, ScaledGraphics g)
    {

        g.setColor(borderColor);
        g.fillRect(x, y, w, h);
    }

    /**
     * Draws up to three soft-key labels along the bottom edge, and any of the widgets may be null
     * and is then skipped. Slot indices 0, 1 and 2 stand for left, center and right when matched
     * against Screen3.selection.
     */
    public static void drawItemSlots(ScaledGraphics g, Widget leftWidget, Widget centerWidget, Widget rightWidget)
    {
        // font selection
        BitmapFont font = GameScreen.hasPointer ? BitmapFont.detailFont : BitmapFont.condensedFont;

        // vertical text offset
        int textYOffset = GameScreen.hasPointer ? constants[0] : constants[1];

        // Without a pointer, the text y is screenHeight - Screen3.offsetY + 4 + 1. The three
        // labels sit at x 5, halfScreenWidth and screenWidth - 5, with last arguments 0, 2 and 1.
        if(!GameScreen.hasPointer)
        {
            // without pointer: plain labels
            if(isNotNull(leftWidget))   font.drawText(g, leftWidget.text,   constants[2],                 GameScreen.screenHeight - Screen3.offsetY + constants[3] + textYOffset, constants[4]);
            if(isNotNull(centerWidget)) font.drawText(g, centerWidget.text, GameScreen.halfScreenWidth, GameScreen.screenHeight - Screen3.offsetY + constants[3] + textYOffset, constants[5]);
            if(isNotNull(rightWidget))
            {
                // A right widget that has an icon draws the image instead of its text. The image
                // goes 5 in from the right and 11 up from the bottom, with last argument 10, and
                // does not depend on Screen3.offsetY.
                if(isNotNull(rightWidget.icon)) g.drawImage(rightWidget.icon, GameScreen.screenWidth - constants[2],                 GameScreen.screenHeight - constants[6],             constants[7]);
                                                else font.drawText(g, rightWidget.text, GameScreen.screenWidth - constants[2], GameScreen.screenHeight - Screen3.offsetY + constants[3] + textYOffset, constants[1]);
            }

        }

        else
        {
            // with pointer: slot images or the widgets themselves
            if(isNotNull(leftWidget) && isPositive(font.measure(leftWidget.text))) {
                // With a pointer, a widget whose label measures zero or less is skipped entirely.
                // A widget with both posX and posY above zero paints itself; a widget with posX 0
                // or any non-positive coordinate gets a slot image instead.
                if(isPositive(leftWidget.posX) && isPositive(leftWidget.posY))
                {
                    leftWidget.paint(g);
                }
                else
                {
                    // select highlighted tile
                    if(isZero(Screen3.selection)) g.drawImage(Board.selectedSlotImage,  constants[1], GameScreen.screenHeight - Screen3.offsetY + constants[1], constants[4]);
                                             else g.drawImage(Board.slotImage, constants[1], GameScreen.screenHeight - Screen3.offsetY + constants[1], constants[4]);

                    // The slot image sits at y = screenHeight - offsetY + 1, and the label is 4 +
                    // 3 below offsetY, centred with last argument 2 at x 35.
                    font.drawText(g, leftWidget.text,   constants[8],                                                GameScreen.screenHeight - Screen3.offsetY + constants[3] + textYOffset, constants[5]);
                }
            }

            if(isNotNull(centerWidget) && isPositive(font.measure(centerWidget.text))) {
                // Follows the same pattern as the left slot. The image starts at halfScreenWidth -
                // 35 and uses the selected image when Screen3.selection is 1, and the label is
                // centred on halfScreenWidth.
                if(isPositive(centerWidget.posX) && isPositive(centerWidget.posY))
                {
                    centerWidget.paint(g);
                }
                else
                {
                    // select highlighted tile
                    if(isEqual(Screen3.selection, constants[1])) g.drawImage(Board.selectedSlotImage,  GameScreen.halfScreenWidth - constants[8], GameScreen.screenHeight - Screen3.offsetY + constants[1], constants[4]);
                                             else g.drawImage(Board.slotImage, GameScreen.halfScreenWidth - constants[8], GameScreen.screenHeight - Screen3.offsetY + constants[1], constants[4]);

                    font.drawText(g, centerWidget.text, GameScreen.halfScreenWidth,                                           GameScreen.screenHeight - Screen3.offsetY + constants[3] + textYOffset, constants[5]);
                }
            }

            if(isNotNull(rightWidget) && isPositive(font.measure(rightWidget.text))) {
                // The image starts at screenWidth - 71 and uses the selected image when selection
                // is 2, and the label sits at screenWidth - 35. For a screen 240 wide those are
                // 169 and 205.
                if(isPositive(rightWidget.posX) && isPositive(rightWidget.posY))
                {
                    rightWidget.paint(g);
                }
                else
                {
                    // select highlighted tile
                    if(isEqual(Screen3.selection, constants[5])) g.drawImage(Board.selectedSlotImage,  GameScreen.screenWidth - constants[9], GameScreen.screenHeight - Screen3.offsetY + constants[1], constants[4]);
                                             else g.drawImage(Board.slotImage, GameScreen.screenWidth - constants[9], GameScreen.screenHeight - Screen3.offsetY + constants[1], constants[4]);

                    font.drawText(g, rightWidget.text,  GameScreen.screenWidth - constants[8],                                                GameScreen.screenHeight - Screen3.offsetY + constants[3] + textYOffset, constants[5]);
                }
            }
        }
    }

    /**
     * Draws the framed panel first so the text lands on top of it, then writes each line centred
     * horizontally at posX + boxWidth / 2. lines must be non-null, since lines.length is read; an
     * empty array leaves just the panel.
     */
    public static void drawLines(ScaledGraphics g, int posX, int posY, int boxWidth, int boxHeight, String[] lines)
    {
        drawFramedPanel(posX, posY, boxWidth, boxHeight, g);
        // The first line is drawn at posY + 20 - glyphHeight, and curY only grows after each draw.
        // With glyphHeight 10, lines land at posY + 10, posY + 20 and so on.
        int curY = posY + constants[18] - BitmapFont.condensedFont.glyphHeight;
        for(int i = constants[4]; lessThan(i, lines.length); i++, curY += BitmapFont.condensedFont.glyphHeight)
            BitmapFont.condensedFont.drawText(g, lines[i], posX + boxWidth / constants[5], curY, constants[5]);

    }

    /**
     * Fills the box with borderColor, then draws three nested outlines, each one pixel closer in.
     */
    public static void drawFramedPanel(int x, int y, int w, int h, ScaledGraphics g)
    {
        // 1. border fill
        g.setColor(borderColor);
        g.fillRect(x, y, w, h);

        // 2. outer frame
        g.setColor(constants[4]);
        // Outer outline at (x - 2, y - 2), sized w + 3 by h + 3. The middle one is at (x - 1, y -
        // 1) with w + 1 by h + 1, and the inner one is at (x, y) with w - 1 by h - 1.
        g.drawRect(x - constants[5], y - constants[5], w + constants[0], h + constants[0]);

        // 3. middle frame
        g.setColor(constants[19]);
        g.drawRect(x - constants[1], y - constants[1], w + constants[1], h + constants[1]);

        // 4. inner frame
        g.setColor(constants[20]);
        g.drawRect(x, y, w - constants[1], h - constants[1]);

        // Corner and edge images are added only when a pointer is present. All four corners come
        // from fontImages[0], and the top edge from fontImages[1], centred at x + w / 2 and 4
        // above y.
        if(GameScreen.hasPointer)
        {
            // corners
            g.drawImage(GameScreen.fontImages[constants[4]], x - constants[3],         y - constants[0],         constants[18]); // top-left corner
            // The top-left corner above draws the whole image at (x - 4, y - 3). These three draw
            // a fontAscent by imageHeight region of it, with transform arguments 2, 1 and 3 and
            // anchors from CodeTables, 4 outside the right edge and 3 below the bottom.
            g.drawRegion(GameScreen.fontImages[constants[4]], constants[4], constants[4], GameScreen.fontAscent, GameScreen.imageHeight, constants[5],    x + w + constants[3],     y - constants[0],         CodeTables.codeBase);  // top-right corner
            g.drawRegion(GameScreen.fontImages[constants[4]], constants[4], constants[4], GameScreen.fontAscent, GameScreen.imageHeight, constants[1],    x - constants[3],         y + h + constants[0],     CodeTables.codeOffset);   // bottom-left corner
            g.drawRegion(GameScreen.fontImages[constants[4]], constants[4], constants[4], GameScreen.fontAscent, GameScreen.imageHeight, constants[0],    x + w + constants[3],     y + h + constants[0],     CodeTables.codeMask);    // bottom-right corner

            // edges
            g.drawImage(GameScreen.fontImages[constants[1]],                           x + w / constants[5],        y - constants[3],         CodeTables.tableRows);    // top edge
        }
    }
    /**
     * Draws the same outlines and pointer decorations as drawFramedPanel but skips the borderColor
     * fill, so the interior keeps whatever was drawn there before.
     */
    public static void drawPanel(int x, int y, int w, int h, ScaledGraphics g)
    {
        // outer frame
        g.setColor(constants[4]);
        g.drawRect(x - constants[5], y - constants[5], w + constants[0], h + constants[0]);

        // middle frame
        g.setColor(constants[19]);
        g.drawRect(x - constants[1], y - constants[1], w + constants[1], h + constants[1]);

        // inner frame
        g.setColor(constants[20]);
        g.drawRect(x, y, w - constants[1], h - constants[1]);

        if(GameScreen.hasPointer)
        {
            // corners
            g.drawImage(GameScreen.fontImages[constants[4]], x - constants[3],         y - constants[0],         constants[18]); // top-left corner
            g.drawRegion(GameScreen.fontImages[constants[4]], constants[4], constants[4], GameScreen.fontAscent, GameScreen.imageHeight, constants[5],    x + w + constants[3],     y - constants[0],         CodeTables.codeBase);  // top-right corner
            g.drawRegion(GameScreen.fontImages[constants[4]], constants[4], constants[4], GameScreen.fontAscent, GameScreen.imageHeight, constants[1],    x - constants[3],         y + h + constants[0],     CodeTables.codeOffset);   // bottom-left corner
            g.drawRegion(GameScreen.fontImages[constants[4]], constants[4], constants[4], GameScreen.fontAscent, GameScreen.imageHeight, constants[0],    x + w + constants[3],     y + h + constants[0],     CodeTables.codeMask);    // bottom-right corner

            // edges
            g.drawImage(GameScreen.fontImages[constants[1]],                           x + w / constants[5],        y - constants[3],         CodeTables.tableRows);    // top edge
        }
    }

    /* ---------- separator ---------- */

    public static void drawDivider(ScaledGraphics g)
    {
        // Drawn only without a pointer. With trimSize 24, the first fill covers rows screenHeight
        // - 24 through screenHeight across the full width.
        if (!GameScreen.hasPointer) // bottom bar without pointer
        {
            g.setColor(constants[4]);
            g.fillRect(constants[4], GameScreen.screenHeight - trimSize, GameScreen.screenWidth, trimSize + constants[1]);
            g.setColor(constants[10]);
            // Adds a one-pixel line in the colour at index 10, one row below the top of the bar,
            // at screenHeight - 23.
            g.fillRect(constants[4], GameScreen.screenHeight - (trimSize - constants[1]), GameScreen.screenWidth, constants[1]);
        }
    }

    /**
     * Tiles a caption strip from Board.captionImage and then draws the text with the condensed
     * font. active chooses the region offsets: 81, 135 and 108 when set, and 0, 54 and 27
     * otherwise; every piece uses sizes 29 and 27.
     */
    public static void drawCaption(ScaledGraphics g, boolean active, int x, int y, int width, int height, int textX, String text)
    {
        g.setColor(constants[4]);

        if (isNonZero(active ? 1 : 0)) { // active caption
            g.drawRegion(Board.captionImage, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawRegion(Board.captionImage, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            g.drawRegion(Board.captionImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

            // The loop fills the middle with (width - 58) / 29 tiles starting at x + 29. For width
            // 145 that is 3 tiles at x + 29, x + 58 and x + 87, next to the right pieces at x +
            // 116 and x + 87.
            for(int t = constants[4]; lessThan(t, (width - constants[16]) / constants[12]); t++) {
                g.drawRegion(Board.captionImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + t * constants[12], y, constants[4]);
            }

        } else { // inactive caption
            // The inactive branch uses the same placement as the active one, with offset 0 for the
            // left piece, 54 for the right piece and 27 for the filler tiles.
            g.drawRegion(Board.captionImage, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawRegion(Board.captionImage, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            g.drawRegion(Board.captionImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

            for(int t = constants[4]; lessThan(t, (width - constants[16]) / constants[12]); t++) {
                g.drawRegion(Board.captionImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + t * constants[12], y, constants[4]);
            }
        }
        BitmapFont.condensedFont.drawText(g, text, height, textX, constants[4]);
    }

    /**
     * Tiles the caption exactly as drawCaption does, then narrows the clip to the caption's
     * interior before drawing the text at textX, textY. The clip stays set on g afterwards, so
     * later drawing on g is limited to that box until the clip is changed.
     */
    public static void drawClippedCaption(ScaledGraphics g, boolean active, int x, int y, int width, int height, int textX, int textY, String text)
    {
        g.setColor(constants[4]);

        if (isNonZero(active ? 1 : 0)) { // active caption
            g.drawRegion(Board.captionImage, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawRegion(Board.captionImage, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            g.drawRegion(Board.captionImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

            for(int t = constants[4]; lessThan(t, (width - constants[16]) / constants[12]); t++) {
                g.drawRegion(Board.captionImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + t * constants[12], y, constants[4]);
            }

        } else { // inactive caption
            g.drawRegion(Board.captionImage, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawRegion(Board.captionImage, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            g.drawRegion(Board.captionImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

            for(int t = constants[4]; lessThan(t, (width - constants[16]) / constants[12]); t++) {
                g.drawRegion(Board.captionImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + t * constants[12], y, constants[4]);
            }
        }
        // keep the text inside the caption
        g.setClip(x + constants[0], y + constants[1], width - constants[3], height - constants[3]);
        // The clip is inset 3 on the left and 1 on top and is 4 smaller each way. For x 10, width
        // 100 and height 27, it starts at x 13 and is 96 wide and 23 tall.
        BitmapFont.condensedFont.drawText(g, text, textX, textY, constants[4]);
    }
	/**
	 * Passes every argument through to drawClippedCaption in the same order and always returns 0.
	 */
	public static int drawCaptionBar(ScaledGraphics a0, boolean a1, int a2, int a3, int a4, int a5, int a6, int a7, String a8) {
		drawClippedCaption(a0, a1, a2, a3, a4, a5, a6, a7, a8);
		return 0;
	}
}
