package game;

public final class TableSlot {
	public ValueTable table;
	public boolean enabled;
	public Entity owner;
	public GameChar target;
	public int index;

	static {
		Static.regClass(47);
		cinitclone();
	}
	
	public static void cinitclone() {
	}
	
	/**
	 * The table must be set and index must be within entries.
	 */
	public final int getValue() {
		return this.table.entries[this.index].value;
	}
	
	public static void clears() {
	}
}
