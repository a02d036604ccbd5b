/*
 * Holds one item definition's fields and classifies the item by its kind against a small static
 * table of bounds. The class initializer builds params before anything else can read it, and
 * defaultValue is copied from that table right after. isBasic and isAdvanced each test kind
 * against an inclusive range. Both fall back to the same params[2] result when kind lies outside
 * their range.
 */
package app.game2;

public final class ItemDef {
    public short code;
    public byte rank;
    public byte tier;
    private static int[] params;
    public boolean enabled;
    public short level;
    public String name;
    public short cost;
    public byte kind;
    public String description;
    public static int defaultValue;

    static {
        Static.regClass(72);
        ItemDef.cinitclone();
    }

    public final boolean isBasic() {
        // kind is a signed byte widened to int, so a negative kind such as -1 fails the first test
        // and the result comes from params[2].
        if (isNonNegative(this.kind) && notAbove(this.kind, ItemDef.params[0])) {
            return ItemDef.params[1] != 0;
        }
        return ItemDef.params[2] != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean notAbove(int value, int limit) {
        return value <= limit;
    }

    private static boolean notBelow(int value, int limit) {
        return value >= limit;
    }

    public static void cinitclone() {
        // Order matters here: defaultValue reads params[5], which exists only after initTable has
        // allocated and filled the array.
        initTable();
        defaultValue = params[5];
    }

    public ItemDef(short code, byte kind, byte tier, String name, String description, byte rank, short level, short cost, boolean enabled) {
        this.code = code;
        this.kind = kind;
        this.tier = tier;
        this.name = name;
        this.description = description;
        this.rank = rank;
        this.level = level;
        this.cost = cost;
        this.enabled = enabled;
    }

    private static void initTable() {
        params = new int[6];
        params[0] = 0x30 ^ 0x3F;
        params[1] = " ".length();
        params[2] = (0x55 ^ 0x11 ^ 0x58 ^ 0x7) & (110 + 38 - 112 + 94 ^ 83 + 51 - 65 + 84 ^ -" ".length());
        params[3] = 0x54 ^ 0x43;
        params[4] = 0x2B ^ 0x32;
        params[5] = (0x55 ^ 0x7) + (0xE7 ^ 0xBE) - (0xD9 ^ 0xA3) + (0x7E ^ 0x2B);
    }

    public final boolean isAdvanced() {
        // Both bounds are inclusive, so a kind equal to params[3] or to params[4] counts as inside
        // the range.
        if (notBelow(this.kind, ItemDef.params[3]) && notAbove(this.kind, ItemDef.params[4])) {
            return ItemDef.params[1] != 0;
        }
        return ItemDef.params[2] != 0;
    }

    public static void clears() {
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public int account;
	public boolean entries;
	public String label;
	// (end of the members written from their callers)
}
