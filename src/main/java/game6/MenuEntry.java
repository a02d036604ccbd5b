/*
 * Holds one menu row's data: id, label, level, credit cost, an enabled flag and an attribute value
 * looked up by type. The static block registers the class and builds the seven-entry attribute
 * table. Every constructor that takes a type reads from that table, so clears() followed by such a
 * construction fails until cinitclone() runs again.
 */
package game6;

public final class MenuEntry {
    public int id;
    public int width;
    public int attribute;
    public int level;
    public int cost;
    public String label;
    public boolean enabled;
    /**
     * One value per type, indexed 0 to 6; built by initTable and set to null by clears.
     */
    private static int[] attributeTable;

    static {
        Static.regClass(95);
        cinitclone();
    }

    public MenuEntry() {
    }

    /**
     * Only types 0 to 6 pick an attribute from the table; any other type leaves attribute at its
     * default of 0. The remaining fields are copied from the arguments.
     */
    public MenuEntry(int type, int id, int level, String label, int creditCost, boolean enabled) {
        switch (type) {
            case 0: {
                this.attribute = attributeTable[0];
                break;
            }
            case 1: {
                this.attribute = attributeTable[1];
                break;
            }
            case 2: {
                this.attribute = attributeTable[2];
                break;
            }
            case 3: {
                this.attribute = attributeTable[3];
                break;
            }
            case 4: {
                this.attribute = attributeTable[4];
                break;
            }
            case 5: {
                this.attribute = attributeTable[5];
                break;
            }
            case 6: {
                this.attribute = attributeTable[6];
                break;
            }
        }
        this.id = id;
        this.level = level;
        this.label = label;
        this.cost = creditCost;
        this.enabled = enabled;
    }

    public static void cinitclone() {
        initTable();
    }

    private static void initTable() {
        attributeTable = new int[7];
        attributeTable[0] = ~0x3118 & 0x339f;
        attributeTable[1] = -(~0x84 & 0x4bc6) & (~0x20 & 0x4fff);
        attributeTable[2] = -(0xf2 ^ 0x93) & (~0x3800 & 0x3cfd);
        attributeTable[3] = ~0x54 & 0x2d7;
        attributeTable[4] = ~0x122 & 0x3a7;
        attributeTable[5] = -(~0x2ed & 0x6bef) & (~0x1002 & 0x7ba7);
        attributeTable[6] = -(~0x6044 & 0x7be5) & (~0 & 0x1fff);
    }

    public static void clears() {
        attributeTable = null;
    }
}
