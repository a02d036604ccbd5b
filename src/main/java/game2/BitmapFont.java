/*
 * Draws text from a glyph atlas image. Each font pairs a charset string with an atlas and a
 * metrics file that gives, for the character at each charset position, its source rectangle in the
 * atlas. The constructor loads the atlas through loadImage and then reads the metrics.
 * measureWidth sums glyph widths plus spacing, and both drawText overloads use that sum to align
 * before copying regions through ScaledGraphics.drawRegion. wrapText breaks text into lines that
 * fit a width, and splitText turns them into an array. The static initializer fills the constants
 * table first and then builds every shared font, since all methods index that table.
 */
package game2;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class BitmapFont {
    /**
     * Added after every glyph's width when measuring and drawing; a negative value pulls glyphs
     * together, as fontCompact does with -1.
     */
    private int spacing;
    private String atlasPath;
    /**
     * The character at position n is drawn with glyphMetrics[n]; characters absent from it fall
     * back to glyph 0.
     */
    private String charset;
    Image atlas;
    /**
     * One row per glyph: atlas x, atlas y, width, height, in logical units that ScaledGraphics
     * multiplies by its scale.
     */
    private int[][] glyphMetrics;

    private BitmapFont(String charSet, String atlasImg, String dataFile, int spacing) {
        try {
            this.charset = charSet;
            this.spacing = spacing;
            this.atlasPath = atlasImg;
            // The atlas is loaded before the metrics; a failure here goes to the outer catch, so
            // the metrics are then not read at all.
            loadImage();
            try {
                // Load glyph metrics
                DataInputStream dis = new DataInputStream(this.getClass().getResourceAsStream(dataFile));
                // Metrics format: a big-endian short glyph count, then four shorts per glyph in
                // charset order; a failure partway leaves the rows not yet read null.
                short numGlyphs = dis.readShort();
                this.glyphMetrics = new int[numGlyphs][];
                int[] constants = BitmapFont.constants;
                int i = constants[0];
                while (isLess(i, this.glyphMetrics.length)) {
                    this.glyphMetrics[i] = new int[constants[1]];
                    this.glyphMetrics[i][constants[0]] = dis.readShort();
                    this.glyphMetrics[i][constants[2]] = dis.readShort();
                    this.glyphMetrics[i][constants[3]] = dis.readShort();
                    this.glyphMetrics[i][constants[4]] = dis.readShort();
                    // Ends up holding the height of the last glyph read.
                    this.lastMetric = this.glyphMetrics[i][constants[4]];
                    i += constants[2];
                }
            } catch (Exception e) {
                // a missing or truncated metrics file is ignored
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Every character counts, including spaces and unknown ones, which take glyph 0's width.
     * Example: widths 5 and 6 with spacing 0 give 11 for "ab"; with spacing -1 they give 9.
     */
    public final int measureWidth(String text) {
        int[] constants = BitmapFont.constants;
        int totalWidth = constants[0];
        int i = constants[0];
        while (isLess(i, text.length())) {
            int idx;
            int charIndex = this.charset.indexOf(text.charAt(i));
            if (isEqual(charIndex, constants[5])) {
                charIndex = constants[0];
            }
            idx = charIndex;
            totalWidth += this.glyphMetrics[idx][constants[3]] + this.spacing;
            i += constants[2];
        }
        return totalWidth;
    }

    // alignment: 0 draws from x, 1 ends at x, anything else centres on x
    public final void drawText(ScaledGraphics g, String text, int x, int y, int alignment) {
        int[] constants = BitmapFont.constants;
        int len = text.length();
        // For a measured width of 11 and x = 50: alignment 0 starts at 50, alignment 1 at 39, and
        // alignment 2 at 45, since 11 >> 1 is 5.
        int xPos = isZero(alignment) ? x
                : isEqual(alignment, constants[2]) ? x - measureWidth(text)
                        : x - (measureWidth(text) >> constants[2]);
        int i = constants[0];
        while (isLess(i, len)) {
            int glyphIdx;
            int ci = this.charset.indexOf(text.charAt(i));
            if (isEqual(ci, constants[5])) {
                ci = constants[0];
            }
            glyphIdx = ci;
            if (isNonNegative(glyphIdx)) {
                // Anchor 20 is Graphics.TOP | LEFT, so y is the glyph's top edge; transform 0
                // draws the region unrotated.
                g.drawRegion(this.atlas, this.glyphMetrics[glyphIdx][constants[0]],
                        this.glyphMetrics[glyphIdx][constants[2]], this.glyphMetrics[glyphIdx][constants[3]],
                        this.glyphMetrics[glyphIdx][constants[4]], constants[0], xPos, y, constants[6]);
            }
            // The advance matches measureWidth exactly, so right and centre alignment land where
            // the text was measured.
            xPos += this.glyphMetrics[glyphIdx][constants[3]] + this.spacing;
            i += constants[2];
        }
    }

    // draws each glyph twice from the shadow font's atlas, offset by one pixel, then on top from this atlas
    public final void drawText(ScaledGraphics g, String text, int x, int y, int alignment, BitmapFont shadowFont) {
        int[] constants = BitmapFont.constants;
        int len = text.length();
        int xPos = isZero(alignment) ? x
                : isEqual(alignment, constants[2]) ? x - measureWidth(text)
                        : x - (measureWidth(text) >> constants[2]);
        int i = constants[0];
        while (isLess(i, len)) {
            int glyphIdx;
            int ci = this.charset.indexOf(text.charAt(i));
            if (isEqual(ci, constants[5])) {
                ci = constants[0];
            }
            glyphIdx = ci;
            if (isNonNegative(glyphIdx)) {
                // Regions are cut from shadowFont's atlas using this font's metrics, so the two
                // atlases need the same glyph layout.
                g.drawRegion(shadowFont.atlas, this.glyphMetrics[glyphIdx][constants[0]],
                        this.glyphMetrics[glyphIdx][constants[2]], this.glyphMetrics[glyphIdx][constants[3]],
                        this.glyphMetrics[glyphIdx][constants[4]], constants[0], xPos + constants[2], y, constants[6]);
                g.drawRegion(shadowFont.atlas, this.glyphMetrics[glyphIdx][constants[0]],
                        this.glyphMetrics[glyphIdx][constants[2]], this.glyphMetrics[glyphIdx][constants[3]],
                        this.glyphMetrics[glyphIdx][constants[4]], constants[0], xPos, y + constants[2], constants[6]);
                // Drawn last so the main glyph sits above both one-pixel shadow copies.
                g.drawRegion(this.atlas, this.glyphMetrics[glyphIdx][constants[0]],
                        this.glyphMetrics[glyphIdx][constants[2]], this.glyphMetrics[glyphIdx][constants[3]],
                        this.glyphMetrics[glyphIdx][constants[4]], constants[0], xPos, y, constants[6]);
            }
            xPos += this.glyphMetrics[glyphIdx][constants[3]] + this.spacing;
            i += constants[2];
        }
    }

    /**
     * Builds the current line one character at a time and measures it after each append; a newline
     * (10) ends a line even if it is empty. Example with 5-pixel glyphs, spacing 0 and maxWidth
     * 20: for "ab cd", "ab cd" measures 25 and the last space is at j = 2. "ab" is stored, i
     * becomes 4 - 3 + 1 = 2, and the loop increment resumes at 3, so "cd" becomes the next line.
     */
    public final SyncVector wrapText(String text, int maxWidth) {
        SyncVector lines = new SyncVector();
        String line = "";
        int i = constants[0];
        while (isLess(i, text.length())) {
            int ch = text.charAt(i);
            if (isEqual(ch, constants[7])) {
                lines.addElement(line);
                line = "";
            } else {
                line = new StringBuffer().append(line).append(text.charAt(i)).toString();
                if (isGreater(measureWidth(line), maxWidth)) {
                    // break at the last space, or just before the last character if there is none
                    int j = line.length() - constants[2];
                    while (isNonNegative(j)
                            && isNotEqual(line.charAt(j), constants[8])) {
                        j--;
                    }
                    if (isNegative(j)) {
                        j = line.length() - constants[2];
                    }
                    lines.addElement(line.substring(constants[0], j));
                    // Maps line position j back to its text index; the loop increment then
                    // restarts scanning just after it, so a breaking space is not carried into the
                    // next line.
                    i = i - (line.length() - j) + constants[2];
                    line = "";
                }
                // The remaining line is stored only on the last character, and only if it holds
                // something besides whitespace; a trailing newline therefore adds no empty line.
                if (isEqual(i, text.length() - constants[2])
                        && isZero(line.trim().equals("") ? 1 : 0)) {
                    lines.addElement(line);
                }
            }
            i += constants[2];
        }
        return lines;
    }

    /**
     * Gives the same lines as wrapText, copied into an array in order; empty text gives a
     * zero-length array.
     */
    public final String[] splitText(String text, int maxWidth) {
        SyncVector lines = wrapText(text, maxWidth);
        String[] result = new String[lines.size()];
        int i = constants[0];
        while (isLess(i, lines.size())) {
            result[i] = lines.elementAt(i).toString();
            i += constants[2];
        }
        return result;
    }

    /**
     * Public so the atlas can be fetched again from atlasPath after construction; drawing uses
     * whichever atlas is current.
     */
    public final void loadImage() {
        this.atlas = GameScreen.loadImage(this.atlasPath);
    }

    public static BitmapFont fontScore;
    public static BitmapFont fontTimer;
    public static BitmapFont fontRed;
    int lastMetric;
    public static BitmapFont fontHint;
    public static BitmapFont fontError;
    public static BitmapFont fontMenu;
    public static BitmapFont fontGray;
    public static BitmapFont fontGreen;
    public static BitmapFont fontCaption;
    public static BitmapFont fontCompact;
    public static BitmapFont fontHeader;
    public static BitmapFont fontButton;
    public static BitmapFont fontBlue;
    public static BitmapFont fontBold;
    public static BitmapFont fontItalic;
    public static BitmapFont fontTitle;
    public static BitmapFont fontSmall;
    public static BitmapFont fontBody;
    public static BitmapFont fontWhite;
    public static BitmapFont fontLabel;
    /**
     * Shared table of small ints used by every method; initConstants must fill it before any
     * instance is built or any method runs.
     */
    private static int[] constants;
    private static String defaultName;

    /**
     * Index meanings as used here: 0; 4 metrics per glyph; 1; 2 as the width slot; 3 as the height
     * slot; -1 for not found; 20 as the TOP | LEFT anchor; 10 as newline; 32 as space.
     */
    private static void initConstants() {
        constants = new int[9];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = -1;
        constants[6] = 20;
        constants[7] = 10;
        constants[8] = 32;
    }

    /**
     * The first fifteen fonts share the charset in defaultName and differ in atlas and metrics
     * files, with fontCompact also using spacing -1. The last five each get their own charset.
     */
    public static void cinitclone() {
        initConstants();
        defaultName = StringDecryptor.decode("");
        fontSmall = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontBody = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontTitle = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontHeader = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontLabel = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontHint = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontMenu = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontBold = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontItalic = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontCaption = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontButton = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontError = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontScore = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontTimer = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontCompact = new BitmapFont(defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), constants[5]);
        fontRed = new BitmapFont(StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontBlue = new BitmapFont(StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontGreen = new BitmapFont(StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontGray = new BitmapFont(StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
        fontWhite = new BitmapFont(StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), constants[0]);
    }

    public static void clears() {
    }

    static {
        // Registration happens before cinitclone builds the fonts, so every font exists once the
        // class has initialized.
        Static.regClass(18);
        cinitclone();
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

	// Written from its callers in this package: the members below
	public void drawOutlinedText(ScaledGraphics a0, String a1, int a2, int a3, int a4, BitmapFont a5) {
		// Behaves like the shadowed drawText, with a5's atlas supplying the offset copies.
		drawText(a0, a1, a2, a3, a4, a5);
	}

	public void drawString(ScaledGraphics a0, String a1, int a2, int a3, int a4) {
		drawText(a0, a1, a2, a3, a4);
	}

	public int stringWidth(String a0) {
		return measureWidth(a0);
	}

	/**
	 * Returns wrapText's SyncVector, which this return type shows to be a java.util.Vector.
	 */
	public java.util.Vector wrapLineList(String a0, int a1) {
		return wrapText(a0, a1);
	}

	public String[] wrapLines(String a0, int a1) {
		return splitText(a0, a1);
	}
	// (end of the members written from their callers)
}
