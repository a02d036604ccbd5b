package j;

/**
 * Describes an item template with fields stored exactly as passed. Two predicates report whether
 * mode falls in fixed ranges. Their bounds, and the values they return as true and false, come
 * from a static constant table.
 */
public final class Class_ItemTemplate
{
    public short x;
    public byte mode;
    public byte tier;
    public byte category;
    public short width;
    public short height;
    public String summary;
    public String title;
    public boolean enabled;
    private static int[] constants;

    public Class_ItemTemplate(final short x, final byte mode, final byte tier, final String summary, final String title, final byte category, final short width, final short height, final boolean enabled) {
        this.x = x;
        this.mode = mode;
        this.tier = tier;
        this.summary = summary;
        this.title = title;
        this.category = category;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }
    
    public final boolean isModeLow() {
        // True for mode 0 to 15 inclusive. Because mode is a signed byte, negative values such as
        // -1 give false.
        return (this.mode >= 0 && this.mode <= Class_ItemTemplate.constants[0]) ? (Class_ItemTemplate.constants[1] != 0) : (Class_ItemTemplate.constants[2] != 0);
    }
    
    public final boolean isModeHigh() {
        // True only for 23, 24 or 25, so modes 16 to 22 satisfy neither predicate.
        return (this.mode >= Class_ItemTemplate.constants[3] && this.mode <= Class_ItemTemplate.constants[4]) ? (Class_ItemTemplate.constants[1] != 0) : (Class_ItemTemplate.constants[2] != 0);
    }
    
    private static void initConstants() {
        (Class_ItemTemplate.constants = new int[5])[0] = 15;
        Class_ItemTemplate.constants[1] = 1;
        // constants[1] is 1 and constants[2] is 0, so they yield true and false through the != 0
        // tests.
        Class_ItemTemplate.constants[2] = 0;
        Class_ItemTemplate.constants[3] = 23;
        Class_ItemTemplate.constants[4] = 25;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        Class_ItemTemplate.constants = null;
    }
    
    static {
        Static.regClass(166);
        cinitclone();
    }
}
