/*
 * Holds one item's fields, all set by the constructor, and classifies the item by tier with two
 * inclusive range checks against a static bound table that the static block builds before
 * defaultId is taken from it.
 */
package app.game3;

public final class ItemDef
{
    private static int[] flagValues;
    public short id;
    public byte tier;
    public byte group;
    public String name;
    public String description;
    public byte kindCode;
    public short power;
    public short cost;
    public boolean enabled;
    public static int defaultId;

    static {
        Static.regClass(72);
        cinitclone();
    }

    /**
     * True only for tiers 0 through 15; flagValues[1] is 1 and flagValues[2] is 0, so tier 15
     * gives true and tier -1 gives false.
     */
    public final boolean isAvailable() {
        if (isNonNegative(this.tier) && isAtMost(this.tier, ItemDef.flagValues[0])) {
            return ItemDef.flagValues[1] != 0;
        }
        return ItemDef.flagValues[2] != 0;
    }

    public ItemDef(final short id, final byte tier, final byte group, final String name, final String description, final byte kindCode, final short power, final short cost, final boolean enabled) {
        this.id = id;
        this.tier = tier;
        this.group = group;
        this.name = name;
        this.description = description;
        this.kindCode = kindCode;
        this.power = power;
        this.cost = cost;
        this.enabled = enabled;
    }

    /**
     * True only for tiers 23 through 25, so 24 gives true and 26 gives false.
     */
    public final boolean isAdvanced() {
        if (isAtLeast(this.tier, ItemDef.flagValues[3]) && isAtMost(this.tier, ItemDef.flagValues[4])) {
            return ItemDef.flagValues[1] != 0;
        }
        return ItemDef.flagValues[2] != 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    public static void cinitclone() {
        initFlags();
        // Must follow initFlags, since it reads entry 5 (134) of the new table.
        ItemDef.defaultId = ItemDef.flagValues[5];
    }
    
    /**
     * Sizes the table at six (0xC ^ 0xA) and stores the tier bounds 15, 23 and 25, the results 1
     * and 0, and the default id 134.
     */
    private static void initFlags() {
        (ItemDef.flagValues = new int[0xC ^ 0xA])[0] = 15;
        ItemDef.flagValues[1] = " ".length();
        ItemDef.flagValues[2] = 0;
        ItemDef.flagValues[3] = 23;
        ItemDef.flagValues[4] = 25;
        ItemDef.flagValues[5] = 134;
    }
    
    public static void clears() {
    }
	public short level;
}
