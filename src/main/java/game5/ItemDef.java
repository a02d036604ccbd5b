/*
 * Holds one item definition: kind, options, requirement codes and level are kept as passed in,
 * while the title and description are split into line arrays, the title with the title font and
 * the description with the label font, each at width 155.
 */
package game5;

public final class ItemDef {

    public int kind;
    public String[] descriptions;
    public String[] labels;
    public short[] codes;
    public String[] options;
    public short level;

    /**
     * The byte kind is widened to int; options and requirements are stored as the same arrays the
     * caller passed.
     */
    public ItemDef(byte kind, String title, String description, String[] options, short[] requirements, short level) {
        this.kind = kind;
        this.labels = BitmapFont.titleFont.splitToArray(title, 155);
        this.descriptions = BitmapFont.labelFont.splitToArray(description, 155);
        this.options = options;
        this.codes = requirements;
        this.level = level;
    }

    static {
        Static.regClass(40);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    // Members written from their callers in this package.
    public static int maxStack;
    // (end of members written from their callers)
}
