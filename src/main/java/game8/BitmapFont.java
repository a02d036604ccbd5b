/*
 * Renders text from one image strip of glyphs: a character string maps each character to an index,
 * and a metrics resource gives that index's source rectangle in the strip. The static initializer
 * builds the shared fonts through cinitclone, which must fill the constants table before any
 * constructor runs, since every method indexes it. measureWidth sums glyph widths plus spacing.
 * drawText and drawOutlined reuse that width to shift the start point, then copy each glyph's
 * rectangle through ScaledGraphics.drawRegion. wrapText splits a string into lines no wider than a
 * limit, and wrapLines copies those lines into an array.
 */
package game8;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/**
 * Draw and measure text with a bitmap strip.
 */
public final class BitmapFont {

  // Variables
  /**
   * Available glyphs
   */
  private String charMap;

  /**
   * Space between characters
   */
  private int spacing;

  /**
   * The bitmap path
   */
  private String imagePath;

  /**
   * Each glyph's x, y, width and height in the strip
   */
  private int[][] glyphMetrics;

  /**
   * Font height
   */
  int glyphHeight;

  /**
   * Glyphs image strip
   */
  Image glyphImage;

  public static BitmapFont fontPlain;

  public static BitmapFont fontBold;

  public static BitmapFont fontItalic;

  public static BitmapFont fontSmall;

  public static BitmapFont fontCaption;

  public static BitmapFont fontDigits;

  public static BitmapFont fontEmphasis;

  public static BitmapFont fontHeader;

  public static BitmapFont fontJumbo;

  public static BitmapFont fontKey;

  public static BitmapFont fontLabel;

  public static BitmapFont fontMenu;

  public static BitmapFont fontNote;

  public static BitmapFont fontOverlay;

  public static BitmapFont fontQuote;

  public static BitmapFont fontRegular;

  public static BitmapFont fontSubtitle;

  public static BitmapFont fontTitle;

  public static BitmapFont fontFooter;

  public static BitmapFont fontGame;

  static {
    Static.regClass(18);
    // Running cinitclone here means the constants table and every shared font exist as soon as the
    // class is loaded.
    cinitclone();
  }

  /**
   * Loads the strip, then reads the metrics resource as a short count followed by four shorts per
   * glyph: x, y, width and height. If reading throws, the constructor returns with whatever rows
   * were filled so far, and the finally block still closes the stream.
   */
  private BitmapFont(String chars, String bitmapPath, String metricsPath, int charSpacing) {

    try {
      charMap = chars;
      spacing = charSpacing;
      imagePath = bitmapPath;
      loadImage();
      DataInputStream datainputstream = null;
      try
      {
        datainputstream = new DataInputStream( getClass().getResourceAsStream(metricsPath) );
        // Row j describes the character at position j in charMap, which is how measureWidth and
        // drawText find a glyph from indexOf.
        glyphMetrics = new int[datainputstream.readShort()][];
        for( int j = constants[0]; lessThan(  j, glyphMetrics.length ); j++ )
        {
          glyphMetrics[j] = new int[constants[1]];
          glyphMetrics[j][constants[0]] = datainputstream.readShort();
          glyphMetrics[j][constants[2]] = datainputstream.readShort();
          glyphMetrics[j][constants[3]] = datainputstream.readShort();
          glyphMetrics[j][constants[4]] = datainputstream.readShort();
          // Each pass overwrites glyphHeight, so it ends up holding the last glyph's height.
          glyphHeight = glyphMetrics[j][constants[4]];
        }

      }
      catch( Exception exception )
      {
        return;
      }
      finally
      {
        if( datainputstream != null )
        {
          try
          {
            datainputstream.close();
          }
          catch( Exception exception )
          {
          }
        }
      }
    }
    catch (Exception exception1) {
      exception1.printStackTrace();
    }

    return;
  }

  /**
   * Obtain the width of a given text with this font.
   */
  public final int measureWidth(String s) {

    // Adds each glyph's width (column 2) plus spacing, so the spacing after the last character is
    // counted too; e.g. two glyphs of width 5 with spacing 1 give 12.
    int i = constants[0];
    for( int j = constants[0]; lessThan(  j, s.length() ); j++ )
    {
      int k;
      // A character missing from charMap (indexOf gives -1) falls back to glyph 0 and takes that
      // glyph's width.
      if( isEqual(  k = charMap.indexOf( s.charAt( j ) ), constants[5] ) )
      {
        k = constants[0];
      }
      i += glyphMetrics[k][constants[3]] + spacing;
    }

    return i;
  }

