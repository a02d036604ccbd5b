/*
 * Renders text from a glyph atlas image, using per-glyph source rectangles read from a binary
 * metrics resource. Each instance pairs a charset string with a glyph table indexed by a
 * character's position in that charset. The measuring, drawing and wrapping methods all look
 * characters up this way and use glyph 0 for characters not in the charset. A shared static table
 * of small constants supplies array indices, the not-found sentinel, the draw anchor and the
 * newline and space characters, so initConstants must run before any font is built. Class
 * initialisation creates the static font instances.
 */
import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BitmapFont {
   /**
    * Filled by initConstants: indices 0 to 4, the -1 not-found value, the TOP|LEFT anchor, and the
    * newline and space characters used by wrapText.
    */
   private static int[] constants;
    /**
     * One four-entry row per glyph, indexed by the character's position in charset.
     */
    private int[][] glyphs;
    private String imagePath, charset;
    /**
     * Extra horizontal advance added after every glyph; it may be negative.
     */
    private int spacing;
    Image image;
    public static BitmapFont fontO, fontC, fontL, fontM, fontB, fontK, fontA2, fontR, fontH, fontT, fontP, fontN, fontJ, fontG, fontD, fontE, fontF, fontS, fontI, fontQ;
    
    private static String fontName;
    
   
    /**
     * s is the charset whose character positions index the glyph table, s1 is the atlas image path
     * and s2 is the metrics resource. The resource starts with a short glyph count followed by
     * four shorts per glyph. If reading fails, the constructor returns with the image loaded but
     * the glyph table null or partly filled.
     */
    private BitmapFont(String s, String s1, String s2, int i) {
        try {
            charset = s;
            spacing = i;
            imagePath = s1;
            // loadImage reads imagePath, so imagePath is assigned first.
            this.loadImage();
            DataInputStream datainputstream = null;
            try {
                datainputstream = new DataInputStream(this.getClass().getResourceAsStream(s2));
                // The array length comes from the first short, so a negative count throws and ends
                // construction through the catch below.
                glyphs = new int[datainputstream.readShort()][];
                for (int j = constants[0]; BitmapFont.isLess(j, glyphs.length); j++) {
                    glyphs[j] = new int[constants[1]];
                    glyphs[j][constants[0]] = datainputstream.readShort(); // x
                    glyphs[j][constants[2]] = datainputstream.readShort(); // y
                    glyphs[j][constants[3]] = datainputstream.readShort(); // width
                    glyphs[j][constants[4]] = datainputstream.readShort(); // height
                    // Overwritten on each pass, so after the loop it holds the height of the last
                    // glyph read.
                    lastMetric = glyphs[j][constants[4]];
                }
            } catch (Exception e) {
                return;
            } finally {
                if (datainputstream != null) {
                    try {
                        datainputstream.close();
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception exception1) {
            exception1.printStackTrace();
        }
    }

    int lastMetric;

    private static void initConstants() {
        constants = new int[9];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = -1;
        constants[6] = Graphics.TOP | Graphics.LEFT;
        constants[7] = '\n';
        constants[8] = ' ';
    }

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void cinitclone() {
        // Must come first, because the constructors below read the constants table.
        initConstants();
        
        fontName = StringDecryptor.decode("");
        // These first fonts share the charset held in fontName and differ only in atlas and
        // metrics resources.
        fontA2=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontB=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontC=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontD=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontE=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontF=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontG=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontH=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontI=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontJ=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontK=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontL=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontM=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontN=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        // Spacing -1 makes consecutive glyphs overlap by one pixel, so a five-character string
        // measures five less than it would with spacing 0.
        fontO=new BitmapFont(fontName, StringDecryptor.decode(""),StringDecryptor.decode(""),constants[5]);
        // These five fonts each get their own charset rather than fontName.
        fontP=new BitmapFont(StringDecryptor.decode(""),StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontQ=new BitmapFont(StringDecryptor.decode(""),StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontR=new BitmapFont(StringDecryptor.decode(""),StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontS=new BitmapFont(StringDecryptor.decode(""),StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);
        fontT=new BitmapFont(StringDecryptor.decode(""),StringDecryptor.decode(""),StringDecryptor.decode(""),constants[0]);

    }

    /**
     * Sums width plus spacing for every character, so the result includes one trailing spacing.
     * Example: widths 5 and 6 with spacing 1 give 6 + 7 = 13. An empty string gives 0. Characters
     * missing from the charset are measured as glyph 0.
     */
    public final int textWidth(String s) {
        int i = constants[0];
        for (int j = constants[0]; BitmapFont.isLess(j, s.length()); j++) {
            int k = charset.indexOf(s.charAt(j));
            if (BitmapFont.isEqual(k, constants[5])) {
                k = constants[0];
            }
            i += glyphs[k][constants[3]] + spacing;
        }

        return i;
    }

    /**
     * tmp selects how the text sits relative to i: 0 starts it at i, 1 ends it at i, and any other
     * value centres it. Example: a 40-pixel string with i = 100 starts at 100, 60 or 80
     * respectively. j is the top edge, because each glyph is drawn with the TOP|LEFT anchor and no
     * transform.
     */
    public final void drawText(ScaledGraphics s2, String s, int i, int j, int tmp) {
        int l;
        if (BitmapFont.isZero(tmp)) {
            l = i;
        } else if (BitmapFont.isEqual(tmp, constants[2])) {
            l = i - textWidth(s);
        } else {
            // Shifting right by one halves the width, rounding down for positive widths.
            l = i - (textWidth(s) >> constants[2]);
        }
        int i1 = s.length();
        for (int j1 = constants[0]; BitmapFont.isLess(j1, i1); j1++) {
            int k = charset.indexOf(s.charAt(j1));
            if (BitmapFont.isEqual(k, constants[5])) {
                k = constants[0];
            }
            if (BitmapFont.isNonNegative(k)) {
                s2.drawRegion(image, glyphs[k][constants[0]], glyphs[k][constants[2]], glyphs[k][constants[3]], glyphs[k][constants[4]], constants[0], l, j, constants[6]);
            }
            // Advances by glyph width plus spacing, the same sum textWidth uses, so the alignment
            // offset matches what is drawn.
            l += glyphs[k][constants[3]] + spacing;
        }
    }

    /**
     * Uses the same alignment as drawText, but draws each glyph twice from f's atlas first, once
     * one pixel right and once one pixel down, and then from this font's atlas on top. The source
     * rectangles come from this font's glyph table, so f.image must lay out its glyphs at the same
     * positions.
     */
    public final void drawOutlinedText(ScaledGraphics s2, String s, int i, int j, int tmp, BitmapFont f) {
        int l;
        if (BitmapFont.isZero(tmp)) {
            l = i;
        } else if (BitmapFont.isEqual(tmp, constants[2])) {
            l = i - textWidth(s);
        } else {
            l = i - (textWidth(s) >> constants[2]);
        }

        int i1 = s.length();
        for (int j1 = constants[0]; BitmapFont.isLess(j1, i1); j1++) {
            int k = charset.indexOf(s.charAt(j1));
            if (BitmapFont.isEqual(k, constants[5])) {
                k = constants[0];
            }
            if (BitmapFont.isNonNegative(k)) {
                s2.drawRegion(f.image, glyphs[k][constants[0]], glyphs[k][constants[2]], glyphs[k][constants[3]], glyphs[k][constants[4]], constants[0], l + constants[2], j, constants[6]);
                s2.drawRegion(f.image, glyphs[k][constants[0]], glyphs[k][constants[2]], glyphs[k][constants[3]], glyphs[k][constants[4]], constants[0], l, j + constants[2], constants[6]);
                s2.drawRegion(image, glyphs[k][constants[0]], glyphs[k][constants[2]], glyphs[k][constants[3]], glyphs[k][constants[4]], constants[0], l, j, constants[6]);
            }
            l += glyphs[k][constants[3]] + spacing;
        }

    }

    public final void loadImage() {
        image = GameScreen.loadImage(imagePath);
    }

    /**
     * Splits s into lines no wider than i as measured by textWidth. A newline always ends the
     * current line, even an empty one. When adding a character makes the line too wide, the line
     * is cut at its last space, the space is dropped, and j moves back so the characters after the
     * space are read again for the next line. The final remainder is added only if it is not all
     * whitespace. An empty string gives no lines.
     */
    public final SyncVector wrapText(String s, int i) {
        SyncVector lines = new SyncVector();
        String s1 = "";
        for (int j = constants[0]; BitmapFont.isLess(j, s.length()); j++) {
            if (BitmapFont.isEqual(s.charAt(j), constants[7])) {
                lines.addElement(s1);
                s1 = "";
                continue;
            }
            s1 = s1 + s.charAt(j);
            if (BitmapFont.isGreater(textWidth(s1), i)) {
                int k;
                for (k = s1.length() - constants[2]; BitmapFont.isNonNegative(k) && BitmapFont.isNotEqual(s1.charAt(k), constants[8]); k--) {
                }
                // With no space to break at, the line is cut before the character just added, and
                // j steps back so that character starts the next line. A single character wider
                // than i is still emitted alone, because k is at least 1.
                if (BitmapFont.isNegative(k)) {
                    k = Math.max(s1.length() - constants[2], constants[2]);
                    --j;
                }
                lines.addElement(s1.substring(constants[0], k));

                // Example with a space: s1 = "ab cd" (k = 2) ending at j = 10 gives j = 10 - 3 + 1
                // = 8, the space's index in s. The loop then continues with 'c' at 9.
                j = j - (s1.length() - k) + constants[2];
                s1 = "";
            }
            // On the last character, the remainder is kept when its trimmed text is non-empty. In
            // that case the ternary yields 0, which isZero accepts.
            if (BitmapFont.isEqual(j, s.length() - constants[2])
                    && BitmapFont.isZero(s1.trim().equals("") ? 1 : 0)) {
                lines.addElement(s1);
            }
        }

        return lines;
    }

    /**
     * Returns the lines from wrapText as an array in the same order, converting each element with
     * toString.
     */
    public final String[] splitLines(String s, int i) {
        SyncVector lines = wrapText(s, i);
        String as[] = new String[lines.size()];
        for (int j = constants[0]; BitmapFont.isLess(j, lines.size()); j++) {
            as[j] = lines.elementAt(j).toString();
        }

        return as;
    }

   private static boolean isGreater(int i, int i1)
    {
        return i > i1;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    private static boolean isLess(int i, int i1)
    {
        return i < i1;
    }

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    private static boolean isEqual(int i, int i1)
    {
        return i == i1;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isNotEqual(int i, int i1)
    {
        return i != i1;
    }

    public static void clears() {
    }
}
