/*
 * Keeps one chat tab's title, type and a capped list of display lines. Incoming text is wrapped by
 * the text font, appended, and the chat panel is scrolled to the end only if it was already
 * showing this tab's last line; trimLines then enforces the cap.
 */
package unnamed;

public final class ChatTab {
    public ItemVector lines = new ItemVector();
    public int type;
    public long time = 0L;
    public String title;
    private static int[] consts;

    public final void addText(String text) {
        // Checked before appending, since afterwards size() - 1 no longer names the line the
        // reader was on.
        int scrollToEnd = 0;
        if (ChatPanel.visible && ChatManager.getInstance().getCurrentTab() == this && ChatPanel.scrollIndex == this.lines.size() - 1) {
            scrollToEnd = 1;
        }

        ItemVector wrapped = GameFont.textFont.splitToLines(text, consts[2]);

        for(int i = 0; i < wrapped.size(); ++i) {
            this.lines.addElement(wrapped.elementAt(i));
        }

        if (scrollToEnd != 0) {
            ChatPanel.getInstance().scrollToEnd();
        }

        this.trimLines();
    }

    public final void addTaggedText(String name, String text) {
        int scrollToEnd = 0;
        if (ChatPanel.visible && ChatManager.getInstance().getCurrentTab() == this && ChatPanel.scrollIndex == this.lines.size() - 1) {
            scrollToEnd = 1;
        }

        // The name gets its own line; the c0 prefix is added to each line after wrapping at 160,
        // so it isn't counted in the wrap width.
        this.lines.addElement("c3@" + name);
        ItemVector wrapped = GameFont.textFont.splitToLines(text, consts[2]);

        for(int i = 0; i < wrapped.size(); ++i) {
            this.lines.addElement("c0" + wrapped.elementAt(i));
        }

        if (scrollToEnd != 0) {
            ChatPanel.getInstance().scrollToEnd();
        }

        this.trimLines();
    }

    // Drops the oldest lines but always keeps the first one.
    private void trimLines() {
        while(this.lines.size() > consts[3]) {
            this.lines.removeElementAt(1);
        }

    }

    public ChatTab(String title, int type) {
        this.title = title;
        this.type = type;
    }

    static {
        Static.regClass(32);
        cinitclone();
    }

    private static void initConstants() {
        consts = new int[4];
        consts[0] = 0;
        consts[1] = 1;
        consts[2] = 160;
        consts[3] = 50;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        consts = null;
    }
}
