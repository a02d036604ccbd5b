/*
 * Keeps one chat channel's scrollback as lines already wrapped for display. addLine and addWrapped
 * append to it, and trimLines caps its length. Each add method decides whether an open view should
 * follow the end before it changes the line count.
 */
package game;

public final class ChatChannel {
    /**
     * Wrapped display lines; element 0 is never removed by trimming.
     */
    public ItemList lines = new ItemList();
    public String label;
    public int kind;
    public long offset;
    private static int[] constants;

    public ChatChannel(String label, int kind) {
        this.offset = 0L;
        this.label = label;
        this.kind = kind;
    }

    public final void addLine(String s) {
        // Scroll to the end afterwards if the open view was showing the last line
        int wrapMode = constants[0];
        // Checked before appending because the size grows afterwards. For example, 12 lines with
        // selectedLine 11 means the view was on the last line.
        if (ChatScreen.isOpen && ChatManager.getInstance().getCurrentChannel() == this && ChatScreen.selectedLine == this.lines.size() - constants[1]) {
            wrapMode = constants[1];
        }
        // Breaks the text at width 160 in chatFont; each piece is stored as its own line.
        final ItemList wrapped = BitmapFont.chatFont.wrap(s, constants[2]);
        for (int i = constants[0]; i < wrapped.size(); ++i) {
            this.lines.addElement(wrapped.elementAt(i));
        }
        if (wrapMode != 0) {
            ChatScreen.getInstance().scrollToEnd();
        }
        this.trimLines();
    }

    public final void addWrapped(final String s, final String s2) {
        int wrapMode = constants[0];
        if (ChatScreen.isOpen && ChatManager.getInstance().getCurrentChannel() == this && ChatScreen.selectedLine == this.lines.size() - constants[1]) {
            wrapMode = constants[1];
        }
        // Stores a header line built from s, then s2 wrapped as in addLine, with each piece
        // carrying the prefix written here as part of the stored text.
        this.lines.addElement("c3@" + s);
        final ItemList wrapped = BitmapFont.chatFont.wrap(s2, constants[2]);
        for (int i = constants[0]; i < wrapped.size(); ++i) {
            this.lines.addElement("c0" + wrapped.elementAt(i));
        }
        if (wrapMode != 0) {
            ChatScreen.getInstance().scrollToEnd();
        }
        this.trimLines();
    }

    // Removes the oldest lines after the first one until the limit is met
    private void trimLines() {
        // With 52 lines the loop removes index 1 twice, leaving 50 with the first line intact.
        while (this.lines.size() > constants[3]) {
            this.lines.removeElementAt(constants[1]);
        }
    }

    private static void initConstants() {
        // Index 2 is the wrap width and index 3 the line limit.
        ChatChannel.constants = new int[]{0, 1, 160, 50};
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        ChatChannel.constants = null;
    }

    static {
        Static.regClass(32);
        cinitclone();
    }
}
