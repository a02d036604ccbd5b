/*
 * Keeps a titled, prioritised list of text lines. The list grows by word-wrapping incoming text
 * with the italic font and is capped at fifty entries. Each append method first checks whether the
 * log is the menu's current screen and World.currentIndex is on its last line. It then adds the
 * wrapped lines, redraws the world only if that check passed, and trims the list. Every method
 * relies on the static initializer having filled the constants array first.
 */
package game8;

public final class MessageLog {
    /**
     * Index 0 is zero, index 1 is one, index 2 is the width passed to wrapText, and index 3 is the
     * maximum line count.
     */
    private static int[] constants;
    public String title;
    public int priority;
    public ObjectList lines = new ObjectList();
    public long timestamp = 0L;

    public MessageLog(String string, int n) {
        this.title = string;
        this.priority = n;
    }

    // drops lines after the first one until the limit is met
    private void trimLines() {
        // Removing at index 1 keeps the line at index 0 in place; for example, 52 lines after an
        // append lose two entries, leaving 50.
        while (MessageLog.isGreater(this.lines.size(), constants[3])) {
            this.lines.removeElementAt(constants[1]);
        }
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    public void appendSection(String string, String string2) {
        // The check runs before anything is appended, so currentIndex is compared with the old
        // last index.
        int n = constants[0];
        // redraw only if this log is on screen and scrolled to its last line
        if (this.isNonZero(World.logEnabled ? 1 : 0) && this.isSame(Menu.getInstance().current(), this) && this.isEqual(World.currentIndex, this.lines.size() - constants[1])) {
            n = constants[1];
        }
        // The heading goes in as its own line, ahead of the wrapped body.
        this.lines.addElement(StringDecoder.decode("").concat(String.valueOf(string)));
        ObjectList objectList = BitmapFont.fontItalic.wrapText(string2, constants[2]);
        int n2 = constants[0];
        while (MessageLog.isLess(n2, objectList.size())) {
            // Each wrapped piece is turned into a String here, unlike appendText, which stores the
            // elements as wrapText returned them.
            this.lines.addElement(new StringBuffer("").append(objectList.elementAt(n2)).toString());
            ++n2;
        }
        // The redraw comes before trimming, so it happens even when the new lines are cut back
        // afterwards.
        if (MessageLog.isNonZero(n)) {
            World.getInstance().redraw();
        }
        this.trimLines();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static void clears() {
    }

    public void appendText(String string) {
        int n = constants[0];
        if (this.isNonZero(World.logEnabled ? 1 : 0) && this.isSame(Menu.getInstance().current(), this) && this.isEqual(World.currentIndex, this.lines.size() - constants[1])) {
            n = constants[1];
        }
        ObjectList objectList = BitmapFont.fontItalic.wrapText(string, constants[2]);
        int n2 = constants[0];
        while (MessageLog.isLess(n2, objectList.size())) {
            this.lines.addElement(objectList.elementAt(n2));
            ++n2;
        }
        if (MessageLog.isNonZero(n)) {
            World.getInstance().redraw();
        }
        this.trimLines();
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static void initConstants() {
        constants = new int[4];
        MessageLog.constants[0] = (0 ^ 15) & ~(95 ^ 112);
        MessageLog.constants[1] = " ".length();
        constants[2] = 160;
        constants[3] = 50;
    }

    public static void cinitclone() {
        MessageLog.initConstants();
    }

    static {
        Static.regClass(101);
        MessageLog.cinitclone();
    }
}
