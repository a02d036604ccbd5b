/*
 * Renders text from a glyph sheet image, where each font pairs a character string with a metrics
 * resource giving a source rectangle for each character index. The constructor loads the image and
 * the metrics, and measure sums glyph advances. drawString and drawShadowedString copy each
 * glyph's rectangle through ScaledGraphics, and split wraps text to a width by measuring the
 * growing line. The static initializer fills the shared constants table and then builds every
 * shared font, so every constructor and drawing call relies on that table being filled first.
 */
package game5;

public final class BitmapFont {

    static {
		game5.Static.regClass(18);
        game5.BitmapFont.cinitclone();
    }

    /**
     * Set to the height of the last glyph read, not the tallest one; stays 0 if the first read
     * fails.
     */
    int lineHeight;

    public final void loadImage() {
        // Reads imagePath, so the path must be assigned first, as the constructor does.
        fontImage = game5.GameCanvas.loadImage(imagePath);
    }

    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isNegative(int a) { return a < 0; }
    private static boolean isNonNegative(int a) { return a >= 0; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isNotEqual(int a, int b) { return a != b; }
    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isZero(int a) { return a == 0; }

    /**
     * spacing is added after every glyph, including the last, by measure and both draw methods; a
     * negative value makes glyphs overlap.
     */
    private BitmapFont(String chars, String fontImagePath, String metricsPath, int glyphSpacing) {
        try {
            charMap = chars;
            spacing = glyphSpacing;
            imagePath = fontImagePath;
            loadImage();
            java.io.DataInputStream dis = null;
            {
                try {
                    // The resource is read as big-endian shorts: a glyph count, then four shorts
                    // per glyph, used by drawRegion as source x, source y, width and height.
                    dis = new java.io.DataInputStream(getClass().getResourceAsStream(metricsPath));
                    glyphMetrics = new int[dis.readShort()][];
                    // constants[0] is 0 and constants[1] is 4, so each row holds four ints at
                    // indices 0 to 3, reached through constants[0], [2], [3] and [4].
                    int glyph = constants[0];
                    while (isLess(glyph, glyphMetrics.length)) {
                        glyphMetrics[glyph] = new int[constants[1]];
                        glyphMetrics[glyph][constants[0]] = dis.readShort();
                        glyphMetrics[glyph][constants[2]] = dis.readShort();
                        glyphMetrics[glyph][constants[3]] = dis.readShort();
                        glyphMetrics[glyph][constants[4]] = dis.readShort();
                        lineHeight = glyphMetrics[glyph][constants[4]];
                        glyph++;
                    }
                } catch (Exception exception) {
                    // A read failure returns with the rows read so far; the rows after the failing
                    // one stay null.
                    return;
                } finally {
                    // Closes the stream on both the normal and the failing path; errors from close
                    // are ignored.
                    if (dis != null) {
                        try {
                            dis.close();
                        } catch (Exception closeException) {
                        }
                    }
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same wrapping as split and copies each element's toString into the array; empty
     * text gives an empty array.
     */
    public final String[] splitToArray(String text, int maxWidth) {
        game5.SyncVector lines;
        lines = split(text, maxWidth);
        String[] result = new String[lines.size()];
        int index = constants[0];
        while (isLess(index, lines.size())) {
            result[index] = lines.elementAt(index).toString();
            index++;
        }
        return result;
    }

    // Breaks text into lines at '\n' and wraps at the last space before maxWidth is exceeded.
    public final game5.SyncVector split(String text, int maxWidth) {
        game5.SyncVector lines;
        String line;
        lines = new game5.SyncVector();
        line = "";
        int pos = constants[0];
        while (isLess(pos, text.length())) {
            // constants[7] is 10, the newline code; a newline stores the current line even when it
            // is empty, so blank lines are kept.
            if (isEqual(text.charAt(pos), constants[7])) {
                lines.addElement(line);
                line = "";
            } else {
                line = new java.lang.StringBuffer().append(line).append(text.charAt(pos)).toString();
                // measure counts one spacing per char, including the last, so that spacing counts
                // against maxWidth too.
                if (isGreater(measure(line), maxWidth)) {
                    int breakPos = line.length() - constants[2];
                    // constants[8] is 32, a space; the scan starts at the char just added and
                    // looks back for the last space.
                    while (isNonNegative(breakPos) && isNotEqual(line.charAt(breakPos), constants[8])) {
                        breakPos--;
                    }
                    if (isNegative(breakPos)) {
                        // With no space, all but the new char is stored (at least one char) and
                        // pos steps back. For "abcd", breakPos is 3, "abc" is stored and 'd' is
                        // read again. A lone char "a" wider than maxWidth gives breakPos 1 and
                        // moves on, so the loop cannot stall.
                        breakPos = Math.max(line.length() - constants[2], constants[2]);
                        pos--;
                    }
                    lines.addElement(line.substring(constants[0], breakPos));
                    // Rewinds pos to the char after the break. For "ab cd" with 'd' at p, "ab" is
                    // stored, pos becomes p-2, and the increment resumes at 'c', so the space is
                    // dropped.
                    pos = pos - (line.length() - breakPos) + constants[2];
                    line = "";
                }
                // At the last char the pending line is stored unless it is blank after trimming.
                // Text ending in a newline has already stored its line, and empty text gives an
                // empty vector.
                if (isEqual(pos, text.length() - constants[2])) {
                    if (isZero(line.trim().equals("") ? 1 : 0))
                        lines.addElement(line);
                }
            }
            pos++;
        }
        return lines;
    }


    private static void initConstants() {
        // The values work out to 0, 4, 1, 2, 3, -1, 20, 10 and 32; 20 is Graphics.TOP |
        // Graphics.LEFT, the anchor passed to drawRegion.
        constants = new int[9];
        constants[0] = (0x50 ^ 0x7) & ~(0x9b ^ 0xcc);
        constants[1] = 0x5d ^ 0x59;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = -" ".length();
        constants[6] = 0xd4 ^ 0xc0;
        constants[7] = 0xa6 ^ 0xac;
        constants[8] = 0x6a ^ 0x4a;
    }

    private static java.lang.String defaultName;
    public static game5.BitmapFont hiddenFont;
    public static game5.BitmapFont mediumFont;
    public static game5.BitmapFont smallFont;
    public static game5.BitmapFont largeFont;
    public static game5.BitmapFont titleFont;
    public static game5.BitmapFont footerFont;
    public static game5.BitmapFont headerFont;
    public static game5.BitmapFont labelFont;
    public static game5.BitmapFont listFont;
    public static game5.BitmapFont captionFont;
    public static game5.BitmapFont menuFont;
    public static game5.BitmapFont boldFont;
    public static game5.BitmapFont buttonFont;
    public static game5.BitmapFont errorFont;
    public static game5.BitmapFont statusFont;
    public static game5.BitmapFont dialogFont;
    public static game5.BitmapFont iconFont;
    public static game5.BitmapFont tooltipFont;
    public static game5.BitmapFont systemFont;
    public static game5.BitmapFont debugFont;


    /**
     * Filled by loadImage; drawShadowedString also reads it from another font to draw the shadow.
     */
    javax.microedition.lcdui.Image fontImage;

    /**
     * One row of four ints per glyph, indexed by the char's position in charMap.
     */
    private int[][] glyphMetrics;

    /**
     * A char's index in this string selects its glyph row; chars not found use row 0.
     */
    private String charMap;

    private int spacing;

    private String imagePath;

    private static int[] constants;



    public static void cinitclone() {
        // Must run before the constructors below, which read constants for indices and spacing.
        initConstants();
        defaultName = game5.StringDecoder.decode("");
        game5.BitmapFont.smallFont = new game5.BitmapFont(
            defaultName, game5.StringDecoder.decode(""),
            game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.boldFont = new game5.BitmapFont(defaultName,
            game5.StringDecoder.decode(""),
            game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.mediumFont = new game5.BitmapFont(defaultName,
            game5.StringDecoder.decode(""),
            game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.largeFont = new game5.BitmapFont(
            defaultName, game5.StringDecoder.decode(""),
            game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.titleFont = new game5.BitmapFont(
            defaultName, game5.StringDecoder.decode(""),
            game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.footerFont = new game5.BitmapFont(
            defaultName, game5.StringDecoder.decode(""),
            game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.labelFont = new game5.BitmapFont(defaultName, game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.headerFont = new game5.BitmapFont(defaultName, game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.iconFont = new game5.BitmapFont(
            defaultName, game5.StringDecoder.decode(""),
            game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.captionFont = new game5.BitmapFont(
            defaultName, game5.StringDecoder.decode(""),
            game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.menuFont = new game5.BitmapFont(defaultName, game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.listFont = new game5.BitmapFont(defaultName, game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.buttonFont = new game5.BitmapFont(defaultName, game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.tooltipFont = new game5.BitmapFont(defaultName, game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), constants[0]);
        // Only hiddenFont gets spacing constants[5], which is -1; every other font uses 0.
        game5.BitmapFont.hiddenFont = new game5.BitmapFont(defaultName, game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), constants[5]);
        game5.BitmapFont.systemFont = new game5.BitmapFont(game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.debugFont = new game5.BitmapFont(game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.dialogFont = new game5.BitmapFont(game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.statusFont = new game5.BitmapFont(game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), constants[0]);
        game5.BitmapFont.errorFont = new game5.BitmapFont(game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), game5.StringDecoder.decode(""), constants[0]);
        // the canvas's list draws its entries in the font it wraps them by, the tenth made, and its blinking
        // ones in the twelfth
        game5.BitmapFont.normalFont = game5.BitmapFont.captionFont;
        game5.BitmapFont.highlightFont = game5.BitmapFont.listFont;
    }

    public static void clears() {
    }

    // align: 0 = left, 1 = right, otherwise centered on x
    public final void drawShadowedString(game5.ScaledGraphics graphics, String text, int x, int y, int align, game5.BitmapFont shadowFont) {
        // The shadow is the same source rectangle taken from shadowFont's image, drawn one unit
        // right and one unit down, before the main glyph. shadowFont's image must therefore share
        // this font's layout, since its own metrics are not used.
        int length = text.length();
        int drawX;
        if (isZero(align)) {
            drawX = x;
        } else if (isEqual(align, constants[2])) {
            drawX = x - measure(text);
        } else {
            // Centering shifts left by half the measured width, rounded down: a width of 13 starts
            // at x - 6.
            drawX = x - (measure(text) >> constants[2]);
        }
        int index = constants[0];
        while (isLess(index, length)) {
            int glyph;
            // Chars missing from charMap fall back to glyph 0 and still advance by its width.
            if (isEqual(glyph = charMap.indexOf(text.charAt(index)), constants[5]))
                glyph = constants[0];
            if (isNonNegative(glyph)) {
                graphics.drawRegion(shadowFont.fontImage, glyphMetrics[glyph][constants[0]], glyphMetrics[glyph][constants[2]], glyphMetrics[glyph][constants[3]], glyphMetrics[glyph][constants[4]], constants[0], drawX + constants[2], y, constants[6]);
                graphics.drawRegion(shadowFont.fontImage, glyphMetrics[glyph][constants[0]], glyphMetrics[glyph][constants[2]], glyphMetrics[glyph][constants[3]], glyphMetrics[glyph][constants[4]], constants[0], drawX, y + constants[2], constants[6]);
                graphics.drawRegion(fontImage, glyphMetrics[glyph][constants[0]], glyphMetrics[glyph][constants[2]], glyphMetrics[glyph][constants[3]], glyphMetrics[glyph][constants[4]], constants[0], drawX, y, constants[6]);
            }
            drawX += glyphMetrics[glyph][constants[3]] + spacing;
            index++;
        }
    }

    /**
     * For each char, adds its glyph width plus spacing, so the result includes one trailing
     * spacing; widths 5 and 6 with spacing 1 give 13.
     */
    public final int measure(String text) {
        int width = constants[0];
        int index = constants[0];
        while (isLess(index, text.length())) {
            int glyph;
            if (isEqual(glyph = charMap.indexOf(text.charAt(index)), constants[5])) {
                glyph = constants[0];
            }
            width += glyphMetrics[glyph][constants[3]] + spacing;
            index++;
        }
        return width;
    }

    // align: 0 = left, 1 = right, otherwise centered on x
    public final void drawString(game5.ScaledGraphics graphics, String text, int x, int y, int align) {
        int length = text.length();
        int drawX;
        if (isZero(align)) {
            drawX = x;
        } else if (isEqual(align, constants[2])) {
            // Right alignment places the end of the text, trailing spacing included, at x.
            drawX = x - measure(text);
        } else {
            drawX = x - (measure(text) >> constants[2]);
        }
        int index = constants[0];
        while (isLess(index, length)) {
            int glyph;
            if (isEqual(glyph = charMap.indexOf(text.charAt(index)), constants[5])) {
                glyph = constants[0];
            }
            if (isNonNegative(glyph)) {
                // Transform constants[0] is 0, meaning no transform, and anchor 20 puts the
                // region's top-left corner at drawX, y.
                graphics.drawRegion(fontImage, glyphMetrics[glyph][constants[0]], glyphMetrics[glyph][constants[2]], glyphMetrics[glyph][constants[3]], glyphMetrics[glyph][constants[4]], constants[0], drawX, y, constants[6]);
            }
            drawX += glyphMetrics[glyph][constants[3]] + spacing;
            index++;
        }
    }

    /**
     * normalFont and highlightFont are set at the end of cinitclone; noticeFont and fontL are not
     * assigned by the code here.
     */
    public static game5.BitmapFont noticeFont, fontL, normalFont, highlightFont;

    // Members written from their callers in this package.

    // (end of members written from their callers)
}
