package game;

/**
 * Keeps a capped list of lines for one chat log, plus a text and a limit that the shown code does
 * not read.
 */
public final class ChatLog {
    public String text;
    public int    limit;
    public ElementList lines = new ElementList();
    public long   lastTime = 0;

    static {
        Static.regClass(32);
        cinitclone();
    }

    public static void cinitclone() {}

    public ChatLog(String text, int limit) {
        this.text = text;
        this.limit = limit;
    }

    // Adds a "c3@" header line, then the wrapped body with "c0" in front of each line.
    public final void addWrapped(String prefix, String body) {
        // The view follows new lines only if it shows this log at its last line. This is checked
        // before adding, because adding changes the size.
        int startIdx = 0;
        if (ChatView.visible && this == ChatManager.getInstance().activeLog() && ChatView.scrollLine == lines.size() - 1) {
            startIdx = 1;
        }
        lines.addElement("c3@" + prefix);
        ElementList wrapped = GameFont.chat.wrap(body, 160);
        for (int i = 0; i < wrapped.size(); i++) {
            lines.addElement("c0" + wrapped.elementAt(i));
        }
        if (startIdx != 0) ChatView.getInstance().scrollToEnd();
        trimToLimit();
    }

    // Simpler addLine for plain lines.
    public final void addLine(String text) {
        int startIdx = 0;
        if (ChatView.visible && this == ChatManager.getInstance().activeLog() && ChatView.scrollLine == lines.size() - 1) {
            startIdx = 1;
        }
        ElementList wrapped = GameFont.chat.wrap(text, 160);
        for (int i = 0; i < wrapped.size(); i++) {
            lines.addElement(wrapped.elementAt(i));
        }
        if (startIdx != 0) ChatView.getInstance().scrollToEnd();
        trimToLimit();
    }

    // Keeps the first line and drops the ones after it until at most 50 remain.
    private void trimToLimit() {
        // Line 0 always stays. With 60 lines, the lines first at indices 1 to 10 are removed.
        while (lines.size() > 50) {
            lines.removeElementAt(1);
        }
    }

    public static void clears() {}
}
