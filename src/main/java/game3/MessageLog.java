/*
 * Holds the lines of one log as a list of wrapped strings, capped at 50 entries. appendText wraps
 * a message at width 160 and adds its lines. appendLines adds one header entry built from the
 * first text, then the second text wrapped the same way. After adding, both may ask World to
 * refresh and then trim the list.
 */
package game3;

public final class MessageLog
{
    /**
     * The constructor sets this to 0 and nothing here changes it.
     */
    public long          timestamp;
    public SyncVector entries;
    public int           level;
    public String        source;
    private static int[] constants;

    static
    {
        Static.regClass(101);
        cinitclone();
    }

    private static void initConstants()
    {
        MessageLog.constants = new int[4];
        MessageLog.constants[0] = 0;
        MessageLog.constants[1] = 1;
        MessageLog.constants[2] = 160;
        MessageLog.constants[3] = 50;
    }

    public MessageLog(final String source, final int level)
    {
        this.entries = new SyncVector();
        this.timestamp = 0L;
        this.source = source;
        this.level = level;
    }

    public final void appendText(final String s)
    {
        int n = MessageLog.constants[0];
        // The refresh test is made before anything is added, so it compares sizeHint with the old
        // last index. That only matters while the world is focused and this log is the menu's
        // current one.
        if (World.focused && this == MenuModel.getInstance().current() && World.sizeHint == this.entries.size() - MessageLog.constants[1])
        {
            n = MessageLog.constants[1];
        }
        final SyncVector syncVector = BitmapFont.fontItalic.wrapText(s, MessageLog.constants[2]);
        for (int i = MessageLog.constants[0]; i < syncVector.size(); ++i)
        {
            this.entries.addElement(syncVector.elementAt(i));
        }
        if (n != MessageLog.constants[0])
        {
            World.getInstance().refresh();
        }
        this.trimEntries();
    }

    // Drops entries after the first one until the log fits its limit.
    private void trimEntries()
    {
        // The first entry is never removed. For example, a size of 53 removes three entries, each
        // taken from index 1.
        while (this.entries.size() > MessageLog.constants[3])
        {
            this.entries.removeElementAt(MessageLog.constants[1]);
        }
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
    }

    public final void appendLines(final String text, final String text2)
    {
        int n = MessageLog.constants[0];
        if (World.focused && this == MenuModel.getInstance().current() && World.sizeHint == this.entries.size() - MessageLog.constants[1])
        {
            n = MessageLog.constants[1];
        }
        this.entries.addElement(StringDecoder.decodeString("").concat(String.valueOf(text)));
        final SyncVector syncVector = BitmapFont.fontItalic.wrapText(text2, MessageLog.constants[2]);
        for (int i = MessageLog.constants[0]; i < syncVector.size(); ++i)
        {
            this.entries.addElement(new StringBuffer("").append(syncVector.elementAt(i)).toString());
        }
        if (n != MessageLog.constants[0])
        {
            World.getInstance().refresh();
        }
        this.trimEntries();
    }
}
