/*
 * Draws the game's framed UI pieces onto a ScaledGraphics: tiled toggle bars from
 * World.frameSheet, bevelled panels with optional logo corners, a text list, the three soft-key
 * slot labels and the bottom bar. Every coordinate offset, sheet offset and colour comes from
 * constantTable, which the static initializer fills through initColors before any method here can
 * run. initColors also copies six table entries into the public colour fields and barHeight. Many
 * branches switch on GameScreen2.hasPointer, choosing icons, font and spacing for pointer screens,
 * and plain text plus a filled bar otherwise.
 */
package game7;

public final class FrameRenderer {

    /**
     * Stays null until initConstants runs, so any read before that would throw. Index 4 holds 0
     * and serves as zero coordinate, colour 0 and zero argument alike, so changing it shifts
     * almost every call.
     */
    private static int[] constantTable = null;
    /**
     * These public fields and barHeight get their values from table entries 21 to 26 in initColors
     * and stay 0 until it runs; drawFaceRect and drawPanel fill with highlightColor, drawInsetRect
     * with shadowColor.
     */
    public static int highlightColor = 0;
    public static int shadowColor = 0;
    public static int faceColor = 0;
    public static int midColor = 0;
    public static int whiteColor = 0;
    public static int barHeight = 0;

    static {
        Static.regClass(1);
        // Runs when the class is first initialised, so constantTable and the public fields are
        // ready before any static method here executes.
        initColors();
    }

    // Offsets, sprite sheet coordinates and RGB colours used by the drawing methods
    private static void initConstants() {
        // Entries are read elsewhere only by index, so a value's position is its meaning;
        // inserting or reordering entries would change every call that uses a later index.
        int[] names = new int[27];
        names[0] = 3;
        names[1] = 1;
        names[2] = 5;
        names[3] = 4;
        names[4] = 0;
        names[5] = 2;
        names[6] = 11;
        names[7] = 10;
        names[8] = 35;
        names[9] = 71;
        names[10] = 0x888888;
        names[11] = 81;
        names[12] = 29;
        names[13] = 27;
        names[14] = 135;
        names[15] = 108;
        names[16] = 58;
        names[17] = 54;
        names[18] = 20;
        names[19] = 0xd4d4d4;
        names[20] = 0x574949;
        names[21] = 0x642200;
        names[22] = 0x923200;
        names[23] = 0x3c1400;
        names[24] = 0xe84f00;
        names[25] = 0xffffff;
        names[26] = 24;
        constantTable = names;
    }

