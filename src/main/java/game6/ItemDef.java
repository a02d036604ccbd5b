/*
 * Describes one item type as fixed public fields and classifies it by its kind through inclusive
 * range checks against a constants table. The static initializer registers the class, fills that
 * table and then derives maxStack from it, so maxStack holds its value only once the class has
 * loaded.
 */
package game6;

public final class ItemDef {
	/**
	 * Stores n in both itemId and id, so the two identifiers start out equal.
	 */
	public ItemDef(short n, byte b, byte b1, String s, String s1, byte b2, short n2, short n3, boolean flag) {
		super();
		itemId = n;
		id = n;
		kind = b;
		slot = b1;
		name = s;
		description = s1;
		category = b2;
		price = n2;
		weight = n3;
		stackable = flag;
	}
	/**
	 * True when kind lies in 0 to constants[0], because constants[1] is 1; any other kind returns
	 * whether constants[2] is nonzero.
	 */
	public final boolean isEquippable() {
		if (isNonNegative(kind) && isAtMost(kind, constants[0])) {
			return constants[1] != 0;
		} else {
			return constants[2] != 0;
		}
	}
	/**
	 * Same pattern as isEquippable, over the inclusive range constants[3] to constants[4].
	 */
	public final boolean isConsumable() {
		if (isAtLeast(kind, constants[3]) && isAtMost(kind, constants[4])) {
			return constants[1] != 0;
		} else {
			return constants[2] != 0;
		}
	}
	
	private static boolean isNonNegative(int i) {
		return i >= 0;
	}
	private static boolean isAtMost(int i, int j) {
		return i <= j;
	}
	private static boolean isAtLeast(int i, int j) {
		return i >= j;
	}

private static int[] constants;

public static void cinitclone() {
	fillConstants();
	maxStack = constants[5];
}

public static void clears() {
	
}

static {
	Static.regClass(72);
	cinitclone();
}

public static int maxStack;

private static void fillConstants() {
	constants = new int[6];
	constants[0] = 0x30 ^ 0x3F;
	constants[1] = " ".length();
	constants[2] = (0x55 ^ 0x11 ^ (0x58 ^ 0x07)) & (110 + 38 - 112 + 94 ^ 83 + 51 - 65 + 84 ^ -" ".length());
	constants[3] = 0x54 ^ 0x43;
	constants[4] = 0x2B ^ 0x32;
	constants[5] = (0x55 ^ 0x07) + (0xE7 ^ 0xBE) - (0xD9 ^ 0xA3) + (0x7E ^ 0x2B);
}

public short itemId;
public byte kind;
public byte slot;
public String name;
public String description;
public byte category;
public short price;
public short weight;
public boolean stackable;

    // Members its callers use (written from those callers).
    public int flags;
    public int id;
    // End of the members written from callers.
}
