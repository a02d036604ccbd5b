/*
 * Holds a lazily created menu of titled TextSection entries, a duplicate-free list of names, and a
 * cursor index for moving through the entries. The constructor seeds four sections whose titles
 * come from CompositeKey tables and fills in their content. setProperty finds a section by title
 * or creates one, then adds a keyed section to it. next and previous wrap the cursor at both ends,
 * and current reads the entry at the cursor.
 */
package app.game2;

public final class CommandMenu {
    static CommandMenu instance;
    public SyncVector names;
    public SyncVector entries;
    public int index;
    public static boolean visible;
    public static boolean dirty;
    public static boolean debug;
    public static boolean autoSelect;
    /**
     * constants[0] is one and constants[1] evaluates to zero, so loops start at the first element
     * and the cursor begins at the first entry.
     */
    private static int[] constants;

    static {
        Static.regClass(154);
        cinitclone();
    }

    public CommandMenu() {
        this.entries = new SyncVector();
        this.index = constants[1];
        this.names = new SyncVector();
        // Each title comes from element constants[1] of its table; the findEntry calls below rely
        // on these exact strings to locate the sections again.
        this.entries.addElement(new TextSection(CompositeKey.aB_2[constants[1]], constants[1]));
        this.entries.addElement(new TextSection(CompositeKey.aC_2[constants[1]], constants[0]));
        this.entries.addElement(new TextSection(CompositeKey.aD_2[constants[1]], constants[2]));
        this.entries.addElement(new TextSection(CompositeKey.aE_2[constants[1]], constants[3]));
        // The aD section gets three setContent calls in this order, and each of the other sections
        // gets one.
        final TextSection findEntry = this.findEntry(CompositeKey.aD_2[constants[1]]);
        findEntry.setContent(new StringBuffer().append(CompositeKey.aD_2[constants[0]]).toString());
        findEntry.setContent(new StringBuffer().append(CompositeKey.aD_2[constants[4]]).toString());
        findEntry.setContent(new StringBuffer().append(CompositeKey.aD_2[constants[2]]).toString());
        this.findEntry(CompositeKey.aC_2[constants[1]]).setContent(new StringBuffer().append(CompositeKey.aC_2[constants[0]]).toString());
        this.findEntry(CompositeKey.aE_2[constants[1]]).setContent(new StringBuffer().append(CompositeKey.aE_2[constants[0]]).toString());
        this.findEntry(CompositeKey.aB_2[constants[1]]).setContent(new StringBuffer().append(CompositeKey.aB_2[constants[0]]).toString());
    }

    /**
     * Linear, case-sensitive search using String.equals; an empty list gives false.
     */
    public final boolean containsName(final String anotherString) {
        for (int i = constants[1]; lessThan(i, this.names.size()); ++i) {
            if (isTrue(((String) this.names.elementAt(i)).equals(anotherString) ? 1 : 0)) {
                return constants[0] != 0;
            }
        }
        return constants[1] != 0;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    public final void setIndex(final int index) {
        this.index = index;
    }

    /**
     * Returns the first entry with a matching title, or null when none matches; setProperty uses
     * the null to decide whether to create an entry.
     */
    public final TextSection findEntry(final String s) {
        for (int i = constants[1]; lessThan(i, this.entries.size()); ++i) {
            final TextSection textSection;
            if (isTrue((textSection = (TextSection) this.entries.elementAt(i)).title.equals(s) ? 1 : 0)) {
                return textSection;
            }
        }
        return null;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Keeps names unique by ignoring a repeated name, so removeName only needs to remove one
     * match.
     */
    public final void addName(final String s) {
        for (int i = constants[1]; lessThan(i, this.names.size()); ++i) {
            if (isTrue(((String) this.names.elementAt(i)).equals(s) ? 1 : 0)) {
                return;
            }
        }
        this.names.addElement(s);
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    public final void selectLast() {
        // On an empty list this sets the index to minus one.
        this.index = this.entries.size() - constants[0];
    }

    public final void setProperty(final String s, final String s2, final String s3) {
        TextSection textSection;
        if ((textSection = this.findEntry(s)) == null) {
            textSection = this.createEntry(s);
        }
        textSection.addSection(s2, s3);
    }

    public final void select(final TextSection textSection) {
        // indexOf gives minus one for a section that is not in the list.
        this.index = this.entries.indexOf(textSection);
    }

    /**
     * New sections use type constants[4]; without a pointer device they start with the separator
     * as their content.
     */
    public final TextSection createEntry(final String s) {
        final TextSection textSection = new TextSection(s, constants[4]);
        if (isZero(GameScreen.hasPointer ? 1 : 0)) {
            textSection.setContent(new StringBuffer().append(CompositeKey.separator).toString());
        }
        this.entries.addElement(textSection);
        return textSection;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Wraps past the last entry back to zero; with 4 entries, index 3 becomes 0.
     */
    public final void next() {
        this.index += constants[0];
        if (greaterThan(this.index, this.entries.size() - constants[0])) {
            this.index = constants[1];
        }
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = " ".length();
        constants[1] = (74 + 106 - 86 + 82 ^ 30 + 58 - 58 + 124) & (114 + 49 - -21 + 3 ^ 44 + 8 - -64 + 29 ^ -" ".length());
        constants[2] = "   ".length();
        constants[3] = 5 + 121 - 35 + 42 ^ 46 + 109 - 89 + 63;
        constants[4] = "  ".length();
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    public static void clears() {
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Creates the single instance on the first call and returns it on every later call.
     */
    public static CommandMenu getInstance() {
        if (isNull(CommandMenu.instance)) {
            return CommandMenu.instance = new CommandMenu();
        }
        return CommandMenu.instance;
    }

    /**
     * Reads the entry at the cursor, so callers must keep index within the list.
     */
    public final TextSection current() {
        return (TextSection) this.entries.elementAt(this.index);
    }

    /**
     * Wraps below zero to the last entry; with 4 entries, index 0 becomes 3.
     */
    public final void previous() {
        this.index -= constants[0];
        if (isNegative(this.index)) {
            this.index = this.entries.size() - constants[0];
        }
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Removes only the first match and stops, which is enough because addName keeps names unique.
     */
    public final void removeName(final String s) {
        for (int i = constants[1]; lessThan(i, this.names.size()); ++i) {
            if (isTrue(((String) this.names.elementAt(i)).equals(s) ? 1 : 0)) {
                this.names.removeElementAt(i);
                return;
            }
        }
    }
}
