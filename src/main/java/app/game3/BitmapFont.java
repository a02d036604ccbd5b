/*
 * Draws strings with a bitmap font. Each instance pairs a character set string with a glyph image
 * and a table of glyph rectangles read from a resource, so a character's position in the set is
 * its row in the table. measure adds up glyph widths plus spacing. The draw methods use that width
 * to align the text, then copy each glyph's rectangle out of the image through ScaledGraphics.
 * wrap and splitLines break text into lines no wider than a limit by calling measure. Every font
 * is a shared static instance, built once when the class initializes.
 */
package app.game3;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Code for loading and printing a lightweight font
 */
public final class BitmapFont
{
    public static BitmapFont condensedFont, captionFont, labelFont, menuFont,
    buttonFont, keyFont, primaryFont, readoutFont, headerFont, titleFont,
    popupFont, noteFont, jumpFont, gameFont, detailFont, errorFont, footerFont;
    public static BitmapFont statusFont, infoFont, quoteFont;

    /**
     * Shared lookup values: 0, 4 (glyph record size), 1, 2 and 3 (record indexes), -1 (the
     * not-found result of indexOf), 20 (the drawRegion anchor, Graphics.TOP | Graphics.LEFT), 10
     * (newline) and 32 (space).
     */
    private static int[] constants;
    private static String defaultName;
    /**
     * Set to each glyph's height as it is read, so it ends as the last glyph's height and serves
     * as the font's line height.
     */
    int glyphHeight;
    Image image;
    private String chars;
    private String imagePath;
    /**
     * One row per glyph, holding source x, source y, width and height within the image.
     */
    private int[][] glyphs;
    /**
     * Added after every glyph's width when measuring and drawing, including after the last glyph;
     * condensedFont uses -1 to pull glyphs one pixel closer.
     */
    private int spacing;

    static
    {
        // Class initialization calls Static.regClass and then builds every static font, so all
        // fonts exist before any caller reads one.
        Static.regClass(18);
        initStatics();
    }

    /**
     * Creates a font from a character set, a glyph image and a glyph
     * metrics resource
     */
    private BitmapFont(String charSet, String imgPath,
                       String resource, int fontSpacing)
    {
        try {
            chars = charSet;
            spacing = fontSpacing;
            imagePath = imgPath;
            loadImage();

            DataInputStream fontData = null;
            try {
                fontData = new DataInputStream(
                    getClass().getResourceAsStream(resource));
                // The resource starts with the glyph count, followed by four shorts per glyph in
                // x, y, width, height order.
                glyphs = new int[fontData.readShort()][];

                for (int i = constants[0]; i < glyphs.length; i++)
                {
                    glyphs[i] = new int[constants[1]];
                    glyphs[i][constants[0]] = fontData.readShort();
                    glyphs[i][constants[2]] = fontData.readShort();
                    glyphs[i][constants[3]] = fontData.readShort();
                    glyphs[i][constants[4]] = fontData.readShort();
                    glyphHeight = glyphs[i][constants[4]];
                }
            }
            catch (Exception e) {}
            finally {
                // Closes the stream whether reading finished or stopped on an exception.
                if (fontData != null) {
                    try {
                        fontData.close();
                    }
                    catch (Exception e) {}
                }
            }
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }
        
    }

    private static void initConstants()
    {
        // Must run before any font is built, since the constructor and every drawing method index
        // into this array.
        constants = new int[9];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = -constants[2];
        constants[6] = 20;
        constants[7] = 10;
        constants[8] = 32;
    }

    public static void initStatics()
    {
        initConstants();
        // Resource names are stored as StringCipher strings and decoded here. The first fifteen
        // fonts share one character set, and the last five pass their own.
        defaultName = StringCipher.decrypt("");

        primaryFont = new BitmapFont(defaultName, 
            StringCipher.decrypt(""), 
            StringCipher.decrypt(""), constants[0]);
            
        buttonFont = new BitmapFont(defaultName, 
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), constants[0]);
            
