/*
 * Keeps one global table of item definitions keyed by itemId boxed as a Short, created in the
 * static initializer. Items are looked up by id, by name and slot, or for their price.
 */
package game6;

public final class ItemRegistry {
	public static game6.SyncHashtable items;

	public static game6.ItemDef get(short id) {
		return (game6.ItemDef) items.get(new java.lang.Short(id));
	}

	public static void register(game6.ItemDef item) {
		items.put(new java.lang.Short(item.itemId), item);
	}

	/**
	 * Expects the id to be registered, since the result of get is used without a null check.
	 */
	public static short getPrice(short id) { return get(id).price; }

	/**
	 * Walks the entries in enumeration order and returns the first one whose name equals s and
	 * whose slot fits; returns null when none does.
	 */
	public static game6.ItemDef findByName(String s, byte b) {
		java.util.Enumeration enu = items.elements();
		while (isNonZero(enu.hasMoreElements() ? 1 : 0))
		{
			game6.ItemDef def = (game6.ItemDef) enu.nextElement();
			// a slot equal to limits[0] matches any requested slot
			if (isNonZero(def.name.equals(s) ? 1 : 0) && (isEqual(def.slot, limits[0]) || isEqual(def.slot, b)))
				return def;
		}			return null;
	}
	
	private static boolean isNonZero(int i) {
		return i != 0;
	}
	private static boolean isEqual(int i, int j) {
		 return i == j;
	}

private static int[] limits;

public static void cinitclone() {
	fillLimits();

	items = new game6.SyncHashtable();
}

static {
	Static.regClass(27);
	cinitclone();
}

private static void fillLimits() {
	limits = new int[1];
	limits[0] = "  ".length();
}

public static void clears() {
	
}

}
