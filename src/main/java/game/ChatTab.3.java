/*
 * Stores one chat tab's lines. Each incoming message is wrapped with the chat font, appended, and
 * old lines are then trimmed. If the panel shows this tab and is scrolled to its last line before
 * an append, it scrolls to the bottom afterward so new text stays in view. Prefixed messages add a
 * header line tagged c3@ and body lines tagged c0.
 */
package game;

public final class ChatTab
{

    public ElementList lines;
    public String label;
    public int index;
    public long lastUpdate;
    private static int settings[];

    static 
    {
        Static.regClass(32);
        cinitclone();
    }

    public final void addPrefixedText(String s, String s1)
    {
        // i is a flag, zero by default; it is set to one only when the view is already following
        // the end of this tab.
        int i = settings[0];
        // follow new lines only if this tab is shown and already scrolled to its last line
        if(ChatPanel.visible && same(ChatTabManager.getInstance().getCurrentTab(), this) && eq(ChatPanel.scrollIndex, lines.size() - settings[1]))
            i = settings[1];
        lines.addElement("c3@".concat(String.valueOf(s)));
        // Wraps to a width of 160, the value of settings[2].
        ElementList wrapped = BitmapFont.chatFont.splitLines(s1, settings[2]);
        for(int j = settings[0]; lt(j, wrapped.size()); j++)
            lines.addElement((new StringBuffer("c0")).append(wrapped.elementAt(j)).toString());

        if(nz(i))
            ChatPanel.getInstance().scrollToBottom();
        trimLines();
    }

    /**
     * settings[0] evaluates to zero and serves as both the loop start and the false flag;
     * settings[3] evaluates to 50, the line limit.
     */
    private static void initStatics()
    {
        settings = new int[4];
        settings[0] = (0x47 ^ 0x10) & ~(0x41 ^ 0x16);
        settings[1] = 1;
        settings[2] = 68 + 80 - 146 + 158;
        settings[3] = 93 + 133 - 63 + 1 ^ 117 + 87 - 196 + 142;
    }

    public static void cinitclone()
    {
        initStatics();
    }

    // drops the oldest lines but always keeps the first one
    private void trimLines()
    {
        // Example: at 52 lines, index 1 is removed twice, leaving 50.
        while(ChatTab.gt(lines.size(), settings[3])) 
            lines.removeElementAt(settings[1]);
    }

    public final void addText(String s)
    {
        int i = settings[0];
        if(ChatPanel.visible && same(ChatTabManager.getInstance().getCurrentTab(), this) && eq(ChatPanel.scrollIndex, lines.size() - settings[1]))
            i = settings[1];
        ElementList wrapped = BitmapFont.chatFont.splitLines(s, settings[2]);
        for(int j = settings[0]; lt(j, wrapped.size()); j++)
            lines.addElement(wrapped.elementAt(j));

        if(nz(i))
            ChatPanel.getInstance().scrollToBottom();
        trimLines();
    }

    public ChatTab(String s, int i)
    {
        this.lines = new ElementList();
        this.lastUpdate = 0L;
        label = s;
        index = i;
    }

    private static boolean lt(int i, int j)
    {
        return i < j;
    }

    private static boolean nz(int i)
    {
        return i != 0;
    }


    private static boolean same(Object k, Object o)
    {
        return k == o;
    }

    public static void clears()
    {
        settings = null;
    }

    private static boolean eq(int j, int k)
    {
        return j == k;
    }

    private static boolean gt(int i, int j)
    {
        return i > j;
    }

}
