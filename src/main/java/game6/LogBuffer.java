/*
 * Keeps a named, bounded list of display lines. Each append wraps the incoming text to width 160
 * with the shared font, adds the pieces at the end, then trims the list back to 50 entries. When
 * tracking is on, this buffer is the current menu entry and the selected line is the last one, the
 * active view is redrawn after the append so it can follow the new tail. The static block fills
 * the constants table through initStatics before any instance method can read it.
 */
package game6;

// Named buffer of wrapped text lines, trimmed to a fixed size
public final class LogBuffer {
    /**
     * Each element is one already-wrapped line; only the two append methods add to it.
     */
    public SyncVector lines;
    public String name;
    public int level;
    public long timestamp;

    /**
     * Filled by postClassLoad: index 0 holds 0, index 1 holds 1, index 2 the wrap width 160 and
     * index 3 the line cap 50.
     */
    private static int[] constants;
    
    public LogBuffer(String name, int level) {
        lines = new SyncVector();
        timestamp = 0L;
        this.name = name;
        this.level = level;
    }

    /**
     * Removes index 1 while the size exceeds 50, so the first line stays and the ones just after
     * it go; 53 lines lose three entries in three passes.
     */
    private void trim() {
        while (lines.size() > constants[3]) {
            lines.removeElementAt(constants[1]);
        }
    }

    public void appendText(String text) {
        // Checked before anything is added: with 10 lines and selectedLine 9 the reader is on the
        // last line, so the flag becomes 1.
        int selectedBefore = constants[0];
        if (World.trackingEnabled && (MenuModel.getInstance().current() == this)
                && (World.selectedLine == (lines.size() - constants[1]))) {
            selectedBefore = constants[1];
        }
        // Wrap text into lines
        SyncVector wrapped = BitmapFont.fontInfo.wrapWords(text, constants[2]);
        // Adds lines to ring buffer
        for (int i = constants[0]; i < wrapped.size(); i++) {
            lines.addElement(wrapped.elementAt(i));
        }
        if (selectedBefore != 0) {
            World.activeView().redraw();
        }
        trim();
    }    
    
    public void appendLines(String hdr, String text) {
        int selectedBefore = constants[0];
        if (World.trackingEnabled && (MenuModel.getInstance().current() == this)
                && (World.selectedLine == (lines.size() - constants[1]))) {
            selectedBefore = constants[1];
        }
        
        // The header is added unwrapped, before the wrapped body lines.
        lines.addElement(TextTable.get("").concat(String.valueOf(hdr)));
        
        SyncVector wrapped = BitmapFont.fontInfo.wrapWords(text, constants[2]);
        // Adds lines to ring buffer
        for (int i = constants[0]; i < wrapped.size(); i++) {
            lines.addElement(new StringBuffer().append(wrapped.elementAt(i)).toString());
        }
        if (selectedBefore != 0) {
            World.activeView().redraw();
        }
        trim();
    }  

    public static void initStatics() {
        postClassLoad();
    }

    public static void clearStatics() {
    }

    static private void postClassLoad() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 160;
        constants[3] = 50;
    }

    static {
        Static.regClass(101);
        initStatics();
    }      
}