    public static void drawToggleButton(ScaledGraphics g, boolean on, int x, int y, int w, int h, int focusClr, int lblClr, String lbl) {
        g.setColor(constantTable[4]);
        // When on, the end pieces come from sheet offsets 81 and 135 and the repeated middle from
        // 108; when off, from 0, 54 and 27, all with size arguments 29 and 27.
        if (isNonZero(on ? 1 : 0)) {
            g.drawRegion(World.frameSheet, constantTable[4], constantTable[11], constantTable[12], constantTable[13], constantTable[4], x, y, constantTable[4]);
            g.drawRegion(World.frameSheet, constantTable[4], constantTable[14], constantTable[12], constantTable[13], constantTable[4], x + w - constantTable[12], y, constantTable[4]);
            // Pins one middle piece at x+w-58 so the stretch just before the 29-wide right end at
            // x+w-29 is covered even when w-58 is not a multiple of 29.
            g.drawRegion(World.frameSheet, constantTable[4], constantTable[15], constantTable[12], constantTable[13], constantTable[4], x + w - constantTable[16], y, constantTable[4]);
            int i6 = constantTable[4];
            // Runs (w-58)/29 times, placing pieces from x+29 in steps of 29; for w=100 that is one
            // piece at x+29, overlapping the pinned one at x+42, with the right end at x+71. Any w
            // under 87 gives zero iterations.
            while (isLess(i6, (w - constantTable[16]) / constantTable[12])) {
                g.drawRegion(World.frameSheet, constantTable[4], constantTable[15], constantTable[12], constantTable[13], constantTable[4], x + constantTable[12] + i6 * constantTable[12], y, constantTable[4]);
                i6++;
            }
        } else {
            g.drawRegion(World.frameSheet, constantTable[4], constantTable[4], constantTable[12], constantTable[13], constantTable[4], x, y, constantTable[4]);
            g.drawRegion(World.frameSheet, constantTable[4], constantTable[17], constantTable[12], constantTable[13], constantTable[4], x + w - constantTable[12], y, constantTable[4]);
            g.drawRegion(World.frameSheet, constantTable[4], constantTable[13], constantTable[12], constantTable[13], constantTable[4], x + w - constantTable[16], y, constantTable[4]);
            int i6 = constantTable[4];
            while (isLess(i6, (w - constantTable[16]) / constantTable[12])) {
                g.drawRegion(World.frameSheet, constantTable[4], constantTable[13], constantTable[12], constantTable[13], constantTable[4], x + constantTable[12] + i6 * constantTable[12], y, constantTable[4]);
                i6++;
            }
        }
        // Narrows the clip to the bar's inside, 3 in from the left and 1 from the top and 4
        // smaller each way, before the label is drawn.
        g.setClipRect(x + constantTable[0], y + constantTable[1], w - constantTable[3], h - constantTable[3]);
        BitmapFont.fontO.drawText(g, lbl, focusClr, lblClr, constantTable[4]);
    }

    /**
     * Draws the same on or off bar as drawToggleButton, with the same piece offsets and loop, but
     * sets no clip before the label.
     */
    public static void drawToggleLabel(ScaledGraphics g, boolean on, int x, int y, int w, int h, int clr, String lbl) {
        g.setColor(constantTable[4]);
        if (isNonZero(on ? 1 : 0)) {
            g.drawRegion(World.frameSheet, constantTable[4], constantTable[11], constantTable[12], constantTable[13], constantTable[4], x, y, constantTable[4]);
            g.drawRegion(World.frameSheet, constantTable[4], constantTable[14], constantTable[12], constantTable[13], constantTable[4], x + w - constantTable[12], y, constantTable[4]);
            g.drawRegion(World.frameSheet, constantTable[4], constantTable[15], constantTable[12], constantTable[13], constantTable[4], x + w - constantTable[16], y, constantTable[4]);
            int i7 = constantTable[4];
            while (isLess(i7, (w - constantTable[16]) / constantTable[12])) {
                g.drawRegion(World.frameSheet, constantTable[4], constantTable[15], constantTable[12], constantTable[13], constantTable[4], x + constantTable[12] + i7 * constantTable[12], y, constantTable[4]);
                i7++;
            }
        } else {
            g.drawRegion(World.frameSheet, constantTable[4], constantTable[4], constantTable[12], constantTable[13], constantTable[4], x, y, constantTable[4]);
            g.drawRegion(World.frameSheet, constantTable[4], constantTable[17], constantTable[12], constantTable[13], constantTable[4], x + w - constantTable[12], y, constantTable[4]);
            g.drawRegion(World.frameSheet, constantTable[4], constantTable[13], constantTable[12], constantTable[13], constantTable[4], x + w - constantTable[16], y, constantTable[4]);
            int i7 = constantTable[4];
            while (isLess(i7, (w - constantTable[16]) / constantTable[12])) {
                g.drawRegion(World.frameSheet, constantTable[4], constantTable[13], constantTable[12], constantTable[13], constantTable[4], x + constantTable[12] + i7 * constantTable[12], y, constantTable[4]);
                i7++;
            }
        }
        BitmapFont.fontO.drawText(g, lbl, h, clr, constantTable[4]);
    }

    /**
     * Fills with shadowColor, entry 22, and draws no border.
     */
    public static void drawInsetRect(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(shadowColor);
        g.fillRect(x, y, w, h);
    }

