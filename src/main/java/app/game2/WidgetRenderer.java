/*
 * Draws the game's framed boxes, multi-line message panels, two-state toggle strips, the bottom
 * separator and the soft-key action labels onto a ScaledGraphics. Most drawing methods read
 * positions, sizes, sprite-sheet offsets, anchors and colours from a shared static int table that
 * initConstants fills; the static initializer runs it through initColors before any drawing, and
 * initColors then copies six entries into the public colour fields. Layout depends on
 * GameScreen.hasPointer: with a pointer, boxes gain corner ornaments and actions become arrow
 * buttons; without one, the separator is drawn and actions become plain text labels. drawLines
 * frames its text with drawBox, and both toggle methods share one tile layout.
 */
package app.game2;

public final class WidgetRenderer {
    /**
     * Fill colour for drawBox and fillBorder, assigned by initColors.
     */
    public static int borderColor;
    // Obfuscated numeric constants, filled in by initConstants()
    private static int[] constants;
    public static int shadowColor;
    public static int panelColor;
    public static int textColor;
    /**
     * Colour used by fillPanel.
     */
    public static int highlightColor;
    /**
     * Despite the name, drawSeparator uses this value as a pixel height for the bottom strip, not
     * as a colour.
     */
    public static int lineColor;

    static {
        Static.regClass(1);
        // This has to run here: every draw method that indexes constants would hit a null array
        // until initConstants allocates it.
        initColors();
    }

    /**
     * Loop and branch tests go through small predicates like this one; boolean flags are turned
     * into 0 or 1 first so they can pass through isZero or isNonZero.
     */
    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    /**
     * Fills with highlightColor, not panelColor, so changing this panel's colour means changing
     * highlightColor.
     */
    public static void fillPanel(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(highlightColor);
        g.fillRect(x, y, w, h);
    }

    /**
     * Draws a framed box via drawBox, then one text line per message from index constants[4]
     * onward, each placed at x + w / constants[5] with constants[5] as the anchor. A null messages
     * array throws NullPointerException at messages.length, after the box is already drawn.
     */
    public static void drawLines(ScaledGraphics g, int x, int y, int w, int h, String[] messages) {
        drawBox(x, y, w, h, g);
        // Lines are glyphExtra apart, starting one glyphExtra above y + constants[18]: with
        // glyphExtra 12, successive lines land at y + constants[18] - 12, then y + constants[18],
        // then y + constants[18] + 12.
        int currentY = (y + constants[18]) - BitmapFont.defaultFont.glyphExtra;
        int i = constants[4];
        while (isLess(i, messages.length)) {
            BitmapFont.defaultFont.drawString(g, messages[i], x + (w / constants[5]), currentY, constants[5]);
            i++;
            currentY += BitmapFont.defaultFont.glyphExtra;
        }
    }

    /**
     * The same fill as the first step of drawBox, without any outline or ornaments.
     */
    public static void fillBorder(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(borderColor);
        g.fillRect(x, y, w, h);
    }

