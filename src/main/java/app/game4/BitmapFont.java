/*
 * Draws text from a font image whose glyph rectangles are read from a separate binary definition
 * resource, and measures and word-wraps strings with the same glyph widths. A character's position
 * in the font's charset string selects a row of four values: source x, source y, width and height
 * in the image. textWidth feeds both the alignment in drawText and drawOutlinedText and the line
 * breaking in wrapText, and all of them advance by glyph width plus the font's spacing. Twenty
 * shared instances are built by initStatics during class initialization.
 */
package app.game4;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class BitmapFont {
    public static BitmapFont fontO;
    public static BitmapFont fontC;
    public static BitmapFont fontL;
    public static BitmapFont fontM;
    public static BitmapFont fontB;
    public static BitmapFont fontK;
    public static BitmapFont fontA;
    public static BitmapFont fontR;
    public static BitmapFont fontH;
    public static BitmapFont fontT;
    public static BitmapFont fontP;
    public static BitmapFont fontN;
    public static BitmapFont fontJ;
    public static BitmapFont fontG;
    public static BitmapFont fontD;
    public static BitmapFont fontE;
    public static BitmapFont fontF;
    public static BitmapFont fontS;
    public static BitmapFont fontI;
    public static BitmapFont fontQ;
    /**
     * Height of the last glyph row the constructor read; stays 0 when the definition lists no
     * glyphs.
     */
    int lastMetric;
    
    private String charset;
    private String imagePath;
    
    Image image;
    
    /**
     * One row per glyph holding source x, y, width and height at indices 0 to 3, filled in file
     * order.
     */
    private int[][] glyphs;
    /**
     * Added to every glyph's width when advancing, and may be negative: with -1, glyphs 6 and 5
     * wide advance 5 and 4.
     */
    private int spacing;
    
    private static String fontName;
    // shared integer constants used by the drawing and layout code
    private static int[] constants;
      
      static {
            Static.regClass(18);
        
      initStatics();

      }

    public static void initStatics() {
    	// The constants table must be filled first, because every constructor call below indexes
    	// it.
    	initConstants();
        BitmapFont.fontName = StringDecoder.decode("");
        
        // Fonts A through O all use the string in fontName as their charset, so they map the same
        // characters; each has its own image and definition resource.
        BitmapFont.fontA = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontB = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontC = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontD = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontE = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontF = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontG = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontH = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontI = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontJ = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontK = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontL = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontM = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontN = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        // Only fontO gets spacing -1, pulling each following glyph one pixel left.
        BitmapFont.fontO = new BitmapFont(
                BitmapFont.fontName,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[5]);

        // Fonts P through T take their own charset string instead of fontName.
        BitmapFont.fontP = new BitmapFont(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontQ = new BitmapFont(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontR = new BitmapFont(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontS = new BitmapFont(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                constants[0]);

        BitmapFont.fontT = new BitmapFont(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),

                constants[0]);

    }

    /**
     * Stores charset and spacing, loads the image, then reads the glyph table. The resource is a
     * sequence of big-endian signed 16-bit values: a glyph count, then x, y, width and height for
     * each glyph.
     */
    private BitmapFont(
                       String charset,
                       String resource,
                       String fontDefinitionPath,
                       int spacing)
    {
        try
        {
            this.charset = charset;
            this.spacing = spacing;

            this.imagePath = resource;
            this.loadImage();
            
            DataInputStream dataInputStream = null;
            try
            {
                dataInputStream =
                        new DataInputStream(
                            this.getClass().getResourceAsStream(
                                fontDefinitionPath));
                
                // The count fixes the array length, so any charset position at or beyond it has no
                // row to index.
                this.glyphs =
                        new int [dataInputStream.readShort()][];

                int id = constants[0];
                while ((id < this.glyphs.length))
                {
                    this.glyphs[id] = new int[constants[1]];
                    this.glyphs[id][constants[0]] = dataInputStream.readShort();
                    this.glyphs[id][constants[2]] = dataInputStream.readShort();
                    this.glyphs[id][constants[3]] = dataInputStream.readShort();
                    this.glyphs[id][constants[4]] = dataInputStream.readShort();

                    this.lastMetric = this.glyphs[id][constants[4]];
                    ++id;
                }
            }
            catch (Exception exception2)
            {
            }
            finally
            {
                if (dataInputStream != null)
                {
                    try
                    {
                        dataInputStream.close();
                    }
                    catch (Exception exception3)
                    {
                    }
                }
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
    
    private static void initConstants()
    {
    	// Values follow their use: 0 to 3 as glyph row offsets, 4 as row length, -1 as the indexOf
    	// miss value, and 20, 10 and 32 as the draw anchor, newline and space.
    	BitmapFont.constants = new int[9];
    	
    	BitmapFont.constants[0] = 0;
    	BitmapFont.constants[1] = 4;
    	BitmapFont.constants[2] = 1;
    	BitmapFont.constants[3] = 2;
    	BitmapFont.constants[4] = 3;
    	BitmapFont.constants[5] = -1;
    	BitmapFont.constants[6] = 20;
    	BitmapFont.constants[7] = 10;
    	BitmapFont.constants[8] = 32;
    }
    

    
    /**
     * Adds spacing after every character, the last included: "ab" with widths 5 and 6 and spacing
     * -1 measures 4 + 5 = 9. An empty string measures 0.
     */
    public final int textWidth(String text) {
    	
        int n = constants[0];
        int i = constants[0];
        while (i < text.length()) {
            // characters missing from the charset fall back to glyph 0
            int ch = this.charset.indexOf(text.charAt(i));
            if (ch == constants[5]) {
                ch = constants[0];
            }
            n += this.glyphs[ch][constants[3]] + this.spacing;
            ++i;
        }
        return n;
    }

    /**
     * align 0 keeps newX as the left edge, 1 ends the text at newX, and any other value centres it
     * with half the width; for a 40-wide string at newX 100 these start at 100, 60 and 80.
     */
    public final void drawText(ScaledGraphics graphics, String string, int newX, int newY, int align) 
    {
    	
    	int x = newX;
        int length = string.length();
        
        if (align == 0) {
        	
            x = newX;
            
        }
        else if (align == 1) 
        {
        	
            x = newX - this.textWidth(string);
            
        } 
        else 
        {

            x = newX - (this.textWidth(string) >> constants[2]);
            
        }
        int j = constants[0];
        
        while (j < length) {
            int ch = this.charset.indexOf(string.charAt(j));
            if (ch == constants[5]) {
                ch = constants[0];
            }
            if (ch >= constants[0]) {

                // Arguments follow Graphics.drawRegion order: source rectangle, transform 0,
                // destination x and y, then anchor.
                graphics.drawRegion(this.image, this.glyphs[ch][constants[0]], this.glyphs[ch][constants[2]],
                        this.glyphs[ch][constants[3]], this.glyphs[ch][constants[4]], constants[0], x, newY,
                        constants[6]);
                
            }
            
            // Advances by the same amount textWidth sums, so the drawn run spans exactly the width
            // used for alignment.
            x += this.glyphs[ch][constants[3]] + this.spacing;
            ++j;
        }
        
    }

    /**
     * Aligns like drawText, then per glyph stamps bitmapFont's image one pixel right and one pixel
     * down before drawing this font's image on top. Those stamps are cut with this font's glyph
     * rectangles, so bitmapFont's image needs the same layout. Alignment ignores the extra pixel.
     */
    public final void drawOutlinedText(ScaledGraphics graphics, String string, int newX, int newY, int align, BitmapFont bitmapFont) {

        int length = string.length();
        int n3 = newX;
        
        if (align == 0)
            n3 = newX;
        else if (align == 1) {
            n3 = newX - this.textWidth(string);
        } else {
            n3 = newX - (this.textWidth(string) >> constants[2]);
        }
        int i = constants[0];
        while (i < length) {
            int ch = this.charset.indexOf(string.charAt(i));
            if (ch == constants[5]) {
                ch = constants[0];
            }
            if (ch >= constants[0]) {
                // two offset passes with the other font's image, then the glyph itself on top
                graphics.drawRegion(bitmapFont.image, this.glyphs[ch][constants[0]],
                        this.glyphs[ch][constants[2]], this.glyphs[ch][constants[3]],
                        this.glyphs[ch][constants[4]], constants[0], n3 + constants[2],
                        newY, constants[6]);
                graphics.drawRegion(bitmapFont.image, this.glyphs[ch][constants[0]],
                        this.glyphs[ch][constants[2]], this.glyphs[ch][constants[3]],
                        this.glyphs[ch][constants[4]], constants[0], n3, newY + constants[2],
                        constants[6]);
                graphics.drawRegion(this.image, this.glyphs[ch][constants[0]],
                        this.glyphs[ch][constants[2]], this.glyphs[ch][constants[3]],
                        this.glyphs[ch][constants[4]], constants[0], n3, newY, constants[6]);
            }
            n3 += this.glyphs[ch][constants[3]] + this.spacing;
            ++i;
        }
    }

    public final void loadImage() {
        this.image = GameScreen.loadImage(this.imagePath);
    }

    /**
     * Splits text into lines no wider than maxWidth by textWidth. A newline ends the current line,
     * even an empty one. When a character makes the line too wide, it is cut at its last space,
     * which is dropped, and scanning resumes after it; without a space, the last character starts
     * the next line. A trailing line is added only with non-space content, so text ending in a
     * newline adds no empty last line.
     */
    public final SyncVector wrapText(String text, int maxWidth) {
        SyncVector vector = null;
        String string = "";
        int i;

        vector = new SyncVector();
        int n5 = constants[0];
        for (i = constants[0]; i < text.length(); ++i) {

            if (text.charAt(i) == constants[7]) {

                vector.addElement(string);
                string = "";
                
            } 
            else 
            {
                string = String.valueOf(string) + text.charAt(i);
                if (textWidth(string) > maxWidth) {

                    // break at the last space, or before the last character if there is none
                    n5 = string.length() - constants[2];
                    while (n5 >= 0) {

                        if (string.charAt(n5) == constants[8]) {
                            break;
                        }
                        --n5;
                        
                    }
                    if (n5 < 0) {

                        // With L characters and no space, the first L - 1 are kept and --i
                        // revisits the last; for L = 1, max gives 1, so an over-wide character
                        // stands alone and the loop moves past it.
                        n5 = Math.max(string.length() - constants[2], constants[2]);
                        --i;
                        
                    }
                    vector.addElement(string.substring(constants[0], n5));
                    // Moves i back to the space: an 8-character line ending at text index 20, cut
                    // at string index 5, sets i to 18, and the loop increment resumes at 19.
                    i -= string.length() - n5;
                    i += constants[2];
                    string = "";
                    
                }
                // Flushes the unfinished line when the final character has been appended; a line
                // just emptied by a break is not added again.
                if (i != text.length() - constants[2] ||
                        string.trim().equals("")) continue;
                vector.addElement(string);
                
            }
            
        }
        return vector;
    }


    /**
     * Returns the wrapText lines in order as strings; empty text gives an empty array.
     */
    public final String[] splitLines(String text, int maxWidth) 
    {
        int i;
        SyncVector wrapped;
        String[] string2 = new String[(wrapped = this.wrapText(text, maxWidth)).size()];

        for (i = constants[0]; i < wrapped.size(); ++i) {
            
            string2[i] = wrapped.elementAt(i).toString();
        }
        return string2;
    }
    
    public static void clearStatics()
    {
    	
    }
}
