/*
 * Holds one item entry: label, id, offset, style, index, limit and enabled flag. The six-argument
 * constructor maps a type code from 0 to 6 to an index taken from the constant table and copies
 * the other arguments as given.
 */
package game;

public final class ItemEntry {
    public String label;
    public int itemId;
    public int offset;
    public int style;
    public int index;
    public int limit;
    public boolean enabled;
    private static int[] constants;

    static {
        Static.regClass(95);
        cinitclone();
    }

    public static void clears() {
        // After this, building an entry with type 0 to 6 needs cinitclone to run again, or the
        // constants lookup fails.
        constants = null;
    }

    public static void cinitclone() {
        ItemEntry.initConstants();
    }

    public ItemEntry() {
    }

    public ItemEntry(int type, int itemId, int limit, String label, int offset, boolean enabled) {
        // A type outside 0 to 6 matches no case and leaves index at Java's default of 0.
        switch (type) {
            case 0: {
                this.index = constants[0];
                break;
            }
            case 1: {
                this.index = constants[1];
                break;
            }
            case 2: {
                this.index = constants[2];
                break;
            }
            case 3: {
                this.index = constants[3];
                break;
            }
            case 4: {
                this.index = constants[4];
                break;
            }
            case 5: {
                this.index = constants[5];
                break;
            }
            case 6: {
                this.index = constants[6];
                break;
            }
        }
        this.itemId = itemId;
        this.limit = limit;
        this.label = label;
        this.offset = offset;
        this.enabled = enabled;
    }

    private static void initConstants() {
        // Seven values, one per type code, read only by the six-argument constructor.
        ItemEntry.constants = new int[7];
        ItemEntry.constants[0] = ~0x3118 & 0x339f;
        ItemEntry.constants[1] = -(~0x84 & 0x4bc6) & (~0x20 & 0x4fff);
        ItemEntry.constants[2] = -(0xf2 ^ 0x93) & (~0x3800 & 0x3cfd);
        ItemEntry.constants[3] = ~0x54 & 0x2d7;
        ItemEntry.constants[4] = ~0x122 & 0x3a7;
        ItemEntry.constants[5] = -(~0x2ed & 0x6bef) & (~0x1002 & 0x7ba7);
        ItemEntry.constants[6] = -(~0x6044 & 0x7be5) & (~0 & 0x1fff);
    }
}
