/*
 * Draws text with bitmap fonts. Each instance maps the characters of its charset string to
 * rectangles (x, y, width, height) in one image, read from a metrics resource, and uses them to
 * measure, draw and word-wrap strings. The static initializer builds a fixed set of shared font
 * instances, so constants must be filled before any constructor runs. Drawing first computes a
 * start x from the anchor, then steps right by each glyph's width plus spacing. A character
 * missing from the charset falls back to glyph 0.
 */
package game6;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class BitmapFont {
  /**
   * A character's index in this string is its glyph index into glyphs.
   */
  private String charset;
  public static BitmapFont fontTitle, fontCaption, fontLabel, fontMenu, fontBody, fontKey, fontAlt, fontRed;
  /**
   * Pixels added after every glyph's width. It can be negative: fontTitle is built with -1, so its
   * glyphs overlap by one pixel.
   */
  private int spacing;
  public static BitmapFont fontHeader, fontTiny, fontPanel;
  /**
   * Every index, offset and sentinel in this class reads from this table, so initConstants must
   * run before anything else.
   */
  private static int[] constants;
  public static BitmapFont fontNumber, fontJump, fontGrid, fontSmall;
  private static String fontName;
  public static BitmapFont fontDigit, fontEdge, fontFooter;
  Image image;
  public static BitmapFont fontInfo, fontQuiet;
  /**
   * One int[4] per glyph: {x, y, width, height}, in the order given by charset.
   */
  private int[][] glyphs;
  private String imagePath;
  /**
   * Ends up holding the height of the last glyph read, so it only stands for the whole font if all
   * glyphs share a height.
   */
  int height;


  static {
    Static.regClass(18);
    cinitclone();
  }

  /**
   * 0 to 3 also serve as the field indexes of a glyph record. -1 is the not-found result of
   * indexOf, 10 is the '\n' character, 32 is the space character and 20 is passed to drawRegion.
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
   * Loads the image first, then reads a short count followed by four shorts per glyph. A read
   * failure is swallowed, which can leave glyphs null or with trailing null entries.
   */
  private BitmapFont(String fontName, String imagePath, String metricsFile, int spacing) {
    try {
      this.charset = fontName;
      this.spacing = spacing;
      this.imagePath = imagePath;
      loadImage();
      DataInputStream dataInputStream = null;
      try {
        dataInputStream = new DataInputStream(getClass().getResourceAsStream(metricsFile));
        glyphs = new int[dataInputStream.readShort()][];
        // each glyph: x, y, width and height of its region in the font image
        for (int i = constants[0]; isLess(i, glyphs.length); i++) {
          glyphs[i] = new int[constants[1]];
          glyphs[i][constants[0]] = dataInputStream.readShort();
          glyphs[i][constants[2]] = dataInputStream.readShort();
          glyphs[i][constants[3]] = dataInputStream.readShort();
          glyphs[i][constants[4]] = dataInputStream.readShort();
          height = glyphs[i][constants[4]];
        }
      } catch (Exception exception) {
        // The finally block below still closes the stream on this early return.
        return;
      } finally {
        if (dataInputStream != null) {
          try {
            dataInputStream.close();
          } catch (Exception closeException) {
          }
        }
      }
    } catch (Exception exception) {
      Exception exception1 = exception;
      exception.printStackTrace();
    }
  }

  public static void clears() {
  }

  /**
   * Must run after initConstants, which it calls first. The first fifteen fonts share the charset
   * fontName; the last five each get their own.
   */
  public static void cinitclone() {
    initConstants();
    fontName = StringDecoder.decode("");
    fontAlt = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontBody = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontCaption = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontDigit = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontEdge = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontFooter = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontGrid = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontHeader = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontInfo = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontJump = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontKey = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontLabel = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontMenu = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontNumber = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontTitle = new BitmapFont(fontName, StringDecoder.decode(""), StringDecoder.decode(""), constants[5]);
    fontPanel = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontQuiet = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontRed = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontSmall = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
    fontTiny = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), constants[0]);
  }

  /**
   * Adds each glyph's width plus spacing, including the spacing after the last character. Example:
   * "ab" with widths 5 and 6 gives 11 at spacing 0, and 9 at spacing -1.
   */
  public final int measureWidth(String string) {
    int width = constants[0];
    for (int index = constants[0]; isLess(index, string.length()); index++) {
      int glyph;
      // indexOf gives -1 for a character not in charset, and glyph 0's width is used in its place.
      if (isEqual(glyph = charset.indexOf(string.charAt(index)), constants[5])) {
        glyph = constants[0];
      }
      width += glyphs[glyph][constants[3]] + spacing;
    }
    return width;
  }

  /**
   * Anchor 0 puts the left edge at x, anchor 1 the right edge, and any other value centres the
   * text. Example: a width of 40 at x=100 with anchor 2 starts at 80.
   */
  public final void drawText(ScaledGraphics scaledGraphics, String string, int x, int y, int anchor) {
    int length = string.length();
    int drawX;
    if (isZero(anchor)) {
      drawX = x;
    } else if (isEqual(anchor, constants[2])) {
      drawX = x - measureWidth(string);
    } else {
      // Shifting right by one halves the width and rounds down, so a width of 41 shifts the text
      // by 20.
      drawX = x - (measureWidth(string) >> constants[2]);
    }
    for (int index = constants[0]; isLess(index, length); index++) {
      int glyph;
      if (isEqual(glyph = charset.indexOf(string.charAt(index)), constants[5])) {
        glyph = constants[0];
      }
      if (isNonNegative(glyph)) {
        scaledGraphics.drawRegion(image, glyphs[glyph][constants[0]], glyphs[glyph][constants[2]], glyphs[glyph][constants[3]], glyphs[glyph][constants[4]], constants[0], drawX, y, constants[6]);
      }
      drawX += glyphs[glyph][constants[3]] + spacing;
    }
  }

  /**
   * For each glyph, draws font.image one pixel right and then one pixel down before drawing this
   * font's image on top, so the other font forms the offset layer. Both draws use this font's
   * glyph rectangles, so the two images need the same layout.
   */
  public final void drawTextWithShadow(ScaledGraphics scaledGraphics, String string, int x, int y, int anchor, BitmapFont font) {
    int length = string.length();
    int drawX;
    if (isZero(anchor)) {
      drawX = x;
    } else if (isEqual(anchor, constants[2])) {
      drawX = x - measureWidth(string);
    } else {
      drawX = x - (measureWidth(string) >> constants[2]);
    }
    for (int index = constants[0]; isLess(index, length); index++) {
      int glyph;
      if (isEqual(glyph = charset.indexOf(string.charAt(index)), constants[5])) {
        glyph = constants[0];
      }
      if (isNonNegative(glyph)) {
        scaledGraphics.drawRegion(font.image, glyphs[glyph][constants[0]], glyphs[glyph][constants[2]], glyphs[glyph][constants[3]], glyphs[glyph][constants[4]], constants[0], drawX + constants[2], y, constants[6]);
        scaledGraphics.drawRegion(font.image, glyphs[glyph][constants[0]], glyphs[glyph][constants[2]], glyphs[glyph][constants[3]], glyphs[glyph][constants[4]], constants[0], drawX, y + constants[2], constants[6]);
        scaledGraphics.drawRegion(image, glyphs[glyph][constants[0]], glyphs[glyph][constants[2]], glyphs[glyph][constants[3]], glyphs[glyph][constants[4]], constants[0], drawX, y, constants[6]);
      }
      drawX += glyphs[glyph][constants[3]] + spacing;
    }
  }

  /**
   * The constructor calls this before reading metrics. Calling it again reloads image from
   * imagePath.
   */
  public final void loadImage() {
    image = GameView.loadImage(imagePath);
  }


  /**
   * Builds lines character by character. A '\n' flushes the current line. When the line gets wider
   * than maxWidth, the text before its last space is emitted and index is rewound so the
   * characters after that space are read again. Example: for "ab cd", 'd' at index 4 overflows,
   * "ab" is emitted, index is set to 2, and the loop resumes at 'c'.
   */
  public final SyncVector wrapWords(String string, int maxWidth) {
    SyncVector syncVector = new SyncVector();
    String line = "";
    for (int index = constants[0]; isLess(index, string.length()); index++) {
      if (isEqual(string.charAt(index), constants[7])) {
        syncVector.addElement(line);
        line = "";
      } else {
        line += string.charAt(index);
        if (isGreater(measureWidth(line), maxWidth)) {
          int breakAt = line.length() - constants[2];
          while (isNonNegative(breakAt)) {
            if (notEqual(line.charAt(breakAt), constants[8])) {
              breakAt--;
            } else {
              break;
            }
          }
          // With no space, all but the last character is emitted (at least one), and the extra
          // decrement makes the overflowing character start the next line. A single character
          // wider than maxWidth becomes a line on its own.
          if (isNegative(breakAt)) {
            breakAt = Math.max(line.length() - constants[2], constants[2]);
            index--;
          }
          syncVector.addElement(line.substring(constants[0], breakAt));
          index = index - (line.length() - breakAt) + constants[2];
          line = "";
        }
        // Text still pending at the last character is emitted only here. It is dropped if it is
        // all whitespace.
        if (isEqual(index, string.length() - constants[2])) {
          boolean blank = line.trim().equals("");
          // The blank flag is 0 when the pending line has non-whitespace text.
          if (isZero((blank ? 1 : 0))) {
            syncVector.addElement(line);
          }
        }
      }
    }
    return syncVector;
  }

  private static boolean isNonNegative(int value) {
    return value >= 0;
  }

  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static boolean isLess(int value, int end) {
    return value < end;
  }

  private static boolean isGreater(int value, int end) {
    return value > end;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Same lines as wrapWords, in the same order, copied into an array via toString.
   */
  public final String[] wrapWordsArray(String string, int maxWidth) {
    String[] lines;
    SyncVector syncVector = wrapWords(string, maxWidth);
    lines = new String[syncVector.size()];
    for (int index = constants[0]; isLess(index, syncVector.size()); index++) {
      lines[index] = syncVector.elementAt(index).toString();
    }
    return lines;
  }


  /**
   * Together with constants[5], detects characters that are missing from charset.
   */
  private static boolean isEqual(int value, int compareTo) {
    return value == compareTo;
  }

  private static boolean notEqual(int value, int compareTo) {
    return value != compareTo;
  }

    // Members its callers use (written from those callers).
    public Image atlas;
    // End of the members written from callers.
}
