/*
 * Holds the fixed attributes of one item kind and classifies the kind into two ranges by its type
 * code.
 */
package game;

public final class ItemTemplate {

    public short id;
    public byte type;
    public byte group;
    public String name;
    public String label;
    public byte level;
    public short cost;
    public short power;
    public boolean enabled;

    static {
        Static.regClass(166);
        cinitclone();
    }

    public ItemTemplate(final short id, final byte type, final byte group, final String name, final String label, final byte level, final short cost, final short power, final boolean enabled) {
        super();
        this.id = id;
        this.type = type;
        this.group = group;
        this.name = name;
        this.label = label;
        this.level = level;
        this.cost = cost;
        this.power = power;
        this.enabled = enabled;
    }

    /**
     * True for type codes 0 through 15 inclusive. A negative byte such as -1 is excluded.
     */
    public final boolean isBasic() {
        return this.type >= 0 && this.type <= 15;
    }

    /**
     * True only for type codes 23, 24 and 25. Codes 16 to 22 match neither check.
     */
    public final boolean isSpecial() {
        return this.type >= 23 && this.type <= 25;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
