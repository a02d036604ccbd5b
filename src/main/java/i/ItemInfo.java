/*
 * Plain record of an item's label, description, kind and four integer attributes, all set by the
 * constructor and left publicly mutable.
 */
package i;

public final class ItemInfo {
    public String label;
    public String description;
    public int width;
    public int height;
    public int depth;
    public int level;
    public int kind;

    static {
        Static.regClass(98);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Parameters come in the order kind, width, level, label, description, depth, height, so
     * callers must follow that order; kind widens from byte to int.
     */
    public ItemInfo(byte kind, int width, int level, String label, String description, int depth, int height) {
        this.width = width;
        this.level = level;
        this.kind = kind;
        this.label = label;
        this.description = description;
        this.depth = depth;
        this.height = height;
    }

    public static void clears() {
    }
}