    public static void drawBevelFrame(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(constantTable[4]);
        // Three nested outlines: colour 0 from x-2,y-2 sized w+3 by h+3, then entry 19 from
        // x-1,y-1 sized w+1 by h+1, then entry 20 at x,y sized w-1 by h-1, each starting one pixel
        // further in.
        g.drawRect(x - constantTable[5], y - constantTable[5], w + constantTable[0], h + constantTable[0]);
        g.setColor(constantTable[19]);
        g.drawRect(x - constantTable[1], y - constantTable[1], w + constantTable[1], h + constantTable[1]);
        g.setColor(constantTable[20]);
        g.drawRect(x, y, w - constantTable[1], h - constantTable[1]);
        // Only pointer screens get the logo decorations: logo image 0 near each corner, 4 to the
        // side and 3 above or below the frame, the last three through drawRegion over logoWidth by
        // imgWidth passing 2, 1 and 3 plus a TransitionTables value, and logo image 1 at x+w/2, 4
        // above the top edge.
        if (isNonZero(GameScreen2.hasPointer ? 1 : 0)) {
            g.drawImage(GameScreen2.logoImages[constantTable[4]], x - constantTable[3], y - constantTable[0], constantTable[18]);
            g.drawRegion(GameScreen2.logoImages[constantTable[4]], constantTable[4], constantTable[4], GameScreen2.logoWidth, GameScreen2.imgWidth, constantTable[5], x + w + constantTable[3], y - constantTable[0], TransitionTables.mode);
            g.drawRegion(GameScreen2.logoImages[constantTable[4]], constantTable[4], constantTable[4], GameScreen2.logoWidth, GameScreen2.imgWidth, constantTable[1], x - constantTable[3], y + h + constantTable[0], TransitionTables.flagTwo);
            g.drawRegion(GameScreen2.logoImages[constantTable[4]], constantTable[4], constantTable[4], GameScreen2.logoWidth, GameScreen2.imgWidth, constantTable[0], x + w + constantTable[3], y + h + constantTable[0], TransitionTables.shift);
            g.drawImage(GameScreen2.logoImages[constantTable[1]], x + w / constantTable[5], y - constantTable[3], TransitionTables.baseLength);
        }
    }

    /**
     * Fills with highlightColor, entry 21, and draws no border.
     */
    public static void drawFaceRect(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(highlightColor);
        g.fillRect(x, y, w, h);
    }

    /**
     * Repeats drawBevelFrame's outlines and pointer-only logo steps after filling with
     * highlightColor; the two bodies are copies, so a change to the frame look must be made in
     * both.
     */
    public static void drawPanel(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(highlightColor);
        g.fillRect(x, y, w, h);
        g.setColor(constantTable[4]);
        g.drawRect(x - constantTable[5], y - constantTable[5], w + constantTable[0], h + constantTable[0]);
        g.setColor(constantTable[19]);
        g.drawRect(x - constantTable[1], y - constantTable[1], w + constantTable[1], h + constantTable[1]);
        g.setColor(constantTable[20]);
        g.drawRect(x, y, w - constantTable[1], h - constantTable[1]);
        if (isNonZero(GameScreen2.hasPointer ? 1 : 0)) {
            g.drawImage(GameScreen2.logoImages[constantTable[4]], x - constantTable[3], y - constantTable[0], constantTable[18]);
            g.drawRegion(GameScreen2.logoImages[constantTable[4]], constantTable[4], constantTable[4], GameScreen2.logoWidth, GameScreen2.imgWidth, constantTable[5], x + w + constantTable[3], y - constantTable[0], TransitionTables.mode);
            g.drawRegion(GameScreen2.logoImages[constantTable[4]], constantTable[4], constantTable[4], GameScreen2.logoWidth, GameScreen2.imgWidth, constantTable[1], x - constantTable[3], y + h + constantTable[0], TransitionTables.flagTwo);
            g.drawRegion(GameScreen2.logoImages[constantTable[4]], constantTable[4], constantTable[4], GameScreen2.logoWidth, GameScreen2.imgWidth, constantTable[0], x + w + constantTable[3], y + h + constantTable[0], TransitionTables.shift);
            g.drawImage(GameScreen2.logoImages[constantTable[1]], x + w / constantTable[5], y - constantTable[3], TransitionTables.baseLength);
        }
    }

