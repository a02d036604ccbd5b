package h;

public final class TableRef {
	public EntryTable table;
	public int index;
	public boolean active;
	public Actor owner;
	public Char target;

	/**
	 * Needs table set and index within table.entries, or it throws.
	 */
	public final int getCode() {
		return table.entries[index].code;
	}

	public static void cinitclone() {
	}

	static {
		Static.regClass(47);
		cinitclone();
	}

	public static void clears() {
	}
}
