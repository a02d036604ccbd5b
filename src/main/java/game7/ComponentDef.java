/*
 * Holds a component definition with a type, a level, labels and values. The raw and display names
 * are wrapped into line arrays when the object is built, so readers get ready-made lines instead
 * of wrapping text on each draw.
 */
package game7;

public final class ComponentDef {

    public int type;
    public String[] rawNames;
    public String[] names;
    public String[] labels;
    public short[] values;
    public short level;
    private static int[] lookup;
    static { Static.regClass(40); initClass(); }

    public static void clearState() {
    }

    private static void initLookup() {
        lookup = new int[1];
        lookup[0] = 155;
    }

    public static void initClass() {
        initLookup();
    }

    /**
     * Both names are wrapped to width 155, one in font E and one in font G. The labels and values
     * arrays are stored as passed, so later changes by the caller show through.
     */
    public ComponentDef(byte type, String rawName, String displayName, String[] labels, short[] values, short level) {
        this.type = type;
        this.rawNames = BitmapFont.fontE.wrapLines(rawName, lookup[0]);
        this.names = BitmapFont.fontG.wrapLines(displayName, lookup[0]);
        this.labels = labels;
        this.values = values;
        this.level = level;
    }

    // Written from the callers: members they use that this class lacked.
    public SpriteData[] cells;
    public int index;
    public int mode;
    public Actor motion;
    public int[] path;
    public int startX;
    public int step;
    public int[] steps;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
