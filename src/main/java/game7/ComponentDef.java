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

    public ComponentDef(byte type, String rawName, String displayName, String[] labels, short[] values, short level) {
        this.type = type;
        this.rawNames = BitmapFont.fontE.wrapLines(rawName, lookup[0]);
        this.names = BitmapFont.fontG.wrapLines(displayName, lookup[0]);
        this.labels = labels;
        this.values = values;
        this.level = level;
    }

}
