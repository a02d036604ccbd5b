/*
 * Holds one chat tab's display lines and appends new text to them, wrapped to a fixed width with
 * the chat font. addTitledText adds a marked title line before its wrapped lines, and addText adds
 * only the wrapped lines. Both first check whether the view sits at the bottom of this visible,
 * current tab, then append, then ask Class_GameScreen to scroll to the end if it did, and last cut
 * the list back with trimLines. cinitclone builds the shared constants array when the class loads,
 * and clears drops it.
 */
package k;

public final class Class_ChatTab {

    public String label;

    public int timeout;

    /**
     * Display lines, oldest first; element 0 is never removed by trimLines, and after each add the
     * list holds at most constants[3] (50) entries.
     */
    public Class_ElementList lines;

    public long elapsed;

    /**
     * The title is stored unwrapped behind the literal "c3@" marker, while each wrapped piece of
     * text gets a "c0" marker, so a title line can be wider than the wrap width.
     */
    public void addTitledText(String title, String text) {
        // Keep following the newest line when this tab is shown and already scrolled to its end
        int scrollToEnd = constants[0];
        // The test uses the size before appending: with 12 lines it holds only when
        // chatScrollIndex is 11, the old last line.
        if (isNonZero(Class_GameScreen.chatVisible ? 1 : 0)
                && isSame(Class_ChatManager.getInstance().getCurrentTab(), this)
                && isEqual(Class_GameScreen.chatScrollIndex, (lines.size() - constants[1]))) {
            scrollToEnd = constants[1];
        }
        lines.addElement(new StringBuffer().append("c3@").append(title).toString());
        // Wraps at width constants[2] (160); each returned piece becomes one stored line.
        Class_ElementList wrapped = (Class_GameFont.chatFont.splitLines(text, constants[2]));
        for (int index = constants[0]; isLess(index, wrapped.size()); index++)
            lines.addElement(new StringBuffer().append("c0").append(wrapped.elementAt(index)).toString());
        if (isNonZero(scrollToEnd))
            Class_GameScreen.getInstance().scrollChatToEnd();
        trimLines();
    }

    public void addText(String text) {
        // Keep following the newest line when this tab is shown and already scrolled to its end
        int scrollToEnd = constants[0];
        if (isNonZero(Class_GameScreen.chatVisible ? 1 : 0)
                && isSame(Class_ChatManager.getInstance().getCurrentTab(), this)
                && isEqual(Class_GameScreen.chatScrollIndex, (lines.size() - constants[1]))) {
            scrollToEnd = constants[1];
        }
        Class_ElementList wrapped = (Class_GameFont.chatFont.splitLines(text, constants[2]));
        for (int index = constants[0]; isLess(index, wrapped.size()); index++)
            lines.addElement(wrapped.elementAt(index));
        if (isNonZero(scrollToEnd))
            Class_GameScreen.getInstance().scrollChatToEnd();
        trimLines();
    }

    // Drops the oldest lines after the first one until the limit is met
    private void trimLines() {
        // With 52 lines and the limit of 50, index 1 is removed twice, so the first line stays and
        // the two oldest after it go.
        while (isGreater(lines.size(), constants[3]))
            lines.removeElementAt(constants[1]);
    }

    /**
     * Starts with an empty line list and elapsed at 0; label and timeout are stored as given.
     */
    public Class_ChatTab(String string, int i) {
        lines = new Class_ElementList();
        elapsed = 0L;
        label = string;
        timeout = i;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isSame(Object o, Object other) {
        return o == other;
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    private static boolean isGreater(int i, int j) {
        return i > j;
    }

    private static void initConstants() {
        // [0] is 0 and [1] is 1, used as loop start and flags; [2] is the wrap width and [3] the
        // line limit.
        constants = new int[4];
        constants[0] = (0x47 ^ 0x10) & ~(0x41 ^ 0x16);
        constants[1] = 1;
        constants[2] = 68 + 80 - 146 + 158;
        constants[3] = (93 + 133 - 63 + 1 ^ 117 + 87 - 196 + 142);
    }

    static {
        Static.regClass(32);
        cinitclone();
    }
    private static int[] constants;

    /**
     * After this every add fails on the null array until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
    }
}
