/*
 * Describes one item: the index, value, label, flags and enabled state are passed in, and the size
 * is looked up from a type code. Type codes 0 to 6 each read one entry of constants; any other
 * code leaves size at 0. The no-argument constructor leaves every field at its default.
 */
package game;

public final class ItemInfo {

    public int flags;
    public int value;
    public String label;
    public int index;
    public int size;
    public boolean enabled;
    public int count;
    private static int[] constants;

    static {
        Static.regClass(95);
        cinitclone();
    }

    public ItemInfo() {
    }

    public ItemInfo(int t, int i, int v, String l, int f, boolean e) {
        // For example, type 3 gives size 643.
        switch (t) {
            case 0: {
                size = constants[0];
                break;
            }
            case 1: {
                size = constants[1];
                break;
            }
            case 2: {
                size = constants[2];
                break;
            }
            case 3: {
                size = constants[3];
                break;
            }
            case 4: {
                size = constants[4];
                break;
            }
            case 5: {
                size = constants[5];
                break;
            }
            case 6: {
                size = constants[6];
                break;
            }
        }
        index = i;
        value = v;
        label = l;
        flags = f;
        enabled = e;
    }

    /**
     * Must run before the six-argument constructor, which reads this table; clears empties it
     * again.
     */
    public static void cinitclone() {
        // Size for each item type
        constants = new int[]{647, 1182, 1181, 643, 645, 676, 1119};
    }

    public static void clears() {
        constants = null;
    }
}
