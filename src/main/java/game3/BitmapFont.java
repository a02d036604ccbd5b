/*
 * Renders text from a bitmap sheet. The character set string maps each character to its row in a
 * table of glyph rectangles read from a binary resource, and those regions are blitted through
 * ScaledGraphics. measureWidth sums glyph widths plus spacing. The drawing methods use it for
 * alignment, and wrapText uses it for line breaking; wrapTextArray copies the wrapped lines into
 * an array. The static initializer fills the constant table before building the shared fonts,
 * because every constructor reads those constants. Characters missing from the set fall back to
 * glyph 0.
 */
package game3;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class BitmapFont {
    /**
     * Character set: the index of a character here selects its row in glyphs, so its order has to
     * match the glyph resource.
     */
    private String name;
    /**
     * Extra pixels added after every glyph, the last included; a negative value pulls glyphs
     * together.
     */
    private int spacing;
    private String imagePath;
    Image image;
    /**
     * One row per glyph holding x, y, width and height within image, in the order read from the
     * resource.
     */
    private int[][] glyphs;
    /**
     * Height of the most recently read glyph, so after loading it holds the height of the final
     * table entry.
     */
    int lastGlyphHeight;
    /**
     * Shared instances built in cinitclone; the constructor is private, so these are the only
     * fonts that exist.
     */
    public static BitmapFont fontSmall;
    public static BitmapFont fontBold;
    public static BitmapFont fontMedium;
    public static BitmapFont fontNormal;
    public static BitmapFont fontLarge;
    public static BitmapFont fontJumbo;
    public static BitmapFont fontOutline;
    public static BitmapFont fontDefault;
    public static BitmapFont fontTiny;
    public static BitmapFont fontHeader;
    public static BitmapFont fontEnd;
    public static BitmapFont fontFixed;
    public static BitmapFont fontKey;
    public static BitmapFont fontRegular;
    public static BitmapFont fontSubtle;
    public static BitmapFont fontItalic;
    public static BitmapFont fontGreen;
    public static BitmapFont fontCompact;
    public static BitmapFont fontQuiet;
    public static BitmapFont fontPlain;
    private static int[] constants;
    /**
     * Character set shared by the first fifteen fonts built in cinitclone.
     */
    private static String defaultName;

    // Table of small integer constants: 0, glyph record size, 1, 2, 3, -1, anchor, newline, space.
    private static void initConstants() {
        (constants = new int[9])[0] = (4 ^ 0x72 ^ (0x2b ^ 0x6d)) & (102 + 129 - 202 + 138 ^ 70 + 33 - 51 + 99 ^ -" ".length());
        constants[1] = 0x49 ^ 0x14 ^ (0x1c ^ 0x45);
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = -" ".length();
        constants[6] = 0xd5 ^ 0xc6 ^ (0x69 ^ 0x6e);
        constants[7] = 0x90 ^ 0x9a;
        constants[8] = 0x1f ^ 0x3f;
    }

    /**
     * Loads the sheet image first, then reads the glyph table from resource s.
     */
    private BitmapFont(String name, final String imagePath, final String s, final int spacing) {
        try {
            this.name = name;
            this.spacing = spacing;
            this.imagePath = imagePath;
            this.loadImage();
            DataInputStream stream = null;
            try {
                // Glyph table: count, then x, y, width, height per glyph.
                stream = new DataInputStream(this.getClass().getResourceAsStream(s));
                // The leading short is the glyph count, which sizes the outer table.
                this.glyphs = new int[stream.readShort()][];
                int n = BitmapFont.constants[0];
                "".length();
                if ("   ".length() <= 1) {
                    return;
                }
                while (lessThan(n, this.glyphs.length)) {
                    // Each row takes the next four shorts and stores them at indices 0 to 3.
                    this.glyphs[n] = new int[constants[1]];
                    this.glyphs[n][constants[0]] = stream.readShort();
                    this.glyphs[n][constants[2]] = stream.readShort();
                    this.glyphs[n][constants[3]] = stream.readShort();
                    this.glyphs[n][constants[4]] = stream.readShort();
                    this.lastGlyphHeight = this.glyphs[n][constants[4]];
                    ++n;
                    "".length();
                    if (-" ".length() >= ((0x23 ^ 0x24 ^ (0x7 ^ 0x31)) & (0x9C ^ 0xAB ^ (0x7A ^ 0x77) ^ -" ".length()))) {
                        return;
                    }
                    continue;
                }
            }
            catch (Exception ex) {
                // A read failure ends construction with the table filled only up to the failing
                // glyph. If the count itself cannot be read, no table is created.
                return;
            }
            finally {
                // The stream is closed on the success and failure paths alike; an error from close
                // is ignored.
                if (stream != null) {
                    try {
                        stream.close();
                    }
                    catch (Exception ex3) {
                    }
                }
            }
        }
        catch (Exception ex2) {
            // Other failures are printed, and the font is left as far as it was built.
            ex2.printStackTrace();
        }
    }

    /**
     * Fetches the sheet through GameCanvas.loadImage; reloadImage calls this again to replace
     * image.
     */
    public final void loadImage() {
        this.image = GameCanvas.loadImage(this.imagePath);
    }

    /**
     * Greedy line breaking: characters accumulate in s2 until measureWidth exceeds n, then the
     * line is cut at its last space. Scanning resumes after that space, so the words following it
     * are measured again for the next line. A newline always ends a line, even an empty one. The
     * final line is added only if it is not blank, and an empty s yields an empty vector.
     */
    public final SyncVector wrapText(final String s, final int n) {
        final SyncVector vector = new SyncVector();
        String s2 = "";
        int n2 = BitmapFont.constants[0];
        "".length();
        if ("  ".length() != "  ".length()) {
            return null;
        }
        while (lessThan(n2, s.length())) {
            // A newline flushes the current line without being added to it.
            if (isEqual(s.charAt(n2), constants[7])) {
                vector.addElement(s2);
                s2 = "";
                "".length();
                if (" ".length() == 0) {
                    return null;
                }
            }
            else {
                s2 = s2 + s.charAt(n2);
                if (greaterThan(this.measureWidth(s2), n)) {
                    // Break at the last space; without one, cut before the last character.
                    int i;
                    // Scans back from the overflowing end of s2 for the last space.
                    for (i = s2.length() - BitmapFont.constants[2]; isNonNegative(i) && notEquals(s2.charAt(i), constants[8]); --i) {
                        "".length();
                        if (-" ".length() > "   ".length()) {
                            return null;
                        }
                    }
                    if (isNegative(i)) {
                        // With no space, the cut falls before the overflowing character, and n2
                        // steps back so that character starts the next line. A one-character s2
                        // wider than n is kept whole by the max with 1, so the scan still advances
                        // instead of repeating it.
                        i = Math.max(s2.length() - BitmapFont.constants[2], BitmapFont.constants[2]);
                        --n2;
                    }
                    vector.addElement(s2.substring(BitmapFont.constants[0], i));
                    // Rewinds n2 so that the ++ below lands just past the cut. Example: s2 = "ab
                    // cd" with n2 = 4 and a space at i = 2 gives n2 = 4 - 3 + 1 = 2, then 3, which
                    // is 'c'. The space itself is dropped.
                    n2 = n2 - (s2.length() - i) + BitmapFont.constants[2];
                    s2 = "";
                }
                // At the last character, whatever remains is flushed unless it is blank; after a
                // break s2 is empty here, so nothing extra is added.
                if (isEqual(n2, s.length() - BitmapFont.constants[2])) {
                    final boolean equals = s2.trim().equals("");
                    int n3;
                    if (equals) {
                        n3 = 1;
                        "".length();
                        if ("  ".length() < 0) {
                            return null;
                        }
                    }
                    else {
                        n3 = 0;
                    }
                    if (isZero(n3)) {
                        vector.addElement(s2);
                    }
                }
            }
            ++n2;
            "".length();
            if (" ".length() >= "  ".length()) {
                return null;
            }
        }
        return vector;
    }

    /**
     * Adds the width column plus spacing for each character, so the total includes one trailing
     * spacing. Widths 5 and 6 with spacing 1 give 13 for two characters, and an empty string gives
     * 0. Unknown characters are measured as glyph 0.
     */
    public final int measureWidth(final String s) {
        int n = BitmapFont.constants[0];
        int n2 = BitmapFont.constants[0];
        "".length();
        if (" ".length() != " ".length()) {
            return (0xC0 ^ 0xA5 ^ (0x46 ^ 0x7F)) & (47 + 150 - 120 + 149 ^ 59 + 124 - 114 + 72 ^ -" ".length());
        }
        while (lessThan(n2, s.length())) {
            int indexOf;
            if (isEqual(indexOf = this.name.indexOf(s.charAt(n2)), constants[5])) {
                indexOf = BitmapFont.constants[0];
            }
            n += this.glyphs[indexOf][BitmapFont.constants[3]] + this.spacing;
            ++n2;
            "".length();
            if (null != null) {
                return (0x92 ^ 0x9D ^ (0xF ^ 0x12)) & (0x59 ^ 0x1B ^ (0x1F ^ 0x4F) ^ -" ".length());
            }
        }
        return n;
    }

    // Alignment n3: 0 = left, 1 = right, otherwise centred on n.
    // Draws the text over its shadow in the given font, one pixel down and right.
    public final void drawText(final ScaledGraphics scaledGraphics, final String s, final int n, final int n2, final int n3, final BitmapFont shadow) {
        shadow.drawText(scaledGraphics, s, n + 1, n2 + 1, n3);
        this.drawText(scaledGraphics, s, n, n2, n3);
    }

    /**
     * Computes the left edge from the alignment, then draws glyphs left to right. Each step
     * advances by the same width plus spacing that measureWidth adds, so right-aligned and centred
     * text lands where it was measured.
     */
    public final void drawText(final ScaledGraphics scaledGraphics, final String s, final int n, final int n2, final int n3) {
        final int length = s.length();
        int n4;
        if (isZero(n3)) {
            n4 = n;
            "".length();
            if (" ".length() <= 0) {
                return;
            }
        }
        else if (isEqual(n3, BitmapFont.constants[2])) {
            n4 = n - this.measureWidth(s);
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            // Centring halves the measured width with a shift: width 13 centred on n = 50 starts
            // at 44.
            n4 = n - (this.measureWidth(s) >> BitmapFont.constants[2]);
        }
        int n5 = BitmapFont.constants[0];
        while (lessThan(n5, length)) {
            int indexOf;
            if (isEqual(indexOf = this.name.indexOf(s.charAt(n5)), constants[5])) {
                indexOf = BitmapFont.constants[0];
            }
            if (isNonNegative(indexOf)) {
                // The source rectangle is the glyph row; the transform is 0 and the anchor is the
                // shared constant.
                scaledGraphics.drawRegion(this.image, this.glyphs[indexOf][BitmapFont.constants[0]], this.glyphs[indexOf][constants[2]], this.glyphs[indexOf][constants[3]], this.glyphs[indexOf][constants[4]], BitmapFont.constants[0], n4, n2, constants[6]);
            }
            n4 += this.glyphs[indexOf][BitmapFont.constants[3]] + this.spacing;
            ++n5;
            "".length();
            if (-(0x79 ^ 0x55 ^ (0x20 ^ 0x7F)) > 0) {
                return;
            }
        }
    }

    // Draws the glyphs of bitmapFont's image offset by one to the right and down, then this font on top.
    public final void drawOutlinedText(final ScaledGraphics scaledGraphics, final String s, final int n, final int n2, final int n3, final BitmapFont bitmapFont) {
        final int length = s.length();
        int n4;
        if (isZero(n3)) {
            n4 = n;
            "".length();
            if ((130 + 161 - 234 + 130 ^ 127 + 152 - 209 + 97) < 0) {
                return;
            }
        }
        else if (isEqual(n3, BitmapFont.constants[2])) {
            n4 = n - this.measureWidth(s);
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            n4 = n - (this.measureWidth(s) >> BitmapFont.constants[2]);
        }
        int n5 = BitmapFont.constants[0];
        "".length();
        if (-((0x5C ^ 0x4B) & ~(0x9E ^ 0x8D)) >= -"  ".length()) {
            return;
        }
        while (lessThan(n5, length)) {
            int indexOf;
            if (isEqual(indexOf = this.name.indexOf(s.charAt(n5)), constants[5])) {
                indexOf = BitmapFont.constants[0];
            }
            if (isNonNegative(indexOf)) {
                // Both offset copies use this font's glyph rectangles on bitmapFont's image, so
                // that sheet needs the same layout for the outline to line up with the glyphs
                // drawn on top.
                scaledGraphics.drawRegion(bitmapFont.image, this.glyphs[indexOf][BitmapFont.constants[0]], this.glyphs[indexOf][constants[2]], this.glyphs[indexOf][constants[3]], this.glyphs[indexOf][constants[4]], BitmapFont.constants[0], n4 + constants[2], n2, constants[6]);
                scaledGraphics.drawRegion(bitmapFont.image, this.glyphs[indexOf][BitmapFont.constants[0]], this.glyphs[indexOf][constants[2]], this.glyphs[indexOf][constants[3]], this.glyphs[indexOf][constants[4]], BitmapFont.constants[0], n4, n2 + constants[2], constants[6]);
                scaledGraphics.drawRegion(this.image, this.glyphs[indexOf][BitmapFont.constants[0]], this.glyphs[indexOf][constants[2]], this.glyphs[indexOf][constants[3]], this.glyphs[indexOf][constants[4]], BitmapFont.constants[0], n4, n2, constants[6]);
            }
            n4 += this.glyphs[indexOf][BitmapFont.constants[3]] + this.spacing;
            ++n5;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Copies the lines from wrapText, in order, into an array of the same size.
     */
    public final String[] wrapTextArray(final String s, final int n) {
        final SyncVector wrapText = this.wrapText(s, n);
        final String[] array = new String[wrapText.size()];
        int n2 = BitmapFont.constants[0];
        "".length();
        if ("   ".length() < " ".length()) {
            return null;
        }
        while (lessThan(n2, wrapText.size())) {
            array[n2] = wrapText.elementAt(n2).toString();
            ++n2;
            "".length();
            if (-(204 + 114 - 243 + 183 ^ 36 + 154 - 96 + 135) > 0) {
                return null;
            }
        }
        return array;
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    /**
     * initConstants runs first because the constructor indexes constants. Only fontOutline gets
     * spacing -1 (constants[5]), so its glyphs overlap by a pixel. The last five fonts each
     * receive their own character set.
     */
    public static void cinitclone() {
        initConstants();
        BitmapFont.defaultName = StringDecoder.decodeString("");
        BitmapFont.fontSmall = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontBold = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontCompact = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontDefault = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontEnd = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontFixed = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontGreen = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontHeader = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontItalic = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontJumbo = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontKey = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontLarge = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontMedium = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontNormal = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontOutline = new BitmapFont(BitmapFont.defaultName, StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[5]);
        BitmapFont.fontPlain = new BitmapFont(StringDecoder.decodeString(""), StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontQuiet = new BitmapFont(StringDecoder.decodeString(""), StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontRegular = new BitmapFont(StringDecoder.decodeString(""), StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontSubtle = new BitmapFont(StringDecoder.decodeString(""), StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
        BitmapFont.fontTiny = new BitmapFont(StringDecoder.decodeString(""), StringDecoder.decodeString(""), StringDecoder.decodeString(""), BitmapFont.constants[0]);
    }

    public static void clears() {
    }

    static {
        // Runs cinitclone when the class is first initialised, so the shared fonts exist before
        // any static access.
        Static.regClass(18);
        cinitclone();
    }
	// Members its callers use, written from its callers in this package
	public void reloadImage() {
		loadImage();
	}
	/**
	 * Gives the same result as measureWidth.
	 */
	public int stringWidth(String text) {
		return measureWidth(text);
	}
}
