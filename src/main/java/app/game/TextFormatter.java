/*
 * Turns a multi-line text of comma-separated records into display lines stored in formatted, and
 * otherwise carries public fields for callers to fill. parseLines walks the lines in order and
 * builds one sentence per record from its fields and from StringTable words, appending each with a
 * newline. A record that fails to parse is dropped without stopping the rest. The constructor only
 * sets the string fields to empty.
 */
package app.game;

public final class TextFormatter {
  public TimedEntry[] entries;
  public String formatted;
  public int hitPoints;
  public int dropRate;
  public String source;
  public int index;
  public int level;
  public String subtitle;
  public String title;
  public int weight;
  public String prefix;
  public int maxLevel;
  public int priority;
  public int count;
  public int wrapWidth;
  public int goldCost;
  /**
   * initConstants fills it with 0 through 6, so each index holds its own value; parseLines uses
   * these both as field positions and as type codes.
   */
  private static int[] constants;

  static {
    Static.regClass(102);
    cinitclone();
  }

  // Builds one text line per comma-separated entry, worded by its type code.
  public final void parseLines(final String arg) {
    // The input is split on newlines, and formatted is cleared first, so each call replaces the
    // previous result rather than adding to it.
    final String[] split =
        Util.split(arg, "\n");
    formatted = "";
    try {
      int n = TextFormatter.constants[0];
      while (lessThan(n, split.length)) {
        skip: {
          final String line;
          // Blank or whitespace-only lines produce no output.
          if (isZero(
                (line = split[n].trim())
                        .equals("") ? 1 :
                    0)) {
            try {
              final String[] split2;
              // Record layout: field 0 is the leading text, field 1 an integer type code, field 2
              // is passed through Util.reverse, and field 3 is appended last.
              String entry =
                  (split2 =
                       Util.split(
                           line, ","))
                      [TextFormatter
                           .constants[0]];
              final int n2;
              // A non-numeric code or a missing field throws here or in the branch below, and the
              // inner catch drops only that line.
              if (isZero(n2 = Integer
                               .parseInt(
                                   split2
                                       [TextFormatter
                                            .constants[1]]))) {
                final String s =
                    "".concat(
                        String.valueOf(entry));
                // Type 0: "Sword,0,abc,5" becomes "Sword" followed directly by words[1], then a
                // space, Util.reverse of "abc", a space, words[0], a space and "5".
                entry = new StringBuffer()
                    .append(s)
                    .append(StringTable
                                .words[TextFormatter
                                           .constants[1]])
                    .append(" ")
                    .append(Util.reverse(split2
                                             [TextFormatter
                                                  .constants[2]]))
                    .append(" ")
                    .append(StringTable.words
                                [TextFormatter
                                     .constants[0]])
                    .append(" ")
                    .append(split2
                                [TextFormatter
                                     .constants[3]])
                    .toString();
                "".length();
                if ((0xA2 ^ 0xA6) < 0) {
                  return;
                }
              }
              else if (equal(n2,
                             TextFormatter
                                 .constants[1])) {
                final String s =
                    "".concat(
                        String.valueOf(entry));
                // Types 1, 2, 3 and 5 put a space before their word (words[2], [3], [4] and [6]);
                // types 0 and 4 append words[1] and words[5] with no space before them.
                entry = new StringBuffer()
                    .append(s)
                    .append(" ")
                    .append(StringTable.words
                                [TextFormatter
                                     .constants[2]])
                    .append(" ")
                    .append(Util.reverse(split2
                                             [TextFormatter
                                                  .constants[2]]))
                    .append(" ")
                    .append(StringTable.words
                                [TextFormatter
                                     .constants[0]])
                    .append(" ")
                    .append(split2
                                [TextFormatter
                                     .constants[3]])
                    .toString();
                "".length();
                if (-"   ".length() > 0) {
                  return;
                }
              }
              else if (equal(n2,
                             TextFormatter
                                 .constants[2]))
              {
                final String s =
                    "".concat(
                        String.valueOf(entry));
                entry = new StringBuffer()
                    .append(s)
                    .append(" ")
                    .append(StringTable.words
                                [TextFormatter
                                     .constants[3]])
                    .append(" ")
                    .append(Util.reverse(split2
                                             [TextFormatter
                                                  .constants[2]]))
                    .append(" ")
                    .append(StringTable.words
                                [TextFormatter
                                     .constants[0]])
                    .append(" ")
                    .append(split2
                                [TextFormatter
                                     .constants[3]])
                    .toString();
                "".length();
                if (-(0x4A ^ 0x71 ^
                      (0x40 ^ 0x7F)) >= 0) {
                  return;
                }
              }
              else if (equal(n2,
                             TextFormatter
                                 .constants[3]))
              {
                final String s =
                    "".concat(
                        String.valueOf(entry));
                entry = new StringBuffer()
                    .append(s)
                    .append(" ")
                    .append(StringTable.words
                                [TextFormatter
                                     .constants[4]])
                    .append(" ")
                    .append(Util.reverse(split2
                                             [TextFormatter
                                                  .constants[2]]))
                    .append(" ")
                    .append(StringTable.words
                                [TextFormatter
                                     .constants[0]])
                    .append(" ")
                    .append(split2
                                [TextFormatter
                                     .constants[3]])
                    .toString();
                "".length();
                if ((0x83 ^ 0x86) == 0) {
                  return;
                }
              }
              else if (equal(n2,
                             TextFormatter
                                 .constants[4]))
              {
                final String s =
                    "".concat(
                        String.valueOf(entry));
                entry = new StringBuffer()
                    .append(s)
                    .append(StringTable
                                .words[TextFormatter
                                           .constants[5]])
                    .append(" ")
                    .append(Util.reverse(split2
                                             [TextFormatter
                                                  .constants[2]]))
                    .append(" ")
                    .append(StringTable.words
                                [TextFormatter
                                     .constants[0]])
                    .append(" ")
                    .append(split2
                                [TextFormatter
                                     .constants[3]])
                    .toString();
                "".length();
                if (null != null) {
                  return;
                }
              }
              else if (equal(n2,
                             TextFormatter
                                 .constants[5]))
              {
                final String s =
                    "".concat(
                        String.valueOf(entry));
                entry = new StringBuffer()
                    .append(s)
                    .append(" ")
                    .append(StringTable.words
                                [TextFormatter
                                     .constants[6]])
                    .append(" ")
                    .append(Util.reverse(split2
                                             [TextFormatter
                                                  .constants[2]]))
                    .append(" ")
                    .append(StringTable.words
                                [TextFormatter
                                     .constants[0]])
                    .append(" ")
                    .append(split2
                                [TextFormatter
                                     .constants[3]])
                    .toString();
              }
              // A code outside 0 to 5 matches no branch, so fields 2 and 3 are never read and the
              // line is just field 0, as in "Sword,9" giving "Sword".
              formatted = new StringBuffer()
                  .append(formatted)
                  .append(entry)
                  .append("\n")
                  .toString();
            }
            catch (Exception ex) {
              "".length();
              // Leaves only the labelled block, so the loop still moves on to the next line.
              break skip;
            }
            "".length();
            if (null != null) {
              return;
            }
          }
        }
        ++n;
        "".length();
        if ("  ".length() !=
            "  ".length()) {
          return;
        }
      }
      return;
    }
    catch (Exception ex2) {
      "".length();
      // An exception escaping the per-line handling ends the parse early; the lines appended so
      // far stay in formatted.
      return;
    }
  }

  private static boolean lessThan(
      final int n, final int n2) {
    return n < n2;
  }

  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    (TextFormatter.constants =
         new int[7])[0] = (0x42 ^
                           0x5F) &
                          ~(0x97 ^ 0x8A);
    TextFormatter.constants[1] =
        " ".length();
    TextFormatter.constants[2] =
        "  ".length();
    TextFormatter.constants[3] =
        "   ".length();
    TextFormatter.constants[4] =
        0xEA ^ 0xBA ^ (0x3A ^ 0x6E);
    TextFormatter.constants[5] =
        0x41 ^ 0x44;
    TextFormatter.constants[6] =
        8 + 104 - 25 + 93 ^
        53 + 160 - 52 + 17;
  }

  private static boolean equal(
      final int n, final int n2) {
    return n == n2;
  }

  public TextFormatter() {
    subtitle = "";
    title = "";
    prefix = "";
    formatted = "";
    source = "";
    new SyncVector();
  }

  private static boolean isZero(
      final int n) {
    return n == 0;
  }

  public static void clears() {}
}
