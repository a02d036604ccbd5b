/*
 * Keeps one channel's chat lines as a list. Text is word-wrapped to 160 pixels by the chat font
 * and may be preceded by a tagged header line. The list is trimmed to 50 lines while its first
 * line is kept. Each append first checks whether the visible view of this channel sits on its last
 * line, and if so scrolls the view to the end afterwards. The static block runs cinitclone to fill
 * the shared constants table, which every append reads; clears empties that table.
 */
package game;

public final class ChatChannel {

    public ObjectVector lines;
    public int capacity;
    public long     lastUpdate;
    public String   label;

    static {
        Static.regClass(32);
        cinitclone();
    }

    public ChatChannel(String label, int capacity) {
        this.lines      = new ObjectVector();
        this.lastUpdate = 0;
        this.label      = label;
        this.capacity   = capacity;
    }

    /**
     * Appends a message under a "c3@" header line carrying the tag.
     * The text is word-wrapped and each line gets the "c0" prefix.
     */
    public final void appendFormatted(String tag, String text) {
        // Decided before any line is added, because the size grows afterwards; with 10 lines the
        // view counts as at the bottom only when scrollIndex is 9.
        int  nearBottom = constants[0];
        if (ChatView.visible) {
            if (ChatManager.getInstance().getCurrentChannel() == this && ChatView.scrollIndex == this.lines.size() - constants[1]) {
                nearBottom = constants[1];
            }
        }

        this.lines.addElement("c3@".concat(String.valueOf(tag)));
        // Each wrapped piece becomes its own list entry, so one message can add several lines and
        // trigger trimming.
        ObjectVector wrapped = GameFont.chatFont.splitToLines(text, constants[2]);

        int i0 = constants[0];
        while (i0 < wrapped.size()) {
            this.lines.addElement(
                 new StringBuffer("c0").append(wrapped.elementAt(i0)).toString());
            i0++;
        }

        if (nearBottom != 0) ChatView.getInstance().scrollToEnd();
        this.trimToCapacity();
    }

    /**
     * Appends the text word-wrapped, without a header line.
     */
    public final void appendLines(String text) {
        int  nearBottom = constants[0];
        if (ChatView.visible) {
            if (ChatManager.getInstance().getCurrentChannel() == this && ChatView.scrollIndex == this.lines.size() - constants[1]) {
                nearBottom = constants[1];
            }
        }

        ObjectVector wrapped = GameFont.chatFont.splitToLines(text, constants[2]);
        int i0 = constants[0];
        while (i0 < wrapped.size()) {
            this.lines.addElement(wrapped.elementAt(i0));
            i0++;
        }

        if (nearBottom != 0) ChatView.getInstance().scrollToEnd();
        this.trimToCapacity();
    }

    /* ---- internal helpers ---- */

    // Removes the oldest lines after the first one until at most 50 remain.
    private void trimToCapacity() {
        while (this.lines.size() > constants[3]) {
            this.lines.removeElementAt(constants[1]);
        }
    }

    private static int[] constants;
    public static void cinitclone() { initConstants(); }
    public static void clears() { constants = null; }
    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 160;
        constants[3] = 50;
    }
}