    /**
     * Builds a horizontal strip from World.toggleSheet: a left cap at x, a right cap ending at x +
     * w, an inner end piece at x + w - constants[16], and middle tiles between them. The on and
     * off states take different source x offsets in the sheet with the same tile size,
     * constants[12] by constants[13]. Unlike drawToggleButton, it draws the label without
     * clipping.
     */
    public static void drawToggleFrame(ScaledGraphics g, boolean on, int x, int y, int w, int labelX, int labelY, String label) {
        g.setColor(constants[4]);
        if (isNonZero(on ? 1 : 0)) {
            g.drawRegion(World.toggleSheet, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawRegion(World.toggleSheet, constants[4], constants[14], constants[12], constants[13], constants[4], (x + w) - constants[12], y, constants[4]);
            g.drawRegion(World.toggleSheet, constants[4], constants[15], constants[12], constants[13], constants[4], (x + w) - constants[16], y, constants[4]);
            int i = constants[4];
            // The middle tile count truncates: a span of two and a half tile widths gets two
            // tiles, so a partial tile width is not filled by this loop. A w below constants[16]
            // gives a count of zero or less and no middle tiles.
            while (isLess(i, (w - constants[16]) / constants[12])) {
                g.drawRegion(World.toggleSheet, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + (i * constants[12]), y, constants[4]);
                i++;
            }
        } else {
            g.drawRegion(World.toggleSheet, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawRegion(World.toggleSheet, constants[4], constants[17], constants[12], constants[13], constants[4], (x + w) - constants[12], y, constants[4]);
            g.drawRegion(World.toggleSheet, constants[4], constants[13], constants[12], constants[13], constants[4], (x + w) - constants[16], y, constants[4]);
            int i = constants[4];
            while (isLess(i, (w - constants[16]) / constants[12])) {
                g.drawRegion(World.toggleSheet, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + (i * constants[12]), y, constants[4]);
                i++;
            }
        }
        BitmapFont.defaultFont.drawString(g, label, labelX, labelY, constants[4]);
    }

    /**
     * Only drawn without a pointer. A strip lineColor + constants[1] high is filled from
     * screenHeight - lineColor, reaching constants[1] past the bottom edge, then a
     * constants[1]-high line in colour constants[10] is drawn constants[1] below the strip's top.
     */
    public static void drawSeparator(ScaledGraphics g) {
        if (isZero(GameScreen.hasPointer ? 1 : 0)) {
            g.setColor(constants[4]);
            g.fillRect(constants[4], GameScreen.screenHeight - lineColor, GameScreen.screenWidth, lineColor + constants[1]);
            g.setColor(constants[10]);
            g.fillRect(constants[4], GameScreen.screenHeight - (lineColor - constants[1]), GameScreen.screenWidth, constants[1]);
        }
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Draws three nested outlines in colours constants[4], constants[19] and constants[20],
     * stepping inward from x - constants[5] to x, with no fill; drawBox repeats these steps after
     * filling the interior.
     */
    public static void drawShadowedBox(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(constants[4]);
        g.drawRect(x - constants[5], y - constants[5], w + constants[0], h + constants[0]);
        g.setColor(constants[19]);
        g.drawRect(x - constants[1], y - constants[1], w + constants[1], h + constants[1]);
        g.setColor(constants[20]);
        g.drawRect(x, y, w - constants[1], h - constants[1]);
        // GameScreen.logoFrames entries at indices constants[4] and constants[1] are read only in
        // pointer mode.
        if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            // Corner ornaments, mirrored/rotated per corner, plus a top-centre piece
            g.drawImage(GameScreen.logoFrames[constants[4]], x - constants[3], y - constants[0], constants[18]);
            g.drawRegion(GameScreen.logoFrames[constants[4]], constants[4], constants[4], GameScreen.fontWidth, GameScreen.imageWidth, constants[5], (x + w) + constants[3], y - constants[0], TransitionTables.topRightAnchor);
            g.drawRegion(GameScreen.logoFrames[constants[4]], constants[4], constants[4], GameScreen.fontWidth, GameScreen.imageWidth, constants[1], x - constants[3], (y + h) + constants[0], TransitionTables.bottomLeftAnchor);
            g.drawRegion(GameScreen.logoFrames[constants[4]], constants[4], constants[4], GameScreen.fontWidth, GameScreen.imageWidth, constants[0], (x + w) + constants[3], (y + h) + constants[0], TransitionTables.bottomRightAnchor);
            g.drawImage(GameScreen.logoFrames[constants[1]], x + (w / constants[5]), y - constants[3], TransitionTables.topCenterAnchor);
        }
    }

    /**
     * The interior is filled first so the outlines drawn next sit on top of it; the outline and
     * ornament steps match drawShadowedBox line for line, so a change to one should be mirrored in
     * the other.
     */
    public static void drawBox(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(borderColor);
        g.fillRect(x, y, w, h);
        g.setColor(constants[4]);
        g.drawRect(x - constants[5], y - constants[5], w + constants[0], h + constants[0]);
        g.setColor(constants[19]);
        g.drawRect(x - constants[1], y - constants[1], w + constants[1], h + constants[1]);
        g.setColor(constants[20]);
        g.drawRect(x, y, w - constants[1], h - constants[1]);
        if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            g.drawImage(GameScreen.logoFrames[constants[4]], x - constants[3], y - constants[0], constants[18]);
            g.drawRegion(GameScreen.logoFrames[constants[4]], constants[4], constants[4], GameScreen.fontWidth, GameScreen.imageWidth, constants[5], (x + w) + constants[3], y - constants[0], TransitionTables.topRightAnchor);
            g.drawRegion(GameScreen.logoFrames[constants[4]], constants[4], constants[4], GameScreen.fontWidth, GameScreen.imageWidth, constants[1], x - constants[3], (y + h) + constants[0], TransitionTables.bottomLeftAnchor);
            g.drawRegion(GameScreen.logoFrames[constants[4]], constants[4], constants[4], GameScreen.fontWidth, GameScreen.imageWidth, constants[0], (x + w) + constants[3], (y + h) + constants[0], TransitionTables.bottomRightAnchor);
            g.drawImage(GameScreen.logoFrames[constants[1]], x + (w / constants[5]), y - constants[3], TransitionTables.topCenterAnchor);
        }
    }

    /**
     * The table has to be rebuilt before the copies, since reading constants earlier would hit a
     * null array. Being public, this can be called again, which replaces the table and resets all
     * six colour fields from it.
     */
    public static void initColors() {
        initConstants();
        borderColor = constants[21];
        highlightColor = constants[22];
        shadowColor = constants[23];
        panelColor = constants[24];
        textColor = constants[25];
        lineColor = constants[26];
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Draws up to three soft-key actions along the bottom of the screen; a null action leaves its
     * slot empty. The pointer check picks touchFont with yOffset constants[0], or defaultFont with
     * constants[1], and that offset is added to every text label's y.
     */
    public static void drawItemSlots(ScaledGraphics g, Action leftAction, Action centerAction, Action rightAction) {
        BitmapFont font;
        if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            font = BitmapFont.touchFont;
        } else {
            font = BitmapFont.defaultFont;
        }
        BitmapFont slotFont = font;
        int yOffset;
        if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            yOffset = constants[0];
        } else {
            yOffset = constants[1];
        }
        int finalYOffset = yOffset;
        if (isZero(GameScreen.hasPointer ? 1 : 0)) {
            if (isNotNull(leftAction)) {
                // Text baselines sit at screenHeight - BoardScreen.offsetY + constants[3] +
                // yOffset: with screenHeight 320 and offsetY 40 that is 280 + constants[3] +
                // yOffset. The three slots use anchors constants[4], constants[5] and
                // constants[1].
                slotFont.drawString(g, leftAction.text, constants[2], GameScreen.screenHeight - BoardScreen.offsetY + constants[3] + finalYOffset, constants[4]);
            }
            if (isNotNull(centerAction)) {
                slotFont.drawString(g, centerAction.text, GameScreen.halfWidth, GameScreen.screenHeight - BoardScreen.offsetY + constants[3] + finalYOffset, constants[5]);
            }
            if (isNotNull(rightAction)) {
                if (isNotNull(rightAction.icon)) {
                    // A right action with an icon shows the icon instead of its text, positioned
                    // from the screen bottom by constants[6] rather than from BoardScreen.offsetY.
                    g.drawImage(rightAction.icon, GameScreen.screenWidth - constants[2], GameScreen.screenHeight - constants[6], constants[7]);
                } else {
                    slotFont.drawString(g, rightAction.text, GameScreen.screenWidth - constants[2], GameScreen.screenHeight - BoardScreen.offsetY + constants[3] + finalYOffset, constants[1]);
                }
            }
        } else {
            // Pointer mode: actions with a position draw themselves, the rest get an arrow button
            if (isNotNull(leftAction) && isPositive(slotFont.stringWidth(leftAction.text))) {
                // An action with both x and y above zero draws itself at its own position;
                // otherwise an arrow goes at the slot's edge, constants[1] below the offsetY line,
                // and the text is drawn beside it with anchor constants[5].
                if (isPositive(leftAction.x) && isPositive(leftAction.y)) {
                    leftAction.draw(g);
                } else {
                    // The left slot uses the active arrow when BoardScreen.moveDir (the touched slot) is 0. The centre and
                    // right slots compare against constants[1] and constants[5].
                    if (isZero(BoardScreen.moveDir)) {
                        g.drawImage(World.activeArrow, constants[1], GameScreen.screenHeight - BoardScreen.offsetY + constants[1], constants[4]);
                    } else {
                        g.drawImage(World.idleArrow, constants[1], GameScreen.screenHeight - BoardScreen.offsetY + constants[1], constants[4]);
                    }
                    slotFont.drawString(g, leftAction.text, constants[8], GameScreen.screenHeight - BoardScreen.offsetY + constants[3] + finalYOffset, constants[5]);
                }
            }
            // As with the left slot, a null action or one whose text measures zero width in
            // slotFont draws nothing; here the arrow sits constants[8] left of halfWidth.
            if (isNotNull(centerAction) && isPositive(slotFont.stringWidth(centerAction.text))) {
                if (isPositive(centerAction.x) && isPositive(centerAction.y)) {
                    centerAction.draw(g);
                } else {
                    if (isEqual(BoardScreen.moveDir, constants[1])) {
                        g.drawImage(World.activeArrow, GameScreen.halfWidth - constants[8], GameScreen.screenHeight - BoardScreen.offsetY + constants[1], constants[4]);
                    } else {
                        g.drawImage(World.idleArrow, GameScreen.halfWidth - constants[8], GameScreen.screenHeight - BoardScreen.offsetY + constants[1], constants[4]);
                    }
                    slotFont.drawString(g, centerAction.text, GameScreen.halfWidth, GameScreen.screenHeight - BoardScreen.offsetY + constants[3] + finalYOffset, constants[5]);
                }
            }
            if (isNotNull(rightAction) && isPositive(slotFont.stringWidth(rightAction.text))) {
                if (isPositive(rightAction.x) && isPositive(rightAction.y)) {
                    rightAction.draw(g);
                    // Nothing follows the right slot, so this return only skips the arrow fallback
                    // below.
                    return;
                }
                // The arrow is placed constants[9] in from the right edge while the text is placed
                // constants[8] in, both measured from screenWidth.
                if (isEqual(BoardScreen.moveDir, constants[5])) {
                    g.drawImage(World.activeArrow, GameScreen.screenWidth - constants[9], GameScreen.screenHeight - BoardScreen.offsetY + constants[1], constants[4]);
                } else {
                    g.drawImage(World.idleArrow, GameScreen.screenWidth - constants[9], GameScreen.screenHeight - BoardScreen.offsetY + constants[1], constants[4]);
                }
                slotFont.drawString(g, rightAction.text, GameScreen.screenWidth - constants[8], GameScreen.screenHeight - BoardScreen.offsetY + constants[3] + finalYOffset, constants[5]);
            }
        }
    }

