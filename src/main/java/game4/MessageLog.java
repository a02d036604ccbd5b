/*
 * Holds a titled, level-tagged buffer of display lines. The append methods wrap text to width 160
 * with the font and add the pieces. They redraw the board when this log is the selected tab and
 * its view was on the last line, then trim the buffer to 50 lines.
 */
package game4;

public final class MessageLog
{
    public SyncVector lines;
    public int level;
    /**
     * Set to 0 here and not changed by any code in this class.
     */
    public long timestamp;
    public String title;
    private static int[] constants;

    public MessageLog(final String title, final int level) {
        this.lines = new SyncVector();
        this.timestamp = 0L;
        this.title = title;
        this.level = level;
    }
    
    public final void appendText(final String text) {
        // This is evaluated before appending, because the size changes afterwards. With 10 lines,
        // a lastIndex of 9 means the view was following the tail, so the board redraws to show the
        // new lines.
        final boolean b = Board.enabled && LogTabs.current().getSelected() == this && Board.lastIndex == this.lines.size() - MessageLog.constants[1];
        final String[] lines;
        final String[] syncVector = lines = BitmapFont.fontInfo.splitLines(text, MessageLog.constants[2]);
        for (int i = MessageLog.constants[0]; i < lines.length; ++i) {
            this.lines.addElement(syncVector[i]);
        }
        if (b) {
            Board.current().redraw();
        }
        this.trimLines();
    }
    
    public final void appendLines(final String heading, final String s) {
        final boolean b = Board.enabled && LogTabs.current().getSelected() == this && Board.lastIndex == this.lines.size() - MessageLog.constants[1];
        // The heading goes in as its own line with a fixed prefix, ahead of the wrapped body
        // lines.
        this.lines.addElement(StringDecryptor.decrypt("").concat(String.valueOf(heading)));
        final String[] lines;
        final String[] syncVector = lines = BitmapFont.fontInfo.splitLines(s, MessageLog.constants[2]);
        for (int i = MessageLog.constants[0]; i < lines.length; ++i) {
            this.lines.addElement(new StringBuffer("").append(syncVector[i]).toString());
        }
        if (b) {
            Board.current().redraw();
        }
        this.trimLines();
    }
    
    // Keeps the first line and drops the oldest ones after it
    private void trimLines() {
        // Index 1 is removed repeatedly, so index 0 survives; 53 lines lose three elements and end
        // at 50.
        while (this.lines.size() > MessageLog.constants[3]) {
            this.lines.removeElementAt(MessageLog.constants[1]);
        }
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        MessageLog.constants = new int[4];
        MessageLog.constants[0] = 0;
        MessageLog.constants[1] = 1;
        MessageLog.constants[2] = 160;
        MessageLog.constants[3] = 50;
    }
    
    static {
        Static.regClass(101);
        cinitclone();
    }
}