        captionFont = new BitmapFont(defaultName, 
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), constants[0]);
            
        detailFont = new BitmapFont(defaultName, 
            StringCipher.decrypt(""), 
            StringCipher.decrypt(""), constants[0]);
            
        errorFont = new BitmapFont(defaultName, 
            StringCipher.decrypt(""), 
            StringCipher.decrypt(""), constants[0]);
            
        footerFont = new BitmapFont(defaultName, 
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), constants[0]);
            
        gameFont = new BitmapFont(defaultName,
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), constants[0]);
            
        headerFont = new BitmapFont(defaultName,
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), constants[0]);
            
        infoFont = new BitmapFont(defaultName, 
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), constants[0]);
            
        jumpFont = new BitmapFont(defaultName, 
            StringCipher.decrypt(""), 
            StringCipher.decrypt(""), constants[0]);
            
        keyFont = new BitmapFont(defaultName,
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), constants[0]);
            
        labelFont = new BitmapFont(defaultName,
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), constants[0]);
            
        menuFont = new BitmapFont(defaultName,
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), constants[0]);
            
        noteFont = new BitmapFont(defaultName,
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), constants[0]);
            
        // Built the same way as the fonts above, but with spacing -1.
        condensedFont = new BitmapFont(defaultName,
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), constants[5]);

        popupFont = new BitmapFont(
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), 
            StringCipher.decrypt(""), constants[0]);
            
        quoteFont = new BitmapFont(
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), 
            StringCipher.decrypt(""), constants[0]);
            
        readoutFont = new BitmapFont(
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), 
            StringCipher.decrypt(""), constants[0]);
            
        statusFont = new BitmapFont(
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), 
            StringCipher.decrypt(""), constants[0]);
            
        titleFont = new BitmapFont(
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), 
            StringCipher.decrypt(""), constants[0]);
    }

    public static void clearCache()
    {}

    /**
     * Outputs the width of the supplied string using this font
     */
    public final int measure(String output)
    {
        // Width accumulator. Example: "ab" with glyph widths 5 and 6 and spacing 0 gives 11; with
        // spacing -1, as in condensedFont, it gives 9.
        int characterWidth = constants[0];

        for (int i = constants[0]; i < output.length(); i++)
        {
            // A character missing from the set maps to glyph 0, so it still takes up that glyph's
            // width.
            int charIndex = chars.indexOf(output.charAt(i));

            if (charIndex == constants[5])
            {
                charIndex = constants[0];
            }

            characterWidth += glyphs[charIndex][constants[3]] + spacing;
        }

        return characterWidth;
    }

    /**
     * Prints the supplied string using the settings of this font
     */
    public final void drawText(ScaledGraphics g2, String output, int x, int y,
                               int align)
    {
        int outputX, strLength = output.length();

        // align 0 puts the left edge at x, 1 puts the right edge at x, and any other value centers
        // on x. Example: text 40 wide centered at x 100 starts at 80.
        if (align == constants[0])
        {
            outputX = x;
        }
        else if (align == constants[2])
        {
            outputX = x - measure(output);
        }
        else
        {
            outputX = x - (measure(output) >> constants[2]);
        }

        // Draws the actual output
        for (int i = constants[0]; i < strLength; i++)
        {
            int charIndex = chars.indexOf(output.charAt(i));

            // Unknown characters use the first glyph
            if (charIndex == constants[5])
            {
                charIndex = constants[0];
            }
            if (charIndex >= constants[0])
            {
                g2.drawRegion(image, glyphs[charIndex][constants[0]],
                    glyphs[charIndex][constants[2]],
                    glyphs[charIndex][constants[3]],
                    glyphs[charIndex][constants[4]], Sprite.TRANS_NONE,
                    outputX, y, constants[6]);
            }

            // Advances by the glyph's width plus spacing, the same amount measure counts, so
            // aligned text ends where measure predicts.
            outputX += glyphs[charIndex][constants[3]] + spacing;
        }

    }

    /**
     * Prints the supplied string with a shadow taken from another font's
     * image
     */
    public final void drawOutlinedText(ScaledGraphics g2, String output,
        int x, int y, int align, BitmapFont outlineFont)
    {
        int outputX, strLength = output.length();

        if (align == constants[0])
        {
            outputX = x;
        }
        else if (align == constants[2])
        {
            outputX = x - measure(output);
        }
        else
        {
            outputX = x - (measure(output) >> constants[2]);
        }

        // Draws the actual output
        for (int i = constants[0]; i < strLength; i++)
        {
            int charIndex = chars.indexOf(output.charAt(i));

            // Unknown characters use the first glyph
            if (charIndex == constants[5])
            {
                charIndex = constants[0];
            }
            if (charIndex >= constants[0])
            {
                // Draws the same glyph rectangle from outlineFont's image one pixel right and one
                // pixel down, then this font's glyph on top. outlineFont's image must therefore
                // hold its glyphs at the same coordinates as this font's image.
                g2.drawRegion(outlineFont.image, glyphs[charIndex][constants[0]],
                    glyphs[charIndex][constants[2]],
                    glyphs[charIndex][constants[3]],
                    glyphs[charIndex][constants[4]], Sprite.TRANS_NONE,
                    outputX + constants[2], y, constants[6]);
                g2.drawRegion(outlineFont.image, glyphs[charIndex][constants[0]],
                    glyphs[charIndex][constants[2]],
                    glyphs[charIndex][constants[3]],
                    glyphs[charIndex][constants[4]], Sprite.TRANS_NONE,
                    outputX, y + constants[2], constants[6]);
                g2.drawRegion(image, glyphs[charIndex][constants[0]],
                    glyphs[charIndex][constants[2]],
                    glyphs[charIndex][constants[3]],
                    glyphs[charIndex][constants[4]], Sprite.TRANS_NONE,
                    outputX, y, constants[6]);
            }

            outputX += glyphs[charIndex][constants[3]] + spacing;
        }

    }

    public final void loadImage()
    {
        // Fetches the glyph image through GameScreen.loadImage; being public, it can reload the
        // image without rereading the glyph metrics.
        image = GameScreen.loadImage(imagePath);
    }

    /**
     * Breaks str into lines whose measured width is at most maxWidth and returns them in order;
     * newline characters end a line and are dropped.
     */
    public final SyncVector wrap(String str, int maxWidth)
    {
        SyncVector out = new SyncVector();
        String line = "";

        for (int i = constants[0]; i < str.length(); i++)
        {
            // A newline flushes the current line even when it is empty, so two newlines in a row
            // produce a blank line.
            if (str.charAt(i) == constants[7])
            {
                out.addElement(line);
                line = "";
            }
            else
            {
                line = line + str.charAt(i);

                if (measure(line) > maxWidth)
                {

                    int c;
                    // Scans back from the last character of the line for a space to break at.
                    for (c = line.length() - constants[2]; c >= constants[0]
                        && line.charAt(c) != constants[8]; c--)
                    {// Looks for a space to word-wrap on
                    }

                    // With no space, breaks before the overflowing character but keeps at least
                    // one character, so a single glyph wider than maxWidth is emitted alone and
                    // the loop still moves forward.
                    if (c < constants[0])
                    {
                        c = Math.max(line.length() - constants[2], constants[2]);
                        i--;
                    }

                    out.addElement(line.substring(constants[0], c));
                    // Rewinds i so that the loop's i++ resumes right after the break. When
                    // breaking at a space, the space is skipped: if "hello w" overflows, "hello"
                    // is emitted and reading restarts at "w". Without a space, the overflowing
                    // character is read again as the first character of the next line.
                    i-= line.length() - c;
                    i+= constants[2];
                    line = "";
                }

                // At the last character, flushes the remaining text unless it is empty or all
                // whitespace.
                if (i == str.length() - constants[2]
                    && ((line.trim().equals("")) == false))
                {
                    out.addElement(line);
                }
            }
        }

        return out;
    }

    public final String[] splitLines(String str, int maxWidth)
    {
        // Copies wrap's lines into an array in the same order.
        SyncVector vect = wrap(str, maxWidth);
        String[] temp = new String[vect.size()];

        for (int i = constants[0]; i < vect.size(); i++)
        {
            temp[i] = vect.elementAt(i).toString();
        }

        return temp;
    }

	public static BitmapFont itemFont;
}
