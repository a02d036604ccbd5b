/*
 * Draws text with bitmap fonts. Each font pairs an image with a table of glyph rectangles read
 * from a resource, and its character string maps a character to the glyph at the same index. The
 * static initializer fills the constants table first, then builds the shared fonts through the
 * private constructor, which loads the image before reading the glyph table. measure adds up glyph
 * widths plus spacing; drawText and drawTextShadowed use that width to align the text, then copy
 * each glyph's rectangle from the image onto a ScaledGraphics. wrapText and splitLines call
 * measure to break text into lines that fit a width.
 */
package game4;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class BitmapFont
{
    /**
     * The characters this font covers. A character's index in this string is its glyph index, so
     * the string's order must match the order of the glyph table.
     */
    private String fontName;
    public static BitmapFont fontMenu;
    public static BitmapFont fontCaption;
    public static BitmapFont fontLabel;
    public static BitmapFont fontMenu2;
    public static BitmapFont fontBody;
    public static BitmapFont fontKey;
    public static BitmapFont fontTitle;
    public static BitmapFont fontRed;
    /**
     * Pixels added after every glyph's width, both when measuring and when drawing. It may be
     * negative, as fontMenu's is, and then neighbouring glyphs overlap.
     */
    private int spacing;
    public static BitmapFont fontHud;
    public static BitmapFont fontTiny;
    /**
     * Index and value table used by every method of this class. initConstants must fill it before
     * any font is built or any method runs, or each use throws NullPointerException.
     */
    private static int[] constants;
    public static BitmapFont fontPrompt;
    public static BitmapFont fontNumber;
    public static BitmapFont fontJoin;
    public static BitmapFont fontGold;
    /**
     * Character string shared by the first sixteen fonts that cinitclone builds.
     */
    private static String commonFontName;
    public static BitmapFont fontDialog;
    public static BitmapFont fontError;
    /**
     * The picture that every glyph rectangle is cut from. loadImage sets it, and calling loadImage
     * again replaces it.
     */
    Image image;
    public static BitmapFont fontFrame;
    /**
     * Each glyph keeps four values in the order they were read: x, y, width and height, at indexes
     * constants[0], constants[2], constants[3] and constants[4].
     */
    private int[][] glyphs;
    private String imagePath;
    public static BitmapFont fontStatus;
    public static BitmapFont fontInfo;
    public static BitmapFont fontQuote;
    /**
     * Takes the height of the last glyph read, so the final entry of the table sets it for the
     * whole font. It stays 0 when the table is empty, and if a read fails partway it keeps the
     * height of the last glyph read in full.
     */
    int lineHeight;
    
    static {
        // Runs once, when the class is first used. The registration call comes before any font is
        // built.
        Static.regClass(18);
        cinitclone();
    }
    
    /**
     * Loads the image before reading the glyph table. If the read fails partway, the constructor
     * returns early and the later entries of glyphs stay null, so measuring or drawing those
     * characters throws NullPointerException.
     */
    private BitmapFont(final String fontName, final String imagePath, final String glyphPath, final int spacing) {
        super();
        try {
            this.fontName = fontName;
            this.spacing = spacing;
            this.imagePath = imagePath;
            this.loadImage();
            DataInputStream dataInputStream = null;
            try {
                dataInputStream = new DataInputStream(this.getClass().getResourceAsStream(glyphPath));
                // The resource starts with a short that gives the glyph count. A negative count
                // throws NegativeArraySizeException, which the catch below handles by returning.
                this.glyphs = new int[dataInputStream.readShort()][];
                int i = BitmapFont.constants[0];
                // each glyph holds x, y, width and height in the font image
                while (isLess(i, this.glyphs.length)) {
                    (this.glyphs[i] = new int[BitmapFont.constants[1]])[BitmapFont.constants[0]] = dataInputStream.readShort();
                    // Each iteration reads exactly four shorts, one into each slot of a new array
                    // of constants[1] entries.
                    this.glyphs[i][BitmapFont.constants[2]] = dataInputStream.readShort();
                    this.glyphs[i][BitmapFont.constants[3]] = dataInputStream.readShort();
                    this.glyphs[i][BitmapFont.constants[4]] = dataInputStream.readShort();
                    // Overwritten on every glyph; see the lineHeight field.
                    final int lineHeight = this.glyphs[i][BitmapFont.constants[4]];
                    this.lineHeight = lineHeight;
                    ++i;
                    "".length();
                    if (-" ".length() >= ((112 + 112 - 162 + 83 ^ 134 + 21 - 59 + 39) & (0x75 ^ 0x13 ^ (0x7B ^ 0xB) ^ -" ".length()))) {
                        throw null;
                    }
                }
            }
            catch (Exception ex) {
                "".length();
                // The finally block below still closes the stream before the constructor returns.
                return;
            }
            finally {
                // Closes the stream on both the normal path and the failing path. A failure to
                // close is ignored.
                if (dataInputStream != null) {
                    try {
                        dataInputStream.close();
                    }
                    catch (Exception ex3) {
                    }
                }
            }
            "".length();
            if (((0x59 ^ 0x18 ^ (0xC5 ^ 0xA6)) & (61 + 29 - -27 + 10 ^ (0x70 ^ 0x2D) ^ -" ".length())) > ((84 + 22 - -43 + 0 ^ 90 + 145 - 232 + 161) & (98 + 41 - 47 + 83 ^ 134 + 70 - 99 + 53 ^ -" ".length()))) {
                throw null;
            }
        }
        catch (Exception e) {
            // Failures outside the glyph read, such as an exception from loadImage, are printed,
            // and the font keeps whichever fields were already set.
            e.printStackTrace();
        }
    }
    
    /**
     * Fills the shared table. constants[2], [3] and [4] are 1, 2 and 3, and constants[5] is -1,
     * which is also what indexOf returns for a missing character.
     */
    private static void initConstants() {
        (constants = new int[9])[0] = ((4 ^ 0x72 ^ (0x2B ^ 0x6D)) & (102 + 129 - 202 + 138 ^ 70 + 33 - 51 + 99 ^ -" ".length()));
        BitmapFont.constants[1] = (0x49 ^ 0x14 ^ (0x1C ^ 0x45));
        BitmapFont.constants[2] = " ".length();
        BitmapFont.constants[3] = "  ".length();
        BitmapFont.constants[4] = "   ".length();
        BitmapFont.constants[5] = -" ".length();
        BitmapFont.constants[6] = (0xD5 ^ 0xC6 ^ (0x69 ^ 0x6E));
        BitmapFont.constants[7] = (0x90 ^ 0x9A);
        BitmapFont.constants[8] = (0x1F ^ 0x3F);
    }
    
    /**
     * initConstants has to run first, because the constructor and every method index into
     * constants.
     */
    public static void cinitclone() {
        initConstants();
        BitmapFont.commonFontName = StringDecryptor.decrypt("");
        BitmapFont.fontTitle = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontBody = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontCaption = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontDialog = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontError = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontFrame = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontGold = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontHud = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontInfo = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontOffset = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontJoin = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontKey = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontLabel = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontMenu2 = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontNumber = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        // fontMenu is the only font built with spacing constants[5], which is -1, so each of its
        // glyphs advances one pixel less than its width.
        BitmapFont.fontMenu = new BitmapFont(BitmapFont.commonFontName, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[5]);
        // These last five fonts pass their own character string instead of commonFontName.
        fontPrompt = new BitmapFont(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        fontQuote = new BitmapFont(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontRed = new BitmapFont(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontStatus = new BitmapFont(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
        BitmapFont.fontTiny = new BitmapFont(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), BitmapFont.constants[0]);
    }
    
    public static void clears() {
    }
    
    /**
     * Plain comparison wrappers that the loops and branches below use.
     */
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    /**
     * Returns the pixel width the text takes when drawn. A null text throws NullPointerException,
     * and an empty text gives constants[0].
     */
    public final int measure(final String text) {
        int width = BitmapFont.constants[0];
        int i = BitmapFont.constants[0];
        while (isLess(i, text.length())) {
            int glyph;
            // A character missing from fontName falls back to the glyph at index constants[0].
            if (isEqual(glyph = this.fontName.indexOf(text.charAt(i)), BitmapFont.constants[5])) {
                glyph = BitmapFont.constants[0];
            }
            // Spacing is added after every glyph, including the last one. For example, widths 5
            // and 6 with spacing 1 give 5 + 1 + 6 + 1 = 13.
            width += this.glyphs[glyph][BitmapFont.constants[3]] + this.spacing;
            ++i;
            "".length();
            if ("  ".length() != "  ".length()) {
                return (0x34 ^ 8) & ~(0x1B ^ 0x27);
            }
        }
        return width;
    }
    
    /**
     * align 0 starts the text at x, align 1 ends it at x, and any other value centres it on x.
     */
    public final void drawText(final ScaledGraphics scaledGraphics, final String text, final int x, final int y, final int align) {
        final int length = text.length();
        int drawX;
        if (isZero(align)) {
            drawX = x;
            "".length();
            if ("   ".length() <= " ".length()) {
                return;
            }
        }
        else if (isEqual(align, BitmapFont.constants[2])) {
            // Right alignment: the text's measured width ends exactly at x.
            drawX = x - this.measure(text);
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            // Centring uses half the width, rounded down by the shift. For example, width 13 at x
            // 100 starts at 100 - 6 = 94.
            drawX = x - (this.measure(text) >> BitmapFont.constants[2]);
        }
        for (int i = BitmapFont.constants[0]; isLess(i, length); ++i) {
            int glyph;
            if (isEqual(glyph = this.fontName.indexOf(text.charAt(i)), BitmapFont.constants[5])) {
                glyph = BitmapFont.constants[0];
            }
            if (isNonNegative(glyph)) {
                // Copies the glyph's rectangle from the image with transform constants[0] and
                // anchor constants[6], placing it at (drawX, y).
                scaledGraphics.drawRegion(this.image, this.glyphs[glyph][BitmapFont.constants[0]], this.glyphs[glyph][BitmapFont.constants[2]], this.glyphs[glyph][BitmapFont.constants[3]], this.glyphs[glyph][BitmapFont.constants[4]], BitmapFont.constants[0], drawX, y, BitmapFont.constants[6]);
            }
            // Advances by the same amount measure adds, so the alignment worked out above matches
            // what is drawn.
            drawX += this.glyphs[glyph][BitmapFont.constants[3]] + this.spacing;
            "".length();
            if (-(91 + 31 - 38 + 77 ^ 62 + 35 - 80 + 148) > 0) {
                return;
            }
        }
    }
    
    /**
     * Cuts the shadow from shadowFont's image using this font's glyph rectangles, so both images
     * must have the same glyph layout.
     */
    public final void drawTextShadowed(final ScaledGraphics scaledGraphics, final String text, final int x, final int y, final int align, final BitmapFont shadowFont) {
        final int length = text.length();
        int drawX;
        if (isZero(align)) {
            drawX = x;
            "".length();
            if ((0xA4 ^ 0xA0) == "  ".length()) {
                return;
            }
        }
        else if (isEqual(align, BitmapFont.constants[2])) {
            drawX = x - this.measure(text);
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            drawX = x - (this.measure(text) >> BitmapFont.constants[2]);
        }
        for (int i = BitmapFont.constants[0]; isLess(i, length); ++i) {
            int glyph;
            if (isEqual(glyph = this.fontName.indexOf(text.charAt(i)), BitmapFont.constants[5])) {
                glyph = BitmapFont.constants[0];
            }
            if (isNonNegative(glyph)) {
                // First shadow copy, one pixel to the right.
                scaledGraphics.drawRegion(shadowFont.image, this.glyphs[glyph][BitmapFont.constants[0]], this.glyphs[glyph][BitmapFont.constants[2]], this.glyphs[glyph][BitmapFont.constants[3]], this.glyphs[glyph][BitmapFont.constants[4]], BitmapFont.constants[0], drawX + BitmapFont.constants[2], y, BitmapFont.constants[6]);
                // Second shadow copy, one pixel down.
                scaledGraphics.drawRegion(shadowFont.image, this.glyphs[glyph][BitmapFont.constants[0]], this.glyphs[glyph][BitmapFont.constants[2]], this.glyphs[glyph][BitmapFont.constants[3]], this.glyphs[glyph][BitmapFont.constants[4]], BitmapFont.constants[0], drawX, y + BitmapFont.constants[2], BitmapFont.constants[6]);
                // The glyph from this font's image is drawn last so that it sits on top of both
                // shadow copies.
                scaledGraphics.drawRegion(this.image, this.glyphs[glyph][BitmapFont.constants[0]], this.glyphs[glyph][BitmapFont.constants[2]], this.glyphs[glyph][BitmapFont.constants[3]], this.glyphs[glyph][BitmapFont.constants[4]], BitmapFont.constants[0], drawX, y, BitmapFont.constants[6]);
            }
            drawX += this.glyphs[glyph][BitmapFont.constants[3]] + this.spacing;
            "".length();
            if (null != null) {
                return;
            }
        }
    }
    
    /**
     * Breaks text into lines no wider than maxWidth. It builds each line one character at a time
     * and, on overflow, cuts back to the last constants[8] or to the character before the
     * overflow, then rewinds pos so that scanning resumes at the first character not yet placed.
     */
    public final SyncVector wrapText(final String text, final int maxWidth) {
        final SyncVector lines = new SyncVector();
        String line = "";
        int pos = BitmapFont.constants[0];
        while (isLess(pos, text.length())) {
            // The constants[7] character ends the current line as it stands, even an empty one, so
            // two in a row give an empty line.
            if (isEqual(text.charAt(pos), BitmapFont.constants[7])) {
                lines.addElement(line);
                line = "";
                "".length();
                if ((0x9C ^ 0x98) == 0x0) {
                    return null;
                }
            }
            else {
                if (isGreater(this.measure(line = String.valueOf(line) + text.charAt(pos)), maxWidth)) {
                    // break at the last space, or just before the overflowing character
                    int i = line.length() - BitmapFont.constants[2];
                    while (isNonNegative(i) && notEqual(line.charAt(i), BitmapFont.constants[8])) {
                        --i;
                        "".length();
                        if (-" ".length() >= "   ".length()) {
                            return null;
                        }
                    }
                    if (isNegative(i)) {
                        // No break character was found. The line is cut before its last character,
                        // but keeps at least one. For example, "abcd" overflowing at pos 3 gives i
                        // 3, pushes "abc", and resumes at 'd'. A single character wider than
                        // maxWidth is pushed alone, so the loop still moves forward.
                        i = Math.max(line.length() - BitmapFont.constants[2], BitmapFont.constants[2]);
                        --pos;
                    }
                    lines.addElement(line.substring(BitmapFont.constants[0], i));
                    // Rewinds pos to the first unplaced character, less one for the ++pos below.
                    // For example, "ab c" overflowing at pos 3 with the space at i 2 pushes "ab",
                    // sets pos = 3 - 2 + 1 = 2, then ++pos resumes at 'c', skipping the space.
                    pos = pos - (line.length() - i) + BitmapFont.constants[2];
                    line = "";
                }
                // At the last character, the remainder is pushed only if it has non-space content.
                // A trailing run of spaces is dropped, and an empty text returns an empty vector.
                if (isEqual(pos, text.length() - BitmapFont.constants[2]) && isZero(line.trim().equals("") ? 1 : 0)) {
                    lines.addElement(line);
                }
            }
            ++pos;
            "".length();
            if (" ".length() >= "  ".length()) {
                return null;
            }
        }
        return lines;
    }
    
    /**
     * Copies wrapText's lines into an array, calling toString on each element.
     */
    public final String[] splitLines(final String text, final int maxWidth) {
        final SyncVector lines = this.wrapText(text, maxWidth);
        final String[] array = new String[lines.size()];
        for (int i = BitmapFont.constants[0]; isLess(i, lines.size()); ++i) {
            array[i] = lines.elementAt(i).toString();
            "".length();
            if (-(155 + 141 - 227 + 113 ^ 155 + 45 - 37 + 15) > 0) {
                return null;
            }
        }
        return array;
    }
    
    /**
     * Replaces image with the one loaded from imagePath. The constructor calls it before the glyph
     * table is read.
     */
    public final void loadImage() {
        this.image = ImageLoader.loadImage(this.imagePath);
    }
    public void drawOutlined(ScaledGraphics p0, String p1, int p2, int p3, int p4, GameFont p5) {
    }
    /**
     * The sixth argument is ignored; the call draws exactly as the five-argument drawText does.
     */
    public void drawText(ScaledGraphics p0, String p1, int p2, int p3, int p4, int p5) {
        drawText(p0, p1, p2, p3, p4);
    }
    /**
     * Built in cinitclone with the shared character string and the default spacing.
     */
    public static BitmapFont fontOffset;
    /** splitLines under another name. */
    public String[] splitToArray(String p0, int p1) {
        return splitLines(p0, p1);
    }
    /** measure under another name. */
    public int stringWidth(String p0) {
        return measure(p0);
    }
    public static int textColor;
}