    public static void drawSlots(ScaledGraphics g, MenuItem leftSlot, MenuItem midSlot, MenuItem rightSlot) {
        // Pointer screens use fontD and a gap of 3, others fontO and a gap of 1; the gap only adds
        // to the text y.
        BitmapFont font = isNonZero(GameScreen2.hasPointer ? 1 : 0) ? BitmapFont.fontD : BitmapFont.fontO;
        int gap = isNonZero(GameScreen2.hasPointer ? 1 : 0) ? constantTable[0] : constantTable[1];
        if (isZero(GameScreen2.hasPointer ? 1 : 0)) {
            if (isNotNull(leftSlot)) {
                // Text y is screenHeight - Screen.originY + 4 + gap; with screenHeight 320,
                // originY 24 and no pointer that is 301. Left text goes at x=5, middle at
                // halfWidth and right at screenWidth-5, with last arguments 0, 2 and 1.
                font.drawText(g, leftSlot.text, constantTable[2], GameScreen2.screenHeight - Screen.originY + constantTable[3] + gap, constantTable[4]);
            }
            if (isNotNull(midSlot)) {
                font.drawText(g, midSlot.text, GameScreen2.halfWidth, GameScreen2.screenHeight - Screen.originY + constantTable[3] + gap, constantTable[5]);
            }
            if (isNotNull(rightSlot)) {
                // A right slot with an icon shows only the icon, at screenWidth-5, screenHeight-11
                // with last argument 10; its text is then not drawn.
                if (isNotNull(rightSlot.icon)) {
                    g.drawImage(rightSlot.icon, GameScreen2.screenWidth - constantTable[2], GameScreen2.screenHeight - constantTable[6], constantTable[7]);
                } else {
                    font.drawText(g, rightSlot.text, GameScreen2.screenWidth - constantTable[2], GameScreen2.screenHeight - Screen.originY + constantTable[3] + gap, constantTable[1]);
                }
            }
        } else {
            // Each pointer slot is drawn only when present and its text measures above 0 in the
            // chosen font; a slot with positive x and y paints itself, otherwise a button icon and
            // its text are drawn at fixed places.
            if (isNotNull(leftSlot) && isPositive(font.measure(leftSlot.text))) {
                if (isPositive(leftSlot.x) && isPositive(leftSlot.y)) {
                    leftSlot.paint(g);
                } else {
                    // lastAction values 0, 1 and 2 select the pressed icon for the left, middle
                    // and right slot respectively; any other value shows all three with the normal
                    // icon.
                    if (isZero(Screen.lastAction)) {
                        g.drawImage(World.pressedIcon, constantTable[1], GameScreen2.screenHeight - Screen.originY + constantTable[1], constantTable[4]);
                    } else {
                        g.drawImage(World.normalIcon, constantTable[1], GameScreen2.screenHeight - Screen.originY + constantTable[1], constantTable[4]);
                    }
                    font.drawText(g, leftSlot.text, constantTable[8], GameScreen2.screenHeight - Screen.originY + constantTable[3] + gap, constantTable[5]);
                }
            }
            if (isNotNull(midSlot) && isPositive(font.measure(midSlot.text))) {
                if (isPositive(midSlot.x) && isPositive(midSlot.y)) {
                    midSlot.paint(g);
                } else {
                    if (isEqual(Screen.lastAction, constantTable[1])) {
                        // The middle icon starts 35 left of halfWidth with its text at halfWidth;
                        // the right icon sits at screenWidth-71 with text at screenWidth-35,
                        // mirroring the left icon at 1 and text at 35.
                        g.drawImage(World.pressedIcon, GameScreen2.halfWidth - constantTable[8], GameScreen2.screenHeight - Screen.originY + constantTable[1], constantTable[4]);
                    } else {
                        g.drawImage(World.normalIcon, GameScreen2.halfWidth - constantTable[8], GameScreen2.screenHeight - Screen.originY + constantTable[1], constantTable[4]);
                    }
                    font.drawText(g, midSlot.text, GameScreen2.halfWidth, GameScreen2.screenHeight - Screen.originY + constantTable[3] + gap, constantTable[5]);
                }
            }
            if (isNotNull(rightSlot) && isPositive(font.measure(rightSlot.text))) {
                if (isPositive(rightSlot.x) && isPositive(rightSlot.y)) {
                    rightSlot.paint(g);
                } else {
                    if (isEqual(Screen.lastAction, constantTable[5])) {
                        g.drawImage(World.pressedIcon, GameScreen2.screenWidth - constantTable[9], GameScreen2.screenHeight - Screen.originY + constantTable[1], constantTable[4]);
                    } else {
                        g.drawImage(World.normalIcon, GameScreen2.screenWidth - constantTable[9], GameScreen2.screenHeight - Screen.originY + constantTable[1], constantTable[4]);
                    }
                    font.drawText(g, rightSlot.text, GameScreen2.screenWidth - constantTable[8], GameScreen2.screenHeight - Screen.originY + constantTable[3] + gap, constantTable[5]);
                }
            }
        }
    }

