/**
 * Holds a titled, typed list of display lines. Text is wrapped with fontO before it is appended,
 * and the list is trimmed from the front when it grows too long. Before appending, each append
 * method checks whether the open ItemMenu is showing this buffer with its selection on the last
 * line. If so, it scrolls the menu to the end afterwards so new lines stay followed.
 */
public final class TextBuffer {
  public SyncVector lines;
  public int kind;
  public String title;
  public long sequence = 0L;

  // Static initializer
  static {
    Static.regClass(101);
  }
  private static int[] constants;
  private static void initConstants() {
    constants = new int[4];
    constants[0] = (0x4e ^ 0x6e) & ~(0x5f ^ 0x7f);
    constants[1] = " ".length();
    constants[2] = 49 + 44 - -13 + 54;
    constants[3] = 61 + 95 - 65 + 50 ^ 42 + 176 - 189 + 162;
  }

  public final void appendWrapped(final String content) {
    // This check must be made before appending, because it compares against the current last
    // index.
    int hidePopup = constants[0];
    // The panel shows this buffer and its selection sits on the last line
    if (isNonZero(ItemMenu.open?1:0) && isSame(ItemMenu.getInstance().current(), this) && intEquals(ItemMenu.selectedLine, this.lines.size() - constants[1])) {
      hidePopup = constants[1];
    }
    // The wrap width constants[2] works out to 160.
    final SyncVector buf = BitmapFont.fontO.wrapText(content, constants[2]);
    for (int i = constants[0]; isLess(i, buf.size()); ++i) {
      this.lines.addElement(buf.elementAt(i));
    }
    if (isNonZero(hidePopup)) {
      ItemMenu.getInstance().scrollToEnd();
    }
    this.trimOverflow();
  }

  public final void appendWithHeader(final String header, final String content) {
    int hidePopup = constants[0];
    // The panel shows this buffer and its selection sits on the last line
    if (isNonZero(ItemMenu.open?1:0) && isSame(ItemMenu.getInstance().current(), this) && intEquals(ItemMenu.selectedLine, this.lines.size() - constants[1])) {
      hidePopup = constants[1];
    }
    // A separate header line is added first, then the wrapped content lines.
    this.lines.addElement(StringDecryptor.decode("").concat(String.valueOf(header)));
    final SyncVector buf = BitmapFont.fontO.wrapText(content, constants[2]);
    for (int i = constants[0]; isLess(i, buf.size()); ++i) {
      this.lines.addElement(new StringBuffer("").append(buf.elementAt(i)).toString());
    }
    if (isNonZero(hidePopup)) {
      ItemMenu.getInstance().scrollToEnd();
    }
    this.trimOverflow();
  }

  private void trimOverflow() {
    while (isGreater(this.lines.size(), constants[3])) {
      this.lines.removeElementAt(constants[1]);
    }
  }

  /**
   * The line list starts empty.
   */
  public TextBuffer(final String s, final int type) {
    this.lines = new SyncVector();
    this.title = s;
    this.kind = type;
  }

  private static boolean isNonZero(final int a) {
    return a != 0;
  }

  private static boolean isLess(final int a, final int b) {
    return a < b;
  }

  private static boolean intEquals(final int a, final int b) {
    return a == b;
  }

  private static boolean isGreater(final int a, final int b) {
    return a > b;
  }

  private static boolean isSame(final Object a, final Object b) {
    return a == b;
  }

  public static void cinitclone() {
    initConstants();
  }

  public static void clears() {
  }

  static {
    cinitclone();
  }
}
