/*
 * Holds one skill's slot, label, level, cost, maximum level, enabled flag and a base value picked
 * from a small static table.
 */
package i;

public final class SkillInfo {
    public int slot;
    public String label;
    public int level;
    public int cost;
    public boolean enabled;
    public int maxLevel;
    public int baseValue;
    /**
     * Seven base values, filled once by the static initializer and read only by the full
     * constructor.
     */
    private static int[] valueTable;

    static {
        Static.regClass(95);
        cinitclone();
    }

    public SkillInfo() { }

    public static void cinitclone() {
        initTable();
    }

    /**
     * Index values 0 to 6 pick the matching valueTable entry. Any other index leaves baseValue at
     * 0, and level is not set here in any case.
     */
    public SkillInfo(int index, int slot, int cost, String label, int maxLevel, boolean enabled) {
        switch (index) {
            case 0: baseValue = valueTable[0]; break;
            case 1: baseValue = valueTable[1]; break;
            case 2: baseValue = valueTable[2]; break;
            case 3: baseValue = valueTable[3]; break;
            case 4: baseValue = valueTable[4]; break;
            case 5: baseValue = valueTable[5]; break;
            case 6: baseValue = valueTable[6]; break;
            default: break;
        }
        this.slot = slot;
        this.cost = cost;
        this.label = label;
        this.maxLevel = maxLevel;
        this.enabled = enabled;
    }

    private static void initTable() {
        valueTable = new int[7];
        valueTable[0] = ~0x3118 & 0x339f;
        valueTable[1] = -(~0x84 & 0x4bc6) & (~0x20 & 0x4fff);
        valueTable[2] = -(0xf2 ^ 0x93) & (~0x3800 & 0x3cfd);
        valueTable[3] = ~0x54 & 0x2d7;
        valueTable[4] = ~0x122 & 0x3a7;
        valueTable[5] = -(~0x2ed & 0x6bef) & (~0x1002 & 0x7ba7);
        valueTable[6] = -(~0x6044 & 0x7be5) & (~0 & 0x1fff);
    }

    /**
     * After this, building a skill with index 0 to 6 needs cinitclone to run again first.
     */
    public static void clears() {
        valueTable = null;
    }
}