  /**
   * Draw text using this bitmap font.
   */
  public final void drawText(ScaledGraphics g, String s, int x, int y, int anchorPoint) {

    int i = s.length();
    int j;

    // Anchor 0 starts the text at x. Anchor 1 ends it at x by moving left by the full width. Any
    // other value centres it, halving the width with a shift; e.g. width 41 at x 100 starts at 80.
    if( isZero(  anchorPoint ) )
    {
      j = x;
    }
    else
    {
      if( isEqual(  anchorPoint, constants[2] ) )
      {
        j = x - measureWidth( s );
      }
      else
      {
        j = x - ( measureWidth( s ) >> constants[2] );
      }
    }
    int l;
    for( int i1 = constants[0]; lessThan(  i1, i ); i1++ )
    {
      // Missing characters draw as glyph 0, as in measureWidth, so the drawn width matches the
      // measured one used for anchoring.
      if( isEqual(  l = charMap.indexOf( s.charAt( i1 ) ), constants[5] ) )
      {
        l = constants[0];
      }
      if( isNonNegative(  l ) )
      {
        // Copies the glyph's rectangle with no transform, placing its top-left corner at (j, y).
        g.drawRegion( glyphImage, glyphMetrics[l][constants[0]], glyphMetrics[l][constants[2]], glyphMetrics[l][constants[3]],
                      glyphMetrics[l][constants[4]], constants[0], j, y, constants[6] );
      }
      j += glyphMetrics[l][constants[3]] + spacing;
    }

    return;
  }

  /**
   * Draw outlined text using this bitmap font.
   */
  public final void drawOutlined(ScaledGraphics g, String s, int x, int y, int anchorPoint, BitmapFont font) {

    // Reads both strips with this font's rectangles, so font's strip needs the same glyph layout.
    // For each glyph, font's strip is drawn one unit right and one unit down, then this strip is
    // drawn on top at (j, y).
    int i = s.length();
    int j;

    if( isZero(  anchorPoint ) )
    {
      j = x;
    }
    else
    {
      if( isEqual(  anchorPoint, constants[2] ) )
      {
        j = x - measureWidth( s );
      }
      else
      {
        j = x - ( measureWidth( s ) >> constants[2] );
      }
    }
    int l;
    for( int i1 = constants[0]; lessThan(  i1, i ); i1++ )
    {
      if( isEqual(  l = charMap.indexOf( s.charAt( i1 ) ), constants[5] ) )
      {
        l = constants[0];
      }
      if( isNonNegative(  l ) )
      {
        g.drawRegion( font.glyphImage, glyphMetrics[l][constants[0]], glyphMetrics[l][constants[2]], glyphMetrics[l][constants[3]],
                      glyphMetrics[l][constants[4]], constants[0], j + constants[2], y, constants[6] );
        g.drawRegion( font.glyphImage, glyphMetrics[l][constants[0]], glyphMetrics[l][constants[2]], glyphMetrics[l][constants[3]],
                      glyphMetrics[l][constants[4]], constants[0], j, y + constants[2], constants[6] );
        g.drawRegion( glyphImage, glyphMetrics[l][constants[0]], glyphMetrics[l][constants[2]], glyphMetrics[l][constants[3]],
                      glyphMetrics[l][constants[4]], constants[0], j, y, constants[6] );
      }
      j += glyphMetrics[l][constants[3]] + spacing;
    }

    return;
  }

  /**
   * Fetches the strip from imagePath through GameCanvas.loadImage; the constructor calls it before
   * reading the metrics.
   */
  public final void loadImage() {

    glyphImage = GameCanvas.loadImage( imagePath );
  }