    /**
     * Draws the same tiled strip as drawToggleFrame for the given state; h is used only to size
     * the clip area set before the label.
     */
    public static void drawToggleButton(ScaledGraphics g, boolean state, int x, int y, int w, int h, int labelX, int labelY, String label) {
        g.setColor(constants[4]);
        if (isNonZero(state ? 1 : 0)) {
            g.drawRegion(World.toggleSheet, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawRegion(World.toggleSheet, constants[4], constants[14], constants[12], constants[13], constants[4], (x + w) - constants[12], y, constants[4]);
            g.drawRegion(World.toggleSheet, constants[4], constants[15], constants[12], constants[13], constants[4], (x + w) - constants[16], y, constants[4]);
            int i = constants[4];
            while (isLess(i, (w - constants[16]) / constants[12])) {
                g.drawRegion(World.toggleSheet, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + (i * constants[12]), y, constants[4]);
                i++;
            }
        } else {
            g.drawRegion(World.toggleSheet, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawRegion(World.toggleSheet, constants[4], constants[17], constants[12], constants[13], constants[4], (x + w) - constants[12], y, constants[4]);
            g.drawRegion(World.toggleSheet, constants[4], constants[13], constants[12], constants[13], constants[4], (x + w) - constants[16], y, constants[4]);
            int i = constants[4];
            while (isLess(i, (w - constants[16]) / constants[12])) {
                g.drawRegion(World.toggleSheet, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + (i * constants[12]), y, constants[4]);
                i++;
            }
        }
        // The clip area is inset by constants[0] horizontally and constants[1] vertically and
        // shrunk by constants[3] in each size; the label is drawn after this call, so it falls
        // under that clip.
        g.clipRect(x + constants[0], y + constants[1], w - constants[3], h - constants[3]);
        BitmapFont.defaultFont.drawString(g, label, labelX, labelY, constants[4]);
    }

    /**
     * Allocates a fresh 27-entry table and assigns each index from 0 to 26; draw methods index it
     * directly, so using a new index means growing the array and assigning it here, or the read
     * throws ArrayIndexOutOfBoundsException.
     */
    private static void initConstants() {
        constants = new int[27];
        constants[0] = "   ".length();
        constants[1] = " ".length();
        constants[2] = 0xbf ^ 0xba;
        constants[3] = 156 + 20 - 155 + 155 ^ 7 + 35 - -89 + 49;
        constants[4] = ((0x55 ^ 0x5d) ^ (0x66 ^ 0x46)) & ((0xdb ^ 0x9f) ^ (0xe9 ^ 0x85) ^ -" ".length());
        constants[5] = "  ".length();
        constants[6] = 0xa7 ^ 0x80 ^ (0x28 ^ 0x4);
        constants[7] = 0x43 ^ 0x4e ^ (0x8c ^ 0x8b);
        constants[8] = 0xac ^ 0x8f;
        constants[9] = 0xf6 ^ 0xb1;
        constants[10] = -(~0x210 & 0x6777) & (~0x201 & 0x88efef);
        constants[11] = 0x57 ^ 0x6;
        constants[12] = 0x63 ^ 0x7e;
        constants[13] = 0xb1 ^ 0xaa;
        constants[14] = (0x11 ^ 0x4b) + (0x4 ^ 0x21) - (0x58 ^ 0x49) + (0x9f ^ 0x86);
        constants[15] = 1 + 60 - 22 + 134 ^ 170 + 72 - 80 + 31;
        constants[16] = 9 ^ 0x75 ^ (0x80 ^ 0xc6);
        constants[17] = 3 ^ 0x35;
        constants[18] = "   ".length() ^ (0x53 ^ 0x44);
        constants[19] = -(~0x3548 & 0x3f69) & (~0x108 & 0xd4dffc);
        constants[20] = -(~0x487c & 0x7a7f) & (~0x90 & 0x577bdb);
        // Entries 21 to 26 feed initColors; the others are read by the draw methods as offsets,
        // sizes, anchors and outline colours.
        constants[21] = ~0x1886 & 0x643a86;
        constants[22] = ~0x4ce8 & 0x927ee8;
        constants[23] = ~0x1f8 & 0x3c15f8;
        constants[24] = ~0x3a & 0xe84f3a;
        constants[25] = ~0 & 0xffffff;
        constants[26] = 0xbb ^ 0xa3;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void clears() { }

	// Written from its callers in this package: the members they use that this class did not hold.
	public static void cinitclone() {
	}
	// (end of the members written from their callers)
}
