/*
 * Holds one chat tab: a title string, a style number and a scrollback of wrapped lines. Both add
 * methods wrap text to 160 pixels with the chat font and append it. They keep the chat screen
 * pinned to the bottom if it was already there, then trim to 50 lines.
 */
package game;

public final class ChatTab {

    public String text;
    public int style;
    public ItemList lines;
    public long lastUpdate;

    static {
        Static.regClass(32);
        cinitclone();
    }

    public ChatTab(String text, int style) {
        this.lines = new ItemList();
        this.lastUpdate = 0;
        this.text = text;
        this.style = style;
    }

    public final void addColoredLines(String tag, String text) {
        // stay pinned to the bottom if this tab is shown with its last line selected
        boolean autoScroll = false;
        // Checked before appending, since appending changes lines.size() and the last-line test
        // would no longer match.
        if (ChatScreen.isShown && ChatTabs.getInstance().getCurrentTab() == this
                && ChatScreen.selectedLine == lines.size() - 1) {
            autoScroll = true;
        }
        // A header marked c3@ comes before the body lines, each marked c0; addText appends its
        // lines unmarked.
        lines.addElement("c3@" + tag);
        ItemList la = BitmapFont.chatFont.splitLines(text, 160);
        for (int i = 0; i < la.size(); i++) {
            lines.addElement("c0" + la.elementAt(i));
        }
        if (autoScroll) {
            ChatScreen.getInstance().scrollToEnd();
        }
        trimLines();
    }

    public final void addText(String text) {
        boolean autoScroll = false;
        if (ChatScreen.isShown && ChatTabs.getInstance().getCurrentTab() == this
                && ChatScreen.selectedLine == lines.size() - 1) {
            autoScroll = true;
        }
        ItemList la = BitmapFont.chatFont.splitLines(text, 160);
        for (int i = 0; i < la.size(); i++) {
            lines.addElement(la.elementAt(i));
        }
        if (autoScroll) {
            ChatScreen.getInstance().scrollToEnd();
        }
        trimLines();
    }

    // keeps the first line and drops the oldest ones after it
    private void trimLines() {
        // Removing index 1 keeps the first line: 52 lines lose the entries originally at positions
        // 1 and 2.
        while (lines.size() > 50) {
            lines.removeElementAt(1);
        }
    }

    public static void cinitclone() {}

    public static void clears() {}
}