  /**
   * Wrap a string into many lines.
   */
  public final ObjectList wrapText(String s, int i) {

    // Builds lines one character at a time. A newline ends the current line. Once the line grows
    // wider than i, it is broken at its last space and reading resumes from just past that space.
    ObjectList simplevector = new ObjectList();
    String s1 = "";
    int j = constants[0];
    while( lessThan(  j, s.length() ) )
    {
      if( isEqual(  s.charAt( j ), constants[7] ) )
      {
        simplevector.addElement( s1 );
        s1 = "";
      }
      else
      {
        s1 += s.charAt( j );
        if( greaterThan(  measureWidth( s1 ), i ) )
        {
          // Searches back from the newest character for a space to break at.
          int k = s1.length() - constants[2];
          for( ; isNonNegative(  k ) && isNotEqual(  s1.charAt( k ), constants[8] );
                k-- )
          {
          }
          // With no space, the line is cut before the newest character and j steps back so that
          // character starts the next line. The max keeps at least one character, so a lone glyph
          // wider than i still forms a line of its own.
          if( isNegative(  k ) )
          {
            k = Math.max( s1.length() - constants[2], constants[2] );
            j--;
          }
          simplevector.addElement( s1.substring( constants[0], k ) );
          // Places j on the break point, so the j++ below resumes just past the space. E.g. s1 is
          // "ab cd" (5 characters), starting at index 3, with the space at k 2 and j 7: "ab" is
          // added, j becomes 5, then 6.
          j = ( j - ( s1.length() - k ) ) + constants[2];
          s1 = "";
        }
        // At the final character the pending text is added unless it is blank; a trailing newline
        // or a just-broken line leaves nothing pending.
        if(  isEqual(  j, s.length() - constants[2]  )
                && isZero(  s1.trim().equals( "" )
                                    ? 1
                : 0 )  )
        {
          simplevector.addElement( s1 );
        }
      }
      j++;
    }

    return simplevector;
  }

  /**
   * Copies wrapText's lines, in order, into an array of the same size.
   */
  public final String[] wrapLines(String s, int i) {

    ObjectList simplevector = wrapText( s, i );
    String as[] = new String[simplevector.size()];
    for( int j = constants[0]; lessThan(  j, simplevector.size() ); j++ )
    {
      as[j] = simplevector.elementAt( j ).toString();
    }

    return as;
  }

  /**
   * Fills the constants table first, then builds each font from a character map, an image path and
   * a metrics path. The first fifteen fonts share the map in fontId. fontOverlay passes -1 as
   * spacing, so each advance is one unit less than its glyph's width. The last five fonts each get
   * their own map.
   */
  public static void cinitclone() {

    initConstants();
    fontId = StringDecoder.decode( "" );
    fontSmall = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontBold = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontCaption = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontDigits = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontEmphasis = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontFooter = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontGame = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontHeader = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontItalic = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontJumbo = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontKey = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontLabel = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontMenu = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontNote = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[0] );

    fontOverlay = new BitmapFont( fontId, StringDecoder.decode( "" ), StringDecoder.decode( "" ), constants[5] );

    fontPlain = new BitmapFont( StringDecoder.decode( "" ), StringDecoder.decode( "" ),
                                StringDecoder.decode( "" ), constants[0] );

    fontQuote = new BitmapFont( StringDecoder.decode( "" ), StringDecoder.decode( "" ),
                                StringDecoder.decode( "" ), constants[0] );

    fontRegular = new BitmapFont( StringDecoder.decode( "" ), StringDecoder.decode( "" ),
                                  StringDecoder.decode( "" ), constants[0] );

    fontSubtitle = new BitmapFont( StringDecoder.decode( "" ), StringDecoder.decode( "" ),
                                   StringDecoder.decode( "" ), constants[0] );

    fontTitle = new BitmapFont( StringDecoder.decode( "" ), StringDecoder.decode( "" ),
                                StringDecoder.decode( "" ), constants[0] );

  }

  /**
   * Values 0 to 4 serve both as numbers and as column indices: 4 is the row length, and 0, 1, 2
   * and 3 select x, y, width and height. The value -1 is indexOf's not-found result.
   */
  private static void initConstants() {

    constants = new int[9];
    constants[0] = 0;
    constants[1] = 4;
    constants[2] = 1;
    constants[3] = 2;
    constants[4] = 3;
    constants[5] = -1;
    constants[6] = 20; // Graphics.TOP | Graphics.LEFT
    constants[7] = 10; // '\n'
    constants[8] = 32; // ' '
  }

  private static boolean lessThan(int i, int j) {

    return i < j;
  }

  private static boolean isZero(int i) {

    return i == 0;
  }

  private static boolean isEqual(int i, int j) {

    return i == j;
  }

  private static boolean isNotEqual(int i, int j) {

    return i != j;
  }

  private static boolean isNegative(int i) {

    return i < 0;
  }

  private static boolean isNonNegative(int i) {

    return i >= 0;
  }

  private static boolean greaterThan(int i, int j) {

    return i > j;
  }

  /**
   * Shared integer constants
   */
  private static int constants[];

  /**
   * Character map shared by the first fifteen fonts built in cinitclone.
   */
  private static String fontId;

  /**
   * Does nothing; the shared fonts stay assigned.
   */
  public static void clears() {
  }
}
