/**
 * Static definition of an item.
 */
public final class ItemDef {
    static {
        Static.regClass(72);
    }


    static {
        // Runs after regClass and fills constants and maxStack before any instance method can read
        // them.
        cinitclone();
    }

    public short code;
    public String name;
    public byte type;
    public byte slot;
    /**
     * Filled by initConstants: entries 0, 3 and 4 are the type bounds for the two range checks,
     * entries 1 and 2 supply their in-range and out-of-range results, and entry 5 seeds maxStack.
     */
    private static int[] constants;

    public boolean stackable;
    public String description;
    public byte rarity;
    public short price;
    public short weight;

    public static int maxStack;

    /**
     * @return true if the type code is between 0 and 15
     */
    public final boolean isTradeable() {
        // Out of range yields constants[2] != 0, which is false; in range yields constants[1] !=
        // 0. Example: type 20 fails isAtMost(20, 15), so the result is false, and a negative byte
        // fails the first test.
        return !(isNonNegative(this.type) && isAtMost(this.type, constants[0])) ? constants[2] != 0 : constants[1] != 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isAtMost(int i, int limit) {
        return i <= limit;
    }

    private static boolean isAtLeast(int i, int limit) {
        return i >= limit;
    }


    public static void cinitclone() {
        initConstants();
        // Must follow initConstants, which allocates the array read here; in the other order class
        // initialization would throw NullPointerException.
        maxStack = constants[5];
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 15;
        constants[1] = " ".length();
        constants[2] = 0;
        constants[3] = 23;
        constants[4] = 25;
        constants[5] = 134;
    }

    public static void clears() {
    }

    /**
     * Creates a new item definition.
     */
    public ItemDef(short code, byte type, byte slot, String name,
                   String description, byte rarity, short price, short weight,
                   boolean stackable) {
        this.code = code;
        this.type = type;
        this.slot = slot;
        this.name = name;
        this.description = description;
        this.rarity = rarity;
        this.price = price;
        this.weight = weight;
        this.stackable = stackable;
    }

    /**
     * @return true if the type code is between 23 and 25
     */
    public final boolean isEquippable() {
        // Follows the same pattern as isTradeable with bounds 23 and 25: type 24 passes both tests
        // and yields constants[1] != 0, while 22 or 26 yields false.
        return !(isAtLeast(this.type, constants[3]) && isAtMost(this.type, constants[4])) ? constants[2] != 0 : constants[1] != 0;
    }

	public int id;
	public int level;
	public int status;
}
