/*
 * Builds a display string from a Label's name pattern and a millisecond value; the string is
 * computed on the first getText call and reused after that.
 */
package game6;

public final class TimeText {
  private static int[] codes;
  public Label info;
  public int timeMs;
  /**
   * Null until the first getText call; later changes to timeMs or info are not reflected.
   */
  private String cachedText;
  // The label's name with '#' replaced by the value; three label ids show it divided by 1000.
  public String getText() {
    if (isNull(this.cachedText)) {
      // info must be set before the first call.
      if (notEqual(this.info.id, TimeText.codes[0]) && notEqual(this.info.id, TimeText.codes[1]) && notEqual(this.info.id, TimeText.codes[2])) {
        this.cachedText = StringUtil.replace(this.info.name, "#", String.valueOf(this.timeMs));
      }
      else {
        // e.g. 1500 gives "1.5" and 2000 gives "2.0".
        final float n = this.timeMs / 1000.0f;
        this.cachedText = StringUtil.replace(this.info.name, "#", String.valueOf(n));
      }
    }
    return this.cachedText;
  }
  private static boolean notEqual(final int n, final int n2) {
    return n != n2;
  }
  private static boolean isNull(final Object o) {
    return o == null;
  }
  private static void initCodes() {
    (TimeText.codes = new int[3])[0] = (0x10 ^ 0x2e);
    TimeText.codes[1] = (0xf4 ^ 0x93 ^ (0xa4 ^ 0x83));
    TimeText.codes[2] = (0x13 ^ 0x55);
  }
  public static void cinitclone() {
    initCodes();
  }
  public static void clears() {
  }
  static {
    Static.regClass(31);
    cinitclone();
  }
}
