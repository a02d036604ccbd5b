/*
 * Plain item record whose fields are set once by its constructor.
 */
package game;

public final class ItemInfo {

	public String label;
	public String description;
	public int cost;
	public int kind;
	public int power;
	public int slot;
	public int count;

	static {
		Static.regClass(98);
		cinitclone();
	}

	/**
	 * Arguments land in fields by position, not by name: bcost goes to kind, bc to cost, kind to
	 * power, power to slot and cost to count.
	 */
	public ItemInfo(final byte bcost, final int bc, final int kind, final String name, final String description, final int power, final int cost) {
		this.cost = bc;
		this.power = kind;
		this.kind = bcost;
		this.label = name;
		this.description = description;
		this.slot = power;
		this.count = cost;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
