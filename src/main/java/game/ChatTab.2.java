/*
 * Keeps one chat channel's label, priority and a list of display lines. Each add method wraps its
 * text to a width of 160 and appends the pieces. If this tab is the one shown and the view sat on
 * its last line, the view scrolls to the end. The list is then trimmed back to 50 entries.
 */
package game;

public final class ChatTab {
    public String text;
    public ObjectList lines = new ObjectList();
    public int priority;
    public long timestamp = 0;

    static {
        Static.regClass(32);
        cinitclone();
    }

    public ChatTab(String text, int priority) {
        this.text = text;
        this.priority = priority;
    }

    public final void addMessage(String msg) {
        // Sampled before anything is appended, because appending changes the size. Example: with 4
        // lines and ChatView.scrollLine at 3, the view counts as at the bottom.
        boolean atBottom = false;
        if (ChatView.isShowing && ChatManager.getInstance().getSelectedTab() == this) {
            int totalLines = this.lines.size();
            if (ChatView.scrollLine == totalLines - 1) {
                atBottom = true;
            }
        }
        ObjectList parsed = GameFont.chatFont.wrapText(msg, 160);
        for (int i = 0; i < parsed.size(); i++) {
            this.lines.addElement(parsed.elementAt(i));
        }
        if (atBottom) {
            ChatView.getInstance().scrollToEnd();
        }
        // Removes index 1 rather than 0, so the first stored line stays pinned while the oldest
        // lines after it are dropped.
        while (this.lines.size() > 50) {
            this.lines.removeElementAt(1);
        }
    }

    public final void addWrappedMessage(String prefix, String msg) {
        boolean atBottom = false;
        if (ChatView.isShowing && ChatManager.getInstance().getSelectedTab() == this) {
            int totalLines = this.lines.size();
            if (ChatView.scrollLine == totalLines - 1) {
                atBottom = true;
            }
        }
        // Unlike addMessage, the prefix gets a line of its own ahead of the wrapped text, and each
        // line carries a leading marker string.
        this.lines.addElement("c3@".concat(String.valueOf(prefix)));
        ObjectList parsed = GameFont.chatFont.wrapText(msg, 160);
        for (int i = 0; i < parsed.size(); i++) {
            this.lines.addElement("c0".concat(String.valueOf(parsed.elementAt(i))));
        }
        if (atBottom) {
            ChatView.getInstance().scrollToEnd();
        }
        while (this.lines.size() > 50) {
            this.lines.removeElementAt(1);
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
