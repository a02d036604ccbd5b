/*
 * Holds one chat tab's scrollback as a list of display lines already wrapped to 160 pixels of the
 * chat font. Both add methods decide whether to follow new text before appending. They then wrap,
 * append, scroll the chat screen to the end when following, and trim the list to 50 lines.
 */
package game;

public final class ChatTab {
    public int kind;
    public ObjectList lines;
    public String name;
    public long elapsed;
    
    public ChatTab( String name, int kind ) {
        this.lines = new ObjectList();
        this.elapsed = 0L;
        this.name = name;
        this.kind = kind;
    }
    
    public final void addLine( String s ) {
        // follow the newest line only when this tab is shown and already scrolled to its end
        int n = ChatTab.consts[ 0 ];
        // Checked before appending: afterwards size() has grown, and the selected line would no
        // longer equal the last index.
        if ( isNonZero( ChatScreen.visible ? 1 : 0 ) && sameRef( ChatManager.getInstance().getCurrentTab(), this ) &&
                intEquals( ChatScreen.selectedLine, this.lines.size() - ChatTab.consts[ 1 ] ) ) {
            n = ChatTab.consts[ 1 ];
        }
        // Each wrapped piece becomes its own entry, so one message can add several lines.
        final ObjectList wrapped = GameFont.chatFont.wrapText( s, ChatTab.consts[ 2 ] );
        for ( int i = ChatTab.consts[ 0 ]; lessThan( i, wrapped.size() ); ++i ) {
            this.lines.addElement( wrapped.elementAt( i ) );
        }
        if ( isNonZero( n ) ) {
            ChatScreen.getInstance().scrollToEnd();
        }
        this.trimLines();
    }
    
    /**
     * Adds a header line tagged "c3@", then the body wrapped to 160 px with each piece tagged
     * "c0". Only the body is wrapped.
     */
    public final void addWrapped( final String s, final String s2 ) {
        int n = ChatTab.consts[ 0 ];
        if ( isNonZero( ChatScreen.visible ? 1 : 0 ) && sameRef( ChatManager.getInstance().getCurrentTab(), this ) &&
                intEquals( ChatScreen.selectedLine, this.lines.size() - ChatTab.consts[ 1 ] ) ) {
            n = ChatTab.consts[ 1 ];
        }
        this.lines.addElement( "c3@" + s );
        final ObjectList wrapped = GameFont.chatFont.wrapText( s2, ChatTab.consts[ 2 ] );
        for ( int i = ChatTab.consts[ 0 ]; lessThan( i, wrapped.size() ); ++i ) {
            this.lines.addElement( "c0" + wrapped.elementAt( i ) );
        }
        if ( isNonZero( n ) ) {
            ChatScreen.getInstance().scrollToEnd();
        }
        this.trimLines();
    }
    
    // drops the oldest lines, the first line is always kept
    private void trimLines() {
        // Caps the list at 50. E.g. 52 lines lose the entry at index 1 twice, keeping the first
        // line and the newest 49.
        while ( greaterThan( this.lines.size(), ChatTab.consts[ 3 ] ) ) {
            this.lines.removeElementAt( ChatTab.consts[ 1 ] );
        }
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean sameRef(final Object o, final Object o2) {
        return o == o2;
    }
    
    public static void clears() {
        ChatTab.consts = null;
    }
    
    public static void cinitclone() {
        initTables();
    }
    
    private static int[] consts;
    
    /**
     * Holds 0 and 1 as start index and step, 160 as the wrap width and 50 as the line cap.
     */
    private static void initTables() {
        (ChatTab.consts = new int[4])[0] = 0;
        ChatTab.consts[1] = " ".length();
        ChatTab.consts[2] = 160;
        ChatTab.consts[3] = 50;
    }
    
    static {
        Static.regClass(32);
        cinitclone();
    }
}
