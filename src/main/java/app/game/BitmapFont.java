/*
 * Draws text from glyph sheets. Each font pairs a string of characters with an image and a table
 * of glyph rectangles, and a character's position in that string picks its row in the table. The
 * static initializer fills a constants table first and then builds every shared font, because each
 * constructor reads those constants. measureWidth sums glyph widths plus spacing. drawText and
 * drawOutlinedText use that width to align text, then copy each glyph rectangle onto a
 * ScaledGraphics, while wrapText and splitLines use measureWidth to break text into lines that fit
 * a given width.
 */
package app.game;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class BitmapFont
{
    /**
     * Pixels added after every glyph, including the last one. A negative value makes neighbouring
     * glyphs overlap.
     */
    private int spacing;
    /**
     * Character set whose index order must match the rows of glyphs. A character absent from it
     * falls back to row 0.
     */
    private String chars;
    private String imagePath;
    // One row per glyph: x, y, width, height inside the font image
    private int[][] glyphs;
    /**
     * Sheet the glyph rectangles are cut from. It is package-visible so that another font's
     * drawOutlinedText can draw from it.
     */
    Image image;
    /**
     * Height of the last glyph row the constructor read, or 0 if it read none.
     */
    int lastHeight;

    /**
     * Shared fonts, each built once by cinitclone. Several can also be reached through the alias
     * fields declared at the end of the class.
     */
    public static BitmapFont fontTitle;
    public static BitmapFont fontHeader;
    public static BitmapFont fontLabel;
    public static BitmapFont fontButton;
    public static BitmapFont fontStatus;
    public static BitmapFont fontHint;
    public static BitmapFont fontError;
    public static BitmapFont fontWide;
    public static BitmapFont fontPlain;
    public static BitmapFont fontNarrow;
    public static BitmapFont fontHidden;
    public static BitmapFont fontSmall;
    public static BitmapFont fontCaption;
    public static BitmapFont fontMono;
    public static BitmapFont fontAlt;
    public static BitmapFont fontLarge;
    public static BitmapFont fontDigit;
    public static BitmapFont fontMedium;
    public static BitmapFont fontBold;
    public static BitmapFont fontItalic;

    private static String defaultName;
    /**
     * Fixed values read throughout: [0]=0, [1]=4 (fields per glyph row), [2]=1, [3]=2, [4]=3,
     * [5]=-1 (an indexOf miss), [6]=20 (Graphics.TOP|Graphics.LEFT as the anchor), [7]=newline and
     * [8]=space.
     */
    private static int[] constants;
    private static void initConstants() {
        (constants = new int[9])[0] = ("   ".length() & ("   ".length() ^ -" ".length()));
        constants[1] = 4;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = -" ".length();
        constants[6] = 0x14;
        constants[7] = 0x0A;
        constants[8] = 0x20;
    }
    
    public static void clears() {
    }
    
    static {
        // cinitclone builds the fonts here, before the static fields declared lower in the class
        // are reached in textual order. Giving those later fields initializers would overwrite the
        // values cinitclone assigned.
        Static.regClass(18);
        cinitclone();
    }
    
    /**
     * Stores the character set, sheet path and spacing, and loads the sheet. It then reads the
     * glyph table from resource str as big-endian shorts: a count, then x, y, width and height for
     * each glyph. The table needs at least as many rows as chars has characters, in the same
     * order. Read exceptions are swallowed, and the finally block closes the stream whether or not
     * reading finished.
     */
    private BitmapFont(final String chars, final String imagePath, final String str, final int spacing) {
        try {
            this.chars = chars;
            this.spacing = spacing;
            this.imagePath = imagePath;
            this.loadImage();
            DataInputStream dataInputStream = null;
            try {
                dataInputStream = new DataInputStream(this.getClass().getResourceAsStream(str));
                this.glyphs = new int[dataInputStream.readShort()][];
                for (int i = BitmapFont.constants[0]; isLess(i, this.glyphs.length); ++i) {
                    this.glyphs[i] = new int[BitmapFont.constants[1]];
                    this.glyphs[i][BitmapFont.constants[0]] = dataInputStream.readShort();
                    this.glyphs[i][BitmapFont.constants[2]] = dataInputStream.readShort();
                    this.glyphs[i][BitmapFont.constants[3]] = dataInputStream.readShort();
                    this.glyphs[i][BitmapFont.constants[4]] = dataInputStream.readShort();
                    // Overwritten on each pass, so after the loop it holds the height of the final
                    // glyph.
                    this.lastHeight = this.glyphs[i][BitmapFont.constants[4]];
                }
            }
            catch (Exception ex) {}
            finally {
                if (dataInputStream != null) {
                    try {
                        dataInputStream.close();
                    }
                    catch (Exception ex3) {}
                }
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
    
    /**
     * The constructor calls this before reading metrics. Calling it again reloads image from the
     * same path.
     */
    public final void loadImage() {
        this.image = GameScreen.loadImage(this.imagePath);
    }
    
    /**
     * Adds each character's glyph width plus spacing, so the total includes spacing after the last
     * glyph. For example, widths 5 and 6 with spacing 1 give 13. An empty string gives 0, and
     * characters missing from chars are measured as glyph 0.
     */
    public final int measureWidth(final String s) {
        int i = BitmapFont.constants[0];
        int n = BitmapFont.constants[0];
        while (isLess(n, s.length())) {
            int indexOf = this.chars.indexOf(s.charAt(n));
            if (isEqual(indexOf, BitmapFont.constants[5])) {
                indexOf = BitmapFont.constants[0];
            }
            i += this.glyphs[indexOf][BitmapFont.constants[3]] + this.spacing;
            ++n;
        }
        return i;
    }
    
    // n3: 0 = left aligned, 1 = right aligned, otherwise centered on n
    public final void drawText(final ScaledGraphics scaledGraphics, final String s, final int n, final int n2, final int n3) {
        int n4 = s.length();
        int n5;
        if (isZero(n3)) {
            n5 = n;
        }
        else if (isEqual(n3, BitmapFont.constants[2])) {
            // Places the right edge of the text at n.
            n5 = n - this.measureWidth(s);
        }
        else {
            // Halves the width by shifting right. A 13-pixel string centered on x=50 starts at
            // 50-6=44.
            n5 = n - (this.measureWidth(s) >> BitmapFont.constants[2]);
        }
        for (int i = BitmapFont.constants[0]; isLess(i, n4); ++i) {
            int indexOf = this.chars.indexOf(s.charAt(i));
            if (isEqual(indexOf, BitmapFont.constants[5])) {
                indexOf = BitmapFont.constants[0];
            }
            if (isNonNegative(indexOf)) {
                // Copies the glyph rectangle untransformed (0 is Sprite.TRANS_NONE), with its
                // top-left corner at the pen position.
                scaledGraphics.drawRegion(this.image, this.glyphs[indexOf][BitmapFont.constants[0]], this.glyphs[indexOf][BitmapFont.constants[2]], this.glyphs[indexOf][BitmapFont.constants[3]], this.glyphs[indexOf][BitmapFont.constants[4]], BitmapFont.constants[0], n5, n2, BitmapFont.constants[6]);
            }
            // Advances by glyph width plus spacing, the same step measureWidth uses, so alignment
            // and drawing agree.
            n5 += this.glyphs[indexOf][BitmapFont.constants[3]] + this.spacing;
        }
    }
    
    // Draws the glyphs of bitmapFont offset by one pixel right and down, then this font on top
    public final void drawOutlinedText(final ScaledGraphics scaledGraphics, final String s, final int n, final int n2, final int n3, final BitmapFont bitmapFont) {
        // Alignment uses this font's widths, because the glyph rectangles also come from this
        // font.
        int n4 = s.length();
        int n5;
        if (isZero(n3)) {
            n5 = n;
        }
        else if (isEqual(n3, BitmapFont.constants[2])) {
            n5 = n - this.measureWidth(s);
        }
        else {
            n5 = n - (this.measureWidth(s) >> BitmapFont.constants[2]);
        }
        for (int i = BitmapFont.constants[0]; isLess(i, n4); ++i) {
            int indexOf = this.chars.indexOf(s.charAt(i));
            if (isEqual(indexOf, BitmapFont.constants[5])) {
                indexOf = BitmapFont.constants[0];
            }
            if (isNonNegative(indexOf)) {
                // Rectangles from this font's table are cut from bitmapFont's image, so both
                // sheets need the same layout. Two copies are drawn, one shifted a pixel right and
                // one a pixel down, as separate draws rather than one diagonal offset.
                scaledGraphics.drawRegion(bitmapFont.image, this.glyphs[indexOf][BitmapFont.constants[0]], this.glyphs[indexOf][BitmapFont.constants[2]], this.glyphs[indexOf][BitmapFont.constants[3]], this.glyphs[indexOf][BitmapFont.constants[4]], BitmapFont.constants[0], n5 + BitmapFont.constants[2], n2, BitmapFont.constants[6]);
                scaledGraphics.drawRegion(bitmapFont.image, this.glyphs[indexOf][BitmapFont.constants[0]], this.glyphs[indexOf][BitmapFont.constants[2]], this.glyphs[indexOf][BitmapFont.constants[3]], this.glyphs[indexOf][BitmapFont.constants[4]], BitmapFont.constants[0], n5, n2 + BitmapFont.constants[2], BitmapFont.constants[6]);
                // Drawn last so this font's glyph sits on top of the two offset copies.
                scaledGraphics.drawRegion(this.image, this.glyphs[indexOf][BitmapFont.constants[0]], this.glyphs[indexOf][BitmapFont.constants[2]], this.glyphs[indexOf][BitmapFont.constants[3]], this.glyphs[indexOf][BitmapFont.constants[4]], BitmapFont.constants[0], n5, n2, BitmapFont.constants[6]);
            }
            n5 += this.glyphs[indexOf][BitmapFont.constants[3]] + this.spacing;
        }
    }
    
    // Splits the text at newlines and wraps lines wider than n, breaking at the last space when possible
    public final SyncVector wrapText(final String s, final int n) {
        final SyncVector vector = new SyncVector();
        String string = "";
        int n2 = BitmapFont.constants[0];
        // An empty s skips the loop and returns an empty vector.
        while (isLess(n2, s.length())) {
            // A newline ends the current line as it is, even if empty, so two newlines in a row
            // give an empty line.
            if (isEqual(s.charAt(n2), BitmapFont.constants[7])) {
                vector.addElement(string);
                string = "";
            }
            else {
                string = String.valueOf(string) + s.charAt(n2);
                // Checked after every added character, so the line overflows by exactly its last
                // character.
                if (isGreater(this.measureWidth(string), n)) {
                    int i;
                    for (i = string.length() - BitmapFont.constants[2]; isNonNegative(i) && isNotEqual(string.charAt(i), BitmapFont.constants[8]); --i) {}
                    // Without a space the last character is cut off and read again for the next
                    // line; a lone character wider than n keeps a line of its own.
                    if (isNegative(i)) {
                        i = Math.max(string.length() - BitmapFont.constants[2], BitmapFont.constants[2]);
                        --n2;
                    }
                    // When a space is found at index i, the text before it becomes the line and
                    // the space itself is dropped.
                    vector.addElement(string.substring(BitmapFont.constants[0], i));
                    // Rewinds n2 so the loop resumes just after the break. For "ab cd" overflowing
                    // at "ab c" (n2=3, i=2), "ab" is added, n2 becomes 3-(4-2)+1=2, and ++n2
                    // rereads 'c' at index 3. Without a space, for "abc" at n2=2, i becomes 2 and
                    // n2 ends at 1, so 'c' is read again.
                    n2 = n2 - (string.length() - i) + BitmapFont.constants[2];
                    string = "";
                }
                // At the last character, the pending text becomes the final line only if it holds
                // something other than whitespace. After a rewind, this check waits until the end
                // is reached again.
                if (isEqual(n2, s.length() - BitmapFont.constants[2])) {
                    int n3;
                    // n3 is 1 for blank text, so trailing whitespace never becomes a line of its
                    // own.
                    if (string.trim().equals("")) {
                        n3 = BitmapFont.constants[2];
                    }
                    else {
                        n3 = BitmapFont.constants[0];
                    }
                    if (isZero(n3)) {
                        vector.addElement(string);
                    }
                }
            }
            ++n2;
        }
        return vector;
    }
    
    /**
     * Returns the same lines as wrapText, copied into an array in order.
     */
    public final String[] splitLines(final String s, final int n) {
        final SyncVector wrapText = this.wrapText(s, n);
        final String[] array = new String[wrapText.size()];
        for (int i = BitmapFont.constants[0]; isLess(i, wrapText.size()); ++i) {
            array[i] = wrapText.elementAt(i).toString();
        }
        return array;
    }
    
    /**
     * Must call initConstants first, because every constructor indexes constants. The first
     * fifteen fonts share defaultName as their character set, so their glyph tables must follow
     * its order, while fontDigit through fontTitle are given their sets separately. All use
     * spacing 0 except fontHidden, whose -1 overlaps neighbouring glyphs by one pixel.
     */
    public static void cinitclone() {
        initConstants();
        BitmapFont.defaultName = StringDecryptor.decode("");
        BitmapFont.fontAlt = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontMedium = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontLarge = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontBold = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontItalic = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontMono = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontWide = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontHeader = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontCaption = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontLabel = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontButton = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontHint = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontError = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontStatus = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontHidden = new BitmapFont(BitmapFont.defaultName, StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[5]);
        BitmapFont.fontDigit = new BitmapFont(StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontPlain = new BitmapFont(StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontNarrow = new BitmapFont(StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontSmall = new BitmapFont(StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        BitmapFont.fontTitle = new BitmapFont(StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), BitmapFont.constants[0]);
        // read under the letter names of their place in this list (the fifth, eighth, tenth, eleventh)
        fontE = fontItalic; fontH = fontHeader; fontJ = fontLabel; fontK = fontButton;
        // and under the names the play screen and a unit's labels read them by: o, i, l, j; h, k, m
        title = fontHidden; small = fontCaption; highlight = fontHint; normal = fontLabel;
        // fontRegular and defaultColor point to the same objects as fontH and fontK, so a change
        // made through one name shows through the other.
        fontRegular = fontHeader; defaultColor = fontButton; titleColor = fontError;
    }
    
    /**
     * Each helper from here on wraps a single int comparison used by the loops and branches above.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Aliases assigned at the end of cinitclone. Each points to one of the fonts above rather than
     * to a separate instance.
     */
    public static BitmapFont defaultColor;
    public static BitmapFont fontE;
    public static BitmapFont fontH;
    public static BitmapFont fontJ;
    public static BitmapFont fontK;
    public static BitmapFont fontRegular;
    public static BitmapFont highlight;
    public static BitmapFont normal;
    public static BitmapFont small;
    public static BitmapFont title;
    public static BitmapFont titleColor;

}
