/*
 * Static map from item id, boxed as Short, to Item. cinitclone installs a new empty table and
 * clears sets it to null, so register and lookup need cinitclone first.
 */
package game;

public final class ItemRegistry {

	private static ObjectTable registry;

	static {
		Static.regClass(144);
		cinitclone();
	}

	public static void register(final Item item) {
		ItemRegistry.registry.put(new Short(item.id), item);
		"".length();
	}

	public static Item lookup(final short id) {
		return (Item) ItemRegistry.registry.get(new Short(id));
	}

	public static void cinitclone() {
		ItemRegistry.registry = new ObjectTable();
	}

	public static void clears() {
		ItemRegistry.registry = null;
	}

}