    public static void drawTextList(ScaledGraphics g, int x, int y, int w, int h, String[] lbl) {
        drawPanel(x, y, w, h, g);
        // The first line's y is y+20-glyphHeight, so with glyphHeight 12 it lands at y+8 and the
        // next at y+20; every line uses x+w/2 with last argument 2.
        int yy = y + constantTable[18] - BitmapFont.fontO.glyphHeight;
        int i = constantTable[4];
        // Nothing limits the lines to the panel height h, and a null lbl throws here on
        // lbl.length.
        while (isLess(i, lbl.length)) {
            BitmapFont.fontO.drawText(g, lbl[i], x + w / constantTable[5], yy, constantTable[5]);
            i++;
            yy += BitmapFont.fontO.glyphHeight;
        }
    }

    public static void drawDividerLines(ScaledGraphics g) {
        // Only pointer-less screens get the bar: a colour-0 fill barHeight+1 tall from
        // screenHeight-barHeight, then a one-pixel line of entry 10 one row lower. With barHeight
        // 24 and screenHeight 320 the fill starts at 296 and the line at 297.
        if (isZero(GameScreen2.hasPointer ? 1 : 0)) {
            g.setColor(constantTable[4]);
            g.fillRect(constantTable[4], GameScreen2.screenHeight - barHeight, GameScreen2.screenWidth, barHeight + constantTable[1]);
            g.setColor(constantTable[10]);
            g.fillRect(constantTable[4], GameScreen2.screenHeight - (barHeight - constantTable[1]), GameScreen2.screenWidth, constantTable[1]);
        }
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void clears() {
    }

    /**
     * Rebuilds constantTable first, since the copies below read it; calling this again resets all
     * six public fields to their table values, dropping any changes made to them.
     */
    public static void initColors() {
        initConstants();
        highlightColor = constantTable[21];
        shadowColor = constantTable[22];
        faceColor = constantTable[23];
        midColor = constantTable[24];
        whiteColor = constantTable[25];
        barHeight = constantTable[26];
    }

    /**
     * These predicates wrap plain int and null tests; boolean flags are turned into 1 or 0 before
     * being passed to isZero or isNonZero, which is defined through isZero.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return !isZero(value);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    // Written from the callers: members they use that this class lacked.

    public static void cinitclone() {
    }
}
