package game2;

/**
 * LineBuffer - Cached lines for a chat channel.
 */
public final class LineBuffer {
    public SyncVector lines;
    public int level;
    private static int[] k;
    public String label;
    public long timestamp;

    static {
        Static.regClass(101);
        initStatics();
    }

    public LineBuffer(final String label, final int level) {
        this.lines = new SyncVector();
        this.timestamp = 0L;
        this.label = label;
        this.level = level;
    }

    /**
     * initStatics method.
     * Initialize static state.
     */
    public static void initStatics() {
        initConstants();
    }

    private static boolean isTrue(final int a) {
        return a != 0;
    }

    /**
     * Remove lines after the first one until at most 50 remain.
     */
    private void trimLines() {
        while (isGreater(this.lines.size(), LineBuffer.k[3])) {
            this.lines.removeElementAt(LineBuffer.k[1]);
        }
    }

    private static boolean isLess(final int i, final int length) {
        return i < length;
    }

    private static boolean isEqual(final int size, final int j) {
        return size == j;
    }

    private static boolean isSame(final Object current, final Object o) {
        return current == o;
    }

    private static void initConstants() {
        LineBuffer.k = new int[4];
        LineBuffer.k[0] = (0x4e ^ 0x6e) & ~(0x5f ^ 0x7f);
        LineBuffer.k[1] = " ".length();
        LineBuffer.k[2] = 49 + 44 - -13 + 54;
        LineBuffer.k[3] = 61 + 95 - 65 + 50 ^ 42 + 176 - 189 + 162;
    }

    private static boolean isGreater(final int size, final int maxDialogLines) {
        return size > maxDialogLines;
    }

    /**
     * Append a sender line followed by the wrapped message. Scrolls the view along when it is open on
     * this buffer and showed the last line.
     * @param senderLabel sender text
     * @param message message text
     */
    public final void appendLines(final String senderLabel, final String message) {
        int shouldScroll = LineBuffer.k[0];
        if (isTrue(World.chatOpen ? 1 : 0) && isSame(ItemMenu.getInstance().current(), this) && isEqual(World.scrollIndex, this.lines.size() - LineBuffer.k[1])) {
            shouldScroll = LineBuffer.k[1];
        }
        this.lines.addElement(StringDecryptor.decode("").concat(String.valueOf(senderLabel)));
        final SyncVector nameLines = BitmapFont.fontItalic.wrapText(message, LineBuffer.k[2]);
        for (int i = LineBuffer.k[0]; isLess(i, nameLines.size()); i++) {
            this.lines.addElement(new StringBuffer("").append(nameLines.elementAt(i)).toString());
        }
        if (isTrue(shouldScroll)) {
            World.getInstance().scrollToEnd();
        }
        this.trimLines();
    }

    /**
     * addLines method.
     * Add wrapped text to this buffer. Scrolls the view along when it is open on this buffer and
     * showed the last line.
     * @param fullText text to add
     */
    public final void addLines(final String fullText) {
        int shouldScroll = LineBuffer.k[0];
        if (isTrue(World.chatOpen ? 1 : 0) && isSame(ItemMenu.getInstance().current(), this) && isEqual(World.scrollIndex, this.lines.size() - LineBuffer.k[1])) {
            shouldScroll = LineBuffer.k[1];
        }
        final SyncVector wrappedLines = BitmapFont.fontItalic.wrapText(fullText, LineBuffer.k[2]);
        for (int i = LineBuffer.k[0]; isLess(i, wrappedLines.size()); i++) {
            this.lines.addElement(wrappedLines.elementAt(i));
        }
        if (isTrue(shouldScroll)) {
            World.getInstance().scrollToEnd();
        }
        this.trimLines();
    }

    /**
     * No persistent state to clear.
     */
    public static void clear() {}

}
